package callbacks;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.createTest.CTSectionResponseModel;

import java.util.List;

/**
 * Gson type for the selected section list that FragmentCreateTestQuestion receives as a JSON
 * argument: a list of CTSectionResponseModel.Data, as DispatchClickListener wrote it.
 */
public final class SectionDataListType extends TypeToken<List<CTSectionResponseModel.Data>> {
}
