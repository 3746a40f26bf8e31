// Stand-in for the Rosie library (com.karumi.rosie): support fragment that injects through its activity's graph and drives its @Presenter fields.
package com.karumi.rosie.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class RosieSupportFragment extends Fragment {

    private final PresenterLifeCycleLinker presenterLifeCycleLinker = new PresenterLifeCycleLinker();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((RosieAppCompatActivity) getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareFragment(view);
        presenterLifeCycleLinker.initialize(this, RosieSupportFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterLifeCycleLinker.update();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterLifeCycleLinker.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterLifeCycleLinker.destroy();
    }

    /**
     * Runs once the view is created, before the presenters are initialized.
     */
    protected void onPrepareFragment(View view) {
    }

    protected abstract int getLayoutId();
}
