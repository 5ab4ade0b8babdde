/*
 * A list of TestOmrSolutionModel entries whose operations all end in ArrayList. The Object
 * overloads of contains, indexOf, lastIndexOf and remove first check the element type. For
 * anything else, including null, they return false or -1 without searching. size goes through
 * getSize, and remove(int) goes through removeAt.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public final class TestOmrSolutionResponseModel extends ArrayList<TestOmrSolutionModel> {

    public boolean contains(TestOmrSolutionModel testOmrSolutionModel) {
        return super.contains(testOmrSolutionModel);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(TestOmrSolutionModel testOmrSolutionModel) {
        return super.indexOf(testOmrSolutionModel);
    }

    public int lastIndexOf(TestOmrSolutionModel testOmrSolutionModel) {
        return super.lastIndexOf(testOmrSolutionModel);
    }

    /**
     * Index removal goes through removeAt and then ArrayList.remove(int), so an index outside 0 to
     * size-1 throws IndexOutOfBoundsException.
     */
    public final TestOmrSolutionModel remove(int i) {
        return removeAt(i);
    }

    public TestOmrSolutionModel removeAt(int i) {
        return super.remove(i);
    }

    public final int size() {
        return getSize();
    }

    public final boolean contains(Object obj) {
        // Because null fails instanceof, contains(null) is false even if a null element was added.
        if (obj instanceof TestOmrSolutionModel) {
            return contains((TestOmrSolutionModel) obj);
        }
        return false;
    }

    public final int indexOf(Object obj) {
        if (obj instanceof TestOmrSolutionModel) {
            return indexOf((TestOmrSolutionModel) obj);
        }
        return -1;
    }

    public final int lastIndexOf(Object obj) {
        if (obj instanceof TestOmrSolutionModel) {
            return lastIndexOf((TestOmrSolutionModel) obj);
        }
        return -1;
    }

    public boolean remove(TestOmrSolutionModel testOmrSolutionModel) {
        return super.remove(testOmrSolutionModel);
    }

    /**
     * A boxed Integer argument resolves to this overload, not remove(int), so
     * remove(Integer.valueOf(0)) returns false and removes nothing.
     */
    public final boolean remove(Object obj) {
        if (obj instanceof TestOmrSolutionModel) {
            return remove((TestOmrSolutionModel) obj);
        }
        return false;
    }
}
