// Stand-in for the Rosie library (com.karumi.rosie): AppCompat activity that injects itself and drives its @Presenter fields.
package com.karumi.rosie.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.rosie.application.RosieApplication;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public abstract class RosieAppCompatActivity extends AppCompatActivity {

    private final PresenterLifeCycleLinker presenterLifeCycleLinker = new PresenterLifeCycleLinker();
    private ObjectGraph activityGraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which may already attach restored fragments that inject
        // through this activity's graph.
        inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        onPrepareActivity();
        presenterLifeCycleLinker.initialize(this, RosieAppCompatActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterLifeCycleLinker.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterLifeCycleLinker.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterLifeCycleLinker.destroy();
    }

    /**
     * Runs after the content view is set and before the presenters are initialized.
     */
    protected void onPrepareActivity() {
    }

    /**
     * Injects the object through this activity's graph: the application graph plus
     * getActivityScopeModules() and the @ForActivity Context. Fragments inject through it too.
     */
    public void inject(Object object) {
        if (activityGraph == null) {
            List<Object> modules = new ArrayList<>(getActivityScopeModules());
            modules.add(new RosieActivityModule(this));
            activityGraph = ((RosieApplication) getApplication()).plusGraph(modules);
        }
        activityGraph.inject(object);
    }

    protected abstract int getLayoutId();

    protected abstract List<Object> getActivityScopeModules();
}
