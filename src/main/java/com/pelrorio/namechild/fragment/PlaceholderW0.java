/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.pelrorio.namechild.fragment;

public final class PlaceholderW0 {
}
