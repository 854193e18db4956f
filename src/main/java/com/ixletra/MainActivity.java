/*
 * Launcher activity whose whole content area is the transaction history fragment.
 */
package com.ixletra;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ixletra.fragment.TransactionHistoryFragment;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a restore, the fragment manager re-adds the saved fragment itself, so adding it
		// here too would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TransactionHistoryFragment()).commit();
		}
	}
}
