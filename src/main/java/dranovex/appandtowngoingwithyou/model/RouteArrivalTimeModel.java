/*
 * Pairs a route with its arrival-time list and a favorite flag. RouteArrivalTimeModel$$Parcelable
 * reads all three values and then calls the @ParcelConstructor constructor. The fields are
 * package-private so that class can read them directly when writing.
 */
package dranovex.appandtowngoingwithyou.model;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class RouteArrivalTimeModel{

    RouteModel routeModel;
    List<ArrivalTimeModel> arrivalTimeModels;
    boolean favorite;


    @ParcelConstructor
    public RouteArrivalTimeModel(RouteModel routeModel, List<ArrivalTimeModel> arrivalTimeModels, boolean favorite) {
        this.routeModel = routeModel;
        this.arrivalTimeModels = arrivalTimeModels;
        this.favorite = favorite;
    }


    @Override
    public RouteArrivalTimeModel clone() {
        // Shallow copy: the new object shares the same RouteModel and the same list instance, so
        // only favorite can change independently of the original.
        return new RouteArrivalTimeModel(getRouteModel(), getArrivalTimeModels(), isFavorite());
    }

    public List<ArrivalTimeModel> getArrivalTimeModels() {
        return arrivalTimeModels;
    }

    public void setArrivalTimeModels(List<ArrivalTimeModel> arrivalTimeModels) {
        this.arrivalTimeModels = arrivalTimeModels;
    }

    public RouteModel getRouteModel() {
        return routeModel;
    }

    public void setRouteModel(RouteModel routeModel) {
        this.routeModel = routeModel;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
