/*
 * A final list of market items that sends ArrayList's Object-typed contains, indexOf, lastIndexOf
 * and remove through typed overloads. An argument that is not an item gets its answer without any
 * search. The typed overloads call super directly, which keeps each override pair from calling
 * each other endlessly.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public final class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
    public boolean contains(SensexNiftyResponseModelItem sensexNiftyResponseModelItem) {
        return super.contains(sensexNiftyResponseModelItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SensexNiftyResponseModelItem sensexNiftyResponseModelItem) {
        return super.indexOf(sensexNiftyResponseModelItem);
    }

    public int lastIndexOf(SensexNiftyResponseModelItem sensexNiftyResponseModelItem) {
        return super.lastIndexOf(sensexNiftyResponseModelItem);
    }

    /**
     * Chains to removeAt, which calls remove(int). The int argument selects ArrayList's removal by
     * index rather than the Object overload below, and the removed item is returned.
     */
    public final SensexNiftyResponseModelItem removeItemAt(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public SensexNiftyResponseModelItem removeAt(int index) {
        return remove(index);
    }

    @Override
    public final boolean contains(Object obj) {
        // null fails the instanceof test, so contains(null) is false even if a null element was
        // added; indexOf(null) likewise returns -1.
        if (obj instanceof SensexNiftyResponseModelItem) {
            return contains((SensexNiftyResponseModelItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof SensexNiftyResponseModelItem) {
            return indexOf((SensexNiftyResponseModelItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof SensexNiftyResponseModelItem) {
            return lastIndexOf((SensexNiftyResponseModelItem) obj);
        }
        return -1;
    }

    public boolean remove(SensexNiftyResponseModelItem sensexNiftyResponseModelItem) {
        return super.remove(sensexNiftyResponseModelItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof SensexNiftyResponseModelItem) {
            return remove((SensexNiftyResponseModelItem) obj);
        }
        return false;
    }
}
