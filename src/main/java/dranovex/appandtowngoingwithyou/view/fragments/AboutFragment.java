package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/**
 * About screen of the drawer: the app version and entries to the partners, the terms and privacy
 * policy, the app's page in Google Play and the website.
 */
public class AboutFragment extends NavigationViewFragment {

    private static final String GOOGLE_PLAY_URI = "market://details?id=";
    private static final String GOOGLE_PLAY_WEB_URL = "https://play.google.com/store/apps/details?id=";

    @Inject Navigator navigator;

    /**
     * Create new instance.
     *
     * @return AboutFragment.
     */
    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override protected int getFragmentLayoutResource() { return R.layout.fragment_about; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleToolbar(getString(R.string.navigation_view_about));

        String packageName = requireContext().getPackageName();
        TextView textViewVersion = view.findViewById(R.id.textview_about_version);
        try {
            String versionName = requireContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
            textViewVersion.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot happen for the running app's own package; the version line is then hidden.
            textViewVersion.setVisibility(View.GONE);
        }

        view.findViewById(R.id.button_about_partners).setOnClickListener(v -> navigator.showPartners());
        view.findViewById(R.id.button_about_terms_policy).setOnClickListener(v ->
                navigator.showTermsPolicy(getString(R.string.about_terms_policy),
                        getString(R.string.url_terms_policy)));
        view.findViewById(R.id.button_about_rate_app).setOnClickListener(v -> {
            try {
                navigator.launchAppInGooglePlay(GOOGLE_PLAY_URI + packageName);
            } catch (ActivityNotFoundException e) {
                // Without the Google Play app the store page opens in the browser.
                navigator.launchWeb(GOOGLE_PLAY_WEB_URL + packageName);
            }
        });
        view.findViewById(R.id.button_about_web).setOnClickListener(v ->
                navigator.launchWeb(getString(R.string.url_web)));
    }
}
