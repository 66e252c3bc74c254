/*
 * Tests menu moves and choices. Both ads are on, so UP from Play reaches 0, then wraps to 5, and
 * DOWN wraps to 0. OK on the top ad and a tap in the bottom band each request one link. A tap at y
 * 60 + 2 × 50 + 5 = 165 gives row (165 − 60) / 50 + 1 = 3, which is Help. With no full-screen ad,
 * releasing the tap opens Help directly. The right soft key goes back, and a second press exits.
 */
package MelnoVio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MenuTest {

	@Test
	public void menuMovesWithWrapChoosesOpensAdsAndExits() throws Exception {
		ApplicationMidlet midlet = Phone.atMenu();
		MenuCanvas menu = midlet.MC;
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(0, MenuCanvas.selectedMenu);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(5, MenuCanvas.selectedMenu);
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(0, MenuCanvas.selectedMenu);

		Phone.requested.clear();
		menu.keyPressed(Constants.OK_KEY);
		menu.pointerPressed(100, 300);
		menu.pointerReleased(100, 300);
		Phone.waitFor("both ad links", () -> Phone.requested.size() == 2);

		// A tap on Help: the press selects it, the release opens it.
		FullScreenAd.addImg = null;
		menu.pointerPressed(120, MenuCanvas.MENU_TOP + 2 * MenuCanvas.MENU_ROWH + 5);
		assertEquals(3, MenuCanvas.selectedMenu);
		menu.pointerReleased(120, MenuCanvas.MENU_TOP + 2 * MenuCanvas.MENU_ROWH + 5);
		assertEquals(MenuCanvas.HScreen, MenuCanvas.Currentscreen);
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);

		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		Phone.waitFor("the exit", () -> !(org.microemu.MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet));
	}
}
