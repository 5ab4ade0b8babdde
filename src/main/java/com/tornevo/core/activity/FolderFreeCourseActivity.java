/*
 * Hosts a folder course fragment under a toolbar with a back arrow and passes the intent's title
 * to it as the folder name. After the activity is recreated, it reuses the fragment already in the
 * container instead of adding another.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tornevo.core.databinding.FolderFreeCourseBinding;
import com.tornevo.core.R;
import com.tornevo.core.fragment.FolderCourseFragment4;

public final class FolderFreeCourseActivity extends CustomAppCompatActivity {
    private FolderFreeCourseBinding binding;

    private final void setToolbar() {
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = FolderFreeCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        int id = binding.fragmentContainer.getId();
        new FolderCourseFragment4();
        Bundle extras = getIntent().getExtras();
        // The title is null when there are no extras, and then folderName keeps the fragment's
        // current value. Otherwise it is the given title or an empty string.
        String title = extras != null ? extras.getString("title", "") : null;
        Fragment restored = getSupportFragmentManager().findFragmentById(id);
        // After a configuration change the fragment manager still holds the old instance in the
        // container. That instance is updated rather than stacked under a new copy.
        FolderCourseFragment4 fragment = restored instanceof FolderCourseFragment4 ? (FolderCourseFragment4) restored : new FolderCourseFragment4();
        if (title != null) {
            fragment.folderName = title;
        }
        if (fragment != restored) {
            com.tornevo.core.utils.FragmentHelper.addFragment(this, id, fragment, FolderCourseFragment4.class.getSimpleName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the super result is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
