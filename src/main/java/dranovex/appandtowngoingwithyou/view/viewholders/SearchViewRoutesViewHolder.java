/*
 * Binds one search-result row that shows either a stop or a route, chosen by the itemSearched tag
 * passed to render. For the stop case it reads the first stop of the route's stop list; for any
 * other tag it fills the route name and code and lets UiUtils style the code. Each branch sets the
 * visibility of both view groups, so a recycled row switches between the two looks.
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
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class SearchViewRoutesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.linear_searchview)
    public LinearLayout linearSearchview;
    @BindView(R.id.linear_route)
    public LinearLayout linearRoute;
    @BindView(R.id.linear_stop)
    public LinearLayout linearStop;
    @BindView(R.id.textview_route_name)
    public TextView textviewRouteName;
    @BindView(R.id.textview_route_code)
    public TextView textviewRouteCode;
    @BindView(R.id.imageview_route_code)
    public ImageView imageViewRouteCode;
    @BindView(R.id.imageview_stop)
    public ImageView imageViewStop;
    @BindView(R.id.textview_stop_name)
    public TextView txtViewStopName;

    UiUtils uiUtils;

    public SearchViewRoutesViewHolder(View itemView, UiUtils uiUtils) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.uiUtils = uiUtils;
    }

    /**
     * itemSearched must not be null, because equals is called on it.
     */
    public void render(RouteModel routeModel, String itemSearched){

        if (itemSearched.equals("marker_stop")) {

            // A null or empty stop list skips the text and icon updates, leaving whatever those
            // views held, but the stop group is still made visible below.
            if (routeModel.getStopModelList() != null && routeModel.getStopModelList().size() > 0) {
                StopModel stopModel = routeModel.getStopModelList().get(0);
                // Without a marker string the icon keeps its current background.
                if (stopModel.getMarker() != null) {
                    imageViewStop.setBackground(
                            uiUtils.getDrawableFromString(stopModel.getMarker()));
                }
                txtViewStopName.setText(stopModel.getName());
            }
            // Hides the route views and shows the stop views; the else branch does the reverse.
            linearRoute.setVisibility(View.GONE);
            textviewRouteName.setVisibility(View.GONE);
            textviewRouteCode.setVisibility(View.GONE);
            imageViewStop.setVisibility(View.VISIBLE);
            txtViewStopName.setVisibility(View.VISIBLE);
            linearStop.setVisibility(View.VISIBLE);
        } else {
            textviewRouteName.setText(routeModel.getRouteName());
            textviewRouteCode.setText(routeModel.getRouteCode());
            uiUtils.customizeTextRouteCode(textviewRouteCode, routeModel, false, imageViewRouteCode);
            imageViewStop.setVisibility(View.GONE);
            txtViewStopName.setVisibility(View.GONE);
            linearStop.setVisibility(View.GONE);
            linearRoute.setVisibility(View.VISIBLE);
            textviewRouteName.setVisibility(View.VISIBLE);
            textviewRouteCode.setVisibility(View.VISIBLE);
        }
    }
}
