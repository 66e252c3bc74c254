package MelnoVio;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertTrue;

/**
 * Starts the MIDlet in the emulator, headless, with the built JAD's properties on the 240x320
 * device, and drives it as a player would. Each test class runs in a JVM of its own.
 */
public class Phone {

	/** The URLs that the MIDlet asked the phone to open. */
	public static final Vector<String> requested = new Vector<String>();
	public static ApplicationMidlet midlet;

	/** Starts the MIDlet once for this JVM and shows the menu. */
	public static ApplicationMidlet atMenu() throws Exception {
		if (midlet == null) {
			start();
			toMenu();
		}
		MenuCanvas.Currentscreen = MenuCanvas.MScreen;
		MenuCanvas.selectedMenu = 1;
		midlet.StartMenuScreen();
		waitFor("the menu", () -> current() == midlet.MC);
		return midlet;
	}

	/** Starts the MIDlet once for this JVM and shows the character screen. */
	public static ApplicationMidlet atCharacterScreen() throws Exception {
		atMenu();
		toCharacterScreen();
		return midlet;
	}

	/** The round that the game canvas holds. */
	public static Object round() throws Exception {
		return field(midlet.GC, "con");
	}

	/** Keys and taps on the game canvas. */
	public static void press(int keyCode) {
		midlet.GC.keyPressed(keyCode);
	}

	public static void release(int keyCode) {
		midlet.GC.keyReleased(keyCode);
	}

	public static void key(int keyCode) {
		press(keyCode);
		release(keyCode);
	}

	public static void tap(int x, int y, Runnable whileDown) {
		midlet.GC.pointerPressed(x, y);
		whileDown.run();
		midlet.GC.pointerReleased(x, y);
	}

	/** Reads a field that the test's package can't reach. */
	public static Object field(Object owner, String name) throws Exception {
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	public static ApplicationMidlet start(String... extra) throws Exception {
		Vector<String> args = new Vector<String>();
		for (String arg : extra) {
			args.add(arg);
		}
		for (String arg : new String[] { "--appclassloader", "system", "--propertiesjad", "target/lane-shooter.jad",
				"--device", "org/microemu/device/large/device.xml", "MelnoVio.ApplicationMidlet" }) {
			args.add(arg);
		}
		ApplicationMidlet before = ApplicationMidlet.instance;
		Headless.main(args.toArray(new String[0]));
		Message.addListener((level, title, text, throwable) -> {
			if (text.indexOf("URL: ") != -1) {
				requested.add(text.substring(text.indexOf("URL: ") + 5).trim());
			}
		});
		waitFor("the wrapper ad", () -> ApplicationMidlet.instance != before && ApplicationMidlet.instance != null
				&& current() == ApplicationMidlet.instance.wrapperAd);
		midlet = ApplicationMidlet.instance;
		return midlet;
	}

	public static Displayable current() {
		return Display.getDisplay(ApplicationMidlet.instance).getCurrent();
	}

	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue("waited for " + what, condition.getAsBoolean());
	}

	/** Continue on the wrapper ad, then the loading screen, then the menu. */
	public static void toMenu() throws Exception {
		midlet.wrapperAd.commandAction(midlet.wrapperAd.continueCommand, midlet.wrapperAd);
		waitFor("the menu", () -> current() == midlet.MC);
	}

	/** Play from the menu, past the full-screen ad if one comes, to the character screen. */
	public static void toCharacterScreen() throws Exception {
		MenuCanvas.Currentscreen = MenuCanvas.MScreen;
		MenuCanvas.selectedMenu = 1;
		midlet.MC.keyPressed(Constants.OK_KEY);
		waitFor("the game canvas", () -> current() == midlet.GC);
		closeAd();
		assertTrue(GameCanvas.CurrentScreen == GameCanvas.LevelScreen);
	}

	/** Closes the full-screen ad with the keys when it is showing. */
	public static void closeAd() {
		if (GameCanvas.CurrentScreen == GameCanvas.FSAScreen && FullScreenAd.addImg != null) {
			midlet.GC.fsa.SelectedMenu = 2;
			midlet.GC.keyPressed(Constants.OK_KEY);
		}
	}

	/** The shown character's play button, then OK past help and the ready picture. */
	public static void toRound() throws Exception {
		midlet.GC.keyPressed(Constants.OK_KEY);
		assertTrue(GameCanvas.CurrentScreen == GameCanvas.GScreen && GameCanvas.boolDrawHelp);
		midlet.GC.keyPressed(Constants.OK_KEY);
		waitFor("the round", () -> GameCanvas.beginGame);
	}

	/** Paints the canvas as the phone would and returns the colour at (x, y). */
	public static int colourAt(Canvas canvas, int x, int y) throws Exception {
		Image screen = Image.createImage(240, 320);
		java.lang.reflect.Method paint = canvas.getClass().getDeclaredMethod("paint", javax.microedition.lcdui.Graphics.class);
		paint.setAccessible(true);
		paint.invoke(canvas, screen.getGraphics());
		int[] pixel = new int[1];
		screen.getRGB(pixel, 0, 1, x, y, 1, 1);
		return pixel[0] & 0xffffff;
	}
}
