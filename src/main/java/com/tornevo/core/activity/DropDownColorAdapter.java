/*
 * Supplies spinner items whose first entry cannot be selected and is drawn in dark gray, while
 * every other entry is drawn in black. The owner passed in supplies the Resources for the colors:
 * types 0 and 1 come through the activity constructor, and types 2 and the default through the
 * fragment constructor. The two constructors pass different item layout resources to ArrayAdapter.
 */
package com.tornevo.core.activity;

import com.tornevo.core.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.StoreOrderFragment;

import java.util.ArrayList;
import java.util.List;

public final class DropDownColorAdapter extends ArrayAdapter {
    // Selects which owner type supplies the resources for coloring.
    public final int type;
    public final Object owner;

    public DropDownColorAdapter(BaseFragment coursePaymentFragment2, Context context, ArrayList arrayList, int type) {
        // The parameter is any BaseFragment, but getDropDownView casts it to CheckoutFragment for
        // type 2 and to StoreOrderFragment for any other type; a mismatch throws
        // ClassCastException when the list opens.
        super(context, 2131559317, (List) arrayList);
        this.type = type;
        this.owner = coursePaymentFragment2;
    }

    public DropDownColorAdapter(CustomAppCompatActivity customAppCompatActivity, Context context, List list, int type) {
        // Expects type 0 with an OTPSignUpActivity or type 1 with a SignUpActivity, since
        // getDropDownView casts the owner to match.
        super(context, 2131559319, list);
        this.type = type;
        this.owner = customAppCompatActivity;
    }

    @Override
    public final boolean isEnabled(int i) {
        switch (type) {
            case 0:
                return i != 0;
            case 1:
                return i != 0;
            case 2:
                return i != 0;
            default:
                return i != 0;
        }
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        switch (type) {
            case 0:
                // The cast to TextView assumes the root of the item layout is a TextView. The
                // recycled view is recolored on every call because it may last have shown a
                // different position.
                View dropDownView = super.getDropDownView(i, view, viewGroup);
                TextView textView = (TextView) dropDownView;
                AppCompatActivity appCompatActivity = (OTPSignUpActivity) this.owner;
                if (i == 0) {
                    textView.setTextColor(appCompatActivity.getResources().getColor(R.color.dark_gray_Color));
                } else {
                    textView.setTextColor(appCompatActivity.getResources().getColor(R.color.colorBlack));
                }
                return dropDownView;
            case 1:
                View dropDownView2 = super.getDropDownView(i, view, viewGroup);
                TextView textView2 = (TextView) dropDownView2;
                SignUpActivity signUpActivity = (SignUpActivity) this.owner;
                if (i == 0) {
                    textView2.setTextColor(signUpActivity.getResources().getColor(R.color.dark_gray_Color));
                } else {
                    textView2.setTextColor(signUpActivity.getResources().getColor(R.color.colorBlack));
                }
                return dropDownView2;
            case 2:
                View dropDownView3 = super.getDropDownView(i, view, viewGroup);
                TextView textView3 = (TextView) dropDownView3;
                BaseFragment coursePaymentFragment2 = (CheckoutFragment) this.owner;
                if (i == 0) {
                    // Fragments take their Resources from a field: CheckoutFragment uses context
                    // and StoreOrderFragment uses activity, so that field must be set before the
                    // list opens.
                    textView3.setTextColor(coursePaymentFragment2.context.getResources().getColor(R.color.dark_gray_Color));
                } else {
                    textView3.setTextColor(coursePaymentFragment2.context.getResources().getColor(R.color.colorBlack));
                }
                return dropDownView3;
            default:
                View dropDownView4 = super.getDropDownView(i, view, viewGroup);
                TextView textView4 = (TextView) dropDownView4;
                StoreOrderFragment storeOrderFragment = (StoreOrderFragment) this.owner;
                if (i == 0) {
                    textView4.setTextColor(storeOrderFragment.activity.getResources().getColor(R.color.dark_gray_Color));
                } else {
                    textView4.setTextColor(storeOrderFragment.activity.getResources().getColor(R.color.colorBlack));
                }
                return dropDownView4;
        }
    }
}
