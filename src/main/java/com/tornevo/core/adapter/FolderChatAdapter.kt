/*
 * Renders a chat feed in a RecyclerView, with message rows for plain text, images, videos, polls,
 * quiz or video attachments and live classes, each in a sender-side or receiver-side layout.
 * getItemViewType matches each item's type string and compares its userId with the session user to
 * pick a layout resource id. onCreateViewHolder inflates that layout, checks that every required
 * child view exists and wraps the views in a binding and a holder. onBindViewHolder then fills the
 * holder by its class, using the companion helpers for the user header, link detection, admin
 * check and video player. Taps are handed to listener objects carrying a numeric code, and poll
 * results go to the chat activity.
 */
package com.tornevo.core.adapter

import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import imagecache.DiskCacheStrategies
import androidx.core.content.ContextCompat
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.ItemClickListener
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.SessionPrefs
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import app.config.RemoteConfig
import com.tornevo.core.databinding.CourseItemBinding
import com.tornevo.core.databinding.EmptyStateBinding
import com.tornevo.core.databinding.ItemPollBinding
import com.tornevo.core.databinding.AttachmentItemBinding
import com.tornevo.core.databinding.LiveClassItemBinding
import com.tornevo.core.databinding.StudyItemBinding
import com.tornevo.core.databinding.ToolbarBinding
import livestream.LiveClassChatRowViews
import com.tornevo.core.databinding.LinearLayoutBinding
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.common.collect.ImmutableList
import com.makeramen.roundedimageview.RoundedImageView
import com.stfalcon.chatkit.utils.ShapeImageView

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Items are held as Any but every one must be an AdapterFolderCourseChatModel, because both
 * getItemViewType and onBindViewHolder cast getItem(position) without a check. Both constructor
 * parameters take the same activity type, and context is the one used to fill poll results.
 */
class FolderChatAdapter(val context: FolderCourseChatActivity, val activity: FolderCourseChatActivity) : androidx.recyclerview.widget.ListAdapter<Any, RecyclerView.ViewHolder>(MultiTypeDiffCallback(0)) {

