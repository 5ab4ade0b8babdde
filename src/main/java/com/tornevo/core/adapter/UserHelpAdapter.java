/*
 * Lists help requests as cards showing the user's name, the submission time, issue, query,
 * response and an optional photo. onCreateViewHolder inflates the card layout, finds its six
 * children and wraps them in a CardBinding handed to a HelpViewHolder, while onBindViewHolder
 * fills that binding from the UserHelpDataModel at the position. helpList must be set before the
 * list is shown, since getItemCount reads its size without a null check.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding;

import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import text.StringHelper;

public final class UserHelpAdapter extends RecyclerView.Adapter {
    public List helpList;
    /**
     * Holds the binding from the most recent onCreateViewHolder call; onBindViewHolder uses each
     * holder's own binding instead.
     */
    public CardBinding binding;

    @Override
    public int getItemCount() {
        return this.helpList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder holder2 = (HelpViewHolder) holder;
        UserHelpDataModel model = (UserHelpDataModel) this.helpList.get(position);
        ((TextView) holder2.binding.name).setText("Name : " + model.getUserName());
        CardBinding binding = holder2.binding;
        TextView dateTextView = (TextView) binding.date;
        String dateString = model.getDateTime();
        // Input is parsed as UTC with a 24-hour "HH" field, so an hour such as 12 is noon and 13
        // is 1 PM.
        DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Output is the day, a short month name and a 12-hour time with AM/PM in India Standard
        // Time, UTC+5:30: a stored 13:45:00 becomes 07:15 PM, and times from 18:30 UTC onward fall
        // on the next day. The month name follows the device's default locale.
        DateFormat outputDateFormat = new SimpleDateFormat("dd MMM hh:mm aa");
        outputDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String formattedDate = "";
        // Any failure, including a null string or one that doesn't match the input pattern, is
        // printed and leaves formattedDate empty, so the date line is blank rather than the bind
        // failing.
        try {
            Date dateTime = inputDateFormat.parse(dateString);
            formattedDate = outputDateFormat.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dateTextView.setText(formattedDate);
        ((TextView) binding.issue).setText(StringHelper.concat("Issue : ", model.getIssue()));
        ((TextView) binding.query).setText(StringHelper.concat("Query : ", model.getReasonSelect()));
        // A response that AppUtils.isEmpty reports as empty is replaced by "", so the line reads
        // just "Response : ".
        String response = AppUtils.isEmpty(model.getResponse()) ? "" : model.getResponse();
        ((TextView) binding.response).setText(StringHelper.concat("Response : ", response));
        // Visibility is set in both branches so that a recycled card that showed a photo hides it
        // when the new item has none.
        if (AppUtils.isEmpty(model.getPhoto())) {
            ((ImageView) binding.photo).setVisibility(8);
            return;
        }
        ((ImageView) binding.photo).setVisibility(0);
        AppUtils.loadImage(((CardView) binding.root).getContext(), (ImageView) binding.photo, model.getPhoto());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = ViewInflater.inflateView(parent, 2131559201, parent, false);
        // i tracks the ID being looked up, so the exception at the end names the first missing
        // child.
        int i = 2131364663;

        TextView issue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, i);
        if (issue != null) {
            i = 2131364664;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, i);
            if (name != null) {
                i = 2131364665;
                ImageView photo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, i);
                if (photo != null) {
                    i = 2131364666;
                    TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, i);
                    if (date != null) {
                        i = 2131364667;
                        TextView query = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, i);
                        if (query != null) {
                            i = 2131364668;
                            TextView response = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, i);
                            if (response != null) {
                                // The inflated root must be a CardView for these casts to succeed.
                                this.binding = new CardBinding((CardView) inflateView, issue, name, photo, date, query, response);

                                CardBinding cardBinding = this.binding;
                                HelpViewHolder holder2 = new HelpViewHolder((CardView) cardBinding.root);
                                holder2.binding = cardBinding;
                                return holder2;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflateView.getResources().getResourceName(i)));
    }
}
