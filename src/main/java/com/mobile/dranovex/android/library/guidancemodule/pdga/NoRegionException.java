/*
 * Unchecked exception thrown when a region's index is not found in the list.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

public class NoRegionException extends RuntimeException { }
