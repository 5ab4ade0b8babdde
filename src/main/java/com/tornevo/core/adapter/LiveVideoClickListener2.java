/*
 * Handles a click on one control of a live-video list item by branching on the action code fixed
 * at construction. Codes 0 and 1 open the video through LiveVideoAdapter.openVideo. Code 2 asks
 * the holder's adapter listener, cast to LiveClassesFragment2, to fetch the video's quiz. Every
 * other code starts PdfViewerActivity with a URL, title and save flag taken from the video. The
 * holder supplies both the adapter context used to build and start the Intent and the listener
 * used for the quiz request.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.fragment.LiveClassesFragment2;
import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener2 implements View.OnClickListener {
    // Selects which of the item's controls this listener handles.
    public final int action;
    /**
     * Gives access to the adapter, whose context starts activities and whose listener receives
     * quiz requests.
     */
    public final ExamViewHolder holder;
    public final LiveVideoModel video;

    /**
     * Stores the three arguments unchanged and rejects no value of the code, because unknown codes
     * fall through to the PDF branch.
     */
    public LiveVideoClickListener2(ExamViewHolder examViewHolder, LiveVideoModel liveVideoModel, int n) {
        this.action = n;
        this.holder = examViewHolder;
        this.video = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                // Reached by any code other than 0 through 5, negative ones
                                // included, and opens the second PDF link, as code 3 does.
                                ExamViewHolder examViewHolder = this.holder;
                                Intent intent = new Intent(examViewHolder.adapter.context, PdfViewerActivity.class);
                                LiveVideoModel liveVideoModel = this.video;
                                intent.putExtra("url", liveVideoModel.getPdfLink2());
                                intent.putExtra("title", liveVideoModel.getTitle());
                                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                                examViewHolder.adapter.context.startActivity(intent);
                            } else {
                                // Code 5 opens the first PDF link with the same Intent that code 4
                                // builds.
                                ExamViewHolder examViewHolder = this.holder;
                                Intent intent = new Intent(examViewHolder.adapter.context, PdfViewerActivity.class);
                                LiveVideoModel liveVideoModel = this.video;
                                intent.putExtra("url", liveVideoModel.getPdfLink());
                                intent.putExtra("title", liveVideoModel.getTitle());
                                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                                examViewHolder.adapter.context.startActivity(intent);
                            }
                        } else {
                            // Code 4 passes getPdfLink, so a click with code 4 and a click with
                            // code 6 on the same video can open different documents.
                            ExamViewHolder examViewHolder = this.holder;
                            Intent intent = new Intent(examViewHolder.adapter.context, PdfViewerActivity.class);
                            LiveVideoModel liveVideoModel = this.video;
                            intent.putExtra("url", liveVideoModel.getPdfLink());
                            intent.putExtra("title", liveVideoModel.getTitle());
                            intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                            examViewHolder.adapter.context.startActivity(intent);
                        }
                    } else {
                        ExamViewHolder examViewHolder = this.holder;
                        Intent intent = new Intent(examViewHolder.adapter.context, PdfViewerActivity.class);
                        LiveVideoModel liveVideoModel = this.video;
                        intent.putExtra("url", liveVideoModel.getPdfLink2());
                        intent.putExtra("title", liveVideoModel.getTitle());
                        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                        examViewHolder.adapter.context.startActivity(intent);
                    }
                } else {
                    // The cast requires the adapter's listener to be a LiveClassesFragment2, and
                    // any other listener type throws ClassCastException here.
                    LiveClassesFragment2 fragment = (LiveClassesFragment2) this.holder.adapter.listener;
                    fragment.videoQuizViewModel.fetchQuizByTitleId(fragment, this.video.getQuizTitleId());
                }
            } else {
                LiveVideoAdapter.openVideo(this.holder.adapter, this.video);
            }
        } else {
            LiveVideoAdapter.openVideo(this.holder.adapter, this.video);
        }
    }
}
