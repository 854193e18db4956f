/*
 * Drives the history screen under Robolectric against RestClientTest's local server. Each test
 * sets the canned reply, launches MainActivity through StartApp, then checks the request sent, the
 * rows listed, the progress dialog and the latest toast. setUp points Constants.MainUrl at a fresh
 * server and stores user 1001, and tearDown stops the server, so each test gets its own port and
 * an empty request log.
 */
package com.ixletra.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.ixletra.MainActivity;
import com.ixletra.R;
import com.ixletra.StartApp;
import com.ixletra.utils.Constants;
import com.ixletra.utils.https.RestClientTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryFragmentTest {

	@Before
	public void setUp() throws Exception {
		Constants.MainUrl = RestClientTest.startServer();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(Constants.user_unique_id, "1001").commit();
	}

	@After
	public void tearDown() {
		RestClientTest.stopServer();
	}

	private static ListView history(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.lvTransactionHistory);
	}

	@Test
	public void listsTheRowsOfATrueReplyForTheStoredUser() throws Exception {
		RestClientTest.reply = "{\"flag\":\"true\",\"message\":\"ok\",\"data\":["
				+ "{\"remarks\":\"Transfer to 1002\",\"status\":\"Debit\",\"date\":\"2026-12-01\"},"
				+ "{\"remarks\":\"Bonus\",\"status\":\"Credit\",\"date\":\"2026-12-02\"}]}";
		MainActivity activity = StartApp.launch();
		// The stored id is posted as the only member to Credit/TransferPointHistory under the base
		// URL.
		assertEquals("POST /Credit/TransferPointHistory application/json {\"user_unique_id\":\"1001\"}",
				RestClientTest.requests.get(0));
		// Each data element becomes one row, in remarks, status, date order.
		assertEquals("Transfer to 1002 | Debit | 2026-12-01\nBonus | Credit | 2026-12-02\n", StartApp.rows(history(activity)));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A true flag with rows shows no toast at all.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsTheServerMessageForAFalseFlagOrNoRows() throws Exception {
		RestClientTest.reply = "{\"flag\":\"false\",\"message\":\"Unknown user\"}";
		// A false flag leaves the list without an adapter and toasts the server's message.
		assertNull(history(StartApp.launch()).getAdapter());
		assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());

		// A true flag with an empty data array is treated like a false one.
		RestClientTest.reply = "{\"flag\":\"true\",\"message\":\"No transactions yet\",\"data\":[]}";
		// The second launch builds a new activity, so the latest toast is now the second message.
		assertNull(history(StartApp.launch()).getAdapter());
		assertEquals("No transactions yet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aReplyThatIsNoJsonStillEndsTheProgressDialog() throws Exception {
		// This reply is not JSON, so parsing fails, yet the dialog must still close.
		RestClientTest.reply = "Internal error";
		assertNull(history(StartApp.launch()).getAdapter());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void sendsNoRequestWithoutANetwork() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// A null active network makes Utils.isNetworkAvailable report offline.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertNull(history(StartApp.launch()).getAdapter());
		// The network check runs before any request, so the server saw nothing.
		assertTrue(RestClientTest.requests.isEmpty());
		assertEquals(context.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
	}
}
