package app.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.DrawerToggleListener;
import com.tornevo.core.adapter.CourseSectionViewHolder;
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.fragment.BytesTabFragment;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.fragment.ProfileEditFragment;
import com.tornevo.core.fragment.ProfileFragment;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.utils.SeeMoreTextView;
import com.tornevo.core.utils.SessionPrefs;
import com.facebook.share.widget.ShareButtonBase;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.razorpay.Checkout;
import com.skydoves.progressview.HighlightView;

import org.json.JSONException;
import org.json.JSONObject;

import items.ItemHolder;
import logging.DebugLog;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ClickDispatcher implements View.OnClickListener {

    /** Selects which click behaviour {@link #onClick} runs for {@link #target}. */
    public final int type;

    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts target to the type that matches it, so the type passed to the
        // constructor must agree with the target or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ShareButtonBase shareButtonBase = (ShareButtonBase) this.target;
                // ClickGuard may refuse the click, and then neither the external listener nor the
                // share dialog runs.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    // As the button's own share listener does: the external listener is called and
                    // the share dialog shown for its content. Both methods are protected, so they
                    // are reached by reflection; callOnClick would run this listener again.
                    java.lang.reflect.Method callExternal = com.facebook.FacebookButtonBase.class.getDeclaredMethod("callExternalOnClickListener", View.class);
                    callExternal.setAccessible(true);
                    callExternal.invoke(shareButtonBase, view);
                    java.lang.reflect.Method getDialog = ShareButtonBase.class.getDeclaredMethod("getDialog");
                    getDialog.setAccessible(true);
                    ((com.facebook.share.widget.ShareDialog) getDialog.invoke(shareButtonBase)).show(shareButtonBase.getShareContent());
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, this);
                    return;
                }
            case 1:
                HighlightView highlightView = (HighlightView) this.target;
                // The highlight is flipped before the listener reads it, so the callback always
                // receives the new state.
                highlightView.setHighlighting(!highlightView.getHighlighting());
                com.skydoves.progressview.OnProgressClickListener onProgressClickListener = highlightView.getOnProgressClickListener();
                if (onProgressClickListener != null) {
                    boolean highlighting = highlightView.getHighlighting();
                    onProgressClickListener.onClickProgress(highlighting);
                    return;
                }
                return;
            case 2:
                DrawerToggleListener drawerToggleListener = (DrawerToggleListener) this.target;
                drawerToggleListener.getClass();
                DrawerLayout drawerLayout = drawerToggleListener.drawerLayout;
                // A drawer locked open or locked closed is not changed by a click.
                int drawerLockMode = drawerLayout.getDrawerLockMode(Gravity.START);
                if (drawerLayout.isDrawerVisible(Gravity.START) && drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    drawerLayout.openDrawer(Gravity.START);
                }
                return;
            case 3:
                AlertController alertController = (AlertController) this.target;
                Message message = null;
                // Only a button that has a message attached sends one. A copy is made with
                // Message.obtain so the stored template can be sent again on later clicks.
                if (view == alertController.mButtonPositive && alertController.mButtonPositiveMessage != null) {
                    message = Message.obtain(alertController.mButtonPositiveMessage);
                } else if (view == alertController.mButtonNegative && alertController.mButtonNegativeMessage != null) {
                    message = Message.obtain(alertController.mButtonNegativeMessage);
                } else if (view == alertController.mButtonNeutral && alertController.mButtonNeutralMessage != null) {
                    message = Message.obtain(alertController.mButtonNeutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This is sent after any button message, whatever button was clicked, so the
                // button's handler runs before the dialog-level message 1.
                alertController.mHandler.obtainMessage(1, alertController.mDialog).sendToTarget();
                return;
            case 4:
                LiveVideoAdapter liveVideoAdapter = ((CourseSectionViewHolder) this.target).host;
                Toast.makeText(liveVideoAdapter.context, ((Activity) liveVideoAdapter.courseType).getResources().getString(2132018766), Toast.LENGTH_SHORT).show();
                return;
            case 5:
                BytesTabFragment currentAffairsFragment = (BytesTabFragment) this.target;
                currentAffairsFragment.viewModel.currentAffairBytes(currentAffairsFragment.self, 0);
                currentAffairsFragment.leftLayout.setVisibility(View.GONE);
                return;
            case 6:
                FragmentLiveClassYoutubeUnpaid fragmentLiveClassYoutubeUnpaid = (FragmentLiveClassYoutubeUnpaid) this.target;
                Context context = fragmentLiveClassYoutubeUnpaid.getContext();
                // The price is multiplied by 100 to give the amount in the smallest currency unit,
                // so "499" becomes 49900. A price that is not an integer string throws
                // NumberFormatException here, before anything is opened.
                String priceString = String.valueOf(Integer.parseInt(fragmentLiveClassYoutubeUnpaid.courseData.getPrice()) * 100);
                PaymentHelper paymentHelper = new PaymentHelper();
                SessionPrefs sessionPrefs = SessionPrefs.getInstance();
                paymentHelper.user = sessionPrefs;
                paymentHelper.context = context;
                paymentHelper.priceString = priceString;
                int itemId = Integer.parseInt(fragmentLiveClassYoutubeUnpaid.courseData.getId());
                String courseName = fragmentLiveClassYoutubeUnpaid.courseData.getCourse_name();
                int price = Integer.parseInt(fragmentLiveClassYoutubeUnpaid.courseData.getPrice()) * 100;
                FragmentActivity activity = fragmentLiveClassYoutubeUnpaid.getActivity();
                paymentHelper.itemId = itemId;
                paymentHelper.itemType = "1";
                Checkout checkout = new Checkout();
                checkout.setImage(2131230873);
                JSONObject notes = new JSONObject();
                try {
                    notes.put("base_url", "https://api.career-prep.example/");
                    notes.put("user_id", sessionPrefs.getUserId());
                    notes.put("item_type", 1);
                    notes.put("item_id", itemId);
                    // This reads paymentHelper.amount before the amount is set further down, so
                    // the notes carry the field's earlier value and not the current price.
                    notes.put("amount", paymentHelper.amount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                paymentHelper.description = "Buying a Course : " + AppUtils.formatName(courseName);
                // Both the amount and the description have to be set before the options are built,
                // because the options read them from paymentHelper.
                paymentHelper.amount = price;
                try {
                    JSONObject options = new JSONObject();
                    options.put("name", "Career Prep Academy");
                    options.put("description", paymentHelper.description);
                    options.put("currency", "INR");
                    options.put("amount", paymentHelper.amount);
                    options.put("prefill.email", sessionPrefs.getEmail());
                    options.put("prefill.contact", sessionPrefs.getContact());
                    options.put("payment_capture", 1);
                    options.put("notes", notes);
                    // If checkout.open throws, the exception goes to the catch below and only a
                    // trace is logged, so the user sees nothing.
                    checkout.open(activity, options);
                    options.toString();
                    DebugLog.trace();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    DebugLog.trace();
                    return;
                }
            case 7:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                FragmentManager supportFragmentManager = profileFragment.getActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The "UpdateProfile" back-stack entry means Back returns to the profile. The edit
                // fragment is given the same containerId it replaces.
                transaction.addToBackStack("UpdateProfile");
                int containerId = profileFragment.containerId;
                transaction.replace(containerId, new ProfileEditFragment(containerId), null);
                // The transaction is committed with the boolean set to true.
                transaction.commitAllowingStateLoss();
                return;
            case 8:
                SeeMoreTextView seeMoreTextView = (SeeMoreTextView) this.target;
                seeMoreTextView.getClass();
                seeMoreTextView.setTag("textClicked");
                return;
            case 9:
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.target;
                // The click is passed on only when the button has its own listener. Without one,
                // nothing happens.
                if (floatingActionButton.hasOnClickListeners()) {
                    floatingActionButton.callOnClick();
                    return;
                }
                return;
            case 10:
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu) this.target;
                // The menu opens or closes using whether the menu itself is set to animate.
                floatingActionMenu.toggle(floatingActionMenu.isAnimated());
                return;
            default:
                ((ItemHolder) this.target).view.getClass();
                return;
        }
    }
}
