// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): told when an annotation is long-pressed.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnAnnotationLongClickListener<T extends Annotation> {

    void onAnnotationLongClick(T t);
}
