/*
 * Builds a shareable link for a piece of study content and hands it, with a preview image, to the
 * system share sheet. generateDynamicLink picks the link: when the remote DEEP_LINK flag is "1" it
 * uses the permanent URL as is, and otherwise it asks Firebase Dynamic Links for a short link and
 * continues in the completion callback. On success in either branch it then picks an image, which
 * is the bundled drawable or the content thumbnail loaded through Glide with the drawable as
 * fallback. It passes the image to proceed, which writes it to a PNG file, builds a type-specific
 * message and starts a chooser.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.config.RemoteConfig;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.NoWhenBranchMatchedException;

import text.StringMatcher;

public final class DynamicLinksViewModel extends CustomViewModel {
    /**
     * Application-level context, used to locate the share-image directory and to resolve the
     * FileProvider URI in proceed.
     */
    private final Context appContext;

    public DynamicLinksViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Shares the bitmap as a PNG attachment together with a message built from the model type and
     * the given link. The link is only appended to the text; generateDynamicLink decides whether
     * it is the permanent URL or a Firebase short link. If the file cannot be opened for writing,
     * the method returns without sharing anything.
     */
    final void proceed(Context activity, Bitmap bitmap, DynamicLinkModel dynamicLinkModel, String shortLink) {
        // The millisecond timestamp in the name gives each call a fresh file name, so earlier
        // share images are not overwritten.
        File fileImageShare = new File(AppUtils.getShareImageDirectory(this.appContext), "share_image_" + System.currentTimeMillis() + ".png");
        // With a timestamped name the file normally does not exist yet; if it does, its existing
        // contents are shared unchanged.
        if (!fileImageShare.exists()) {
            OutputStream out = null;
            try {
                out = new FileOutputStream(fileImageShare);
                // The quality argument of 100 has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Without a written file there is nothing to attach, so the share is abandoned.
                return;
            }

            // Flush and close sit in their own try, so a close failure is only logged and sharing
            // still goes ahead.
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String applicationId = activity.getApplicationContext().getPackageName();
        // The authority is the package name plus ".provider"; getUriForFile throws if no matching
        // FileProvider is declared or the file lies outside its configured paths.
        Uri determinedUri = FileProvider.getUriForFile(this.appContext, applicationId + ".provider", fileImageShare);
        String appHighlight = AppUtils.getString(2132018561);
        String shareText;
        // Every message has the same shape: the prefix string, "Get full", the title, a
        // type-specific string formatted with "Study App", a blank line, then "Link - " and the
        // link. Course and FolderCourse share one string, as do Book and ExteriorBooks.
        switch (dynamicLinkModel.getType()) {

            case TestSeries:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132018649, "Study App") + "\n\nLink - " + shortLink;
                break;

            case PreviousYear:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132018361, "Study App") + "\n\nLink - " + shortLink;
                break;

            case Course:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132017453, "Study App") + "\n\nLink - " + shortLink;
                break;

            case FolderCourse:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132017453, "Study App") + "\n\nLink - " + shortLink;
                break;

            case Book:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132017304, "Study App") + "\n\nLink - " + shortLink;
                break;

            case ExteriorBooks:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132017304, "Study App") + "\n\nLink - " + shortLink;
                break;

            case Pdf:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132017545, "Study App") + "\n\nLink - " + shortLink;
                break;

            case DailyQuiz:
                shareText = appHighlight + "Get full " + dynamicLinkModel.getTitle() + " " + AppUtils.getString(2132017471, "Study App") + "\n\nLink - " + shortLink;
                break;

            // A type with no case above throws here, so nothing is shared.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, determinedUri);
        // Only when remote config has been updated and ENABLE_TYPE_IN_PDF_SHARE is exactly "1" is
        // the stored STUDY_MATERIAL_TYPE appended to the text. For example, with type "X" the text
        // ends in "Link - <link>?type=X", and an unset preference leaves just "?type=".
        if (RemoteConfig.isConfigurationUpdated() && !AppUtils.isEmpty(RemoteConfig.getConfiguration().getBasic().getENABLE_TYPE_IN_PDF_SHARE()) && ("1".equals(RemoteConfig.getConfiguration().getBasic().getENABLE_TYPE_IN_PDF_SHARE()))) {
            String type = getSharedPreferences().getString("STUDY_MATERIAL_TYPE", "");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "?type=" + type);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        }

        shareIntent.setType("image/*");
        Intent createChooser = Intent.createChooser(shareIntent, "Share with");
        // NEW_TASK lets the chooser start even when the given context is not an Activity.
        createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(createChooser);
    }

    /**
     * Resolves the link and the image, then calls proceed. In the Glide and Firebase paths proceed
     * runs later from a callback, so this method returns before anything is shared.
     */
    public final void generateDynamicLink(Context context, final DynamicLinkModel dynamicLinkModel) {
        final String permLink = "https://studyapp.example/" + dynamicLinkModel.getType().getValue() + "/" + dynamicLinkModel.getId();
        // The flag must be exactly "1" after a remote config update; any other state, including no
        // update yet, takes the Firebase short-link branch.
        if (RemoteConfig.isConfigurationUpdated() && !AppUtils.isEmpty(RemoteConfig.getConfiguration().getBasic().getDEEP_LINK()) && "1".equals(RemoteConfig.getConfiguration().getBasic().getDEEP_LINK())) {
            // Deep links enabled: share the permanent link directly, with the bundled image as fallback
            if (RemoteConfig.isAppLogoForSharing()) {
                // The app-logo setting takes priority, so the bundled drawable is used and no
                // thumbnail is loaded.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131230873);
                proceed(context, bitmap, dynamicLinkModel, permLink);
                return;
            }
            // The thumbnail is loaded only when it is non-empty and StringMatcher finds no ".gif"
            // match; other thumbnails use the bundled drawable below.
            if (!AppUtils.isEmpty(dynamicLinkModel.getThumbnail()) && !StringMatcher.matches(dynamicLinkModel.getThumbnail(), ".gif", false)) {
                Glide.with(context).load(dynamicLinkModel.getThumbnail()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }

                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        // A failed load still shares, with the bundled drawable in place of the
                        // thumbnail.
                        DebugLog.log();
                        DynamicLinksViewModel dynamicLinksViewModel2 = DynamicLinksViewModel.this;
                        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), 2131230873);
                        dynamicLinksViewModel2.proceed(context, bitmap2, dynamicLinkModel, permLink);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The loaded Drawable is cast to BitmapDrawable to get the bitmap that
                        // proceed writes out.
                        Bitmap bitmap2 = ((BitmapDrawable) resource).getBitmap();
                        DynamicLinksViewModel.this.proceed(context, bitmap2, dynamicLinkModel, permLink);
                    }
                });
                // Return at once; sharing continues in one of the Glide callbacks.
                return;
            }
            Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), 2131230873);
            proceed(context, bitmap2, dynamicLinkModel, permLink);
            return;
        } else {
            // The permanent URL becomes the long link under the links.studyapp.example prefix, and
            // a short link is requested asynchronously.
            DynamicLink.Builder createDynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink();
            createDynamicLink.setLongLink(Uri.parse(permLink));
            createDynamicLink.setDomainUriPrefix("https://links.studyapp.example");
            DynamicLink.AndroidParameters.Builder androidParameters = new DynamicLink.AndroidParameters.Builder();
            // Minimum version code 1 accepts any installed version of the app for opening the
            // link.
            androidParameters.setMinimumVersion(1);
            createDynamicLink.setAndroidParameters(androidParameters.build());
            createDynamicLink.buildShortDynamicLink().addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                @Override
                public void onComplete(Task<ShortDynamicLink> task) {
                    // Only a successful task has a result; each image path below passes its short
                    // link through String.valueOf as the shared URL.
                    if (task.isSuccessful()) {
                        // Replaces the process-wide StrictMode VM policy with an empty one,
                        // turning off VM-level checks from here on.
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        // Same image order as the deep-link branch: app logo, then a non-GIF
                        // thumbnail, then the bundled drawable.
                        if (RemoteConfig.isAppLogoForSharing()) {
                            Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), 2131230873);
                            DynamicLinksViewModel.this.proceed(context, bitmap2, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                            return;
                        }
                        if (!AppUtils.isEmpty(dynamicLinkModel.getThumbnail()) && !StringMatcher.matches(dynamicLinkModel.getThumbnail(), ".gif", false)) {
                            Glide.with(context).load(dynamicLinkModel.getThumbnail()).into(new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(Drawable drawable) {
                                }

                                @Override
                                public void onLoadFailed(Drawable drawable) {
                                    DebugLog.log();
                                    DynamicLinksViewModel dynamicLinksViewModel = DynamicLinksViewModel.this;
                                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131230873);
                                    dynamicLinksViewModel.proceed(context, bitmap, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                                }

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                    DynamicLinksViewModel.this.proceed(context, bitmap, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                                }
                            });
                            return;
                        }
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131230873);
                        DynamicLinksViewModel.this.proceed(context, bitmap, dynamicLinkModel, String.valueOf(((ShortDynamicLink) task.getResult()).getShortLink()));
                        return;
                    }
                    String.valueOf(task.getException());
                    // An unsuccessful task is logged and shown as a short toast, and no share is
                    // started.
                    DebugLog.log();
                    Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
                }
            }).addOnFailureListener(e -> onDynamicLinkFailure(context, e))
                    .addOnCanceledListener(DynamicLinksViewModel::onDynamicLinkCanceled);
        }
    }

    /**
     * Runs from the failure listener with the task's exception; it logs and shows a short toast.
     */
    static void onDynamicLinkFailure(Context context, Exception e) {
        e.toString();
        DebugLog.log();
        Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancellation is only logged; the user sees no message.
     */
    static void onDynamicLinkCanceled() {
        DebugLog.log();
    }

}
