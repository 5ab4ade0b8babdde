/*
 * Supplies a fixed set of three SliderImageFragment pages, each given a different integer argument
 * under the "param3" key. The page count and the switch in getItem must stay in step: any position
 * outside 0 to 2 makes getItem throw.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.fragment.SliderImageFragment;
import kotlin.jvm.internal.Intrinsics;
import strings.StringConcat;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        // Must match the cases handled in getItem.
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return StringConcat.concat(position, "Page ");
    }

    @Override
    public final Fragment getItem(int position) {

        Fragment f;
        // A new fragment and a new argument bundle are built on each call; FragmentPagerAdapter
        // calls getItem only when it holds no fragment for that position.
        switch (position) {
            case 0:
                f = new SliderImageFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("param3", 2131232070);
                f.setArguments(bundle1);
                break;
            case 1:
                f = new SliderImageFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("param3", 2131232071);
                f.setArguments(bundle2);
                break;
            case 2:
                f = new SliderImageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("param3", 2131232072);
                f.setArguments(bundle);
                break;
            // A position outside 0 to 2 leaves f null, and checkNotNull then throws
            // NullPointerException instead of giving the pager a null fragment.
            default:
                f = null;
                break;
        }

        Intrinsics.checkNotNull(f);
        return f;
    }

    /**
     * behavior is passed straight to FragmentPagerAdapter, which decides the lifecycle state of
     * pages that are not current.
     */
    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
