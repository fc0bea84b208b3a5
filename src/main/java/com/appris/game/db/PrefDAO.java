/*
 * Reads and writes game state in the app's default shared preferences. Per-item values use keys
 * built as a prefix plus the numeric id.
 */
package com.appris.game.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

//------------------------------------------
//　プリファレンスの読み書き
//------------------------------------------
public class PrefDAO {

	private static SharedPreferences pref(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	//------------------------------------------
	// 駅弁を作成済みか
	//------------------------------------------
	public static boolean isEkibenCreated(Context context, int id)
	{
		// Key example: id 4 reads "ekiben_created_4"; an id that was never stored gives false.
		return pref(context).getBoolean("ekiben_created_" + id, false);
	}

	//------------------------------------------
	// 所持金
	//------------------------------------------
	public static int getMoney(Context context)
	{
		// Gives 0 until setMoney has stored a value.
		return pref(context).getInt("money", 0);
	}

	public static void setMoney(Context context, int money)
	{
		// apply() saves asynchronously, but a getMoney call made right after sees the new amount.
		pref(context).edit().putInt("money", money).apply();
	}

	//------------------------------------------
	// 食材の在庫
	//------------------------------------------
	public static void setSyokuzai(Context context, int id, int num)
	{
		// The id and the count are stored as given, with no range check; id 3 writes key
		// "syokuzai_3".
		pref(context).edit().putInt("syokuzai_" + id, num).apply();
	}
}
