package com.tornevo.core.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.X_2;

import com.tornevo.core.fragment.SliderImageFragment;
import runtime.KotlinIntrinsics;
import strings.StringConcat;

/**
 * A fixed three-page slider. The count and the cases in q must stay in sync.
 */
public final class TabPagerAdapter extends X_2 {
    @Override
    public final int c() {
        return 3;
    }

    @Override
    public final CharSequence e(int position) {
        // Produces titles like "Page 2" for position 2. Positions are not shifted to start at 1.
        return StringConcat.concat(position, "Page ");
    }

    @Override
    public final Fragment q(int position) {

        Fragment f;
        switch (position) {
            case 0:
                f = new SliderImageFragment();
                Bundle bundle1 = new Bundle();
                // "param3" carries the drawable each page shows.
                bundle1.putInt("param3", 2131232070);
                f.b1(bundle1);
                break;
            case 1:
                f = new SliderImageFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("param3", 2131232071);
                f.b1(bundle2);
                break;
            case 2:
                f = new SliderImageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("param3", 2131232072);
                f.b1(bundle);
                break;
            default:
                f = null;
                break;
        }

        // A position outside 0 to 2 leaves f null, and this check throws instead of returning
        // null.
        KotlinIntrinsics.checkNotNull(f);
        return f;
    }

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
