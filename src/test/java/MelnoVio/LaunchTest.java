/*
 * Tests the launch order: wrapper ad with its one image, then Continue, the loading screen and the
 * menu (ScreenNo 1, with the back icon and background loaded), then the character screen (ScreenNo
 * 2).
 */
package MelnoVio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest {

	@Test
	public void wrapperAdThenLoadingThenMenuThenCharacterScreen() throws Exception {
		ApplicationMidlet midlet = Phone.start();
		Phone.waitFor("the wrapper ad's image", () -> midlet.wrapperAd.size() == 1);
		midlet.wrapperAd.commandAction(midlet.wrapperAd.continueCommand, midlet.wrapperAd);
		Phone.waitFor("the loading screen", () -> Phone.current() == midlet.lc);
		Phone.waitFor("the menu", () -> Phone.current() == midlet.MC);
		assertEquals(1, ApplicationMidlet.ScreenNo);
		assertTrue(LoadingCanvas.back != null && GameCanvas.imgBackground_1 != null);

		Phone.toCharacterScreen();
		assertEquals(2, ApplicationMidlet.ScreenNo);
	}
}
