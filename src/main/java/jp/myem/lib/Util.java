/*
 * Looks up resources by name at run time.
 */
package jp.myem.lib;

import android.content.Context;

//------------------------------------------
//　ユーティリティ
//------------------------------------------
public class Util {

	//------------------------------------------
	// 名前からdrawableのIDを取得する
	//------------------------------------------
	public static int getDrawableId(Context context, String name)
	{
		// getIdentifier returns 0 when the package has no drawable with that name.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
