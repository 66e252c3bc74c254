package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.GetAddsData;

/**
 * The loading screen. Its statics describe the phone for the other screens, so it is built before
 * them. While shown it requests the banner ads for the game canvas, then opens the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable {

	public static int screenW, screenH;
	public static boolean touchPhone;
	/**
	 * The back icon every screen draws in its bottom-right corner.
	 */
	public static Image back;

	ApplicationMidlet midlet;
	int progress;
	static final int MAX_PROGRESS = 10;

	public LoadingCanvas(ApplicationMidlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		screenW = getWidth();
		screenH = getHeight();
		touchPhone = hasPointerEvents();
		try {
			back = Image.createImage("/res/back.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scales src to exactly w x h, nearest pixel, keeping its alpha.
	 */
	public static Image scaleImage(Image src, int w, int h) {
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		int[] in = new int[srcW * srcH];
		src.getRGB(in, 0, srcW, 0, 0, srcW, srcH);
		int[] out = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				out[y * w + x] = in[(y * srcH / h) * srcW + x * srcW / w];
			}
		}
		return Image.createRGBImage(out, w, h, true);
	}

	protected void showNotify() {
		progress = 0;
		new Thread(this).start();
	}

	public void run() {
		new GetAddsData(midlet, Constants.MLID, screenW, 50, midlet.GC, Constants.AppStore, "false").getAdsBannerInThread();
		while (progress < MAX_PROGRESS) {
			progress++;
			repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
		midlet.StartMenuScreen();
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2 - 20, Graphics.HCENTER | Graphics.BOTTOM);
		g.drawRect(getWidth() / 8, getHeight() / 2 - 10, getWidth() * 3 / 4, 20);
		g.fillRect(getWidth() / 8, getHeight() / 2 - 10, getWidth() * 3 / 4 * progress / MAX_PROGRESS, 20);
	}
}
