package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Paths;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.adapter.CardBindingViewHolder;
import com.tornevo.core.utils.SessionPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.ScreenWalker;
import start.Views;

/** After sign-up the user picks course categories; the choice is posted, stored and the home opens. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceCategoryTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void pickedCategoriesArePostedAndStored() throws Exception {
        backend.start(Paths.get("stubs/server/data/tools/prefs"));
        ScreenWalker.saveLoggedInUser("41");
        // Started as OpeningActivity does once sign-up returns.
        PreferenceCategoryActivity activity = Robolectric.buildActivity(PreferenceCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreferenceCategoryActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_14);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder banking = list.findViewHolderForAdapterPosition(1);
        Views.tap(((CardBindingViewHolder) banking).binding.container);
        Views.tap(activity.findViewById(R.id.submit_button_4));
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String sent = backend.server.received().get(1);
        assertTrue(sent, sent.startsWith("POST /post/user_category ") && sent.contains("user_id=41") && sent.contains("category=1%2C2"));
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("[1,2]", new SessionPrefs(RuntimeEnvironment.getApplication()).prefs.getString("app_category", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowReusedForAnUnchosenCategoryDropsTheChosenBackground() throws Exception {
        backend.start(Paths.get("stubs/server/data/tools/prefs"));
        ScreenWalker.saveLoggedInUser("41");
        PreferenceCategoryActivity activity = Robolectric.buildActivity(PreferenceCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreferenceCategoryActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_14);
        Views.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null, "the categories");
        // The row of General, the user's category, is reused for Banking, which is not chosen, as
        // the list does on scrolling.
        CardBindingViewHolder row = (CardBindingViewHolder) list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals(R.drawable.bg_card_view_2, shadowOf(row.binding.container.getBackground()).getCreatedFromResId());
    }
}
