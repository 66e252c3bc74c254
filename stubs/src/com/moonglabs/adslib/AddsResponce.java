/*
 * Stand-in for the ad library's callback interface (src.com.moonglabs.adslib.AddsResponce), which
 * is not to be had.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

	/**
	 * Element 0 is the ad's Image, element 1 its URL String.
	 */
	void adsReceived(Vector ads);

	void adsReceivedError(int errorCode);
}
