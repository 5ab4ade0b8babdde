/*
 * Captures the generic type List of DoubtExamDataModel so Gson can deserialize JSON arrays.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.DoubtExamDataModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DoubtExamListTypeToken extends TypeToken<List<? extends DoubtExamDataModel>> {
}
