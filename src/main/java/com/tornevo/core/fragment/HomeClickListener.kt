/*
 * One click listener serves many home-screen views, each given a fixed action number at
 * construction, and onClick runs the branch for that number. It reads its state from the owning
 * fragment: the settings view model, preferences, the social links provider, the binding and the
 * trending news list. Branches either restart the activity, open a fixed external page through
 * AppUtils, or start another activity.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.TrendingNewsListActivity
import com.tornevo.core.utils.AppUtils
import app.config.RemoteConfig

class HomeClickListener : View.OnClickListener {
    val owner: FinanceMainHomeFragment
    /**
     * Selects the branch in onClick; any value outside 0 to 14 runs the else branch.
     */
    val action : Int

    constructor(owner: FinanceMainHomeFragment, property : Int) {
        this.owner= owner
        this.action = property
    }

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // Switches between English and Hindi and restarts the activity
                if ("en" == owner.settingViewModel.language) {
                    owner.settingViewModel.language = "hi"
                } else if ("hi" == owner.settingViewModel.language) {
                    owner.settingViewModel.language = "en"
                }
                // Requires activityContext to be an Activity. The current intent is reused so the
                // restarted activity gets the same extras. A language other than "en" or "hi" is
                // left unchanged, but the activity still restarts.
                val intent = (owner.activityContext as Activity).intent
                owner.requireActivity().finish()
                owner.requireActivity().startActivity(intent)
            }
            1 -> {
                AppUtils.openUrl(owner.requireContext(), "https://youtube.com/c/examplechannel")
            }

            2 -> {
                AppUtils.openTelegramLink(owner.requireContext(), "https://t.me/examplechannel")
            }

            3 -> {
                AppUtils.openUrl(owner.requireContext(), "https://twitter.com/examplechannel")
            }
            4 -> {
                AppUtils.openSocialPage(owner.requireContext())
            }

            5 -> {
                AppUtils.openUrl(owner.requireContext(), "")
            }

            6 -> {
                AppUtils.openUrl(owner.requireContext(),"")
            }

            7 -> {
                AppUtils.openUrl(owner.requireContext(),"https://www.linkedin.com/in/examplechannel/")

            }

            8 -> {
                AppUtils.showSocialLinks(owner.activity, owner.socialLinksProvider.socialLinks)
            }

            9 -> {
                // The filter is saved before the new activity starts, so that activity can read it
                // from preferences.
                owner.userPreferences.edit().putString("NEW_COURSE_FILTER", owner.newCourseFilter).apply()
                // The target class name is built from remote configuration. It falls back to
                // BottomMyCourseActivity when the configuration is not updated or the value is
                // null or empty. A configured name with no matching class in that package makes
                // Class.forName throw.
                owner.startActivity(
                    Intent(
                        owner.requireContext(),
                        Class.forName("com.tornevo.core.activity." +
                                if (RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().basic.MAIN_TILE_REDIRECTION))
                                    RemoteConfig.getConfiguration().basic.MAIN_TILE_REDIRECTION
                                else
                                    "BottomMyCourseActivity")

                    )
                )
            }

            10 -> {
                owner.startActivity(Intent(owner.activityContext, TestimonialActivity::class.java))
            }

            11 -> {
                owner.binding.includedBinding.containerLayout.callOnClick()
            }

            12 ->
                if (owner.trendingNewsList.size > 0)  {
                    owner.startActivity(Intent(owner.fragmentActivity, TrendingNewsListActivity::class.java))
                }

            13 ->   {
                owner.startActivity(Intent(owner.fragmentActivity, SearchSharesActivity::class.java))
            }

            14 -> {
                // Any exception while resolving or opening the page URL falls back to a fixed page
                // URL and prints the stack trace.
                try{
                    AppUtils.openUrl(owner.requireContext(), FinanceMainHomeFragment.getFacebookPageUrl(owner.requireContext()))
                } catch (e: Exception) {
                    AppUtils.openUrl(owner.requireContext(),"https://www.facebook.com/examplechannel")
                    e.printStackTrace()
                }
            }

            else -> {
                // Reached for every action value not matched above.
                AppUtils.openUrl(owner.requireContext(), "https://instagram.com/examplechannel")
            }
        }
    }
}
