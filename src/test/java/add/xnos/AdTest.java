/*
 * Robolectric tests for the two ad views. They check which icon set is visible after each changeAd
 * value, that destroy empties both sets, and which spot indexes make the full-screen ad show a
 * dialog.
 */
package add.xnos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

	/**
	 * setup() runs the activity through create, start and resume, so the ads have a live activity
	 * to attach to.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Checks the visibility of two views in a single call; v1 and v2 are View.VISIBLE or
	 * View.GONE.
	 */
	private static void assertShown(View f1, int v1, View f2, int v2) {
		assertEquals(v1, f1.getVisibility());
		assertEquals(v2, f2.getVisibility());
	}

	@Test
	public void iconSetsAreFilledSwitchedAndDestroyed() {
		FrameLayout layout = new FrameLayout(activity);
		ViewImobileIcon icon = new ViewImobileIcon(layout, activity);
		// The constructor adds two icon sets to the layout as children 0 and 1.
		ViewGroup f1 = (ViewGroup)layout.getChildAt(0);
		ViewGroup f2 = (ViewGroup)layout.getChildAt(1);
		assertShown(f1, View.GONE, f2, View.GONE);
		for(ViewGroup set : new ViewGroup[]{ f1, f2 }){
			for(int i = 0; i < 2; i++){
				// In each set, both children wrap a container that holds exactly one view, the
				// icon row added when the ad is shown.
				assertEquals(1, ((ViewGroup)((ViewGroup)set.getChildAt(i)).getChildAt(0)).getChildCount());
			}
		}

		icon.changeAd(1);
		assertShown(f1, View.VISIBLE, f2, View.GONE);
		icon.changeAd(2);
		assertShown(f1, View.GONE, f2, View.VISIBLE);
		// Index 0 hides both sets.
		icon.changeAd(0);
		assertShown(f1, View.GONE, f2, View.GONE);

		icon.destroy();
		// destroy removes everything from both sets.
		assertEquals(0, f1.getChildCount());
		assertEquals(0, f2.getChildCount());
	}

	@Test
	public void interstitialShowsOnlyForASpotIndex() {
		ViewImobileInterstitial ad = new ViewImobileInterstitial(activity);
		// Index -1 and index 6 are both rejected, so no dialog has been created up to this point.
		ad.call(activity, -1);
		ad.call(activity, 6);
		assertNull(ShadowDialog.getLatestDialog());
		ad.call(activity, 0);
		// Index 0 is accepted and shows the dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
