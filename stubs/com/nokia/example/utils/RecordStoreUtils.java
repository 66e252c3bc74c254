/*
 * Stand-in for the outside library class com.nokia.example.utils.RecordStoreUtils, which is not
 * to be had: a small replacement that keeps one record per record store on the phone's RMS.
 */
package com.nokia.example.utils;

import javax.microedition.rms.RecordStore;

public class RecordStoreUtils {

	/**
	 * Returns the first record of the named record store, or null when there is none.
	 */
	public static byte[] load(String name) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, false);
			byte[] data = null;
			if (store.getNumRecords() > 0) {
				data = store.getRecord(1);
			}
			store.closeRecordStore();
			return data;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes data as the first record of the named record store, creating the store.
	 */
	public static void save(String name, byte[] data) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			if (store.getNumRecords() > 0) {
				store.setRecord(1, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			System.out.println("record store " + name + " not saved: " + e);
		}
	}
}
