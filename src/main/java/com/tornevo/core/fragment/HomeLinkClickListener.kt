/*
 * Handles clicks for the home screen's links and shortcuts, with caseIndex, fixed at construction,
 * picking the action for a view of HomeFragment5. Most cases open a page in WebViewActivity, an
 * outside link through AppUtils, or another activity. Three course-filter cases first store a
 * default filter under NEW_COURSE_FILTER, then open the course list titled from the matching
 * filter view. Case 17 switches the app language and restarts the host activity.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tornevo.core.R
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.utils.AppUtils

class HomeLinkClickListener(val fragment: HomeFragment5, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java).apply {
                    putExtra(
                        "url",
                        ""
                    )
                    putExtra("is_notification", false)
                }
                fragment.startActivity(intent)
            }

            1 -> {
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                    .apply {
                        putExtra("url", "https://rank.sampleacademy.example/")
                        putExtra("is_notification", false)
                    }
                fragment.startActivity(intent)
            }

            2 -> {
                fragment.startActivity(Intent(fragment.context, TestimonialActivity::class.java))
            }

            3 -> {
                // Reuses the click handler of the included layout's button, so both views behave
                // alike; if that button has no listener, nothing happens.
                fragment.binding!!.includedLayout.buttonLayout.callOnClick()
            }

            4 -> {
                val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java).apply {
                    // activity!! requires the fragment to be attached when clicked.
                    putExtra("title", fragment.activity!!.getString(R.string.your_live_classes));
                }
                fragment.startActivity(intent)
            }

            5 -> {
                // Any exception while getting or opening the link from getFacebookLink falls back
                // to a fixed page, and the error is only printed.
                try {
                    AppUtils.openUrl(fragment.requireContext(), HomeFragment5.getFacebookLink(fragment.requireContext()))
                } catch (e: Exception) {
                    AppUtils.openUrl(
                        fragment.requireContext(),
                        "https://www.facebook.com/sampleacademy"
                    )
                    e.printStackTrace()
                }
            }

            6 -> {
                AppUtils.openUrl(fragment.requireContext(),
                    "https://instagram.com/sample_academy"
                )
            }

            7 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://youtube.com/c/SampleAcademy"
                )
            }

            8 -> {
                // Goes through a separate AppUtils helper, not the openUrl the other social cases
                // use.
                AppUtils.openTelegramUrl(
                    fragment.requireContext(),
                    "https://t.me/sampleacademy"
                )
            }

            9 -> {

                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://twitter.com/SampleAcademy"
                )
            }

            10 -> {
                AppUtils.openAppPage(fragment.requireContext())
            }

            11 -> {
                AppUtils.openUrl(fragment.requireContext(), "");
            }

            12 -> {

                AppUtils.openUrl(
                    fragment.requireContext(),
                    ""
                )
            }

            13 -> {

                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://www.linkedin.com/in/sample-academy/"
                )
            }

            14 -> {
                // The links are whatever the dashboard view model currently holds, and its !!
                // requires that view model to be set.
                AppUtils.openSocialLinks(fragment.getActivity(), fragment.dashboardViewModel!!.socialLinks)
            }

            15 -> {
                // The filter is written before the course list starts; apply updates the in-memory
                // preferences at once, so the new filter can already be read there.
                fragment.userPreferences.edit()
                    .putString("NEW_COURSE_FILTER", fragment.folderFilterFourDefault).apply()
                val courseIntent = Intent(fragment.context, FolderCoursesActivity::class.java)
                // Unlike the other two filter cases, this title view is a field on the fragment
                // and not taken from binding.
                courseIntent.putExtra("title", AppUtils.formatTitle(fragment.folderFilterFourTitle!!.text.toString()))
                fragment.startActivity(courseIntent)
            }

            16 -> {
                fragment.startActivity(Intent(fragment.context, TestSeriesActivity::class.java));
            }

            17 -> {
                val sLang = fragment.settingViewModel!!.language
                // Toggles only between "en" and "hi"; any other value, null included, is left as
                // it is, yet the activity is still restarted below.
                if ("en" == sLang) {
                    fragment.settingViewModel!!.setLanguage("hi")
                } else if ("hi" == fragment.settingViewModel!!.language) {
                    fragment.settingViewModel!!.setLanguage("en")
                }
                // restart the hosting activity with its own intent so the new language applies
                val refresh = (fragment.context as Activity).intent
                // The intent was captured before finish, and finish only schedules destruction, so
                // the finishing activity can still start the replacement.
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(refresh)
            }

            18 -> {
                fragment.userPreferences.edit()
                    .putString("NEW_COURSE_FILTER", fragment.folderFilterOneDefault).apply()
                val courseIntent1 = Intent(fragment.context, FolderCoursesActivity::class.java)
                courseIntent1.putExtra(
                    "title",
                    AppUtils.formatTitle(fragment.binding!!.folderFilterOneTitle!!.text.toString())
                )
                fragment.startActivity(courseIntent1)
            }

            else -> {
                // Covers caseIndex 19 and any other value not matched above, negative ones
                // included.
                fragment.userPreferences.edit()
                    .putString("NEW_COURSE_FILTER", fragment.folderFilterTwoDefault).apply()
                val courseIntent2 = Intent(fragment.context, FolderCoursesActivity::class.java)
                courseIntent2.putExtra(
                    "title",
                    AppUtils.formatTitle(fragment.binding!!.folderFilterTwoTitle!!.text.toString())
                )
                fragment.startActivity(courseIntent2)
            }
        }
    }
}