    var exoPlayer: ExoPlayer? = null
    /** Receives taps on live items (LiveButtonClickListener, ItemClickListener); must be set before one is tapped. */
    lateinit var liveVideoListener: LiveVideoListener
    /** Fills a poll's results; the chat screen does this (see bindPoll in the poll row). */
    @JvmField val pollBinder: FolderCourseChatActivity = context
    /**
     * The session's userId decides whether an item was posted by the current user and so which
     * side's layout it gets.
     */
    val sessionPrefs: SessionPrefs = SessionPrefs.getInstance()
    /**
     * True only when the remote configuration has been updated and the community PDF download
     * value is exactly "1". A missing configuration, an empty value or any other string, such as
     * "true", gives false.
     */
    val pdfDownloadEnabled: Boolean = if (RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().basic.getENABLE_PDF_DOWNLOAD_IN_COMMUNITY())) {
        "1" == RemoteConfig.getConfiguration().basic.getENABLE_PDF_DOWNLOAD_IN_COMMUNITY()
    } else false
    /** Whether an opened PDF may be saved: the same remote PDF download switch. */
    @JvmField val allowSave: Boolean = pdfDownloadEnabled
    /**
     * Used only to format the start time of upcoming live rows. No Locale is passed, so month
     * names follow the device's default locale. The one instance is shared by all rows, and
     * SimpleDateFormat is not thread-safe, so it should only be used from binding on the main
     * thread.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy , HH:mm a")


    /**
     * The view type returned here is the layout resource itself, and onCreateViewHolder inflates by that same
     * value. Both methods must be changed together: a type returned here that onCreateViewHolder does not handle
     * throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        // A ClassCastException here means an item of another class was submitted to the list.
        val adapterFolderCourseChatModel = getItem(position) as AdapterFolderCourseChatModel
        // Sender rows and receiver rows use different layouts, so the same message type can give
        // two view types.
        val isSender = adapterFolderCourseChatModel.userId == sessionPrefs.userId
        val type: String? = adapterFolderCourseChatModel.type
        // Unknown or missing types are shown as plain text
        val messageType = MessageType.entries.firstOrNull { it.key == type?.lowercase(Locale.ROOT) } ?: MessageType.TEXT
        // Trace: an item matching the entry at ordinal 1 and posted by the session user returns
        // 2131559065, which onCreateViewHolder turns into a LayoutViewHolder2. From another user
        // it returns 2131559064, which becomes a RelativeLayoutViewHolder.
        return when (messageType.ordinal) {
            0 -> if (isSender) 2131559071 else 2131559070
            1 -> if (isSender) 2131559065 else 2131559064
            2 -> if (isSender) 2131559063 else 2131559062
            // Ordinal 3 uses one layout for both sides, so poll rows never depend on who posted
            // them.
            3 -> 2131559083
            // Three ordinals share one pair of layouts. Inside those rows, onBindViewHolder tells
            // them apart again by comparing the raw type string with "quiz" and "video".
            4, 5, 7 -> if (isSender) 2131559069 else 2131559068
            // Ordinal 6 also ignores the sender and always becomes a LiveHolder.
            6 -> 2131559066
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fills an already-inflated holder. The holder class comes from onCreateViewHolder, so each branch here
     * relies on the binding fields that onCreateViewHolder verified. Holder types not listed are left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapterFolderCourseChatModel: AdapterFolderCourseChatModel
        adapterFolderCourseChatModel = getItem(position) as AdapterFolderCourseChatModel
        // Dispatch is on the holder's class, not on the view type. Each holder class is created by
        // exactly one view type in onCreateViewHolder.
        when (holder) {
            is LayoutViewHolder3 -> {
                // Sender-side text row: the comment is parsed as HTML, and no user header is
                // shown.
                val toolbarBinding: ToolbarBinding = holder.binding
                (toolbarBinding.commentText as TextView).setText(Html.fromHtml(adapterFolderCourseChatModel.userComment))

                val parent: FolderChatAdapter = holder.parent
                // Only comments from the admin id are scanned for plain-text URLs and e-mail
                // addresses and made tappable.
                if (isAdminUser(adapterFolderCourseChatModel)) {
                    linkifyText(parent, toolbarBinding.commentText as TextView)
                }
                val formattedDate: String = AppUtils.formatDate(adapterFolderCourseChatModel.postedAt)
                (toolbarBinding.dateText as TextView).setText(formattedDate)
            }


            is TextImageHolder -> {
                // Receiver-side text row. Its EmptyStateBinding was built with the comment
                // TextView in primaryText and the header binding in secondaryView, which are the
                // casts made here.
                val binding : EmptyStateBinding = holder.binding
                (binding.dateText as TextView).setText(AppUtils.formatDate(adapterFolderCourseChatModel.postedAt))
                val spanned: Spanned = Html.fromHtml(adapterFolderCourseChatModel.userComment)
                val commentView = binding.primaryText as TextView
                commentView.setText(spanned)
                val parent: FolderChatAdapter = holder.adapter
                if (isAdminUser(adapterFolderCourseChatModel)) {
                    linkifyText(parent, commentView)
                }
                // The header shows the poster's name and role, and its colour depends on
                // isAdminUser.
                bindUserHeader(parent, adapterFolderCourseChatModel, binding.secondaryView as CourseItemBinding)
            }


            is LayoutViewHolder2 -> {
                val studyItemBinding : StudyItemBinding = holder.binding
                (studyItemBinding.dateText as TextView).setText(AppUtils.formatDate(adapterFolderCourseChatModel.postedAt))
                // Sender-side image row. The StudyItemBinding for this layout holds a
                // RoundedImageView in mediaView.
                val imageView = studyItemBinding.mediaView as RoundedImageView
                val image = adapterFolderCourseChatModel.image
                Glide.with(imageView.getContext()).load(
                    if (image.isNullOrEmpty()) "" else image
                ).diskCacheStrategy(DiskCacheStrategies.strategy).placeholder(2131230873).into(imageView)
                // Code 8 marks a tap on a sender-side image. The holder and the model are passed
                // along so the listener can act on this row.
                imageView.setOnClickListener(ClickActionListener2(8, holder, adapterFolderCourseChatModel))
            }

            is RelativeLayoutViewHolder -> {
                // Receiver-side image row, with an optional comment above the image and a user
                // header.
                val liveClassItemBinding : LiveClassItemBinding = holder.binding
                (liveClassItemBinding.dateText as TextView).setText(AppUtils.formatDate(adapterFolderCourseChatModel.postedAt))

                val commentView = liveClassItemBinding.commentText as TextView
                val context: FolderChatAdapter = holder.adapter
                // Visibility is set in both branches because holders are recycled. Without the
                // reset, a row with a comment would leave its text visible for a later item whose
                // comment is empty.
                if (AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.userComment)) {
                    commentView.setVisibility(8)
                } else {
                    commentView.setVisibility(0)
                    commentView.setText(Html.fromHtml(adapterFolderCourseChatModel.userComment))
                    if (isAdminUser(adapterFolderCourseChatModel)) {
                        linkifyText(context, commentView)
                    }
                }

                bindUserHeader(context, adapterFolderCourseChatModel, liveClassItemBinding.userHeader as CourseItemBinding)

                val imageView = liveClassItemBinding.imageView as RoundedImageView
                val image = adapterFolderCourseChatModel.image
                Glide.with(imageView.getContext()).load(
                    if (image.isNullOrEmpty()) "" else image
                ).diskCacheStrategy(DiskCacheStrategies.strategy).placeholder(2131230873).into(imageView)
                // Code 7 marks a tap on a receiver-side image, as opposed to code 8 on the sender
                // side.
                imageView.setOnClickListener(ClickActionListener2(7, holder, adapterFolderCourseChatModel))
            }

            is VideoHolder -> {
                // Sender-side video row. It has no header and no comment text.
                val linearLayoutBinding : LinearLayoutBinding = holder.binding
                (linearLayoutBinding.dateText as TextView).setText(AppUtils.formatDate(adapterFolderCourseChatModel.postedAt))
                val playerView = linearLayoutBinding.playerView as PlayerView
                // A video item must carry a url. A null url throws NullPointerException during
                // binding.
                val url: String = adapterFolderCourseChatModel.url!!
                val adapter: FolderChatAdapter = holder.adapter
                // Each bind builds a new player for this PlayerView. The player left there by an
                // earlier bind of the recycled view is released inside setupPlayer.
                setupPlayer(adapter, playerView, url)
            }

            is BindingViewHolder11 -> {
                // Receiver-side video row. Here the StudyItemBinding's mediaView holds a
                // PlayerView, unlike the image rows, so each cast must match the layout the
                // binding was built from.
                val studyItemBinding: StudyItemBinding = holder.binding
                (studyItemBinding.dateText as TextView).setText(AppUtils.formatDate(adapterFolderCourseChatModel.postedAt))
                val playerView = studyItemBinding.mediaView as PlayerView
                val url: String = adapterFolderCourseChatModel.url!!
                val adapter: FolderChatAdapter = holder.owner
                setupPlayer(adapter, playerView, url)
                bindUserHeader(adapter, adapterFolderCourseChatModel, studyItemBinding.userHeader as CourseItemBinding)
            }

            is SettingsViewHolder -> {
                val itemPollBinding: ItemPollBinding = holder.binding
                itemPollBinding.dateText.setText(AppUtils.formatDate(adapterFolderCourseChatModel.postedAt))
                // Only the exact string "1" counts as already voted. Any other value shows the
                // question and the vote view.
                val isPolled = adapterFolderCourseChatModel.pollStatus.equals("1", ignoreCase = false)
                val voteLayout: View = itemPollBinding.voteLayout
                val parent: FolderChatAdapter = holder.owner

                val pollResult: StudyItemBinding = itemPollBinding.pollResult
                // The vote view and the results view are always switched together, one shown and
                // the other hidden, so a recycled row never shows both.
                if (isPolled) {
                    voteLayout.setVisibility(View.GONE)
                    val poolLayout: View = pollResult.root
                    poolLayout.setVisibility(0)
                    // The activity fills the results into this row's binding.
                    parent.context.bindPoll(adapterFolderCourseChatModel, itemPollBinding)
                } else {
                    val question = adapterFolderCourseChatModel.question
                    itemPollBinding.questionText.setText(question ?: "")
                    voteLayout.setVisibility(View.VISIBLE)
                    val poolLayout: View = pollResult.root
                    poolLayout.setVisibility(8)
                    // Code 15 marks a tap on the vote view. It is attached only while the row is
                    // unvoted.
                    voteLayout.setOnClickListener(ItemClickListener(holder, parent, adapterFolderCourseChatModel, 15))
                }

                bindUserHeader(parent, adapterFolderCourseChatModel, itemPollBinding.userHeader)
            }

            is SectionItemViewHolder -> {

                // Receiver-side attachment row, used by the three ordinals that share one layout
                // pair. It has an optional comment, a user header and a type-specific icon.
                val clickableTextHolder: AttachmentItemBinding = holder.binding
                (clickableTextHolder.dateText as TextView).text = AppUtils.formatDate(adapterFolderCourseChatModel.postedAt)
                val commentView = clickableTextHolder.commentText as TextView
                if (AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.userComment)){
                    commentView.visibility = View.GONE
                }else{
                    commentView.visibility = View.VISIBLE
                    commentView.text = Html.fromHtml(adapterFolderCourseChatModel.userComment)
                    if (isAdminUser(adapterFolderCourseChatModel)) {
                        linkifyText(holder.adapter, commentView)
                    }
                }

                bindUserHeader(holder.adapter,adapterFolderCourseChatModel,clickableTextHolder.userHeader as CourseItemBinding)

                val actionView: View = clickableTextHolder.actionText as TextView
                val iconView = clickableTextHolder.iconView as ImageView
                val rootLayout: View = clickableTextHolder.rootLayout as RelativeLayout
                // This check compares the raw type, which is case-sensitive. getItemViewType
                // lowercases the type before matching, so a type of "Quiz" reaches this layout but
                // falls into the final else branch here.
                if(adapterFolderCourseChatModel.type == "quiz"){
                    Glide.with(rootLayout.getContext()).load(2131231741).into(iconView)
                    actionView.visibility = View.VISIBLE
                    // For quizzes the action text is the tap target, with code 11, and the icon
                    // gets no new listener in this branch.
                    actionView.setOnClickListener(ItemClickListener(holder.adapter, adapterFolderCourseChatModel, holder, 11))

                }else if (adapterFolderCourseChatModel.type == "video"){
                    Glide.with(rootLayout.getContext()).load(2131231898).into(iconView)
                    actionView.visibility = View.GONE
                    // For videos the icon is the tap target, with code 9, and the action text is
                    // hidden.
                    iconView.setOnClickListener(ClickActionListener2(9,holder,adapterFolderCourseChatModel))
                }else{
                    // Types other than quiz and video get the layout's placeholder icon, with an
                    // icon click of code 12. The action text is hidden.
                    Glide.with(rootLayout.getContext()).load(com.tornevo.core.R.drawable.placeholder).into(iconView)
                    actionView.visibility = View.GONE
                    iconView.setOnClickListener(ItemClickListener(clickableTextHolder, adapterFolderCourseChatModel, holder.adapter, 12))
                }
            }

            is DataBindingViewHolder -> {
                // Sender-side counterpart of the attachment row, with no header and no comment.
                // This EmptyStateBinding holds the action TextView in primaryText and the icon
                // ImageView in secondaryView, the reverse of what the receiver-side text row keeps
                // there.
                val emptyStateBinding: EmptyStateBinding = holder.binding
                (emptyStateBinding.dateText as TextView).text = AppUtils.formatDate(adapterFolderCourseChatModel.postedAt)

                val actionView: View = emptyStateBinding.primaryText as TextView
                val iconView = emptyStateBinding.secondaryView as ImageView
                val rootLayout: View = emptyStateBinding.container as RelativeLayout
                // The same raw, case-sensitive type check as the receiver-side row, with codes 13,
                // 10 and 14 in place of 11, 9 and 12.
                if(adapterFolderCourseChatModel.type == "quiz"){
                    Glide.with(rootLayout.getContext()).load(2131231741).into(iconView)
                    actionView.visibility = View.VISIBLE
                    actionView.setOnClickListener(ItemClickListener(holder.parent,adapterFolderCourseChatModel, holder, 13))

                }else if (adapterFolderCourseChatModel.type == "video"){
                    Glide.with(rootLayout.getContext()).load(2131231898).into(iconView)
                    actionView.visibility = View.GONE
                    iconView.setOnClickListener(ClickActionListener2(10,holder,adapterFolderCourseChatModel))
                }else{
                    Glide.with(rootLayout.getContext()).load(com.tornevo.core.R.drawable.placeholder).into(iconView)
                    actionView.visibility = View.GONE
                    iconView.setOnClickListener(ItemClickListener(emptyStateBinding, adapterFolderCourseChatModel, holder.parent, 14))
                }
            }

            is LiveHolder -> {
                // Live class row, the same for both sides. It has a header, an optional HTML
                // title, a thumbnail with a play icon, and a status area that depends on the
                // stream state.
                val appCacheManager : LiveClassChatRowViews = holder.binding
                bindUserHeader(holder.adapter, adapterFolderCourseChatModel, appCacheManager.userHeader as CourseItemBinding)
                (appCacheManager.dateText as TextView).setText(AppUtils.formatDate(adapterFolderCourseChatModel.postedAt))
                val titleView = appCacheManager.titleText as TextView
                // A null or empty title collapses the title view, and any other title is shown as
                // HTML.
                if (AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.title)) {
                    titleView.setVisibility(8)
                } else {
                    titleView.setVisibility(0)
                    titleView.setText(Html.fromHtml(adapterFolderCourseChatModel.title))
                    if (isAdminUser(adapterFolderCourseChatModel)) {
                        linkifyText(holder.adapter, titleView)
                    }
                }

                val thumbnail: RoundedImageView = appCacheManager.thumbnail as RoundedImageView
                val image = adapterFolderCourseChatModel.image
                Glide.with(thumbnail.getContext()).load(
                    if (image.isNullOrEmpty()) "" else image
                ).diskCacheStrategy(DiskCacheStrategies.strategy).placeholder(2131230873)
                    .into(thumbnail)
                (appCacheManager.playIcon as ImageView).setVisibility(View.VISIBLE)
                // This second pass sets the title's visibility again; the HTML-rendered text
                // and links set above are kept.
                titleView.setVisibility(if (!AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.title)) {
                    0
                } else 8)

                // The status is lowercased, so "LIVE" and "live" both match. A null status falls
                // through to the final else branch.
                val streamStatus = adapterFolderCourseChatModel.streamStatus?.lowercase(Locale.ROOT)
                val joinButton: View = appCacheManager.joinButton as Button
                val statusText: TextView = appCacheManager.statusText as TextView
                if (streamStatus == "upcoming") {
                    // Upcoming: a string resource followed by liveOn formatted with the shared
                    // dateFormat, and the join button hidden.
                    statusText.setText("${statusText.getContext().getResources().getString(2132018726)} ${holder.adapter.dateFormat.format(adapterFolderCourseChatModel.liveOn)}")
                    statusText.setVisibility(View.VISIBLE)
                    joinButton.setVisibility(View.GONE)
                    statusText.setTextColor(statusText.getContext().getResources().getColor(2131100855))
                } else if (streamStatus == "live") {
                    statusText.setVisibility(View.GONE)
                    joinButton.setVisibility(View.VISIBLE)

                    // The button's start margin is cleared in place and the params are set back on
                    // the button, so the change takes effect.
                    val layoutParams0 = joinButton.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams0.setMarginStart(0)
                    joinButton.setLayoutParams(layoutParams0)
                } else {
                    // Any other status, including null, shows a fixed string resource in a second
                    // colour and hides the join button.
                    statusText.setText(statusText.getContext().getResources().getString(2132017569))
                    statusText.setVisibility(View.VISIBLE)
                    joinButton.setVisibility(View.GONE)
                    statusText.setTextColor(statusText.getContext().getResources().getColor(2131099715))
                }
                // The join listener is attached in every state, but it can only be tapped while
                // the button is visible, which is only in the live state.
                joinButton.setOnClickListener(LiveButtonClickListener(adapterFolderCourseChatModel,appCacheManager,holder.adapter,holder,0))
            }
            else -> {

            }
        }
    }

    // Inflates the layout of the view type and looks up its required child views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every layout is inflated with attachToRoot set to false, because RecyclerView adds the
        // row view itself.
        val inflater = LayoutInflater.from(parent.getContext())
        // Each viewType must be one of the layout ids returned by getItemViewType.
        if (viewType == 2131559071) {
            val inflate = inflater.inflate(2131559071, parent, false)
            // missingId always holds the id being looked up at that moment, so the exception names
            // the first required child that is absent. For example, if 2131362071 is found but
            // 2131363228 is not, the message names 2131363228.
            var missingId = 2131362071
            // Some views, like this one, are only checked for presence and are not kept in the
            // binding. Removing them from the layout still makes inflation fail.
            if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                missingId = 2131363228
                val commentText = ViewBindings.findChildViewById<View>(inflate, 2131363228) as TextView?
                if (commentText != null) {
                    missingId = 2131363229
                    val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                    if (dateText != null) {
                        val layout : RelativeLayout = inflate as RelativeLayout
                        // The binding keeps the root, the comment and the date views, and it backs
                        // LayoutViewHolder3.
                        val toolbarBinding = ToolbarBinding(layout, commentText, dateText, 18)
                        return LayoutViewHolder3(this, toolbarBinding)
                    }
                }
            }
            // Reached when any lookup in the chain returns null, and it reports the id stored
            // last.
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559070) {
            val inflate = inflater.inflate(2131559070, parent, false)
            var missingId = 2131361942
            if ((ViewBindings.findChildViewById<View>(inflate, 2131361942) as LinearLayout?) != null) {
                missingId = 2131362071
                if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                    missingId = 2131362839
                    val headerView = ViewBindings.findChildViewById<View>(inflate, 2131362839) as View?
                    if (headerView != null) {
                        // The header is a nested layout bound by its own binding class. A
                        // malformed header fails inside bind rather than here.
                        val header = CourseItemBinding.bind(headerView)
                        missingId = 2131363228
                        val commentText = ViewBindings.findChildViewById<View>(inflate, 2131363228) as TextView?
                        if (commentText != null) {
                            missingId = 2131363229
                            val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                            if (dateText != null) {
                                missingId = 2131363231
                                if ((ViewBindings.findChildViewById<View>(inflate, 2131363231) as ShapeImageView?) != null) {
                                    val layout: RelativeLayout = inflate as RelativeLayout
                                    // The header goes in the binding's secondaryView and the
                                    // comment in primaryText, matching the casts in the
                                    // TextImageHolder branch.
                                    val binding = EmptyStateBinding(layout, header, commentText, dateText, 1)
                                    return TextImageHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559065) {
            val inflate = inflater.inflate(2131559065, parent, false)
            var missingId = 2131362071
            if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                missingId = 2131362387
                if ((ViewBindings.findChildViewById<View>(inflate, 2131362387) as ConstraintLayout?) != null) {
                    missingId = 2131362838
                    if ((ViewBindings.findChildViewById<View>(inflate, 2131362838) as RelativeLayout?) != null) {
                        missingId = 2131362893
                        val imageView = ViewBindings.findChildViewById<View>(inflate, 2131362893) as RoundedImageView?
                        if (imageView != null) {
                            missingId = 2131362894
                            val overlayView = ViewBindings.findChildViewById<View>(inflate, 2131362894) as View?
                            if (overlayView != null) {
                                missingId = 2131363229
                                val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                                if (dateText != null) {
                                    val layout: RelativeLayout = inflate as RelativeLayout
                                    val binding = StudyItemBinding(layout, imageView, overlayView, dateText, 29)
                                    // LayoutViewHolder2 is the only holder built here without a
                                    // reference to the adapter.
                                    return LayoutViewHolder2(binding)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559064) {
            val inflate = inflater.inflate(2131559064, parent, false)
            var missingId = 2131362071
            if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                missingId = 2131362387
                if ((ViewBindings.findChildViewById<View>(inflate, 2131362387) as ConstraintLayout?) != null) {
                    missingId = 2131362838
                    if ((ViewBindings.findChildViewById<View>(inflate, 2131362838) as RelativeLayout?) != null) {
                        missingId = 2131362839
                        val headerView = ViewBindings.findChildViewById<View>(inflate, 2131362839) as View?
                        if (headerView != null) {
                            val header = CourseItemBinding.bind(headerView)
                            missingId = 2131362893
                            val imageView = ViewBindings.findChildViewById<View>(inflate, 2131362893) as RoundedImageView?
                            if (imageView != null) {
                                missingId = 2131363229
                                val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                                if (dateText != null) {
                                    missingId = 2131364461
                                    val commentText = ViewBindings.findChildViewById<View>(inflate, 2131364461) as TextView?
                                    if (commentText != null) {
                                        val layout: RelativeLayout = inflate as RelativeLayout
                                        // The comment is looked up under 2131364461, the same id
                                        // that the live layout uses for its title.
                                        val binding = LiveClassItemBinding(layout, header, imageView, dateText, commentText)
                                        return RelativeLayoutViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559063) {
            val inflate = inflater.inflate(2131559063, parent, false)
            var missingId = 2131361962
            val playerView = ViewBindings.findChildViewById<View>(inflate, 2131361962) as PlayerView?
            if (playerView != null) {
                missingId = 2131362071
                if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                    missingId = 2131363229
                    val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                    if (dateText != null) {
                        val layout: RelativeLayout = inflate as RelativeLayout
                        // The sender video binding keeps only the player and the date view.
                        val binding = LinearLayoutBinding(layout, playerView, dateText)
                        return VideoHolder(this, binding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559062) {
            val inflate = inflater.inflate(2131559062, parent, false)
            var missingId = 2131361942
            if ((ViewBindings.findChildViewById<View>(inflate, 2131361942) as LinearLayout?) != null) {
                missingId = 2131361962
                val playerView = ViewBindings.findChildViewById<View>(inflate, 2131361962) as PlayerView?
                if (playerView != null) {
                    missingId = 2131362071
                    if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                        missingId = 2131362839
                        val headerView = ViewBindings.findChildViewById<View>(inflate, 2131362839) as View?
                        if (headerView != null) {
                            val header = CourseItemBinding.bind(headerView)
                            missingId = 2131363229
                            val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                            if (dateText != null) {
                                missingId = 2131363231
                                if ((ViewBindings.findChildViewById<View>(inflate, 2131363231) as ShapeImageView?) != null) {
                                    val layout: RelativeLayout = inflate as RelativeLayout
                                    // The PlayerView goes into the first view slot of
                                    // StudyItemBinding, which the receiver-side video branch reads
                                    // as mediaView.
                                    val binding = StudyItemBinding(layout, playerView, header, dateText, 28)
                                    return BindingViewHolder11(this, binding)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559083) {
            val inflate = inflater.inflate(2131559083, parent, false)
            var missingId = 2131362071
            if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                missingId = 2131362072
                if ((ViewBindings.findChildViewById<View>(inflate, 2131362072) as TextView?) != null) {
                    missingId = 2131362839
                    val headerView = ViewBindings.findChildViewById<View>(inflate, 2131362839) as View?
                    if (headerView != null) {
                        val header = CourseItemBinding.bind(headerView)
                        missingId = 2131362840
                        if ((ViewBindings.findChildViewById<View>(inflate, 2131362840) as LinearLayout?) != null) {
                            missingId = 2131363229
                            val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                            if (dateText != null) {
                                missingId = 2131363599
                                val pollResultView = ViewBindings.findChildViewById<View>(inflate, 2131363599) as View?
                                if (pollResultView != null) {
                                    // The poll results area is a nested layout bound with
                                    // StudyItemBinding, and its root is what onBindViewHolder
                                    // shows or hides.
                                    val pollResult = StudyItemBinding.bind(pollResultView)
                                    missingId = 2131363693
                                    val questionText = ViewBindings.findChildViewById<View>(inflate, 2131363693) as TextView?
                                    if (questionText != null) {
                                        missingId = 2131363976
                                        val voteLayout = ViewBindings.findChildViewById<View>(inflate, 2131363976) as LinearLayout?
                                        if (voteLayout != null) {
                                            val layout: LinearLayout = inflate as LinearLayout
                                            // The root of the poll layout is a LinearLayout,
                                            // unlike the RelativeLayout roots of the other
                                            // layouts, so this cast differs from the rest.
                                            val binding = ItemPollBinding(layout, header, dateText, pollResult, questionText, voteLayout)
                                            return SettingsViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559068) {
            val inflate = inflater.inflate(2131559068, parent, false)
            var missingId = 2131361940
            val iconView = ViewBindings.findChildViewById<View>(inflate, 2131361940) as ImageView?
            if (iconView != null) {
                missingId = 2131361942
                if ((ViewBindings.findChildViewById<View>(inflate, 2131361942) as LinearLayout?) != null) {
                    missingId = 2131361952
                    val actionText = ViewBindings.findChildViewById<View>(inflate, 2131361952) as TextView?
                    if (actionText != null) {
                        missingId = 2131362071
                        if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                            missingId = 2131362839
                            val headerView = ViewBindings.findChildViewById<View>(inflate, 2131362839) as View?
                            if (headerView != null) {
                                val header = CourseItemBinding.bind(headerView)
                                missingId = 2131363229
                                val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                                if (dateText != null) {
                                    missingId = 2131363231
                                    if ((ViewBindings.findChildViewById<View>(inflate, 2131363231) as ShapeImageView?) != null) {
                                        missingId = 2131364461
                                        val commentText = ViewBindings.findChildViewById<View>(inflate, 2131364461) as TextView?
                                        if (commentText != null) {
                                            val layout: RelativeLayout = inflate as RelativeLayout
                                            // It keeps the icon, action text, header, date and
                                            // comment, everything the receiver-side attachment
                                            // branch reads.
                                            val binding = AttachmentItemBinding(layout, iconView, actionText, header, dateText, commentText)
                                            return SectionItemViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        if (viewType == 2131559069) {
            val inflate = inflater.inflate(2131559069, parent, false)
            var missingId = 2131361940
            val iconView = ViewBindings.findChildViewById<View>(inflate, 2131361940) as ImageView?
            if (iconView != null) {
                missingId = 2131361941
                if ((ViewBindings.findChildViewById<View>(inflate, 2131361941) as LinearLayout?) != null) {
                    missingId = 2131361952
                    val actionText = ViewBindings.findChildViewById<View>(inflate, 2131361952) as TextView?
                    if (actionText != null) {
                        missingId = 2131362071
                        if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
                            missingId = 2131363229
                            val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                            if (dateText != null) {
                                val layout: RelativeLayout = inflate as RelativeLayout
                                // The icon and action text take the slots that the receiver-side
                                // text row uses for its header and comment, which is why the two
                                // holders cast the same fields to different types.
                                val binding = EmptyStateBinding(layout, iconView, actionText, dateText, 0)
                                return DataBindingViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        }
        // Only the live layout remains after the checks above. Any view type not handled by an
        // earlier branch stops here with IllegalArgumentException.
        if (viewType != 2131559066) {
            throw IllegalArgumentException("Invalid view type")
        }
        val inflate = inflater.inflate(2131559066, parent, false)
        var missingId = 2131362071
        if ((ViewBindings.findChildViewById<View>(inflate, 2131362071) as RelativeLayout?) != null) {
            missingId = 2131362387
            if ((ViewBindings.findChildViewById<View>(inflate, 2131362387) as ConstraintLayout?) != null) {
                missingId = 2131362810
                val joinButton = ViewBindings.findChildViewById<View>(inflate, 2131362810) as Button?
                if (joinButton != null) {
                    missingId = 2131362814
                    val statusText = ViewBindings.findChildViewById<View>(inflate, 2131362814) as TextView?
                    if (statusText != null) {
                        missingId = 2131362838
                        if ((ViewBindings.findChildViewById<View>(inflate, 2131362838) as RelativeLayout?) != null) {
                            missingId = 2131362839
                            val headerView = ViewBindings.findChildViewById<View>(inflate, 2131362839) as View?
                            if (headerView != null) {
                                val header = CourseItemBinding.bind(headerView)
                                missingId = 2131362893
                                val thumbnail = ViewBindings.findChildViewById<View>(inflate, 2131362893) as RoundedImageView?
                                if (thumbnail != null) {
                                    missingId = 2131362894
                                    val overlayView = ViewBindings.findChildViewById<View>(inflate, 2131362894) as View?
                                    if (overlayView != null) {
                                        missingId = 2131363077
                                        val playIcon = ViewBindings.findChildViewById<View>(inflate, 2131363077) as ImageView?
                                        if (playIcon != null) {
                                            missingId = 2131363229
                                            val dateText = ViewBindings.findChildViewById<View>(inflate, 2131363229) as TextView?
                                            if (dateText != null) {
                                                missingId = 2131364461
                                                val titleText = ViewBindings.findChildViewById<View>(inflate, 2131364461) as TextView?
                                                if (titleText != null) {
                                                    val layout: RelativeLayout = inflate as RelativeLayout
                                                    // Nine views go into the live row binding, and this
                                                    // is the most any layout here requires.
                                                    val binding = LiveClassChatRowViews(layout, joinButton, statusText, header, thumbnail, overlayView, playIcon,
                                                        dateText, titleText)
                                                    return LiveHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
    }



    /**
     * Helpers shared by the bind branches. They take the adapter explicitly, so they do not depend
     * on an adapter instance.
     */
    companion object {

        /**
         * Fills the nested header of every row that has one. The admin badge, the role label and
         * the name colour all follow isAdminUser, so a row's admin look and its link detection
         * always agree.
         */
        fun bindUserHeader(
            adapter: FolderChatAdapter,
            model: AdapterFolderCourseChatModel,
            holder: CourseItemBinding
        ) {
            // Set the user name
            holder.userName.text = model.userName

            // Determine if the user is an admin
            val isAdmin = isAdminUser(model)

            // Show or hide the admin icon based on the user's role
            holder.adminBadge.visibility = if (isAdmin) View.VISIBLE else View.GONE

            // Update the user role label
            holder.userRole.text = if (isAdmin) {
                "\u2022 Admin"
            } else {
                "\u2022 User"
            }

            // Update the text color based on the user's role
            val color = ContextCompat.getColor(
                holder.headerLayout.context,
                if (isAdmin) 2131099731 else 2131100856
            )
            holder.userName.setTextColor(color)
        }

        /**
         * Each call builds and attaches a fresh ExoPlayer and releases the one it replaces.
         */
        fun setupPlayer(adapter: FolderChatAdapter, owner: PlayerView, url: String) {

            // Every request for the media carries a Referer header whose value comes from the
            // remote configuration.
            val headers = mapOf("Referer" to RemoteConfig.getPlayerReferalCode())
            val dataSourceFactory = DefaultHttpDataSource.Factory().apply { setDefaultRequestProperties(headers) }
            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            val player = ExoPlayer.Builder(owner.context).setMediaSourceFactory(mediaSourceFactory).build()

            // The previous player on this view is released before it is replaced. Without this,
            // each rebind of a recycled row would leave a player holding its resources.
            owner.player?.release()
            owner.player = player
            // A timeout of zero keeps the controls from hiding on their own.
            owner.controllerShowTimeoutMs = 0 // stays open always

            val mediaItem = MediaItem.fromUri(url)
            (player as BasePlayer).setMediaItems(ImmutableList.of(mediaItem))

            player.prepare()
            // The listener also gets the adapter, so player events can be reported back to the
            // adapter.
            player.addListener(PlayerStateListener(adapter, player))
        }

        fun linkifyText(adapter: FolderChatAdapter, owner: TextView) {
            val message = owner.text.toString()
            // Linkify runs only when the displayed text contains something that looks like a web
            // URL or an e-mail address. Otherwise the view's text and movement method are left as
            // they are.
            if (!Patterns.WEB_URL.matcher(message)
                    .find() && !Patterns.EMAIL_ADDRESS.matcher(message).find()
            ) {
                return
            }
            Linkify.addLinks(owner, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
            // LinkMovementMethod is what makes the link spans respond to taps. Without it the
            // links would be styled but not clickable.
            owner.movementMethod = LinkMovementMethod.getInstance()
        }

        fun isAdminUser(model: AdapterFolderCourseChatModel): Boolean {
            // Admin status rests only on the userId being the string "-1", with no session or role
            // lookup.
            return model.userId == "-1"
        }
    }
}
