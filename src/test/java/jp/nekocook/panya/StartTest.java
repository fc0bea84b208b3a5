/*
 * Robolectric tests for startup and reminders. Launching MainActivity places the ad sets, starts
 * NotifyService and schedules one repeating alarm for NotifyReceiver; shutdownService cancels the
 * alarm and stops the service. The receiver and service are also tested on their own.
 */
package jp.nekocook.panya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import add.xnos.util.ServiceWeakuper;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The shadow records alarms the app schedules, so they can be checked without waiting.
	 */
	private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

	/**
	 * Returns the class name of the component that a PendingIntent would launch.
	 */
	private static String target(PendingIntent pi) {
		return shadowOf(pi).getSavedIntent().getComponent().getClassName();
	}

	@Test
	public void launcherPlacesAdsAndWakesTheService() {
		MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup layout = (ViewGroup)((ViewGroup)act.findViewById(android.R.id.content)).getChildAt(0);
		// Two children in the layout: one for each icon set.
		assertEquals(2, layout.getChildCount());
		assertEquals(View.VISIBLE, layout.getChildAt(1).getVisibility());//1つ目のセットが前面
		assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		// The interval is 10 × 60 × 1000 = 600000 ms, which is ten minutes.
		assertEquals(10 * 60 * 1000, alarm.getIntervalMs());
		assertEquals(NotifyReceiver.class.getName(), target(alarm.operation));

		ServiceWeakuper.shutdownService(act);
		// After shutdownService, no alarm is left and a stop request for NotifyService is
		// recorded.
		assertEquals(0, alarms.getScheduledAlarms().size());
		assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void receiverStartsTheService() throws Exception {
		app.sendBroadcast(new Intent(app, NotifyReceiver.class));
		// The broadcast is delivered on the main looper, so the looper must be run idle before the
		// started service can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void serviceStartPostsTheReminder() {
		// Calls onStartCommand with flags 0 and start id 1; the notification is then looked up by
		// NOTIFY_ID.
		Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
		Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NotifyService.NOTIFY_ID);
		assertEquals(app.getString(R.string.app_name), shadowOf(n).getContentTitle());
		// Tapping the notification must open MainActivity.
		assertEquals(MainActivity.class.getName(), target(n.contentIntent));
	}
}
