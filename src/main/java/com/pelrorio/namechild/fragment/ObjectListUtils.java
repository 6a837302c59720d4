/*
 * Puts four objects, in argument order, into an array and hands it to
 * ImmutableListFactory.toUnmodifiableList.
 */
package com.pelrorio.namechild.fragment;

import java.util.List;

public final class ObjectListUtils {
    public static List listOf(Object t1, Object t2, Object t3, Object t4) {
        return ImmutableListFactory.toUnmodifiableList(new Object[]{t1, t2, t3, t4});
    }
}
