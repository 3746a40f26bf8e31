/*
 * Shows profile menu options in a RecyclerView. setOptionsModelList must be given a non-null list
 * before the adapter is attached, because getItemCount reads the list directly. After that, each
 * row is inflated through the injected UiUtils, which is also handed to the holder, and is
 * rendered from the model at its position. Clicks on an option's layout go to the listener, if one
 * is set. uiUtils arrives by field injection after the @Inject constructor has run.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.UserProfileOptionMenuModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.UserProfileMenuViewHolder;

public class UserProfileOptionMenuAdapter extends RecyclerView.Adapter<UserProfileMenuViewHolder> {

    private List<UserProfileOptionMenuModel> userProfileOptionMenuModelList;
    private OnItemClickListener onItemClickListener;
    @Inject
    UiUtils uiUtils;

    @Inject
    public UserProfileOptionMenuAdapter() {

    }

    @Override
    public UserProfileMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext()
                .inflate(R.layout.row_user_profile_menu, parent, false);
        // The holder receives the same injected UiUtils instance that the adapter used to inflate
        // its view.
        return new UserProfileMenuViewHolder(view, uiUtils);
    }

    @Override
    public void onBindViewHolder(UserProfileMenuViewHolder holder, int position) {
        holder.render(userProfileOptionMenuModelList.get(position));
        // The lambda captures the bind-time position and reads the current list at that index when
        // clicked; rebinding the holder replaces this listener.
        holder.linearOption.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onOptionItemClicked(userProfileOptionMenuModelList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return userProfileOptionMenuModelList.size();
    }

    public void setOptionsModelList(List<UserProfileOptionMenuModel> userProfileOptionMenuModelList) {
        // Null is rejected before assignment, which leaves the previous list in place and skips
        // the redraw.
        validateOptionsMenu(userProfileOptionMenuModelList);
        this.userProfileOptionMenuModelList = userProfileOptionMenuModelList;
        notifyDataSetChanged();
    }

    private void validateOptionsMenu(List<UserProfileOptionMenuModel> userProfileOptionMenuModelList) {
        if (userProfileOptionMenuModelList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the stable id, so ids shift when the list changes.
        return position;
    }

    public interface OnItemClickListener {

        void onOptionItemClicked(UserProfileOptionMenuModel optionModel);
    }
}
