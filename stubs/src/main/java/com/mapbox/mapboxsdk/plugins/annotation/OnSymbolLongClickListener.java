// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): told when a Symbol is long-pressed.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolLongClickListener extends OnAnnotationLongClickListener<Symbol> {
}
