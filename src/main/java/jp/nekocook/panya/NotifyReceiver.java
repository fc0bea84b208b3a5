/*
 * Restarts the reminder service whenever the repeating alarm fires.
 */
package jp.nekocook.panya;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//------------------------------------------
//　定期アラームの受信：サービスを起こす
//------------------------------------------
public class NotifyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// An explicit intent, so only NotifyService in this app is started.
		context.startService(new Intent(context, NotifyService.class));
	}
}
