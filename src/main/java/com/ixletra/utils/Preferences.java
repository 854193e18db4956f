/*
 * Reads the stored user id from the default shared preferences, giving an empty string when none
 * is saved.
 */
package com.ixletra.utils;

import android.preference.PreferenceManager;

import com.ixletra.IxletraApplication;

public class Preferences {

	public static String getUserId() {
		return PreferenceManager.getDefaultSharedPreferences(IxletraApplication.context).getString(Constants.user_unique_id, "");
	}
}
