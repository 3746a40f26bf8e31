/*
 * Binds one route row of a RecyclerView list: the constructor wires the row's views through
 * ButterKnife and keeps the shared UiUtils, and render copies a RouteModel's name and code into
 * the text views before UiUtils styles the code view and its image.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class RoutesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_route_name)
    public TextView textviewRouteName;
    @BindView(R.id.textview_route_code)
    public TextView textviewRouteCode;
    @BindView(R.id.linear_route)
    public LinearLayout linearRoute;
    @BindView(R.id.imageview_route_code)
    public ImageView imageViewRouteCode;

    UiUtils uiUtils;

    public RoutesViewHolder(View itemView, UiUtils uiUtils) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.uiUtils = uiUtils;
    }

    public void render(RouteModel routeModel) {
        textviewRouteName.setText(routeModel.getRouteName());
        textviewRouteCode.setText(routeModel.getRouteCode());
        // Runs after the code text is set, so UiUtils styles the text the row will actually show,
        // together with the route-code image.
        uiUtils.customizeTextRouteCode(textviewRouteCode, routeModel, false, imageViewRouteCode);
    }
}
