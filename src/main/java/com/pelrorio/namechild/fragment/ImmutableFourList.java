/*
 * Packs exactly four elements into an unmodifiable list through ImmutableListFactory, so any null
 * element throws NullPointerException.
 */
package com.pelrorio.namechild.fragment;

import java.util.List;

public final class ImmutableFourList {
    public static List of(Object element1, Object element2, Object element3, Object element4) {
        return ImmutableListFactory.toUnmodifiableList(new Object[]{element1, element2, element3, element4});
    }
}
