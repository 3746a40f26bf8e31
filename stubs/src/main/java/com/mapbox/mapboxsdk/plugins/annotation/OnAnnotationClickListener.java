// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): told when an annotation is tapped.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnAnnotationClickListener<T extends Annotation> {

    void onAnnotationClick(T t);
}
