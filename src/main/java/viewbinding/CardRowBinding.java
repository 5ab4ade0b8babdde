/*
 * One ViewBinding class covers three unrelated layouts, and each constructor fills one of them:
 * the explanation card, the price card, or the test-series screen that inflate builds. Each
 * constructor sets its own views and nulls every other field, so code must know which layout it
 * holds before it reads a field. getRoot returns the card when there is one and otherwise the
 * screen root, which keeps one root method valid for all three layouts.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.ToolbarBinding;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Views of a card row whose root is a CardView. Two rows use it: the explanation row of
 * ExplanationViewHolder (question number, web/math views, section card, status indicator and
 * button) and the price row of DetailViewHolder (discount, logo, MRP, price and buy button).
 * Fields the built row does not have stay null. TestSeriesFragment4 also uses it for its whole
 * screen (test_series_fragment4: search bar, list, empty and no-network blocks); then the card
 * fields are null and root is the screen's LinearLayout.
 */
public final class CardRowBinding implements ViewBinding {
    /**
     * Set for both card layouts and null for the screen; getRoot tests it to choose which root to
     * return.
     */
    public final CardView card;
    /**
     * Shared by both card layouts: it is the explanation row's button or the price row's buy
     * button.
     */
    public final Button button;
    public final TextView styledText;
    public final AdvancedWebView questionWebView;
    public final MathView questionMathView;
    public final TextView sectionText;
    public final CardView sectionCard;
    public final TextView questionNumber;
    public final View statusIndicator;

    public final TextView discountRange;
    public final ImageView logo;
    public final TextView mrpText;
    public final ImageView gifImage;
    public final TextView strikePriceText;
    public final LinearLayout priceLayout;
    public final TextView priceText;

    /**
     * Set only by the screen constructor; for the card layouts the root is card instead.
     */
    public final LinearLayout root;
    public final RelativeLayout searchBar;
    public final EditText searchInput;
    public final ImageView clearSearchButton;
    public final EmptyStateBinding emptyLayout;
    public final ToolbarBinding noNetworkLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Explanation-card constructor: it fills the nine card views and nulls the price and screen
     * fields.
     */
    public CardRowBinding(CardView card, Button button, TextView styledText,
            AdvancedWebView questionWebView, MathView questionMathView, TextView sectionText,
            CardView sectionCard, TextView questionNumber, View statusIndicator) {
        this.card = card;
        this.button = button;
        this.styledText = styledText;
        this.questionWebView = questionWebView;
        this.questionMathView = questionMathView;
        this.sectionText = sectionText;
        this.sectionCard = sectionCard;
        this.questionNumber = questionNumber;
        this.statusIndicator = statusIndicator;
        // Each constructor must assign every final field exactly once, so the groups a layout does
        // not use are set to null here.
        this.discountRange = null;
        this.logo = null;
        this.mrpText = null;
        this.gifImage = null;
        this.strikePriceText = null;
        this.priceLayout = null;
        this.priceText = null;
        this.root = null;
        this.searchBar = null;
        this.searchInput = null;
        this.clearSearchButton = null;
        this.emptyLayout = null;
        this.noNetworkLayout = null;
        this.swipeRefreshLayout = null;
        this.recyclerView = null;
    }

    /**
     * Price-card constructor: it fills the price views and the shared button; the explanation and
     * screen fields are null.
     */
    public CardRowBinding(CardView card, TextView discountRange, ImageView logo, TextView mrpText,
            ImageView gifImage, TextView strikePriceText, LinearLayout priceLayout,
            TextView priceText, Button button) {
        this.card = card;
        this.discountRange = discountRange;
        this.logo = logo;
        this.mrpText = mrpText;
        this.gifImage = gifImage;
        this.strikePriceText = strikePriceText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.button = button;
        this.styledText = null;
        this.questionWebView = null;
        this.questionMathView = null;
        this.sectionText = null;
        this.sectionCard = null;
        this.questionNumber = null;
        this.statusIndicator = null;
        this.root = null;
        this.searchBar = null;
        this.searchInput = null;
        this.clearSearchButton = null;
        this.emptyLayout = null;
        this.noNetworkLayout = null;
        this.swipeRefreshLayout = null;
        this.recyclerView = null;
    }

    /** The TestSeriesFragment4 screen; every card field is null. */
    public CardRowBinding(LinearLayout root, RelativeLayout searchBar, EditText searchInput,
            ImageView clearSearchButton, EmptyStateBinding emptyLayout, ToolbarBinding noNetworkLayout,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // root must not be null here, because getRoot falls back to it when card is null.
        this.root = root;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.clearSearchButton = clearSearchButton;
        this.emptyLayout = emptyLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        // card is null, so getRoot returns root for this layout.
        this.card = null;
        this.button = null;
        this.styledText = null;
        this.questionWebView = null;
        this.questionMathView = null;
        this.sectionText = null;
        this.sectionCard = null;
        this.questionNumber = null;
        this.statusIndicator = null;
        this.discountRange = null;
        this.logo = null;
        this.mrpText = null;
        this.gifImage = null;
        this.strikePriceText = null;
        this.priceLayout = null;
        this.priceText = null;
    }

    /** Inflates test_series_fragment4 for TestSeriesFragment4. */
    public static CardRowBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false leaves root detached for the caller to
        // place; the cast requires the layout's top element to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.test_series_fragment4, null, false);
        // The findViewById results are passed without null checks, so an id missing from
        // test_series_fragment4 leaves its field null instead of failing here; the two included
        // blocks are wrapped in their own bindings.
        return new CardRowBinding(root,
                root.findViewById(R.id.test_series_search_bar),
                root.findViewById(R.id.test_series_search_input),
                root.findViewById(R.id.test_series_clear_search),
                new EmptyStateBinding((RelativeLayout) root.findViewById(R.id.test_series_empty_layout), 0),
                new ToolbarBinding((LinearLayout) root.findViewById(R.id.test_series_no_network), 0),
                root.findViewById(R.id.test_series_swipe_refresh),
                root.findViewById(R.id.test_series_recycler));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The explanation and price cards return their CardView; the screen returns its
        // LinearLayout.
        return card != null ? card : root;
    }
}
