/*
 * Adds discount hooks to LikeListener; setLikeDislike is restated with the same signature, so one
 * implementation answers both.
 */
package listeners;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

/**
 * Callbacks that DashboardViewModel sends to CourseDetailFragment, CourseDetailFragment2, FolderNewCourseDetailActivity and others.
 */
public interface FeaturedDiscountListener extends LikeListener {
    void discountOnClick(FeaturedDiscountDataModel discountModel);
    void setFeaturedDiscounts(List<FeaturedDiscountDataModel> list);
    void setLikeDislike(String data);
}
