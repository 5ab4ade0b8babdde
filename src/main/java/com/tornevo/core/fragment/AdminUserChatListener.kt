/*
 * Turns chat callbacks into updates of AdminChatFragment's chat screen, with caseIndex, fixed at
 * construction, choosing how the untyped value given to invoke is read. Case 0 reads it as a Long
 * and passes the result to the view model's initializeUser. Any other index reads it as a message
 * snapshot, marks other people's messages as read, and rebuilds the fragment's messages adapter
 * from the filtered messages.
 */
package com.tornevo.core.fragment

import com.tornevo.core.model.AUUIChatModel
import com.tornevo.core.model.AdminUserChatModel
import com.tornevo.core.model.ChatUser
import com.tornevo.core.utils.AppUtils
import com.google.firebase.database.DataSnapshot
import helpers.ProgressStepLog

class AdminUserChatListener(val fragment: AdminChatFragment, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(`object`: Any?) {
        when (caseIndex) {
            0 -> {

                // True only for a non-null 0L; null gives false.
                fragment.adminUserChatViewModel.initializeUser(`object` != null && `object` as Long == 0L)
            }

            else -> {

                val messagesSnapShot = `object` as DataSnapshot
                val messageList: MutableList<AdminUserChatModel> = ArrayList()
                for (msgSnapshot in messagesSnapShot.children) {
                    val chatModel = msgSnapshot.getValue(AdminUserChatModel::class.java) as AdminUserChatModel
                    // Only children whose userFlag is "0" are kept; a null or other flag skips the
                    // message entirely, so it is neither marked read nor shown.
                    if (chatModel.userFlag != null && chatModel.userFlag.equals("0", true)) {
                        // messages written by someone other than the current user are marked as read
                        if (chatModel.userId != fragment.loginManager!!.getUserId()) {
                            // Set on the local copy as well, so the row built below already shows
                            // as read.
                            chatModel.readStatus = "1"
                            val databaseReference = msgSnapshot.ref
                            databaseReference.getKey()
                            ProgressStepLog.dismiss()
                            fragment.adminUserChatViewModel.setReadStatus()
                            fragment.adminUserChatViewModel.updateReadStatus(databaseReference.getKey())
                        }
                        messageList.add(chatModel)
                    }
                }
                // An empty filtered list clears HELP_FIRST_MESSAGE and leaves the adapter as it
                // was, since the rebuild below runs only for a non-empty list.
                if (messageList.isEmpty()) {
                    fragment.userPreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply()
                }
                if (!AppUtils.isEmptyList(messageList)) {
                    messageList.toString()
                    ProgressStepLog.dismiss()
                    // The adapter is cleared and refilled with the whole list on each snapshot, so
                    // it mirrors the latest snapshot instead of piling up repeats.
                    fragment.messagesAdapter.clear()
                    val auuiList = mutableListOf<AUUIChatModel>()
                    messageList.forEach {
                        auuiList.add(
                            AUUIChatModel(
                                it.userId, it.userName, it.userComment, it.userFlag, it.postedAt as Long,
                                ChatUser(it.userId, it.userName, ""), it.userEmail, it.userPhone, it.readStatus,
                                it.image, it.type, it.url
                            )
                        )
                    }
                    fragment.messagesAdapter.addToEnd(auuiList, true)
                }
            }
        }
    }
}
