/*
 * Parcelable contract for a company that exposes its name, a logo resource id, marker and
 * all-routes map strings, and its list of RouteModel routes.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import android.os.Parcelable;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

public interface CompanyInterface extends Parcelable {

    String getCompanyName();

    int getCompanyLogo();

    String getCompanyMarker();

    String getMapAllRoutes();

    List<RouteModel> getRoutesList();
}
