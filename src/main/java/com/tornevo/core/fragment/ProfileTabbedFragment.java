/*
 * Builds a two-page screen with tabs over a pager, plus a text view that shows the stored user
 * name. onCreateView inflates the layout and throws if the tab layout, the name text or the pager
 * is missing. onViewCreated pairs two title strings with a MyCoursesFragment and a
 * ProfileFragment, hands both to a pager adapter owned by the child fragment manager, links the
 * tabs to the pager and opens the second page.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class ProfileTabbedFragment extends BaseFragment {
  
  public com.tornevo.core.databinding.MyCoursesBinding binding;
  
  public ArrayMap tabs;
  
  public ArrayList titles;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent. The fragment manager attaches the returned root to the container
    // itself.
    View view = inflater.inflate(2131558970 , null, false);
    int i = 2131364212;
    TabLayout tab_layout = (TabLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364212);
    if (tab_layout != null) {
      i = 2131364670;
      TextView name_text = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364670);
      if (name_text != null) {
        i = 2131364734;
        ViewPager view_pager = (ViewPager)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364734);
        if (view_pager != null) {
          this.binding = new com.tornevo.core.databinding.MyCoursesBinding((LinearLayout)view, tab_layout, name_text, view_pager);
          LinearLayout linearLayout = this.binding.getRoot();
          return linearLayout;
        } 
      } 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    titles = new ArrayList();
    // Pages are keyed by title. If the two title strings were equal, the second put would replace
    // the first and only one fragment would remain.
    tabs = new ArrayMap();
    titles.add(AppUtils.getString(2132018382));
    titles.add(AppUtils.getString(2132018383));
    Bundle arguments = new Bundle();
    arguments.putInt("container", 2131362266);
    Fragment profileFragment = new ProfileFragment();
    profileFragment.setArguments(arguments);
    tabs.put(AppUtils.getString(2132018382), new MyCoursesFragment());
    tabs.put(AppUtils.getString(2132018383), profileFragment);
    // The child manager makes the page fragments belong to this fragment, so they follow its
    // lifecycle instead of the activity's.
    FragmentManager fragmentManager = getChildFragmentManager();
    com.tornevo.core.adapter.OmrResultPagerAdapter adapter = new com.tornevo.core.adapter.OmrResultPagerAdapter(fragmentManager);
    adapter.setItems(titles, tabs);
    ViewPager viewPager = binding.viewPager;
    binding.tabLayout.setupWithViewPager(viewPager);
    binding.viewPager.setAdapter(adapter);
    // A limit of 2 is more than the one other page, so both pages stay alive while the user
    // switches tabs.
    binding.viewPager.setOffscreenPageLimit(2);
    // Index 1 is the second title added, the page that holds the ProfileFragment, so the screen
    // opens on that page.
    binding.viewPager.setCurrentItem(1);
    Context context = requireContext();
    context.getSharedPreferences("login-check", 0).edit();
    // Reads the name from the default shared preferences. With no stored name the text is set to
    // "", so the text view shows nothing.
    String name = PreferenceManager.getDefaultSharedPreferences(context).getString("name", "");
    binding.nameText.setText(name);
  }
  
}
