/*
 * Maps the views a screen looked up into positional fields and into named fields chosen by the
 * kind code. The positional fields are always set. Named fields are set only for the kinds that
 * have a case in the switch; for every other kind they stay null.
 */
package holders;

/**
 * Holds the views of one inflated layout, as its screen looked them up. The root comes first and
 * the other views follow in the order the screen passed them; kind says which layout it is and so
 * which named fields the views also fill:
 * 9 course list, 10 coupon dialog, 13 course test series, 15 course categories, 16 create-test question, 17 blogs,
 * 18 store, 19 quiz test series, 20 recorded videos, 21 test series home, 22 subjective test
 * detail, 23 free courses, 26 thumbnail item.
 */
public final class BindingHolder {
    public final Object root;
    public final int kind;
    /** first is the root; second to fifth are the views passed after it. */
    public final Object first;
    /**
     * Each view passed after the root is held twice, once here and once in the matching firstView
     * to fourthView field.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /** firstView to fourthView are the views passed after the root. */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;

    /**
     * Set only by the constructor's switch. Any field a kind does not map stays null, and later
     * code may reassign it.
     */
    public Object button;
    public Object container;
    public Object couponEdit;
    public Object contentView;
    public Object emptyLayout;
    public Object frameLayout;
    public Object linearLayout;
    public Object lockIcon;
    public Object noDataLayout;
    public Object recyclerView;
    public Object refreshLayout;
    public Object scrollView;
    public Object swipeRefresh;
    public Object swipeRefreshLayout;
    public Object tabLayout;
    public Object tabsContainer;
    public Object thumbnail;
    public Object titleText;
    public Object titleView;
    public Object viewPager;

    public BindingHolder(Object root, Object second, Object third, Object fourth, int kind) {
        // The four-view form passes null for fifth, so a kind that maps fifth gets null in that
        // named field.
        this(root, second, third, fourth, null, kind);
    }

    public BindingHolder(Object root, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.root = root;
        this.kind = kind;
        this.first = root;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstView = second;
        this.secondView = third;
        this.thirdView = fourth;
        this.fourthView = fifth;
        // For example, kind 15 with views a, b, c, d after the root gives frameLayout a, viewPager
        // b, swipeRefreshLayout c and tabLayout d.
        switch (kind) {
            // Kinds with no case, such as 9, 21 and 22, fall through and keep only the positional
            // fields.
            case 10:
                // Only the third view gets a name for this kind; the second is still reachable as
                // second or firstView.
                this.couponEdit = third;
                break;
            case 13:
                this.noDataLayout = second;
                this.swipeRefreshLayout = third;
                this.recyclerView = fourth;
                break;
            case 15:
                this.frameLayout = second;
                this.viewPager = third;
                this.swipeRefreshLayout = fourth;
                this.tabLayout = fifth;
                break;
            case 16:
                this.button = second;
                this.contentView = third;
                this.recyclerView = fourth;
                break;
            case 17:
                this.recyclerView = second;
                this.titleView = third;
                this.contentView = fourth;
                this.refreshLayout = fifth;
                break;
            case 18:
                this.container = second;
                this.tabLayout = third;
                this.viewPager = fourth;
                this.tabsContainer = fifth;
                break;
            case 19:
                this.scrollView = second;
                this.linearLayout = third;
                this.swipeRefresh = fourth;
                this.recyclerView = fifth;
                break;
            case 20:
                // The third view gets no name for this kind.
                this.emptyLayout = second;
                this.recyclerView = fourth;
                this.swipeRefresh = fifth;
                break;
            case 23:
                this.frameLayout = second;
                this.titleView = third;
                this.tabLayout = fourth;
                this.viewPager = fifth;
                break;
            case 26:
                // The fifth view gets no name for this kind.
                this.thumbnail = second;
                this.lockIcon = third;
                this.titleText = fourth;
                break;
        }
    }
}
