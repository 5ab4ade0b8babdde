/*
 * Handles clicks for many unrelated rows and dialogs through one listener, choosing the behavior
 * by the action code and casting its four untyped slots to what that action expects. Codes cover a
 * live class row, a study material card, a test paper card, three password dialogs, two report
 * dialogs and, by default, a phone-number dialog that records interest in a payment. Slots mean
 * different things per action, so a caller that passes the wrong object for a code gets a
 * ClassCastException on the first click.
 */
package com.tornevo.core.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.tornevo.core.R
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.fragment.QuizFragment
import com.tornevo.core.fragment.QuestionSolutionFragment
import com.tornevo.core.fragment.TestTitleFragment3
import com.tornevo.core.fragment.TestTitleFragment
import com.tornevo.core.fragment.TestTitleFragment2
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson
import app.config.RemoteConfig
import com.tornevo.core.databinding.EmptyStateBinding
import com.tornevo.core.databinding.TestPaperItemBinding
import com.tornevo.core.databinding.TextBinding
import com.tornevo.core.databinding.ToolbarBinding
import com.tornevo.core.databinding.CardItemBinding
import network.ApiClient
import livestream.LiveClassChatRowViews
import java.util.regex.Pattern

/**
 * Despite its name, binding is not always a view binding: actions 3 to 7 and the default put a
 * model or a Boolean array there.
 */
