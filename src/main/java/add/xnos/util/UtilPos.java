/*
 * Reads the pixel size of the activity's default display.
 */
package add.xnos.util;

import android.app.Activity;
import android.util.DisplayMetrics;

//------------------------------------------
//　画面サイズ（ピクセル）
//------------------------------------------
public class UtilPos {

	/**
	 * Makes a new DisplayMetrics on every call and fills it from the activity's window manager, so
	 * a change in size or rotation is picked up.
	 */
	private static DisplayMetrics metrics(Activity act)
	{
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm;
	}

	public static int getDispalayWidth(Activity act)
	{
		return metrics(act).widthPixels;
	}

	public static int getDispalayHeight(Activity act)
	{
		return metrics(act).heightPixels;
	}
}
