package com.pelrorio.namechild.activity;

/**
 * Empty placeholder class.
 */
public final class PlaceholderBravo {

}
