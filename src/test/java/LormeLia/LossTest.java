/*
 * Tests how a round is lost. Life falls over time in a running round. A loss shows the loss
 * picture, sets boolGameOver and moves to the full-screen ad; when the stored rating counter is 3,
 * it also shows the rate-me prompt. Without a full-screen ad, the loss goes straight back to the
 * character screen (LevelScreen).
 */
package LormeLia;

import MelnoVio.ApplicationMidlet;
import MelnoVio.FullScreenAd;
import MelnoVio.GameCanvas;
import MelnoVio.Phone;

import com.nokia.example.utils.RecordStoreUtils;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LossTest {

	@Test
	public void lifeFallsDuringARound() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		Phone.toRound();
		concept con = (concept) Phone.round();
		int life = con.player.playerLife;
		// waitFor polls every 50 ms, up to 300 times, so life has about 15 s to drop.
		Phone.waitFor("life to fall", () -> con.player.playerLife < life);
	}

	@Test
	public void lostRoundEndsInGameOverAndTheFourthAsksForARating() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		Phone.waitFor("the full-screen ad", () -> FullScreenAd.addImg != null);
		// A stored counter of 3 makes this the fourth loss, which should prompt; cancelling resets
		// the counter to 0.
		RecordStoreUtils.save("RameMyAppSuper", new byte[] { 3 });
		Phone.toRound();
		concept con = (concept) Phone.round();
		// With one life left, the round ends quickly: boolStart clears and imgCounter passes 1
		// while the loss picture shows.
		con.player.playerLife = 1;
		Phone.waitFor("the loss picture", () -> !con.boolStart && con.imgCounter > 1);
		Phone.waitFor("the rate-me prompt", () -> Phone.current() instanceof Alert);
		assertTrue(GameCanvas.boolGameOver);
		assertEquals(GameCanvas.FSAScreen, GameCanvas.CurrentScreen);

		midlet.commandAction(ApplicationMidlet.RATEME_CANCEL, Phone.current());
		Phone.waitFor("the game", () -> Phone.current() instanceof GameCanvas);
		assertEquals(0, RecordStoreUtils.load("RameMyAppSuper")[0]);
		// closeAd picks the ad's entry 2 and presses OK, which should return to the character
		// screen with the game-over flag cleared.
		Phone.closeAd();
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);
		assertFalse(GameCanvas.boolGameOver);
	}

	@Test
	public void lostRoundWithoutAFullScreenAdGoesBackToTheCharacterScreen() throws Exception {
		Phone.atCharacterScreen();
		concept con = (concept) Phone.round();
		// The ad service is asked every 10 s: just after an answer, none comes for a while.
		Image ad = FullScreenAd.addImg;
		Phone.waitFor("a new full-screen ad", () -> FullScreenAd.addImg != ad);
		// With no ad image, imgCounter at 40 and life at 0, a single draw must end the round
		// straight on LevelScreen. boolGameOver then clears later.
		FullScreenAd.addImg = null;
		con.player.playerLife = 0;
		con.imgCounter = 40;
		con.draw(Image.createImage(240, 320).getGraphics());
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);
		Phone.waitFor("the end of the game over", () -> !GameCanvas.boolGameOver);
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);
	}
}
