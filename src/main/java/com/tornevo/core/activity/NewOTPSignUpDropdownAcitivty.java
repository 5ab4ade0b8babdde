/*
 * Sign-up screen with district and college dropdowns, built from a generated view binding.
 * selectedDistrict starts empty until a district is chosen. initCollegeName rebuilds
 * collegeNameList from the chosen City, keeping the "College Name" placeholder at index 0.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tornevo.core.databinding.ActivityNewOtpSignUpDropdownBinding;
import com.tornevo.core.model.signup.City;

import java.util.ArrayList;
import java.util.List;

/**
 * The OTP sign-up screen with district and college dropdowns. Choosing a district (via
 * SpinnerItemSelectedListener type 1) records it and lists that district's colleges.
 */
public final class NewOTPSignUpDropdownAcitivty extends CustomAppCompatActivity {
    ActivityNewOtpSignUpDropdownBinding binding;
    String selectedDistrict = "";
    /** "College Name" at index 0, then the chosen district's colleges. */
    final List<String> collegeNameList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewOtpSignUpDropdownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Returns this activity itself, for code that asks for an Activity.
     */
    Activity getActivity() {
        return this;
    }

    final void initCollegeName(City city) {
        // The list is cleared first, so choosing another district replaces the colleges rather
        // than adding to them. For example, a city with two colleges gives three entries: the
        // header and then the two names.
        collegeNameList.clear();
        collegeNameList.add("College Name");
        for (int i = 0; i < city.getCollege().size(); i++) {
            collegeNameList.add(city.getCollege().get(i).getCollege1());
        }
    }
}
