/*
 * Unchecked exception thrown when the last region is asked for a next region.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

public class NoNextRegionException extends RuntimeException { }
