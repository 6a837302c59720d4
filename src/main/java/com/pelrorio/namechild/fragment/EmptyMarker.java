/*
 * Final class with no fields or methods; its instances carry no state.
 */
package com.pelrorio.namechild.fragment;

public final class EmptyMarker {
}
