package MelnoVio;

import com.nokia.example.utils.RecordStoreUtils;

/**
 * Saved game state: each key is a record store of its own holding one string value.
 */
public class rms_counter {

	/**
	 * The value saved under key, or "" when none was saved.
	 */
	public static String Get(String key) {
		byte[] data = RecordStoreUtils.load(key);
		if (data == null) {
			return "";
		}
		return new String(data);
	}

	public static void Set(String key, String value) {
		RecordStoreUtils.save(key, value.getBytes());
	}
}
