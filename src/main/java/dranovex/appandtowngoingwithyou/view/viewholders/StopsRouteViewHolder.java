/*
 * Draws one stop of a route as a RoutePath view, with separate entry points for the first and last
 * stops that additionally hide the initial or the last part of the path.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.RoutePath;

public class StopsRouteViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.linear_stop)
    public LinearLayout linearStop;
    @BindView(R.id.route_path)
    public RoutePath routePath;

    public StopsRouteViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void renderFirst(String stopName, String pathColor) {
        // render runs first because it shows the whole path; hiding afterwards keeps that reset
        // from undoing the hidden part, and the reset also undoes hiding left on a recycled
        // holder.
        render(stopName, pathColor);
        routePath.hideInitialRoutePath();
    }

    public void renderLast(String stopName, String brandColor) {
        render(stopName, brandColor);
        routePath.hideLastRoutePath();
    }

    public void render(String stopName, String brandColor) {
        routePath.showAllRoutePath();
        routePath.setStopName(stopName);
        routePath.setPathColor(brandColor);
    }

}
