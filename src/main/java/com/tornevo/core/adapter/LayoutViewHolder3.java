/*
 * Holds a toolbar-layout binding for a FolderChatAdapter row. It passes the binding's root, which
 * must be a RelativeLayout, to BaseViewHolder and keeps the adapter for the row to reach.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

public final class LayoutViewHolder3 extends com.tornevo.core.utils.BaseViewHolder {
    public final FolderChatAdapter parent;
    public final com.tornevo.core.databinding.ToolbarBinding binding;

    public LayoutViewHolder3(FolderChatAdapter allCategoryPdfVideoAdapter, com.tornevo.core.databinding.ToolbarBinding toolbarBinding) {
        super((RelativeLayout) toolbarBinding.root);
        this.parent = allCategoryPdfVideoAdapter;
        this.binding = toolbarBinding;
    }
}
