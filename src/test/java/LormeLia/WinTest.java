/*
 * Plays two rounds to a win and checks that each win saves the next level, both in the record
 * store under "Level" and in concept.Level.
 */
package LormeLia;

import MelnoVio.CharacterScreen;
import MelnoVio.GameCanvas;
import MelnoVio.Phone;
import MelnoVio.rms_counter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WinTest {

	/** Plays a round with the character shown until 600 hits with life left, and back. */
	static void win(int character) throws Exception {
		Phone.atCharacterScreen();
		CharacterScreen.menuSprite.setFrame(character);
		Phone.toRound();
		concept con = (concept) Phone.round();
		// Setting hits to Maxkilled wins at once; boolWin rises while the level picture shows and
		// falls on return.
		con.player.hits = con.player.Maxkilled;
		Phone.waitFor("the level picture", () -> con.boolWin);
		Phone.waitFor("the character screen", () -> !con.boolWin);
		Phone.closeAd();
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);
	}

	@Test
	public void winningSavesTheLevelThatUnlocksTheNextCharacter() throws Exception {
		win(0);
		assertEquals("1", rms_counter.Get("Level"));
		// Character 1 becomes playable after the first win, and winning with it saves level 2.
		win(1);
		assertEquals("2", rms_counter.Get("Level"));
		assertEquals(2, concept.Level);
	}
}
