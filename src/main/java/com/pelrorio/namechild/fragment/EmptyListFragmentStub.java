/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelrorio.namechild.fragment;

public final class EmptyListFragmentStub {
}
