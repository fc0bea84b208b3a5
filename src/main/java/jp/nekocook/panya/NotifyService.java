/*
 * Each start posts one reminder notification. Tapping it opens MainActivity and dismisses it. The
 * service does nothing else and cannot be bound.
 */
package jp.nekocook.panya;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

//------------------------------------------
//　お知らせ通知サービス
//------------------------------------------
public class NotifyService extends Service {

	/**
	 * A fixed id means each new post replaces the earlier reminder instead of adding another one.
	 */
	public static final int NOTIFY_ID = 1;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Request code 0 and flags 0; every call targets the same MainActivity intent.
		PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);

		Notification n = new Notification.Builder(this)
				.setSmallIcon(android.R.drawable.ic_popup_reminder)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.notify_text))
				.setContentIntent(open)
				.setAutoCancel(true)
				.build();

		NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// Posting again with NOTIFY_ID updates the notification already shown.
		nm.notify(NOTIFY_ID, n);
		// START_NOT_STICKY: if the system kills the service, it is not restarted until something
		// starts it again, such as NotifyReceiver.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
