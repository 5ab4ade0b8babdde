/*
 * Subclassing TypeToken with a concrete type argument keeps List<AppCategoryDataModel> available
 * at runtime for Gson's fromJson.
 */
package app.config;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

/**
 * Keeps the generic type of a list of app categories so Gson can read it back.
 */
public class AppCategoryListToken extends TypeToken<List<AppCategoryDataModel>> {
    public AppCategoryListToken() {}
}
