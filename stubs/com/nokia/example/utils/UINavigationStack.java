/*
 * Stand-in for the outside library class com.nokia.example.utils.UINavigationStack, which is not
 * to be had: a small replacement that remembers the screens a view was pushed over.
 */
package com.nokia.example.utils;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class UINavigationStack {

	private Display display;
	private Vector views = new Vector();

	public UINavigationStack(MIDlet midlet) {
		display = Display.getDisplay(midlet);
	}

	/**
	 * Remembers the displayable that is current and shows view.
	 */
	public void pushView(Displayable view) {
		Displayable current = display.getCurrent();
		if (current != null) {
			views.addElement(current);
		}
		display.setCurrent(view);
	}

	/**
	 * Shows the displayable that the last pushView remembered.
	 */
	public void popView() {
		if (!views.isEmpty()) {
			Displayable previous = (Displayable) views.lastElement();
			views.removeElementAt(views.size() - 1);
			display.setCurrent(previous);
		}
	}
}
