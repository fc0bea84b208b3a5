//------------------------------------------
//　STAND-IN of the i-mobile ad SDK (not served by any registry here):
//　the icon ad settings that ImobileSdkAd's stand-in reads.
//------------------------------------------
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {

	int iconNumber = 4;
	int iconViewLayoutWidth = 0;
	boolean iconTitleEnable = true;
	boolean iconTitleShadowEnable = true;
	String iconTitleFontColor = "#FFFFFF";

	public void setIconNumber(int n) { iconNumber = n; }
	public void setIconViewLayoutWidth(int w) { iconViewLayoutWidth = w; }
	public void setIconTitleEnable(boolean b) { iconTitleEnable = b; }
	public void setIconTitleShadowEnable(boolean b) { iconTitleShadowEnable = b; }
	public void setIconTitleFontColor(String c) { iconTitleFontColor = c; }
}
