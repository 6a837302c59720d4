/*
 * Declares an empty final class with no members.
 */
package com.pelrorio.namechild.retrofit;

public final class RetrofitUtils
{

}
