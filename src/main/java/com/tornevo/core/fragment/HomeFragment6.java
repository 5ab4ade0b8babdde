/*
 * Builds a home dashboard screen from one inflated layout and several data sources. onCreateView
 * binds every required child view by resource ID into a DetailedItemBinding and throws an error
 * naming the first one that is absent. onViewCreated then gets fragment-scoped view models and
 * fills the social links strip, the featured course list, a three-column grid of nine tiles, the
 * slider and the testimonials. It also starts the loads whose results come back through the
 * callback methods this fragment implements, such as setFeaturedFolderCourses, setRecentClasses
 * and setTestimonials; these reach views only through binding and the adapters made in
 * onViewCreated, so they depend on both methods having run. onPositionSelected maps a code number,
 * which matches the last argument of each tile entry, to the screen to start, and remote
 * configuration flags read once at construction choose between alternative layouts, adapters and
 * destinations.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CategoryLayoutBinding;
import com.tornevo.core.databinding.DetailedItemBinding;
import com.tornevo.core.databinding.SocialLinksBinding;

import collections.CollectionJoiner;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.adapter.CourseActionListener2;
import com.tornevo.core.adapter.CourseAdapter4;
import com.tornevo.core.adapter.CourseAdapterCallback;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.PositionListener;
import com.tornevo.core.adapter.RecordListAdapter2;
import com.tornevo.core.adapter.SectionResultAdapter;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.adapter.TestimonialsAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.GridSpacingDecoration;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.config.RemoteConfig;

import formatting.DateStringFormatter;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import screencallbacks.CounsellingDataListener;
import screencallbacks.CourseContentView;
import listeners.DashboardCallback;
import listeners.FeedCallback;
import screencallbacks.PaymentCallback;
import screencallbacks.PaymentStatusListener;
import screencallbacks.RecentClassesListener;
import listeners.SliderDataCallback;
import screencallbacks.TestimonialCallback;
import screencallbacks.VideoDetailsCallback;

import helpers.ViewRefresher;

/**
 * Serves as the listener for many interfaces at once, so view models and adapters are handed this
 * one object and report back into its methods; a method with an empty body ignores that event.
 */
public final class HomeFragment6 extends BaseFragment implements DashboardCallback, SliderDataCallback, PaymentCallback, listeners.FeaturedFolderCoursesListener, FeedCallback, CourseActionListener2, CourseAdapterCallback, CounsellingDataListener, PaymentStatusListener, RecentClassesListener, CourseContentView, PositionListener, TestimonialCallback {
    /**
     * Assigned only at the end of a successful onCreateView; the methods that touch views use it
     * without a null check, so none of them may run before the view exists.
     */
    public DetailedItemBinding binding;

    /**
     * Holds the tiles that are shown and saved: a copy of totalTiles whose first nine slots are
     * overwritten and whose remaining entries are removed in onViewCreated.
     */
    public ArrayList<GridModel> items;
    /**
     * Full list of tile entries built in onViewCreated; it is used only as the source copied into
     * items.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Raw slider data from the dashboard view model, reread on every setupSlider call and given to
     * whichever slider adapter is active.
     */
    public List sliderlist;

    /**
     * Assigned in onViewCreated; it supplies the featured course list and receives the selected
     * course in the view methods.
     */
    public FolderCourseViewModel folderCourseViewModel;
    public RecordedViewModel recordedViewModel;

    /**
     * Only one of courseAdapter and newUICourseAdapter is created, chosen by isNewUi, and the
     * other stays null; setFeaturedCourses tests the same flag to pick the one that exists.
     */
    public CourseAdapter4 courseAdapter;
    public CourseNotesAdapter newUICourseAdapter;
    /**
     * Replaced with a fresh adapter each time showRecentVideos receives a non-empty list.
     */
    public RecordListAdapter2 recentVideosAdapter;

    /**
     * Handles video detail lookups, view-count updates and the selected recorded video for the
     * adapters that call back into this fragment.
     */
    public VideoRecordViewModel videoRecordViewModel;

    /**
     * Set from requireActivity in onViewCreated. hideDialog and startPayment cast it to
     * MainActivity, so these two methods need this fragment to be hosted by that activity or they
     * throw ClassCastException.
     */
    public FragmentActivity activity;

