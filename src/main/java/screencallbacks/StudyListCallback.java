/*
 * Study material lists reach the screen through setData; noData reports an empty result.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks that StudyMaterialViewModel sends to HomeFragment3, StudyMaterialFragment, StudyMaterialFragment2 and others.
 */
public interface StudyListCallback extends BaseScreenCallback {
    void noData();
    void setData(List materials);
}
