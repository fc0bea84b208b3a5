//------------------------------------------
//　STAND-IN of the i-mobile ad SDK (an ad service, not served by any registry here).
//　It keeps the registered and started spots and shows plain placeholders:
//　icon ads as coloured views in the given container, full-screen ads as a dialog.
//------------------------------------------
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class ImobileSdkAd {

	private static final Set<String> registered = new HashSet<String>();
	private static final Set<String> started = new HashSet<String>();

	public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId)
	{
		registered.add(spotId);
	}

	public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId)
	{
		registered.add(spotId);
	}

	public static void start(String spotId)
	{
		if(registered.contains(spotId)) started.add(spotId);
	}

	//アイコン広告：iconNumber個の仮アイコンを並べる
	public static void showAd(Activity activity, String spotId, ViewGroup container, ImobileIconParams params)
	{
		if(!started.contains(spotId)) return;
		LinearLayout row = new LinearLayout(activity);
		for(int i = 0; i < params.iconNumber; i++){
			TextView icon = new TextView(activity);
			icon.setBackgroundColor(Color.rgb(255, 140, 0));
			icon.setTextColor(Color.parseColor(params.iconTitleFontColor));
			if(params.iconTitleEnable) icon.setText("AD");
			if(params.iconTitleShadowEnable) icon.setShadowLayer(2, 1, 1, Color.BLACK);
			row.addView(icon, new LinearLayout.LayoutParams(params.iconViewLayoutWidth, params.iconViewLayoutWidth));
		}
		container.addView(row);
	}

	//全画面広告：仮のダイアログ
	public static void showAd(Activity activity, String spotId)
	{
		if(!started.contains(spotId)) return;
		new AlertDialog.Builder(activity).setMessage("AD").setPositiveButton("CLOSE", null).show();
	}

	public static void activityDestory()
	{
		registered.clear();
		started.clear();
	}
}
