/*
 * Shows the settings screen: a list of entries taken from a string-array resource and a checkbox
 * that stores a Boolean preference. onViewCreated initializes the presenter, sets the toolbar
 * title through it, and hands it the entries. The presenter calls back into settingRecyclerView
 * and renderSettingsList to fill the RecyclerView. Taps on entries reach the presenter through the
 * adapter listener, and checkbox changes, wired by the view binding, call onCheckboxCheked.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.karumi.rosie.view.Presenter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PaintPDGAEnabled;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.presenter.SettingsPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SettingsAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

public class SettingsFragment extends NavigationViewFragment implements SettingsPresenter.SettingsView {

    @Inject Navigator navigator;
    @Presenter
    @Inject
    SettingsPresenter settingsPresenter;
    @BindView(R.id.settings_recycler_list) RecyclerView recyclerView;
    @Inject SettingsAdapter settingsAdapter;
    @BindView(R.id.checkbox_pdga) CheckBox checkboxPdga;
    @BindString(R.string.navigation_view_settings) String titleToolbar;
    @Inject @PaintPDGAEnabled Preferences<Boolean> getPaintPDGAEnabled;

    /**
     * Writes the checkbox's current state on every change: checked stores true, unchecked stores
     * false. The checkbox is not set from the stored value here.
     */
    @OnCheckedChanged(R.id.checkbox_pdga)
    public void onCheckboxCheked() {
        if (checkboxPdga.isChecked()) {
            getPaintPDGAEnabled.set(true);
        }else {
            getPaintPDGAEnabled.set(false);
        }
    }

    /**
     * Attaches an empty Bundle, so getArguments() is non-null for fragments built this way.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty; the title is set through the presenter's configurateToolbar call in
     * onViewCreated.
     */
    @Override
    public void initializeToolbar() {

    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the search placeholder fragment, this code does not check the presenter for null,
        // so injection must happen before the view is created.
        settingsPresenter.initialize();
        settingsPresenter.configurateToolbar(titleToolbar, null);

        // Arrays.asList gives a fixed-size list backed by the resource array, so code that
        // receives it cannot add or remove entries.
        List<String> settingsMenuList = Arrays.asList(getResources().getStringArray(R.array.settings_menu));
        settingsPresenter.setRecyclerView(settingsMenuList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setTitleToolbar(String title) {
        super.setTitleToolbar(title);
    }

    @Override
    public void settingRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void renderSettingsList(List<String> settingsList) {
        // The list is set and announced before the adapter is attached, and the listener is set
        // before any row can be tapped.
        settingsAdapter.setSettingsList(settingsList);
        settingsAdapter.notifyDataSetChanged();
        settingsAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(settingsAdapter);
    }

    /**
     * Built when the fragment is constructed; a click is forwarded only when the presenter is
     * injected and the tapped item is non-null.
     */
    private SettingsAdapter.OnItemClickListener onItemClickListener =
            settingItem -> {
                if (settingsPresenter != null &&  settingItem != null) {
                    settingsPresenter.onSettingsItemClicked(settingItem);
                }
            };
}
