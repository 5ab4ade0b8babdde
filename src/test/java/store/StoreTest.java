/*
 * Tests the store screen over a stub backend. openStore starts the backend on a data folder, saves
 * user 7 and builds HomeStoreActivity, and waitForList then polls until a shown RecyclerView has
 * enough rows. rowText and openDetails scroll to a position and force a layout, so that row's view
 * holder exists before it is read or tapped. The details and order screens replace each other in
 * R.id.container, so each step looks up the container's current fragment. The tests cover the
 * product list, quantity pricing, the pin-code gate on ordering, MRP display and the empty state.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.fragment.ProductDetailsFragment;
import com.tornevo.core.fragment.StoreFragment2;
import com.tornevo.core.fragment.StoreOrderFragment;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.ScreenWalker;
import start.Views;

/** The store tile's screen lists the products the backend returns; a product's "add to cart" opens its order form. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void storeListsProductsAndAddToCartOpensTheOrder() throws Exception {
        HomeStoreActivity activity = openStore("stubs/server/data/store");
        RecyclerView list = waitForList(activity.findViewById(android.R.id.content), 2);
        // rowText reads hidden text too, so only the row's contents matter, not which parts are
        // visible.
        assertTrue(rowText(list, 0).contains("Algebra Made Easy"));
        assertTrue(rowText(list, 1).contains("Physics Workbook"));

        // The card opens the product's details, whose "add to cart" opens the order form for it.
        ProductDetailsFragment details = openDetails(activity, list, 1);
        assertEquals("Physics Workbook", details.binding.titleText.getText().toString());
        Views.tap(details.binding.addToCartButton);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment order = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(order), order instanceof StoreOrderFragment);
        // The order form gets the second product, id 42; its status holds the quantity, 1 when
        // none was chosen.
        assertEquals("42", ((StoreOrderFragment) order).order.getId());
        assertEquals("1", ((StoreOrderFragment) order).order.getStatus());
    }

    @Test
    public void chosenQuantityMultipliesThePriceOfTheOrder() throws Exception {
        HomeStoreActivity activity = openStore("stubs/server/data/store");
        RecyclerView list = waitForList(activity.findViewById(android.R.id.content), 2);
        ProductDetailsFragment details = openDetails(activity, list, 0);
        details.binding.quantitySpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(details.binding.addToCartButton);
        shadowOf(Looper.getMainLooper()).idle();
        StoreOrderFragment order = (StoreOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("3", order.order.getStatus());
        // Spinner position 2 gives quantity 3, stored as the status, and the price is multiplied
        // by it: 3 × 450 = 1350.
        assertEquals("1350", order.order.getPrice());
    }

    @Test
    public void orderIsRefusedUntilThePinCodeIsDeliverable() throws Exception {
        HomeStoreActivity activity = openStore("stubs/server/data/store");
        RecyclerView list = waitForList(activity.findViewById(android.R.id.content), 2);
        Views.tap(openDetails(activity, list, 0).binding.addToCartButton);
        shadowOf(Looper.getMainLooper()).idle();
        StoreOrderFragment order = (StoreOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Views.tap(order.binding.orderButton);
        // Ordering before any pin check is refused with this toast.
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());

        // The stand-in has no check_pincode answer (404): the code is not deliverable.
        order.binding.pinCode.setText("411001");
        Views.tap(order.binding.checkPinCode);
        // Polls until the pin message has any text, for up to 100 rounds of 100 ms looper time.
        for (int i = 0; i < 100 && order.binding.pinCodeMessage.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Not Delivering in this pincode", order.binding.pinCodeMessage.getText().toString());
        // Clearing the toast record means the assertion below can only pass on a toast raised by
        // the second tap.
        ShadowToast.reset();
        Views.tap(order.binding.orderButton);
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mrpAndSavingsShowOnlyWhenTheMrpIsAboveThePrice() throws Exception {
        HomeStoreActivity activity = openStore("stubs/server/data/store");
        RecyclerView list = waitForList(activity.findViewById(android.R.id.content), 2);
        ProductDetailsFragment discounted = openDetails(activity, list, 0);
        assertTrue(discounted.binding.mrpText.isShown());
        // The first product's MRP of 500 lies above its price, so the MRP and savings lines both
        // show.
        assertTrue(discounted.binding.mrpText.getText().toString().endsWith(" 500"));
        assertTrue(discounted.binding.savingsText.getText().toString(), discounted.binding.savingsText.getText().toString().startsWith("You save"));

        // A new activity is built because the first one's container now holds the first product's
        // details.
        activity = Robolectric.buildActivity(HomeStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeStoreActivity.class)).setup().get();
        list = waitForList(activity.findViewById(android.R.id.content), 2);
        ProductDetailsFragment full = openDetails(activity, list, 1);
        assertTrue(full.binding.titleText.isShown());
        // The second product is sold at its MRP, so both lines are gone.
        assertEquals(View.GONE, full.binding.mrpText.getVisibility());
        assertEquals(View.GONE, full.binding.savingsText.getVisibility());
    }

    @Test
    public void emptyStoreShowsTheEmptyState() throws Exception {
        HomeStoreActivity activity = openStore("stubs/server/data/store/empty");
        StoreFragment2 store = null;
        // Waits until the store fragment has a view and its list has stopped being VISIBLE; if
        // neither happens, store can still be null and the assertion below throws.
        for (int i = 0; i < 100 && (store == null || store.binding.recyclerView.getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            store = findStore(activity);
            Thread.sleep(20);
        }
        assertEquals(View.GONE, store.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, store.binding.emptyState.getRoot().getVisibility());
    }

    /** HomeFragment's store tile: new Intent(getContext(), HomeStoreActivity.class), with a logged-in user. */
    private HomeStoreActivity openStore(String data) throws Exception {
        backend.start(Paths.get(data));
        ScreenWalker.saveLoggedInUser("7");
        return Robolectric.buildActivity(HomeStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeStoreActivity.class)).setup().get();
    }

    private static StoreFragment2 findStore(HomeStoreActivity activity) {
        // Checks each fragment's own child fragments before the fragment itself, only one level
        // deep, and only fragments that have a view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof StoreFragment2 && child.getView() != null) {
                    return (StoreFragment2) child;
                }
            }
            if (f instanceof StoreFragment2 && f.getView() != null) {
                return (StoreFragment2) f;
            }
        }
        return null;
    }

    private static ProductDetailsFragment openDetails(HomeStoreActivity activity, RecyclerView list, int position) {
        // scrollToPosition only records the target; the relayout binds the row, without which
        // findViewHolderForAdapterPosition returns null. card_view_3 is the part of the row that
        // is tapped.
        list.scrollToPosition(position);
        relayout(list);
        Views.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_view_3));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(details), details instanceof ProductDetailsFragment);
        return (ProductDetailsFragment) details;
    }

    static String rowText(RecyclerView list, int position) {
        list.scrollToPosition(position);
        relayout(list);
        return Views.text(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * requestLayout only schedules a pass; idling the main looper runs it.
     */
    static void relayout(RecyclerView list) {
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 rounds, each advancing 100 ms of looper time and sleeping 20 ms. It takes
     * the first shown RecyclerView whose adapter has at least count items and lays it out once
     * before returning. On timeout the message names the last adapter seen, or null if no list was
     * found.
     */
    static RecyclerView waitForList(View root, int count) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list = find(root);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= count) {
                relayout(list);
                return list;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no list with " + count + " rows; adapter " + (list == null ? null : list.getAdapter()));
    }

    static RecyclerView find(View view) {
        // Only a shown RecyclerView counts, so a hidden list earlier in the tree is passed over;
        // the first match in depth-first order wins.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
