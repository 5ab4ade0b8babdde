/*
 * Shows a course's list of link entries and opens the one the user taps. onViewCreated reads the
 * course id and folder flag from the arguments. onResume then asks TelegramViewModel to fetch,
 * passing this fragment as the listener, and the view model reports back through onTelegramsLoaded
 * or onTelegramsFailed. Taps in the list return through onTelegramSelected, which routes each link
 * by its text to a chat-app helper or to a generic view intent.
 */
package com.tornevo.core.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.TelegramItemListener;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TelegramViewModel;

import com.tornevo.core.databinding.FragmentTelegramBinding;
import callback.TelegramDataListener;

import java.util.List;

public class TelegramFragment extends BaseFragment implements TelegramDataListener, TelegramItemListener {

    public TelegramViewModel viewModel;
    public FragmentTelegramBinding binding;
    public String courseId;
    public boolean isFolderCourse;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; each required child is looked up in turn, and i always holds
        // the id being checked, so the exception names the first missing view.
        View view = inflater.inflate(2131559002, null, false);

        int i = 2131363380;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363380);
        if (imageView != null) {
            i = 2131363391;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363391);
            if (textView != null) {
                i = 2131363392;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363392);
                if (linearLayout != null) {
                    i = 2131363876;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363876);
                    if (recyclerView != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        this.binding = new FragmentTelegramBinding(root, imageView, linearLayout, recyclerView);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the screen returns; "10" is
        // sent for folder courses and "1" otherwise.
        viewModel.fetch(this, courseId, isFolderCourse ? "10" : "1");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        try {
            // A missing arguments bundle throws here and lands in the catch, which sets course id
            // "-1" and a non-folder course.
            this.courseId = getArguments().getString("courseid", "-1");
            this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            this.courseId = "-1";
            this.isFolderCourse = false;
        }
    }

    @Override
    public final void onTelegramsLoaded(List<TelegramModel> telegramModelList) {
        this.binding.loadingView.setVisibility(View.GONE);
        this.binding.telegramList.setVisibility(View.VISIBLE);
        // A new adapter is created on each load, with view type 12 and this fragment as the item
        // listener; the layout manager is vertical and not reversed.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(getContext(), telegramModelList, this, 12);
        this.binding.telegramList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.telegramList.getContext(), 1, false));
        this.binding.telegramList.setAdapter(multiViewAdapter);
    }

    @Override
    public final void onTelegramsFailed() {
        // On failure the list is hidden and loadingView is shown in its place.
        this.binding.telegramList.setVisibility(View.GONE);
        this.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTelegramSelected(TelegramModel telegramModel) {
        // Null or empty links skip every branch and end at the "Empty link" toast.
        if (!AppUtils.isNullOrEmpty(telegramModel.getLink())) {
            // Matching is a substring test anywhere in the link, done in this order, so a link
            // containing "wa.me" or "whatsapp.com" goes to the WhatsApp helper even if it also
            // contains "t.me".
            if (telegramModel.getLink().contains("wa.me") || telegramModel.getLink().contains("whatsapp.com")) {
                AppUtils.openWhatsAppLink(context, telegramModel.getLink());
                return;
            } else if (telegramModel.getLink().contains("t.me")) {
                String link = telegramModel.getLink();
                AppUtils.openTelegramLink(context, link);
                return;
            } else {
                // Any other link is opened with ACTION_VIEW; if no app can handle it, the
                // ActivityNotFoundException becomes a toast instead of a crash.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app found to open this link", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
    }
}
