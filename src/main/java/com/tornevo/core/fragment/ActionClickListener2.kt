/*
 * Handles taps on a home screen fragment, with the integer kind chosen at construction selecting
 * the action. Each branch opens a link through AppUtils, switches the app language and restarts
 * the host activity, or starts another activity, sometimes after writing a course filter key into
 * the fragment's shared preferences. Every branch reads its context, bindings, view models or
 * preferences from the owning HomeFragment4, and requireContext and requireActivity throw unless
 * that fragment is attached. Any unmatched kind passes the click on to the included layout's root
 * view.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.YoutubeMembershipActivity
import com.tornevo.core.utils.AppUtils
import app.config.RemoteConfig

/**
 * The kind is fixed when the listener is built, so each instance always runs the same single
 * branch of onClick.
 */
class ActionClickListener2(val owner: HomeFragment4, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Building the page URL depends on the context; if that step throws, the catch
                // opens a fixed profile address instead, so the tap still opens a page.
                try {
                    AppUtils.openUrl(
                        owner.requireContext(),
                        HomeFragment4.getFacebookPageUrl(owner.requireContext())
                    )
                } catch (e: java.lang.Exception) {
                    AppUtils.openUrl(owner.requireContext(), "https://www.facebook.com/sampleacademy")
                    e.printStackTrace()
                }
            }

            1 -> {
                AppUtils.openUrl(
                    owner.requireContext(),
                    "https://instagram.com/sampleacademy"
                )
            }

            2 -> {
                AppUtils.openUrl(owner.requireContext(), "https://youtube.com/c/SampleAcademy")
            }

            3 -> {
                AppUtils.openTelegramLink(owner.requireContext(), "https://t.me/sampleacademy")
            }

            4 -> {
                AppUtils.openUrl(
                    owner.requireContext(),
                    "https://twitter.com/sampleacademy"
                )
            }

            5 -> {
                AppUtils.openContactPage(owner.requireContext())
            }

            6 -> {
                AppUtils.openUrl(owner.requireContext(), "")
            }

            7 -> {
                AppUtils.openUrl(owner.requireContext(), "")
            }

            8 -> {
                AppUtils.openUrl(
                    owner.requireContext(),
                    "https://www.linkedin.com/in/sample-academy/"
                )
            }

            9 -> {
                val fragment = owner
                // The links come from the fragment's data source, and the fragment's activity is
                // passed as the context for opening them.
                AppUtils.openSocialLinks(fragment.getActivity(), fragment.dataSource.socialLinks)
            }

            10 -> {
                val fragment = owner
                // Toggles between en and hi; any other stored value stays unchanged, but the
                // activity is still restarted below.
                if (fragment.settingViewModel.language == "en") {
                    fragment.settingViewModel.language = "hi"
                } else if (fragment.settingViewModel.language == "hi") {
                    fragment.settingViewModel.language = "en"
                }
                // The activity's own intent is captured before finish and then started again, so
                // the screen is recreated from the same intent and extras; fragmentContext must be
                // an Activity or the cast throws.
                val intent =
                    (fragment.fragmentContext as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }

            11 -> {
                val fragment = owner
                // The filter key is stored before the launch, and apply updates the in-memory
                // preferences immediately while writing to disk later, so the new value is already
                // readable in this process.
                fragment.sharedPreferences.edit().putString(
                    "NEW_COURSE_FILTER",
                    RemoteConfig.getFolderCoursesFilterOneKey()
                ).apply()
                val intent =
                    Intent(fragment.fragmentContext, FolderCoursesActivity::class.java)
                intent.putExtra(
                    "title",
                    AppUtils.formatTitle(fragment.binding.tileOneTitle.text.toString())
                )
                fragment.startActivity(intent)
            }

            12 -> {
                val fragment = owner
                fragment.sharedPreferences.edit().putString(
                    "NEW_COURSE_FILTER",
                    RemoteConfig.getFolderCoursesFilterTwoKey()
                ).apply()
                val intent =
                    Intent(fragment.fragmentContext, FolderCoursesActivity::class.java)
                intent.putExtra(
                    "title",
                    AppUtils.formatTitle(fragment.binding.tileTwoTitle.text.toString())
                )
                fragment.startActivity(intent)
            }

            13 -> {
                val fragment = owner
                // The check is case-sensitive, because ignoreCase is false, and the filter key is
                // written only when the configured redirection name contains Folder.
                if (RemoteConfig.getSecondaryMainTileRedirection().contains(
                        "Folder",
                        false
                    )
                ) {
                    fragment.sharedPreferences.edit().putString(
                        "NEW_COURSE_FILTER",
                        RemoteConfig.getSecondaryMainTileFilterKey()
                    ).apply()
                }
                // The target class is looked up by name under com.tornevo.core.activity; for
                // example, FolderCoursesActivity resolves to
                // com.tornevo.core.activity.FolderCoursesActivity, and Class.forName throws if no
                // class has that name.
                val intent = Intent(
                    fragment.requireContext(),
                    Class.forName("com.tornevo.core.activity." + RemoteConfig.getSecondaryMainTileRedirection())
                )
                // Unlike kinds 11 and 12, the title comes from a fixed resource id and not from a
                // tile label.
                intent.putExtra("title", AppUtils.getStringFromResource(2132018505))
                fragment.startActivity(intent)
            }

            14 -> {
                val fragment = owner
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        YoutubeMembershipActivity::class.java
                    )
                )
            }

            15 -> {
                val fragment = owner
                fragment.startActivity(
                    Intent(
                        fragment.fragmentContext,
                        TestimonialActivity::class.java
                    )
                )
            }

            else -> {
                (owner.binding.includedLayout.rootLayout as LinearLayout).callOnClick()
            }
        }
    }
}
