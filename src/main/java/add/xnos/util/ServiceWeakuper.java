/*
 * Starts NotifyService and sets a repeating RTC_WAKEUP alarm that broadcasts to NotifyReceiver.
 * shutdownService rebuilds an equal PendingIntent to cancel that alarm and then stops the service.
 */
package add.xnos.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import jp.nekocook.panya.NotifyReceiver;
import jp.nekocook.panya.NotifyService;

//---------------------------------
//　サービス起動
//---------------------------------
public class ServiceWeakuper {
	
	public static void weakupService(Activity act){
	
		// 1 * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
		long interval = 1 * 10 * 60  * 1000;//繰り返しの間隔（10分）
		
		// Activityから呼び出すこと
		Intent intentService = new Intent(act, NotifyService.class);
		act.startService(intentService);
		
		//アラームセット。
		{
			//定期起動　10分毎に起動される。
			Intent intentNotify = new Intent(act, NotifyReceiver.class);
			// Request code 0 and an intent for NotifyReceiver. shutdownService must build the same
			// pair for its cancel to match this alarm.
			PendingIntent pendingNotify = PendingIntent.getBroadcast(
					act,
					0,
					intentNotify,
					0);
			
			// タイマー処理
			AlarmManager alarmManager = (AlarmManager)act.getSystemService(Context.ALARM_SERVICE);
			// The first broadcast is due at the current time, so it fires at once, then repeats
			// every interval.
			long start = System.currentTimeMillis();
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, start, interval,pendingNotify);	
		}
	}
	
	public static void shutdownService(Activity act){
//			AlarmManagerのキャンセル
//			pendingNotifyと同じPendingIntentをAlarmManagerから削除する
			Intent intentNotify = new Intent(act, NotifyReceiver.class);
			PendingIntent pendingNotify = PendingIntent.getBroadcast(act,0,
					intentNotify,
					0);
			AlarmManager alarmManager = (AlarmManager)act.getSystemService (Context.ALARM_SERVICE);
			// cancel removes alarms whose PendingIntent matches the one built above.
			alarmManager.cancel(pendingNotify);
			
//			サービスの停止
			Intent intentService = new Intent(act, NotifyService.class);
			// The service is stopped after its alarm is cancelled.
			act.stopService(intentService);
	}
}
