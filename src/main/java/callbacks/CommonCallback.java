/*
 * Each set method hands the home screen one section's data as a raw List, alongside a no-data
 * flag, a slider setup call and a click handler given a class type.
 */
package callbacks;

import java.util.List;

/**
 * Callbacks implemented by HomeFragment3.
 */
public interface CommonCallback {
    void categorizedOnClick(String classType);
    void setBanners(List bannersList);
    void setCategory(List pdfNotesDynamicList);
    void setCourseCategories(List list);
    void setFeaturedCourses(List list);
    void setLiveClasses(List liveClassList);
    void setNoDataLayout(boolean flag);
    void setRecentTests(List list);
    void setStudyMaterialUniqueCategory(List pdfNotesDynamicList);
    void setTestSeriesSubject(List list);
    void setYoutubeClassExams(List classList);
    void setupSlider();
}
