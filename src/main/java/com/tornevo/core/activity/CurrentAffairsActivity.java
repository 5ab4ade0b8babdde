/*
 * Shows the current affairs list fragment with an optional server pop-up dialog over it. onCreate
 * builds the single Dialog every pop-up reuses, and it requests pop-ups only when ApiVersionHelper
 * reports the stored version as due. showPopUp rebinds that dialog's title, image and three
 * buttons each time. It records the chosen key in shownPopUpKey, so that
 * CurrentAffairsClickListener can act on the same pop-up through the public maps and getDialog.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CurrentAffairFragment;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import app.config.ApiVersionHelper;
import network.ApiClient;

/**
 * The current affairs tile: the current affairs list fragment, plus the server's pop-ups. The
 * pop-ups are fetched when their stored API version says so (CourseFetchCallback type 0 fills the
 * maps below, all keyed by the running popUpCount); showPopUp then shows one of them at random, and its
 * taps are handled by CurrentAffairsClickListener.
 */
public class CurrentAffairsActivity extends CustomAppCompatActivity {

    public ArrayList<PopUpModel> items = new ArrayList<>();
    /** Pop-up url, item id, title, image link and type flag, by pop-up key. */
    public final HashMap<Integer, String> popUpUrls = new HashMap<>();
    public final HashMap<Integer, String> popUpItemIds = new HashMap<>();
    public final HashMap<Integer, String> popUpTitles = new HashMap<>();
    public final HashMap<Integer, String> popUpImages = new HashMap<>();
    public final HashMap<Integer, String> popUpTypes = new HashMap<>();
    /**
     * Also the exclusive upper bound of the random key, so the maps are expected to hold keys 0 to
     * popUpCount - 1 without gaps; a missing key makes HashMap.get return null for the title and
     * image.
     */
    public int popUpCount = 0;
    /** Key of the pop-up on screen. */
    public int shownPopUpKey;
    private Dialog dialog;

    /**
     * Static accessor for the private dialog, taking the activity as an argument.
     */
    public static Dialog getDialog(CurrentAffairsActivity activity) {
        return activity.dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // Only on a fresh start: after recreation the fragment manager restores the list fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CurrentAffairFragment()).commit();
        }
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_popup);
        ApiVersionHelper apiVersionHelper = new ApiVersionHelper(this);
        if (apiVersionHelper.shouldFetch("POPUP_API_VERSION")) {
            ApiClient.getInstance().getApi().getPopUps(0, loginManager.getUserId())
                    .enqueue(new CourseFetchCallback(this, apiVersionHelper, 0));
        }
    }

    /**
     * Shows one of the fetched pop-ups, picked at random: its title and image, with the image and
     * the action button opening the pop-up's item and the close button dismissing it.
     */
    public void showPopUp() {
        // With zero pop-ups, Random.nextInt(0) would throw IllegalArgumentException, and showing a
        // dialog for a finishing activity can fail with a window token error.
        if (popUpCount == 0 || isFinishing()) {
            return;
        }
        // For example, with popUpCount 3, nextInt returns 0, 1 or 2, each equally likely.
        shownPopUpKey = new Random().nextInt(popUpCount);
        ((TextView) dialog.findViewById(R.id.popup_title)).setText(popUpTitles.get(shownPopUpKey));
        ImageView image = dialog.findViewById(R.id.popup_image);
        AppUtils.loadImage(this, image, popUpImages.get(shownPopUpKey));
        image.setOnClickListener(new CurrentAffairsClickListener(this, 0));
        dialog.findViewById(R.id.popup_action_button).setOnClickListener(new CurrentAffairsClickListener(this, 1));
        dialog.findViewById(R.id.popup_close_button).setOnClickListener(new CurrentAffairsClickListener(this, 2));
        dialog.show();
    }
}
