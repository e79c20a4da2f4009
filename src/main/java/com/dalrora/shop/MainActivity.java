/*
 * Launcher screen: shows main_view and puts a OneTypeFragment into its content container, once per
 * fresh start.
 */
package com.dalrora.shop;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dalrora.shop.ui.type.OneTypeFragment;

/**
 * The launcher: hosts the seller list tab.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_view);
		// After recreation the fragment manager restores the fragment by itself, so adding it
		// again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.content, new OneTypeFragment()).commit();
		}
	}
}
