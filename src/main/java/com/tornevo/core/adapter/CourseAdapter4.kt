/*
 * Binds a list of courses to RecyclerView rows: a null entry becomes an empty placeholder row and
 * every other entry becomes a course card. Feature switches are read from RemoteConfig once, when
 * the adapter is built, and decide which buttons each card shows. Each card's buttons get click
 * listener objects built from the card binding, the course and this adapter. shareCourse hands
 * sharing to the screen passed in as listener. The list changes only through replaceItems and
 * appendItems, which both redraw every row.
 */
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.AppLinkType
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DynamicLinkModel
import com.tornevo.core.utils.AppUtils
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.config.RemoteConfig
import com.tornevo.core.databinding.EmptyItemBinding
import listeners.ContactUploadListener
import screencallbacks.CourseShareHandler

/**
 * showButtons gates only the enrol button on free courses; contactUploadListener is kept as
 * activityContext.
 */
class CourseAdapter4(
    val listener: CourseShareHandler,
    val showButtons: Boolean,
    val contactUploadListener: ContactUploadListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list = mutableListOf<CourseModel?>()
    /**
     * These four switches are read once at construction, so a RemoteConfig change reaches only
     * adapters created afterwards.
     */
    val generateLinks = RemoteConfig.isCourseDynamicLinkSharing()
    
    val showPayButton = RemoteConfig.isViewCourseIfNotPurchased()
    val buttonText = RemoteConfig.getBuyNowText()
    val showEnrolButton = RemoteConfig.isEnableContactUpload()

    /** The screen showing the list: every screen passes itself as listener and takes the row actions. */
    @JvmField val handler: CourseAdapterCallback = listener as CourseAdapterCallback
    /** Sharing first asks for the contacts when contact upload is on and a screen is there to ask from. */
    @JvmField val contactUploadEnabled: Boolean = showEnrolButton
    @JvmField val activityContext: ContactUploadListener? = contactUploadListener

    override fun getItemCount() = list.size
    /**
     * A null entry maps to type 1, the empty placeholder; the card branch of onBindViewHolder
     * relies on this split when it unwraps the entry with !!.
     */
    override fun getItemViewType(position: Int) = if (list[position] == null) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder10 -> {
                val c = list[position]!!

                holder.binding.title.text = c.courseName
                holder.binding.title.isSelected = false
                AppUtils.loadImage(holder.binding.card.context, holder.binding.thumbnail, c.courseThumbnail)

                holder.binding.divider.visibility = View.GONE

                // isPaid is compared as a string, so only exactly "0" counts as free; any other
                // value, including null, takes the paid branch, which shows the buy-now button
                // alone.
                val isFree = c.isPaid == "0"

                if (isFree) {
                    
                    holder.binding.enrolButton.visibility =
                        if (showButtons) View.VISIBLE else View.GONE

                    if (showPayButton){
                        holder.binding.payButton.visibility = View.VISIBLE
                    } else {
                        holder.binding.payButton.visibility = View.GONE
                    }

                    holder.binding.viewButton.visibility = View.VISIBLE
                    holder.binding.buyNowButton.visibility = View.GONE

                    // The free button replaces the enrol button only when price is exactly the
                    // string "-10".
                    if (c.price == "-10" && c.isPaid == "0"){
                        holder.binding.freeButton.visibility = View.VISIBLE
                        holder.binding.enrolButton.visibility = View.GONE
                    } else {
                        holder.binding.freeButton.visibility = View.GONE
                    }
                } else {
                    holder.binding.enrolButton.visibility = View.GONE
                    holder.binding.freeButton.visibility = View.GONE
                    holder.binding.payButton.visibility = View.GONE
                    holder.binding.divider.visibility = View.GONE
                    holder.binding.viewButton.visibility = View.GONE
                    holder.binding.buyNowButton.visibility = View.VISIBLE
                }

                // The animated badge shows only when gifdisplay is exactly "1"; null, empty or any
                // other value leaves it INVISIBLE, which keeps its space in the layout.
                val shouldHide = AppUtils.isNullOrEmpty(c.gifdisplay)
                if (!shouldHide) {
                    if (c.gifdisplay == "1") {
                        holder.binding.gifImage.visibility = View.VISIBLE
                        Glide.with(holder.binding.card.context).asGif()
                            .load(R.drawable.gif)
                            .into(holder.binding.gifImage)
                    } else {
                        holder.binding.gifImage.visibility = View.INVISIBLE
                    }
                } else {
                    holder.binding.gifImage.visibility = View.INVISIBLE
                }

                // Listeners are set on every bind and replace those from the row's earlier course,
                // so a recycled card acts on the course it now shows.
                holder.binding.freeButton.setOnClickListener(CourseClickListener6(holder.binding, c, this))

                // showEmiPay is an integer, so the EMI button appears only for the value 1.
                holder.binding.emiButton.visibility = if (c.showEmiPay == "1".toInt()) View.VISIBLE else View.GONE
                holder.binding.emiButton.setOnClickListener(CourseClickListener7(holder.binding, c))

                // Buy-now, pay and view share one listener class, told apart by the trailing code
                // 0, 1 and 2.
                holder.binding.buyNowButton.setOnClickListener(CourseClickListener8(this, c,0))
                
                holder.binding.card.context
                holder.binding.enrolButton.text = buttonText
                // The enrol button gets the remote label and is re-enabled on every bind, whatever
                // state a recycled card left it in.
                holder.binding.enrolButton.isEnabled = true

                holder.binding.enrolButton.setOnClickListener(CourseClickListener6(c, holder.binding, this))

                holder.binding.payButton.setOnClickListener(CourseClickListener8(this, c, 1))

                holder.binding.viewButton.setOnClickListener(CourseClickListener8(this, c, 2))

                // Share shows only when dynamic-link sharing is on; shareCourse then decides
                // between a link and plain text.
                holder.binding.shareButton.visibility = if (generateLinks) View.VISIBLE else View.GONE

                holder.binding.shareButton.setOnClickListener(
                    CourseClickListener6(
                    this,
                    holder.binding,
                    c
                ))

                holder.binding.card.setOnClickListener(CourseClickListener7(c,holder.binding,1))

                AppUtils.showCourseDetails(holder.binding.textContainer.root, c)

                // Validity text needs a loaded configuration whose
                // DISPLAY_VALIDITY_IN_FOLDER_COURSE value is exactly "1".
                val isF = RemoteConfig.isConfigurationUpdated() &&
                    !AppUtils.isNullOrEmpty(RemoteConfig.configuration().basic.getDISPLAY_VALIDITY_IN_FOLDER_COURSE()) &&
                    "1" == RemoteConfig.configuration().basic.getDISPLAY_VALIDITY_IN_FOLDER_COURSE()
                val oldParent = holder.binding.title.parent as ViewGroup
                // A recycled card may still hold the text view added on an earlier bind; it is
                // found by tag and removed first, so each card carries at most one.
                oldParent.findViewWithTag<View>("validityText")?.let { oldParent.removeView(it) }
                if (isF) {
                    val textView = TextView(holder.binding.card.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Without an expiry date the text is built from validity and validityType,
                        // so validity "30" and validityType "days" give the expire-in label
                        // followed by "30 days"; with a date it shows the valid-upto label and
                        // that date.
                        text = if (AppUtils.isNullOrEmpty(c.expiryDate)) {
                            "${AppUtils.getResourceString(R.string.videos_expire_in)} ${c.validity} ${c.validityType}"
                        } else {
                            "${AppUtils.getResourceString(R.string.validuptolrp)} ${c.expiryDate}"
                        }
                        setTextColor(
                            ContextCompat.getColor(
                                holder.binding.card.context,
                                R.color.sky
                            )
                        )
                        // setPadding takes pixels, so the 16 on each side is not scaled with
                        // screen density.
                        setPadding(16, 0, 16, 0)
                        // The removal step above finds the view by this tag, so the two strings
                        // must stay equal or every rebind adds another view.
                        tag = "validityText"
                    }
                    val titleView = holder.binding.title
                    val titleParent = titleView.parent as ViewGroup
                    val titleIndex = titleParent.indexOfChild(titleView)
                    // Inserted directly after the title in the title's own parent, so it follows
                    // the title in that layout.
                    titleParent.addView(textView, titleIndex + 1)
                }
            }
            is EmptyViewHolder7 -> {}
        }
    }

    /**
     * Any view type other than 0 inflates the empty placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> CardViewHolder10(
            LayoutInflater.from(parent.context).inflate(R.layout.item_card_folder_download, parent, false)
        )
        else -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false)
            val emptyHolder = EmptyViewHolder7(view)
            EmptyItemBinding.bind(view)
            emptyHolder
        }
    }

    fun appendItems(data: List<CourseModel?>) {
        // New items go into whichever list replaceItems last stored.
        this.list.addAll(data)
        notifyDataSetChanged()
    }

    fun replaceItems(data: List<CourseModel?>) {
        // The caller's list object is kept, not copied, so a later appendItems adds into that same
        // list.
        this.list = data as MutableList<CourseModel?>
        notifyDataSetChanged()
    }

    fun shareCourse(courseId: String, title: String, imageUrl: String) {
        if (generateLinks) {
            // With link sharing on, the course becomes a FolderCourse link model and the screen
            // builds the link; otherwise only the title is shared and courseId and imageUrl go
            // unused.
            val course = DynamicLinkModel(courseId, title, AppLinkType.FolderCourse, imageUrl)
            listener.generateDynamicLink(course)
        } else {
            listener.shareWithoutLink(title)
        }
    }
}
