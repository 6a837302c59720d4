/*
 * An empty final class with no members.
 */
package com.pelrorio.namechild.utils;

public final class PlaceholderUtilsA {
}
