/*
 * Screen where the signed-in user links or unlinks a YouTube membership, and stores the chosen
 * channel id in their profile. onCreate builds the view binding by hand, sets up Google Sign-In
 * with the YouTube read-only scope and the remote-config client id, and labels the single button
 * by whether the stored membership info is empty. When nothing is linked, a click either opens a
 * browser page carrying an encrypted user token (Chrome login mode) or launches Google Sign-In,
 * whose account is handed on for a token fetch. When channel data arrives, a single channel is
 * saved at once and several are offered in a popup list. When a membership is linked, a click
 * instead opens a dialog that clears the info and signs out of Google.
 */
package com.tornevo.core.activity;

/**
 * Implements both view-model listener interfaces so the FolderCourseViewModel calls can report
 * back to this activity.
 */
public final class YoutubeMembershipActivity extends CustomAppCompatActivity implements screencallbacks.YoutubeDataListener, screencallbacks.MembershipDetailsListener {
    /**
     * Assigned only in onCreate, so it is null until then.
     */
    com.tornevo.core.databinding.ActivityYoutubeMembershipBinding binding;
    /**
     * Set in onCreate from the ViewModelProvider; every method that uses it assumes onCreate has
     * already run.
     */
    private com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel;
    private com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    /**
     * Final and assigned in the constructor, because AndroidX requires result launchers to be
     * registered before the activity reaches the STARTED state.
     */
    private final androidx.activity.result.ActivityResultLauncher googleSignInLauncher;
    public static final String KEY = "YOUR_16_CHAR_KEY";
    public static final String IV_STRING = "8p7X4/TEd+L1YqVmdnNYCQ==";
    private final app.config.RemoteConfig configHelper = app.config.RemoteConfig.INSTANCE;
    /**
     * Both remote-config values are read once when the instance is created and are not reassigned
     * in this class, so the mode stays fixed for the activity's lifetime.
     */
    private String chromeClientId = app.config.RemoteConfig.getChromeClientId();
    private boolean isChromeGoogleLogin = app.config.RemoteConfig.isChromeGoogleLogin();

    /**
     * These static methods forward to the private helpers below, so listener objects and lambdas
     * created elsewhere can reach them.
     */
    public static void onSignOutComplete(com.google.android.gms.tasks.Task task) {
        checkSignOutResult(task);
    }

    /** The sign-out result, as TaskCompleteListener kind 1 delivers it. */
    public static void onMembershipTaskComplete(com.google.android.gms.tasks.Task task) {
        checkSignOutResult(task);
    }

    public static void onDisconnectCancelClick(androidx.appcompat.app.AlertDialog dialog, android.view.View view) {
        dismissDialog(dialog, view);
    }

    public static void onGoogleSignInResult(YoutubeMembershipActivity activity, androidx.activity.result.ActivityResult result) {
        handleActivityResult(activity, result);
    }

    public static void onDisconnectConfirmClick(YoutubeMembershipActivity activity, androidx.appcompat.app.AlertDialog dialog, android.view.View view) {
        confirmDisconnect(activity, dialog, view);
    }

    public static kotlin.Unit onPopupChannelSelected(YoutubeMembershipActivity activity, android.widget.PopupWindow window, com.tornevo.core.model.Item item) {
        return selectChannel(activity, window, item);
    }

    public static void onConnectClick(YoutubeMembershipActivity activity, android.view.View view) {
        handleConnectClick(activity, view);
    }

