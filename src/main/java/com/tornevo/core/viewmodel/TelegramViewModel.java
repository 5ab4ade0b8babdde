/*
 * Fetches the Telegram data for this device and tells a TelegramListener whether it loaded or is
 * unavailable. AppUtils.isLinkedCourse() picks the target: the regular API call, or a call to a
 * URL built from the linked course's API host. Both branches handle responses in the same way.
 * Transport failures and empty data both end as unavailable, while an unsuccessful status goes to
 * the auth-aware error handler.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.TelegramListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class TelegramViewModel extends CustomViewModel {
    public TelegramViewModel(Application application) {
        super(application);
    }

    /**
     * model_name and device_id are sent unchanged in either branch. When offline, no request is
     * made, and handleError receives 1001 rather than the listener's unavailable callback.
     */
    public void fetch(TelegramListener telegramListener, String model_name, String device_id) {
        if (isOnline()) {
            if (!AppUtils.isLinkedCourse()) {
                ApiCall<TelegramResponse> subscriptionTelegram = this.getApi().getTelegram(model_name, device_id);
                subscriptionTelegram.enqueue(new ApiCallback<TelegramResponse>() {
                @Override
                public void onFailure(ApiCall<TelegramResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    telegramListener.onTelegramUnavailable();
                }
    
                @Override
                public void onResponse(ApiCall<TelegramResponse> call, ApiResponse<TelegramResponse> response) {
                        // Success needs both a successful raw response and a non-null body. A
                        // successful response with a null body goes to handleErrorAuth with its
                        // status code. Null or empty data ends in onTelegramUnavailable, so
                        // onTelegramLoaded only receives non-empty data.
                        if (response.raw.isSuccessful() && response.body != null) {
                            if (AppUtils.isNullOrEmpty(response.body.getData())) {
                                telegramListener.onTelegramUnavailable();
                                return;
                            }
                            telegramListener.onTelegramLoaded(response.body.getData());
                        } else {
                            handleErrorAuth(telegramListener, response.raw.code);
                        }
                    }
                });
            } else {
                // Linked courses load the Telegram data from the linked course's own API host
                ApiCall<TelegramResponse> subscriptionTestpassTelegram = this.getApi().getTelegramByUrl(AppUtils.getLinkedCourse().getApiUrl() + "get/telegram", model_name, device_id);
                // "get/telegram" is appended directly to the linked course's API URL, so that URL
                // has to end with a path separator for the request to reach the intended endpoint.
                subscriptionTestpassTelegram.enqueue(new ApiCallback<TelegramResponse>() {
                @Override
                public void onFailure(ApiCall<TelegramResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    telegramListener.onTelegramUnavailable();
                }
    
                @Override
                public void onResponse(ApiCall<TelegramResponse> call, ApiResponse<TelegramResponse> response) {
                        if (response.raw.isSuccessful() && response.body != null) {
                            if (AppUtils.isNullOrEmpty(response.body.getData())) {
                                telegramListener.onTelegramUnavailable();
                                return;
                            }
                            telegramListener.onTelegramLoaded(response.body.getData());
                        } else {
                            handleErrorAuth(telegramListener, response.raw.code);
                        }
                    }
                });
            }

        }else {
            this.handleError(telegramListener, 1001);
        }
    }

}
