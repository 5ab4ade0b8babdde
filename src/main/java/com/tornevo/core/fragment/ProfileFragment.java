/*
 * Shows the signed-in user's profile and lets them change it. The view is built in onCreateView,
 * and onViewCreated then reads the "container" argument, fills the currency spinner from
 * DashboardViewModel, wires every button and the pull-to-refresh, and starts the first load.
 * loadProfile turns the refresh spinner on and asks UserProfileViewModel for the details; the
 * answer comes back through the ProfileView callbacks setProfile or noData, and both turn the
 * spinner off again. The binding must exist before onViewCreated runs, because every later step
 * reads its views.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.ClickDispatcher;

import com.tornevo.core.R;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;

import java.util.List;

import screencallbacks.ProfileView;

/**
 * The profile tab of ProfileTabbedFragment. The user's details load through UserProfileViewModel
 * (pull to refresh loads them again, through MultiActionListener 21); the name can be changed in
 * place and the currency picked from the list DashboardViewModel keeps. The buttons report to
 * ProfileClickListener2 (Aadhaar, delete account, developer access, save name, refer and earn) and
 * ClickDispatcher 7 (edit profile, in the container given by the "container" argument).
 */
public class ProfileFragment extends BaseFragment implements ProfileView {
    /**
     * Holds the inflated views. It is set in onCreateView, so it is null until then.
     */
    public Views binding;
    public UserProfileViewModel userProfileViewModel;
    /**
     * profileViewModel and currencyHelper hold the same DashboardViewModel instance. It is scoped
     * to this fragment by the ViewModelProvider below.
     */
    public DashboardViewModel profileViewModel;
    public DashboardViewModel currencyHelper;
    /**
     * This is the id read from loginManager when the view is created.
     */
    public String userId;
    /**
     * These are the currency names shown in the spinner. It is null or empty when
     * DashboardViewModel has none, and then the spinner is hidden.
     */
    public List currencies;
    public String currency;
    /**
     * This is the container id handed on for edit profile. It stays -1 when no "container"
     * argument was given.
     */
    public int containerId = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        this.binding = new Views(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // A missing arguments bundle and a missing key both give -1.
        this.containerId = args != null ? args.getInt("container", -1) : -1;
        this.userId = this.loginManager.getUserId();
        this.userProfileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        this.profileViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.currencyHelper = this.profileViewModel;
        this.currencies = this.currencyHelper.getCurrencies();
        this.currency = this.currencyHelper.getCurrency();
        // The spinner is filled only when there is at least one currency. Otherwise it is hidden,
        // so the user cannot pick from an empty list.
        if (this.currencies != null && !this.currencies.isEmpty()) {
            ArrayAdapter adapter = new ArrayAdapter(view.getContext(), android.R.layout.simple_spinner_item, this.currencies);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.binding.currencySpinner.setAdapter(adapter);
            // indexOf gives -1 when the saved currency is not in the list. The check then skips it
            // and the spinner keeps item 0.
            int selected = this.currencies.indexOf(this.currency);
            // Index 0 is already the spinner's default, so only later positions need an explicit
            // selection. For example, the third currency gives selected 2, which is set here.
            if (selected > 0) {
                this.binding.currencySpinner.setSelection(selected);
            }
            // The listener is attached after the initial setSelection, which keeps that
            // programmatic selection apart from the user's picks.
            this.binding.currencySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        } else {
            this.binding.currencySpinner.setVisibility(View.GONE);
        }
        this.binding.aadhaarButton.setOnClickListener(new ProfileClickListener2(this, 0));
        this.binding.deleteAccountButton.setOnClickListener(new ProfileClickListener2(this, 1));
        this.binding.developerButton.setOnClickListener(new ProfileClickListener2(this, 3));
        this.binding.saveNameButton.setOnClickListener(new ProfileClickListener2(this, 4));
        this.binding.referButton.setOnClickListener(new ProfileClickListener2(this, 5));
        // ClickDispatcher 7 opens edit profile and reads containerId from this fragment.
        this.binding.editProfileButton.setOnClickListener(new ClickDispatcher(this, 7));
        this.binding.refresh.setOnRefreshListener(new MultiActionListener(this, 21));
        // The first load runs only after every listener is in place, so a quick answer finds a
        // fully wired screen.
        loadProfile();
    }

