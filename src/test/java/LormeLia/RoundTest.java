/*
 * Drives one running round with keys and touch. Keys 8 and 2 move the player down and up through
 * startY. Key 5 fires while held, setting boolFive until release and raising hits. Key 9 toggles
 * the sound sprite and boolNine. UP pauses by clearing beginGame, and DOWN then OK resumes. The
 * right soft key leaves for the menu.
 */
package LormeLia;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;
import MelnoVio.MenuCanvas;
import MelnoVio.Phone;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RoundTest {

	@Test
	public void keysAndTouchMoveFirePauseToggleSoundAndLeave() throws Exception {
		Phone.atCharacterScreen();
		Phone.toRound();
		concept con = (concept) Phone.round();
		GameCanvas gc = (GameCanvas) Phone.current();

		int y = con.player.startY;
		Phone.press(Canvas.KEY_NUM8);
		Phone.waitFor("a move down", () -> con.player.startY > y);
		Phone.release(Canvas.KEY_NUM8);
		Phone.press(Canvas.KEY_NUM2);
		Phone.waitFor("a move up", () -> con.player.startY < y);
		Phone.release(Canvas.KEY_NUM2);
		// Releasing key 2 must clear its held flag.
		assertFalse(gc.boolTwo);

		Phone.press(Canvas.KEY_NUM5);
		assertTrue(gc.boolFive);
		Phone.waitFor("hits", () -> con.player.hits > 0);
		Phone.release(Canvas.KEY_NUM5);
		assertFalse(gc.boolFive);

		// The first toggle shows sound frame 1 with boolNine false; a second toggle sets boolNine
		// back.
		Phone.key(Canvas.KEY_NUM9);
		assertEquals(1, con.spriteSound.getFrame());
		assertFalse(gc.boolNine);
		Phone.key(Canvas.KEY_NUM9);
		assertTrue(gc.boolNine);

		// UP clears beginGame; DOWN then OK must pick the entry that resumes the round.
		Phone.key(Constants.UP_KEY);
		assertFalse(GameCanvas.beginGame);
		Phone.key(Constants.DOWN_KEY);
		Phone.key(Constants.OK_KEY);
		assertTrue(GameCanvas.beginGame);

		// The touch buttons: fire on the left, down on the right, sound at the top right.
		Phone.tap(15, 227, () -> assertTrue(gc.boolFive));
		assertFalse(gc.boolFive);
		// The down button holds boolEight only between press and release.
		Phone.tap(225, 240, () -> assertTrue(gc.boolEight));
		assertFalse(gc.boolEight);
		Phone.tap(215, 60, () -> {});
		assertEquals(1, con.spriteSound.getFrame());
		assertFalse(gc.boolNine);
		Phone.tap(215, 60, () -> {});
		assertTrue(gc.boolNine);

		Phone.key(Constants.RIGHT_SOFT_KEY);
		Phone.waitFor("the menu", () -> Phone.current() instanceof MenuCanvas);
	}
}
