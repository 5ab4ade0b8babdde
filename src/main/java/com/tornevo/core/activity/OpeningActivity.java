/*
 * Entry screen offering sign-up, sign-in, OTP registration and links to social channels. onCreate
 * binds the views and runs AppInitializer.init when the token from getFbToken is empty. It then
 * gives the buttons OpeningActivityClickListener instances with distinct selectors and builds the
 * social row, either from the view model's links or from a fixed icon set. Sign-up returns through
 * onActivityResult, which either sends the user to category preferences or asks the view model for
 * categories. setUserAppCategories then chooses between preferences and the main screen.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import flags.BuildFlags;
import screencallbacks.FirebaseTokenListener;
import common.AppInitializer;
import app.config.RemoteConfig;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SectionResultAdapter;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;

import java.util.List;

public class OpeningActivity extends CustomAppCompatActivity implements FirebaseTokenListener {

    private static final String TAG = "OpeningActivity";
    
    /**
     * Request code for the sign-up screen. onActivityResult reacts only to this code, so any
     * change must keep both uses in step.
     */
    public static int LoginResultCode = 111;

    private RemoteConfig configHelper = RemoteConfig.INSTANCE;

    private boolean exampurStylePaidCourse = RemoteConfig.isExampurStylePaidCourse();

    private LinearLayout callUsLayout;
    private LinearLayout socialsLayout;
    private LinearLayout socialsLayoutRoot;
    private TextView otpRegister;
    private RelativeLayout otpRegisterLayout;
    private ImageView instagram;
    private ImageView telegram;
    private ImageView youtube;
    private ImageView twitter;
    private ImageView facebook;
    private TextView socialText;
    private ImageView whatsapp;
    private ImageView web;
    private ImageView telephone;
    private ImageView linkedin;
    private ImageView email;
    private TextView privacy;
    private TextView terms;
    private RecyclerView socialRecycler;
    private List<SocialLinksModel> socialLinks;

    private SessionPrefs loginManager = SessionPrefs.getInstance();

    /**
     * Page address used both for the plain-web fallback and inside the newer-app deep link.
     * FACEBOOK_PAGE_ID below feeds the older-app form.
     */
    public static String FACEBOOK_URL = "https://www.facebook.com/samplepage";
    public static String FACEBOOK_PAGE_ID = "";

    /**
     * Static bridges that let code outside this class reach the private handlers below; each one
     * forwards the clicked view.
     */
    public static void onFacebookClick(OpeningActivity activity, View view) {
        activity.openFacebook(view);
    }

    public static void onSocialLinksClick(OpeningActivity activity, View view) {
        activity.showSocialLinks(view);
    }

    public static void onYoutubeClick(OpeningActivity activity, View view) {
        activity.openYoutube(view);
    }

    public static void onWebClick(OpeningActivity activity, View view) {
        activity.openWeb(view);
    }

    public static void onTelephoneClick(OpeningActivity activity, View view) {
        activity.showTelephoneLinks(view);
    }

    public static void onLinkedinClick(OpeningActivity activity, View view) {
        activity.openLinkedin(view);
    }

    public static void onInstagramClick(OpeningActivity activity, View view) {
        activity.openInstagram(view);
    }

    public static void onTwitterClick(OpeningActivity activity, View view) {
        activity.openTwitter(view);
    }

    public static void onTelegramClick(OpeningActivity activity, View view) {
        activity.openTelegram(view);
    }

    public static void onSignUpClick(OpeningActivity activity, View view) {
        activity.openSignUp(view);
    }

    public static void onSignInClick(OpeningActivity activity, View view) {
        activity.openSignIn(view);
    }

    public static void onOtpRegisterClick(OpeningActivity activity, View view) {
        activity.openOtpRegister(view);
    }

    public static void onWhatsappClick(OpeningActivity activity, View view) {
        activity.openWhatsapp(view);
    }

    public static void onEmailClick(OpeningActivity activity, View view) {
        activity.openEmailApp(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the window is secure from its first frame, which blocks
        // screenshots and screen recording of this screen.
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_opening);

        callUsLayout = findViewById(R.id.call_us_layout);
        socialsLayoutRoot = findViewById(R.id.notification_img_layout);
        socialsLayout = findViewById(R.id.socials_layout);
        instagram = findViewById(R.id.instagram_icon);
        facebook = findViewById(R.id.facebook_icon);
        youtube = findViewById(R.id.youtube_icon);
        telegram = findViewById(R.id.telegram_icon);
        telephone = findViewById(R.id.phone_icon);
        twitter = findViewById(R.id.twitter_icon);
        email = findViewById(R.id.email_icon);
        socialText = findViewById(R.id.have_account_text);
        whatsapp = findViewById(R.id.whatsapp);
        web = findViewById(R.id.web);
        linkedin = findViewById(R.id.linkin);
        otpRegister = findViewById(R.id.otpRegister);
        otpRegisterLayout = findViewById(R.id.otpRegisterLayout);
        privacy = findViewById(R.id.privacy);
        terms = findViewById(R.id.terms);
        socialRecycler = findViewById(R.id.social_Recycler);

        callUsLayout.setVisibility(View.VISIBLE);

        // Initialisation runs only when no token has been stored, so later launches that already
        // have a saved token skip it.
        if (AppUtils.isStringEmpty(loginManager.getFbToken()))
            AppInitializer.init();

        // Each button gets its own listener instance, and its distinct selector decides which
        // action runs.
        findViewById(R.id.sign_up_button).setOnClickListener(new OpeningActivityClickListener(this, 0));
        findViewById(R.id.sign_in_button).setOnClickListener(new OpeningActivityClickListener(this, 5));
        findViewById(R.id.download_app_button).setOnClickListener(new OpeningActivityClickListener(this, 6));
        otpRegister.setOnClickListener(new OpeningActivityClickListener(this, 7));

        // A non-empty list from the inherited view model replaces the fixed icon row with a
        // recycler; otherwise the built-in links are shown.
        socialLinks = dashboardViewModel.getSocialLinks();
        if (!AppUtils.isListEmpty(socialLinks)) {
            socialContacts();
        } else {
            socialContactsFromGradle();
        }

        TextView info = findViewById(R.id.info_text);
        // info_text is a format string, and the page name fills its placeholder.
        info.setText(getResources().getString(R.string.info_text, "Sample Page"));

        requestNotificationPermission();
    }

    private void openSignUp(View v) {
        Intent intent = new Intent(this, SignUpActivity.class);
        // Started for a result so that onActivityResult can route the user once sign-up ends.
        startActivityForResult(intent, LoginResultCode);
    }

    private void openSignIn(View v) {
        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);
        // Finishing here removes the opening screen from the back stack, unlike sign-up, which
        // expects to return here.
        finish();
    }

    private void showSocialLinks(View v) {
        List<SocialLinksModel> socialLinks = dashboardViewModel.getSocialLinks();
        AppUtils.showSocialLinksDialog(this, socialLinks);
    }

    private void openOtpRegister(View v) {
        Intent intent = new Intent(this, OTPSignInActivity.class);
        // Tags the launch with the same "activity" value that onActivityResult looks for in
        // results.
        intent.putExtra("activity", "SignUpActivity");
        startActivity(intent);
    }

    private void openWhatsapp(View view) {
        openSocialLinks("");
    }

    private void openWeb(View view) {
        openSocialLinks("");
    }

    private void openLinkedin(View view) {
        openSocialLinks("https://www.linkedin.com/in/sample-page/");
    }

    private void showTelephoneLinks(View view) {
        List<SocialLinksModel> socialLinks = dashboardViewModel.getSocialLinks();
        AppUtils.showSocialLinksDialog(this, socialLinks);
    }

    private void openFacebook(View view) {
        // The link depends on whether the app is installed and which version it is; see
        // getFacebookPageURL.
        openSocialLinks(getFacebookPageURL(this));
    }

    private void openInstagram(View view) {
        openSocialLinks("https://instagram.com/sample_page");
    }

    private void openYoutube(View view) {
        openSocialLinks("https://youtube.com/c/SamplePage");
    }

    private void openTelegram(View view) {
        // Telegram goes through AppUtils.openLink instead of a direct ACTION_VIEW intent.
        AppUtils.openLink(this, "https://t.me/samplepage");
    }

    private void openTwitter(View view) {
        openSocialLinks("https://twitter.com/SamplePage");
    }

    private void openEmailApp(View view) {
        openEmail("");
    }

    private void openEmail(String email) {
        // An ACTION_VIEW mailto Uri opens a mail app. If no activity can handle it, startActivity
        // throws and a toast is shown instead.
        try {
            Intent email_app = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email));
            startActivity(email_app);
        } catch (Exception e) {
            Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    private void openSocialLinks(String link) {
        // Whatever scheme the Uri parses to is handed to the system, which picks the app or
        // browser that handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);
    }

    /**
     * Makes links inside a TextView clickable; other view types are ignored.
     */
    public void enableClickLinkOnThisTextview(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * Looks up the installed app. At version code 3002850 or later it returns a facewebmodal deep
     * link that wraps FACEBOOK_URL, and below that it returns a page-id deep link. When the app is
     * missing, getPackageInfo throws NameNotFoundException and the plain web URL is returned. For
     * example, version code 3002849 yields the page-id form.
     */
    public String getFacebookPageURL(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;

            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else {
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }

        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL;
        }
    }

    private void requestNotificationPermission() {
        // Only Android 13 (TIRAMISU) and later need POST_NOTIFICATIONS at runtime, and a
        // permission that is already granted is not requested again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 132);
        }
    }

    /**
     * Shows the view-model links in a horizontal recycler (orientation 0 is horizontal) and hides
     * the fixed icon row, while keeping the surrounding container visible.
     */
    private void socialContacts() {
        socialRecycler.setVisibility(View.VISIBLE);
        socialsLayout.setVisibility(View.GONE);
        socialsLayoutRoot.setVisibility(View.VISIBLE);

        SectionResultAdapter adapter = new SectionResultAdapter(false);

        socialRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(socialRecycler.getContext(), 0, false));
        // The adapter is attached before the list is submitted. Its data field is an
        // AsyncListDiffer, whose submitList diffs in the background; the null argument means no
        // commit callback.
        socialRecycler.setAdapter(adapter);

        ((androidx.recyclerview.widget.AsyncListDiffer) adapter.data).submitList(socialLinks, null);
    }

    /**
     * Fallback row of fixed icons. Hidden icons still receive listeners, so showing one later
     * needs only a visibility change.
     */
    private void socialContactsFromGradle() {
        socialRecycler.setVisibility(View.GONE);
        socialsLayoutRoot.setVisibility(View.VISIBLE);

        facebook.setVisibility(View.VISIBLE);
        instagram.setVisibility(View.VISIBLE);
        telegram.setVisibility(View.VISIBLE);
        youtube.setVisibility(View.VISIBLE);
        twitter.setVisibility(View.VISIBLE);
        email.setVisibility(View.GONE);
        telephone.setVisibility(View.GONE);
        whatsapp.setVisibility(View.GONE);
        web.setVisibility(View.GONE);
        linkedin.setVisibility(View.VISIBLE);

        facebook.setOnClickListener(new OpeningActivityClickListener(this, 8));
        instagram.setOnClickListener(new OpeningActivityClickListener(this, 9));
        youtube.setOnClickListener(new OpeningActivityClickListener(this, 10));
        telegram.setOnClickListener(new OpeningActivityClickListener(this, 11));
        twitter.setOnClickListener(new OpeningActivityClickListener(this, 12));
        email.setOnClickListener(new OpeningActivityClickListener(this, 13));
        whatsapp.setOnClickListener(new OpeningActivityClickListener(this, 1));
        web.setOnClickListener(new OpeningActivityClickListener(this, 2));
        linkedin.setOnClickListener(new OpeningActivityClickListener(this, 3));
        telephone.setOnClickListener(new OpeningActivityClickListener(this, 4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the sign-up request, and only while the user is still not logged in. Any
        // other request, or an existing session, leaves the screen as it is.
        if (requestCode==LoginResultCode&&!loginManager.isLoggedIn()){

            // When the result Intent or its "activity" extra is missing, the user backed out and
            // nothing is routed.
            Bundle extras = data == null ? null : data.getExtras();
            String value = extras == null ? null : extras.getString("activity");
            if (value == null) return;
            // A result tagged "SignUpActivity" goes straight to category preferences; any other
            // tag requests categories with this activity as the callback target.
            if (value.equals("SignUpActivity")) {

                Intent intent = new Intent(this, PreferenceCategoryActivity.class);
                startActivity(intent);
            }else {
                dashboardViewModel.getAppCategories(this);
            }
            // Finishing in both branches keeps the opening screen out of the back stack once the
            // user moves on.
            finish();
        }

    }

    /**
     * Routes by category. An empty list, or a stored category that matches none of the list, goes
     * to preferences; a match goes to the main screen; and any exception also falls back to
     * preferences. Every path clears the task so that back cannot return here.
     */
    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> categoryModelList) {
        try {
            if (!AppUtils.isListEmpty(categoryModelList)) {
                if (!AppUtils.hasMatchingCategory(loginManager.getAppCategory(), categoryModelList)) {
                    Intent intent = new Intent(this, PreferenceCategoryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, PreferenceCategoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();

            Intent intent = new Intent(this, PreferenceCategoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Category updates trigger no action on this screen.
     */
    @Override
    public void userCategoryUpdated() {

    }
}
