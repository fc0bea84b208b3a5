/*
 * Builds the content for sharing a created item. tweetImage draws a square bitmap, TWEETW pixels
 * on each side, holding a background, the item's picture, its name and its description wrapped
 * into fixed-length lines. tweetComment builds a message from the app name, the item name and a
 * completion percentage counted from PrefDAO. insentive adds 2000 to the stored money and fills
 * the foods through UpdateInitSyokuzai. The three static methods share no state and can be called
 * in any order.
 */
package add.xnos;

import add.xnos.util.UpdateInitSyokuzai;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;

import com.appris.game.db.PrefDAO;
import com.appris.game.db.csv.EkibenCSV;

import java.util.Vector;

import jp.myem.lib.Util;
import jp.nekocook.panya.R;

//------------------------------------------
//　ツイートを作成する
//------------------------------------------
public class TweetCreater {

	
	//------------------------------------------
	// ツイートイメージを作成する
	//------------------------------------------
	public static Bitmap tweetImage(Context context, int ekibenid){
		
		Resources res = context.getResources();
		
		// Both the name and the description come from the same EkibenCSV entry, looked up by the
		// id the caller passes in.
		EkibenCSV._Ekiben ek = EkibenCSV.getInstance(context).get(ekibenid);
		String name = ek.getName();
		String info = ek.getDescZukan();
		
		//ビットマップ作成
		Bitmap bmp = Bitmap.createBitmap(XnosValue.TWEETW, XnosValue.TWEETW, Bitmap.Config.ARGB_8888);

		//背景作成
		Bitmap bg = BitmapFactory.decodeResource(res, R.drawable.recipe_bg_seikou);
		
		// The picture resource is found by name, so each id needs a drawable called "ekiben_"
		// followed by that id.
		int imgid = Util.getDrawableId(context, "ekiben_" + ekibenid);
		
		//料理イメージ
		Bitmap bmpf = BitmapFactory.decodeResource(res, imgid);
		
		//ツイートの文字を改行区切りで作成
		Vector<String> buf = new Vector<String>();
		// The description is cut into chunks of 17 characters. For 40 characters, the loop adds
		// 0-17 and 17-34; then end becomes 51, which is past 39, so end is clamped to 40, the last
		// chunk 34-40 is added and the loop stops. An empty description adds no lines.
		int textmaxsizehalf = 17;
		
		//バッファにコピー
		int len = info.length();
		int end;
		for(int s = 0; s < len; s = end){
			end = s + textmaxsizehalf;
			if(len - 1 < end){
				end = len;
				buf.add(info.substring(s, end));
				break;
			}
			String sub = info.substring(s, end);
			buf.add(sub);
		}

		//カンバスを作成
		Canvas canvas = new Canvas(bmp);

		//背景描画
		canvas.drawBitmap(bg, 0, -100, null);
		
		//料理描画
		canvas.drawBitmap(bmpf, (XnosValue.TWEETW - bmpf.getWidth()) / 2, 100, null);
		
		//文字(料理名)描画
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		p.setAntiAlias(true);
		p.setTextSize(50);
		p.setTypeface(Typeface.DEFAULT_BOLD);
		p.setTextAlign(Paint.Align.CENTER);
		// With CENTER alignment, x = 320 (half of TWEETW = 640) centres the name, size 50, on a
		// baseline at y = 70.
		canvas.drawText(name, 320, 70, p);

		Paint txt = new Paint();
		txt.setColor(Color.BLACK);
		txt.setAntiAlias(true);
		txt.setTextSize(30);
		txt.setTypeface(Typeface.DEFAULT_BOLD);
		txt.setTextAlign(Paint.Align.LEFT);

		//センタリング
		if(1 <= buf.size()){
			
			String line1 = buf.get(0);
			// Only the first line is measured, and every line shares its left x. The block is
			// centred on the first line's width, and the lines sit 30 pixels apart from baseline
			// 470 (470, 500, 530...).
			float pixel = txt.measureText(line1);

			//センタリング位置
			float centeringx = (XnosValue.TWEETW - pixel) / 2.0f;
			
			//文字描画
			for(int l = 0; l < buf.size(); l++){
				canvas.drawText(buf.get(l), centeringx, 30*l + 470, txt);
			}
		}
		
		//イメージを解放
		bmpf.recycle();
		// Both source bitmaps are recycled once their pixels are drawn into bmp. The returned bmp
		// belongs to the caller.
		bg.recycle();
		
		return bmp;
	}
	

	//------------------------------------------
	// ツイートのコメントを作成する
	//------------------------------------------
	public static String tweetComment(Context context, int ekibenid)
	{
		String cat = context.getString(R.string.app_name);
		EkibenCSV._Ekiben ek = EkibenCSV.getInstance(context).get(ekibenid);
		String name = ek.getName();
		
		//作成した駅弁をカウント
		int comp = 0;
		
		//全体数
		SparseArray<EkibenCSV._Ekiben> all = EkibenCSV.getInstance(context).getAll();

		//全体数分だけ回す。
		int eknum = all.size();
		
		// Counts every entry in getAll that PrefDAO marks as created. The percentage is then comp
		// * 100 / eknum in integer math: 7 of 30 gives 700 / 30 = 23. An empty list makes eknum
		// zero and that division throws ArithmeticException.
		for(int i = 0; i < eknum; i++)
		{
			EkibenCSV._Ekiben ek1 = all.get(all.keyAt(i));
			int ekid = ek1.getId();
			
			if(PrefDAO.isEkibenCreated(context, ekid))
			{
				comp += 1;
			}
		}
		
		//完成度
		int kansei = comp * 100 / eknum;

		// The message joins the app name, the item name in 『』 brackets, the percentage and a fixed
		// hashtag.
		String coment = cat + "で『" + name + "』をつくった＾＾♪超美味しそう☆ " + "ただいまコンプ率" + kansei + "% #ねこパン";
		
		return coment;
	}
	
	//------------------------------------------
	// インセンティブ：2000円加算して食材を最大にする
	//------------------------------------------
	public static void insentive(Context context)
	{
		// Reads the stored money and writes it back plus 2000, then raises the foods to their
		// maximum.
		int money = PrefDAO.getMoney(context);
		PrefDAO.setMoney(context, money + 2000);
		
		UpdateInitSyokuzai.maxFoods(context);
	}
}
