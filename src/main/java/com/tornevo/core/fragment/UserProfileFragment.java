/*
 * Builds and fills a profile screen. onCreateView inflates a layout, checks every required child
 * view and only then wraps them in a UserProfileBinding. onViewCreated sets starting visibilities,
 * underlines three labels, attaches click and swipe-to-refresh listeners, and asks
 * UserProfileViewModel for user details with the fragment itself as callback. setProfile copies a
 * GeneralModel into the views and stores the info fields through SessionPrefs, while noData
 * switches to the opposite set of views; both stop the refresh spinner. A picked image with
 * request code 2271 goes to a crop launcher registered in the constructor, and
 * uploadedSuccessfully passes a path on to the view model.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.databinding.UserProfileBinding;
import callbacks.ResponseCallback;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import app.config.RemoteConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageContractOptions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import helpers.ProgressStepLog;

/**
 * Declared final, so no subclass can replace these overrides. In onViewCreated the fragment passes
 * itself to UserProfileViewModel.getUserDetails, so the view model holds a reference to this
 * object as its callback. Every method that touches a view reads the binding field, so
 * onCreateView must have run first.
 */
public final class UserProfileFragment extends BaseFragment implements screencallbacks.ProfileView, screencallbacks.AdminChatListener {

    /**
     * Set in onViewCreated from a ViewModelProvider scoped to this fragment and null before that.
     * uploadedSuccessfully relies on it, and throws UninitializedPropertyAccessException naming
     * viewModel if it runs before onViewCreated has assigned this field.
     */
    public UserProfileViewModel userProfileViewModel;
    /**
     * Obtained in onViewCreated from the same fragment-scoped provider as userProfileViewModel. It
     * is therefore stored in the fragment's ViewModelStore, survives configuration changes such as
     * rotation, and is cleared only when the fragment is finally removed.
     */
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Raw List taken from dashboardViewModel.getCurrencies() at the very start of onViewCreated
     * and later handed to AppUtils.setupCurrencies. If that getter returns null, the check before
     * the setup call throws UninitializedPropertyAccessException with the name curriences, spelled
     * as in the code.
     */
    public List currencies;
    public Uri selectedImageUri;
    /**
     * Holds the views found in onCreateView. Each method re-reads this field before each view
     * access and throws UninitializedPropertyAccessException("binding") when it is null, the same
     * exception Kotlin raises for an unset lateinit property, so a call before onCreateView fails
     * loudly instead of silently skipping the UI update.
     */
    public UserProfileBinding binding;
    /**
     * Starts at -1 and is overwritten in onViewCreated from the container argument. Bundle.getInt
     * returns 0, not -1, when that key is missing, so after onViewCreated the value is never -1;
     * -1 only tells you onViewCreated has not run yet, and 0 cannot be told apart from a missing
     * key.
     */
    public int containerId = -1;
    /**
     * Final and assigned in the constructor because AndroidX requires registerForActivityResult to
     * be called before the fragment reaches the CREATED state; registering later throws
     * IllegalStateException. onActivityResult launches it with the picked image's Uri, and the
     * crop result is delivered to the ImageCropRefreshHandler given at registration, not back to
     * onActivityResult.
     */
    public final androidx.activity.result.ActivityResultLauncher cropImageLauncher;
    /**
     * Read from RemoteConfig only once per instance, in the constructor, so a configuration change
     * after construction takes effect only for a new fragment. When true, onViewCreated sets
     * binding field Q to GONE.
     */
    public final boolean hideUpdateProfile;

