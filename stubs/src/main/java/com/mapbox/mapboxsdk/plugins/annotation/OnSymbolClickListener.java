// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): told when a Symbol is tapped.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolClickListener extends OnAnnotationClickListener<Symbol> {
}
