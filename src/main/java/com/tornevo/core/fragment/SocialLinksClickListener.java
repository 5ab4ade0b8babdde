/*
 * Opens social pages and related screens from HomeFragment6, with action selecting the
 * destination. Most codes open a fixed web address through AppUtils.openUrl with the fragment's
 * context. Code 0 opens UploadImageActivity, 1 opens the social links held by the dashboard view
 * model, 7 opens the app link, and 2 opens the Facebook page.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.utils.AppUtils;

public final class SocialLinksClickListener implements View.OnClickListener {

    public final HomeFragment6 fragment;

    public final int action;

    public SocialLinksClickListener(HomeFragment6 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Any code without its own case opens the fixed profile page here.
            default:
                AppUtils.openUrl(fragment.context, "https://www.linkedin.com/in/sample-educator/");
                break;
            case 0: {
                Context context = fragment.context;
                fragment.startActivity(new Intent(context, UploadImageActivity.class));
                break;
            }
            case 9: {
                AppUtils.openUrl(fragment.context, "");
                break;
            }
            case 8: {
                AppUtils.openUrl(fragment.context, "");
                break;
            }
            case 7: {
                AppUtils.openAppLink(fragment.context);
                break;
            }
            case 6: {
                AppUtils.openUrl(fragment.context, "https://twitter.com/SampleEducator");
                break;
            }
            case 5: {
                AppUtils.openUrl(fragment.context, "https://t.me/sampleeducator");
                break;
            }
            case 4: {
                AppUtils.openUrl(fragment.context, "https://youtube.com/c/SampleEducator");
                break;
            }
            case 3: {
                AppUtils.openUrl(fragment.context, "https://instagram.com/sample_educator");
                break;
            }
            case 2: {
                BaseFragment baseFragment = fragment;
                // The page address is first built by AppUtils from the context. If that throws
                // anything, the fixed page address is opened instead and the stack trace is
                // printed.
                try {
                    AppUtils.openUrl(baseFragment.context, AppUtils.getFacebookPageUrl(baseFragment.context));
                } catch (Exception e) {
                    AppUtils.openUrl(baseFragment.context, "https://www.facebook.com/SampleEducator");
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                // The links are read from the dashboard view model at tap time, not when the
                // listener was built.
                AppUtils.openSocialLinks(fragment.getActivity(), this.fragment.dashboardViewModel.getSocialLinks());
                break;
            }
        }
    }
}
