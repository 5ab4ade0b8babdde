package com.tornevo.core.utils;

import com.tornevo.core.model.ContactModel;

import java.util.ArrayList;

/**
 * Receives the device contacts once they have been read.
 */
public interface ContactsFetchCallback {
    void onContactsFetched(ArrayList<ContactModel> contacts);
}
