/*
 * Turns a list of JSON objects into list rows, each showing one object's remarks, status and date
 * as text in the row_transaction_history layout.
 */
package com.ixletra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixletra.R;
import com.ixletra.utils.Constants;

import java.util.ArrayList;

import org.json.JSONObject;

public class TransactionHistoryAdapter extends ArrayAdapter<JSONObject> {

	public TransactionHistoryAdapter(Context context, ArrayList<JSONObject> TraHistoryJObjList) {
		super(context, R.layout.row_transaction_history, TraHistoryJObjList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and only a null view is inflated; the parent supplies
		// layout params, but the row is not attached to it.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_transaction_history, parent, false);
		}
		// optString gives an empty string for a missing key, so a row without a field shows blank
		// text instead of failing.
		JSONObject row = getItem(position);
		((TextView) convertView.findViewById(R.id.tvRemarks)).setText(row.optString(Constants.remarks));
		((TextView) convertView.findViewById(R.id.tvStatus)).setText(row.optString(Constants.status));
		((TextView) convertView.findViewById(R.id.tvDate)).setText(row.optString(Constants.date));
		return convertView;
	}
}
