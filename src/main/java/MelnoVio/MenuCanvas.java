package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu and the Disclaimer, Help and About screens it hosts. selectedMenu is 0 for the top
 * ad, 1 to 4 for Play, Disclaimer, Help and About, and MaxMenuItem + 1 for the bottom ad.
 */
public class MenuCanvas extends Canvas {

	public static Image addImg, addImg1;
	public static String addURL = "", addURL1 = "";
	public static int AdsHeightDisplacement = 0;
	public static int selectedMenu = 1;
	// Screen numbers match the menu entries that open them.
	public static int MScreen = 1;
	public static int DScreen = 2;
	public static int HScreen = 3;
	public static int AScreen = 4;
	public static int Currentscreen = MScreen;

	public ApplicationMidlet AppMidlet;
	Aboutscreen about;
	DisclamerScreen disclamer;
	CustomFont font;
	int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
	int MaxMenuItem = 4, selectedMenuMinValue, selectedMenuMaxValue;
	String[] labels = { "Play", "Disclaimer", "Help", "About" };
	// The labels sit in rows of MENU_ROWH px from MENU_TOP, between the two ad bands.
	static final int MENU_TOP = 60, MENU_ROWH = 50;

	public MenuCanvas(ApplicationMidlet AppMidlet) {
		this.AppMidlet = AppMidlet;
		setFullScreenMode(true);
		if (screenH <= 320) {
			AdsHeightDisplacement = 15;
		}
		selectedMenuMinValue = GameCanvas.isAsdOn[0] ? 0 : 1;
		selectedMenuMaxValue = GameCanvas.isAsdOn[1] ? MaxMenuItem + 1 : MaxMenuItem;
		about = new Aboutscreen(this);
		disclamer = new DisclamerScreen(this);
		font = new CustomFont();
	}

	protected void paint(Graphics g) {
		g.drawImage(GameCanvas.imgBackground_1, 0, 0, Graphics.TOP | Graphics.LEFT);
		drawAdd(g);
		if (Currentscreen == MScreen) {
			for (int i = 1; i <= MaxMenuItem; i++) {
				font.paint(g, labels[i - 1], screenW / 2, MENU_TOP + (i - 1) * MENU_ROWH + (MENU_ROWH - font.Font2_3_CELLH) / 2,
						CustomFont.HCENTER, CustomFont.TOP, 0, i == selectedMenu ? CustomFont.FONT3 : CustomFont.FONT2);
			}
		} else if (Currentscreen == DScreen) {
			disclamer.draw(g);
		} else if (Currentscreen == AScreen) {
			about.draw(g);
		} else if (Currentscreen == HScreen) {
			g.drawImage(GameCanvas.imghelp, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * The top band shows addImg1 and the bottom band addImg; a yellow bar marks a selected one.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (GameCanvas.isAsdOn[0]) {
				g.drawImage(addImg1, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
			}
			if (GameCanvas.isAsdOn[1]) {
				g.drawImage(addImg, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
			}
			if (Currentscreen == MScreen && selectedMenu == 0) {
				g.setColor(246, 234, 46);
				g.fillRect(0, 50 - AdsHeightDisplacement, screenW, 2);
			} else if (Currentscreen == MScreen && selectedMenu == MaxMenuItem + 1) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - 50 - 2 + AdsHeightDisplacement, screenW, 2);
			}
		} catch (Exception e) {
			// The ads have not arrived yet.
		}
	}

	private void HandleUp() {
		selectedMenu--;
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
	 * Play starts the game; the other entries show the full-screen ad first when one is loaded,
	 * whose open and close then open the chosen screen.
	 */
	private void HandelOKKey() {
		if (selectedMenu == 0) {
			AppMidlet.iOpenUrl(addURL1);
		} else if (selectedMenu == MaxMenuItem + 1) {
			AppMidlet.iOpenUrl(addURL);
		} else if (selectedMenu == 1) {
			AppMidlet.StartGameScreen();
		} else if (FullScreenAd.addImg != null) {
			FullScreenAd.getRandomNo();
			GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
			AppMidlet.gameResume();
		} else {
			Currentscreen = selectedMenu;
		}
	}

	protected void keyPressed(int keyCode) {
		if (Currentscreen == MScreen) {
			switch (keyCode) {
			case Constants.UP_KEY:
				HandleUp();
				break;
			case Constants.DOWN_KEY:
				HandleDown();
				break;
			case Constants.OK_KEY:
				HandelOKKey();
				break;
			case Constants.RIGHT_SOFT_KEY:
				AppMidlet.midpStop();
				break;
			}
		} else if (Currentscreen == DScreen) {
			disclamer.keyPressed(keyCode);
		} else if (Currentscreen == AScreen) {
			about.keyPressed(keyCode);
		} else if (keyCode == Constants.RIGHT_SOFT_KEY) {
			Currentscreen = MScreen;
		}
		repaint();
	}

	/**
	 * The menu item under a tap: the ad bands (the bottom one outside the back corner), the label
	 * rows, or -1 for none.
	 */
	int getMenuItem(int x, int y) {
		if (y < 50 - AdsHeightDisplacement) {
			return 0;
		} else if (y > screenH - 50 + AdsHeightDisplacement) {
			return x < screenW - LoadingCanvas.back.getWidth() ? MaxMenuItem + 1 : -1;
		} else if (y >= MENU_TOP && y < MENU_TOP + MaxMenuItem * MENU_ROWH) {
			return (y - MENU_TOP) / MENU_ROWH + 1;
		}
		return -1;
	}

	protected void pointerPressed(int x, int y) {
		if (Currentscreen == MScreen) {
			int item = getMenuItem(x, y);
			if (item != -1) {
				selectedMenu = item;
			}
		} else if (Currentscreen == DScreen) {
			disclamer.pointerPressed(x, y);
		} else if (Currentscreen == AScreen) {
			about.pointerPressed(x, y);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (Currentscreen == MScreen) {
			if (getMenuItem(x, y) == selectedMenu) {
				HandelOKKey();
			}
		} else if (Currentscreen == DScreen) {
			disclamer.pointerReleased(x, y);
		} else if (Currentscreen == AScreen) {
			about.pointerReleased(x, y);
		} else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
			Currentscreen = MScreen;
		}
		repaint();
	}
}
