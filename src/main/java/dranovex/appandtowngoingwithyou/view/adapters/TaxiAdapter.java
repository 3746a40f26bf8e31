/*
 * Binds a list of TaxiModel rows into a RecyclerView. setTaxisList stores the list and triggers a
 * full redraw. onCreateViewHolder inflates one row layout per holder through the injected UiUtils.
 * onBindViewHolder renders the model at a position and sends clicks on the card to the optional
 * listener. uiUtils is filled by field injection after the @Inject constructor runs, so the
 * adapter must come from the object graph before RecyclerView asks it for holders.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.TaxiModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.TaxisViewHolder;

/**
 * RecyclerView Adapter to show the list of Taxis.
 */

public class TaxiAdapter extends RecyclerView.Adapter<TaxisViewHolder> {

    /**
     * Null until setTaxisList is called; getItemCount reports 0 in that state, so binding never
     * reads it.
     */
    private List<TaxiModel> taxis;
    private OnItemClickListener onItemClickListener;
    @Inject
    UiUtils uiUtils;

    @Inject
    public TaxiAdapter() {

    }

    @Override
    public TaxisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext()
                .inflate(R.layout.row_taxis_list, parent, false);
        return new TaxisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaxisViewHolder holder, int position) {
        // Kept in a final local so the click callback refers to this row's model; a later rebind
        // of the holder installs a new listener in place of this one.
        final TaxiModel taxiModel = taxis.get(position);
        holder.render(taxiModel);
        holder.linearLayoutCardTaxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks; with none set, clicks are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onTaxiItemClicked(taxiModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return taxis == null ? 0 : taxis.size();
    }

    public void setTaxisList(List<TaxiModel> taxis) {

        // Null is rejected with IllegalArgumentException before the field changes, so the adapter
        // keeps its previous list and no redraw happens.
        validateTaxisList(taxis);
        this.taxis = taxis;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validateTaxisList(List<TaxiModel> taxis) {
        if (taxis == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    public interface OnItemClickListener {

        void onTaxiItemClicked(TaxiModel taxi);
    }
}
