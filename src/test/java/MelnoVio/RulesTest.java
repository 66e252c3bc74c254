/*
 * Tests drive a started phone with key presses and pointer releases, then read the screens' static
 * fields. Each test sets the statics it relies on, and some restore shared ones for later tests.
 * They cover how level and saved flags unlock characters, how selection and taps move around ads,
 * and how text is wrapped and placed.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import LormeLia.concept;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules that the screens rest on.
 */
public class RulesTest {

	@Test
	public void levelGatesCharactersAndOnlyASavedTrueIsAPurchase() throws Exception {
		// With level 0, the character in frame 1 is expected to be refused, which sets boolWorn.
		// Level 2 lets frame 2 start the round.
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		concept.Level = 0;
		CharacterScreen.menuSprite.setFrame(1);
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertTrue(midlet.GC.char_screen_object.boolWorn);
		concept.Level = 2;
		CharacterScreen.menuSprite.setFrame(2);
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertEquals(GameCanvas.GScreen, GameCanvas.CurrentScreen);

		// Neither "false" nor "yes" counts as bought, and neither does character 7, which this
		// test never sets. Only after setPurchase does getPurchase(1) return true.
		rms_counter.Set("CharacrterNumber1", "false");
		assertFalse(CharacterScreen.getPurchase(1));
		rms_counter.Set("CharacrterNumber1", "yes");
		assertFalse(CharacterScreen.getPurchase(1));
		assertFalse(CharacterScreen.getPurchase(7));
		CharacterScreen.setPurchase(1);
		assertTrue(CharacterScreen.getPurchase(1));
	}

	@Test
	public void selectionWrapsPastAnAdThatIsOff() throws Exception {
		ApplicationMidlet midlet = Phone.atCharacterScreen();
		CharacterScreen screen = midlet.GC.char_screen_object;
		// With ad 0 off and the range recomputed, UP from 1 wraps to 2 and DOWN returns to 1.
		GameCanvas.isAsdOn[0] = false;
		screen.selectedMenuMinMaxValue();
		screen.selectedMenu = 1;
		midlet.GC.keyPressed(Constants.UP_KEY);
		assertEquals(2, screen.selectedMenu);
		midlet.GC.keyPressed(Constants.DOWN_KEY);
		assertEquals(1, screen.selectedMenu);
		GameCanvas.isAsdOn[0] = true;
		GameCanvas.isAsdOn[1] = false;
		screen.selectedMenuMinMaxValue();
		midlet.GC.keyPressed(Constants.DOWN_KEY);
		assertEquals(0, screen.selectedMenu);
		// Restores the ad flags and range, so later tests see every ad on.
		GameCanvas.isAsdOn[1] = true;
		screen.selectedMenuMinMaxValue();
	}

	/**
	 * Builds the shape adsReceived reads: the Image at index 0 and its URL at index 1.
	 */
	static Vector ad(Image image, String url) {
		Vector ad = new Vector();
		ad.addElement(image);
		ad.addElement(url);
		return ad;
	}

	@Test
	public void fullScreenAdStagesEachNewAdAndItsCloseBoxReachesAnIconAround() throws Exception {
		ApplicationMidlet midlet = Phone.atMenu();
		FullScreenAd fsa = midlet.GC.fsa;
		Image first = Image.createImage(10, 10);
		Image second = Image.createImage(10, 10);
		FullScreenAd.addImg = null;
		fsa.adsReceived(ad(first, "http://localhost/first"));
		assertSame(first, FullScreenAd.addImg);
		assertNull(FullScreenAd.addImg1);
		fsa.adsReceived(ad(second, "http://localhost/second"));
		assertSame(second, FullScreenAd.addImg);
		assertEquals("http://localhost/second", fsa.addURL);

		// The bottom-right icon is anchored at (215, 295); the box reaches 25 px around it.
		FullScreenAd.mRandNo = 3;
		MenuCanvas.selectedMenu = 3;
		Phone.requested.clear();
		// (190, 270) and (240, 320) are the box's corners, 215 ± 25 and 295 ± 25. (189, 300) and
		// (200, 269) lie one pixel outside, so exactly two ads open.
		fsa.pointerReleased(190, 270);
		fsa.pointerReleased(240, 320);
		fsa.pointerReleased(189, 300);
		fsa.pointerReleased(200, 269);
		Phone.waitFor("two opened ads", () -> Phone.requested.size() == 2);
		assertEquals(MenuCanvas.HScreen, MenuCanvas.Currentscreen);

		// Without touch, getRandomNo is expected to give 1.
		LoadingCanvas.touchPhone = false;
		FullScreenAd.getRandomNo();
		assertEquals(1, FullScreenAd.mRandNo);
		LoadingCanvas.touchPhone = true;
	}

	@Test
	public void textRowsWrapAtTheWidthAndBreakAtSpaceBang() throws Exception {
		Phone.atMenu();
		// The width fits "aaaa bbbb" exactly, so "cccc" wraps. " !" forces a break, an overlong
		// word stays whole, and empty text gives no rows.
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
		assertArrayEquals(new String[] { "aaaa bbbb", "cccc" },
				DisclamerScreen.getTextRows("aaaa bbbb cccc", font, font.stringWidth("aaaa bbbb")));
		assertArrayEquals(new String[] { "ab", "cd ef gh" }, DisclamerScreen.getTextRows("ab !cd ef gh", font, 240));
		assertArrayEquals(new String[] { "unbreakable" }, DisclamerScreen.getTextRows("unbreakable", font, 10));
		assertEquals(0, DisclamerScreen.getTextRows("", font, 240).length);
	}

	@Test
	public void customFontAnchorsPlaceTheText() throws Exception {
		CustomFont font = Phone.atMenu().MC.font;
		// Five 8 px characters make 40 px. HCENTER starts at 100 - 20 = 80 and RIGHT at 60. BOTTOM
		// gives 50 + 8 = 58 and VCENTER gives 54.
		font.setXYLand(5, 100, 50, CustomFont.HCENTER, CustomFont.TOP, 8, 8);
		assertEquals(80, font.X);
		assertEquals(50, font.Y);
		font.setXYLand(5, 100, 50, CustomFont.RIGHT, CustomFont.BOTTOM, 8, 8);
		assertEquals(60, font.X);
		assertEquals(58, font.Y);
		font.setXYLand(5, 100, 50, CustomFont.LEFT, CustomFont.VCENTER, 8, 8);
		assertEquals(100, font.X);
		assertEquals(54, font.Y);
		// Portrait expects x = 100 - 6 / 2 = 97 and a BOTTOM y of 50 - 40 = 10.
		font.setXYPort(5, 100, 50, CustomFont.HCENTER, CustomFont.BOTTOM, 8, 6);
		assertEquals(97, font.X);
		assertEquals(10, font.Y);
	}
}
