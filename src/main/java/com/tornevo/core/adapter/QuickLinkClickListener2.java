/*
 * Callback that receives the QuickLinkDataModel of a clicked quick-link item.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.QuickLinkDataModel;

public interface QuickLinkClickListener2 {
    void onClick(QuickLinkDataModel quickLinkDataModel);
}
