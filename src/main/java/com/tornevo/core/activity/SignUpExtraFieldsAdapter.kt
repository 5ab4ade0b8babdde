/*
 * Feeds a spinner on SignUpWithExtraFieldsActivity from an untyped list whose first row is a
 * placeholder: position 0 cannot be selected and is tinted gray, and each later row is tinted
 * black.
 */
package com.tornevo.core.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import com.tornevo.core.R

class SignUpExtraFieldsAdapter(private val activity: SignUpWithExtraFieldsActivity, list: ArrayList<*>, private val type: Int) :
    ArrayAdapter<Any?>(activity, R.layout.spinner_item, list as List<Any?>) {

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are reused by super, so the colour is set on every call rather than only
        // on new rows.
        val itemView = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            itemView.setTextColor(getColor(activity, R.color.colorGray))
        } else {
            itemView.setTextColor(getColor(activity, R.color.black))
        }
        return if (type == 0) {
            itemView
        } else {
            itemView
        }
    }
}
