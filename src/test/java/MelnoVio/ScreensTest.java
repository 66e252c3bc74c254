/*
 * Each test opens a menu entry, acts with keys or taps, and waits on Phone.requested for the URLs
 * the screen opens. The banner test checks the stub ad on each screen and the fallback after an
 * error.
 */
package MelnoVio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The screens that the menu hosts, and the banner ads on the menu and the game screens.
 */
public class ScreensTest {

	/** Chooses a menu entry with the keys while no full-screen ad is loaded. */
	static MenuCanvas open(int entry) throws Exception {
		MenuCanvas menu = Phone.atMenu().MC;
		FullScreenAd.addImg = null;
		MenuCanvas.selectedMenu = entry;
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(entry, MenuCanvas.Currentscreen);
		// Clearing the requests lets later waits see only what the test itself opens.
		Phone.requested.clear();
		return menu;
	}

	@Test
	public void disclaimerShowsItsTextOpensTheAdAndGoesBack() throws Exception {
		MenuCanvas menu = open(2);
		// The colour is not checked here; the screen is drawn before Disclaimerarray is read.
		Phone.colourAt(menu, 0, 0);
		assertEquals(5, menu.disclamer.Disclaimerarray.length);
		assertTrue(menu.disclamer.Disclaimerarray[4].endsWith("within."));
		menu.keyPressed(Constants.OK_KEY);
		Phone.waitFor("the ad link", () -> Phone.requested.contains(MenuCanvas.addURL1));
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);

		// A tap at the bottom-right point (235, 315) goes back just as the right soft key does.
		open(2).pointerReleased(235, 315);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
	}

	@Test
	public void helpShowsItsPictureAndTheBackIconGoesBack() throws Exception {
		MenuCanvas menu = open(3);
		assertEquals(0x283c6e, Phone.colourAt(menu, 120, 160));
		menu.pointerPressed(235, 315);
		menu.pointerReleased(235, 315);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
	}

	@Test
	public void aboutOpensThePrivacyPolicyAndTheAdsAndGoesBack() throws Exception {
		MenuCanvas menu = open(4);
		menu.keyPressed(Constants.OK_KEY);
		Phone.waitFor("the privacy policy", () -> Phone.requested.contains("http://www.examplegames.example/privacy-policy.html"));
		// A tap at the top, at (100, 10), opens the top banner's addURL.
		menu.pointerPressed(100, 10);
		menu.pointerReleased(100, 10);
		Phone.waitFor("the top ad", () -> Phone.requested.contains(MenuCanvas.addURL));
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
	}

	@Test
	public void bannerAdsComeWhileLoadingShowOnEveryScreenAndFallBackOnError() throws Exception {
		ApplicationMidlet midlet = Phone.atMenu();
		assertEquals("http://localhost/ads/1001", MenuCanvas.addURL);
		// 0x464696 is the stub ad's fill, RGB 70, 70, 150, and the URL ends with the app id 1001
		// that the stub appends.
		int ad = 0x464696;
		assertEquals(ad, Phone.colourAt(midlet.MC, 10, 300));
		Phone.toCharacterScreen();
		assertEquals(ad, Phone.colourAt(midlet.GC, 10, 300));
		GameCanvas.CurrentScreen = GameCanvas.GScreen;
		assertEquals(ad, Phone.colourAt(midlet.GC, 10, 300));

		// Code 1 is what the ad client sends for a non-positive size. On it, both banner images
		// become the fallback and addURL1 becomes the game site.
		midlet.GC.adsReceivedError(1);
		assertSame(midlet.GC.fallbackAdImg, MenuCanvas.addImg);
		assertSame(midlet.GC.fallbackAdImg, MenuCanvas.addImg1);
		assertEquals("http://www.gamesite.example", MenuCanvas.addURL1);
	}
}