    /**
     * These final fields are filled from RemoteConfig when the fragment object is constructed, so
     * a later change to the remote values reaches only new fragment instances. When hideSlider is
     * true, the card list takes the place of the auto-cycling slider.
     */
    public final boolean hideSlider = RemoteConfig.isCardTypeSlider();
    public final boolean isExampurStyle = RemoteConfig.isExampurStylePaidCourse();
    /**
     * The five folder-course filters are written to preferences under NEW_COURSE_FILTER by tile
     * codes 59, 57, 53, 56 and 54. The four paid-course filters further down are sent as a
     * "filter" extra for codes 50, 41, 49 and 36.
     */
    public final String freeCourseFilter = RemoteConfig.getFolderCoursesFilterFourKey();
    public final String paidCourseFilter = RemoteConfig.getFolderCoursesFilterFiveKey();
    public final String newCourseFilter = RemoteConfig.getFolderCoursesFilterOneKey();
    public final String examCourseFilter = RemoteConfig.getFolderCoursesFilterThreeKey();
    /**
     * When false, the testimonials section is hidden and testimonials are never requested.
     */
    public final boolean showTestimonials = RemoteConfig.isShowTestimonials();
    public final String studyMaterialFilter = RemoteConfig.getFolderCoursesFilterTwoKey();
    /**
     * Chooses the featured course adapter in onViewCreated and the destination screen in
     * viewDetails.
     */
    public final boolean isNewUi = RemoteConfig.isNewUiInFolderCourses();
    public final String bookCourseFilter = RemoteConfig.getPaidCoursesFilterFourKey();
    public final String categoryCourseFilter = RemoteConfig.getPaidCoursesFilterTwoKey();
    public final String classCourseFilter = RemoteConfig.getPaidCoursesFilterThreeKey();
    public final String defaultCourseFilter = RemoteConfig.getPaidCoursesFilterOneKey();
    /**
     * Holds the value of RemoteConfig.isEnableRecaptchaOnVideo; when true, onResume passes the
     * activity to ViewRefresher.refresh.
     */
    public final boolean showNotice = RemoteConfig.isEnableRecaptchaOnVideo();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and is not attached here; the fragment manager
        // adds the returned root to the container.
        View view = inflater.inflate(2131559019, null, false);
        // missingId always holds the ID of the lookup in progress, because it is set before each
        // findChildViewById. If that lookup returns null, control falls out of the nested ifs with
        // the failing ID still stored. For example, if the featured course list is absent,
        // missingId was last set for that lookup and the thrown message names that resource.
        int missingId = 2131362129;
        View cardSliderView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362129);
        // The labeled block lets a failure deep in the nesting jump with break bind straight to
        // the final throw after the block, skipping the separate throw used for the social links
        // children.
        bind:
        {
            if (cardSliderView != null) {
                // The card slider include becomes its own binding right away; setupSlider later
                // uses it to show or hide the card slider container and to set its adapter.
                CategoryLayoutBinding cardSlider = CategoryLayoutBinding.bind(cardSliderView);
                missingId = 2131362324;
                LinearLayout featuredCoursesLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362324);
                if (featuredCoursesLayout != null) {
                    missingId = 2131362329;
                    RecyclerView featuredCoursesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362329);
                    if (featuredCoursesList != null) {
                        missingId = 2131362803;
                        Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362803);
                        if (actionButton != null) {
                            missingId = 2131363021;
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363021);
                            if (relativeLayout != null) {
                                missingId = 2131363757;
                                LinearLayout recentVideosLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363757);
                                if (recentVideosLayout != null) {
                                    missingId = 2131363758;
                                    RecyclerView recentVideosList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363758);
                                    if (recentVideosList != null) {
                                        missingId = 2131364055;
                                        SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364055);
                                        if (sliderView != null) {
                                            missingId = 2131364069;
                                            View socialLinksView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364069);
                                            if (socialLinksView != null) {
                                                // Children of the social links include are looked up
                                                // inside socialLinksView, not the root, and are
                                                // tracked in their own missingSocialId. A failure
                                                // here is reported by the throw that resolves the
                                                // name through socialLinksView's resources.
                                                int missingSocialId = 2131362634;
                                                ImageView firstIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131362634);
                                                if (firstIcon != null) {
                                                    missingSocialId = 2131362722;
                                                    // This child is only checked for presence and is not
                                                    // kept in any binding.
                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131362722) != null) {
                                                        missingSocialId = 2131362949;
                                                        ImageView secondIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131362949);
                                                        if (secondIcon != null) {
                                                            missingSocialId = 2131363054;
                                                            ImageView thirdIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131363054);
                                                            if (thirdIcon != null) {
                                                                missingSocialId = 2131364067;
                                                                ImageView fourthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364067);
                                                                if (fourthIcon != null) {
                                                                    missingSocialId = 2131364068;
                                                                    LinearLayout iconsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364068);
                                                                    if (iconsLayout != null) {
                                                                        // The include's root must itself be a LinearLayout,
                                                                        // because it is cast without a check and becomes the
                                                                        // root of SocialLinksBinding.
                                                                        LinearLayout socialLinksRoot = (LinearLayout) socialLinksView;
                                                                        missingSocialId = 2131364071;
                                                                        RecyclerView linksList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364071);
                                                                        if (linksList != null) {
                                                                            missingSocialId = 2131364257;
                                                                            ImageView fifthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364257);
                                                                            if (fifthIcon != null) {
                                                                                missingSocialId = 2131364259;
                                                                                ImageView sixthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364259);
                                                                                if (sixthIcon != null) {
                                                                                    missingSocialId = 2131364603;
                                                                                    ImageView seventhIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364603);
                                                                                    if (seventhIcon != null) {
                                                                                        missingSocialId = 2131364771;
                                                                                        ImageView eighthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364771);
                                                                                        if (eighthIcon != null) {
                                                                                            missingSocialId = 2131364785;
                                                                                            ImageView ninthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364785);
                                                                                            if (ninthIcon != null) {
                                                                                                missingSocialId = 2131364818;
                                                                                                ImageView tenthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(socialLinksView, 2131364818);
                                                                                                if (tenthIcon != null) {
                                                                                                    // The binding is built by hand, so the argument
                                                                                                    // order must match the SocialLinksBinding
                                                                                                    // constructor exactly; swapping two icons here would
                                                                                                    // swap their visibility and click handling in
                                                                                                    // onViewCreated.
                                                                                                    SocialLinksBinding socialLinks = new SocialLinksBinding(socialLinksRoot, firstIcon, secondIcon,
                                                                                                            thirdIcon, fourthIcon, iconsLayout, linksList, fifthIcon,
                                                                                                            sixthIcon, seventhIcon, eighthIcon, ninthIcon, tenthIcon);
                                                                                                    // Once the social links are complete, tracking goes
                                                                                                    // back to missingId for the remaining children of
                                                                                                    // the outer layout.
                                                                                                    missingId = 2131364381;
                                                                                                    View testimonialsView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364381);
                                                                                                    if (testimonialsView != null) {
                                                                                                        // The testimonials include uses bindSecondary rather
                                                                                                        // than the bind used for the card slider, though
                                                                                                        // both produce a CategoryLayoutBinding.
                                                                                                        CategoryLayoutBinding testimonials = CategoryLayoutBinding.bindSecondary(testimonialsView);
                                                                                                        missingId = 2131364446;
                                                                                                        RecyclerView tilesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364446);
                                                                                                        if (tilesList != null) {
                                                                                                            missingId = 2131364674;
                                                                                                            TextView offerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364674);
                                                                                                            if (offerText != null) {
                                                                                                                missingId = 2131364770;
                                                                                                                // Like the social links text child, this view is
                                                                                                                // required but not stored.
                                                                                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364770) != null) {
                                                                                                                    LinearLayout root = (LinearLayout) view;
                                                                                                                    // The root, the two include bindings and the
                                                                                                                    // remaining views are stored together; this is the
                                                                                                                    // only place where binding gets a value.
                                                                                                                    binding = new DetailedItemBinding(root,
                                                                                                                            cardSlider, featuredCoursesLayout, featuredCoursesList, actionButton, relativeLayout,
                                                                                                                            recentVideosLayout, recentVideosList, sliderView, socialLinks, testimonials, tilesList,
                                                                                                                            offerText);
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when any of the last four outer lookups
                                                                                                    // fails; leaving the whole block makes the outer
                                                                                                    // throw report missingId rather than the social
                                                                                                    // links ID.
                                                                                                    break bind;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only when a social links child is missing;
                                                // getResourceName turns the numeric ID into its
                                                // resource name for the message.
                                                String resourceName = socialLinksView.getResources().getResourceName(missingSocialId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for any missing outer view. The NullPointerException carries the name of the
        // resource in missingId, so a layout edit that drops or renames a required view fails on
        // the first inflation.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only on first display, whenever showNotice is set.
        if (showNotice) ViewRefresher.refresh(requireActivity());
        // The SELECTED_STUDYPASS key is removed each time the home screen returns to the
        // foreground, so a value stored there does not outlive a return to this screen.
        userPreferences.edit().remove("SELECTED_STUDYPASS").apply();
        // With a currency code, the offer text is a template filled with two values: a string
        // resource and the price text AppUtils.formatPrice builds from that code. Without one, a
        // fixed string resource is shown. The text is rebuilt on each resume, so a currency code
        // stored elsewhere in the meantime shows on return.
        if (!AppUtils.isEmptyString(userPreferences.getCurrencyCode())) {
            String post_discount = AppUtils.getString(2132018814);
            // Arrays.copyOf with length 2 copies the two-element array that becomes the varargs of
            // String.format; the template must take both arguments in that order.
            String format = String.format(post_discount, Arrays.copyOf(new Object[]{getResources().getString(2132017795), AppUtils.formatPrice(userPreferences.getCurrencyCode())}, 2));
            binding.offerText.setText(format);
        } else {
            String string = getResources().getString(2132017796);
            binding.offerText.setText(string);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached for the toasts and the MainActivity casts made in later callbacks.
        activity = requireActivity();
        // ViewModelProvider(this) scopes each view model to this fragment, so they live as long as
        // it does across configuration changes and are separate from view models obtained with
        // other owners.
        SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // When the dashboard view model has a social links list, the fixed icon row is hidden and
        // the links appear in a horizontal list. Otherwise the fixed icons are used: six are shown
        // (first, second, third, fifth, seventh, tenth) and four are hidden (fourth, sixth,
        // eighth, ninth), each with its own SocialLinksClickListener number from 1 to 10. Gone
        // views receive no taps, so listeners on hidden icons stay idle.
        if (!AppUtils.isEmpty(dashboardViewModel.getSocialLinks())) {
            ((SocialLinksBinding) binding.socialLinks).iconsLayout.setVisibility(View.GONE);
            ((SocialLinksBinding) binding.socialLinks).linksList.setVisibility(View.VISIBLE);
            ((SocialLinksBinding) binding.socialLinks).rootLayout.setVisibility(View.VISIBLE);
            SectionResultAdapter sectionAdapter = new SectionResultAdapter(false);
            (binding.socialLinks.linksList).setLayoutManager(new LinearLayoutManager((binding.socialLinks.linksList).getContext(), 0, false));
            ((SocialLinksBinding) binding.socialLinks).linksList.setAdapter(sectionAdapter);
            // The list goes to the adapter's AsyncListDiffer, which computes the differences off
            // the main thread before updating the rows; the null argument means no callback on
            // commit.
            List<SocialLinksModel> socialLinks = dashboardViewModel.getSocialLinks();
            ((androidx.recyclerview.widget.AsyncListDiffer) sectionAdapter.data).submitList(socialLinks, null);
        } else {
            ((SocialLinksBinding) binding.socialLinks).linksList.setVisibility(View.GONE);
            ((SocialLinksBinding) binding.socialLinks).rootLayout.setVisibility(View.VISIBLE);
            ((SocialLinksBinding) binding.socialLinks).firstIcon.setVisibility(View.VISIBLE);
            ((SocialLinksBinding) binding.socialLinks).secondIcon.setVisibility(View.VISIBLE);
            ((SocialLinksBinding) binding.socialLinks).fifthIcon.setVisibility(View.VISIBLE);
            ((SocialLinksBinding) binding.socialLinks).tenthIcon.setVisibility(View.VISIBLE);
            ((SocialLinksBinding) binding.socialLinks).seventhIcon.setVisibility(View.VISIBLE);
            ((SocialLinksBinding) binding.socialLinks).fourthIcon.setVisibility(View.GONE);
            ((SocialLinksBinding) binding.socialLinks).sixthIcon.setVisibility(View.GONE);
            ((SocialLinksBinding) binding.socialLinks).ninthIcon.setVisibility(View.GONE);
            ((SocialLinksBinding) binding.socialLinks).eighthIcon.setVisibility(View.GONE);
            ((SocialLinksBinding) binding.socialLinks).thirdIcon.setVisibility(View.VISIBLE);

            ((SocialLinksBinding) binding.socialLinks).firstIcon.setOnClickListener(new SocialLinksClickListener(this, 2));
            ((SocialLinksBinding) binding.socialLinks).secondIcon.setOnClickListener(new SocialLinksClickListener(this, 3));
            ((SocialLinksBinding) binding.socialLinks).tenthIcon.setOnClickListener(new SocialLinksClickListener(this, 4));
            ((SocialLinksBinding) binding.socialLinks).fifthIcon.setOnClickListener(new SocialLinksClickListener(this, 5));
            ((SocialLinksBinding) binding.socialLinks).seventhIcon.setOnClickListener(new SocialLinksClickListener(this, 6));
            ((SocialLinksBinding) binding.socialLinks).fourthIcon.setOnClickListener(new SocialLinksClickListener(this, 7));
            ((SocialLinksBinding) binding.socialLinks).ninthIcon.setOnClickListener(new SocialLinksClickListener(this, 8));
            ((SocialLinksBinding) binding.socialLinks).eighthIcon.setOnClickListener(new SocialLinksClickListener(this, 9));
            ((SocialLinksBinding) binding.socialLinks).thirdIcon.setOnClickListener(new SocialLinksClickListener(this, 10));
            ((SocialLinksBinding) binding.socialLinks).sixthIcon.setOnClickListener(new SocialLinksClickListener(this, 1));
        }

        // setupSlider is an interface callback and is also called directly at the end of this
        // method, so the slider is first built from whatever slider data the dashboard view model
        // already holds.
        dashboardViewModel.fetchSliderData(this, false);

        // Results arrive through setFeaturedFolderCourses, which forwards them to
        // setFeaturedCourses.
        folderCourseViewModel.getFeaturedFolderCourses(this);
        // Recent classes come back through setRecentClasses and are passed on to showRecentVideos.
        recordedViewModel.getRecentClasses(this, -1);

        // This section is hidden, and nothing in this fragment shows it again.
        binding.relativeLayout.setVisibility(View.GONE);

        // The same isNewUi flag is tested in setFeaturedCourses and viewDetails, so the adapter,
        // its update call and the details screen always match.
        if (isNewUi) {
            // The fragment is passed as all three listener arguments, which is why it implements
            // the course adapter interfaces.
            newUICourseAdapter = new CourseNotesAdapter(activity, this, true, this, this);
            // Fails early when the fragment is not attached.
            requireContext();
            // A LinearLayoutManager created with only a context lays out items vertically.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.featuredCoursesList.getContext());
            ((RecyclerView) binding.featuredCoursesList).setLayoutManager(linearLayoutManager);
            ((RecyclerView) binding.featuredCoursesList).setAdapter(newUICourseAdapter);
        } else {
            // The older adapter takes the fragment twice, once for each listener role.
            courseAdapter = new CourseAdapter4(this, true, this);
            requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.featuredCoursesList.getContext());
            ((RecyclerView) binding.featuredCoursesList).setLayoutManager(linearLayoutManager);
            ((RecyclerView) binding.featuredCoursesList).setAdapter(courseAdapter);
        }

        // If the view model already holds a featured list, it is shown at once; otherwise it is
        // requested again.
        if (!AppUtils.isEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
            setFeaturedCourses(folderCourseViewModel.getFeaturedFolderCourses());
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this);
        }

        // Each entry holds a label, two resource IDs, a zero and a code; the code matches a case
        // in onPositionSelected, such as "Shorts" with 60, which opens ShortsActivity. Some codes,
        // such as 16, appear on more than one entry.
        totalTiles = new ArrayList<>();
        items = new ArrayList<>();
        totalTiles.add(new GridModel("Paid Classes", 2131231670, 2131232094, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", 2131231670, 2131232094, 0, 16));
        totalTiles.add(new GridModel("ऍप की जानकारी", 2131231444, 2131232317, 0, 3));
        totalTiles.add(new GridModel("Free Courses", 2131231498, 2131232317, 0, 2));
        totalTiles.add(new GridModel("Paid Test Series", 2131231842, 2131232272, 0, 4));
        totalTiles.add(new GridModel("Quiz Series", 2131231391, 2131231043, 0, 7));
        totalTiles.add(new GridModel("Study Material", 2131231796, 2131232227, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", 2131231373, 2131231036, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", 2131231551, 2131231922, 0, 13));
        totalTiles.add(new GridModel("Previous Year Papers", 2131231718, 2131232122, 0, 11));
        totalTiles.add(new GridModel("PDF Class Notes", 2131231651, 2131232048, 0, 15));
        totalTiles.add(new GridModel("Books", 2131231270, 2131232272, 0, 12));
        totalTiles.add(new GridModel("Discussion", 2131231406, 2131231066, 0, 14));
        totalTiles.add(new GridModel("Blog", 2131231262, 2131231036, 0, 10));
        totalTiles.add(new GridModel("E-Books", 2131231420, 2131231087, 0, 17));
        totalTiles.add(new GridModel("QR Code", 2131231728, 2131231036, 0, 18));
        totalTiles.add(new GridModel("Books", 2131231728, 2131231036, 0, 19));
        totalTiles.add(new GridModel("Previous Year", 2131231718, 2131232122, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", 2131231869, 2131232283, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", 2131231597, 2131232122, 0, 22));
        totalTiles.add(new GridModel("Syllabus", 2131231809, 2131232234, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", 2131231826, 2131232122, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", 2131231703, 2131232103, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", 2131231518, 2131231201, 0, 25));
        totalTiles.add(new GridModel("Teachers", 2131231819, 2131232256, 0, 26));
        totalTiles.add(new GridModel("Teachers", 2131231819, 2131232256, 0, 27));
        totalTiles.add(new GridModel("Timetable", 2131231696, 2131232102, 0, 28));
        totalTiles.add(new GridModel("Zoom Classes", 2131231905, 2131231905, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", 2131231743, 2131231043, 0, 8));
        totalTiles.add(new GridModel("Audio", 2131231253, 2131230884, 0, 33));
        totalTiles.add(new GridModel("Telegram", 2131231718, 2131231718, 0, 34));
        totalTiles.add(new GridModel("PDF Notes", 2131231685, 2131232101, 0, 35));
        totalTiles.add(new GridModel("", 2131231570, 2131231930, 0, 36));
        totalTiles.add(new GridModel("", 2131231571, 2131231931, 0, 41));
        totalTiles.add(new GridModel("", 2131231572, 2131231932, 0, 49));
        totalTiles.add(new GridModel("", 2131231573, 2131231933, 0, 50));
        totalTiles.add(new GridModel("Books", 2131231728, 2131231036, 0, 16));
        totalTiles.add(new GridModel("External Books", 2131231420, 2131232227, 0, 39));
        totalTiles.add(new GridModel("Quick Links", 2131231732, 2131232132, 0, 40));
        totalTiles.add(new GridModel("Bytes", 2131231373, 2131230962, 0, 42));
        totalTiles.add(new GridModel("Feed", 2131231453, 2131232122, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", 2131231660, 2131232325, 0, 44));
        totalTiles.add(new GridModel("Counselling", 2131231359, 2131231023, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", 2131231749, 2131232146, 0, 46));
        totalTiles.add(new GridModel("Special Class", 2131231791, 2131232222, 0, 48));
        totalTiles.add(new GridModel("Courses", 2131231466, 2131231190, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", 2131231899, 2131232295, 0, 51));
        totalTiles.add(new GridModel("Courses", 2131231570, 2131231930, 0, 53));
        totalTiles.add(new GridModel("Courses", 2131231571, 2131231931, 0, 54));
        totalTiles.add(new GridModel("Courses", 2131231572, 2131231932, 0, 56));
        totalTiles.add(new GridModel("Courses", 2131231573, 2131231933, 0, 57));
        totalTiles.add(new GridModel("Courses", 2131231574, 2131231934, 0, 59));
        totalTiles.add(new GridModel("Folder Level Courses", 2131231479, 2131231192, 0, 58));
        totalTiles.add(new GridModel("Shorts", 2131231771, 2131232215, 0, 60));
        // items starts as a copy of all 54 entries. The nine set calls below are not in index
        // order, but together they overwrite each index from 0 to 8 exactly once. The result is
        // Paid Classes (1), Free Courses (2), Free Weekly Tests (8), Paid Test Series (4), PDF
        // Class Notes (15), Books (12), Syllabus (21), Timetable (28) and Previous Year Papers
        // (11), all sharing one third argument instead of the per-tile value in totalTiles.
        items.addAll(totalTiles);
        items.set(0, new GridModel("Paid Classes", 2131231670, 2131231064, 0, 1));
        items.set(1, new GridModel("Free Courses", 2131231498, 2131231064, 0, 2));
        items.set(3, new GridModel("Paid Test Series", 2131231842, 2131231064, 0, 4));
        items.set(8, new GridModel("Previous Year Papers", 2131231718, 2131231064, 0, 11));
        items.set(4, new GridModel("PDF Class Notes", 2131231651, 2131231064, 0, 15));
        items.set(5, new GridModel("Books", 2131231270, 2131231064, 0, 12));
        items.set(6, new GridModel("Syllabus", 2131231809, 2131231064, 0, 21));
        items.set(7, new GridModel("Timetable", 2131231696, 2131231064, 0, 28));
        items.set(2, new GridModel("Free Weekly Tests", 2131231743, 2131231064, 0, 8));
        // Only the first nine tiles are shown on the home screen.
        while (items.size() > 9) {
            // Removing index 9 shifts the tail left each time; from 54 entries the loop runs 45
            // times and leaves exactly the nine overwritten entries.
            items.remove(9);
        }
        // Three columns turn the nine tiles into a three by three grid.
        binding.tilesList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) binding.tilesList).addItemDecoration(new GridSpacingDecoration(3, DateStringFormatter.dpToPx(context, 0)));
        ((RecyclerView) binding.tilesList).setHasFixedSize(true);
        // The nine visible tiles are serialized with Gson and stored under HOME_TILES on every
        // onViewCreated, replacing the previous copy.
        SharedPreferences.Editor editor = userPreferences.edit();
        Gson gson = new Gson();
        editor.putString("HOME_TILES", gson.toJson(items)).apply();
        // The adapter receives the same items list that was just saved, with this fragment as its
        // listener.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(getContext(), (List) items, this, 6);
        ((RecyclerView) binding.tilesList).setAdapter(multiViewAdapter);
        // Called after the grid is set up, so the slider shows the dashboard slider data available
        // at this point.
        setupSlider();
        // With testimonials enabled, setTestimonials later decides whether the section is visible;
        // otherwise the section is hidden now and no request is made.
        if (showTestimonials) dashboardViewModel.getTestimonials(this);
        else ((CategoryLayoutBinding) binding.testimonials).container.setVisibility(View.GONE);
        ((Button) binding.actionButton).setOnClickListener(new SocialLinksClickListener(this, 0));
    }

    @Override
    public final void onFeedDataLoaded(FeedDataModel feedDataModel) {
    }

    /**
     * Runs each time recent classes arrive: a non-empty list rebuilds the section from scratch
     * with a new adapter, and an empty list hides the section.
     */
    @Override
    public final void showRecentVideos(List list) {
        if (!AppUtils.isEmpty(list)) {
            binding.recentVideosLayout.setVisibility(View.VISIBLE);
            // The adapter gets a new Dialog on the fragment's context, this fragment in two
            // listener roles, and the hosting activity.
            recentVideosAdapter = new RecordListAdapter2(this, new Dialog(context), context, this, requireActivity());
            // Orientation 0 is horizontal, so a span count of 3 means three rows that scroll
            // sideways rather than three columns.
            binding.recentVideosList.setLayoutManager(new GridLayoutManager(getContext(), 3, 0, false));
            ((RecyclerView) binding.recentVideosList).setAdapter(recentVideosAdapter);
            // The items field is assigned directly rather than through an adapter method, so
            // notifyDataSetChanged is needed for the rows to appear.
            recentVideosAdapter.items = CollectionJoiner.toList(list);
            recentVideosAdapter.notifyDataSetChanged();
        } else {
            binding.recentVideosLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String videoId, String batchId, String action, String type) {
        // The type argument is not passed on; the folder-wise flag comes from the user preferences.
        videoRecordViewModel.getVideoDetailsById(videoDetailsCallback, videoId, batchId, action, AppUtils.isFolderWise(userPreferences));
    }

    /**
     * Depends on the host being MainActivity; under any other activity the cast throws
     * ClassCastException.
     */
    @Override
    public final void hideDialog() {
        ((MainActivity) activity).dismissPleaseWaitDialog();
    }

    @Override
    public final void onListLoaded(List list) {
    }

    /**
     * Each case starts one screen for a tile code. Codes 5 and 12 share StudyMaterialActivity, and
     * 9 and 31 share TimeTableVideoActivity. Codes with no case, such as 29, 38, 47 and 55, fall
     * to default and do nothing. Several codes open the same activity and differ only in the
     * extras or the preference value set first.
     */
    @Override
    public final void onPositionSelected(int position) {
        switch (position) {
            case 1:
                // The style flag read from remote config at construction picks which course
                // activity code 1 opens.
                startActivity(isExampurStyle ?
                        new Intent(getContext(), ExampurStyleCourseActivity.class)
                        :
                        new Intent(getContext(), CourseActivity.class)
                );
                break;
            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;
            case 5:
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;
            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;
            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;
            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;
            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;
            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;
            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;
            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;
            case 14:
                // Opens the doubt screen with the isMyDoubt extra set to false.
                Intent discussionIntent = new Intent(getContext(), DoubtActivity.class);
                discussionIntent.putExtra("isMyDoubt", false);
                startActivity(discussionIntent);
                break;
            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;
            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;
            case 17:
                // Code 17 reuses the study material screen with the isEBook extra, while codes 5
                // and 12 open it with no extras.
                Intent eBookIntent = new Intent(getContext(), StudyMaterialActivity.class);
                eBookIntent.putExtra("isEBook", true);
                startActivity(eBookIntent);
                break;
            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;
            case 19:
                // Codes 19 and 37 both set isBook but differ in the other two flags: 19 sends
                // categorizedBook false and onlyBook true, and 37 sends the reverse.
                Intent bookQrIntent = new Intent(getContext(), StudyMaterialActivity.class);
                bookQrIntent.putExtra("isBook", true);
                bookQrIntent.putExtra("categorizedBook", false);
                bookQrIntent.putExtra("onlyBook", true);
                startActivity(bookQrIntent);
                break;
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;
            case 23:
                AppUtils.openUrl(context, "");
                break;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;
            case 27:
                // Code 27 reuses the test series screen with a CTET extra, while code 4 opens it
                // with no extras.
                Intent testSeriesIntent = new Intent(getContext(), TestSeriesActivity.class);
                testSeriesIntent.putExtra("CTET", true);
                startActivity(testSeriesIntent);
                break;
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                break;
            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;
            case 32:
                // Code 32 opens the same CourseActivity as code 1's second branch, with
                // is_paid_free_course set to true.
                Intent freeIntent = new Intent(getContext(), CourseActivity.class);
                freeIntent.putExtra("is_paid_free_course", true);
                startActivity(freeIntent);
                break;
            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;
            case 34:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;
            case 36:
                // Codes 36, 41, 49 and 50 all open CourseActivity and differ only in the "filter"
                // extra taken from the paid-course remote keys.
                Intent defaultIntent = new Intent(getContext(), CourseActivity.class);
                defaultIntent.putExtra("filter", defaultCourseFilter);
                startActivity(defaultIntent);
                break;
            case 37:
                Intent studyMaterialIntent = new Intent(getContext(), StudyMaterialActivity.class);
                studyMaterialIntent.putExtra("isBook", true);
                studyMaterialIntent.putExtra("categorizedBook", true);
                studyMaterialIntent.putExtra("onlyBook", false);
                startActivity(studyMaterialIntent);
                break;
            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;
            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;
            case 41:
                Intent categoryIntent = new Intent(getContext(), CourseActivity.class);
                categoryIntent.putExtra("filter", categoryCourseFilter);
                startActivity(categoryIntent);
                break;
            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;
            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;
            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;
            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;
            case 46:
                Intent redirectIntent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                redirectIntent.putExtra("url", "");
                startActivity(redirectIntent);
                break;
            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;
            case 49:
                Intent classIntent = new Intent(getContext(), CourseActivity.class);
                classIntent.putExtra("filter", classCourseFilter);
                startActivity(classIntent);
                break;
            case 50:
                Intent bookIntent = new Intent(getContext(), CourseActivity.class);
                bookIntent.putExtra("filter", bookCourseFilter);
                startActivity(bookIntent);
                break;
            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                break;
            case 52:
                // Code 52 opens the folder courses screen without writing NEW_COURSE_FILTER, so
                // any value already stored under that key is left as it is.
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 53:
                // The folder course codes pass their filter through preferences under
                // NEW_COURSE_FILTER rather than as an extra. apply() updates the in-memory
                // preferences at once, so the value can be read from these preferences as soon as
                // the activity starts, even before the disk write finishes.
                userPreferences.edit().putString("NEW_COURSE_FILTER", newCourseFilter).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 54:
                userPreferences.edit().putString("NEW_COURSE_FILTER", studyMaterialFilter).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 56:
                userPreferences.edit().putString("NEW_COURSE_FILTER", examCourseFilter).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 57:
                userPreferences.edit().putString("NEW_COURSE_FILTER", paidCourseFilter).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 58:
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;
            case 59:
                userPreferences.edit().putString("NEW_COURSE_FILTER", freeCourseFilter).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;
            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public final void setFeaturedCourses(List list) {
        // Shows or hides the featured section depending on whether the list is empty. Each call
        // carries the whole featured list, so either adapter's items are replaced by it.
        if (!AppUtils.isEmpty(list)) {
            binding.featuredCoursesLayout.setVisibility(View.VISIBLE);
            // Must test the same flag as onViewCreated, because only the adapter for that branch
            // exists.
            if (isNewUi) {
                newUICourseAdapter.setData(list);
            } else {
                courseAdapter.replaceItems(list);
            }
        } else {
            binding.featuredCoursesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lowercases the label with the device's default locale and prefixes "No ", so "Counselling"
     * is shown as "No counselling" in a short toast. It uses the activity field, so onViewCreated
     * must have run.
     */
    public final void showNoMessage(String counselling) {
        Locale locale = Locale.getDefault();
        String lowerCase = counselling.toLowerCase(locale);
        Toast.makeText(activity, "No " + lowerCase, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void setCounsellingData(List list) {
        // The list only decides between the toast and opening CounsellingActivity; its contents
        // are not passed to the activity.
        if (AppUtils.isEmpty(list)) {
            showNoMessage("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Forwards the chosen recorded video to the video record view model.
     */
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void setTestimonials(List list) {
        // A non-empty list gets a new adapter and shows the section; an empty one hides it, so the
        // section appears only when there is something to show.
        if (!AppUtils.isEmpty(list)) {
            ((CategoryLayoutBinding) binding.testimonials).container.setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            ((CategoryLayoutBinding) binding.testimonials).list.setAdapter(testimonialsAdapter);
            testimonialsAdapter.setTestimonials(list);
        } else {
            ((CategoryLayoutBinding) binding.testimonials).container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setView(List feedDataModel) {
        // Follows the same pattern as setCounsellingData: an empty list shows the toast "No feed",
        // and otherwise FeedActivity opens without the list.
        if (AppUtils.isEmpty(feedDataModel)) {
            showNoMessage("Feed");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissPleaseWaitDialog();
        // The payments view binding is never set up in this fragment, so this always fails.
        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
        throw null;
    }

    /**
     * Passes the order to MainActivity's checkout method together with requireActivity, which also
     * throws if the fragment is detached.
     */
    @Override
    public final void startPayment(CustomOrderModel orderModel) {
        ((MainActivity) activity).razorPayCheckout(requireActivity(), orderModel);
    }

    @Override
    public final void updateVideoView(String videoId, int time) {
        // This fragment is passed as the callback for the view count update.
        videoRecordViewModel.updateVideoViews(this, videoId, time);
    }

    @Override
    public final void viewCourse(CourseModel courseModel) {
        // viewCourse and viewDemo both store the course in folderCourseViewModel and open the same
        // tab contents screen; the intent carries no extras.
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void viewDemo(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void viewDetails(CourseModel courseModel) {
        // The course is stored first, and then isNewUi picks the explore screen or the detail
        // screen; the return ensures only one activity is started.
        folderCourseViewModel.setSelectedCourse(courseModel);
        if (isNewUi) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
            return;
        }
        startActivity(new Intent(activity, FolderCourseDetailActivity.class));
    }

    @Override
    public final void setupSlider() {
        // Reread on each call, so every call rebuilds the adapters from the current dashboard
        // data.
        sliderlist = dashboardViewModel.getSliderData();
        ((SliderView) binding.sliderView).setVisibility(hideSlider ? View.GONE : View.VISIBLE);
        ((CategoryLayoutBinding) binding.cardSlider).container.setVisibility(hideSlider ? View.VISIBLE : View.GONE);

        if (hideSlider) {
            // In card mode the same list feeds a plain adapter, and none of the auto-cycle
            // settings below apply.
            SliderAdapter sliderAdapter = new SliderAdapter(sliderlist);
            ((CategoryLayoutBinding) binding.cardSlider).list.setAdapter(sliderAdapter);
            return;
        }
        // In auto slider mode the adapter gets the activity, the list and a false flag; the
        // indicator and cycling are then configured before startAutoCycle.
        ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(activity, sliderlist, false);
        ((SliderView) binding.sliderView).setSliderAdapter(imageSliderAdapter);
        // As color ints, -1 and -7829368 are Color.WHITE and Color.GRAY, used for the selected and
        // unselected indicator dots; after startAutoCycle, slides advance every 10 seconds.
        binding.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        ((SliderView) binding.sliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        ((SliderView) binding.sliderView).setAutoCycleDirection(2);
        ((SliderView) binding.sliderView).setIndicatorSelectedColor(-1);
        ((SliderView) binding.sliderView).setIndicatorUnselectedColor(-7829368);
        ((SliderView) binding.sliderView).setScrollTimeInSec(10);
        ((SliderView) binding.sliderView).startAutoCycle();
    }

    @Override
    public final void noData() {
    }

    @Override
    public final void paymentOptions(CourseModel courseModel) {
    }

    @Override
    public final void paymentSuccessful() {
    }

    @Override
    public final void successfullyPostedTestimonial() {
    }

    /** A tapped feed item is handled like the feed data callback (onFeedDataLoaded). */
    @Override
    public final void onItemClick(FeedDataModel feed) {
        onFeedDataLoaded(feed);
    }

    /** Featured folder courses fill the same featured section as setFeaturedCourses. */
    @Override
    public final void setFeaturedFolderCourses(List<CourseModel> courses) {
        setFeaturedCourses(courses);
    }

    /** RecordedViewModel.getRecentClasses reports here; they show in the recent videos section. */
    @Override
    public final void setRecentClasses(List recentClasses) {
        showRecentVideos(recentClasses);
    }
}
