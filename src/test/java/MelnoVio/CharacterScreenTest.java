package MelnoVio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CharacterScreenTest {

	@Test
	public void rightKeyShowsTheNextCharacterAndLeftThePrevious() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		CharacterScreen.menuSprite.setFrame(0);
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
		midlet.GC.pointerPressed(100, 300);
		midlet.GC.pointerReleased(100, 300);
		assertTrue(Phone.requested.contains(MenuCanvas.addURL1));
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);
	}
}
