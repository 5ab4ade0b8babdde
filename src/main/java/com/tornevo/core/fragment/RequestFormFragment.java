/*
 * Shows a request form on the shared card layout and submits what the user enters for one course
 * through RequestFormViewModel. The course id comes from the fragment arguments and the user id
 * from SessionPrefs. On the submit click, all four fields must hold text before a RequestFormModel
 * is built and sent, with this fragment passed as the RequestFormListener.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.CardItemBinding;
import com.tornevo.core.model.RequestFormModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.RequestFormViewModel;
import screencallbacks.RequestFormListener;

public class RequestFormFragment extends BaseFragment implements RequestFormListener {

    public static final String TAG = "RequestFormFragment";

    public CardItemBinding binding;
    public RequestFormViewModel viewModel;

    public SessionPrefs helper;

    public String courseId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardItemBinding.inflate(inflater, container, false);
        // The form's fields are hidden in the shared card_item layout, which other screens use too.
        for (View field : new View[]{binding.nameInput, binding.phoneInput, binding.emailInput, binding.messageInput, binding.submitButton}) field.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here, so the fragment has to be created with a bundle. A
        // missing "courseid" key just leaves courseId null.
        courseId = getArguments().getString("courseid");

        helper = new SessionPrefs(requireContext());

        viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);


        binding.submitButton.setOnClickListener(v -> {

            // The user id is read when the button is clicked, so it matches the session at the
            // moment of submitting.
            final String userId = helper.getUserId();

            final String userName = binding.nameInput.getText().toString().trim();
            final String userMobile = binding.phoneInput.getText().toString().trim();
            final String email = binding.emailInput.getText().toString().trim();
            // Only the message goes through AppUtils.validateField. The other three fields are
            // trimmed, so input made only of spaces counts as empty.
            final String message = AppUtils.validateField(binding.messageInput.getText().toString(), "Message");

            if ((AppUtils.isNullOrEmpty(message) || AppUtils.isNullOrEmpty(userName) || AppUtils.isNullOrEmpty(userMobile) || AppUtils.isNullOrEmpty(email))) {
                showToast("Please fill all the fields!");
                return;
            }

            // The arguments run as id, name, email, mobile, course and message, so email comes
            // before mobile here.
            RequestFormModel model = new RequestFormModel(userId, userName, email, userMobile, courseId, message);
            viewModel.submitRequestForm(model, this);
        });

    }

    /**
     * Messages stay on screen for Toast.LENGTH_LONG.
     */
    public final void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
