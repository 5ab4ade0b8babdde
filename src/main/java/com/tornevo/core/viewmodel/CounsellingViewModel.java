package com.tornevo.core.viewmodel;

import android.app.Application;

/**
 * The home screens' view model for counselling. They only create it; it reaches the API through
 * {@link CustomViewModel} like the others.
 */
public class CounsellingViewModel extends CustomViewModel {

    public CounsellingViewModel(Application application) {
        super(application);
    }
}
