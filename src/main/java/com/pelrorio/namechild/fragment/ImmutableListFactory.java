/*
 * Copies an array into a new ArrayList sized to match, refuses null elements, and returns the copy
 * behind an unmodifiable view.
 */
package com.pelrorio.namechild.fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableListFactory {
    public static List toUnmodifiableList(Object[] array) {
        ArrayList list = new ArrayList(array.length);
        for (Object obj : array) {
            // A null element aborts with NullPointerException, so no list is returned.
            Objects.requireNonNull(obj);
            list.add(obj);
        }
        return Collections.unmodifiableList(list);
    }
}
