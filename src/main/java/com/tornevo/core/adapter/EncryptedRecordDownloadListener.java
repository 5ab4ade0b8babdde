/*
 * Lets a row pass the chosen record up without knowing the screen's class.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.EncryptedRecordModel;

/**
 * A player screen that downloads the encrypted record chosen in its list.
 */
public interface EncryptedRecordDownloadListener {
    void downloadOnClick(EncryptedRecordModel encryptedRecordModel);
}
