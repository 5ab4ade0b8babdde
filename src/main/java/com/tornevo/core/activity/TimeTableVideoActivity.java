package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.LiveClassesFragment3;

import flags.BuildFlags;

/**
 * Time table tile: the live classes fragment that reloads the time table.
 */
public class TimeTableVideoActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_time_table_video);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            Fragment fragment = new LiveClassesFragment3();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
