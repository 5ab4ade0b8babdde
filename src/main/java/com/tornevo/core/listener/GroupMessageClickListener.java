/*
 * Each method gets the whole message, so the implementer reads url, title or videoId from it as it
 * needs.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

/**
 * Payload of the course group chat rows: opens the attachment of a tapped message.
 */
public interface GroupMessageClickListener {
    void showPdf(AdapterFolderCourseChatModel message);

    void showVideo(AdapterFolderCourseChatModel message);

    void showAudio(AdapterFolderCourseChatModel message);
}
