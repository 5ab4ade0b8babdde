package com.tornevo.core.viewmodel;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Anonymous TypeToken subclass that keeps the generic list type for Gson at runtime.
 */
public final class FreeCoursesViewModel$getCachedFreeCourses$type$1 extends TypeToken<List<? extends YoutubeClassExamListModel>> {
}
