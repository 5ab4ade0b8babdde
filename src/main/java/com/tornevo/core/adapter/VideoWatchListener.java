/*
 * A single-method callback that lets a row hand its tapped model to the screen.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.ExamSpecialModel;

/**
 * Told when the watch button of an exam special video row is tapped.
 */
public interface VideoWatchListener {
    void onWatchClick(ExamSpecialModel examSpecialModel);
}
