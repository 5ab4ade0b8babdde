package listener;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

import screencallbacks.BaseScreenCallback;

/**
 * Receives the concepts that AllConceptViewModel loads.
 */
public interface ConceptListener extends BaseScreenCallback {
    void setAllConcept(List<AllConceptModel> list);
}
