/*
 * Renders one favorite route's arrival row by extending ArrivalTimeViewHolder. The constructor
 * binds views, keeps uiUtils and passes both utilities to setUI. renderArrivalTime first fills the
 * route code and name, then hands the whole model to renderBusArrivalTime. The route TextViews and
 * the route-code image it writes are inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeViewHolder;

public class FavoriteViewHolder extends ArrivalTimeViewHolder {

    private UiUtils uiUtils;
    private DateUtils dateUtils;

    public FavoriteViewHolder(View favoriteView, UiUtils uiUtils,DateUtils dateUtils){
        super(favoriteView);

        ButterKnife.bind(this,favoriteView);

        this.uiUtils= uiUtils;

        setUI(uiUtils, dateUtils);
    }

    @Override
    public void renderArrivalTime(RouteArrivalTimeModel arrivalTimeModel){
        RouteModel routeModel = arrivalTimeModel.getRouteModel();
        renderFavoriteRoute(routeModel);
        renderBusArrivalTime(arrivalTimeModel);
    }

    private void renderFavoriteRoute(RouteModel routeModel){
        textviewRouteCode.setText(routeModel.getRouteCode());
        textviewRouteName.setText(routeModel.getRouteName());
        uiUtils.customizeTextRouteCode(textviewRouteCode,routeModel,true,imageViewRouteCode);
        // The spoken label joins code and name with one space: code "12" with name "Centro" gives
        // "12 Centro", so the route is read as a single label.
        textviewRouteCode.setContentDescription(routeModel.getRouteCode()+" "+ routeModel.getRouteName());
    }
}
