/*
 * Sets the stock of every food type to the maximum through PrefDAO.setSyokuzai.
 */
package add.xnos.util;

import android.content.Context;

import com.appris.game.db.PrefDAO;

//------------------------------------------
//　食材の在庫を更新する
//------------------------------------------
public class UpdateInitSyokuzai {

	public static final int SYOKUZAI_NUM = 5;//食材の種類
	public static final int SYOKUZAI_MAX = 99;//在庫の最大

	//------------------------------------------
	// 全食材を最大にする
	//------------------------------------------
	public static void maxFoods(Context context)
	{
		// Loops over ids 0 to 4, so the keys written are syokuzai_0 to syokuzai_4, each set to 99.
		for(int i = 0; i < SYOKUZAI_NUM; i++){
			PrefDAO.setSyokuzai(context, i, SYOKUZAI_MAX);
		}
	}
}
