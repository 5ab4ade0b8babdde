/*
 * Builds the finance home screen from fragment_finance_home. onCreateView wraps the inflated
 * layout in Views. onViewCreated creates the fragment-scoped view models, sets the list layouts,
 * wires the buttons, draws any cached index data and posts the two SensexRefreshTask jobs. The
 * view models answer through the listener methods here: each hides its section when the data is
 * missing and otherwise gives its list a new adapter. Adapter taps come back through
 * viewShareDetail, readNow, shareWithoutLinkNews and openCourse. binding must be set in
 * onCreateView before any other method touches a view.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;

import com.tornevo.core.R;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.adapter.NewsActionListener;
import com.tornevo.core.adapter.PdfLoadRunnable;
import com.tornevo.core.adapter.TopGainerShareListener;
import com.tornevo.core.adapter.TopGainersAdapter;
import com.tornevo.core.adapter.TopLooserAdapter;
import com.tornevo.core.adapter.TopLooserListener;
import com.tornevo.core.adapter.TrendingNewsAdapter;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.FeaturedCoursesListener;
import screencallbacks.SensexDataListener;

/**
 * The home page of the finance app: the Sensex and Nifty ticker, top gainers, top losers and
 * trending news (SensexDataViewModel; cached lists show first, SensexRefreshTask 0), the featured
 * folder courses and featured courses (SensexRefreshTask 1), the main tile and the social, language
 * and testimonial buttons (HomeClickListener). A tapped share opens its detail page and a tapped
 * article opens in the in-app browser.
 */
