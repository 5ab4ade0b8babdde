package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;

/**
 * Asks a signed-out user whether to sign in or to create an account.
 */
public class LoginOptionActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_option);
        findViewById(R.id.login_button).setOnClickListener(new LoginOptionClickListener(this, 0));
        findViewById(R.id.sign_up_button).setOnClickListener(new LoginOptionClickListener(this, 1));
    }

    public static void onLoginOptionClick(LoginOptionActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        activity.finish();
    }

    public static void onSignUpOptionClick(LoginOptionActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignUpActivity.class));
        activity.finish();
    }
}
