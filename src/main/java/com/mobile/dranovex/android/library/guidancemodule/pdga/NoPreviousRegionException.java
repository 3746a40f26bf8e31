/*
 * Unchecked exception thrown when the first region is asked for a previous region.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

public class NoPreviousRegionException extends RuntimeException { }
