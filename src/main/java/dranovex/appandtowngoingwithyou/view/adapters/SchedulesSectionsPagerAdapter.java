/*
 * Provides the pages of a schedules view pager. Each position shows the TransportScheduleModel at
 * that index and takes its tab title from the transport name. The last position shows the
 * search-results fragment instead, fed with the search list and error. The setters only replace
 * fields. Because getItemPosition returns POSITION_NONE, a later notifyDataSetChanged recreates
 * every fragment, so new values reach the pages.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.view.fragments.SchedulesPlaceholderFragment;
import dranovex.appandtowngoingwithyou.view.fragments.SchedulesSearchViewPlaceholderFragment;

public class SchedulesSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private List<TransportScheduleModel> transportScheduleModelList;

    private ArrayList<CompanyInterface> searchViewScheduleModelList;

    /**
     * Null until setSearchError is called, and passed as is to the search page.
     */
    private Error searchError;

    public SchedulesSectionsPagerAdapter(FragmentManager fm, List<TransportScheduleModel> transportScheduleModelList,
                                         ArrayList<CompanyInterface> searchViewScheduleModelList) {

        super(fm);
        this.transportScheduleModelList = transportScheduleModelList;
        this.searchViewScheduleModelList = searchViewScheduleModelList;
    }


    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == getCount() - 1) {
            // With 3 schedule models the count is 3. Positions 0 and 1 show their schedules, and
            // position 2 shows search results rather than the third schedule.
            return SchedulesSearchViewPlaceholderFragment.newInstance(getSearchViewScheduleModelList(), getSearchError());
        } else {
            return SchedulesPlaceholderFragment.newInstance(transportScheduleModelList.get(position));
        }

    }

    @Override
    public int getCount() {
        // The search page takes the last slot of the schedule list rather than adding an extra
        // page.
        return transportScheduleModelList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The last page, which shows search results, still takes its title from the last schedule
        // model.
        return transportScheduleModelList.get(position).getTransportName();

    }

    private ArrayList<CompanyInterface> getSearchViewScheduleModelList() {
        return searchViewScheduleModelList;
    }

    public void setSearchViewScheduleModelList(ArrayList<CompanyInterface> searchViewScheduleModelList) {
        this.searchViewScheduleModelList = searchViewScheduleModelList;
    }

    public List<TransportScheduleModel> getTransportScheduleModelList() {
        return transportScheduleModelList;
    }

    public void setTransportScheduleModelList(List<TransportScheduleModel> transportScheduleModelList) {
        this.transportScheduleModelList = transportScheduleModelList;
    }


    public Error getSearchError() {
        return searchError;
    }

    public void setSearchError(Error searchError) {
        this.searchError = searchError;
    }

    /**
     * Indica que ningún fragmento conserva su posición, de modo que se vuelven a crear al notificar cambios
     *
     * @param object - Objeto a comprobar
     * @return POSITION_NONE - Indica que se elimine el fragmento
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
