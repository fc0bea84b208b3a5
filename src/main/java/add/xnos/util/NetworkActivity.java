/*
 * Shows the user's XGC page in a full-screen WebView. call starts the activity. onCreate builds a
 * white frame, opens it with a two-step horizontal scale animation, loads the page URL built from
 * the series ID and the UID, and adds a close button at the bottom. CustomWebviewClient sends
 * every link the page follows to an external ACTION_VIEW intent, so the WebView keeps showing the
 * first page.
 */
package add.xnos.util;

import add.xnos.XnosValue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.nekocook.panya.R;

public class NetworkActivity extends Activity {

	//-------------------------------------
	// ネットワーク画面をコール
	//-------------------------------------
	public static void call(Activity act)
	{
		Intent intent  = new Intent();
		String pkg = act.getPackageName();
		String cls = NetworkActivity.class.getName();
		intent.setClassName(pkg, cls);
		// With CLEAR_TOP, an instance of this activity already in the task has any activities
		// above it cleared.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		act.startActivity(intent);
		// Must follow startActivity for the custom rot_in/rot_out transition to apply.
		act.overridePendingTransition(R.anim.rot_in, R.anim.rot_out);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The UID fills the user part of the page URL.
		String uid = UIDcreater.getUID(this);
		
		//フレーム
		final FrameLayout frame = new FrameLayout(this);
		frame.setBackgroundColor(Color.WHITE);
		
		// Held in a final local so the anonymous listener can read the display width.
		final NetworkActivity activity = this;
		
		//アニメーション追加
		Animation.AnimationListener next = new Animation.AnimationListener(){

			// The first animation holds the frame at zero width for 200 ms. When it ends, this one
			// scales x from 0 to 1 over 300 ms around the horizontal centre, which opens the page
			// outward from the middle.
			@Override
			public void onAnimationEnd(Animation animation) {

				//スケールアニメーション
		        ScaleAnimation scaleanimation_webframe = new ScaleAnimation(0.0f,1.0f,1.0f,1.0f,UtilPos.getDispalayWidth(activity) / 2, 0);

		        //アニメーション時間
		        scaleanimation_webframe.setDuration(300);

		        //スタート
		        frame.startAnimation(scaleanimation_webframe);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationStart(Animation animation) {}  
		};
		
		//最初のアニメーション
        ScaleAnimation scaleanimation_webframe1 = new ScaleAnimation(0.0f,0.0f,1.0f,1.0f,UtilPos.getDispalayWidth(this) / 2, 0);

        //アニメーション時間
        scaleanimation_webframe1.setDuration(200);

        //アニメーションリスナー
        scaleanimation_webframe1.setAnimationListener(next);
        
        //スタート
        frame.startAnimation(scaleanimation_webframe1);
		
		//ビュー
		this.setContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		//Webviewの追加
		WebView webview = new WebView(this);
		
		//画面幅に合わせて初期スケール（百分率）を設定する
		int scale = (int)(UtilPos.getDispalayWidth(this) / 320.0 * 100);
		// The page is scaled so a 320-pixel-wide layout fills the screen. A 1080-wide display
		// gives 1080 / 320 * 100 = 337 percent.
		webview.setInitialScale(scale);
		webview.setHorizontalScrollBarEnabled(false);
		webview.setVerticalScrollBarEnabled(false);
		// JavaScript is turned on for the loaded page.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setBackgroundColor(Color.TRANSPARENT);
		// Without this client, link clicks would load inside the WebView instead of going through
		// shouldOverrideUrlLoading.
		webview.setWebViewClient(new CustomWebviewClient());

    	//キャッシュを削除
		webview.clearCache(true);
		
		//URL
		String url = String.format(XnosValue.XGC_USER_PAGE_URL, XnosValue.XGC_SERIES_ID, uid);
		
		// The cache was cleared just before, so the page is fetched anew on each open.
		webview.loadUrl(url);
		frame.addView(webview);

		//閉じるボタン
		LinearLayout ll = new LinearLayout(this);
		// The LinearLayout fills the frame by FrameLayout's default parameters, so bottom gravity
		// puts the close button at the bottom edge.
		ll.setGravity(Gravity.BOTTOM);
		frame.addView(ll);
		

        final ImageButton ib = new ImageButton(this);
        ib.setImageResource(R.drawable.btn_close_long);//リソースから抽出
        ib.setScaleType(ImageView.ScaleType.FIT_XY);//伸縮はお任せ
        ib.setBackgroundColor(Color.TRANSPARENT);//背景は透過
        ib.setLayoutParams(new ViewGroup.LayoutParams(//横は親に合わせ、縦は内容に合わせる
        		ViewGroup.LayoutParams.FILL_PARENT,
        		ViewGroup.LayoutParams.WRAP_CONTENT));

        ib.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
				{
					// Closing ends this activity and returns to whatever lies below it.
					NetworkActivity.this.finish();
				}
			});
		ll.addView(ib);
	}

	
	//----------------------------
	//カスタムwebviewclient
	//----------------------------
	class CustomWebviewClient extends WebViewClient{
		/**
		 * Returns the part of the URL from the first "android_" to its end, or null when the text
		 * does not appear. A match at index 10 yields everything from index 10 on.
		 */
		protected String checkCustomScheme(String url) {
			String ret = null;
			int indx= url.indexOf("android_");

			if (-1 == indx) {
				ret = null;
			}
			else {
				ret = url.substring(indx, url.length());
			}
			return ret;
		}
		
		// Intent発行
		protected void startActivityFromUrl(String url) {
			 Intent intent = new Intent(Intent.ACTION_VIEW);
			 intent.setData(Uri.parse(url));
			 intent.setFlags(
					 Intent.FLAG_ACTIVITY_NEW_TASK |
					 Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 // Calls the enclosing activity's startActivity.
			 startActivity(intent);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			String pkg;

			// Either branch opens an external ACTION_VIEW intent. Returning true stops the WebView
			// from loading the URL itself.
			if (null != (pkg = checkCustomScheme(url))) {
				// パッケージ起動
				startActivityFromUrl(pkg);
			}
			else {
				// 通常の遷移として処理
				startActivityFromUrl(url);
			}

			return true;
		}
	}
}
