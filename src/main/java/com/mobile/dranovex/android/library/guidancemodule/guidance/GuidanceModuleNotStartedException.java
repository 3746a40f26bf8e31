package com.mobile.dranovex.android.library.guidancemodule.guidance;

/**
 * Used as an error state for the guidance module.
 */

public class GuidanceModuleNotStartedException extends RuntimeException {
}
