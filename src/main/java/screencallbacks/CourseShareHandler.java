/*
 * Sharing takes one of two paths: build a dynamic link from its model, or share a message with no
 * link.
 */
package screencallbacks;

import com.tornevo.core.model.DynamicLinkModel;

/**
 * Callbacks that CourseAdapter3, CourseListAdapter2 and CourseNotesAdapter send to CourseAdapterCallback and NewsActionListener.
 */
public interface CourseShareHandler {
    void generateDynamicLink(DynamicLinkModel dynamicLinkModel);
    void shareWithoutLink(String message);
}
