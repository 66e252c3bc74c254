/*
 * Runs the character-selection screen: it loads a three-frame character image, arrow images and a
 * two-frame button image, each scaled to the screen size, and draws them over the game canvas
 * background together with optional top and bottom ad banners. The current frame of menuSprite is
 * the chosen character. Arrow taps or left/right key releases step that frame. A button tap calls
 * LevelControl, which either starts the game or turns on a warning image for a set number of draw
 * calls. Purchase flags are kept through rms_counter under one key per character number, and every
 * lookup goes through getPurchase.
 */
package MelnoVio;

import LormeLia.concept;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class CharacterScreen {

	/**
	 * Static, so every instance shares the chosen frame; that frame index is also Character_No and
	 * the index into Play.
	 */
	public static Sprite menuSprite;

	public Image menu, left, right;

	public static int ScreenW = Constants.CANVAS_WIDTH;
	public static int ScreenH = Constants.CANVAS_HEIGHT;

	GameCanvas gc;
	MenuCanvas MC;
	Image play;

	/**
	 * selectedMenu uses 0 for the top ad and MaxMenuItem + 1 for the bottom ad; values in between
	 * stand for the character, which is why it starts at 1.
	 */
	int selectedMenu = 1, MaxMenuItem = 1, selectedMenuMinValue,
			selectedMenuMaxValue;
	/**
	 * Set again from menuSprite's frame on each draw, so pointerReleasedMenu hit-tests the button
	 * placed by the most recent draw.
	 */
	public static int Character_No = 0;
	public Sprite LevelLock[];
	public static Sprite[] Play;
	public int maxItem = 3;
	boolean boolWorn;

	/**
	 * The arrays must exist before loadImagesMenu, because loadBuyPlay fills Play; ResetObject
	 * needs the menuSprite that loadImagesMenu creates.
	 */
	public CharacterScreen(GameCanvas gc) {
		this.gc = gc;
		LevelLock = new Sprite[maxItem];
		Play = new Sprite[maxItem];
		loadImagesMenu();
		ResetObject();
		selectedMenuMinMaxValue();
	}

	/**
	 * Worked out once, in the constructor: with MaxMenuItem 1 and both ads on, the range is 0..2;
	 * with both off it is 1..1, so up and down keys never leave the character.
	 */
	void selectedMenuMinMaxValue() {
		if (GameCanvas.isAsdOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (GameCanvas.isAsdOn[1]) {
			selectedMenuMaxValue = MaxMenuItem + 1;
		} else {
			selectedMenuMaxValue = MaxMenuItem;
		}
	}

	public void loadImagesMenu() {

		try {
			// On a 240x320 canvas: scale_x = 200 * 3 = 600 and scale_y = (int) 112.5 = 112, so
			// each of the three frames is 200x112.
			int scale_x = (int) (ScreenH * 0.625);
			scale_x *= 3;
			int scale_y = (int) (ScreenW * 0.46875);
			menu = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/gameObjects/menu.png"),
					scale_x, scale_y);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		// the menu image holds three character frames side by side
		menuSprite = new Sprite(menu, menu.getWidth() / 3, menu.getHeight());

		loadLeftRight();
		loadBuyPlay();
	}

	public void loadLeftRight() {
		int scale_x = (int) (ScreenW * 0.125);
		int scale_y = (int) (ScreenH * 0.125);
		try {
			left = LoadingCanvas
					.scaleImage(
							Image.createImage("/res/item/gameOver/left.png"),
							scale_x, scale_y);
			right = LoadingCanvas
					.scaleImage(
							Image.createImage("/res/item/gameOver/right.png"),
							scale_x, scale_y);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public void loadBuyPlay() {
		// On 240x320: Tempx = 60 * 2 = 120 and TempY = 30, so each of the two button frames is
		// 60x30.
		int Tempx = (int) (ScreenW * .25);
		Tempx *= 2;
		int TempY = (int) (ScreenH * 0.09375);
		try {
			play = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/gameObjects/buy.png"), Tempx,
					TempY);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// Each Play entry is its own Sprite over the shared image, so each character keeps its own
		// frame and position.
		for (int i = 0; i < maxItem; i++) {
			Play[i] = new Sprite(play, play.getWidth() / 2, play.getHeight());
		}

	}

	/**
	 * Stores "true" for characters 0, 1 and 2, so getPurchase returns true for all three
	 * afterwards.
	 */
	public void ResetObject() {
		Character_No = 0;
		menuSprite.setFrame(0);
		setPurchase(0);
		setPurchase(1);
		setPurchase(2);

	}

	/**
	 * Paint order sets stacking: background, character, arrows, button, ads, warning, then the
	 * back image on top of all.
	 */
	public void draw(Graphics g) {
		g.drawImage(gc.iFScreen, ScreenW / 2, ScreenH / 2, Graphics.VCENTER
				| Graphics.HCENTER);
		menuSprite.setPosition(ScreenW / 2 - menuSprite.getWidth() / 2,
				ScreenH / 2 - menuSprite.getHeight() / 2);
		menuSprite.paint(g);
		drawControls(g);
		drawPlayButton(g);
		drawAdd(g);
		if (boolWorn) {
			// count starts at the field default 0, so the first warning lasts 40 draws; after that
			// it is reset to 1, so later warnings last 39.
			if (count < 40) {
				g.drawImage(gc.con.imgWorn, ScreenW / 2, ScreenH / 2,
						Graphics.VCENTER | Graphics.HCENTER);
				count++;
			} else {
				boolWorn = false;
				count = 1;
			}
		}
		drawBack(g);

	}

	int count;

	/**
	 * Character 0 always shows button frame 1; the others show frame 1 only once purchased. On a
	 * 320-high screen a 30-high button gets y = 320 - 50 - 30 = 240, centred horizontally.
	 */
	public void drawPlayButton(Graphics g) {
		Character_No = menuSprite.getFrame();
		if (Character_No < 1) {
			Play[Character_No].setFrame(1);
		} else {
			if (getPurchase(Character_No)) {
				Play[Character_No].setFrame(1);
			} else {
				Play[Character_No].setFrame(0);
			}

		}
		Play[Character_No].setPosition(ScreenW / 2 - Play[Character_No].getWidth()
				/ 2, ScreenH - 50 - Play[Character_No].getHeight());
		Play[Character_No].paint(g);
	}

	/**
	 * Index 0 is skipped, so its lock frame is only set in drawLock.
	 */
	public void updateLock() {

		for (int i = 0; i < maxItem; i++) {
			if (i > 0) {
				if (getPurchase(i)) {
					LevelLock[i].setFrame(1);
				} else {
					LevelLock[i].setFrame(0);
				}
			}

		}
	}

	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(),
				ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP
						| Graphics.LEFT);
	}

	/**
	 * Puts the lock inside the top-right corner of the character frame, inset by a fifth of the
	 * lock's own width and height.
	 */
	public void drawLock(Graphics g) {
		Character_No = menuSprite.getFrame();
		if (Character_No < 1) {
			LevelLock[Character_No].setFrame(1);
		}
		LevelLock[Character_No].setPosition(menuSprite.getX()
				+ menuSprite.getWidth()
				- LevelLock[Character_No].getWidth()
				- LevelLock[Character_No].getWidth() / 5, menuSprite.getY()
				+ LevelLock[Character_No].getHeight() / 5);

		LevelLock[Character_No].paint(g);

	}

	public void drawControls(Graphics g) {
		g.drawImage(left, 0, ScreenH / 2 - left.getHeight() / 2, Graphics.TOP
				| Graphics.LEFT);
		g.drawImage(right, ScreenW - right.getWidth(),
				ScreenH / 2 - left.getHeight() / 2, Graphics.TOP
						| Graphics.LEFT);

	}

	/**
	 * Both arrow hit zones use the left image's size; tests are strict, so a tap exactly on an
	 * edge misses.
	 */
	public void pointerReleasedMenu(int x, int y) {
		if (x > 0 && x < left.getWidth() && y > ScreenH / 2 - left.getHeight()
				/ 2 && y < ScreenH / 2 + left.getHeight() / 2) {
			menuSprite.prevFrame();
		}
		if (x > ScreenW - left.getWidth() && x < ScreenW
				&& y > ScreenH / 2 - left.getHeight() / 2 && y < ScreenH / 2
				+ left.getHeight() / 2) {
			menuSprite.nextFrame();
		}

		if (x > Play[Character_No].getX()
				&& x < Play[Character_No].getX()
						+ Play[Character_No].getWidth()
				&& y > Play[Character_No].getY()
				&& y < Play[Character_No].getY()
						+ Play[Character_No].getHeight()) {
			LevelControl();
		}
		// The first zone is the 50 px band above the bottom edge, leaving out the back image's
		// corner; the second is the top 50 px. Both send OK_KEY, so selectedMenu decides between
		// opening the ad link and calling LevelControl.
		if ((x > 0 && x < ScreenW && y > ScreenH - 50 && y < ScreenH
				- LoadingCanvas.back.getHeight())
				|| (x > 0 && x < ScreenW - LoadingCanvas.back.getWidth()
						&& y > ScreenH - 50 && y < ScreenH)) {
			keyPresssedMenu(Constants.OK_KEY);
		} else if ((x > 0 && x < ScreenW && y > 0 && y < 50)) {
			keyPresssedMenu(Constants.OK_KEY);
		} else if (x > ScreenW - LoadingCanvas.back.getWidth()
				&& y > ScreenH - LoadingCanvas.back.getHeight()) {
			MC.Currentscreen = MC.MScreen;
		}
	}

	/**
	 * Changes screen only when getPurchase is true for the shown frame; otherwise nothing happens.
	 */
	public void HandlePurchase() {
		Character_No = menuSprite.getFrame();
		if (getPurchase(Character_No)) {
			gc.CurrentScreen = gc.GScreen;
		}
	}

	/**
	 * Draws a 2 px highlight bar next to the selected ad. Any exception ends the whole try block,
	 * so a missing ad image skips the rest of the ad drawing without an error.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (selectedMenu == 0) {
				g.setColor(246, 234, 46);
				g.fillRect(0, 50 - MenuCanvas.AdsHeightDisplacement,
						MenuCanvas.addImg.getWidth(), 2);
			}
			if (selectedMenu == MaxMenuItem + 1) {
				g.setColor(246, 234, 46);
				g.fillRect(0, gc.screenH - 50 - 2
						+ MenuCanvas.AdsHeightDisplacement,
						MenuCanvas.addImg1.getWidth(),
						MenuCanvas.addImg1.getHeight());
			}

			if (GameCanvas.isAsdOn[0]) {
				g.drawImage(MenuCanvas.addImg1, 0, 50
						- MenuCanvas.AdsHeightDisplacement, Graphics.BOTTOM
						| Graphics.LEFT);
			}

			if (GameCanvas.isAsdOn[1]) {
				g.drawImage(MenuCanvas.addImg, 0, gc.screenH - 50
						+ MenuCanvas.AdsHeightDisplacement, Graphics.TOP
						| Graphics.LEFT);
			}

		} catch (Exception e) {
		}

	}

	/**
	 * Only characters 1 and 2 have an id; any other number gives null. getSceneNo maps those same
	 * two ids back, and any other string, null included, gives 0.
	 */
	public String getProductId(int CharacterNo) {
		switch (CharacterNo) {
		case 1:
			return "1232878";
		case 2:
			return "1232881";
		}
		return null;
	}

	public static int getSceneNo(String ProductId) {
		if (("1232878").equals(ProductId)) {

			return 1;
		} else
			if (("1232881").equals(ProductId))
			
			 {
			return 2;
		}
		return 0;
	}

	/**
	 * setPurchase and getPurchase must build the same key, "CharacrterNumber" followed by the
	 * number, spelled exactly as written.
	 */
	public static void setPurchase(int characterNo) {
		rms_counter.Set("CharacrterNumber" + characterNo, "true");

	}

	/**
	 * True only when the stored value is exactly "true"; null, empty, "false" or any other text
	 * gives false.
	 */
	public static boolean getPurchase(int no) {
		String purchase = rms_counter.Get("CharacrterNumber" + no);
		if (purchase != null && purchase.length() != 0
				&& !purchase.equals("false")) {

			if (purchase.equals("true")) {

				return true;
			}

		}
		return false;

	}

	/**
	 * The back corner is checked first, so it wins over the ad bands. Below that, the bottom band
	 * begins AdsHeightDisplacement px lower than screenH - 50, and the top band ends that many px
	 * above 50.
	 */
	public void pointerPressed(int x, int y) {
		if (x > gc.screenW - LoadingCanvas.back.getWidth()
				&& y > gc.screenH - LoadingCanvas.back.getHeight()) {

			gc.AppMidlet.StartMenuScreen();

		}

		else if (y >= (gc.screenH - 50) + gc.AdsHeightDisplacement) {
			System.out.println("Bottum ADS");
			selectedMenu = MaxMenuItem + 1;
			HandelOKKey();
		} else if (y < 50 - gc.AdsHeightDisplacement) {
			System.out.println("top ADS");
			selectedMenu = 0;
			HandelOKKey();
		}

	}

	/**
	 * Either ad index clears beginGame and opens the same link; any other value starts the shown
	 * character through LevelControl.
	 */
	private void HandelOKKey() {
		if (selectedMenu == 0) {
			gc.beginGame = false;
			gc.openBottumURl();

		} else if (selectedMenu == MaxMenuItem + 1) {

			gc.beginGame = false;
			gc.openBottumURl();
		} else {
			LevelControl();
		}
	}

	/**
	 * Frame 0 always starts; frame 1 needs concept.Level above 0; frame 2 needs concept.Level
	 * exactly 2. Starting resets values, loads images, then switches screen; a refusal shows the
	 * warning in draw.
	 */
	private void LevelControl() {
		if (menuSprite.getFrame() == 0) {
			gc.SetInitialValue();
			gc.LoadImage();
			gc.CurrentScreen = gc.GScreen;
		} else if (menuSprite.getFrame() == 1) {
			if (concept.Level > 0) {
				gc.SetInitialValue();
				gc.LoadImage();
				gc.CurrentScreen = gc.GScreen;
			} else {
				boolWorn = true;
			}
		} else if (menuSprite.getFrame() == 2) {
			if (concept.Level == 2) {
				gc.SetInitialValue();
				gc.LoadImage();
				gc.CurrentScreen = gc.GScreen;
			} else {
				boolWorn = true;
			}
		}
	}

	/**
	 * Going below the minimum wraps to the maximum; HandleDown wraps the other way.
	 */
	private void HandleUp() {
		selectedMenu--;
		System.out.println("value of selected menu ");
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}
	}

	private void HandleDown() {

		selectedMenu++;
		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}
	}

	/**
	 * LEFT and RIGHT do nothing on press; keyReleaseMenu steps the character on release.
	 */
	public void keyPresssedMenu(int key) {

		switch (key) {

		case Constants.LEFT_KEY:

			break;
		case Constants.RIGHT_KEY:

			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.UP_KEY:

			HandleUp();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.RIGHT_SOFT_KEY:
			gc.AppMidlet.StartMenuScreen();
			break;
		}

	}

	public void keyReleaseMenu(int key) {
		switch (key) {
		// Right moves to the next frame and left to the previous, as the on-screen arrows do;
		// Sprite frame stepping wraps around at both ends.
		case Constants.RIGHT_KEY:
			menuSprite.nextFrame();
			break;
		case Constants.LEFT_KEY:
			menuSprite.prevFrame();
			break;
		}
	}
}
