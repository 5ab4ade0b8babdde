/*
 * Store screen built on StoreActivity, so it keeps that class's product flow; it uses its own
 * layout and places a StoreFragment in the container on first creation.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.StoreFragment;

/**
 * Store tile: the store fragment (ProductViewHolder treats this host as the home store); a product's
 * details and order form open over it as in StoreActivity.
 */
public class HomeStoreActivity extends StoreActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_store);
        // Skipped on recreation, because the fragment manager has already restored the
        // StoreFragment.
        if (savedInstanceState == null) {
            Fragment fragment = new StoreFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
