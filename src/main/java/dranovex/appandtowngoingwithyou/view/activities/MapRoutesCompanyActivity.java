/*
 * Shows a company map screen with its own toolbar. After the base onCreate, the injected presenter
 * is initialized and asked to set up the toolbar; the view callbacks here install the layout's
 * Toolbar as action bar, set the title, or do nothing.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.presenter.CompanyMapPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public class MapRoutesCompanyActivity extends BaseActivity implements
        CompanyMapPresenter.MapRoutesCompanyView {

    @Inject
    @Presenter
    CompanyMapPresenter companyMapPresenter;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If injection left the presenter null, both presenter calls are skipped and the screen
        // shows only its layout.
        if ( companyMapPresenter != null ) {
            companyMapPresenter.initialize();
            companyMapPresenter.initialiazeToolbar();
        }
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_map;
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, MapRoutesCompanyActivity.class);
    }

    @Override
    public void initializeToolbar() {
        // The layout must contain a Toolbar with this id for the action bar to be installed.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    @Override
    public void showMap() {}

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        // Not needed.
    }

    @Override
    public void setTitleToolbar(String str) {
        // Sets the activity title, which the installed toolbar displays.
        setTitle(str);
    }

    @Override protected void onResume() {
        super.onResume();
    }

}
