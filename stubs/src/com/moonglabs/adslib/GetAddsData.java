/*
 * Stand-in for the ad service's client (src.com.moonglabs.adslib.GetAddsData); the service is not
 * rebuilt. It answers from a thread of its own with a plain image of the asked size and a URL on
 * this machine built from the app id.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData implements Runnable {

	private String appId;
	private int width, height;
	private AddsResponce responce;

	public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce responce,
			String store, String flag) {
		this.appId = appId;
		this.width = width;
		this.height = height;
		this.responce = responce;
	}

	public void getAdsBannerInThread() {
		new Thread(this).start();
	}

	public void run() {
		if (width <= 0 || height <= 0) {
			// 1: the asked size is not positive.
			responce.adsReceivedError(1);
			return;
		}
		Image ad = Image.createImage(width, height);
		Graphics g = ad.getGraphics();
		g.setColor(70, 70, 150);
		g.fillRect(0, 0, width, height);
		g.setColor(255, 255, 255);
		g.drawRect(0, 0, width - 1, height - 1);
		g.drawString("AD", width / 2, height / 2, Graphics.HCENTER | Graphics.BASELINE);
		Vector ads = new Vector();
		ads.addElement(ad);
		ads.addElement("http://localhost/ads/" + appId);
		responce.adsReceived(ads);
	}
}
