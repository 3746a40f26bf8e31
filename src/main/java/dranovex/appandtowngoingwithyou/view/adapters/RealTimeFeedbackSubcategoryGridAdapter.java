/*
 * Shows real-time feedback subcategories in a RecyclerView, marks the rows whose id matches a
 * stored selection, and reports taps to an optional listener. The selection is held apart from the
 * list and compared by id in onBindViewHolder, so a row counts as selected even when the list
 * holds a different object with the same id. setRealTimeFeedbackSubcategoryModelSelected only
 * stores the value, so rows show a new selection only after they are rebound, for example through
 * setRealTimeFeedbackOptions. As in the other adapters, the list must be set before the item count
 * is read.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.rosie.daggerutils.ForActivity;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.RealTimeFeedbackSubcategoryGridViewHolder;

/**
 * Adapter of RealTimeFeedbackSubcategoryGridViewHolder.
 */
public class RealTimeFeedbackSubcategoryGridAdapter extends RecyclerView.Adapter<RealTimeFeedbackSubcategoryGridViewHolder> {

    /**
     * Package-private so the injection binding can assign it after construction.
     */
    @Inject
    UiUtils uiUtils;
    
    private List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryList;
    private OnItemClickListener onItemClickListener;

    private Context context;
    /**
     * Null means nothing is selected; matching against rows is by id, not by reference.
     */
    private RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategorySelected;

    @Inject
    public RealTimeFeedbackSubcategoryGridAdapter(@ForActivity Context context) {
        this.context = context;
    }

    @Override
    public RealTimeFeedbackSubcategoryGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation goes through the injected UiUtils, so the field must be set before the first
        // row is created.
        View itemView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_realtime_feedback_subcategory, parent, false);
        return new RealTimeFeedbackSubcategoryGridViewHolder(parent, itemView, uiUtils, context);
    }

    @Override
    public void onBindViewHolder(RealTimeFeedbackSubcategoryGridViewHolder holder, int position) {
        // The null check short-circuits, so getId is called only when a selection exists. If the
        // selection's id equals this row item's id, the result is true; with no selection it is
        // false. The row item's id must not be null, because equals is called on it.
        boolean isRealTimeFeedbackSubcategorySelected = getRealTimeFeedbackSubcategorySelected() != null
                && getItem(position).getId().equals(getRealTimeFeedbackSubcategorySelected().getId());

        holder.render(getItem(position), isRealTimeFeedbackSubcategorySelected);

        holder.linearLayoutRealTimeFeedbackSubCategory.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The list is read at tap time with the position captured at bind time.
                onItemClickListener.onSubcategoryItemClicked(realTimeFeedbackSubcategoryList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list starts out null, so setRealTimeFeedbackOptions must run before the RecyclerView
        // asks for the count.
        return realTimeFeedbackSubcategoryList.size();
    }

    /**
     * Manages the retrieved list.
     *
     * @param realTimeFeedbackSubcategoryList List<RealTimeFeedbackSubcategoryModel>.
     */
    public void setRealTimeFeedbackOptions(List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryList) {
        // Null throws before assignment, leaving the previous list and view untouched.
        validateRealTimeFeedbackOptions(realTimeFeedbackSubcategoryList);
        this.realTimeFeedbackSubcategoryList = realTimeFeedbackSubcategoryList;
        notifyDataSetChanged();
    }

    private void validateRealTimeFeedbackOptions(List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryList) {
        if (realTimeFeedbackSubcategoryList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Retrieves the item at the given position.
     *
     * @param position Position.
     * @return RealTimeFeedbackSubcategoryModel.
     */
    public RealTimeFeedbackSubcategoryModel getItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the list.
        return realTimeFeedbackSubcategoryList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RealTimeFeedbackSubcategoryModel getRealTimeFeedbackSubcategorySelected() {
        // Read again on every bind, so a changed selection appears as rows are rebound.
        return realTimeFeedbackSubcategorySelected;
    }

    public void setRealTimeFeedbackSubcategoryModelSelected(RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategorySelected) {
        // Accepts null to clear the selection; rows already on screen keep their old look until
        // they are rebound.
        this.realTimeFeedbackSubcategorySelected = realTimeFeedbackSubcategorySelected;
    }

    /**
     * Interface to manage the click items.
     */
    public interface OnItemClickListener {

        /**
         * Called when one subcategory item is clicked.
         *
         * @param realTimeFeedbackSubcategoryModel RealTimeFeedbackSubcategoryModel.
         */
        void onSubcategoryItemClicked(RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel);
    }
}