    public YoutubeMembershipActivity() {
        // Registering here, during construction, meets the lifecycle rule; the callback object
        // receives this activity and kind 21.
        androidx.activity.result.ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new com.tornevo.core.activity.CustomAppCompatActivityCallbacks(this, 21));
        this.googleSignInLauncher = launcher;
    }

    private final void fetchAccessToken(com.google.android.gms.auth.api.signin.GoogleSignInAccount account) {
        // Runs GoogleTokenTask for this account through execute with an empty argument array.
        new GoogleTokenTask(this, account, 1).execute(new Void[0]);
    }

    /**
     * Passes this activity as the listener, so the reply arrives through one of the
     * YoutubeDataListener methods further down.
     */
    final void hitApiForYoutube(String code) {
        com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        folderCourseViewModel.getYoutubeRecords(code, this);
    }

    private static final void handleActivityResult(YoutubeMembershipActivity activity, androidx.activity.result.ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled or failed sign-in screen is ignored without any
        // message.
        if (result.getResultCode() == -1) {
            com.google.android.gms.tasks.Task task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            activity.handleSignInResult(task);
        }
    }

    private final void handleSignInResult(com.google.android.gms.tasks.Task<com.google.android.gms.auth.api.signin.GoogleSignInAccount> completedTask) {
        try {
            // getResult with the ApiException class rethrows a sign-in failure as that checked
            // exception, so fetchAccessToken is reached only with a real account.
            com.google.android.gms.auth.api.signin.GoogleSignInAccount account = completedTask.getResult(com.google.android.gms.common.api.ApiException.class);
            String str = account.getEmail();
            fetchAccessToken(account);
        } catch (com.google.android.gms.common.api.ApiException e) {
            e.getStatusCode();
        }
    }

    private static final void handleConnectClick(YoutubeMembershipActivity activity, android.view.View view) {
        // The two login modes share the same rule: empty membership info means nothing is linked
        // yet and the connect path runs; anything else shows the disconnect dialog.
        if (activity.isChromeGoogleLogin) {
            if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(activity.loginManager.getMembershipInfo())) {
                com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel = activity.folderCourseViewModel;
                String userId = activity.loginManager.getUserId();
                // The user id is encrypted by the view model, and the result is appended as the
                // token query parameter of the subscription page URL.
                String token = folderCourseViewModel.encrypt(userId);
                String url = "https://subscription.app.example/get/youtube-data?version=2&token=" + token;
                activity.openSubscriptionUrl(url);
                return;
            } else {
                activity.showDisconnectMembershipDialog();
                return;
            }
        } else if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(activity.loginManager.getMembershipInfo())) {
            // Outside Chrome mode, the sign-in intent goes through the launcher registered in the
            // constructor, and the result returns via onGoogleSignInResult.
            com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient = activity.googleSignInClient;
            android.content.Intent intent = googleSignInClient.getSignInIntent();
            activity.googleSignInLauncher.launch(intent);
            return;
        } else {
            activity.showDisconnectMembershipDialog();
            return;
        }
    }

    /**
     * Checks proceed in order: null or empty input, a missing scheme, a non-http(s) scheme, and
     * then whether any app can resolve the intent; each failure ends in a short toast (duration 0
     * is Toast.LENGTH_SHORT).
     */
    private final void openSubscriptionUrl(String urlString) {
        final YoutubeMembershipActivity youtubeMembershipActivity = this;
        if (urlString != null && urlString.length() != 0) {
            try {
                android.net.Uri uri = android.net.Uri.parse(urlString);
                String scheme = uri.getScheme();
                if (scheme == null || scheme.length() == 0) {
                    uri = android.net.Uri.parse("http://" + urlString);
                }
                if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
                    android.widget.Toast.makeText(youtubeMembershipActivity, "Invalid URL scheme. Only 'http' or 'https' are supported.", 0).show();
                    return;
                }
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", uri);
                // The BROWSABLE category is tried first; if nothing matches, a plain VIEW intent
                // without the category is tried before giving up.
                intent.addCategory("android.intent.category.BROWSABLE");
                if (intent.resolveActivity(youtubeMembershipActivity.getPackageManager()) != null) {
                    youtubeMembershipActivity.startActivity(intent);
                    return;
                } else {
                    android.content.Intent fallbackIntent = new android.content.Intent("android.intent.action.VIEW", uri);
                    if (fallbackIntent.resolveActivity(youtubeMembershipActivity.getPackageManager()) != null) {
                        youtubeMembershipActivity.startActivity(fallbackIntent);
                        return;
                    } else {
                        android.widget.Toast.makeText(youtubeMembershipActivity, "No application available to open this URL.", 0).show();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                android.widget.Toast.makeText(youtubeMembershipActivity, "Invalid URL format.", 0).show();
                return;
            }
        }
        // Reached only for null or empty input, because every branch inside the if returns.
        android.widget.Toast.makeText(youtubeMembershipActivity, "URL is empty or null.", 0).show();
    }

    private final void setToolbar() {
        // Requires binding to be set, which is why onCreate calls this only after the binding is
        // built.
        setSupportActionBar(this.binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setTitle("");
            androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            androidx.appcompat.app.ActionBar supportActionBar3 = getSupportActionBar();
            supportActionBar3.setHomeAsUpIndicator(2131231528);
            androidx.appcompat.app.ActionBar supportActionBar4 = getSupportActionBar();
            supportActionBar4.setDisplayShowHomeEnabled(true);
        }
    }

    private final void showDisconnectMembershipDialog() {
        final android.view.View dialogView = android.view.LayoutInflater.from(this).inflate(2131559326, (android.view.ViewGroup) null);
        // Not cancelable, so only the dialog's two buttons can close it.
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        android.widget.Button btnDisconnect = (android.widget.Button) dialogView.findViewById(2131362049);
        android.widget.Button btnCancel = (android.widget.Button) dialogView.findViewById(2131362047);
        // The disconnect button's listener receives the activity and the dialog; the cancel
        // button's listener receives only the dialog.
        btnDisconnect.setOnClickListener(new MultiClickListener(26, this, dialog));
        btnCancel.setOnClickListener(new CourseClickListener4(dialog, 1));
        dialog.show();
    }

    private static final void confirmDisconnect(YoutubeMembershipActivity activity, androidx.appcompat.app.AlertDialog dialog, android.view.View view) {
        // An empty string is sent as info_1, which clears the stored membership; the Google
        // sign-out and the dismissal follow without waiting for the profile request.
        activity.updateProfile("");
        activity.signOut();
        dialog.dismiss();
    }

    private static final void dismissDialog(androidx.appcompat.app.AlertDialog dialog, android.view.View view) {
        dialog.dismiss();
    }

    private final void showPopup(java.util.List<com.tornevo.core.model.Item> channelDataList) {
        final android.view.View popupView = android.view.LayoutInflater.from(this).inflate(2131558668, (android.view.ViewGroup) null);
        final androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) popupView.findViewById(2131363600);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // -1 for both sizes is MATCH_PARENT, so the popup fills the screen; true makes it
        // focusable so it takes touch and back input.
        final android.widget.PopupWindow popupWindow = new android.widget.PopupWindow(popupView, -1, -1, true);
        // 17 is Gravity.CENTER; the popup is shown before its adapter is attached, and the list
        // fills in once setAdapter runs.
        popupWindow.showAtLocation(popupView, 17, 0, 0);
        // Each row tap goes through onPopupChannelSelected, with the popup captured so that it can
        // be dismissed afterwards.
        com.tornevo.core.adapter.AppListAdapter adapter = new com.tornevo.core.adapter.AppListAdapter(channelDataList, item -> onPopupChannelSelected(this, popupWindow, item));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns Unit because the adapter's callback is a Kotlin function type that expects a value.
     */
    private static final kotlin.Unit selectChannel(YoutubeMembershipActivity activity, android.widget.PopupWindow popupWindow, com.tornevo.core.model.Item selectedChannel) {
        activity.updateProfile(selectedChannel.getId());
        popupWindow.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    private final void signOut() {
        com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient = this.googleSignInClient;
        com.google.android.gms.tasks.Task task = googleSignInClient.signOut();
        // The activity-scoped overload of addOnCompleteListener drops the listener when the
        // activity stops, so a late result is not delivered to a stopped screen.
        task.addOnCompleteListener(this, new TaskCompleteListener(1));
    }

    private static final void checkSignOutResult(com.google.android.gms.tasks.Task task) {
        // A successful task returns at once; on failure only the exception's message is read.
        if (task.isSuccessful()) {
            return;
        }
        Throwable exception = task.getException();
        if (exception != null) {
            exception.getMessage();
        }
    }

    /**
     * The profile fields are read back from loginManager and re-sent with the request, so that
     * info_1 is the only value this call changes.
     */
    private final void updateProfile(String info) {
        android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("userid", this.loginManager.getUserId());
        map.put("name", this.loginManager.getName());
        map.put("phone", this.loginManager.getPhone());
        map.put("photo", this.loginManager.getPhoto());
        map.put("info_1", info);
        // state comes from the default shared preferences of loginManager's context; when the key
        // is missing, an empty string is sent.
        android.content.SharedPreferences defaultSharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this.loginManager.context);
        map.put("state", defaultSharedPreferences.getString("state", ""));
        map.put("devicetoken", this.loginManager.getDeviceToken());
        android.content.ContentResolver contentResolver = getContentResolver();
        // ANDROID_ID, the per-device id held in Settings.Secure, is sent as mydeviceid.
        map.put("mydeviceid", android.provider.Settings.Secure.getString(contentResolver, "android_id"));
        map.put("update_type", "PROFILE_UPDATE");
        // The request is enqueued asynchronously; the progress dialog, this activity and the info
        // value are all handed to ApiCallback.
        network.ApiClient.getInstance().getApi().updateProfile(map).enqueue(new ApiCallback(progressDialog, this, info));
    }

    @Override
    public void getMembershipDetails(String youtubeId, String success, String msg) {
        // success is compared as the string "true", so any other value shows msg, and a null
        // success would throw a NullPointerException here.
        if (success.equals("true")) {
            updateProfile(youtubeId);
        } else {
            android.widget.Toast.makeText(this, msg, 0).show();
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        if (flags.BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(8192, 8192);
        }
        // The binding is built by hand: each required child is looked up in turn, and viewId
        // always holds the id being checked, so the exception at the end names the first missing
        // view.
        android.view.View rootView = getLayoutInflater().inflate(2131559411, (android.view.ViewGroup) null, false);
        int viewId = 2131362263;
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362263);
        if (linearLayout != null) {
            // For example, if the LinearLayout is found but the TextView is not, viewId is still
            // 2131362805 when control falls through to the throw.
            viewId = 2131362805;
            android.widget.TextView textView = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362805);
            if (textView != null) {
                viewId = 2131364472;
                android.view.View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364472);
                if (toolbarView != null) {
                    com.tornevo.core.databinding.ToolbarBinding binding = com.tornevo.core.databinding.ToolbarBinding.bind(toolbarView);
                    this.binding = new com.tornevo.core.databinding.ActivityYoutubeMembershipBinding((android.widget.LinearLayout) rootView, linearLayout, textView, binding);
                    setContentView((android.widget.LinearLayout) rootView);
                    setToolbar();
                    // Scoped to this activity, so the same view model instance survives
                    // configuration changes.
                    androidx.lifecycle.ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class);
                    this.folderCourseViewModel = (com.tornevo.core.viewmodel.FolderCourseViewModel) viewModel;
                    com.google.android.gms.common.api.Scope scope = new com.google.android.gms.common.api.Scope("https://www.googleapis.com/auth/youtube.readonly");
                    com.google.android.gms.auth.api.signin.GoogleSignInOptions defaultSignInBuilder = com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN;
                    com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder builder = new com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(defaultSignInBuilder);
                    String clientId = this.chromeClientId;
                    // The server auth code and the id token both use chromeClientId; false means a
                    // refresh token is not forced on every sign-in.
                    builder.requestServerAuthCode(clientId, false);
                    builder.requestEmail();
                    builder.requestScopes(scope);
                    String clientIdAgain = this.chromeClientId;
                    builder.requestIdToken(clientIdAgain);
                    com.google.android.gms.auth.api.signin.GoogleSignInOptions gso = builder.build();
                    this.googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, gso);
                    // The label and the button background are chosen once here, from the stored
                    // membership info.
                    if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(this.loginManager.getMembershipInfo())) {
                        this.binding.membershipText.setText("Connect Your YouTube Membership");
                        this.binding.membershipButton.setBackgroundResource(2131232313);
                    } else {
                        this.binding.membershipText.setText("Disconnect Your YouTube Membership");
                        this.binding.membershipButton.setBackgroundResource(2131232314);
                    }
                    this.binding.membershipButton.setOnClickListener(new DiffCallback(this, 1));
                    // In Chrome mode, an unlinked user gets a status request with this activity as
                    // listener, while a linked user has that listener removed.
                    if (this.isChromeGoogleLogin) {
                        if (com.tornevo.core.utils.AppUtils.isNullOrEmpty(this.loginManager.getMembershipInfo())) {
                            com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                            folderCourseViewModel.getYoutubeMembershipStatus(this);
                            return;
                        } else {
                            com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
                            folderCourseViewModel2.removeYtMembershipListener();
                            return;
                        }
                    }
                    return;
                }
            }
        }
        android.content.res.Resources res = rootView.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(viewId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener whenever Chrome mode is on, even if onCreate had already removed it
        // or never added one.
        if (this.isChromeGoogleLogin) {
            com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
            folderCourseViewModel.removeYtMembershipListener();
        }
    }

    /**
     * Empty in this activity, as are the other web and subscription callbacks below.
     */
    @Override
    public void getYoutubeOneTimeoken(com.tornevo.core.model.CustomResponse model) {
    }

    @Override
    public void getYoutubeSubscriptionData(com.tornevo.core.model.YoutubeSubsciptionData model) {
    }

    @Override
    public void youtubeApidata(com.tornevo.core.model.ChannelDataResponse channelDataResponse) {
        // A null response is ignored; exactly one channel is saved directly, while zero or several
        // channels open the popup, so an empty list still shows an empty popup.
        if (channelDataResponse != null) {
            if (channelDataResponse.getItems().size() == 1) {
                updateProfile(channelDataResponse.getItems().get(0).getId());
            } else {
                showPopup(channelDataResponse.getItems());
            }
        }
    }

    @Override
    public void youtubeApidataFromWeb(com.tornevo.core.model.YoutubeSubsciptionData model) {
    }

    @Override
    public void youtubeApidataFromWebDisconnect(com.tornevo.core.model.YoutubeSubsciptionData model) {
    }
}
