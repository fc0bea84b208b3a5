/*
 * Registers and starts every full-screen spot listed in SPOT_ID when constructed. call then shows
 * one of them by index, and destroy ends the SDK for the activity.
 */
package add.xnos;

import android.app.Activity;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

//---------------------------------------------
//　i-mobile インタースティシャル広告
//---------------------------------------------
public class ViewImobileInterstitial  {
	
	//---------------------------------------------
	// 定数
	//---------------------------------------------
	final String INTERSTITIAL_PUBLISHER_ID = "YOUR_PUBLISHER_ID";				//publisheridを設定します。
	final String INTERSTITIAL_MEDIA_ID = "YOUR_MEDIA_ID";		//media_idを設定します。
	final String[] SPOT_ID = {
			"YOUR_INTERSTITIAL_SPOT_ID",
			"YOUR_INTERSTITIAL_SPOT_ID",
			"YOUR_INTERSTITIAL_SPOT_ID",
			"YOUR_INTERSTITIAL_SPOT_ID",
			"YOUR_INTERSTITIAL_SPOT_ID",
			"YOUR_INTERSTITIAL_SPOT_ID"
		    };
	
	
	
	//---------------------------------------------
	// コンストラクタ
	//---------------------------------------------
	public ViewImobileInterstitial(Activity activity)
	{
		// Each entry of SPOT_ID is registered with the publisher and media IDs and then started,
		// in array order.
		for(String s : SPOT_ID)
        {
            ImobileSdkAd.registerSpotFullScreen(activity, INTERSTITIAL_PUBLISHER_ID, INTERSTITIAL_MEDIA_ID, s);
            ImobileSdkAd.start(s);
                            
        }
	}

	//-----------------------------
	// destroy
	//-----------------------------
	public void destroy(){
		ImobileSdkAd.activityDestory();
	}

	//-----------------------------
	// 広告を呼ぶ
	//-----------------------------
	public void call(Activity activity,int id){

		// Indexes outside 0 to SPOT_ID.length - 1 (0 to 5 here) are ignored with no ad shown.
		if(id < 0 || id >= SPOT_ID.length) {
			return;
		}

		ImobileSdkAd.showAd(activity, SPOT_ID[id]);
	}

}
