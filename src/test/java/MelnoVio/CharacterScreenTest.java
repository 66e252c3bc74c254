/*
 * Tests the character screen: paging by tap and by key, the warning on a locked character, the ad
 * links, the way back to the menu, and starting a round. At Level 1, frame 2 is locked and frame 1
 * is playable, so OK on frame 2 sets boolWorn and stays on LevelScreen, while OK on frame 1 moves
 * to GScreen.
 */
package MelnoVio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CharacterScreenTest {

	@Test
	public void pagesWarnsOnLockedCharactersPlaysOpensAdsAndGoesBack() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		CharacterScreen screen = midlet.GC.char_screen_object;
		CharacterScreen.menuSprite.setFrame(0);
		// A tap at the left edge pages back from frame 0 and wraps to frame 2.
		midlet.GC.pointerPressed(10, 160);
		midlet.GC.pointerReleased(10, 160);
		assertEquals(2, CharacterScreen.menuSprite.getFrame());

		LormeLia.concept.Level = 1;
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertTrue(screen.boolWorn);
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);

		Phone.requested.clear();
		// UP selects the top ad, and OK should request addURL1.
		midlet.GC.keyPressed(Constants.UP_KEY);
		midlet.GC.keyPressed(Constants.OK_KEY);
		Phone.waitFor("the ad link", () -> Phone.requested.contains(MenuCanvas.addURL1));
		midlet.GC.keyPressed(Constants.DOWN_KEY);
		midlet.GC.keyPressed(Constants.RIGHT_SOFT_KEY);
		Phone.waitFor("the menu", () -> Phone.current() == midlet.MC);

		Phone.toCharacterScreen();
		CharacterScreen.menuSprite.setFrame(1);
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
	}

	@Test
	public void rightKeyShowsTheNextCharacterAndLeftThePrevious() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		CharacterScreen.menuSprite.setFrame(0);
		// Paging moves on key release: right goes from frame 0 to frame 1, and two left releases
		// pass frame 0 and wrap to frame 2.
		midlet.GC.keyPressed(Constants.RIGHT_KEY);
		midlet.GC.keyReleased(Constants.RIGHT_KEY);
		assertEquals(1, CharacterScreen.menuSprite.getFrame());
		midlet.GC.keyReleased(Constants.LEFT_KEY);
		midlet.GC.keyReleased(Constants.LEFT_KEY);
		assertEquals(2, CharacterScreen.menuSprite.getFrame());
	}

	@Test
	public void tapOnTheBottomAdOpensItsLinkAndStartsNoRound() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		Phone.requested.clear();
		// A tap at y 300 falls in the bottom band; it should request addURL1 and leave the screen
		// on LevelScreen.
		midlet.GC.pointerPressed(100, 300);
		midlet.GC.pointerReleased(100, 300);
		Phone.waitFor("the ad link", () -> Phone.requested.contains(MenuCanvas.addURL1));
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);
	}
}
