/*
 * Gson TypeToken capturing ArrayList<TestPaperModel>, so JSON arrays deserialize into typed
 * test-paper lists.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.TestPaperModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TestPaperListTypeToken extends TypeToken<ArrayList<TestPaperModel>> {
    public TestPaperListTypeToken() {
    }
}
