/*
 * Declares an empty final class with no members or behaviour.
 */
package com.pelrorio.namechild.fragment;

public final class EmptyFragmentA {
}
