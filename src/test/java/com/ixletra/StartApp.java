/*
 * The fragment tests reuse launch and rows, after pointing Constants.MainUrl at a local server;
 * the start test instead reads the URL and user from system properties and asserts nothing.
 */
package com.ixletra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixletra.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric against the API server at -Dapi.url, as the user -Duser.id,
 * and prints what the history screen shows. Not part of the plain test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Launches the launcher activity and waits until its request has ended. */
	public static MainActivity launch() throws InterruptedException {
		// setup drives the activity through create, start and resume, so the fragment is attached
		// before the wait begins.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Polls at most 200 times at 50 ms, about ten seconds, idling the main looper so work
		// posted back from the request runs; with no dialog showing it returns at once.
		for (int i = 0; i < 200 && dialog != null && dialog.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	/** The texts of each row that the list shows, one line a row. */
	public static String rows(ListView list) {
		StringBuilder rows = new StringBuilder();
		ListAdapter adapter = list.getAdapter();
		// A list without an adapter gives an empty string.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Passing null builds a fresh row each time; every child of the row is cast to
			// TextView.
			ViewGroup row = (ViewGroup) adapter.getView(i, null, list);
			for (int j = 0; j < row.getChildCount(); j++) {
				// Cells are joined with " | " and the last cell ends the line, so three cells a,
				// b, c give "a | b | c\n".
				rows.append(((TextView) row.getChildAt(j)).getText()).append(j + 1 < row.getChildCount() ? " | " : "\n");
			}
		}
		return rows.toString();
	}

	@Test
	public void start() throws Exception {
		Constants.MainUrl = System.getProperty("api.url");
		// commit writes synchronously, so the id is stored before the activity launches.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(Constants.user_unique_id, System.getProperty("user.id")).commit();
		System.out.print(rows((ListView) launch().findViewById(R.id.lvTransactionHistory)));
		System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
	}
}
