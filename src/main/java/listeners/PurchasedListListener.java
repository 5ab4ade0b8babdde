/*
 * A List<Object> parameter forces callers to pass exactly that type; a List<CourseModel> will not
 * compile.
 */
package listeners;

import java.util.List;

/**
 * Receives a list of purchased items; HomeFragment5 opens the feed when the list is not empty.
 */
public interface PurchasedListListener {
    void setView(List<Object> purchasedList);
}