    public void loadProfile() {
        // The spinner shows at once. setProfile or noData clears it when the view model answers.
        this.binding.refresh.setRefreshing(true);
        this.userProfileViewModel.getUserDetails(this);
    }

    /** Asks before the account is deleted; the confirm button deletes it (ProfileClickListener2 2). */
    public void onOptionClicked() {
        // A new dialog is built on each click, and its confirm listener refers back to this
        // fragment.
        Dialog dialog = new Dialog(requireContext());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delete_account);
        dialog.findViewById(R.id.delete_account_confirm).setOnClickListener(new ProfileClickListener2(this, 2));
        // Cancel only dismisses the dialog; nothing is sent.
        dialog.findViewById(R.id.delete_account_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void setProfile(GeneralModel generalModel) {
        // Stopping the refresh first means both a pull-to-refresh and the first load end in the
        // same state.
        this.binding.refresh.setRefreshing(false);
        // The no-data view is hidden and the profile shown, so a successful load after an empty
        // one replaces the empty screen.
        this.binding.noDataView.setVisibility(View.GONE);
        this.binding.profileLayout.setVisibility(View.VISIBLE);
        // The name goes into an EditText rather than a TextView, so the user can change it and
        // save it with saveNameButton.
        this.binding.nameInput.setText(generalModel.getName());
        this.binding.emailText.setText(generalModel.getEmail());
        this.binding.phoneText.setText(generalModel.getPhone());
        // The photo is loaded from the model's photo value into the image view through AppUtils.
        AppUtils.loadImage(this.context, this.binding.photo, generalModel.getPhoto());
    }

    @Override
    public void noData() {
        // This mirrors setProfile: the spinner stops and the profile content is swapped for the
        // no-data view.
        this.binding.refresh.setRefreshing(false);
        this.binding.profileLayout.setVisibility(View.GONE);
        this.binding.noDataView.setVisibility(View.VISIBLE);
    }

    /** The views of fragment_profile. */
    public static final class Views {
        public final SwipeRefreshLayout refresh;
        public final View profileLayout;
        public final TextView noDataView;
        public final ImageView photo;
        public final EditText nameInput;
        public final TextView emailText;
        public final TextView phoneText;
        public final Spinner currencySpinner;
        public final Button saveNameButton;
        public final Button editProfileButton;
        public final Button aadhaarButton;
        public final Button referButton;
        public final Button developerButton;
        public final Button deleteAccountButton;

        public Views(View root) {
            // The layout's root view must itself be the SwipeRefreshLayout. Any other root type
            // fails this cast when the view is built.
            this.refresh = (SwipeRefreshLayout) root;
            this.profileLayout = root.findViewById(R.id.profile_layout);
            this.noDataView = (TextView) root.findViewById(R.id.profile_no_data);
            this.photo = (ImageView) root.findViewById(R.id.profile_photo);
            this.nameInput = (EditText) root.findViewById(R.id.profile_name);
            this.emailText = (TextView) root.findViewById(R.id.profile_email);
            this.phoneText = (TextView) root.findViewById(R.id.profile_phone);
            this.currencySpinner = (Spinner) root.findViewById(R.id.profile_currency);
            this.saveNameButton = (Button) root.findViewById(R.id.profile_save_name);
            this.editProfileButton = (Button) root.findViewById(R.id.profile_edit);
            this.aadhaarButton = (Button) root.findViewById(R.id.profile_aadhaar);
            this.referButton = (Button) root.findViewById(R.id.profile_refer);
            this.developerButton = (Button) root.findViewById(R.id.profile_developer);
            this.deleteAccountButton = (Button) root.findViewById(R.id.profile_delete_account);
        }
    }
}
