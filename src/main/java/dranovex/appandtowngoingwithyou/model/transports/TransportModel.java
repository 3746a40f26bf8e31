package dranovex.appandtowngoingwithyou.model.transports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;

/**
 * Model klasy {@link dranovex.appandtowngoingwithyou.data.transports.Transports},
 * dziedziczy po niej modele specyficzne na potrzeby implementacji w poszczególnych
 * klasach schowka.
 *
 */
public class TransportModel implements CompanyInterface {

    /**
     * Package-private so subclasses and other code in this package can set the fields directly.
     */
    String companyName;
    int companyLogo;
    List<RouteModel> routeModelList;
    String mapAllRoutes;
    String companyMarker;

    /**
     * Leaves every field at its default: the strings and the list are null and companyLogo is 0.
     */
    public TransportModel() {
    }

    /**
     * Konstruktor.
     *
     * @param companyName nazwa przewoźnika
     * @param companyLogo identyfikator zasobu logo przewoźnika
     */
    public TransportModel(String companyName, int companyLogo) {
        // routeModelList, mapAllRoutes and companyMarker stay null.
        this.companyName = companyName;
        this.companyLogo = companyLogo;
    }

    /**
     * companyLogo stays 0 and routeModelList and mapAllRoutes stay null.
     */
    public TransportModel(String companyName, String companyMarker) {
        this.companyName = companyName;
        this.companyMarker = companyMarker;
    }

    /**
     * Konstruktor.
     *
     * @param companyName    nazwa przewoźnika
     * @param companyLogo    identyfikator zasobu logo przewoźnika
     * @param routeModelList lista linii
     * @param mapAllRoutes   mapa ze wszystkimi liniami
     * @param companyMarker  identyfikator zasobu pinezki przewoźnika
     */
    public TransportModel(String companyName, int companyLogo, List<RouteModel> routeModelList, String mapAllRoutes, String companyMarker) {
        this.companyName = companyName;
        this.companyLogo = companyLogo;
        this.routeModelList = routeModelList;
        this.mapAllRoutes = mapAllRoutes;
        this.companyMarker = companyMarker;
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public int getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(int companyLogo) {
        this.companyLogo = companyLogo;
    }

    @Override
    public List<RouteModel> getRoutesList() {
        return routeModelList;
    }

    public void setRouteModelList(List<RouteModel> routeModelList) {
        this.routeModelList = routeModelList;
    }

    @Override
    public String getMapAllRoutes() {
        return mapAllRoutes;
    }

    @Override
    public String getCompanyMarker() {
        return companyMarker;
    }

    public void setCompanyMarker(String companyMarker) {
        this.companyMarker = companyMarker;
    }

    public void setMapAllRoutes(String mapAllRoutes) {
        this.mapAllRoutes = mapAllRoutes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is companyName, companyLogo, routeModelList, mapAllRoutes, companyMarker. The private
        // Parcel constructor reads them in exactly this order, so both must change together.
        dest.writeString(this.companyName);
        dest.writeInt(this.companyLogo);
        // writeList writes each element with its type, so every element must be a type the parcel
        // can write.
        dest.writeList(this.routeModelList);
        dest.writeString(this.mapAllRoutes);
        dest.writeString(this.companyMarker);
    }

    private TransportModel(Parcel in) {
        this.companyName = in.readString();
        this.companyLogo = in.readInt();
        // The list is read with RouteModel's class loader so its elements can be rebuilt. It comes
        // back as an ArrayList whatever List type was written.
        this.routeModelList = in.readArrayList(RouteModel.class.getClassLoader());
        this.mapAllRoutes = in.readString();
        this.companyMarker = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each call builds a plain TransportModel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<TransportModel> CREATOR = new Parcelable.Creator<TransportModel>() {
        @Override
        public TransportModel createFromParcel(Parcel source) {
            return new TransportModel(source);
        }

        @Override
        public TransportModel[] newArray(int size) {
            return new TransportModel[size];
        }
    };
}
