/*
 * Callback that receives the TelegramModel the user picked.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TelegramModel;

public interface TelegramItemListener {

    void onTelegramSelected(TelegramModel model);
}
