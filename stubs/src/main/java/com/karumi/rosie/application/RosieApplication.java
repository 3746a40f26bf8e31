// Stand-in for the Rosie library (com.karumi.rosie): application that owns the Dagger 1 object graph.
package com.karumi.rosie.application;

import android.app.Application;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public abstract class RosieApplication extends Application {

    private ObjectGraph objectGraph;

    /**
     * Modules added to RosieApplicationModule to build the application graph.
     */
    protected abstract List<Object> getApplicationModules();

    public void inject(Object object) {
        getObjectGraph().inject(object);
    }

    /**
     * Returns a new graph with the application graph's bindings (singletons shared) plus modules.
     */
    public ObjectGraph plusGraph(List<Object> modules) {
        return getObjectGraph().plus(modules.toArray());
    }

    private synchronized ObjectGraph getObjectGraph() {
        if (objectGraph == null) {
            List<Object> modules = new ArrayList<>();
            modules.add(new RosieApplicationModule(this));
            modules.addAll(getApplicationModules());
            objectGraph = ObjectGraph.create(modules.toArray());
        }
        return objectGraph;
    }
}
