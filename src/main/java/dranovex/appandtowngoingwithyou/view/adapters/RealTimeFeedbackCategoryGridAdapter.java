/*
 * Shows real-time feedback categories in a RecyclerView and reports the tapped category to an
 * optional listener. Rows are inflated with a LayoutInflater built once from the activity context
 * passed to the constructor, and each holder also receives that context and the injected UiUtils.
 * setRealTimeFeedbackOptions must be called before the RecyclerView asks for the item count,
 * because the list starts out null and getItemCount reads it directly.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.rosie.daggerutils.ForActivity;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.RealTimeFeedbackCategoryGridViewHolder;

/**
 * Adapter of RealTimeFeedbackCategoryGridViewHolder.
 */
public class RealTimeFeedbackCategoryGridAdapter extends RecyclerView.Adapter<RealTimeFeedbackCategoryGridViewHolder> {

    /**
     * Package-private so the injection binding can assign it after the constructor returns; it is
     * still null inside the constructor.
     */
    @Inject
    UiUtils uiUtils;

    private List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryList;
    private OnItemClickListener onItemClickListener;
    /**
     * Created once in the constructor from the activity context and reused for every row.
     */
    private final LayoutInflater layoutInflater;
    private Context context;

    @Inject
    public RealTimeFeedbackCategoryGridAdapter(@ForActivity Context context) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RealTimeFeedbackCategoryGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.row_realtime_feedback_category, parent, false);
        // The parent goes to the holder as well as to inflation, along with the same context the
        // inflater was built from.
        return new RealTimeFeedbackCategoryGridViewHolder(parent, itemView, uiUtils, context);
    }

    @Override
    public void onBindViewHolder(RealTimeFeedbackCategoryGridViewHolder holder, int position) {
        // getItem indexes the current list directly, so position must lie between 0 and size minus
        // 1.
        holder.render(getItem(position));

        // The tap handler reads the list at tap time using the position captured at bind time, not
        // the model rendered at bind time.
        holder.linearLayoutRealTimeFeedbackCategory.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMenuItemClicked(realTimeFeedbackCategoryList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires setRealTimeFeedbackOptions to have run first, since the list field starts out
        // null.
        return realTimeFeedbackCategoryList.size();
    }

    /**
     * Manages the retrieved list.
     *
     * @param realTimeFeedbackCategoryList List<RealTimeFeedbackCategoryModel>.
     */
    public void setRealTimeFeedbackOptions(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryList) {
        // Null is rejected before assignment, so once set, the list field does not go back to null
        // through this method.
        validateRealTimeFeedbackOptions(realTimeFeedbackCategoryList);
        this.realTimeFeedbackCategoryList = realTimeFeedbackCategoryList;
        notifyDataSetChanged();
    }

    private void validateRealTimeFeedbackOptions(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryList) {
        if (realTimeFeedbackCategoryList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Retrieves the item at the given position.
     *
     * @param position Position.
     * @return RealTimeFeedbackCategoryModel.
     */
    public RealTimeFeedbackCategoryModel getItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the list.
        return realTimeFeedbackCategoryList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Interface to manage the click items.
     */
    public interface OnItemClickListener {

        /**
         * Called when one category item is clicked.
         *
         * @param realTimeFeedbackCategoryModel RealTimeFeedbackCategoryModel.
         */
        void onMenuItemClicked(RealTimeFeedbackCategoryModel realTimeFeedbackCategoryModel);
    }
}
