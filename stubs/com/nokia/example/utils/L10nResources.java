/*
 * Stand-in for the outside library class com.nokia.example.utils.L10nResources, which is not to be
 * had: a small replacement that reads key=value texts from /res/lang/<locale>.txt in the jar,
 * falling back to English.
 */
package com.nokia.example.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

public class L10nResources {

	private Hashtable texts = new Hashtable();

	/**
	 * A null locale means the phone's own, microedition.locale.
	 */
	public static L10nResources getL10nResources(String locale) {
		if (locale == null) {
			locale = System.getProperty("microedition.locale");
		}
		L10nResources resources = new L10nResources();
		if (locale == null || !resources.read("/res/lang/" + locale + ".txt")) {
			resources.read("/res/lang/en.txt");
		}
		return resources;
	}

	public String getString(String key) {
		return (String) texts.get(key);
	}

	private boolean read(String path) {
		InputStream in = getClass().getResourceAsStream(path);
		if (in == null) {
			return false;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			int b;
			while ((b = in.read()) != -1) {
				bytes.write(b);
			}
			in.close();
			String text = new String(bytes.toByteArray(), "UTF-8");
			int start = 0;
			while (start < text.length()) {
				int end = text.indexOf('\n', start);
				if (end == -1) {
					end = text.length();
				}
				String line = text.substring(start, end).trim();
				int equals = line.indexOf('=');
				if (equals > 0) {
					texts.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
				}
				start = end + 1;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
