/*
 * A level-2 round scoring 120 is saved to file storage, and a second start must read back the
 * level, the purchase and the best score.
 */
package MelnoVio;

import java.nio.file.Files;

import LormeLia.concept;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SavedStateTest {

	@Test
	public void levelPurchasesAndBestScoreSurviveARestart() throws Exception {
		// A fresh temporary user.home keeps earlier runs' files out.
		System.setProperty("user.home", Files.createTempDirectory("phone").toString());
		ApplicationMidlet midlet = Phone.start("--rms", "file");
		Phone.toMenu();
		concept.Level = 2;
		Phone.toCharacterScreen();
		Phone.toRound();
		// Each frame of the round saves the level.
		Thread.sleep(500);
		GameCanvas.score = 120;
		midlet.GC.gameOver();
		midlet.midpStop();

		// Zeroing first means the asserts pass only on values read back.
		concept.Level = 0;
		GameCanvas.MAXscore = 0;
		midlet = Phone.start("--rms", "file");
		assertEquals(2, concept.Level);
		assertTrue(CharacterScreen.getPurchase(2));
		Phone.toMenu();
		Phone.toCharacterScreen();
		assertEquals(120, GameCanvas.MAXscore, 0);
	}
}
