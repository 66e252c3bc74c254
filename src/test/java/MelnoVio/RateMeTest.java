/*
 * Tests the rating prompt. With a stored counter of 3, game over shows an Alert; Rate now requests
 * the rating page and stores 5. At 5, a later game over leaves the game canvas showing, and the
 * counter stays 5.
 */
package MelnoVio;

import com.nokia.example.utils.RecordStoreUtils;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class RateMeTest {

	@Test
	public void rateNowOpensTheRatingPageAndNeverAsksAgain() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		RecordStoreUtils.save("RameMyAppSuper", new byte[] { 3 });
		midlet.GC.gameOver();
		Phone.waitFor("the rate-me prompt", () -> Phone.current() instanceof Alert);
		Phone.requested.clear();
		midlet.commandAction(ApplicationMidlet.RATEME_NOW, Phone.current());
		Phone.waitFor("the rating page", () -> Phone.requested.contains("http://store.ovi.mobi/content/1001/comments/add"));
		assertEquals(5, RecordStoreUtils.load("RameMyAppSuper")[0]);

		midlet.gameResume();
		Phone.waitFor("the game", () -> Phone.current() == midlet.GC);
		midlet.GC.gameOver();
		// Gives a prompt half a second to appear before checking that none did.
		Thread.sleep(500);
		assertSame(midlet.GC, Phone.current());
		assertEquals(5, RecordStoreUtils.load("RameMyAppSuper")[0]);
	}
}
