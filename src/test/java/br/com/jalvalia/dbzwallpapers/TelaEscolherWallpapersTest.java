/*
 * Robolectric tests that click TelaEscolherWallpapers's next, previous and OK views, then read
 * which drawable is its layout background and how many interstitials the stub ad has logged. Each
 * test starts from a resumed activity showing d1, and the log count adds up across one test.
 */
package br.com.jalvalia.dbzwallpapers;

import static android.app.WallpaperManager.FLAG_SYSTEM;
import static br.com.jalvalia.dbzwallpapers.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaEscolherWallpapersTest {
	/**
	 * JUnit makes a new instance for each test, so setup() runs create, start and resume afresh
	 * every time.
	 */
	ActivityController<TelaEscolherWallpapers> controller = Robolectric.buildActivity(TelaEscolherWallpapers.class).setup();
	TelaEscolherWallpapers tela = controller.get();

	// Presses a button n times; gives the wallpaper and interstitials shown, as "d2/0".
	String press(int button, int n) {
		while (n-- > 0) tela.findViewById(button).performClick();
		// Each log line tagged InterstitialAd is one call to the stub's show(), so this counts the
		// interstitials shown.
		return tela.res.getResourceEntryName(shadowOf(tela.layout.getBackground()).getCreatedFromResId())
				+ "/" + ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void nextAndPrevWrap() {
		// Starting at d1, 53 steps reach d54, the last one, and one more wraps back to d1.
		assertEquals("d54/0", press(imageViewNext, 53));
		assertEquals("d1/0", press(imageViewNext, 1));
		assertEquals("d54/0", press(imageViewPrev, 1));
	}

	@Test
	public void interstitialOnlyOnPrevOnto27() {
		assertEquals("d28/0", press(imageViewNext, 27));
		assertEquals("d27/1", press(imageViewPrev, 1));
	}

	@Test
	public void okSetsTheShownOneScaledToTheDisplay() {
		press(imageViewNext, 1);
		assertEquals("d2/1", press(imageViewOk, 1));
		assertEquals("Success!", ShadowToast.getTextOfLatestToast());
		Bitmap set = shadowOf(tela.wallpaper).getBitmap(FLAG_SYSTEM);
		assertEquals("320x470", set.getWidth() + "x" + set.getHeight());
		// Only the top-left pixel is compared with the unscaled d2, so scaling must keep that
		// corner's colour.
		assertEquals(BitmapFactory.decodeResource(tela.res, R.drawable.d2).getPixel(0, 0), set.getPixel(0, 0));
		tela.wallpaper = null;
		press(imageViewOk, 1);
		assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingShowsTheInterstitial() {
		// Pausing alone shows one interstitial; with n = 0, press clicks nothing and only reads
		// the state.
		controller.pause();
		assertEquals("d1/1", press(0, 0));
	}
}
