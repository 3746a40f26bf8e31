/*
 * Lists fare categories in a RecyclerView, one row_fare row per FaresTypeModel, and forwards a tap
 * on a row's fare area to an optional listener. setFaresModelList is called before the rows are
 * counted, because getItemCount reads the list directly. uiUtils is filled by member injection
 * after the empty constructor runs.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.FareViewHolder;

public class FaresAdapter extends RecyclerView.Adapter<FareViewHolder> {

    @Inject
    UiUtils uiUtils;
    private OnItemClickListener onItemClickListener;
    private List<FaresTypeModel> faresModelList;

    @Inject
    public FaresAdapter() {
    }

    @Override
    public FareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout, inflated without attaching so the RecyclerView adds it.
        View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_fare, parent, false);

        return new FareViewHolder(view, uiUtils);
    }

    @Override
    public void onBindViewHolder(FareViewHolder holder, int position) {

        holder.render(faresModelList.get(position));
        // The listener is read on each tap, so one set after binding still receives clicks; the
        // model is fetched by the position captured at bind time.
        holder.linearFare.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onFareCategoryItemClicked(faresModelList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {

        return faresModelList.size();
    }

    public void setFaresModelList(List<FaresTypeModel> faresModelList) {

        // Rejects null with IllegalArgumentException before storing, keeping the old list; a valid
        // list is stored by reference and all rows are redrawn.
        validateFares(faresModelList);
        this.faresModelList = faresModelList;
        notifyDataSetChanged();
    }

    private void validateFares(List<FaresTypeModel> faresModelList) {

        if (faresModelList == null) throw new IllegalArgumentException("The list cannot be null");
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {

        // The id equals the position, e.g. the first fare row has id 0.
        return position;
    }

    public interface OnItemClickListener {

        /**
         * Receives the FaresTypeModel of the tapped row.
         */
        void onFareCategoryItemClicked(FaresTypeModel fareModelList);
    }
}
