/*
 * Tests that startApp shows the screen that ScreenNo names: 2 gives the game canvas and 1 gives
 * the menu. It also tests that at a size other than 240x320 the game canvas paints the notice
 * colour 0x191919 and ignores keys and taps, then accepts OK again once the size returns.
 */
package MelnoVio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PhoneTest {

	@Test
	public void resumeShowsTheScreenThatScreenNoNames() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		midlet.pauseApp();
		midlet.StartMenuScreen();
		midlet.GC.SetInitialValue();
		ApplicationMidlet.ScreenNo = 2;
		midlet.startApp();
		Phone.waitFor("the game", () -> Phone.current() == midlet.GC);
		ApplicationMidlet.ScreenNo = 1;
		midlet.startApp();
		Phone.waitFor("the menu", () -> Phone.current() == midlet.MC);
	}

	@Test
	public void anotherSizeShowsTheNoticeAndIgnoresInputUntilItReturns() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		midlet.GC.sizeChanged(320, 240);
		assertEquals(0x191919, Phone.colourAt(midlet.GC, 5, 5));
		midlet.GC.keyPressed(Constants.OK_KEY);
		// A tap in the bottom-right corner must not act either.
		midlet.GC.pointerPressed(235, 315);
		assertEquals(GameCanvas.LevelScreen, GameCanvas.CurrentScreen);
		assertTrue(Phone.current() == midlet.GC);

		midlet.GC.sizeChanged(240, 320);
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);
	}
}
