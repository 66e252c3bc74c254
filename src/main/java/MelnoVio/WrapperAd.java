package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/**
 * The ad shown at launch. Continue goes on to the loading screen and the menu.
 */
public class WrapperAd extends Form implements CommandListener, AddsResponce {

	ApplicationMidlet midlet;
	Command continueCommand = new Command("Continue", Command.OK, 1);

	public WrapperAd(ApplicationMidlet midlet) {
		super("");
		this.midlet = midlet;
		addCommand(continueCommand);
		setCommandListener(this);
	}

	/**
	 * Requests a new ad, full screen or a banner, and shows its image when it comes.
	 */
	void AdsForm(boolean fullScreen) {
		deleteAll();
		new GetAddsData(midlet, Constants.MLID, getWidth(), getHeight() / 2, this, Constants.AppStore, "" + fullScreen).getAdsBannerInThread();
	}

	public void adsReceived(Vector ads) {
		append((Image) ads.elementAt(0));
	}

	/**
	 * Without an ad the form stays empty; Continue still goes on.
	 */
	public void adsReceivedError(int errorCode) {
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command == continueCommand) {
			midlet.startMainApp();
		}
	}
}
