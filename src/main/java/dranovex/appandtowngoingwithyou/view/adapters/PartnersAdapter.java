/*
 * Shows PartnerModel rows in a RecyclerView. setPartnerModelList stores a non-null list and
 * refreshes, and onCreateViewHolder inflates row_partner through the injected UiUtils.
 * onBindViewHolder has each PartnersViewHolder render one partner. Rows carry no click handling.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.PartnerModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.PartnersViewHolder;

/**
 * Partners adapter
 */
public class PartnersAdapter extends RecyclerView.Adapter<PartnersViewHolder> {

    /**
     * Package-visible and null until a list is set; getItemCount reports 0 in that case, so the
     * adapter can be attached early.
     */
    List<PartnerModel> partnerModelList;

    @Inject
    UiUtils uiUtils;

    @Inject
    public PartnersAdapter() {

    }

    @Override
    public PartnersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_partner, parent, false);
        return new PartnersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartnersViewHolder holder, int position) {
        holder.render(partnerModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return partnerModelList == null ? 0 : partnerModelList.size();
    }

    public void setPartnerModelList(List<PartnerModel> partnerModelList) {
        // Null is rejected with IllegalArgumentException before anything changes.
        validatePartnersList(partnerModelList);
        this.partnerModelList = partnerModelList;
        notifyDataSetChanged();
    }

    private void validatePartnersList(List<PartnerModel> partnerModelList) {
        if (partnerModelList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids change whenever the list is replaced.
        return position;
    }

}
