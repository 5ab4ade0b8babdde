/*
 * Holds a list of CountryDataItem on top of ArrayList. Each Object-typed query or removal first
 * checks that its argument is a CountryDataItem, then hands off to a typed overload that calls the
 * ArrayList version. size() goes through getSize(), and removeItemAt goes through removeAt.
 */
package com.tornevo.core.model.signup;

import java.util.ArrayList;

public final class CountryData extends ArrayList<CountryDataItem> {
    public boolean contains(CountryDataItem countryDataItem) {
        return super.contains(countryDataItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CountryDataItem countryDataItem) {
        return super.indexOf(countryDataItem);
    }

    public int lastIndexOf(CountryDataItem countryDataItem) {
        return super.lastIndexOf(countryDataItem);
    }

    public final CountryDataItem removeItemAt(int index) {
        return removeAt(index);
    }

    /**
     * Removes by position through ArrayList.remove(int), which shifts later elements left and
     * throws IndexOutOfBoundsException for an index outside 0..size-1.
     */
    public CountryDataItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) is false even if a null element was
        // added; indexOf, lastIndexOf and remove behave the same way.
        if (!(obj instanceof CountryDataItem)) {
            return false;
        }
        return contains((CountryDataItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof CountryDataItem)) {
            return -1;
        }
        return indexOf((CountryDataItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CountryDataItem)) {
            return -1;
        }
        return lastIndexOf((CountryDataItem) obj);
    }

    /**
     * A call whose argument is statically typed as CountryDataItem binds to this overload and
     * skips the type check in remove(Object).
     */
    public boolean remove(CountryDataItem countryDataItem) {
        return super.remove(countryDataItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof CountryDataItem)) {
            return false;
        }
        return remove((CountryDataItem) obj);
    }
}
