/*
 * Books and the empty case arrive as raw lists, so their elements are unchecked; categories and
 * sub categories arrive typed.
 */
package screencallbacks;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import java.util.List;

/**
 * Callbacks that StoreViewModel sends to BookCategoryFragment2.
 */
public interface CategoryListener extends BaseScreenCallback {
    void onBooksLoaded(List list);
    void onEmptyList(List list);
    void setCategories(List<CategorizedBookDataModel> categories);
    void setSubCategories(List<SubCategoryDataModel> subCategories);
}
