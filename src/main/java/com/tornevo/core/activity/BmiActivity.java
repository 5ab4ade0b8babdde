/*
 * Collects a height and a weight, each with a unit, and hands the calculation to the shared
 * ButtonClickListener in mode 0, which reads this activity's public fields directly. The fields
 * are public so that listener can reach them. onCreate binds every view before it sets the click
 * listener, so a click never finds an unbound field.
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
 * BMI calculator. ButtonClickListener mode 0 reads the fields below, computes the BMI, stores it
 * under "BMI" and shows it in the result block.
 */
public class BmiActivity extends CustomAppCompatActivity {

    public EditText height;
    public EditText weight;
    public Spinner heightSpinner;
    public Spinner weightSpinner;
    public View result;
    public TextView bmiTv;
    /**
     * The preferences store from AppUtils, which the listener writes the result into.
     */
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        sharedPreferences = AppUtils.getSharedPreferences(this);
        height = findViewById(R.id.height);
        weight = findViewById(R.id.weight);
        heightSpinner = findViewById(R.id.height_spinner);
        weightSpinner = findViewById(R.id.weight_spinner);
        result = findViewById(R.id.result);
        bmiTv = findViewById(R.id.bmi_tv);
        // Position 1 is the converted unit the calculation checks for: centimetres and pounds.
        heightSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"m", "cm"}));
        weightSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"kg", "lb"}));
        // Mode 0 picks the BMI path of the shared listener, and this activity is passed in so the
        // listener can read the fields above.
        findViewById(R.id.calculate).setOnClickListener(new ButtonClickListener(this, 0));
    }
}
