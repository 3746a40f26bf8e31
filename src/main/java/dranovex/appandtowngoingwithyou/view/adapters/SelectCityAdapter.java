package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ZoneModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.SelectCityViewHolder;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityViewHolder> {

    private List<ZoneModel> citiesList;
    private OnItemClickListener onItemClickListener; // to receive and dispatch the user click on an item of list

    /**
     * Set by injection after construction, so onCreateViewHolder can use it only once injection
     * has run.
     */
    @Inject
    UiUtils uiUtils;

    @Inject
    public SelectCityAdapter() {
    }

    @Override
    public SelectCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_select_city,
                parent, false);
        return new SelectCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectCityViewHolder holder, int position) {
        final ZoneModel zone = citiesList.get(position);
        holder.render(zone.getDisplayName(), zone.isCurrentZone());

        // Clicks report the zone captured when this row was bound. A null listener means clicks do
        // nothing.
        holder.linearCity.setOnClickListener((view) -> {
            if (null != onItemClickListener) {
                onItemClickListener.onCityItemClicked(zone);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is null until setCitiesList is called, and the adapter shows zero rows instead
        // of failing.
        if(citiesList == null) return 0;
        return citiesList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCitiesList(final List<ZoneModel> zonesModelList){
        // A null list throws IllegalArgumentException. An empty list is accepted and shows no
        // rows.
        validateCitiesList(zonesModelList);
        this.citiesList = zonesModelList;
        notifyDataSetChanged();
    }

    /**
     * Set on-click listener of the list
     * @param onItemClickListener to set on item of the list
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Raise exception if the parameter is null
     * @param zonesModelList is the list to valid that no be null
     */
    private void validateCitiesList(final List<ZoneModel> zonesModelList){
        if(zonesModelList == null){
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Receives clicks on city items
     */
    public interface OnItemClickListener{
        void onCityItemClicked(final ZoneModel zoneModel);
    }
}
