package com.tornevo.core.utils;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small view and preference steps of the course screens.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /** True when the field holds no text or only spaces. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /** The length of the field's text without surrounding spaces. */
    public static int getLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A vertical list. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /** Shows the label followed by the price, e.g. "Total Price : ₹ 800". */
    public static void setTotalPrice(String label, int price, TextView textView) {
        textView.setText(label + price);
    }
}
