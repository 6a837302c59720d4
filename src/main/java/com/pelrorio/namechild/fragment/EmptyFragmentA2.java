/*
 * Declares a final class with no members, fields or behaviour.
 */
package com.pelrorio.namechild.fragment;

public final class EmptyFragmentA2 {
}
