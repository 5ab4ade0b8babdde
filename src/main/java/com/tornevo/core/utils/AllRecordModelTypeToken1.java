/*
 * Gson TypeToken subclass that keeps AllRecordModel available as a runtime type.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

class AllRecordModelTypeToken1 extends TypeToken<AllRecordModel> {
    public AllRecordModelTypeToken1() {}
}
