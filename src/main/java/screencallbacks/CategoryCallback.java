/*
 * One hook that receives the tapped category as a String.
 */
package screencallbacks;

/**
 * Callbacks used by ClickActionListener2 and CourseCategoryAdapter.
 */
public interface CategoryCallback {
    void onCategoryClick(String category);
}
