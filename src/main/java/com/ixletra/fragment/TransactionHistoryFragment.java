/*
 * Shows the signed-in user's point-transfer history in a list, fetched from the server when the
 * screen's view is built. onCreateView inflates the layout, binds the list, and starts
 * GetTransactionHistory only if the network check passes. The task shows a progress dialog, posts
 * the stored user id to the history endpoint off the main thread, and on the main thread parses
 * the JSON reply. Each row object goes into TraHistoryJObjList, which then backs a
 * TransactionHistoryAdapter set on the ListView.
 */
package com.ixletra.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixletra.R;
import com.ixletra.adapter.TransactionHistoryAdapter;
import com.ixletra.utils.Constants;
import com.ixletra.utils.Preferences;
import com.ixletra.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryFragment extends Fragment {

	/**
	 * Holds one JSONObject per history entry and is handed to the adapter as its data.
	 */
	private ArrayList<JSONObject> TraHistoryJObjList;
	private ListView lvTransactionHistory;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
		// Must run before the task starts, because onPostExecute writes to the list view bound
		// here.
		findViews(view);
		if (Utils.isNetworkAvailable(getActivity(), true)) {
			new GetTransactionHistory().execute();
		}
		return view;
	}

	private void findViews(View rootView) {

		TraHistoryJObjList = new ArrayList<JSONObject>();

		lvTransactionHistory = rootView.findViewById(R.id.lvTransactionHistory);
	}

	private class GetTransactionHistory extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			Utils.pdialog(getActivity());
		}

		@Override
		protected String doInBackground(Void... params) {

			HashMap<String, String> KeyParams = new HashMap<String, String>();
			// The only request parameter is the stored user id, sent under the user_unique_id key.
			KeyParams.put(Constants.user_unique_id, Preferences.getUserId());

			return Utils.ResponsePostMethod(Constants.TransferPointHistory, KeyParams);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				try {
					JSONObject Response = new JSONObject(result);

					// A fresh list on each reply means a repeated fetch replaces the rows rather
					// than adding to them.
					TraHistoryJObjList = new ArrayList<>();

					// Success is a string comparison, so the reply's flag must read exactly
					// "true".
					if (Response.getString(Constants.flag).equals("true")) {
						// An empty data array is shown as the server's message instead of an empty
						// list.
						if (Response.getJSONArray(Constants.data).length() != 0) {
							JSONArray jRHistoryArr = Response.getJSONArray(Constants.data);
							for (int i = 0; i < jRHistoryArr.length(); i++) {
								TraHistoryJObjList.add(jRHistoryArr.getJSONObject(i));
							}

							TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(getActivity(), TraHistoryJObjList);
							lvTransactionHistory.setAdapter(adapter);

						} else {
							Utils.showToast(Response.getString(Constants.message));
						}
					} else {
						Utils.showToast(Response.getString(Constants.message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Any JSON parse or missing-key error ends here and shows the generic
					// no-history text.
					Utils.showToast(getString(R.string.no_history));
				}
				// Placed after the inner catch, so the dialog closes both after success and after
				// a JSON error.
				Utils.pdialog_dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
