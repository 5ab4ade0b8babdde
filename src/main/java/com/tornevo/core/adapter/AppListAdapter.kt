/*
 * Runs many different list screens through one RecyclerView adapter, with the integer viewType
 * fixed by whichever constructor was called. That mode decides which layout onCreateViewHolder
 * inflates, where getItemCount finds the rows and which bind method onBindViewHolder calls. The
 * two untyped fields source and auxiliary hold, depending on the mode, the row list, a CourseModel
 * whose nested lists are the rows, the owning screen or listener, an AsyncListDiffer, a Context or
 * a label string. Every accessor casts them back, so a mode only works when its constructor stored
 * exactly what its getItemCount and bind method read. Modes 7, 12 and 23 also use per-row types,
 * where a null entry becomes a placeholder row; setData and addData replace or extend the rows and
 * then refresh the whole list.
 */
package com.tornevo.core.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.LongClickListener
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.OttCourseDetailPage
import com.tornevo.core.activity.PDFDynamicCategoryActivity
import com.tornevo.core.fragment.BaseFragment
import com.tornevo.core.fragment.DoubtsFragment
import com.tornevo.core.fragment.FolderCourseChatRoomFragment
import com.tornevo.core.fragment.FolderCourseFragment3
import com.tornevo.core.fragment.MyFilesFragment
import com.tornevo.core.fragment.ShortsFragment
import com.tornevo.core.model.CategorizedBookDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.EncryptedRecordModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.FolderCourseChatRoomModel
import com.tornevo.core.model.HlsQualityModel
import com.tornevo.core.model.IndexesModel
import com.tornevo.core.model.Item
import com.tornevo.core.model.LiveVideoModel
import com.tornevo.core.model.NavDrawerModel
import com.tornevo.core.model.NavDrawerType
import com.tornevo.core.model.QuickLinkDataModel
import com.tornevo.core.model.ShortsDataModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.SubCategoryDataModel
import com.tornevo.core.model.TestNavModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestOmrResultAttemptModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.SessionPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.tornevo.core.databinding.PlaceholderLayoutBinding
import de.hdodenhof.circleimageview.CircleImageView
import com.tornevo.core.fragment.FeedFragment
import com.tornevo.core.databinding.FeedItemBinding
import im.delight.android.webview.AdvancedWebView
import io.github.kexanie.library.MathView
import app.config.RemoteConfig
import com.tornevo.core.databinding.QuickLinkBinding
import com.tornevo.core.databinding.ListItemBinding
import listeners.IndexedClickListener
import logging.Logger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * There is no primary constructor, so every secondary constructor must assign the val viewType
 * itself; Kotlin rejects a constructor that leaves it unset.
 */
class AppListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Depending on the mode this is the row list, a CourseModel, the owning activity or fragment,
     * or the buy-button label (mode 19). It is typed Any?, so a value that doesn't match the cast
     * used for the current mode throws on the first getItemCount or bind.
     */
    @JvmField var source: Any? = null
    /**
     * Depending on the mode this is a listener, a Context (mode 13), the row list (modes 6, 18 and
     * 20, and the names in mode 4) or an AsyncListDiffer (modes 8, 9, 14, 19 and 24 and above).
     * setData overwrites it.
     */
    @JvmField var auxiliary: Any? = null

    // Selects which of the screens sharing this adapter is being bound.
    val viewType: Int

    constructor(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * General form for modes without a dedicated constructor, such as 0, 1, 16, 21, 22 and 23,
     * whose accessors read the rows from source. In mode 23, auxiliary must be the TestOmrModel
     * that bindTestResultItem reads.
     */
    constructor(list: List<*>?, listener: Any?, viewType: Int) {
        this.viewType = viewType
        this.source = list
        this.auxiliary = listener
    }

    /**
     * Mode 24 falls to the else branches everywhere. The listener is cast to
     * CustomAppCompatActivity, so any other implementation throws here. Rows live in the
     * AsyncListDiffer, which is built on this adapter so that the list updates it computes are
     * sent back here.
     */
    constructor(listener: EncryptedRecordDownloadListener?) {
        this.viewType = 24
        this.source = listener as CustomAppCompatActivity?
        this.auxiliary = AsyncListDiffer(this, lazy { EncryptedRecordDiffCallback() }.value)
    }

    /**
     * Mode 10: source is the list of stream qualities shown as buttons, and auxiliary keeps the
     * listener.
     */
    constructor(list: List<HlsQualityModel>, listener: HlsQualityClickListener?) {
        this.viewType = 10
        this.source = list
        this.auxiliary = listener
    }

    /**
     * Mode 12: the listener must be a BaseFragment or the cast throws. Rows start as an empty list
     * that addData appends to, and a null entry there becomes the placeholder row.
     */
    constructor(activity: FragmentActivity, listener: CourseItemListener?) {
        this.viewType = 12
        this.auxiliary = listener as BaseFragment?
        this.source = ArrayList<IndexesModel?>()
    }

    /**
     * Mode 14: the activity goes in source. The drawer entries live only in the differ, so
     * getItemCount and bindNavDrawerItem both read currentList.
     */
    constructor(activity: MainActivity?) {
        this.viewType = 14
        this.source = activity
        this.auxiliary = AsyncListDiffer(this, lazy { NavDrawerDiffCallback() }.value)
    }

    /**
     * Mode 8: the chat-room fragment goes in source, and rows come from the differ's currentList.
     */
    constructor(activity: FolderCourseChatRoomFragment?) {
        this.viewType = 8
        this.source = activity
        this.auxiliary = AsyncListDiffer(this, lazy { FolderCourseChatRoomDiffCallback() }.value)
    }

    /**
     * Mode 9: the fragment goes in source, and course rows come from a differ compared with
     * CourseDiffCallback.
     */
    constructor(activity: FolderCourseFragment3?) {
        this.viewType = 9
        this.source = activity
        this.auxiliary = AsyncListDiffer(this, lazy { CourseDiffCallback() }.value)
    }

    /**
     * Mode 18: the fragment must stay in source, because bindShortItem reaches its proxy cache
     * through holder.adapter.source. The rows sit in auxiliary, start empty and are replaced
     * through setData.
     */
    constructor(fragment: ShortsFragment?) {
        this.viewType = 18
        this.source = fragment
        this.auxiliary = ArrayList<ShortsDataModel>()
    }

    /**
     * Mode 17: video items go in source, and the optional per-item callback is stored in
     * auxiliary.
     */
    constructor(items: List<Item>, listener: ((Item) -> Unit)?) {
        this.viewType = 17
        this.source = items
        this.auxiliary = listener
    }

    /**
     * Mode 6: the listener must be a BaseFragment. Folder and course rows live in auxiliary and
     * are filled by setData.
     */
    constructor(listener: CourseDetailsListener?) {
        this.viewType = 6
        this.source = listener as BaseFragment?
        this.auxiliary = ArrayList<CourseModel>()
    }

    /**
     * Mode 3: the rows are model.subscriptions. The three CourseModel overloads differ only by
     * their second parameter type, which picks modes 3, 15 or 2.
     */
    constructor(model: CourseModel, listener: SubscriptionPlanListener) {
        this.viewType = 3
        this.source = model
        this.auxiliary = listener
    }

    /**
     * Mode 15: the rows are model.subscriptions again, but they use the OTT layout and binding.
     */
    constructor(model: CourseModel, activity: OttCourseDetailPage?) {
        this.viewType = 15
        this.source = model
        this.auxiliary = activity
    }

    /**
     * Mode 2: the rows are model.pricingPlans, one row per plan.
     */
    constructor(model: CourseModel, listener: CoursePlanListener) {
        this.viewType = 2
        this.source = model
        this.auxiliary = listener
    }

    /**
     * Mode 5: the comments go in source, and the fragment is kept in auxiliary.
     */
    constructor(doubtComments: List<DoubtCommentDataModel>, listener: DoubtsFragment?) {
        this.viewType = 5
        this.source = doubtComments
        this.auxiliary = listener
    }

    /**
     * Mode 19: RemoteConfig is read once, here, and the result is stored in source as the label
     * for unpaid courses. A later change in remote config doesn't reach an existing adapter.
     * Course rows come from the differ.
     */
    constructor() {
        this.viewType = 19
        val diffCallback = lazy { CourseDiffCallback() }
        this.source = RemoteConfig.getBuyButtonText()
        this.auxiliary = AsyncListDiffer(this, diffCallback.value)
    }

    /**
     * Mode 20: the activity in source supplies colours and strings while binding, and the rows in
     * auxiliary are filled by setData.
     */
    constructor(activity: PDFDynamicCategoryActivity?) {
        this.viewType = 20
        this.source = activity
        this.auxiliary = ArrayList<StudyModel>()
    }

    /**
     * Mode 11 uses the reverse layout from most modes: the rows are in source and are extended by
     * addData, while the fragment is in auxiliary.
     */
    constructor(fragment: MyFilesFragment?) {
        this.viewType = 11
        this.auxiliary = fragment
        this.source = ArrayList<QuickLinkDataModel>()
    }

    /**
     * Mode 13: the Context is kept in auxiliary and is used for inflating rows, loading thumbnails
     * and reading strings, so it must remain valid while the list is shown.
     */
    constructor(context: Context?, videoList: List<LiveVideoModel>?) {
        this.viewType = 13
        this.auxiliary = context
        this.source = videoList
    }

    /**
     * Mode 7: the feed starts empty in source, and addData appends to it. Null entries become
     * placeholder rows through getItemViewType.
     */
    constructor(fragment: FeedFragment?) {
        this.viewType = 7
        this.source = ArrayList<FeedDataModel?>()
        this.auxiliary = fragment
    }

    /**
     * The outer when switches on the adapter's mode (this.viewType), not on the parameter. The
     * parameter, which comes from getItemViewType, only matters inside modes 7, 12 and 23, where 0
     * means a real row and anything else means the placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                // Modes 0 and 21 inflate the same layout and fetch the same three children. Mode
                // 21 additionally forces full-width, wrap-height RecyclerView layout params.
                val view = LayoutInflater.from(parent.context).inflate(2131558667, parent, false)
                CategoryViewHolder(view).apply {
                    this.card = view.findViewById(2131362142)
                    this.title = view.findViewById(2131362145)
                    this.badge = view.findViewById(2131362143)
                }
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558776, parent, false)
                ExamCategoryViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558696, parent, false)
                PricingPlanViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558697, parent, false)
                SubscriptionViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558735, parent, false)
                NoteViewHolder(view)
            }
            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558754, parent, false)
                DoubtCommentViewHolder(view)
            }
            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558838, parent, false)
                FolderViewHolder(view)
            }
            7 -> {
                // Mode 7 with row type 0 is a real feed entry. Its children are looked up one by
                // one, in the same order a generated ViewBinding bind would use, before
                // FeedItemBinding is built.
                if (viewType == 0) {
                    val view = LayoutInflater.from(parent.context).inflate(2131558841, parent, false)
                    // missingId is advanced before each lookup, so when a lookup returns null and
                    // the nesting falls through, the exception names that exact child. The
                    // LinearLayout lookup is only checked for presence and is not passed to the
                    // binding.
                    var missingId = 2131362413
                    val description = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362413) as TextView?
                    if (description != null) {
                        missingId = 2131362668
                        val timeText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362668) as TextView?
                        if (timeText != null) {
                            missingId = 2131362669
                            val image = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362669) as RoundedImageView?
                            if (image != null) {
                                missingId = 2131362673
                                val title = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362673) as TextView?
                                if (title != null) {
                                    // The inflated root must be a CardView, or this cast throws
                                    // ClassCastException. It is passed to FeedItemBinding twice,
                                    // which is why bindFeedItem can cast both root and card to
                                    // CardView.
                                    val card = view as CardView
                                    missingId = 2131363523
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363523) as LinearLayout?) != null) {
                                        missingId = 2131364019
                                        val icon = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131364019) as ImageView?
                                        if (icon != null) {
                                            missingId = 2131364022
                                            val moreLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131364022) as RelativeLayout?
                                            if (moreLayout != null) {
                                                val binding = FeedItemBinding(
                                                    card, description, timeText, image, title, card,
                                                    icon, moreLayout
                                                )
                                                return FeedViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This is reached only when one of the nested lookups returned null.
                    // getResourceName turns missingId into a readable name for the message.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                } else {
                    // A null feed entry (row type 1) gets the placeholder layout, and bindFeedItem
                    // leaves it unbound.
                    val view = LayoutInflater.from(parent.context).inflate(2131559088, parent, false)
                    EmptyViewHolder(view)
                }
            }
            8 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558845, parent, false)
                ChatRoomViewHolder(view)
            }
            9 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558861, parent, false)
                CourseChatViewHolder(view)
            }
            10 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559311, parent, false)
                HlsQualityViewHolder(view)
            }
            11 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559038, parent, false)
                // Mode 11 uses the same lookup pattern. The root must be a RelativeLayout, and the
                // LinearLayout is checked for presence only.
                var missingId = 2131362893
                val image = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362893) as RoundedImageView?
                if (image != null) {
                    missingId = 2131363050
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363050) as LinearLayout?) != null) {
                        val layout = view as RelativeLayout
                        missingId = 2131364461
                        val title = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131364461) as TextView?
                        if (title != null) {
                            // The RelativeLayout root is passed twice. bindQuickLinkItem casts
                            // both root and clickArea to RelativeLayout.
                            val binding = QuickLinkBinding(layout, image, layout, title, 25)
                            val quickLinkHolder = QuickLinkViewHolder(layout)
                            // The holder is built from the bare layout and receives its binding
                            // afterwards. bindQuickLinkItem reads holder.binding, so this
                            // assignment must happen before the holder is returned.
                            quickLinkHolder.binding = binding
                            return quickLinkHolder
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Mode 12: row type 0 is a real index entry. Types 1 and above take identical
            // placeholder branches.
            12 -> {
                when (viewType) {
                    0 -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131558843, parent, false)
                        IndexViewHolder(view)
                    }
                    1 -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131559088, parent, false)
                        val addHolder = AddIndexViewHolder(view)
                        // The binding returned here is discarded. Generated bind methods throw
                        // when a required child is missing, so the call only checks the
                        // placeholder layout.
                        PlaceholderLayoutBinding.bind(view)
                        addHolder
                    }
                    else -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131559088, parent, false)
                        val addHolder = AddIndexViewHolder(view)
                        PlaceholderLayoutBinding.bind(view)
                        addHolder
                    }
                }
            }
            13 -> {
                // This inflates with the Context stored in auxiliary instead of the parent's, so
                // auxiliary must hold a Context or the cast throws.
                val view = LayoutInflater.from(auxiliary as Context).inflate(2131559397, parent, false)
                LiveVideoViewHolder(view).apply {
                    this.binding = ListItemBinding.bind(view)
                }
            }
            14 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559203, parent, false)
                NavDrawerViewHolder(view)
            }
            15 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559242, parent, false)
                OttSubscriptionViewHolder(view)
            }
            16 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558784, parent, false)
                ProductCategoryViewHolder(view)
            }
            17 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559092, parent, false)
                YoutubeVideoViewHolder(view)
            }
            18 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559307, parent, false)
                // The holder keeps a reference to this adapter, which bindShortItem uses to reach
                // the fragment stored in source.
                ShortsViewHolder(this, view)
            }
            19 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558765, parent, false)
                CourseViewHolder(view)
            }
            20 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559091, parent, false)
                StudyViewHolder(view)
            }
            21 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558667, parent, false)
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                SubCategoryViewHolder(view).apply {
                    this.card = view.findViewById(2131362142)
                    this.title = view.findViewById(2131362145)
                    this.badge = view.findViewById(2131362143)
                }
            }
            22 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558802, parent, false)
                QuizNavViewHolder(view).apply {
                    this.question = view.findViewById(2131364296)
                    this.number = view.findViewById(2131364294)
                    this.container = view.findViewById(2131364283)
                    this.incorrectIcon = view.findViewById(2131364297)
                }
            }
            // Mode 23: a non-null attempt (type 0) gets the result layout, and null entries get
            // the placeholder.
            23 -> {
                when (viewType) {
                    0 -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131559353, parent, false)
                        TestResultViewHolder(view)
                    }
                    else -> {
                        val view = LayoutInflater.from(parent.context).inflate(2131559088, parent, false)
                        val emptyHolder = EmptyViewHolder(view)
                        PlaceholderLayoutBinding.bind(view)
                        emptyHolder
                    }
                }
            }
            else -> {
                // Any mode outside 0–23, including the 24 set by the encrypted-record constructor,
                // uses this holder.
                val view = LayoutInflater.from(parent.context).inflate(2131559311, parent, false)
                EncryptedRecordViewHolder(view)
            }
        }
    }

    /**
     * Modes 7, 12 and 23 pass the holder uncast, because it may be a placeholder. Their bind
     * methods check the type themselves, while every other mode casts to the holder its
     * onCreateViewHolder branch creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> bindCategoryItem(holder as CategoryViewHolder, position)
            1 -> bindExamCategoryItem(holder as ExamCategoryViewHolder, position)
            2 -> bindPricingPlanItem(holder as PricingPlanViewHolder, position)
            3 -> bindCourseSubscriptionItem(holder as SubscriptionViewHolder, position)
            4 -> bindNotesBooksItem(holder as NoteViewHolder, position)
            5 -> bindDoubtItem(holder as DoubtCommentViewHolder, position)
            6 -> bindFolderItem(holder as FolderViewHolder, position)
            7 -> bindFeedItem(holder, position)
            8 -> bindChatRoomItem(holder as ChatRoomViewHolder, position)
            9 -> bindMyCourseChatItem(holder as CourseChatViewHolder, position)
            10 -> bindHLSQualityItem(holder as HlsQualityViewHolder, position)
            11 -> bindQuickLinkItem(holder as QuickLinkViewHolder, position)
            12 -> bindIndexesItem(holder, position)
            13 -> bindLiveVideoItem(holder as LiveVideoViewHolder, position)
            14 -> bindNavDrawerItem(holder as NavDrawerViewHolder, position)
            15 -> bindOTTSubscriptionItem(holder as OttSubscriptionViewHolder, position)
            16 -> bindProductCategoryItem(holder as ProductCategoryViewHolder, position)
            17 -> bindYoutubeVideoItem(holder as YoutubeVideoViewHolder, position)
            18 -> bindShortItem(holder as ShortsViewHolder, position)
            19 -> bindProductCourseItem(holder as CourseViewHolder, position)
            20 -> bindSubCategoryItem(holder as StudyViewHolder, position)
            21 -> bindSubCategoryItem2(holder as SubCategoryViewHolder, position)
            22 -> bindQuizItem(holder as QuizNavViewHolder, position)
            23 -> bindTestResultItem(holder, position)
            else -> {
                // Rows come from the differ's currentList, so position refers to the last list the
                // differ committed. The button shows the quality string, and its listener gets 19,
                // this adapter and the record.
                val holder = holder as EncryptedRecordViewHolder
                val item2 = (auxiliary as AsyncListDiffer<*>).currentList[position] as EncryptedRecordModel

                with(holder.binding) {
                    (button as Button).text = item2.quality
                    (button as Button).setOnClickListener(ActionClickListener(19, this@AppListAdapter, item2))
                }
            }
        }
    }

    /**
     * Each branch must count the same collection its bind method indexes, or binding overruns or
     * skips rows. Modes 2, 3 and 15 count lists nested in the CourseModel, modes 6, 18 and 20
     * count auxiliary, and the differ modes count currentList.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (source as List<CategorizedBookDataModel>).size
            1 -> (source as ArrayList<CourseCategoryItem?>).size
            // A CourseModel with three pricing plans gives three rows, whose positions 0–2 index
            // model.pricingPlans in bindPricingPlanItem.
            2 -> (source as CourseModel).pricingPlans.size
            3 -> (source as CourseModel).subscriptions.size
            4 -> (source as ArrayList<*>).size
            5 -> (source as List<DoubtCommentDataModel>).size
            // Mode 6 counts auxiliary, so the list stays empty until setData supplies rows.
            6 -> (auxiliary as ArrayList<*>).size
            7 -> (source as ArrayList<*>).size
            8 -> (auxiliary as AsyncListDiffer<*>).currentList.size
            9 -> (auxiliary as AsyncListDiffer<*>).currentList.size
            10 -> (source as List<HlsQualityModel>).size
            // The row count is 0 when AppUtils.isListEmpty reports the list empty, and the list
            // size otherwise. The cast already fails if source is null.
            11 -> {
                val savedMainCategoryList = source as ArrayList<*>
                if (AppUtils.isListEmpty(
                        savedMainCategoryList
                    )
                ) 0 else savedMainCategoryList.size
            }

            12 -> (source as List<IndexesModel>).size
            13 -> (source as List<LiveVideoModel>).size
            14 -> (auxiliary as AsyncListDiffer<*>).currentList.size
            15 -> (source as CourseModel).subscriptions.size
            16 -> (source as ArrayList<*>).size
            17 -> (source as List<Item>).size
            18 -> (auxiliary as ArrayList<*>).size
            19 -> (auxiliary as AsyncListDiffer<*>).currentList.size
            20 -> (auxiliary as ArrayList<*>).size
            21 -> (source as List<SubCategoryDataModel>).size
            22 -> (source as ArrayList<TestNavModel>).size
            23 -> (source as List<TestOmrResultAttemptModel>).size
            else -> (auxiliary as AsyncListDiffer<*>).currentList.size
        }
    }

    /**
     * Only modes 7, 12 and 23 have per-row types. A null entry gives 1 (placeholder) and any other
     * entry gives 0, so [a, null, b] yields 0, 1, 0. Other modes return the default, which
     * onCreateViewHolder ignores.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            7 -> {
                val arrayList = source as ArrayList<*>
                if (arrayList[position] == null) 1 else 0
            }

            12 -> {
                val listOfIndexes = source as List<IndexesModel?>
                if (listOfIndexes[position] == null) 1 else 0
            }

            23 -> {
                val testResultModel = source as List<TestOmrResultAttemptModel?>
                if (testResultModel[position] == null) 1 else 0
            }

            else -> super.getItemViewType(position)
        }
    }

    // View Holder Binding Functions
    private fun bindCategoryItem(holder: CategoryViewHolder, position: Int) {
        // The row shows the category name. A click goes to ItemClickDispatcher with the position,
        // code 1 and this adapter.
        val item = (source as List<CategorizedBookDataModel>)[position]
        with(holder) {
            title.text = item.category
            card.setOnClickListener(ItemClickDispatcher(position, 1, this@AppListAdapter))
        }
    }

    /**
     * Binds one entry of model.subscriptions. The currency symbol comes from the whole
     * CourseModel, not from the subscription.
     */
    private fun bindCourseSubscriptionItem(holder: SubscriptionViewHolder, position: Int) {
        val model = source as CourseModel
        val item = model.subscriptions[position] as CourseSubscriptionModel
        val binding = holder.binding
        with(binding) {
            (contentView as TextView).text = item.name
            val priceText = detailView as TextView
            // The price is the currency symbol plus the UI price built from price and
            // price_without_gst. The footer below uses "months" when validity_type is blank, so
            // validity 6 with a blank type reads "6 months".
            priceText.text =
                (AppUtils.getCurrencySymbol(priceText.context, model) + " " + AppUtils.getUIPrice(item.price, item.price_without_gst, false))
            (footerView as TextView).text =
                "${item.validity} ${if (AppUtils.isBlank(item.validity_type)) "months" else item.validity_type}"
            val discountText = tagText as TextView
            val mrpText = noteText as TextView
            // The MRP and discount appear only when the MRP is strictly above the shown price. It
            // is hidden when blank, "0", numerically at or below the price, or equal to the raw
            // price string. The blank test comes first, so short-circuiting keeps parseDouble away
            // from blank values; a non-numeric MRP throws NumberFormatException. For example, MRP
            // "999" over price "799" shows a struck "999/-".
            if (AppUtils.isBlank(item.mrp) || item.mrp == "0" || java.lang.Double.parseDouble(item.mrp) <= java.lang.Double.parseDouble(
                    AppUtils.getUIPrice(item.price, item.price_without_gst, false)
                ) || item.mrp == item.price
            ) {
                mrpText.visibility = View.GONE
                discountText.visibility = View.GONE
            } else {
                mrpText.visibility = View.VISIBLE
                discountText.visibility = View.VISIBLE
                mrpText.text =
                    (AppUtils.getCurrencySymbol(priceText.context, model) + " " + item.mrp + "/-")
                // OR-ing the strike-through flag keeps the text's other paint flags, such as
                // anti-aliasing.
                mrpText.paintFlags = mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discountText.text = AppUtils.getDiscountText(
                    item.mrp,
                    AppUtils.getUIPrice(item.price, item.price_without_gst, false)
                )
            }

            (root as LinearLayout).setOnClickListener(ClickActionListener2(16, this@AppListAdapter, item))
        }
    }

    /**
     * Names come from auxiliary and statuses from source, paired by index. The count comes from
     * source, so auxiliary must be at least as long. Position 0 with "Physics" and "Done" reads
     * "1. Physics - Done".
     */
    private fun bindNotesBooksItem(holder: NoteViewHolder, position: Int) {
        val name = (auxiliary as ArrayList<*>)[position]
        val status = (source as ArrayList<*>)[position]
        holder.binding.label.text = "${position + 1}. $name - $status"
    }

    /**
     * Binds one doubt comment: author, text, formatted time, an optional image, an optional audio
     * icon and a delete icon.
     */
    private fun bindDoubtItem(holder: DoubtCommentViewHolder, position: Int) {
        val model: DoubtCommentDataModel =
            (source as List<*>)[position] as DoubtCommentDataModel

        val ui = holder.binding
        with(ui) {
            (titleView as TextView).text = model.userName
            val commentText = mainContent as TextView
            commentText.text = model.comment
            (headerText as TextView).text = AppUtils.formatDateTime(model.datetime)

            // Blank comment text collapses the text view, so an image-only comment shows no empty
            // gap.
            if (AppUtils.isBlank(model.comment)) {
                commentText.visibility = View.GONE
            } else {
                commentText.visibility = View.VISIBLE
            }

            val image = mediaView as ImageView
            val imageCard = container as CardView
            // The image card is hidden when there is no image URL. Otherwise Glide loads the
            // image, with its request tied to the row's root view.
            if (AppUtils.isBlank(model.image)) {
                imageCard.visibility = View.GONE
            } else {
                Glide.with(root as CardView).load(model.image).into(image)
                imageCard.visibility = View.VISIBLE
            }

            val deleteIcon = actionIcon as ImageView
            // The delete icon appears only when the comment's userId equals the signed-in user id
            // from SessionPrefs. Its click listener is attached in both cases.
            if (model.userId == SessionPrefs.getInstance().getUserId()) {
                deleteIcon.visibility = View.VISIBLE
            } else {
                deleteIcon.visibility = View.GONE
            }

            // The two DoubtCommentClickListener constructions differ only in argument order:
            // (adapter, model) for delete here and (model, adapter) for audio below.
            deleteIcon.setOnClickListener(DoubtCommentClickListener(this@AppListAdapter, model))

            // A tap on the image gets code 18, the row's binding and the comment.
            image.setOnClickListener(ClickActionListener2(18, ui, model))

            val audioIcon = sideView as ImageView
            // The audio icon and its listener appear only when the comment has an audio URL.
            if (AppUtils.isBlank(model.audio)) {
                audioIcon.visibility = View.GONE
            } else {
                audioIcon.visibility = View.VISIBLE
                audioIcon.setOnClickListener(DoubtCommentClickListener(model, this@AppListAdapter))
            }
        }
    }

    /**
     * Placeholder rows (type 1) are skipped entirely and keep whatever they were inflated with.
     */
    private fun bindFeedItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != 1) {
            val holder = viewHolder as FeedViewHolder
            val model = (source as ArrayList<*>)[position] as FeedDataModel
            with(holder.binding) {
                (title as TextView).text = model.title
                val descriptionText = description as TextView
                if (AppUtils.isBlank(model.description)) {
                    descriptionText.visibility = View.GONE
                } else {
                    descriptionText.visibility = View.VISIBLE
                    descriptionText.text = Html.fromHtml(
                        model.description.trim { it <= ' ' }
                    )
                }
                // timeAgo stays empty unless some unit below is positive, so a date that fails to
                // parse, a future date and an exact-now date all show blank text.
                var timeAgo = ""
                // addedOn must match "yyyy-MM-dd HH:mm:ss". It is read as time in the IST zone and
                // compared with the device clock.
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.timeZone = TimeZone.getTimeZone("IST")
                // A parse failure is printed and turned into null, which makes the difference 0
                // instead of breaking the bind.
                val date: Date? = try {
                    sdf.parse(model.addedOn)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
                val currentDate = Date(System.currentTimeMillis())
                val timeDifferenceMillis = if (date == null) 0L else currentDate.time - date.time
                val seconds: Long = timeDifferenceMillis / 1000
                val minutes: Long = seconds / 60
                val hours: Long = minutes / 60
                val days: Long = hours / 24
                // The largest non-zero unit wins. A difference of 93,600,000 ms is 26 hours, so
                // days = 1 gives "1 day ago". 90 minutes gives hours = 1, so "1 hr ago". 45
                // seconds gives "45 secs ago".
                if (days > 0) {
                    timeAgo = if (days == 1L) "$days day ago" else "$days days ago"
                } else if (hours % 24 > 0) {
                    timeAgo = if (hours == 1L) "$hours hr ago" else "$hours hrs ago"
                } else if (minutes % 60 > 0) {
                    timeAgo = if (minutes == 1L) "$minutes min ago" else "$minutes mins ago"
                } else if (seconds % 60 > 0) {
                    timeAgo = if (seconds == 1L) "$seconds sec ago" else "$seconds secs ago"
                }
                val time = timeText as TextView
                time.text = timeAgo
                val imageView = image as RoundedImageView
                AppUtils.loadImage(
                    (root as CardView).context,
                    imageView,
                    model.imageUrl
                )
                (card as CardView).setOnClickListener(ClickActionListener2(21, auxiliary as FeedFragment, model))
                // A tap on the image goes to IndexedClickListener with the holder and 3.
                imageView.setOnClickListener(IndexedClickListener(holder, 3))
                // hideTime and timeFlag are read from the holder, so whatever code sets those
                // fields decides whether the time and the more menu appear.
                time.visibility = if (holder.hideTime) View.GONE else View.VISIBLE
                val more = moreLayout as RelativeLayout
                more.visibility = if (holder.timeFlag) View.VISIBLE else View.GONE
                // A tap on the more menu gets code 22, the holder and the feed model.
                more.setOnClickListener(ClickActionListener2(22, holder, model))
            }
        }
    }


    /**
     * Binds one row from auxiliary: thumbnail, name, and for courses the price block, discount and
     * optional GIF badge.
     */
    private fun bindFolderItem(holder: FolderViewHolder, position: Int) {
        val model = (auxiliary as ArrayList<*>)[position] as CourseModel
        with(holder.binding) {
            val card = root as CardView
            AppUtils.loadImage(card.context, mainContent as ImageView, model.courseThumbnail)
            (headerText as TextView).text = model.courseName
            val button = titleView as Button
            val priceLayout = container as LinearLayout
            // The type is compared with "folder" case-insensitively. Folders hide pricing and pass
            // codes 2 (button) and 3 (card), while courses pass codes 0 and 1 below.
            if (model.type.lowercase(Locale.ROOT) == "folder") {
                priceLayout.visibility = View.GONE
                button.setOnClickListener(CourseClickListener4(this@AppListAdapter, model, 2))
                card.setOnClickListener(CourseClickListener4(this@AppListAdapter, model, 3))
            } else {
                // The price layout is first hidden for price "-3" or "-10" or isPaid "1", and
                // shown otherwise.
                if ("-3" == model.price || "-10" == model.price || "1" == model.isPaid) {
                    priceLayout.visibility = View.GONE
                } else {
                    priceLayout.visibility = View.VISIBLE
                }

                val discountText = sideView as TextView
                val mrpText = mediaView as TextView
                // AppUtils.hasDiscount decides whether the struck-through MRP and the percentage
                // from getDiscountPercentage(mrp, price) are shown.
                if (AppUtils.hasDiscount(model)) {
                    mrpText.visibility = View.VISIBLE
                    discountText.visibility = View.VISIBLE
                    mrpText.text =
                        (AppUtils.formatPrice(model.mrp, model, mrpText.context))
                    mrpText.paintFlags = mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    discountText.text = AppUtils.getDiscountPercentage(
                        model.mrp,
                        model.price
                    )
                } else {
                    mrpText.visibility = View.GONE
                    discountText.visibility = View.GONE
                }

                // The displayed price uses getUIPrice with priceWithoutGst. The variable is then
                // reused for the raw model.price in the numeric check below.
                var price = AppUtils.getUIPrice(model.price, model.priceWithoutGst, false)
                val priceText = valueText as TextView
                priceText.text =
                    (AppUtils.formatPrice(price, model, priceText.context))
                price = model.price
                // The price layout is set again here from the parsed raw price. "0" or "-3" hides
                // it, and "499" shows it; a non-numeric price throws NumberFormatException.
                if (java.lang.Double.parseDouble(price) <= 0.0) {
                    priceLayout.visibility = View.GONE
                } else {
                    priceLayout.visibility = View.VISIBLE
                }
                val gifIcon = actionIcon as ImageView
                // The animated badge appears only when gifdisplay is exactly "1". Blank or any
                // other value hides it. Glide's asGif decodes the bundled animation.
                if (AppUtils.isBlank(model.gifdisplay)) {
                    gifIcon.visibility = View.GONE
                } else {
                    if ("1" == model.gifdisplay) {
                        Glide.with(card.context).asGif().load(2131232044).into(gifIcon)
                        gifIcon.visibility = View.VISIBLE
                    } else {
                        gifIcon.visibility = View.GONE
                    }
                }
                button.setOnClickListener(CourseClickListener4(this@AppListAdapter, model, 0))
                card.setOnClickListener(CourseClickListener4(this@AppListAdapter, model, 1))
            }
        }
    }


    /**
     * Even positions and odd positions get two different colour resources. Adapter positions are
     * never negative, so every row gets one of them.
     */
    private fun bindPricingPlanItem(holder: PricingPlanViewHolder, position: Int) {
        val model = source as CourseModel
        val item = model.pricingPlans[position] as CoursePricingPlansModel
        val binding = holder.binding
        with(binding) {
            if (position % 2 == 0) {
                root.setBackgroundColor(ContextCompat.getColor(root.context, 2131099711))
            } else if (position % 2 == 1) {
                root.setBackgroundColor(ContextCompat.getColor(root.context, 2131099710))
            }

            priceText.text = (
                AppUtils.getCurrencySymbol(priceText.context, model) + " " + AppUtils.getUIPrice(
                    item.price,
                    item.price_without_gst,
                    false
                ))

            // Reads like "for 12 months". "months" replaces a blank validity_type.
            validityText.text = "for ${item.validity} ${if (AppUtils.isBlank(item.validity_type)) "months" else item.validity_type}"

            // Unlike subscription rows, the MRP here is shown whenever it is non-blank and not
            // "0", with no comparison against the price and no discount text.
            if (AppUtils.isBlank(item.mrp) || item.mrp == "0") {
                mrpText.visibility = View.GONE
            } else {
                mrpText.visibility = View.VISIBLE

                mrpText.text = (
                    AppUtils.getCurrencySymbol(mrpText.context, model) + " " + item.mrp
                )

                mrpText.paintFlags = mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // This ClickActionListener2 overload takes the binding first, then the adapter and the
            // plan.
            root.setOnClickListener(ClickActionListener2(binding, this@AppListAdapter, item))
        }
    }

    /**
     * source must be the PDFDynamicCategoryActivity, which supplies colours and the currency
     * string. Rows come from auxiliary.
     */
    private fun bindSubCategoryItem(holder: StudyViewHolder, position: Int) {
        val model = (auxiliary as ArrayList<*>)[position] as StudyModel
        // The cast fails if the mode-20 constructor wasn't used or source was overwritten.
        val activity: AppCompatActivity = source as PDFDynamicCategoryActivity
        with(holder.binding) {
            val background = container as LinearLayout
            if (position % 2 == 0) {
                background.setBackgroundColor(ContextCompat.getColor(activity, 2131101002))
            } else if (position % 2 == 1) {
                background.setBackgroundColor(ContextCompat.getColor(activity, 2131099710))
            }
            val titleText = title as TextView
            titleText.text = model.title
            titleText.isSelected = true
            val oldPriceText = oldPrice as TextView
            oldPriceText.visibility = View.GONE
            val free = freeButton as TextView
            val buy = buyButton as TextView
            // Buy is hidden for a blank or "1" freeStatus or a purchasedStatus of 1. Because of
            // short-circuiting, freeStatus reaches parseInt only when non-blank, while
            // purchasedStatus is parsed whenever the first two tests are false.
            if (AppUtils.isBlank(model.freeStatus) || Integer.parseInt(model.freeStatus) == 1 || Integer.parseInt(
                    model.purchasedStatus
                ) == 1
            ) {
                buy.visibility = View.GONE
            } else {
                val priceLayoutView = priceLayout as LinearLayout
                priceLayoutView.visibility = View.VISIBLE
                (price as TextView).text = (activity.resources.getString(
                    2132018488
                )
                    .toString() + " " + model.price)
                // A price of exactly "0" swaps the buy button for the free button. Any other price
                // shows buy and hides free.
                buy.visibility = if ("0" == model.price) View.GONE else View.VISIBLE
                free.visibility = if ("0" == model.price) View.VISIBLE else View.GONE
                // The old price is struck through only when MRP > price > 0 as integers. MRP "500"
                // and price "300" pass, while "300"/"300" or a price of "0" hide the price layout.
                // Non-integer strings throw in toInt.
                if (!AppUtils.isBlank(model.mrp) && !AppUtils.isBlank(model.price)) {
                    val mrpPrice = model.mrp!!.toInt()
                    val sellingPriceInt = model.price!!.toInt()
                    if (mrpPrice > sellingPriceInt) {
                        if (model.mrp!!.toInt() > 0) {
                            if (model.price!!.toInt() > 0) {
                                priceLayoutView.visibility = View.VISIBLE
                                oldPriceText.visibility = View.VISIBLE
                                val strikeThroughSpan: StrikethroughSpan = StrikethroughSpan()
                                // The span starts at index 6 of "Price : …", which is the colon,
                                // so ": <symbol> 500" is struck and "Price " is not.
                                oldPriceText.setText(
                                    String.format(
                                        "Price : %s %s",
                                        activity.resources.getString(
                                            2132018488
                                        ),
                                        model.mrp
                                    ),
                                    TextView.BufferType.SPANNABLE
                                )
                                (oldPriceText.text as Spannable)
                                    .setSpan(strikeThroughSpan, 6, oldPriceText.text.toString().length, 33)
                            } else {
                                priceLayoutView.visibility = View.GONE
                            }
                        } else {
                            priceLayoutView.visibility = View.GONE
                        }
                    } else {
                        priceLayoutView.visibility = View.GONE
                    }
                } else {
                    priceLayoutView.visibility = View.GONE
                }
            }

            // The free and buy listeners are the same class built with swapped argument order:
            // (adapter, model) for free, (model, adapter) for buy.
            free.setOnClickListener(StudyItemClickListener(this@AppListAdapter, model))

            // The buy listener is attached even when the button is hidden, so it takes effect only
            // if the visibility logic shows the button.
            buy.setOnClickListener(StudyItemClickListener(model, this@AppListAdapter))
        }
    }

    /**
     * Reads the short from auxiliary, loads its thumbnail and prepares the VideoView, using a
     * cached copy when the fragment's proxy server has one.
     */
    private fun bindShortItem(holder: ShortsViewHolder, position: Int) {
        val model = (auxiliary as ArrayList<*>)[position] as ShortsDataModel
        with(holder.binding) {
            val thumbnailView = previewImage as ImageView
            if (AppUtils.isBlank(model.imageUrl)) {
                thumbnailView.visibility = View.GONE
            } else {
                thumbnailView.visibility = View.VISIBLE
                Glide.with(root as RelativeLayout).load(model.imageUrl).into(thumbnailView)
            }
            // A blank video URL only shows a toast. The progress bar, video path and listeners are
            // left untouched for that row.
            if (AppUtils.isBlank(model.videoUrl)) {
                Toast.makeText((root as RelativeLayout).context, "Empty video url", Toast.LENGTH_SHORT).show()
            } else {
                (progressBar as ProgressBar).visibility = View.VISIBLE
                // The fragment is reached through the holder's adapter reference, so it must be
                // the mode-18 constructor's argument.
                val fragment = holder.adapter.source as ShortsFragment
                // A cached video plays from the proxy URL, and getProxyUrl's result is asserted
                // non-null, so a null there throws. An uncached video streams from its original
                // URL.
                val proxyUrl: String = if (fragment.proxyCacheServer.isCached(model.videoUrl)) {
                    fragment.proxyCacheServer.getProxyUrl(model.videoUrl)!!
                } else {
                    model.videoUrl
                }
                Logger.debug()
                val video = videoView as VideoView
                video.setVideoPath(proxyUrl)
                // The prepared listener receives the binding. The completion listener is built
                // with 0.
                video.setOnPreparedListener(VideoPreparedListener(this))
                video.setOnCompletionListener(VideoCompletionListener(0))
            }
        }
    }

    /**
     * The label is the 1-based question number, so position 4 shows "5".
     */
    private fun bindQuizItem(holder: QuizNavViewHolder, position: Int) {
        holder.number.text = (position + 1).toString()

        // The defaults are applied first. State 2 and state 3 share a background, state 3 adds the
        // incorrect icon, and state 1 uses another background. Any other state keeps the default
        // styling set here.
        holder.number.setTextColor(Color.parseColor("#FFFFFF"))
        holder.number.setBackgroundResource(2131232130)

        val list = source as ArrayList<*>
        holder.question.text = (list[position] as TestNavModel).question

        // A tap on the row goes to ItemClickDispatcher with the position, code 18 and this
        // adapter.
        holder.container.setOnClickListener(ItemClickDispatcher(position, 18, this))

        if ((list[position] as TestNavModel).state == 2) {
            holder.number.setBackgroundResource(2131231829)
            holder.number.setTextColor(Color.WHITE)
            holder.incorrectIcon.visibility = View.GONE
        } else if ((list[position] as TestNavModel).state == 3) {
            holder.number.setBackgroundResource(2131231829)
            holder.number.setTextColor(Color.WHITE)
            holder.incorrectIcon.visibility = View.VISIBLE
        } else if ((list[position] as TestNavModel).state == 1) {
            holder.number.setBackgroundResource(2131231856)
            holder.number.setTextColor(Color.WHITE)
            holder.incorrectIcon.visibility = View.GONE
        }
    }

    /**
     * Placeholder holders fail the type check and are left untouched. Only TestResultViewHolder
     * rows are bound.
     */
    private fun bindTestResultItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TestResultViewHolder) {
            // The non-null assertion holds because getItemViewType gives type 0, and with it the
            // result holder, only for non-null entries.
            val model = (source as List<TestOmrResultAttemptModel?>)[position]!!
            val ui = holder.binding

            (ui.tagText as TextView).text = model.solution!!.question_no

            val solution = model.solution!!.solution

            val mathView = ui.detailView as MathView
            val webView = ui.contentView as AdvancedWebView
            // A solution containing "</math>" or "math-tex" goes to the MathView and anything else
            // goes to the web view as HTML. For a blank solution neither view's content or
            // visibility is changed.
            if (!AppUtils.isBlank(solution)) {
                if (solution.contains("</math>") || solution.contains("math-tex")) {
                    webView.visibility = View.GONE
                    mathView.visibility = View.VISIBLE
                    mathView.setText(solution)
                } else {
                    webView.visibility = View.VISIBLE
                    mathView.visibility = View.GONE
                    webView.loadHtml(solution)
                }
            }

            // Both content views get LongClickListener built with 5.
            webView.setOnLongClickListener(LongClickListener(5))

            mathView.setOnLongClickListener(LongClickListener(5))

            (ui.noteText as TextView).visibility = View.GONE
            // The answer line is hidden just above, so only the ordinal-1 branch can show it. The
            // indicator tint is chosen by the ordinal of model.type.
            val indicator = ui.footerView as View
            val card = ui.root as CardView
            // Ordinals 0 and 1 each get their own tint, and every other ordinal shares a third
            // tint.
            when (model.type.ordinal) {
                0 -> indicator.backgroundTintList = ContextCompat.getColorStateList(
                    card.context,
                    2131100065
                )

                1 -> {
                    indicator.backgroundTintList = (ContextCompat.getColorStateList(
                        card.context,
                        2131100855
                    ))
                    // Rows with ordinal 1 require auxiliary to hold a TestOmrModel, or the
                    // assertion throws.
                    val omrModel = (auxiliary as TestOmrModel?)!!
                    // question_no is 1-based, so "4" reads testAttempt[3]. A non-numeric value, or
                    // "0" (which gives index -1), throws. A non-blank selection shows "Your
                    // answer: " followed by that option.
                    if (!AppUtils.isBlank(omrModel.testAttempt[model.solution!!.question_no.toInt() - 1].optionSelected)) {
                        val answerText = ui.noteText as TextView
                        answerText.visibility = View.VISIBLE
                        answerText.text = "Your answer: " + omrModel.testAttempt[model.solution!!.question_no.toInt() - 1].optionSelected
                    }
                }

                2 -> indicator.backgroundTintList = (ContextCompat.getColorStateList(
                    card.context,
                    2131100083
                ))

                else -> indicator.backgroundTintList = (ContextCompat.getColorStateList(
                    card.context,
                    2131100083
                ))
            }
        }
    }


    /**
     * Each entry becomes a button. res 0 means audio: "Audio Only" when it is the list's single
     * entry and "Audio" otherwise. Any other res shows as, for example, "720p".
     */
    private fun bindHLSQualityItem(holder: HlsQualityViewHolder, position: Int) {
        val list = source as List<*>
        val item = list[position] as HlsQualityModel
        val button = holder.binding.button as Button
        // The single-entry test reads the whole list, so the same res-0 item is labelled
        // differently depending on how many qualities exist.
        if (item.res == 0 && list.size == 1) {
            button.text = "Audio Only"
        } else if (item.res == 0) {
            button.text = "Audio"
        } else {
            button.text = "${item.res}p"
        }

        button.setOnClickListener(ClickActionListener2(28, this, item))
    }


    /**
     * source must hold QuickLinkDataModel entries. Each row shows a title and an image, and the
     * click area gets ItemClickListener with 0.
     */
    private fun bindQuickLinkItem(holder: QuickLinkViewHolder, position: Int) {
        val model = (source as ArrayList<*>)[position] as QuickLinkDataModel
        with(holder.binding) {
            val titleText = title as TextView
            titleText.text = model.title
            // Selecting the title lets it scroll if the layout ellipsizes it as a marquee.
            titleText.isSelected = true

            AppUtils.loadImage(
                (root as RelativeLayout).context,
                image as RoundedImageView,
                model.image
            )
            (clickArea as RelativeLayout).setOnClickListener(ItemClickListener(0, this@AppListAdapter, model))
        }
    }


    /**
     * Real index rows get title, icon and a click listener. AddIndexViewHolder rows are
     * deliberately left as inflated.
     */
    private fun bindIndexesItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IndexViewHolder -> {
                val listOfIndexes = (source as List<IndexesModel?>)[position]!!
                with(holder.binding) {
                    title.text = listOfIndexes.title
                    icon.setImageResource(
                        listOfIndexes.icon
                    )
                    // The model's icon field is used directly as a drawable resource. The listener
                    // takes the model before the adapter, with code 5.
                    root.setOnClickListener(ItemClickListener(5, listOfIndexes, this@AppListAdapter))
                }
            }

            is AddIndexViewHolder -> {
            }
        }
    }

    /**
     * The Context comes from auxiliary, not from the row view, so it must be the one given to the
     * mode-13 constructor.
     */
    private fun bindLiveVideoItem(holder: LiveVideoViewHolder, position: Int) {
        val model = (source as List<*>)[position] as LiveVideoModel
        val context = auxiliary as Context
        with(holder.binding) {
            (title as TextView).text = model.title

            val thumbnailView = mediaView as ImageView
            // Without a thumbnail URL, the preview is taken from the video file link through
            // loadVideoThumbnail. Otherwise the thumbnail image is loaded.
            if (AppUtils.isBlank(model.thumbnail)) {
                AppUtils.loadVideoThumbnail(
                    context,
                    thumbnailView,
                    model.fileLink
                )
            } else {
                AppUtils.loadImage(
                    context,
                    thumbnailView,
                    model.thumbnail
                )
            }

            val background = card as LinearLayout
            // Rows alternate between two fixed light greys by position parity.
            if (position % 2 == 0) {
                background.setBackgroundColor(Color.parseColor("#FCFCFC"))
            } else if (position % 2 == 1) {
                background.setBackgroundColor(Color.parseColor("#F5F5F5"))
            }

            (subtitle as TextView).text = "${context.resources.getString(2132017921)} ${model.dateAndTime}"

            (actionView as LinearLayout).setOnClickListener(IndexedClickListener(this@AppListAdapter, 13))
            val pdfIcon = extraView as TextView
            // pdfLink is checked for null first so that isEmpty can't throw. A null, "0" or empty
            // link makes the icon INVISIBLE, so it still takes its space and the rows stay
            // aligned.
            if (model.pdfLink == null || "0" == model.pdfLink || model.pdfLink.isEmpty()) {
                pdfIcon.visibility = View.INVISIBLE
            } else {
                pdfIcon.visibility = View.VISIBLE
                pdfIcon.setOnClickListener(ItemClickListener(8, this@AppListAdapter, model))
            }
        }
    }

    /**
     * Entries come from the differ's currentList. The type string selects colours and derives
     * which icon drawable to load.
     */
    private fun bindNavDrawerItem(holder: NavDrawerViewHolder, position: Int) {
        val model = (auxiliary as AsyncListDiffer<*>).currentList[position] as NavDrawerModel
        with(holder.binding) {
            val context = root.context

            title.text = model.title

            val type = model.type
            // Only RATE, SHARE and LOGOUT change the title colour. Other types keep whatever
            // colour the view already had.
            if (type == NavDrawerType.RATE.type) {
                title.setTextColor(ContextCompat.getColor(context, 2131100848))
            } else if (type == NavDrawerType.SHARE.type) {
                title.setTextColor(ContextCompat.getColor(context, 2131100883))
            } else if (type == NavDrawerType.LOGOUT.type) {
                title.setTextColor(ContextCompat.getColor(context, 2131100964))
            }

            // Every other type gets one shared icon tint. The three special types each set their
            // own tint below, and LOGOUT's icon tint resource differs from its title colour.
            if (model.type != NavDrawerType.RATE.type && model.type != NavDrawerType.SHARE.type &&
                model.type != NavDrawerType.LOGOUT.type
            ) {
                icon.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, 2131100079))
            }

            if (model.type == NavDrawerType.RATE.type) {
                icon.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, 2131100848))
            }

            if (model.type == NavDrawerType.SHARE.type) {
                icon.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, 2131100883))
            }

            if (model.type == NavDrawerType.LOGOUT.type) {
                icon.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, 2131100872))
            }

            val requestManager = Glide.with(root.context)
            // The type is lowercased and spaces become underscores, so "My Courses" looks up
            // "ic_nav_drawer_my_courses".
            val iconName = model.type.lowercase(Locale.ROOT).replace(" ", "_")
            "ic_nav_drawer_" + iconName
            Logger.debug()
            // When the lookup yields null or throws, "ic_nav_drawer_home" is loaded instead. That
            // fallback is asserted non-null, so it must exist.
            var drawable: Drawable?
            try {
                drawable = ContextCompat.getDrawable(
                    context,
                    AppUtils.getDrawableId(context, "ic_nav_drawer_" + iconName)
                )
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(
                        context,
                        AppUtils.getDrawableId(context, "ic_nav_drawer_home")
                    )!!
                }
            } catch (e: Exception) {
                drawable = ContextCompat.getDrawable(
                    context,
                    AppUtils.getDrawableId(context, "ic_nav_drawer_home")
                )!!
            }

            // The resolved drawable is handed to Glide, not set directly, so Glide manages the
            // icon view's image request.
            requestManager
                .load(drawable)
                .into(icon)

            // This uses the activity package's ItemClickListener explicitly, with the adapter, the
            // binding, the entry and 29.
            root.setOnClickListener(com.tornevo.core.activity.ItemClickListener(this@AppListAdapter, this, model, 29))
        }
    }

    /**
     * The price always has a "₹" prefix here, unlike the other subscription rows, which ask
     * AppUtils for the currency symbol.
     */
    private fun bindOTTSubscriptionItem(holder: OttSubscriptionViewHolder, position: Int) {
        val model = source as CourseModel
        val item = model.subscriptions[position] as CourseSubscriptionModel
        val binding = holder.binding
        with(binding) {
            (extraView as TextView).text = item.name
            (title as TextView).text = "₹${(AppUtils.getUIPrice(item.price, item.price_without_gst, false))}"
            // A blank validity_type leaves the card background and label as they were. "MONTH"
            // (exact case) gives the monthly style and label, and any other value gives the yearly
            // one.
            if (!AppUtils.isBlank(item.validity_type)) {
                val background = card as LinearLayout
                val label = actionView as TextView
                if (item.validity_type == "MONTH") {
                    background.setBackgroundResource(2131231924)
                    label.text = "One month subscription"
                    label.setTextColor(
                        label.getRootView().getContext().getColor(2131101002)
                    )
                } else {
                    background.setBackgroundResource(2131231925)
                    label.text = "One year subscription"
                    label.setTextColor(
                        label.getRootView().getContext().getColor(2131101002)
                    )
                }
            }

            val discountText = mediaView as TextView
            val mrpText = subtitle as TextView
            // This follows the same show-MRP rule as the course subscription rows but parses with
            // Integer.parseInt, so MRP and UI price must be integer strings here. "99.50" throws
            // NumberFormatException.
            if (AppUtils.isBlank(item.mrp) || item.mrp == "0" || Integer.parseInt(item.mrp) <= Integer.parseInt(
                    AppUtils.getUIPrice(item.price, item.price_without_gst, false)
                ) || item.mrp == item.price
            ) {
                mrpText.visibility = View.GONE
                discountText.visibility = View.GONE
            } else {
                mrpText.visibility = View.VISIBLE
                discountText.visibility = View.VISIBLE

                mrpText.text = "₹${item.mrp}"

                mrpText.paintFlags = mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discountText.text = AppUtils.getDiscountText(
                    item.mrp,
                    AppUtils.getUIPrice(item.price, item.price_without_gst, false)
                )
            }

            (root as LinearLayout).setOnClickListener(ItemClickListener(20, this@AppListAdapter, item))
        }
    }

    /**
     * Rows come from the differ. Room name, avatar or placeholder, and creation time are each
     * shown only when present.
     */
    private fun bindChatRoomItem(holder: ChatRoomViewHolder, position: Int) {
        val model = (auxiliary as AsyncListDiffer<*>).currentList[position] as FolderCourseChatRoomModel
        with(holder.binding) {
            // A blank room name hides the name view, and a present room_image swaps the
            // placeholder layout for the circular avatar.
            if (!AppUtils.isBlank(model.room_name)) {
                (name as TextView).text = model.room_name.toString()
            } else {
                (name as TextView).visibility = View.GONE
            }

            if (!AppUtils.isBlank(model.room_image)) {
                (placeholder as LinearLayout).visibility = View.GONE
                val avatar = image as CircleImageView
                avatar.visibility = View.VISIBLE
                Glide.with(root as CardView).load(model.room_image.toString()).into(avatar)
            } else {
                (placeholder as LinearLayout).visibility = View.VISIBLE
                (image as CircleImageView).visibility = View.GONE
            }

            // A null created_at hides the time. A value containing "timestamp" shows the current
            // time instead. Anything else must parse as a Long, or toLong throws.
            if (model.created_at != null) {
                if (!model.created_at.toString().contains("timestamp")) {
                    (time as TextView).text = AppUtils.formatTimestamp(
                        model.created_at.toString().toLong()
                    )
                } else {
                    (time as TextView).text = AppUtils.formatTimestamp(
                        System.currentTimeMillis()
                    )
                }
            } else {
                (time as TextView).visibility = View.GONE
            }

            (root as CardView).setOnClickListener(ClickActionListener2(24, this@AppListAdapter, model))
        }
    }

    /**
     * A blank thumbnail falls back to a bundled drawable. A tap passes code 25, the adapter and
     * the course.
     */
    private fun bindMyCourseChatItem(holder: CourseChatViewHolder, position: Int) {
        val model = (auxiliary as AsyncListDiffer<*>).currentList[position] as CourseModel
        with(holder.binding) {
            if (!AppUtils.isBlank(model.courseThumbnail)) {
                Glide.with(root.context).load(model.courseThumbnail).into(thumbnail)
            } else {
                Glide.with(root.context).load(2131230873).into(thumbnail)
            }
            name.text = model.courseName
            root.setOnClickListener(ClickActionListener2(25, this@AppListAdapter, model))
        }
    }

    /**
     * Several info views are hidden on every bind, so only the name, price, features, images,
     * action button and tag are visible.
     */
    private fun bindProductCourseItem(holder: CourseViewHolder, position: Int) {
        val model = (auxiliary as AsyncListDiffer<*>).currentList[position] as CourseModel
        with(holder.binding) {
            val context = root.context
            headerInfo.visibility = View.GONE
            courseName.text = model.courseName
            courseName.isSelected = true
            price.text = (AppUtils.getUIPrice(model.price, model.priceWithoutGst, false))
            feature1.text = model.courseFeature1
            feature2.text = model.courseFeature2
            feature3.text = model.courseFeature3
            feature4.text = model.courseFeature4
            feature5.text = model.courseFeature5
            secondaryInfo.visibility = View.GONE
            AppUtils.loadImage(
                context,
                thumbnail,
                model.courseThumbnail
            )
            AppUtils.loadImage(
                context,
                examLogo,
                model.examLogo
            )

            if (model.liveClassCount != null && model.liveClassCount!!.toInt() > 0) {
                liveIcon.visibility = View.VISIBLE
            } else {
                liveIcon.visibility = View.GONE
            }
            if (!AppUtils.isBlank(model.gifdisplay)) {
                if ("0" == model.gifdisplay) {
                    gifIcon.visibility = View.GONE
                } else {
                    gifIcon.visibility = View.VISIBLE
                }
            }
            extraInfo.visibility = View.GONE
            footerInfo.visibility = View.GONE
            actionButton.visibility = View.VISIBLE
            bottomInfo.visibility = View.GONE
            sideInfo.visibility = View.GONE
            liveIcon.visibility = View.GONE
            gifIcon.visibility = View.GONE

            root.context
            // Paid courses ("1") read "View Course". Others show the label held in source, which
            // must be a String such as the one the no-argument constructor reads from
            // RemoteConfig.
            actionButton.text = if ("1" == model.isPaid) "View Course" else source as String
            actionButton.isEnabled = true
            // The action listener gets the course, the row's context, this adapter and 4.
            actionButton.setOnClickListener(CourseClickListener(model, context, this@AppListAdapter, 4))

            // The details button gets BindingClickListener with this binding and 1.
            detailsButton.setOnClickListener(BindingClickListener(this, 1))

            // The tag view is styled by AppUtils.applyCourseTag from the course model.
            AppUtils.applyCourseTag(tagBinding.root, model)
        }
    }

    /**
     * Every entry in source must be a CharSequence, because it is cast directly to the title text.
     */
    private fun bindProductCategoryItem(holder: ProductCategoryViewHolder, position: Int) {
        with(holder.binding) {
            (title as TextView).text = (source as ArrayList<*>)[position] as CharSequence
            // Even rows and odd rows use the same two colour resources as the pricing plan rows.
            val color = ContextCompat.getColor(
                (root as LinearLayout).context,
                if (position % 2 == 0) 2131099711 else 2131099710
            )
            val rowLayout = container as LinearLayout
            rowLayout.setBackgroundColor(color)
            // A tap passes the position, code 10 and this adapter to ItemClickDispatcher.
            rowLayout.setOnClickListener(ItemClickDispatcher(position, 10, this@AppListAdapter))
        }
    }

    /**
     * Reads the snippet's title, default thumbnail URL and customUrl. Any missing nested object
     * throws here.
     */
    private fun bindYoutubeVideoItem(holder: YoutubeVideoViewHolder, position: Int) {
        val item = (source as List<*>)[position] as Item
        holder.title.text = item.snippet.title
        Glide.with(holder.itemView.context)
            .load(item.snippet.thumbnails.default.url)
            .into(holder.thumbnail)
        holder.channelUrl.text = item.snippet.customUrl
        // A tap on the whole row gets ItemClickListener with 25, this adapter and the item.
        holder.itemView.setOnClickListener(ItemClickListener(25, this, item))
    }

    /**
     * Mode 21 rows show the sub-category name. A tap gets code 14 with the position.
     */
    private fun bindSubCategoryItem2(holder: SubCategoryViewHolder, position: Int) {
        val model = (source as List<*>)[position] as SubCategoryDataModel
        with(holder) {
            title.text = model.subCategory
            card.setOnClickListener(ItemClickDispatcher(position, 14, this@AppListAdapter))
        }
    }

    /**
     * Each exam category shows a logo and a name. Its tap passes code 14, this adapter and the
     * category to ClickActionListener2.
     */
    private fun bindExamCategoryItem(holder: ExamCategoryViewHolder, position: Int) {
        val item = source as ArrayList<*>
        val examCategory = item[position] as CourseCategoryItem
        with(holder) {
            // Glide crops the logo to a circle, shows one bundled drawable both while loading and
            // on error, and caches both source and transformed images on disk.
            Glide.with(itemView.context)
                .load(examCategory.logo)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(2131230873)
                        .error(2131230873)
                )
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(logo)
            name.text = examCategory.examCategory
            container.setOnClickListener(ClickActionListener2(14, this@AppListAdapter, examCategory))
        }
    }

    /**
     * This stores a new mutable copy, so later edits to the caller's list don't affect the rows.
     * It only suits modes whose rows live in auxiliary (4, 6, 18 and 20). In differ modes it
     * replaces the AsyncListDiffer, and the next cast to it throws.
     */
    fun setData(data: List<*>) {
        this.auxiliary = data.toMutableList()
        // A full refresh rebinds every visible row, with no item animations.
        notifyDataSetChanged()
    }

    /**
     * This appends in place to the list in source, which must be mutable, as the mode 7, 11 and 12
     * constructors create. In modes 7 and 12, null elements become placeholder rows. A list the
     * caller passed into a constructor is itself modified.
     */
    fun addData(list: List<*>) {
        (source as MutableList<Any?>).addAll(list)
        notifyDataSetChanged()
    }
}
