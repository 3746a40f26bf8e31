// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): what an annotation is made from.
package com.mapbox.mapboxsdk.plugins.annotation;

public abstract class Options<T extends Annotation> {

    abstract T build(long id);
}
