/*
 * Saves the application Context in a static field when the process starts, so static helpers can
 * use it.
 */
package com.ixletra;

import android.app.Application;
import android.content.Context;

public class IxletraApplication extends Application {

	/** The application Context, for code that has no Activity at hand. */
	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}
}
