/*
 * Static helpers for the screens: a network check that can toast, one shared progress dialog that
 * separate calls show and dismiss, a JSON POST through RestClient, and toasts on the application
 * Context.
 */
package com.ixletra.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.ixletra.IxletraApplication;
import com.ixletra.R;
import com.ixletra.utils.https.RestClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

public class Utils {

	/**
	 * Only the latest dialog is kept, so calling pdialog twice loses the first reference, and
	 * pdialog_dismiss then closes only the second dialog.
	 */
	private static ProgressDialog progressDialog;

	public static boolean isNetworkAvailable(Context context, boolean showMessage) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this is null, which counts as offline.
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return true;
		}
		if (showMessage) {
			Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	public static void pdialog(Context context) {
		// The dialog is indeterminate and cannot be cancelled, so it stays until pdialog_dismiss.
		progressDialog = ProgressDialog.show(context, null, null, true, false);
	}

	public static void pdialog_dismiss() {
		// Does nothing when no dialog was ever shown or it is already closed.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/** Posts the params as one JSON object to Constants.MainUrl + path and returns the reply. */
	public static String ResponsePostMethod(String path, HashMap<String, String> params) {
		JSONStringer stringer = new JSONStringer();
		try {
			stringer.object();
			// Each entry becomes a string member, in the map's iteration order.
			for (Map.Entry<String, String> param : params.entrySet()) {
				stringer.key(param.getKey()).value(param.getValue());
			}
			stringer.endObject();
		} catch (JSONException e) {
			e.printStackTrace();
			// An empty string tells the caller that no request was sent.
			return "";
		}
		return RestClient.getInstance().postRequestToServer(Constants.MainUrl + path, stringer);
	}

	public static void showToast(String message) {
		Toast.makeText(IxletraApplication.context, message, Toast.LENGTH_SHORT).show();
	}
}
