/*
 * Robolectric tests for NetworkActivity and NetworkSender. They check the start intent, the user
 * page built from the installation ID, the close button, and how links go to ACTION_VIEW. The last
 * test routes NetworkSender's HTTP request through a local server set as the proxy and checks the
 * full request URL.
 */
package add.xnos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	/**
	 * The activity's content view holds one frame: child 0 is the WebView and child 1 is the group
	 * with the close button.
	 */
	private static ViewGroup frame(Activity act) {
		return (ViewGroup)((ViewGroup)act.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void callOpensTheNetworkScreen() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		NetworkActivity.call(act);
		// call only starts the activity, so the test reads the next started intent.
		assertEquals(NetworkActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void screenLoadsTheUserPageAndCloses() {
		NetworkActivity act = Robolectric.buildActivity(NetworkActivity.class).setup().get();
		WebView web = (WebView)frame(act).getChildAt(0);
		String uid = UIDcreater.getUID(act);
		// The page URL ends in the installation ID, and a second getUID call must return the same
		// ID.
		assertEquals("http://users.gameserver.example/nekocook/" + uid + ".html", shadowOf(web).getLastLoadedUrl());
		assertEquals(uid, UIDcreater.getUID(act));

		((ViewGroup)frame(act).getChildAt(1)).getChildAt(0).performClick();
		assertTrue(act.isFinishing());
	}

	@Test
	public void linksAreHandedToActionView() {
		NetworkActivity act = Robolectric.buildActivity(NetworkActivity.class).setup().get();
		WebView web = (WebView)frame(act).getChildAt(0);
		WebViewClient client = shadowOf(web).getWebViewClient();

		assertTrue(client.shouldOverrideUrlLoading(web, "http://page.example/go/android_app://open"));
		Intent custom = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, custom.getAction());
		assertEquals("android_app://open", custom.getDataString());

		// Any other link is handed on whole, and both cases return true, so the WebView does not
		// load the link itself.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://page.example/news"));
		assertEquals("http://page.example/news", shadowOf(act).getNextStartedActivity().getDataString());
	}

	@Test
	public void senderCallsTheGameServer() throws Exception {
		// CopyOnWriteArrayList, because the handler runs on the server's thread while the test
		// thread reads the list.
		List<String> got = new CopyOnWriteArrayList<String>();
		// Port 0 lets the system pick a free port, which is read back with getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			got.add(ex.getRequestURI().toString());
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		server.start();
		// With these proxy properties, HTTP requests go to the local server, and a request through
		// a proxy carries the absolute URL, so the recorded URI includes the host.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			// get waits up to 10 seconds for the request to finish and throws TimeoutException
			// after that.
			new NetworkSender("u1", "12", "345", "67").execute().get(10, TimeUnit.SECONDS);
		} finally {
			// Cleared in finally so that later tests in the same JVM are not routed to a stopped
			// server.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
		// Shows how the arguments map: the constructor values u1, 12, 345 and 67 appear as u, m, s
		// and k in that order.
		assertEquals(List.of("http://api.gameserver.example/cgi-bin/add.cgi?u=u1&a=YOUR_XGC_APP_ID&m=12&s=345&t=nekocook&k=67&d=0&o=android"), got);
	}
}
