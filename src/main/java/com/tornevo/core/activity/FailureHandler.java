/*
 * Passes failures from Google Play services Task callbacks to static handlers on
 * OTPAuthenticationActivity, SignUpActivity and two view models. The kind given at construction
 * picks which handler receives the exception. The class has no state beyond that kind, so one
 * instance can serve any number of tasks.
 */
package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import logging.DebugLog;

public final class FailureHandler implements OnFailureListener {

    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                OTPAuthenticationActivity.logOtpFailure(exc);
                return;
            case 1:
                // Kind 1 is handled inline with DebugLog instead of through a helper on another
                // class.
                exc.toString();
                DebugLog.logError();
                return;
            case 2:
                SignUpActivity.logSignInError(exc);
                return;
            case 3:
                FolderCourseChatRoomViewModel.logChatRoomsFailure(exc);
                return;
            case 4:
                FolderCourseChatRoomViewModel.logGeneralRoomError(exc);
                return;
            case 5:
                FolderCourseChatRoomViewModel.logMoreChatError(exc);
                return;
            case 6:
                FolderCourseChatRoomViewModel.logPinnedMessageError(exc);
                return;
            case 7:
                FolderCourseChatRoomViewModel.logChatRoomsError(exc);
                return;
            // Kind 8 and any unlisted value go to LiveQuizViewModel.
            default:
                LiveQuizViewModel.logQuizFailure(exc);
                return;
        }
    }
}