    /**
     * Both final fields are assigned here, before any lifecycle callback. The fragment keeps a
     * public no-argument constructor because the framework re-creates fragments through it, for
     * example after process death, and any arguments must come through the arguments Bundle
     * instead.
     */
    public UserProfileFragment() {
        // The && short-circuits, so getConfiguration() is called only once
        // isConfigurationUpdated() is true. The flag must equal the string "1" exactly: "0",
        // "true", " 1" or null all leave the field false. Putting the "1" literal first means a
        // null flag yields false instead of throwing.
        this.hideUpdateProfile = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getBasic().getHIDE_UPDATE_PROFILE());
        // ImageCropRefreshHandler receives the crop result. Casting to the raw
        // ActivityResultLauncher type drops the input's generic type, so launch accepts any object
        // at compile time while CropImageContract still expects CropImageContractOptions at
        // runtime. A separate instance of the same handler class becomes the swipe-refresh
        // listener in onViewCreated, so a change to that class affects both paths.
        this.cropImageLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new CropImageContract(), new ImageCropRefreshHandler(this));
    }

    /**
     * Picks out one request code and hands the returned image to the cropper through the
     * registered launcher. The crop result itself therefore arrives at ImageCropRefreshHandler and
     * never passes through this method.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super is called first so the base classes still see every result, including the ones
        // this fragment ignores below.
        super.onActivityResult(requestCode, resultCode, intent);
        String.valueOf(resultCode);
        String.valueOf(intent);
        // Runs before the request-code check, so ProgressStepLog.dismiss() is called for every
        // delivered result: cancelled ones, failed ones and ones with codes other than 2271.
        ProgressStepLog.dismiss();
        // All four conditions must hold: code 2271, RESULT_OK (-1), a non-null Intent and a
        // non-null data Uri. A cancelled pick returns RESULT_CANCELED (0) and is dropped without
        // further action once the dismiss above has run. The conditions are evaluated left to
        // right, so getData() is never called on a null intent.
        if (requestCode == 2271 && resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            if (data != null) {
                // Hand the picked image over to the crop screen
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // Only the guidelines setting is changed, so aspect ratio, output format and
                // output size follow CropImageOptions' own defaults.
                CropImageOptions cropOptions = new CropImageOptions();
                // Guidelines.ON keeps the crop grid visible the whole time, rather than only while
                // the user is touching the crop window, as ON_TOUCH would.
                cropOptions.guidelines = CropImageView.Guidelines.ON;
                // Pairs the source Uri with the options, which is the input type CropImageContract
                // takes; the cropper opens the image from this Uri.
                CropImageContractOptions cropRequest = new CropImageContractOptions(data, cropOptions);
                // launch starts the crop screen and returns at once. The result is delivered later
                // on the main thread to the handler registered in the constructor, after this
                // method has finished.
                this.cropImageLauncher.launch(cropRequest);
            }
        }
    }

    /**
     * Builds UserProfileBinding by hand. It inflates the layout, looks up each child by resource
     * ID in a fixed order through nested null checks, and creates the binding only when every
     * lookup succeeds. A single missing view drops out of the nesting to the NullPointerException
     * at the end, so the screen never runs with a partial binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes
        // from XML get no parent LayoutParams to apply; the fragment manager attaches the returned
        // root to its container itself. The fragment's own getLayoutInflater() is used here, not
        // the layoutInflater argument.
        View view = getLayoutInflater().inflate(2131559272, null, false);
        // i10 always holds the ID of the lookup in progress. It is set just before each
        // findChildViewById, so when a lookup returns null and control falls out of the nested
        // ifs, i10 names exactly that view in the exception. Starting it at the first ID covers
        // the case where the very first lookup fails.
        int i10 = 2131362269;
        // ViewBindings.findChildViewById searches the tree below view and returns null when no
        // child has the ID. The cast then checks the type, so a view of the wrong class throws
        // ClassCastException here, not the missing-view exception at the end.
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362269);
        if (linearLayout != null) {
            i10 = 2131362355;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362355);
            if (imageView != null) {
                i10 = 2131362356;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362356);
                if (relativeLayout != null) {
                    i10 = 2131362357;
                    Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362357);
                    if (spinner != null) {
                        i10 = 2131362358;
                        // Some views, like this TextView, are only checked for presence and not
                        // kept. The layout must still contain them or the method throws, but they
                        // are not passed to the UserProfileBinding constructor below.
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362358)) != null) {
                            i10 = 2131362422;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362422);
                            if (textView != null) {
                                i10 = 2131362456;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362456);
                                if (textView2 != null) {
                                    i10 = 2131362457;
                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362457);
                                    if (imageView2 != null) {
                                        i10 = 2131362458;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362458);
                                        if (relativeLayout2 != null) {
                                            i10 = 2131362460;
                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362460)) != null) {
                                                i10 = 2131362462;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362462);
                                                if (textView3 != null) {
                                                    i10 = 2131362463;
                                                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362463);
                                                    if (imageView3 != null) {
                                                        i10 = 2131362464;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362464);
                                                        if (relativeLayout3 != null) {
                                                            i10 = 2131362731;
                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362731)) != null) {
                                                                i10 = 2131362733;
                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362733)) != null) {
                                                                    i10 = 2131362734;
                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362734)) != null) {
                                                                        i10 = 2131362741;
                                                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362741)) != null) {
                                                                            i10 = 2131362742;
                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362742)) != null) {
                                                                                i10 = 2131362743;
                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362743)) != null) {
                                                                                    i10 = 2131362744;
                                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362744)) != null) {
                                                                                        i10 = 2131362745;
                                                                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362745)) != null) {
                                                                                            i10 = 2131362746;
                                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362746)) != null) {
                                                                                                i10 = 2131362785;
                                                                                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362785);
                                                                                                if (textView4 != null) {
                                                                                                    i10 = 2131362786;
                                                                                                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362786);
                                                                                                    if (imageView4 != null) {
                                                                                                        i10 = 2131362787;
                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362787);
                                                                                                        if (relativeLayout4 != null) {
                                                                                                            i10 = 2131362791;
                                                                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362791);
                                                                                                            if (textView5 != null) {
                                                                                                                i10 = 2131362794;
                                                                                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362794);
                                                                                                                if (textView6 != null) {
                                                                                                                    i10 = 2131362795;
                                                                                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362795);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i10 = 2131362797;
                                                                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362797);
                                                                                                                        if (relativeLayout5 != null) {
                                                                                                                            i10 = 2131362798;
                                                                                                                            // The TextInputEditText is another presence-only
                                                                                                                            // check. It is not handed to the binding
                                                                                                                            // constructor, so code that later needs its text
                                                                                                                            // would have to find it again.
                                                                                                                            if (((TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362798)) != null) {
                                                                                                                                i10 = 2131362800;
                                                                                                                                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362800);
                                                                                                                                if (button != null) {
                                                                                                                                    i10 = 2131362802;
                                                                                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362802)) != null) {
                                                                                                                                        i10 = 2131362845;
                                                                                                                                        TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362845);
                                                                                                                                        if (textView8 != null) {
                                                                                                                                            i10 = 2131362846;
                                                                                                                                            ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362846);
                                                                                                                                            if (imageView5 != null) {
                                                                                                                                                i10 = 2131362847;
                                                                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362847);
                                                                                                                                                if (relativeLayout6 != null) {
                                                                                                                                                    i10 = 2131362925;
                                                                                                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362925);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i10 = 2131362926;
                                                                                                                                                        ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362926);
                                                                                                                                                        if (imageView6 != null) {
                                                                                                                                                            i10 = 2131362927;
                                                                                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362927);
                                                                                                                                                            if (relativeLayout7 != null) {
                                                                                                                                                                i10 = 2131362928;
                                                                                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362928)) != null) {
                                                                                                                                                                    i10 = 2131362929;
                                                                                                                                                                    TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362929);
                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                        i10 = 2131362930;
                                                                                                                                                                        ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362930);
                                                                                                                                                                        if (imageView7 != null) {
                                                                                                                                                                            i10 = 2131362931;
                                                                                                                                                                            RelativeLayout relativeLayout8 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362931);
                                                                                                                                                                            if (relativeLayout8 != null) {
                                                                                                                                                                                i10 = 2131362932;
                                                                                                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362932)) != null) {
                                                                                                                                                                                    i10 = 2131362934;
                                                                                                                                                                                    TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362934);
                                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                                        i10 = 2131362935;
                                                                                                                                                                                        ImageView imageView8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362935);
                                                                                                                                                                                        if (imageView8 != null) {
                                                                                                                                                                                            i10 = 2131362936;
                                                                                                                                                                                            RelativeLayout relativeLayout9 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362936);
                                                                                                                                                                                            if (relativeLayout9 != null) {
                                                                                                                                                                                                i10 = 2131362937;
                                                                                                                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362937)) != null) {
                                                                                                                                                                                                    i10 = 2131362939;
                                                                                                                                                                                                    TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362939);
                                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                                        i10 = 2131362940;
                                                                                                                                                                                                        ImageView imageView9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362940);
                                                                                                                                                                                                        if (imageView9 != null) {
                                                                                                                                                                                                            i10 = 2131362941;
                                                                                                                                                                                                            RelativeLayout relativeLayout10 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362941);
                                                                                                                                                                                                            if (relativeLayout10 != null) {
                                                                                                                                                                                                                i10 = 2131362942;
                                                                                                                                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362942)) != null) {
                                                                                                                                                                                                                    i10 = 2131362943;
                                                                                                                                                                                                                    TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362943);
                                                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                                                        i10 = 2131362944;
                                                                                                                                                                                                                        ImageView imageView10 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362944);
                                                                                                                                                                                                                        if (imageView10 != null) {
                                                                                                                                                                                                                            i10 = 2131362945;
                                                                                                                                                                                                                            RelativeLayout relativeLayout11 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362945);
                                                                                                                                                                                                                            if (relativeLayout11 != null) {
                                                                                                                                                                                                                                i10 = 2131362946;
                                                                                                                                                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362946)) != null) {
                                                                                                                                                                                                                                    i10 = 2131363536;
                                                                                                                                                                                                                                    RelativeLayout relativeLayout12 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363536);
                                                                                                                                                                                                                                    if (relativeLayout12 != null) {
                                                                                                                                                                                                                                        i10 = 2131363664;
                                                                                                                                                                                                                                        // The cast requires the layout to declare exactly
                                                                                                                                                                                                                                        // this de.hdodenhof CircleImageView class, or a
                                                                                                                                                                                                                                        // subclass of it. setProfile later loads the profile
                                                                                                                                                                                                                                        // photo into this view through binding field M.
                                                                                                                                                                                                                                        CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363664);
                                                                                                                                                                                                                                        if (circleImageView != null) {
                                                                                                                                                                                                                                            i10 = 2131363797;
                                                                                                                                                                                                                                            TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363797);
                                                                                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                                                                                i10 = 2131364199;
                                                                                                                                                                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364199);
                                                                                                                                                                                                                                                if (swipeRefreshLayout != null) {
                                                                                                                                                                                                                                                    i10 = 2131364638;
                                                                                                                                                                                                                                                    TextView textView15 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364638);
                                                                                                                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                                                                                                                        i10 = 2131364639;
                                                                                                                                                                                                                                                        TextView textView16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364639);
                                                                                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                                                                                            i10 = 2131364652;
                                                                                                                                                                                                                                                            ImageView imageView11 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364652);
                                                                                                                                                                                                                                                            if (imageView11 != null) {
                                                                                                                                                                                                                                                                i10 = 2131364653;
                                                                                                                                                                                                                                                                ImageView imageView12 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364653);
                                                                                                                                                                                                                                                                if (imageView12 != null) {
                                                                                                                                                                                                                                                                    i10 = 2131364654;
                                                                                                                                                                                                                                                                    ImageView imageView13 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364654);
                                                                                                                                                                                                                                                                    if (imageView13 != null) {
                                                                                                                                                                                                                                                                        i10 = 2131364655;
                                                                                                                                                                                                                                                                        ImageView imageView14 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364655);
                                                                                                                                                                                                                                                                        if (imageView14 != null) {
                                                                                                                                                                                                                                                                            i10 = 2131364656;
                                                                                                                                                                                                                                                                            ImageView imageView15 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364656);
                                                                                                                                                                                                                                                                            if (imageView15 != null) {
                                                                                                                                                                                                                                                                                i10 = 2131364673;
                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout13 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364673);
                                                                                                                                                                                                                                                                                if (relativeLayout13 != null) {
                                                                                                                                                                                                                                                                                    i10 = 2131364777;
                                                                                                                                                                                                                                                                                    TextView textView17 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364777);
                                                                                                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                                                                                                        i10 = 2131364778;
                                                                                                                                                                                                                                                                                        ImageView imageView16 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364778);
                                                                                                                                                                                                                                                                                        if (imageView16 != null) {
                                                                                                                                                                                                                                                                                            i10 = 2131364779;
                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout14 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364779);
                                                                                                                                                                                                                                                                                            if (relativeLayout14 != null) {
                                                                                                                                                                                                                                                                                                // The root itself must be a RelativeLayout. This
                                                                                                                                                                                                                                                                                                // cast runs only after every child lookup has
                                                                                                                                                                                                                                                                                                // succeeded.
                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout15 = (RelativeLayout) view;
                                                                                                                                                                                                                                                                                                // Arguments follow the order of the constructor's
                                                                                                                                                                                                                                                                                                // parameters, root first. Many neighbours share a
                                                                                                                                                                                                                                                                                                // type (TextView, ImageView, RelativeLayout), so
                                                                                                                                                                                                                                                                                                // swapping two of them still compiles but ties the
                                                                                                                                                                                                                                                                                                // wrong view to a binding field, which only shows up
                                                                                                                                                                                                                                                                                                // at runtime.
                                                                                                                                                                                                                                                                                                this.binding = new UserProfileBinding(relativeLayout15, linearLayout, imageView, relativeLayout, spinner, textView, textView2, imageView2, relativeLayout2, textView3, imageView3, relativeLayout3, textView4, imageView4, relativeLayout4, textView5, textView6, textView7, relativeLayout5, button, textView8, imageView5, relativeLayout6, textView9, imageView6, relativeLayout7, textView10, imageView7, relativeLayout8, textView11, imageView8, relativeLayout9, textView12, imageView9, relativeLayout10, textView13, imageView10, relativeLayout11, relativeLayout12, circleImageView, textView14, swipeRefreshLayout, textView15, textView16, imageView11, imageView12, imageView13, imageView14, imageView15, relativeLayout13, textView17, imageView16, relativeLayout14);
                                                                                                                                                                                                                                                                                                // inflate never returns null, so this check always
                                                                                                                                                                                                                                                                                                // passes; its message would name getRoot(...).
                                                                                                                                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(relativeLayout15, "getRoot(...)");
                                                                                                                                                                                                                                                                                                // Returning the root hands it to the fragment
                                                                                                                                                                                                                                                                                                // manager, which next calls onViewCreated with it.
                                                                                                                                                                                                                                                                                                // binding is already set at this point, which the
                                                                                                                                                                                                                                                                                                // many null checks in onViewCreated depend on.
                                                                                                                                                                                                                                                                                                return relativeLayout15;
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i10 into a
        // package:type/entry name for the message and would throw Resources.NotFoundException for
        // an unknown ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    /**
     * Runs after onCreateView has set binding. The order is: read currencies, set starting
     * visibilities and labels, read the container argument, create the view models and start
     * loading user details, then attach the swipe listener, decide N's visibility, set up
     * currencies and attach the six click listeners.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // currencies is read first so that AppUtils.setupCurrencies further down receives the
        // value dashboardViewModel holds at the moment the view is created.
        this.currencies = dashboardViewModel.getCurrencies();
        dashboardViewModel.getCurrency();
        UserProfileBinding userProfileBinding = this.binding;
        // This null check, and each one after it, re-reads the field. binding is null only if
        // onCreateView did not finish. throwUninitializedPropertyAccessException always throws, so
        // the throw null after it is never reached and exists only so the compiler knows the
        // branch ends there.
        if (userProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Starts false and is set true further down only when the ACTIVATE_SCREENSHOT preference
        // is true. It is read once, at the end of the method.
        boolean screenshotEnabled = false;
        // E, K, H, B and y start out GONE (8 is View.GONE), and h is made VISIBLE (0) a few steps
        // down. No other method in this class changes these six views, so they keep the state set
        // here.
        userProfileBinding.E.setVisibility(8);
        UserProfileBinding userProfileBinding2 = this.binding;
        if (userProfileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding2.K.setVisibility(8);
        UserProfileBinding userProfileBinding3 = this.binding;
        if (userProfileBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding3.H.setVisibility(8);
        UserProfileBinding userProfileBinding4 = this.binding;
        if (userProfileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding4.B.setVisibility(8);
        UserProfileBinding userProfileBinding5 = this.binding;
        if (userProfileBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding5.y.setVisibility(8);
        UserProfileBinding userProfileBinding6 = this.binding;
        if (userProfileBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // h is the one view in this opening block made VISIBLE. Its visibility is set from code,
        // so the layout's own default for it does not matter.
        userProfileBinding6.h.setVisibility(0);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments Bundle, so whoever adds this fragment must supply one.
        Bundle requireArguments = requireArguments();
        // getInt returns 0 when the container key is absent, which replaces the -1 default.
        this.containerId = requireArguments.getInt("container");
        // This label and the Refer and Earn label further down are fixed English literals, while
        // the label between them is read from a string resource.
        SpannableString spannableString = new SpannableString("Update Password");
        // The UnderlineSpan runs from 0 to length(), so the whole label is underlined: for the
        // 15-character "Update Password" it covers indices 0 to 15, end exclusive.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        UserProfileBinding userProfileBinding7 = this.binding;
        if (userProfileBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setText with a SpannableString keeps the span, so P shows the underlined text. P later
        // gets the click listener with index 3.
        userProfileBinding7.P.setText(spannableString);
        // The middle label comes from a string resource through AppUtils.getString and is
        // underlined across its full length the same way, whatever its length in the current
        // language.
        SpannableString spannableString2 = new SpannableString(AppUtils.getString(2132018732));
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        UserProfileBinding userProfileBinding8 = this.binding;
        if (userProfileBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Q gets its text before its visibility is decided, so the text is in place whichever way
        // hideUpdateProfile goes.
        userProfileBinding8.Q.setText(spannableString2);
        UserProfileBinding userProfileBinding9 = this.binding;
        if (userProfileBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Q is GONE when hideUpdateProfile is true, otherwise VISIBLE. Because the flag was fixed
        // in the constructor, this depends on RemoteConfig only as it stood when the fragment was
        // created.
        userProfileBinding9.Q.setVisibility(this.hideUpdateProfile ? 8 : 0);
        // "Refer and Earn" has 14 characters, so the span covers indices 0 to 14. Whether N is
        // shown at all is decided a few steps down from the configuration model, not here.
        SpannableString spannableString3 = new SpannableString("Refer and Earn");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        UserProfileBinding userProfileBinding10 = this.binding;
        if (userProfileBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding10.N.setText(spannableString3);
        // ViewModelProvider(this) scopes both view models to this fragment. They survive
        // configuration changes and are cleared when the fragment is removed for good. get returns
        // the stored instance if one already exists, so re-creating the view does not create a new
        // view model.
        this.userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        UserProfileViewModel userProfileViewModel = this.userProfileViewModel;
        if (userProfileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Passes the fragment itself to getUserDetails. setProfile and noData both stop the swipe
        // spinner, so whichever of them runs also ends a refresh the user started.
        userProfileViewModel.getUserDetails(this);
        UserProfileBinding userProfileBinding11 = this.binding;
        if (userProfileBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new ImageCropRefreshHandler instance is the swipe listener. It is the same class that
        // receives the crop result, so both paths run through it.
        userProfileBinding11.O.setOnRefreshListener(new ImageCropRefreshHandler(this));
        // getConfigurationModel may return null; the condition below handles that before any
        // getter is called on the model.
        ConfigurationModel configurationModel = dashboardViewModel.getConfigurationModel();
        // N is hidden when the configuration model is missing or its enable flag is null or empty.
        // The || short-circuits, so getEnableReferEarn is never called on a null model.
        if (configurationModel == null || AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            UserProfileBinding userProfileBinding12 = this.binding;
            if (userProfileBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding12.N.setVisibility(8);
        } else {
            UserProfileBinding userProfileBinding13 = this.binding;
            if (userProfileBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // N is shown only for exactly "1": "1" gives VISIBLE (0), while "0", "true" or "yes"
            // give GONE (8). Intrinsics.areEqual compares with equals and returns false for null
            // instead of throwing.
            userProfileBinding13.N.setVisibility(Intrinsics.areEqual(configurationModel.getEnableReferEarn(), "1") ? 0 : 8);
        }
        UserProfileBinding userProfileBinding14 = this.binding;
        if (userProfileBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each ProfileClickListener carries this fragment plus an index. Indices 0 to 5 are each
        // used exactly once in this method: 0 on N, 1 on M, 2 on Q, 3 on P, 4 on s and 5 on e. The
        // index is what sets the listener instances apart.
        userProfileBinding14.N.setOnClickListener(new ProfileClickListener(this, 0));
        // The local copy lets the null check and the call use the same reference. The exception
        // name curriences is spelled as it stands in the code.
        List list = this.currencies;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("curriences");
            throw null;
        }
        // setupCurrencies is called with the whole list each time the view is created, so
        // returning to this screen runs the setup again.
        AppUtils.setupCurrencies(list);
        UserProfileBinding userProfileBinding15 = this.binding;
        if (userProfileBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // d is hidden unconditionally, and no other method in this class changes it.
        userProfileBinding15.d.setVisibility(8);
        UserProfileBinding userProfileBinding16 = this.binding;
        if (userProfileBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // M is the CircleImageView that setProfile loads the photo into; it gets index 1.
        userProfileBinding16.M.setOnClickListener(new ProfileClickListener(this, 1));
        UserProfileBinding userProfileBinding17 = this.binding;
        if (userProfileBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Q gets index 2 whatever its visibility. When hideUpdateProfile hid it, the listener is
        // still attached, but a GONE view receives no taps.
        userProfileBinding17.Q.setOnClickListener(new ProfileClickListener(this, 2));
        UserProfileBinding userProfileBinding18 = this.binding;
        if (userProfileBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding18.P.setOnClickListener(new ProfileClickListener(this, 3));
        UserProfileBinding userProfileBinding19 = this.binding;
        if (userProfileBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // s gets index 4. noData sets s to GONE, and the listener stays attached while it is
        // hidden.
        userProfileBinding19.s.setOnClickListener(new ProfileClickListener(this, 4));
        UserProfileBinding userProfileBinding20 = this.binding;
        if (userProfileBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getBoolean with default false treats a missing ACTIVATE_SCREENSHOT key as false, so only
        // a stored true shows e.
        if (userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            screenshotEnabled = true;
        }
        // View.VISIBLE and View.GONE are the same values, 0 and 8, that appear as plain numbers
        // elsewhere in this class.
        userProfileBinding20.e.setVisibility(screenshotEnabled ? View.VISIBLE : View.GONE);
        UserProfileBinding userProfileBinding21 = this.binding;
        if (userProfileBinding21 != null) {
            // e gets index 5 even when it has just been hidden. With the preference off it stays
            // GONE, so this listener is never fired.
            userProfileBinding21.e.setOnClickListener(new ProfileClickListener(this, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Puts the screen in its no-data state. It first stops the swipe spinner if it is spinning,
     * then hides b and s and shows r. setProfile reverses b and r, so the two methods switch
     * between the same pair of views.
     */
    @Override
    public final void noData() {
        UserProfileBinding userProfileBinding = this.binding;
        if (userProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setRefreshing(false) runs only while the spinner is showing, so a failed load that the
        // user started with a swipe also ends the animation.
        if (userProfileBinding.O.isRefreshing()) {
            UserProfileBinding userProfileBinding2 = this.binding;
            if (userProfileBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding2.O.setRefreshing(false);
        }
        UserProfileBinding userProfileBinding3 = this.binding;
        if (userProfileBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding3.b.setVisibility(8);
        UserProfileBinding userProfileBinding4 = this.binding;
        if (userProfileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // r becomes VISIBLE (0) while b goes GONE (8); a later setProfile switches these two back.
        userProfileBinding4.r.setVisibility(0);
        UserProfileBinding userProfileBinding5 = this.binding;
        if (userProfileBinding5 != null) {
            // s goes GONE as well, but it keeps the index 4 click listener set in onViewCreated.
            userProfileBinding5.s.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Copies one GeneralModel into the views. It stops the spinner, loads the photo when the
     * fragment is attached, sets the birth date, height, weight and gender rows each to text plus
     * VISIBLE or to GONE, then fills name, phone and email, switches b and r, stores the non-empty
     * info fields through loginManager and calls HomeFragment5.refreshTask. A null model throws
     * NullPointerException at its first getter call.
     */
    @Override
    public final void setProfile(GeneralModel generalModel) {
        // These four hold the visibility chosen for each optional row. Each is assigned on both
        // branches of its if, so the setVisibility after the branch always has a value.
        int dobVisibility;
        int heightVisibility;
        int weightVisibility;
        int genderVisibility;
        UserProfileBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the same spinner stop as in noData. It comes before the isAdded check, so it
        // happens even when the fragment is detached.
        if (refreshBinding.O.isRefreshing()) {
            UserProfileBinding refreshBinding2 = this.binding;
            if (refreshBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            refreshBinding2.O.setRefreshing(false);
        }
        // Only the photo load is guarded by isAdded. Every later step runs whether or not the
        // fragment is attached, as long as binding is set.
        if (isAdded()) {
            Context context = this.context;
            UserProfileBinding userProfileBinding = this.binding;
            if (userProfileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String photo = generalModel.getPhoto();
            // AppUtils.isNullOrEmpty treats a null photo and an empty one the same, so both take
            // the fallback branch that shows the bundled drawable.
            boolean photoMissing = AppUtils.isNullOrEmpty(photo);
            // AUTOMATIC lets Glide choose what to keep on disk from the data source: for a remote
            // URL it caches the downloaded data, and for a local resource it caches the decoded
            // result.
            DiskCacheStrategy diskCachePolicy = DiskCacheStrategy.AUTOMATIC;
            CircleImageView circleImageView = userProfileBinding.M;
            if (!photoMissing) {
                // One drawable serves as the placeholder while loading and as the error image on
                // failure, so a broken URL looks the same as having no photo. into() clears any
                // earlier request on this CircleImageView, so a repeat call replaces the pending
                // load instead of stacking a second one.
                com.bumptech.glide.Glide.with(context).load(photo).diskCacheStrategy(diskCachePolicy).placeholder(2131230873).error(2131230873).into(circleImageView);
            } else {
                // Without a photo, the drawable resource is still loaded through Glide rather than
                // set directly, so it also replaces any URL load still pending on the same view.
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(2131230873)).diskCacheStrategy(diskCachePolicy).into(circleImageView);
            }
        }
        UserProfileBinding userProfileBinding2 = this.binding;
        if (userProfileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // isNullOrEmpty runs first, so getDob().equals is never called on null. A date of
        // 0000-00-00 counts as missing and hides row k.
        if (!AppUtils.isNullOrEmpty(generalModel.getDob()) && !generalModel.getDob().equals("0000-00-00")) {
            UserProfileBinding userProfileBinding3 = this.binding;
            if (userProfileBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Cut day, month and year out of the text after the weekday
            String[] split = AppUtils.formatDate(generalModel.getDob(), "EEE, d MMM yyyy").split(",");
            String str2 = split[1];
            // The first slice is split[1] minus its last 9 characters, so split[1] needs at least
            // 9 characters or substring throws StringIndexOutOfBoundsException. For a split[1] of
            // length 11 this slice is characters 0 and 1.
            String removeLeadingZeros = AppUtils.removeLeadingZeros(str2.substring(0, str2.length() - 9));
            String str3 = split[1];
            // The middle slice runs from index 3 up to length minus 5. With length 11 that is
            // indices 3, 4 and 5; any length below 8 would put the end before the start.
            String removeLeadingZeros2 = AppUtils.removeLeadingZeros(str3.substring(3, str3.length() - 5));
            // The last slice is everything from index 7 on; with length 11 that is the four
            // characters at indices 7 to 10.
            String removeLeadingZeros3 = AppUtils.removeLeadingZeros(split[1].substring(7));
            // The text is the month name, the middle slice and the last slice, separated by single
            // spaces. Integer.parseInt throws NumberFormatException unless the first slice, after
            // removeLeadingZeros, contains only digits with an optional sign, and the resulting
            // number is what AppUtils.getMonthName turns into the month name.
            userProfileBinding3.i.setText(AppUtils.getMonthName(Integer.parseInt(removeLeadingZeros)) + " " + removeLeadingZeros2 + " " + removeLeadingZeros3);
            dobVisibility = View.VISIBLE;
        } else {
            dobVisibility = View.GONE;
        }
        // The date text goes into i, while visibility is set on k through the binding reference
        // read before the branch. On the GONE path i keeps whatever text it had before.
        userProfileBinding2.k.setVisibility(dobVisibility);
        UserProfileBinding userProfileBinding4 = this.binding;
        if (userProfileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null or empty height hides row v and leaves t as it was. Otherwise the raw value gets
        // a " CM" suffix, so "170" shows as "170 CM"; no unit check is done on the value.
        if (AppUtils.isNullOrEmpty(generalModel.getHeight())) {
            heightVisibility = View.GONE;
        } else {
            UserProfileBinding userProfileBinding5 = this.binding;
            if (userProfileBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding5.t.setText(generalModel.getHeight() + " CM");
            heightVisibility = View.VISIBLE;
        }
        userProfileBinding4.v.setVisibility(heightVisibility);
        UserProfileBinding userProfileBinding6 = this.binding;
        if (userProfileBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Weight follows the same pattern as height: "65" becomes "65 KG" in X and row Z is shown,
        // while a null or empty value hides Z.
        if (AppUtils.isNullOrEmpty(generalModel.getWeight())) {
            weightVisibility = View.GONE;
        } else {
            UserProfileBinding userProfileBinding7 = this.binding;
            if (userProfileBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding7.X.setText(generalModel.getWeight() + " KG");
            weightVisibility = View.VISIBLE;
        }
        userProfileBinding6.Z.setVisibility(weightVisibility);
        UserProfileBinding userProfileBinding8 = this.binding;
        if (userProfileBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The stored gender value goes through AppUtils.getGenderLabel before display, so l shows
        // whatever label that method returns for it. A null or empty value hides row n.
        if (AppUtils.isNullOrEmpty(generalModel.getGender())) {
            genderVisibility = View.GONE;
        } else {
            UserProfileBinding userProfileBinding9 = this.binding;
            if (userProfileBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding9.l.setText(AppUtils.getGenderLabel(generalModel.getGender()));
            genderVisibility = View.VISIBLE;
        }
        userProfileBinding8.n.setVisibility(genderVisibility);
        UserProfileBinding userProfileBinding10 = this.binding;
        if (userProfileBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Name, phone and email are written on every call, even when empty, unlike the optional
        // rows above, so a missing value leaves q, p or o blank instead of hiding them.
        userProfileBinding10.q.setText(generalModel.getName());
        UserProfileBinding userProfileBinding11 = this.binding;
        if (userProfileBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding11.p.setText(generalModel.getPhone());
        UserProfileBinding userProfileBinding12 = this.binding;
        if (userProfileBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding12.o.setText(generalModel.getEmail());
        UserProfileBinding userProfileBinding13 = this.binding;
        if (userProfileBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // W and L are set to GONE on every profile load, and no method in this class makes them
        // visible.
        userProfileBinding13.W.setVisibility(8);
        UserProfileBinding userProfileBinding14 = this.binding;
        if (userProfileBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding14.L.setVisibility(8);
        UserProfileBinding userProfileBinding15 = this.binding;
        if (userProfileBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // b shown and r hidden is the reverse of noData, so a successful load after an empty one
        // switches the screen back.
        userProfileBinding15.b.setVisibility(0);
        UserProfileBinding userProfileBinding16 = this.binding;
        if (userProfileBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileBinding16.r.setVisibility(8);
        // District and the five info fields are written only when non-empty. An empty value leaves
        // the view's earlier text in place and stores nothing.
        if (!AppUtils.isNullOrEmpty(generalModel.getDistrict())) {
            UserProfileBinding userProfileBinding20 = this.binding;
            if (userProfileBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding20.f.setText(generalModel.getDistrict());
        }
        if (!AppUtils.isNullOrEmpty(generalModel.getInfoOne())) {
            // Info one is stored through loginManager.setInfo1, while two to five are written with
            // AdapterHelper.saveStringPreference under the keys info_2 to info_5. Any code that
            // reads these values back must use the same keys.
            this.loginManager.setInfo1(generalModel.getInfoOne());
            UserProfileBinding userProfileBinding21 = this.binding;
            if (userProfileBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding21.C.setText(generalModel.getInfoOne());
        }
        if (!AppUtils.isNullOrEmpty(generalModel.getInfoTwo())) {
            SessionPrefs sessionPrefs = this.loginManager;
            String infoTwo = generalModel.getInfoTwo();
            // The context field of loginManager is read directly, so the preference is written
            // through whatever context that SessionPrefs object holds, not this fragment's own.
            AdapterHelper.saveStringPreference(sessionPrefs.context, "info_2", infoTwo);
            UserProfileBinding userProfileBinding22 = this.binding;
            if (userProfileBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding22.I.setText(generalModel.getInfoTwo());
        }
        if (!AppUtils.isNullOrEmpty(generalModel.getInfoThree())) {
            SessionPrefs sessionPrefs2 = this.loginManager;
            String infoThree = generalModel.getInfoThree();
            AdapterHelper.saveStringPreference(sessionPrefs2.context, "info_3", infoThree);
            UserProfileBinding userProfileBinding23 = this.binding;
            if (userProfileBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding23.F.setText(generalModel.getInfoThree());
        }
        if (!AppUtils.isNullOrEmpty(generalModel.getInfofour())) {
            SessionPrefs sessionPrefs3 = this.loginManager;
            String infofour = generalModel.getInfofour();
            AdapterHelper.saveStringPreference(sessionPrefs3.context, "info_4", infofour);
            UserProfileBinding userProfileBinding24 = this.binding;
            if (userProfileBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding24.z.setText(generalModel.getInfofour());
        }
        if (!AppUtils.isNullOrEmpty(generalModel.getInfofive())) {
            SessionPrefs sessionPrefs4 = this.loginManager;
            String infofive = generalModel.getInfofive();
            AdapterHelper.saveStringPreference(sessionPrefs4.context, "info_5", infofive);
            UserProfileBinding userProfileBinding25 = this.binding;
            if (userProfileBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding25.w.setText(generalModel.getInfofive());
        }
        // refreshTask is a static field on HomeFragment5, and it is checked for null before use.
        // After the whole profile has been applied, a non-null callback gets onRefresh. Because
        // the field is static, it is shared across instances rather than tied to this fragment.
        ResponseCallback responseCallback = HomeFragment5.refreshTask;
        if (responseCallback != null) {
            responseCallback.onRefresh();
        }
    }

    /**
     * Takes a path and forwards it to the view model's updateProfile. It never touches the
     * binding, so it works even after the view is gone, but it needs userProfileViewModel, which
     * only onViewCreated sets.
     */
    @Override
    public final void uploadedSuccessfully(String str) {
        // checkNotNullParameter throws NullPointerException naming path when str is null, before
        // the view model is touched.
        Intrinsics.checkNotNullParameter(str, "path");
        UserProfileViewModel userProfileViewModel = this.userProfileViewModel;
        if (userProfileViewModel != null) {
            // The view model stored in onViewCreated is reused, so this call reaches the same
            // instance that loaded the user details.
            userProfileViewModel.updateProfile(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