public class FinanceMainHomeFragment extends BaseFragment implements SensexDataListener, FeaturedCoursesListener, listeners.FeaturedFolderCoursesListener,
        TopGainerShareListener, TopLooserListener, NewsActionListener {
    /**
     * Read once from RemoteConfig when the fragment object is created, so a later config change
     * does not reach this instance.
     */
    public final boolean showFeaturedFolderCourses = RemoteConfig.isFeaturedFolderCoursesInHome();
    public final boolean showFeaturedNormalCourses = RemoteConfig.isFeaturedNormalCoursesInHome();
    /**
     * Set in onCreateView; every later method reaches the views through it.
     */
    public Views binding;
    public Context activityContext;
    public FragmentActivity fragmentActivity;
    public SettingViewModel settingViewModel;
    public DashboardViewModel socialLinksProvider;
    public SensexDataViewModel sensexDataViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    /** The folder filter the main tile opens with. */
    public String newCourseFilter;
    /**
     * Holds the articles currently shown, at most ten. The news adapter is given this same list
     * object, not a copy of it.
     */
    public ArrayList<TrendingNew> trendingNewsList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finance_home, container, false);
        this.binding = new Views(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activityContext = requireContext();
        this.fragmentActivity = requireActivity();
        // ViewModelProvider(this) scopes each view model to this fragment rather than to the
        // activity.
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.socialLinksProvider = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.newCourseFilter = RemoteConfig.getFolderCoursesFilterOneKey();
        this.binding.mainTileTitle.setText(RemoteConfig.getMainTileTitleInHome());
        // The ticker, gainers, losers, news and featured folder lists scroll sideways; the
        // featured course list below stays vertical.
        for (RecyclerView list : new RecyclerView[]{this.binding.tickerList, this.binding.topGainersList,
                this.binding.topLoosersList, this.binding.trendingNewsList, this.binding.featuredFolderList}) {
            list.setLayoutManager(new LinearLayoutManager(this.activityContext, RecyclerView.HORIZONTAL, false));
        }
        this.binding.featuredCourseList.setLayoutManager(new LinearLayoutManager(this.activityContext));
        // A button's index in this array is the action code HomeClickListener gets. Slots 5 and 6
        // are null so the later buttons keep their codes: language is 0, linkedin 7, the main tile
        // 9, the news "more" link 12 and instagram 15.
        View[] buttons = {this.binding.languageButton, this.binding.youtube, this.binding.telegram, this.binding.twitter,
                this.binding.socialPage, null, null, this.binding.linkedin, this.binding.socialLinks,
                this.binding.includedBinding.containerLayout, this.binding.testimonials, this.binding.viewAllButton,
                this.binding.trendingNewsMore, this.binding.searchShares, this.binding.facebook, this.binding.instagram};
        for (int action = 0; action < buttons.length; action++) {
            // Null slots get no listener.
            if (buttons[action] != null) {
                buttons[action].setOnClickListener(new HomeClickListener(this, action));
            }
        }
        // Cached index data is drawn at once so the ticker is not blank while getSenNiftyData
        // fetches fresh values. Those values arrive through setSensexNiftyData again.
        if (this.sensexDataViewModel.getCachedSenNifty() != null) {
            setSensexNiftyData(this.sensexDataViewModel.getCachedSenNifty());
        }
        this.sensexDataViewModel.getSenNiftyData(this);
        // Posting to the main looper runs both tasks after onViewCreated returns, in the order
        // posted: task 0 before task 1.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SensexRefreshTask(this, 0));
        handler.post(new SensexRefreshTask(this, 1));
    }

    /** The Facebook page in the Facebook app when it is installed, else in the browser. */
    public static String getFacebookPageUrl(Context context) {
        // getPackageInfo throws NameNotFoundException when the Facebook app is not installed,
        // which selects the plain web address. When it succeeds, the address is wrapped in the
        // app's fb scheme link.
        String pageUrl = "https://www.facebook.com/examplechannel";
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://facewebmodal/f?href=" + pageUrl;
        } catch (PackageManager.NameNotFoundException e) {
            return pageUrl;
        }
    }

    /** The indexes run twice back to back, so the ticker can keep scrolling past the first set. */
    @Override
    public void setSensexNiftyData(SensexNiftyResponseModel sensexNifty) {
        // The answer may arrive after the fragment has left its activity, and isAdded stops it
        // there. Null or empty data leaves the current ticker unchanged.
        if (!isAdded() || AppUtils.isNullOrEmpty(sensexNifty)) {
            return;
        }
        // For example, the indexes [Sensex, Nifty] become [Sensex, Nifty, Sensex, Nifty].
        ArrayList items = new ArrayList(sensexNifty);
        items.addAll(sensexNifty);
        // Each answer installs a new adapter, replacing the previous ticker contents.
        this.binding.tickerList.setAdapter(new PdfLoadRunnable(this.fragmentActivity, items));
    }

    @Override
    public void setTopGainersData(List<TopGainerX> topGainers) {
        // Null or empty data hides the whole section and keeps the old adapter; non-empty data
        // shows the section and replaces the adapter.
        boolean empty = AppUtils.isNullOrEmpty(topGainers);
        this.binding.topGainersLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            TopGainersAdapter adapter = new TopGainersAdapter(this.fragmentActivity, this, true);
            // The list is copied, so later changes to the caller's list do not reach the adapter.
            adapter.items = new ArrayList<>(topGainers);
            this.binding.topGainersList.setAdapter(adapter);
        }
    }

    @Override
    public void setTopLoosersData(List<TopLooser> topLoosers) {
        boolean empty = AppUtils.isNullOrEmpty(topLoosers);
        this.binding.topLoosersLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            TopLooserAdapter adapter = new TopLooserAdapter(this.fragmentActivity, this, true);
            adapter.items = new ArrayList<>(topLoosers);
            this.binding.topLoosersList.setAdapter(adapter);
        }
    }

    /** At most ten articles show; "more" opens the whole list (HomeClickListener 12). */
    @Override
    public void setTrendingNewsData(List<TrendingNew> trendingNews) {
        boolean empty = AppUtils.isNullOrEmpty(trendingNews);
        this.binding.trendingNewsLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // subList is only a view of the caller's list, so it is copied into a new list. For
            // example, 25 articles keep the first 10, and 4 articles keep all 4.
            this.trendingNewsList = new ArrayList<>(trendingNews.subList(0, Math.min(trendingNews.size(), 10)));
            TrendingNewsAdapter adapter = new TrendingNewsAdapter(this.fragmentActivity, this);
            adapter.items = this.trendingNewsList;
            this.binding.trendingNewsList.setAdapter(adapter);
        }
    }

    @Override
    public void setCommoditiesData(List<CommoditiesModel> commodities) {
        // The home page asks only for indexes, gainers, losers and news (DeferredViewTask 1).
        throw new UnsupportedOperationException("setCommoditiesData");
    }

    @Override
    public void setCurrencies(List<CurrencyModel> currencies) {
        throw new UnsupportedOperationException("setCurrencies");
    }

    @Override
    public void setFeaturedStocksData(FeatureStocksDataModel featuredStocks) {
        throw new UnsupportedOperationException("setFeaturedStocksData");
    }

    @Override
    public void setSearchData(List<AllShareModel> shares) {
        throw new UnsupportedOperationException("setSearchData");
    }

    public void setFeaturedFolderCourses(List<CourseModel> courses) {
        showCourses(this.binding.featuredFolderLayout, this.binding.featuredFolderList, courses, true);
    }

    @Override
    public void setFeaturedCourses(List<CourseModel> courses) {
        showCourses(this.binding.featuredCourseLayout, this.binding.featuredCourseList, courses, false);
    }

    /**
     * Both featured rows share this method, and folders decides whether a tap opens a folder or a
     * course. It does nothing once the fragment is detached, and a null or empty list hides the
     * section.
     */
    private void showCourses(View layout, RecyclerView list, List<CourseModel> courses, boolean folders) {
        if (!isAdded()) {
            return;
        }
        boolean empty = AppUtils.isEmptyList(courses);
        layout.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Each call builds a new adapter over a copy of the list, replacing whatever the row
            // showed before.
            list.setAdapter(new CourseRowAdapter(this, new ArrayList<>(courses), folders));
        }
    }

    /** A folder opens its level courses; a course opens its page. */
    public void openCourse(CourseModel course, boolean folder) {
        if (folder) {
            // The chosen folder's id is stored as the course filter before the activity starts.
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // new value is already readable when the next screen starts.
            this.userPreferences.edit().putString("NEW_COURSE_FILTER", course.getId()).apply();
            startActivity(new Intent(this.activityContext, FolderLevelCoursesActivity.class));
        } else {
            openCourseOrAadhaar(course);
        }
    }

    @Override
    public void viewShareDetail(TopGainerX topGainer) {
        // Gainers and losers both open the same share page by ticker id.
        openShare(topGainer.getTicker_id());
    }

    @Override
    public void viewShareDetail(TopLooser topLooser) {
        openShare(topLooser.getTicker_id());
    }

    private void openShare(String tickerId) {
        // An empty ticker id opens nothing.
        if (tickerId.length() > 0) {
            Intent intent = new Intent(this.fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", tickerId);
            startActivity(intent);
        }
    }

    @Override
    public void readNow(TrendingNew trendingNew) {
        // When offline, a short toast shows and the in-app browser does not open.
        if (!AppUtils.isOnline(this.fragmentActivity)) {
            Toast.makeText(this.fragmentActivity, "No Internet", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this.fragmentActivity, NewsWebViewActivity.class);
        // The article's link and title travel as the "url" and "title" extras.
        intent.putExtra("url", trendingNew.getLink());
        intent.putExtra("title", trendingNew.getTitle());
        startActivity(intent);
    }

    @Override
    public void shareWithoutLinkNews(TrendingNew trendingNew) {
        // The shared text is a fixed prefix and the title, then the link on a new line.
        shareWithoutLink("\uD83C\uDF0D Market news: " + trendingNew.getTitle() + "\nDetails here:" + trendingNew.getLink());
    }

    /** Featured courses and folders: image and name; a tap opens it. */
    static final class CourseRowAdapter extends RecyclerView.Adapter<CourseRowAdapter.Holder> {
        /**
         * The fragment receives the taps, and items is the copy made by showCourses.
         */
        final FinanceMainHomeFragment fragment;
        final List<CourseModel> items;
        final boolean folders;

        CourseRowAdapter(FinanceMainHomeFragment fragment, List<CourseModel> items, boolean folders) {
            this.fragment = fragment;
            this.items = items;
            this.folders = folders;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CourseModel course = this.items.get(position);
            holder.name.setText(course.getCourseName());
            AppUtils.loadImage(holder.itemView.getContext(), holder.image, course.getCourseThumbnail());
            // The listener is set on every bind so that a recycled row opens the course it now
            // shows, not the one it showed before.
            holder.itemView.setOnClickListener(v -> this.fragment.openCourse(course, this.folders));
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView name;

            Holder(View view) {
                super(view);
                // The row's views are looked up once per holder; onBindViewHolder then only fills
                // them.
                this.image = (ImageView) view.findViewById(R.id.folder_image);
                this.name = (TextView) view.findViewById(R.id.folder_name);
            }
        }
    }

    /** The main tile, included in fragment_finance_home. */
    public static final class TileViews {
        public final LinearLayout containerLayout;

        public TileViews(View root) {
            // The included view must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            this.containerLayout = (LinearLayout) root;
        }
    }

    /** The views of fragment_finance_home. */
    public static final class Views {
        public final TileViews includedBinding;
        public final TextView mainTileTitle;
        public final View viewAllButton;
        public final RecyclerView tickerList;
        public final View topGainersLayout;
        public final RecyclerView topGainersList;
        public final View topLoosersLayout;
        public final RecyclerView topLoosersList;
        public final View trendingNewsLayout;
        public final RecyclerView trendingNewsList;
        public final View trendingNewsMore;
        public final View searchShares;
        public final View featuredFolderLayout;
        public final RecyclerView featuredFolderList;
        public final View featuredCourseLayout;
        public final RecyclerView featuredCourseList;
        public final View languageButton;
        public final View youtube;
        public final View telegram;
        public final View twitter;
        public final View socialPage;
        public final View linkedin;
        public final View socialLinks;
        public final View testimonials;
        public final View facebook;
        public final View instagram;

        /**
         * Each view is looked up once here, so the fragment reads fields instead of calling
         * findViewById again.
         */
        public Views(View root) {
            // The main tile is the root view of the include with id finance_main_tile.
            this.includedBinding = new TileViews(root.findViewById(R.id.finance_main_tile));
            this.mainTileTitle = (TextView) root.findViewById(R.id.finance_main_tile_title);
            this.viewAllButton = root.findViewById(R.id.finance_view_all);
            this.tickerList = (RecyclerView) root.findViewById(R.id.finance_ticker_list);
            this.topGainersLayout = root.findViewById(R.id.finance_top_gainers_layout);
            this.topGainersList = (RecyclerView) root.findViewById(R.id.finance_top_gainers_list);
            this.topLoosersLayout = root.findViewById(R.id.finance_top_loosers_layout);
            this.topLoosersList = (RecyclerView) root.findViewById(R.id.finance_top_loosers_list);
            this.trendingNewsLayout = root.findViewById(R.id.finance_trending_news_layout);
            this.trendingNewsList = (RecyclerView) root.findViewById(R.id.finance_trending_news_list);
            this.trendingNewsMore = root.findViewById(R.id.finance_trending_news_more);
            this.searchShares = root.findViewById(R.id.finance_search_shares);
            this.featuredFolderLayout = root.findViewById(R.id.finance_featured_folder_layout);
            this.featuredFolderList = (RecyclerView) root.findViewById(R.id.finance_featured_folder_list);
            this.featuredCourseLayout = root.findViewById(R.id.finance_featured_course_layout);
            this.featuredCourseList = (RecyclerView) root.findViewById(R.id.finance_featured_course_list);
            this.languageButton = root.findViewById(R.id.finance_language);
            this.youtube = root.findViewById(R.id.finance_youtube);
            this.telegram = root.findViewById(R.id.finance_telegram);
            this.twitter = root.findViewById(R.id.finance_twitter);
            this.socialPage = root.findViewById(R.id.finance_social_page);
            this.linkedin = root.findViewById(R.id.finance_linkedin);
            this.socialLinks = root.findViewById(R.id.finance_social_links);
            this.testimonials = root.findViewById(R.id.finance_testimonials);
            this.facebook = root.findViewById(R.id.finance_facebook);
            this.instagram = root.findViewById(R.id.finance_instagram);
        }
    }
}
