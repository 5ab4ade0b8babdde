/*
 * Receives the result of the interested-payment call and, on success, shows the server's message
 * using the owning binding's context.
 */
package com.tornevo.core.adapter

import android.content.Context
import android.widget.Toast
import com.tornevo.core.databinding.EmptyStateBinding
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.utils.AppUtils
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

/**
 * Answer to the interested-payment request that the phone-number dialog of
 * EmptyStateBinding.handleInterestedPayment sends (LiveButtonClickListener): the server's message
 * is shown as a toast. The dialog is already closed, so a failure shows nothing.
 */
class InterestedPaymentCallback(private val owner: EmptyStateBinding) : ApiCallback<CustomResponse> {

    override fun onResponse(call: ApiCall<CustomResponse>, response: ApiResponse<CustomResponse>) {
        val message = response.body?.message
        // Both conditions are needed. A 2xx reply with an empty or missing message shows nothing,
        // and an error status shows nothing even if it carries a message.
        if (response.raw.isSuccessful && !AppUtils.isNullOrEmpty(message)) {
            Toast.makeText(owner.context as Context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: ApiCall<CustomResponse>, t: Throwable) {
        t.message
    }
}
