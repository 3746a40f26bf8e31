/*
 * Describes a transit route (ids, name, colors, shape, direction, marker, schedules icon and stop
 * list) and carries it across Android Parcels by hand. writeToParcel writes nine strings and then
 * the stop list wrapped by Parceler. The private Parcel constructor, reached only through CREATOR,
 * reads them back in the same order, so a new field must go at the same position in both. The
 * seven-argument constructor leaves routeDirectionName, marker and stopModelList null.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.Parcels;

import java.util.ArrayList;

public class RouteModel implements Parcelable {

    private String routeId;
    private String routeCode;
    private String routeName;
    private String routeColor;
    private String routeTextColor;
    private RouteShapeType shapeRouteCode;
    private String routeDirectionName;
    private String marker;
    /**
     * Declared as a raw ArrayList, while the getter and setter type it as ArrayList<StopModel>.
     * The getter returns it through an unchecked conversion.
     */
    private ArrayList stopModelList;
    private String schedulesIcon;


    public RouteModel() {
    }

    public RouteModel(String routeId, String routeCode, String routeName, String routeColor, String routeTextColor, RouteShapeType shapeRouteCode, String schedulesIcon) {
        this.routeId = routeId;
        this.routeCode = routeCode;
        this.routeName = routeName;
        this.routeColor = routeColor;
        this.routeTextColor = routeTextColor;
        this.shapeRouteCode = shapeRouteCode;
        this.schedulesIcon = schedulesIcon;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }


    public String getRouteTextColor() {
        return routeTextColor;
    }

    public void setRouteTextColor(String routeTextColor) {
        this.routeTextColor = routeTextColor;
    }

    public RouteShapeType getShapeRouteCode() {
        return shapeRouteCode;
    }

    public void setShapeRouteCode(RouteShapeType shapeRouteCode) {
        this.shapeRouteCode = shapeRouteCode;
    }

    public String getRouteDirectionName() {
        return routeDirectionName;
    }

    public void setRouteDirectionName(String routeDirectionName) {
        this.routeDirectionName = routeDirectionName;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public ArrayList<StopModel> getStopModelList() {
        return stopModelList;
    }

    public void setStopModelList(ArrayList<StopModel> stopModelList) {
        this.stopModelList = stopModelList;
    }

    public String getSchedulesIcon() {
        return schedulesIcon;
    }

    public void setSchedulesIcon(String schedulesIcon) {
        this.schedulesIcon = schedulesIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeId);
        dest.writeString(routeCode);
        dest.writeString(routeName);
        dest.writeString(routeColor);
        dest.writeString(routeTextColor);
        // An enum's toString is its constant name unless overridden, and RouteShapeType does not
        // override it, so SQUARE is written as "SQUARE". A null shape is written as "" instead.
        dest.writeString(shapeRouteCode == null ? "" : shapeRouteCode.toString());
        dest.writeString(routeDirectionName);
        dest.writeString(marker);
        dest.writeString(schedulesIcon);
        // StopModel is a Parceler class, so the list travels wrapped.
        dest.writeParcelable(Parcels.wrap(stopModelList), flags);

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Being off by one string
     * would, for example, put the route name into routeCode.
     */
    private RouteModel(Parcel in) {
        routeId = in.readString();
        routeCode = in.readString();
        routeName = in.readString();
        routeColor = in.readString();
        routeTextColor = in.readString();
        // "SQUARE" becomes SQUARE through valueOf. A non-empty string that names no constant would
        // make valueOf throw IllegalArgumentException.
        String shapeRouteCodeString = in.readString();
        // an empty string is written for a missing shape
        shapeRouteCode = shapeRouteCodeString == null || shapeRouteCodeString.isEmpty()
                ? null : RouteShapeType.valueOf(shapeRouteCodeString);
        routeDirectionName = in.readString();
        marker = in.readString();
        schedulesIcon = in.readString();
        // writeParcelable recorded the wrapper's class in the stream. This class's loader is used
        // to find that class, and Parcels.unwrap then returns the list.
        stopModelList = Parcels.unwrap(in.readParcelable(RouteModel.class.getClassLoader()));
    }

    /**
     * Lets the platform rebuild a RouteModel from a parcel, for example when
     * RouteArrivalTimeModel$$Parcelable calls readParcelable for its routeModel.
     */
    public static final Parcelable.Creator<RouteModel> CREATOR = new Parcelable.Creator<RouteModel>() {

        @Override
        public RouteModel createFromParcel(Parcel in) {
            return new RouteModel(in);
        }

        @Override
        public RouteModel[] newArray(int size) {
            return new RouteModel[size];
        }
    };

}
