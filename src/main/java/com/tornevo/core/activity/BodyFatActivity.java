/*
 * Collects gender, waist, neck, height and hip, and passes them through this activity's public
 * fields to the shared ButtonClickListener in mode 1, which validates, calculates and stores the
 * result. Every view is bound in onCreate before the click listener is set, so the listener never
 * sees an unbound field.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

/**
 * Body fat calculator. ButtonClickListener mode 1 validates the fields below, computes the body
 * fat percentage, stores it under "BODY_FAT" and shows it in the result block.
 */
public class BodyFatActivity extends CustomAppCompatActivity {

    public Spinner genderSpinner;
    public EditText waist;
    public EditText neck;
    public EditText height;
    /**
     * Hip is read only by the formula for gender position 2.
     */
    public EditText hip;
    public View result;
    public TextView bodyFatTv;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_fat);
        sharedPreferences = AppUtils.getSharedPreferences(this);
        genderSpinner = findViewById(R.id.gender_spinner);
        waist = findViewById(R.id.waist);
        neck = findViewById(R.id.neck);
        height = findViewById(R.id.height);
        hip = findViewById(R.id.hip);
        result = findViewById(R.id.result);
        bodyFatTv = findViewById(R.id.body_fat_tv);
        // Position 0 is the prompt; 1 takes the formula without hip, 2 the one with hip.
        genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Select gender", "Male", "Female"}));
        // Mode 1 picks the body fat path of the shared listener; mode 0 is the BMI one.
        findViewById(R.id.calculate).setOnClickListener(new ButtonClickListener(this, 1));
    }
}
