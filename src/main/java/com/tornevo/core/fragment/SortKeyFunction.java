package com.tornevo.core.fragment;

import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.viewmodel.TestViewModel;

import downloadinfo.DownloadInfo;
import java.util.function.ToLongFunction;

/**
 * Supplies sort keys; kind 0 sorts downloads by created, any other kind sorts question
 * responses by their parsed question id.
 */
public final class SortKeyFunction implements ToLongFunction {
    public final int kind;

    public SortKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object item) {
        switch (this.kind) {
            case 0:
                return ((DownloadInfo) item).created;
            default:
                return TestViewModel.parseQuestionId((QuestionResponseModel) item);
        }
    }
}
