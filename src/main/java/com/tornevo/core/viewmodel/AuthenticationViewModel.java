/*
 * Sends sign-up, login, user-existence and social sign-in requests through the network API. It
 * reads the numeric error or status field in each asynchronous callback and turns it into a toast,
 * a listener or callback call, or an update to the stored session. Where an Activity is passed in,
 * success copies the returned user fields into SessionPrefs, clears caches, and finishes the
 * activity with OpeningActivity.LoginResultCode and a "Login" extra. Sign-up analytics events are
 * logged only when three configured resource strings are all non-empty. Every callback runs after
 * its method has returned, so the views, dialogs and listeners passed in are used later, from the
 * response handlers.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashSet;

import analytics.AnalyticsTracker;

import cache.CacheCleaner;

import app.config.CourseCacheStore;

import listeners.LoginListener;
import listeners.RedirectListener;
import screencallbacks.SignUpCallback;

import network.ApiClient;
import com.tornevo.core.utils.FirebaseTopicStore;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Declares no fields of its own. It relies on CustomViewModel for getApi, getLoginManager,
 * getSharedPreferences, isOnline and handleError, so each request method keeps its state in its
 * parameters and in the anonymous callbacks that capture them.
 */
public class AuthenticationViewModel extends CustomViewModel {
    public AuthenticationViewModel(Application application) {
        super(application);
    }

    /**
     * With a non-null user, shows a short toast made of a resource string, a space and the display
     * name, then returns. With a null user, it only makes a debug log call. The email and uid
     * lookups keep no result.
     */
    public void updateUI(Activity activity, FirebaseUser user) {
        if (user != null) {
            user.getEmail();
            DebugLog.debug();
            user.getUid();
            DebugLog.debug();
            Toast.makeText(activity, AppUtils.getResString(2132018813) + " " + user.getDisplayName(), Toast.LENGTH_SHORT).show();
            return;
        }
        DebugLog.debug();
    }

