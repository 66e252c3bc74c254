/*
 * Tests the full-screen ad that sits between a menu choice and the screen it opens. The choose
 * helper waits for the ad image, selects an entry and presses OK, then expects the game canvas on
 * FSAScreen; Play reaches the ad as well. Closing or opening the ad must both go on to the chosen
 * screen, and only opening must request the ad's link.
 */
package MelnoVio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class FullScreenAdTest {

	/** Chooses a menu entry once the full-screen ad has come; the ad shows first. */
	static ApplicationMidlet choose(int entry) throws Exception {
		ApplicationMidlet midlet = Phone.atMenu();
		Phone.waitFor("the full-screen ad", () -> FullScreenAd.addImg != null);
		MenuCanvas.selectedMenu = entry;
		midlet.MC.keyPressed(Constants.OK_KEY);
		Phone.waitFor("the ad", () -> Phone.current() == midlet.GC && GameCanvas.CurrentScreen == GameCanvas.FSAScreen);
		Phone.requested.clear();
		return midlet;
	}

	@Test
	public void closingTheAdGoesOnToTheChosenScreen() throws Exception {
		ApplicationMidlet midlet = choose(1);
		// DOWN then OK closes the ad after Play, which lands on the character screen.
		midlet.GC.keyPressed(Constants.DOWN_KEY);
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);

		choose(4);
		// Overrides the mRandNo that getRandomNo picked when the entry was chosen, so the tap
		// positions match the same ad every run.
		FullScreenAd.mRandNo = 0;
		midlet.GC.pointerReleased(10, 15);
		Phone.waitFor("the menu", () -> Phone.current() == midlet.MC);
		assertEquals(MenuCanvas.AScreen, MenuCanvas.Currentscreen);
		assertTrue(Phone.requested.isEmpty());
	}

	@Test
	public void openingTheAdRequestsItsLinkAndGoesOnToTheChosenScreen() throws Exception {
		ApplicationMidlet midlet = choose(3);
		FullScreenAd.mRandNo = 0;
		midlet.GC.pointerReleased(120, 160);
		Phone.waitFor("the ad's link", () -> Phone.requested.contains("http://localhost/ads/1001"));
		assertSame(midlet.MC, Phone.current());
		assertEquals(MenuCanvas.HScreen, MenuCanvas.Currentscreen);

		choose(2);
		// Entry 1 of the ad opens it, while closeAd uses entry 2 to close it.
		midlet.GC.fsa.SelectedMenu = 1;
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);
		Phone.waitFor("the ad's link", () -> Phone.requested.contains("http://localhost/ads/1001"));
	}
}
