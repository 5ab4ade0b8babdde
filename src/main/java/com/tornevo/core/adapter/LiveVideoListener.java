/*
 * Callback that starts live-video playback for a folder-course chat model and an int.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

public interface LiveVideoListener {
    void playLiveVideo(AdapterFolderCourseChatModel model, int i);
}