    /**
     * Shows the same greeting toast as the FirebaseUser overload, then hands the account to
     * getAccountLog. If getAccountLog or the id lookup throws, the catch block shows the exception
     * message in lower case as a toast instead of letting the exception escape. A null account
     * only produces a debug log call.
     */
    public void updateUI(Activity activity, GoogleSignInAccount account) {
        if (account != null) {
            Toast.makeText(activity, AppUtils.getResString(2132018813) + " " + account.getDisplayName(), Toast.LENGTH_SHORT).show();
            getAccountLog(account);
            try {
                DebugLog.debug();
                account.getId().toString();
                DebugLog.debug();
                return;
            } catch (Exception e) {
                e.getMessage().toString();
                DebugLog.debug();
                Toast.makeText(activity, e.getMessage().toLowerCase(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        DebugLog.debug();
    }

    /**
     * Returns straight away for a null account. Otherwise it reads the photo URL, the granted
     * scopes and the requested scopes with toString between debug log calls, and it stores or
     * returns none of these values.
     */
    public void getAccountLog(GoogleSignInAccount account) {
        if (account == null) {
            DebugLog.debug();
            return;
        }
        DebugLog.debug();
        DebugLog.debug();
        DebugLog.debug();
        account.getPhotoUrl().toString();
        DebugLog.debug();
        DebugLog.debug();
        DebugLog.debug();
        DebugLog.debug();
        DebugLog.debug();
        // Granted scopes are copied into a HashSet before toString is called, so the text is built
        // from that copy.
        new HashSet<>(account.getGrantedScopes()).toString();
        DebugLog.debug();
        account.getRequestedScopes().toString();
        DebugLog.debug();
    }

    /**
     * Builds the sign-up form as string pairs and appends the FCM token from the SessionPrefs
     * singleton and the device id from AppUtils. It then enqueues the request. Results reach the
     * user through toasts and through the activity result, not through a callback object.
     */
    public void makeUserToSignUp(Activity activity, String name, String phone, String email, String password, String username, String state, SessionPrefs loginManager, ProgressBar progressBar, View view, String course) {
        ArrayMap<String, String> signUpData = new ArrayMap<>();
        signUpData.put("email", email);
        signUpData.put("password", state);
        signUpData.put("phone", phone);
        signUpData.put("name", name);
        signUpData.put("username", password);
        signUpData.put("state", username);
        signUpData.put("district", course);
        // The token comes from SessionPrefs.getInstance() rather than from the loginManager
        // parameter, so both must refer to the same stored preferences for the saved session to
        // match what was sent.
        signUpData.put("devicetoken", SessionPrefs.getInstance().getFbToken());
        signUpData.put("mydeviceid", AppUtils.getDeviceId(activity));
        // Calls the ApiClient singleton directly instead of the inherited getApi().
        ApiClient.getInstance().getApi().signUp(signUpData).enqueue(new ApiCallback<SignUpResponse>() {
            public void onResponse(ApiCall<SignUpResponse> call, ApiResponse<SignUpResponse> response) {
                AnalyticsTracker logIntent;
                // The progress bar is hidden and the view is re-enabled before any check, so the
                // form is usable again after every response, successful or not.
                progressBar.setVisibility(View.INVISIBLE);
                SignUpResponse signUpResponse = response.body;
                view.setEnabled(true);
                view.setClickable(true);
                // A missing body or a null error field ends the handler silently, with no toast
                // and no navigation.
                if (signUpResponse == null || signUpResponse.getError() == null) {
                    return;
                }
                // Only 101, 102 and 103 are treated as failures, each with its own resource
                // string. Any other non-null value, for example 0, falls into the success branch.
                if (signUpResponse.getError().intValue() == 101) {
                    Toast.makeText(activity, AppUtils.getResString(2132017550), Toast.LENGTH_SHORT).show();
                    return;
                } else if (signUpResponse.getError().intValue() == 102) {
                    Toast.makeText(activity, AppUtils.getResString(2132018293), Toast.LENGTH_SHORT).show();
                    return;
                } else if (signUpResponse.getError().intValue() == 103) {
                    Toast.makeText(activity, AppUtils.getResString(2132018752), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The tracker is built only when all three strings are non-empty. If any one
                    // of them is empty, logIntent stays null and the SIGN_UP event is skipped,
                    // while the session is still saved.
                    boolean emptyId1 = AppUtils.isEmpty(AppUtils.getResString(2132017690));
                    boolean emptyId2 = AppUtils.isEmpty(AppUtils.getResString(2132017699));
                    boolean emptyId3 = AppUtils.isEmpty(AppUtils.getResString(2132017691));
                    if (emptyId1 || emptyId2 || emptyId3) {
                        logIntent = null;
                    } else {
                        Appx context = Appx.context;
                        logIntent = new AnalyticsTracker(context);
                    }
                    Bundle bundle = new Bundle();
                    // The id and name in the event bundle come from the response data, which this
                    // branch reads for the first time here.
                    bundle.putString("id", response.body.getData().getUserid());
                    bundle.putString("type", "Signup");
                    bundle.putString("name", response.body.getData().getName());
                    if (logIntent != null) {
                        logIntent.logEvent(bundle, "SIGN_UP");
                    }
                    // setLoggedOut runs before the token and profile setters, so nothing it resets
                    // can overwrite the values written just after it.
                    loginManager.setLoggedOut();
                    loginManager.setToken(response.body.getData().getToken());
                    loginManager.saveUserId(response.body.getData().getUserid());
                    loginManager.setEmailId(response.body.getData().getEmail());
                    loginManager.setName(response.body.getData().getName());
                    loginManager.setPhone(response.body.getData().getPhone());
                    loginManager.setUsername(response.body.getData().getUsername());
                    loginManager.setCd(response.body.getData().getCd());
                    loginManager.setState(response.body.getData().getState());
                    loginManager.setReportUrl(response.body.getData().getReportUrl());
                    // Both caches are cleared only after the new session values have been stored
                    // and before the activity finishes.
                    new CacheCleaner(activity).clear();
                    new CourseCacheStore(activity).clear();
                    // The result intent carries "Login" set to true and an "activity" marker of
                    // "SignUpActivity". The caller receives it through setResult with
                    // LoginResultCode once finish() closes this activity.
                    Intent result = new Intent();
                    result.putExtra("Login", true);
                    result.putExtra("activity", "SignUpActivity");
                    activity.setResult(OpeningActivity.LoginResultCode, result);
                    activity.finish();
                }
            }

            // On a transport failure the toast is long, and the view and progress bar are restored
            // just as in onResponse. The stored session stays as it was.
            public void onFailure(ApiCall<SignUpResponse> call, Throwable t) {
                Toast.makeText(activity, AppUtils.getResString(2132017694), Toast.LENGTH_LONG).show();
                view.setEnabled(true);
                view.setClickable(true);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Works without an Activity: the token comes from getLoginManager() and the device id from
     * getApplication(). It adds five info_ fields and an empty username. Every outcome goes to
     * signUpCallback, and this method writes nothing to the session.
     */
    public void signUpWithDropdownExtraFields(String name, String phone, String email, String password, String state, String fcmId, String classes, String exams, String optional, String category, String course, String imageUrl, SignUpCallback signUpCallback) {
        ArrayMap<String, String> signUpData = new ArrayMap<>();
        signUpData.put("email", name);
        signUpData.put("password", phone);
        signUpData.put("phone", email);
        signUpData.put("name", password);
        signUpData.put("username", "");
        signUpData.put("state", state);
        signUpData.put("district", fcmId);
        signUpData.put("info_1", classes);
        signUpData.put("info_2", exams);
        signUpData.put("info_3", optional);
        signUpData.put("info_4", category);
        signUpData.put("info_5", course);
        // The image key is added only for a non-empty URL. For example, "" leaves the key out of
        // the request entirely.
        if (!AppUtils.isEmpty(imageUrl)) {
            signUpData.put("file_image_url", imageUrl);
        }
        signUpData.put("devicetoken", getLoginManager().getFbToken());
        signUpData.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
        getApi().signUp(signUpData).enqueue(new ApiCallback<SignUpResponse>() {
            public void onResponse(ApiCall<SignUpResponse> call, ApiResponse<SignUpResponse> response) {
                SignUpResponse signUpResponse = response.body;
                // Unlike makeUserToSignUp, a missing body or a null error field is reported to the
                // callback as a generic error string.
                if (signUpResponse == null || signUpResponse.getError() == null) {
                    signUpCallback.signUpError(AppUtils.getResString(2132017694));
                    return;
                }
                // The codes 101, 102 and 103 map to the same resource strings as the other sign-up
                // methods. Any other value counts as success.
                if (signUpResponse.getError().intValue() == 101) {
                    signUpCallback.signUpError(AppUtils.getResString(2132017550));
                } else if (signUpResponse.getError().intValue() == 102) {
                    signUpCallback.signUpError(AppUtils.getResString(2132018293));
                } else if (signUpResponse.getError().intValue() == 103) {
                    signUpCallback.signUpError(AppUtils.getResString(2132018752));
                } else {
                    boolean emptyId1 = AppUtils.isEmpty(AppUtils.getResString(2132017690));
                    boolean emptyId2 = AppUtils.isEmpty(AppUtils.getResString(2132017699));
                    boolean emptyId3 = AppUtils.isEmpty(AppUtils.getResString(2132017691));
                    AnalyticsTracker logIntent;
                    if (!emptyId1 && !emptyId2 && !emptyId3) {
                        Appx context = Appx.context;
                        logIntent = new AnalyticsTracker(context);
                    } else {
                        logIntent = null;
                    }
                    Bundle bundle = new Bundle();
                    // The event id is an empty string because this branch does not read the new
                    // user id from the response.
                    bundle.putString("id", "");
                    bundle.putString("type", "Signup");
                    bundle.putString("name", password);
                    if (logIntent != null) {
                        logIntent.logEvent(bundle, "SIGN_UP");
                    }
                    // The new user's data goes to the callback, and this method stores no session
                    // fields.
                    signUpCallback.userRegisteredSuccessfully(response.body.getData());
                }
            }

            // Forwards the throwable's message, which Java allows to be null, rather than a
            // resource string.
            public void onFailure(ApiCall<SignUpResponse> call, Throwable t) {
                signUpCallback.signUpError(t.getMessage());
            }
        });
    }

    /**
     * Takes every field, including gender, height, weight and dob, from NewSignUpPostModel. The
     * activity is used only to read the device id. No analytics event is logged, and a transport
     * failure sends the generic resource string instead of the exception message.
     */
    public void signUpWithExtraFields(Activity activity, SignUpCallback signUpCallback, NewSignUpPostModel signUpPostModel) {
        ArrayMap<String, String> signUpData = new ArrayMap<>();
        signUpData.put("email", signUpPostModel.getEmail());
        signUpData.put("password", signUpPostModel.getPassword());
        signUpData.put("phone", signUpPostModel.getPhone());
        signUpData.put("name", signUpPostModel.getName());
        signUpData.put("username", signUpPostModel.getUserName());
        signUpData.put("state", signUpPostModel.getState());
        signUpData.put("district", signUpPostModel.getDistrict());
        signUpData.put("gender", signUpPostModel.getGender());
        signUpData.put("height", signUpPostModel.getHeight());
        signUpData.put("weight", signUpPostModel.getWeight());
        signUpData.put("dob", signUpPostModel.getDob());
        signUpData.put("devicetoken", SessionPrefs.getInstance().getFbToken());
        signUpData.put("mydeviceid", AppUtils.getDeviceId(activity));
        getApi().signUp(signUpData).enqueue(new ApiCallback<SignUpResponse>() {
            public void onResponse(ApiCall<SignUpResponse> call, ApiResponse<SignUpResponse> response) {
                SignUpResponse signUpResponse = response.body;
                // A missing body or a null error field is treated like a network failure and gets
                // the same generic message.
                if (signUpResponse == null || signUpResponse.getError() == null) {
                    signUpCallback.signUpError(AppUtils.getResString(2132017694));
                    return;
                }
                if (signUpResponse.getError().intValue() == 101) {
                    signUpCallback.signUpError(AppUtils.getResString(2132017550));
                } else if (signUpResponse.getError().intValue() == 102) {
                    signUpCallback.signUpError(AppUtils.getResString(2132018293));
                } else if (signUpResponse.getError().intValue() == 103) {
                    signUpCallback.signUpError(AppUtils.getResString(2132018752));
                } else {
                    signUpCallback.userRegisteredSuccessfully(response.body.getData());
                }
            }

            public void onFailure(ApiCall<SignUpResponse> call, Throwable t) {
                signUpCallback.signUpError(AppUtils.getResString(2132017694));
            }
        });
    }

    /**
     * Same flow as signUpWithDropdownExtraFields, with two info_ fields and spref3 sent as the
     * image URL only when it is non-empty. Analytics gating and callback handling are identical.
     */
    public void signUpWithExtraFields2(String name, String phone, String email, String password, String username, String state, String area, String spref1, String spref2, String spref3, SignUpCallback signUpCallback) {
        ArrayMap<String, String> signUpData = new ArrayMap<>();
        signUpData.put("email", name);
        signUpData.put("password", phone);
        signUpData.put("phone", email);
        signUpData.put("name", password);
        signUpData.put("username", username);
        signUpData.put("state", state);
        signUpData.put("district", area);
        signUpData.put("info_1", spref1);
        signUpData.put("info_2", spref2);
        if (!AppUtils.isEmpty(spref3)) {
            signUpData.put("file_image_url", spref3);
        }
        signUpData.put("devicetoken", getLoginManager().getFbToken());
        signUpData.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
        getApi().signUp(signUpData).enqueue(new ApiCallback<SignUpResponse>() {
            public void onResponse(ApiCall<SignUpResponse> call, ApiResponse<SignUpResponse> response) {
                SignUpResponse signUpResponse = response.body;
                if (signUpResponse == null || signUpResponse.getError() == null) {
                    signUpCallback.signUpError(AppUtils.getResString(2132017694));
                    return;
                }
                if (signUpResponse.getError().intValue() == 101) {
                    signUpCallback.signUpError(AppUtils.getResString(2132017550));
                } else if (signUpResponse.getError().intValue() == 102) {
                    signUpCallback.signUpError(AppUtils.getResString(2132018293));
                } else if (signUpResponse.getError().intValue() == 103) {
                    signUpCallback.signUpError(AppUtils.getResString(2132018752));
                } else {
                    boolean emptyId1 = AppUtils.isEmpty(AppUtils.getResString(2132017690));
                    boolean emptyId2 = AppUtils.isEmpty(AppUtils.getResString(2132017699));
                    boolean emptyId3 = AppUtils.isEmpty(AppUtils.getResString(2132017691));
                    AnalyticsTracker logIntent;
                    if (!emptyId1 && !emptyId2 && !emptyId3) {
                        Appx context = Appx.context;
                        logIntent = new AnalyticsTracker(context);
                    } else {
                        logIntent = null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "");
                    bundle.putString("type", "Signup");
                    bundle.putString("name", password);
                    if (logIntent != null) {
                        logIntent.logEvent(bundle, "SIGN_UP");
                    }
                    signUpCallback.userRegisteredSuccessfully(response.body.getData());
                }
            }

            public void onFailure(ApiCall<SignUpResponse> call, Throwable t) {
                signUpCallback.signUpError(t.getMessage());
            }
        });
    }

    /**
     * Shows progress through the listener before the request and dismisses it at the start of both
     * callbacks. Status 200 stores the sign-in data, saves the app category, updates the Firebase
     * topic, clears the cache and only then calls callUserAppCategory.
     */
    public void makeUserToLogin(LoginListener signUpCallback, String name, String phone) {
        signUpCallback.showProgressBar();
        String fbToken = SessionPrefs.getInstance().getFbToken();
        getApi().login(name, phone, fbToken, AppUtils.getDeviceId(getApplication())).enqueue(new ApiCallback<SignInResponse>() {
            public void onResponse(ApiCall<SignInResponse> call, ApiResponse<SignInResponse> response) {
                signUpCallback.dismissProgressBar();
                DebugLog.debug();
                SignInResponse signInResponse = response.body;
                // Login responses carry a status field rather than the error field that sign-up
                // responses use, and success is exactly 200.
                if (signInResponse != null && signInResponse.getStatus().intValue() == 200) {
                    getLoginManager().saveSignIn(response.body.getData());
                    String course = response.body.getData().getAppCategory();
                    SessionPrefs loginManager = getLoginManager();
                    // The normalized category goes into the "app_category" preference, while
                    // FirebaseTopicStore receives the raw value from the response.
                    String category = AppUtils.normalizeAppCategory(course);
                    SharedPreferences.Editor editor = loginManager.editor;
                    editor.putString("app_category", category);
                    // commit() writes synchronously, so the category is already stored before
                    // callUserAppCategory runs a few lines later.
                    editor.commit();
                    new FirebaseTopicStore(AuthenticationViewModel.this.getApplication()).updateAppCategory(course);
                    new CacheCleaner(AuthenticationViewModel.this.getApplication()).clear();
                    signUpCallback.callUserAppCategory();
                } else if (signInResponse != null && signInResponse.getStatus().intValue() == 101) {
                    // Statuses 101, 102 and 103 read the same string ids through the application's
                    // resources and show them with the application context. Any other status shows
                    // the server message if there is one; otherwise the user sees nothing beyond
                    // the dismissed progress.
                    Toast.makeText(AuthenticationViewModel.this.getApplication(), AuthenticationViewModel.this.getApplication().getResources().getString(2132017550), Toast.LENGTH_SHORT).show();
                } else if (signInResponse != null && signInResponse.getStatus().intValue() == 102) {
                    Toast.makeText(AuthenticationViewModel.this.getApplication(), AuthenticationViewModel.this.getApplication().getResources().getString(2132018293), Toast.LENGTH_SHORT).show();
                } else if (signInResponse != null && signInResponse.getStatus().intValue() == 103) {
                    Toast.makeText(AuthenticationViewModel.this.getApplication(), AuthenticationViewModel.this.getApplication().getResources().getString(2132018752), Toast.LENGTH_SHORT).show();
                } else if (signInResponse != null && signInResponse.getMessage() != null) {
                    Toast.makeText(AuthenticationViewModel.this.getApplication(), signInResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // On a transport failure a generic toast is shown, and progress is dismissed after the
            // toast.
            public void onFailure(ApiCall<SignInResponse> call, Throwable t) {
                t.getMessage();
                DebugLog.debug();
                Toast.makeText(AuthenticationViewModel.this.getApplication(), AuthenticationViewModel.this.getApplication().getResources().getString(2132017694), Toast.LENGTH_SHORT).show();
                signUpCallback.dismissProgressBar();
            }
        });
    }

    /**
     * Does nothing at all when isOnline() is false, so in that case the listener is never called.
     * A successful HTTP response redirects with a boolean, a non-success response passes its HTTP
     * code to handleError, and a transport failure passes 500.
     */
    public void checkIfUserExists(RedirectListener redirectListener, String name) {
        if (isOnline()) {
            getApi().checkUserExists(name).enqueue(new ApiCallback<CustomResponse>() {
                public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                    if (response.raw.isSuccessful()) {
                        // The match is exact and case-sensitive: "true" gives true, while "TRUE"
                        // or "false" gives false.
                        redirectListener.redirect(response.body.getData().equals("true"));
                    } else {
                        AuthenticationViewModel.this.handleError(redirectListener, response.raw.code);
                    }
                }

                public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                    AuthenticationViewModel.this.handleError(redirectListener, 500);
                }
            });
        }
    }

    /**
     * Shows the progress bar and replaces a null email with "". It sends the Settings.Secure
     * android_id as the device argument; the AppUtils device id is computed but not sent. myType
     * selects the path: 0 means Google, and any other value means the FirebaseUser path.
     */
    public void socialSignIn(Activity activity, String name, String phone, String email, String password, SessionPrefs loginManager, ProgressBar progressBar, ProgressDialog progressDialog, int myType, GoogleSignInAccount account, FirebaseUser user) {
        progressBar.setVisibility(View.VISIBLE);
        String fbToken = SessionPrefs.getInstance().getFbToken();
        if (email == null) {
            email = "";
        }
        AppUtils.getDeviceId(activity);
        DebugLog.debug();
        // Arguments are passed in this order: name, phone, android_id, FCM token, email, password.
        ApiClient.getInstance().getApi().socialLogin(name, phone, Settings.Secure.getString(activity.getContentResolver(), "android_id"), fbToken, email, password).enqueue(new ApiCallback<SocialSignInResponse>() {
            public void onResponse(ApiCall<SocialSignInResponse> call, ApiResponse<SocialSignInResponse> response) {
                // The dialog is cancelled and the bar is hidden on every response, before the
                // status is checked.
                progressDialog.cancel();
                AppUtils.getDeviceId(activity);
                DebugLog.debug();
                progressBar.setVisibility(View.INVISIBLE);
                DebugLog.debug();
                SocialSignInResponse socialSignInResponse = response.body;
                // Only status 200 rewrites the session. It stores fewer fields than sign-up: there
                // is no cd, state or report URL.
                if (socialSignInResponse != null && socialSignInResponse.getStatus() == 200) {
                    loginManager.setLoggedOut();
                    loginManager.setToken(response.body.getData().getToken());
                    loginManager.saveUserId(response.body.getData().getUserid());
                    loginManager.setEmailId(response.body.getData().getEmail());
                    loginManager.setName(response.body.getData().getName());
                    loginManager.setPhone(response.body.getData().getPhone());
                    loginManager.setUsername(response.body.getData().getUsername());
                    // The tester flag is cleared in the default shared preferences reached through
                    // loginManager.context, which is separate from the preferences used for the
                    // sign-in flags below.
                    PreferenceManager.getDefaultSharedPreferences(loginManager.context).edit().putBoolean("is_tester", false).apply();
                    new CacheCleaner(activity).clear();
                    Intent result = new Intent();
                    result.putExtra("Login", true);
                    // A value of 0 sets GOOGLE_SIGN_IN and greets with the Google account. Any
                    // other value greets with the FirebaseUser and then sets FACEBOOK_SIGN_IN.
                    if (myType == 0) {
                        AuthenticationViewModel.this.getSharedPreferences().edit().putBoolean("GOOGLE_SIGN_IN", true).apply();
                        AuthenticationViewModel.this.updateUI(activity, account);
                    } else {
                        AuthenticationViewModel.this.updateUI(activity, user);
                        AuthenticationViewModel.this.getSharedPreferences().edit().putBoolean("FACEBOOK_SIGN_IN", true).apply();
                    }
                    // This result intent carries only the "Login" extra, with no "activity"
                    // marker.
                    activity.setResult(OpeningActivity.LoginResultCode, result);
                    activity.finish();
                } else if (socialSignInResponse != null && socialSignInResponse.getStatus() == 101) {
                    Toast.makeText(activity, AppUtils.getResString(2132017550), Toast.LENGTH_SHORT).show();
                } else if (socialSignInResponse != null && socialSignInResponse.getStatus() == 102) {
                    Toast.makeText(activity, AppUtils.getResString(2132018293), Toast.LENGTH_SHORT).show();
                } else if (socialSignInResponse != null && socialSignInResponse.getStatus() == 103) {
                    Toast.makeText(activity, AppUtils.getResString(2132018752), Toast.LENGTH_SHORT).show();
                } else if (socialSignInResponse != null && socialSignInResponse.getMessage() != null) {
                    Toast.makeText(activity, socialSignInResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // No toast is shown on failure. The bar is hidden and the dialog is dismissed only
            // when it is non-null.
            public void onFailure(ApiCall<SocialSignInResponse> call, Throwable t) {
                t.getMessage();
                DebugLog.debug();
                progressBar.setVisibility(View.INVISIBLE);
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
