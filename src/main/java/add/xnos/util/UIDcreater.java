/*
 * Returns an identifier for this installation, kept in the default shared preferences under
 * XnosValue.XGC_USER_ID_KEY and created the first time it is asked for.
 */
package add.xnos.util;

import add.xnos.XnosValue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

//------------------------------------------
//　インストールごとのUIDを作成する
//------------------------------------------
public class UIDcreater {

	public static String getUID(Context context)
	{
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// A null default means "never stored", which is the only case that makes a new ID.
		String uid = pref.getString(XnosValue.XGC_USER_ID_KEY, null);
		if(uid == null){
			uid = UUID.randomUUID().toString();
			// apply() writes to disk in the background but updates the in-memory preferences at
			// once, so the next call returns this same ID.
			pref.edit().putString(XnosValue.XGC_USER_ID_KEY, uid).apply();
		}
		return uid;
	}
}
