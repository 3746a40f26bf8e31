/*
 * Shows a list of fare models in a RecyclerView, one row_fare_detail row per model, and reports a
 * tap on a row's detail text to a listener as that model's URL. The list must be supplied through
 * setFaresModelList before the view asks for a count, and uiUtils must have been injected before
 * rows are created, because both are read without checks.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.fares.FaresModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.FareTypeViewHolder;

public class FaresTypeAdapter extends RecyclerView.Adapter<FareTypeViewHolder> {

    @Inject
    UiUtils uiUtils;

    private List<FaresModel> faresModelList;
    private OnItemClickListener onItemClickListener;

    @Inject
    public FaresTypeAdapter() {
    }

    @Override public FareTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext()
                .inflate(R.layout.row_fare_detail, parent, false);
        return new FareTypeViewHolder(view,uiUtils);
    }

    @Override public void onBindViewHolder(final FareTypeViewHolder holder, final int position) {
        holder.render(faresModelList.get(position));
        // The handler reads the listener at tap time, so a listener set after binding is still
        // used; with none set, taps do nothing.
        holder.textViewDetail.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onFareDetailItemClicked(faresModelList.get(position).getUrl());
            }
        });
    }

    @Override public int getItemCount() {
        return faresModelList.size();
    }

    /**
     * Null is rejected with IllegalArgumentException before anything is stored; otherwise the
     * given list is kept by reference and every row is asked to rebind.
     */
    public void setFaresModelList(List<FaresModel> faresModelList){
        validateFares(faresModelList);
        this.faresModelList = faresModelList;
        notifyDataSetChanged();
    }

    private void validateFares(List<FaresModel> faresModelList) {
        if (faresModelList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each item's id is its position, so position 2 gets id 2.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onFareDetailItemClicked(String url);
    }

}
