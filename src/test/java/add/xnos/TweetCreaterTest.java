/*
 * Robolectric tests for TweetCreater. They cover the 640×640 share image, the share text with its
 * completion rate, and the reward, which raises the money and fills every food.
 */
package add.xnos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import add.xnos.util.UpdateInitSyokuzai;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jp.nekocook.panya.R;

@RunWith(RobolectricTestRunner.class)
public class TweetCreaterTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * These are the same default preferences that PrefDAO reads, so values written here are what
	 * TweetCreater sees.
	 */
	private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void tweetImageDrawsTheItemOnTheBackground() {
		Bitmap bmp = TweetCreater.tweetImage(context, 2);
		assertEquals(640, bmp.getWidth());
		assertEquals(640, bmp.getHeight());
		assertEquals(0xFF27AE60, bmp.getPixel(320, 250));//ekiben_2 (緑の円)
		assertEquals(0xFFFFF3D6, bmp.getPixel(5, 630));//背景

		//説明は35文字：3行目は最後の1文字「。」だけ
		int dark = 0;
		// Counts pixels whose red channel is below 128 in rows 510 to 534. These rows hold the
		// third line of text, and the background's red is 0xFF, so any count above zero means text
		// was drawn there.
		for(int y = 510; y < 535; y++){
			for(int x = 0; x < 640; x++){
				if(Color.red(bmp.getPixel(x, y)) < 128) dark++;
			}
		}
		assertTrue(dark > 0);
	}

	@Test
	public void tweetCommentNamesAppItemAndCompletion() {
		// commit() writes synchronously, so the flag is stored before tweetComment reads it.
		pref.edit().putBoolean("ekiben_created_3", true).commit();
		String comment = TweetCreater.tweetComment(context, 1);
		assertTrue(comment, comment.startsWith(context.getString(R.string.app_name) + "で『メロンパン』"));
		// The expected rate follows from the one ekiben marked as created above.
		assertTrue(comment, comment.contains("コンプ率33%"));
	}

	@Test
	public void insentiveAddsMoneyAndFillsEveryFood() {
		// Worked numbers: starting from 500, an expected 2500 means insentive adds 2000.
		pref.edit().putInt("money", 500).commit();
		TweetCreater.insentive(context);
		assertEquals(2500, pref.getInt("money", 0));
		for(int i = 0; i < UpdateInitSyokuzai.SYOKUZAI_NUM; i++){
			// Reads back every food id from 0 to 4 and expects 99 for each.
			assertEquals(UpdateInitSyokuzai.SYOKUZAI_MAX, pref.getInt("syokuzai_" + i, 0));
		}
	}
}
