/*
 * Shows the title of one user-profile menu option inside a card row; the UiUtils passed in is only
 * stored.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.UserProfileOptionMenuModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class UserProfileMenuViewHolder extends RecyclerView.ViewHolder {

    private UiUtils uiUtils;

    @BindView(R.id.linear_card_option)
    public CardView linearCardViewOption;
    @BindView(R.id.linear_option)
    public LinearLayout linearOption;
    /**
     * Package-visible rather than public, which the binding class in the same package can still
     * assign.
     */
    @BindView(R.id.textview_title_option)
    TextView textViewTitleOption;

    public UserProfileMenuViewHolder(@NonNull View itemView, UiUtils uiUtils) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.uiUtils = uiUtils;
    }

    public void render(UserProfileOptionMenuModel userProfileOptionMenuModel) {
        // A null name is written as an empty string rather than skipped, so a reused row does not
        // keep the previous option's title.
        if (userProfileOptionMenuModel.getName() != null) {
            textViewTitleOption.setText(userProfileOptionMenuModel.getName());
        } else {
            textViewTitleOption.setText("");
        }
    }
}
