/*
 * Holds one UI type, replaced on each setTestTitle call, and uses it to prefer a type-specific
 * drawable over the plain one.
 */
package app.config;

import android.content.Context;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;

/**
 * The UI type of the test being taken (CTET, KVS, GATE ... or DEFAULT), read from its title, and
 * the drawables that type uses.
 */
public class TestTypeHelper {

    public TestUiTypes uiType = TestUiTypes.DEFAULT;

    /** The title's UI type, matched by value ignoring case; an unknown or empty one is DEFAULT. */
    public void setTestTitle(TestTitleModel testTitleModel) {
        // Reset first so a title without a known type never keeps the previous title's type.
        uiType = TestUiTypes.DEFAULT;
        if (testTitleModel == null || testTitleModel.getUiType() == null) {
            return;
        }
        for (TestUiTypes type : TestUiTypes.values()) {
            // The first enum constant in declaration order whose value matches wins.
            if (type.getValue().equalsIgnoreCase(testTitleModel.getUiType())) {
                uiType = type;
                return;
            }
        }
    }

    /**
     * The drawable of this UI type, named like "ic_report_icon_gate": the name followed by the
     * type in lower case. A type without its own drawable uses the plain name.
     */
    public int getDrawableId(Context context, String name) {
        if (uiType != TestUiTypes.DEFAULT) {
            int typed = AppUtils.getDrawableId(context, name + "_" + uiType.getValue().toLowerCase());
            // A result of 0 is taken as no such drawable, so the plain name is tried next; for
            // DEFAULT only the plain name is looked up.
            if (typed != 0) {
                return typed;
            }
        }
        return AppUtils.getDrawableId(context, name);
    }
}
