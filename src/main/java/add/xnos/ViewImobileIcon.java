/*
 * Puts four i-mobile icon ads into two hidden FrameLayout groups, _f1 and _f2, with two icons
 * each, and adds both groups to the given layout. The constructor registers and starts the spot
 * before any showAd call, and places each icon from coordinates on a 640-wide design scaled to the
 * screen. changeAd shows one group or neither, and destroy empties both groups and ends the SDK
 * for the activity.
 */
package add.xnos;

import add.xnos.util.UtilPos;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ViewImobileIcon
{
	//------------------------------------
	// ローカル
	//------------------------------------
	private FrameLayout _f1= null;
	private FrameLayout _f2 = null;
	

	//------------------------------------
	// コンストラクタ
	//------------------------------------
	public ViewImobileIcon(FrameLayout layout, Activity activity)
	{
		// 最初に SDK の登録処理を行ってください。
		ImobileSdkAd.registerSpotInline(activity, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_ICON_SPOT_ID");

		// スタートします。
		ImobileSdkAd.start("YOUR_ICON_SPOT_ID");
		
		// Both scale factors divide the display width by SUPPORTSIZEX, so vertical positions also
		// scale with width and keep the design's proportions. On a 1080-wide screen each factor is
		// 1.6875.
		float scalex = UtilPos.getDispalayWidth(activity) * 1.0f / XnosValue.SUPPORTSIZEX;
		float scaley = UtilPos.getDispalayWidth(activity) * 1.0f / XnosValue.SUPPORTSIZEX;
		
		//サイズとポジション計算
		float posy = scaley * XnosValue.SUPPORTSIZEY;

		
		//縦を求める
		int dispy = (int)posy;
		// The scaled design height, 960 * scale, and a 40-pixel margin are subtracted from the
		// real height. On a 1080x1920 screen, posy = 1620 and dispposy = 1920 - 40 - 1620 = 260.
		int dispposy = UtilPos.getDispalayHeight(activity) - 40 - dispy;

		//ポジション縦1に合わせる
		int w = (int)(70.f * scalex);
		// Icons are 70 design units square. At scale 1.6875, w = h = 118, offx = -118 and offy =
		// 260 - 118 = 142.
		int h = (int)(70.f * scaley);
		int offx = -w;
		int offy = dispposy - h;
		
		ImobileIconParams params = new ImobileIconParams();
		
        // アイコンを1つ表示する設定です。
        params.setIconNumber(1);
        // The icon title and its shadow are turned off, so only the icon image is shown.
        params.setIconTitleShadowEnable(false);
        params.setIconTitleFontColor("#000000");
        params.setIconTitleEnable(false);
        
        // 単位はpxです。
        params.setIconViewLayoutWidth(w);
        
        //アイコン座標とサイズ
        _f1 = new FrameLayout(activity);
        // The group starts hidden and only appears through changeAd.
        _f1.setVisibility(View.GONE);
        layout.addView(_f1);
		
		{
			FrameLayout f = new FrameLayout(activity);
			// Each holder is twice the icon size in both directions.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(w*2, h*2);
			f.setLayoutParams(lp);
			_f1.addView(f);
			
			// アイコンを表示します。
			f.setTranslationX(offx + 70.f*scalex);
			// Because offx is -w and w is 70 * scalex truncated, adding 70 * scalex leaves about
			// zero, so this icon sits at the left edge, at design y 717.
			f.setTranslationY(offy + 717.f*scaley);
			ImobileSdkAd.showAd(activity, "YOUR_ICON_SPOT_ID", f, params);
		}
		
		{
		    FrameLayout f = new FrameLayout(activity);
		    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(w*2, h*2);
		    f.setLayoutParams(lp);
		    _f1.addView(f);

		    // アイコンを表示します。
		    f.setTranslationX(offx + 570.f*scalex);
		    // The second icon of this group is 500 design units to the right of the first, on the
		    // same row.
		    f.setTranslationY(offy + 717.f*scaley);
		    ImobileSdkAd.showAd(activity, "YOUR_ICON_SPOT_ID", f, params);
	    }

	    // The second group uses a separate row at design y 703, at the x offsets 440 and 570.
	    _f2 = new FrameLayout(activity);
	    _f2.setVisibility(View.GONE);
		layout.addView(_f2);

		{
	        FrameLayout f = new FrameLayout(activity);
	        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(w*2, h*2);
	        f.setLayoutParams(lp);
	        _f2.addView(f);

	        // アイコンを表示します。
	        f.setTranslationX(offx + 440.f*scalex );
	        f.setTranslationY(offy + 703.f*scaley );
	        ImobileSdkAd.showAd(activity, "YOUR_ICON_SPOT_ID", f,params );
	    }

	    {
	        FrameLayout f = new FrameLayout(activity);
	        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(w*2, h*2);
	        f.setLayoutParams(lp);
	        _f2.addView(f);

	        // アイコンを表示します。
	        f.setTranslationX(offx + 570.f*scalex );
	        f.setTranslationY(offy + 703.f*scaley);
	        ImobileSdkAd.showAd(activity, "YOUR_ICON_SPOT_ID", f, params);
	    }
	}

	//-----------------------------
	// アイコン広告の表示切替
	//-----------------------------
	public void changeAd(int type)
	{
		// Type 0 hides both groups, 1 shows _f1, and 2 shows _f2. Any other value leaves
		// visibility unchanged. The fields are dereferenced without a null check, so changeAd must
		// not follow destroy.
		if(type == 0){
			_f1.setVisibility(View.GONE);
			_f2.setVisibility(View.GONE);
		}else if(type == 1){
			_f1.bringToFront();
			_f1.setVisibility(View.VISIBLE);
			_f2.setVisibility(View.GONE);
		}else if(type == 2){
			_f1.setVisibility(View.GONE);
			_f2.setVisibility(View.VISIBLE);
			_f2.bringToFront();
		}
	}


	//-----------------------------
	// 破棄
	//-----------------------------
	public void destroy()
	{
		// The null checks let destroy run more than once. Only the children are removed, so the
		// emptied groups stay in the layout.
		if(_f1 != null)
		{
			_f1.removeAllViews();
			_f1 = null;
		}

		if(_f2 != null)
		{
			_f2.removeAllViews();
			_f2 = null;
		}

		ImobileSdkAd.activityDestory();
	}
}
