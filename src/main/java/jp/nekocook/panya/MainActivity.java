/*
 * The launcher screen. It builds an empty frame, puts an icon ad and a full-screen ad on it, and
 * starts the reminder service. onDestroy releases both ads.
 */
package jp.nekocook.panya;

import add.xnos.ViewImobileIcon;
import add.xnos.ViewImobileInterstitial;
import add.xnos.util.ServiceWeakuper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

//------------------------------------------
//　起動画面：広告を置いてサービスを起こす
//------------------------------------------
public class MainActivity extends Activity {

	/**
	 * Kept as fields so that onDestroy can release the same objects onCreate made.
	 */
	private ViewImobileIcon _icon = null;
	private ViewImobileInterstitial _interstitial = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FrameLayout layout = new FrameLayout(this);
		setContentView(layout);

		_icon = new ViewImobileIcon(layout, this);
		// Shows the first icon set; according to AdTest, 2 shows the second set and 0 hides both.
		_icon.changeAd(1);
		_interstitial = new ViewImobileInterstitial(this);

		ServiceWeakuper.weakupService(this);
	}

	@Override
	protected void onDestroy() {
		// The ads are released before super.onDestroy.
		_icon.destroy();
		_interstitial.destroy();
		super.onDestroy();
	}
}
