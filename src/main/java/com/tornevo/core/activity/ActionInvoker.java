/*
 * Adapts one ItemClickCallback to four screen handlers. The kind fixed at construction picks which
 * static handler receives the target and the invoked value. Both are cast to that handler's types.
 * Kinds 0 to 2 are matched explicitly, and every other kind falls through to the web-view player
 * handler.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.DialogPaymentModel;

import callbacks.ItemClickCallback;

public final class ActionInvoker implements ItemClickCallback {
    // Selects which handler receives the invoked value
    public final int kind;
    /**
     * Typed as Object and cast only inside invoke, so a target that does not match its kind throws
     * ClassCastException on the first callback, not at construction.
     */
    public final Object target;

    public ActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NewCartActivity.onPaymentModelSelected((DialogPaymentModel) this.target, (DialogPaymentModel) obj);
            case 1:
                return SearchSharesActivity.onSearchQuery((SearchSharesActivity) this.target, (String) obj);
            case 2:
                return StreamingActivity.onChapterSelected((StreamingActivity) this.target, (ChapterData) obj);
            default:
                return WebViewPlayerActivityNew.onChapterSelected((WebViewPlayerActivityNew) this.target, (ChapterData) obj);
        }
    }
}