class LiveButtonClickListener(val `object`: Any, val binding: Any, val `object2`: Any, val `object3`: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(this.action){
            // Slots: object is the chat item, binding the row views, object2 the FolderChatAdapter
            // and object3 the LiveHolder.
            0 -> {
                val adapter = this.`object2` as FolderChatAdapter
                val holder = this.`object3` as LiveHolder
                val childItem = this.`object` as AdapterFolderCourseChatModel
                // Status is compared lowercased, so "Live" and "LIVE" both play; a null status
                // matches neither word and falls through to the ended message.
                val isUpcoming = (childItem.streamStatus?.lowercase() == "upcoming")
                 val viewBinding = this.binding as LiveClassChatRowViews
                if (isUpcoming) {
                    Toast.makeText(
                        viewBinding.button.context,
                        "Video is not live yet",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (childItem.streamStatus?.lowercase() == "live") {
                    // adapterPosition is read at click time, so it reflects the row's current
                    // place, and it is -1 if the row has left the adapter.
                    adapter.liveVideoListener.playLiveVideo(childItem, holder.adapterPosition)
                } else {
                    Toast.makeText(
                        viewBinding.button.context,
                        "Live Video is ended",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Slots: object is the StudyModel, binding the card views, object2 the
            // CourseCardHolder and object3 the MixedListAdapter.
            1 -> {
                val holder = this.`object2` as CourseCardHolder
                val adapter = this.`object3` as MixedListAdapter
                val bannerHolder = this.binding as CardItemBinding
                val item = this.`object` as StudyModel
                // The PDF opens when freeStatus is null, or when freeStatus or purchasedStatus
                // parses to 1; a non-numeric value throws NumberFormatException from toInt.
                if (item.freeStatus == null || item.freeStatus.toInt() == 1 || item.purchasedStatus.toInt() == 1) {
                    val intent = Intent(bannerHolder.root.context, PdfViewerActivity::class.java)
                    intent.putExtra("title", item.title)
                    intent.putExtra("url", item.pdfLink)
                    intent.putExtra("save_flag", item.saveFlag)
                    bannerHolder.root.context.startActivity(intent)
                } else {
                    // The struck-out MRP shows only when both values are present and positive and
                    // mrp exceeds price; mrp "500" with price "300" shows it, while mrp "300" with
                    // price "300" shows only the price.
                    if (!AppUtils.isNullOrEmpty(item.mrp) && !AppUtils.isNullOrEmpty(item.price) &&
                        item.mrp.toInt() > item.price.toInt() && item.mrp.toInt() > 0 && item.price.toInt() > 0
                    ) {
                        holder.binding.mrpText.visibility = View.VISIBLE
                        val span = StrikethroughSpan()
                        val activity = adapter.activity!!
                        // Setting the text as SPANNABLE is what lets the next step cast it to
                        // Spannable; the strikethrough then covers the whole text, label included.
                        holder.binding.mrpText.setText(
                            String.format("%s %s", activity.resources.getString(R.string.mrp), item.mrp),
                            TextView.BufferType.SPANNABLE
                        )
                        (holder.binding.mrpText.text as Spannable).setSpan(
                            span,
                            0,
                            holder.binding.mrpText.text.toString().length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // The price goes onto the card binding from this listener's own slot, while
                    // the MRP goes onto the holder's binding.
                    bannerHolder.priceText.text = AppUtils.formatPrice(item.price)
                    item.freeStatus.toInt()
                }
            }
            // Slots: object is the TestPaperAdapter, binding the TestPaperItemBinding, object2 the
            // TestPaperModel and object3 the CardItemViewHolder3.
            2 -> {
                val adapter = this.`object` as TestPaperAdapter
                val holder = this.`object3` as CardItemViewHolder3
                var autoTimeOff = true
                val context = adapter.context
                // Automatic time counts as off only when the setting reads exactly "0"; a missing
                // value is treated as on.
                val autoTime =
                    Settings.System.getString(context.contentResolver, Settings.Global.AUTO_TIME)
                if (autoTime == null || autoTime != "0") {
                    autoTimeOff = false
                }
                // With automatic time off, the user is sent to the date settings and the paper is
                // not opened.
                if (autoTimeOff) {
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT)
                        .show()
                    context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                } else {
                     val model = this.`object2` as TestPaperModel
                     // An activated card opens the paper; an inactive one only shows a toast about
                     // its attempt state.
                     if ((this.binding as TestPaperItemBinding).cardView.isActivated) {

                         // A paper with freeFlag "0" needs a selectedId other than null or "0";
                         // otherwise the click ends after the toast.
                         if ("0" == model.freeFlag) {
                             if (adapter.selectedId == null || "0" == adapter.selectedId) {
                                 Toast.makeText(
                                     context,
                                     "You have to purchase the course to view this TestSeries",
                                     Toast.LENGTH_SHORT
                                 ).show()
                                 return
                             }
                         }
                         val statusChecker = holder.owner.testPaperStatusChecker
                         // The completed test comes first: a stored attempt that is completed, or
                         // a model marked completed, wins over the plain attempt check, so a
                         // finished paper never takes mode 2.
                         if ((statusChecker.hasAttempt(model) && statusChecker.getAttemptedPaper(
                                 model
                             ).isCompleted) || model.isCompleted
                         ) {
                             // The mode is set before selectPaper: 3 for a completed paper, and 2
                             // below for one with an attempt still open.
                             statusChecker.setTestMode(3)
                             statusChecker.selectPaper(model)
                         } else if (statusChecker.hasAttempt(model)) {
                             statusChecker.setTestMode(2)
                             statusChecker.selectPaper(model)
                         } else {
                             // With no attempt on record, the attempt count is requested through
                             // the view model instead of selecting the paper here.
                             statusChecker.testSeriesViewModel.getTestTitleAttemptsCount(
                                 statusChecker,
                                 model,
                                 false
                             )
                         }
                     }
                     else {
                         // The same completed, attempted and new order picks the hint here, using
                         // the adapter's status checker rather than the owner's.
                         if ((adapter.testPaperStatusChecker.hasAttempt(model) && adapter.testPaperStatusChecker.getAttemptedPaper(
                                 model
                             ).isCompleted) || model.isCompleted
                         ) {
                             Toast.makeText(
                                 context,
                                 context.resources.getString(R.string.test_completed),
                                 Toast.LENGTH_SHORT
                             ).show()
                         } else if (adapter.testPaperStatusChecker.hasAttempt(model)) {
                             Toast.makeText(
                                 context,
                                 context.resources.getString(R.string.attempt_again),
                                 Toast.LENGTH_SHORT
                             ).show()
                         } else {
                             Toast.makeText(
                                 context,
                                 context.resources.getString(R.string.attempt_now),
                                 Toast.LENGTH_SHORT
                             ).show()
                         }
                     }
                }
            }
            // Slots: object is the ToolbarBinding holding passwordInput, binding the
            // TestTitleModel, object2 the Dialog and object3 the fragment; actions 4 and 5 repeat
            // this for other fragment types.
            3 -> {
                val text = (this.`object` as ToolbarBinding).passwordInput.text.toString()
                val i = this.`object3` as TestTitleFragment3
                val item = this.binding as TestTitleModel

                // Empty input and a wrong password both leave the dialog open for another try;
                // only an exact, case-sensitive match dismisses it and starts the test.
                if (AppUtils.isNullOrEmpty(text)){
                    val dialog = this.`object2` as Dialog
                    Toast.makeText(
                        dialog.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else if(item.password == text){
                    val dialog = this.`object2` as Dialog
                    dialog.dismiss()
                    i.startTestActivity(item)
                }
                else{
                    val dialog = this.`object2` as Dialog
                    Toast.makeText(
                        dialog.context,
                        "Invalid password",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Same flow as action 3, launching through TestTitleFragment.launchTest.
            4 -> {
                val text = (this.`object` as ToolbarBinding).passwordInput.text.toString()
                val fragment = this.`object3` as TestTitleFragment
                val item = this.binding as TestTitleModel
                if (AppUtils.isNullOrEmpty(text)){
                    val dialog = this.`object2` as Dialog
                    Toast.makeText(
                        dialog.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else if(item.password == text){
                    val dialog = this.`object2` as Dialog
                    dialog.dismiss()
                    fragment.launchTest(item)
                }
                else{
                    val dialog = this.`object2` as Dialog
                    Toast.makeText(
                        dialog.context,
                        "Invalid password",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Same flow as action 3, launching through TestTitleFragment2.openTestActivity.
            5 -> {
                val text = (this.`object` as ToolbarBinding).passwordInput.text.toString()
                val fragment = this.`object3` as TestTitleFragment2
                val item = this.binding as TestTitleModel
                if (AppUtils.isNullOrEmpty(text)){
                    val dialog = this.`object2` as Dialog
                    Toast.makeText(
                        dialog.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else if(item.password == text){
                    val dialog = this.`object2` as Dialog
                    dialog.dismiss()
                    fragment.openTestActivity(item)
                }
                else{
                    val dialog = this.`object2` as Dialog
                    Toast.makeText(
                        dialog.context,
                        "Invalid password",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Slots: object is the QuizFragment, binding a Boolean array whose first entry says an
            // issue is selected, object2 the EditText with details and object3 the report Dialog.
            6 -> {
                val fragment = this.`object` as QuizFragment
                val dialog = this.`object3` as Dialog
                if((this.binding as Array<Boolean>)[0]){
                    // quiz.id is parsed with toInt, so a non-numeric id throws
                    // NumberFormatException before the report is sent.
                    fragment.viewModel.reportQuiz(fragment.quiz.id.toInt(), fragment.userId, fragment.reportTitle, (this.`object2` as EditText).text.toString())

                    Toast.makeText(
                        fragment.context,
                        "Report Submitted Successfully",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    dialog.dismiss()
                }
                else{
                    // With no issue selected the dialog stays open.
                    Toast.makeText(
                        fragment.context,
                        "Select an issue",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            // Same as action 6 for a QuestionSolutionFragment, reporting the solution id with the
            // selected language; requireContext throws IllegalStateException if the fragment is
            // detached.
            7 -> {
                val fragment = this.`object` as QuestionSolutionFragment
                val dialog = this.`object3` as Dialog
                if((this.binding as Array<Boolean>)[0]){
                    fragment.viewModel.reportQuestion(fragment.solutionModel.id,fragment.selectedLanguage, (this.`object2` as EditText).text.toString())
                    Toast.makeText(
                        fragment.requireContext(),
                        "Report Submitted Successfully",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    dialog.dismiss()

                }
                else{
                    Toast.makeText(
                        fragment.requireContext(),
                        "Select an issue",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            else -> {
                // Default slots: object is the TextBinding with phoneInput, binding the
                // InterestedPaymentModel, object2 the EmptyStateBinding that supplies context and
                // preferences, and object3 the Dialog.
                val i = this.`object2` as EmptyStateBinding
                val dialog = this.`object3` as Dialog
                val text = (this.`object` as TextBinding).phoneInput.text.toString()

                // Accepts ten digits starting with 6, 7, 8 or 9, optionally preceded by +91, 91,
                // 091 or 0091 with an optional hyphen that may have spaces around it, or by a
                // single 0; a ten-digit number starting with 9 and written after "+91-" matches,
                // while one starting with 5 fails.
                val phoneRegex = "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}\$"

                // An empty or non-matching number only shows a toast, and the dialog is still
                // dismissed below.
                if (AppUtils.isNullOrEmpty(text) || !Pattern.compile(phoneRegex).matcher(text).matches()) {
                    Toast.makeText(i.context as Context, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                } else {
                    val interestedPaymentModel = this.binding as InterestedPaymentModel
                    // The model is filled in place before sending, so the object passed in keeps
                    // these values afterwards.
                    interestedPaymentModel.baseUrl = "https://payments.example/"
                    interestedPaymentModel.userId = i.sessionPrefs.userId
                    interestedPaymentModel.email = i.sessionPrefs.emailId
                    interestedPaymentModel.submittedPhoneNo = text
                    interestedPaymentModel.rzpKey = RemoteConfig.razorpayKey()
                    val referCredits = i.referCredits
                    // A null or empty refer credit is sent as an empty string.
                    interestedPaymentModel.referCredits = if (AppUtils.isNullOrEmpty(referCredits)) "" else referCredits

                    // The stored discount is JSON under DISCOUNT_MODEL; with nothing stored, Gson
                    // returns null and the coupon code becomes empty.
                    val couponCode = i.sharedPrefs.getString("DISCOUNT_MODEL", null)
                    val discountModel: DiscountModel? = Gson().fromJson(
                        couponCode,
                        DiscountModel::class.java
                    )
                    interestedPaymentModel.couponCode = discountModel?.couponCode.orEmpty()

                    // When offline, no request is made and no message is shown.
                    if (AppUtils.isOnline(i.context as Context)) {
                        // Ampersands in the item name become "and", so "Maths & Science" is sent
                        // as "Maths and Science"; the response goes to InterestedPaymentCallback
                        // with the EmptyStateBinding.
                        ApiClient.getInstance().getApi()
                            .saveInterestedPayment(
                                AppUtils.getResourceString(R.string.app_name),
                                interestedPaymentModel.userId,
                                interestedPaymentModel.itemName.replace("&", "and"),
                                interestedPaymentModel.itemId,
                                interestedPaymentModel.itemType,
                                interestedPaymentModel.submittedPhoneNo,
                                interestedPaymentModel.amount,
                                interestedPaymentModel.referCredits,
                                interestedPaymentModel.rzpKey,
                                interestedPaymentModel.baseUrl,
                                interestedPaymentModel.couponCode,
                                interestedPaymentModel.isStudyMaterialSelected,
                                interestedPaymentModel.isBookSelected,
                                interestedPaymentModel.upsellItems,
                                interestedPaymentModel.upsellPrice,
                                interestedPaymentModel.installmentNo,
                                interestedPaymentModel.pricingPlanId,
                                interestedPaymentModel.bharatStudyTeacherId,
                                interestedPaymentModel.isAddressPresent,
                                interestedPaymentModel.address,
                                interestedPaymentModel.city,
                                interestedPaymentModel.pincode,
                                interestedPaymentModel.state,
                                interestedPaymentModel.landmark,
                                interestedPaymentModel.quantity,
                                interestedPaymentModel.phoneNumber2,
                                interestedPaymentModel.postOffice,
                                interestedPaymentModel.isExtended,
                                interestedPaymentModel.extendedValidity,
                                interestedPaymentModel.extendedValidityPrice,
                                interestedPaymentModel.careOf,
                                interestedPaymentModel.phone,
                                interestedPaymentModel.email
                            )
                            .enqueue(InterestedPaymentCallback(i))
                    }
                }

                // Reached on every path of this branch, whether the number is valid or not and
                // whether the device is online or offline.
                dialog.dismiss()

            }
        }
    }
}
