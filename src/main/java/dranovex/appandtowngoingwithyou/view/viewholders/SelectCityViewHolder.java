/*
 * Shows one city name in a selectable list and marks the first item with a check image.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;

public class SelectCityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.linear_layout_city)
    public LinearLayout linearCity;
    @BindView(R.id.textview_city)
    public TextView textviewCity;
    @BindView(R.id.imageview_selected)
    public ImageView imageViewSelected;

    public SelectCityViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both branches set the image visibility because a holder that once showed the first item may
     * be reused for another position; render(city, true) shows the image and a later render(other,
     * false) hides it again.
     */
    public void render(String city, boolean isFirstItem) {
        textviewCity.setText(city);
        if(isFirstItem){
            imageViewSelected.setVisibility(View.VISIBLE);
        } else {
            imageViewSelected.setVisibility(View.GONE);
        }
    }
}
