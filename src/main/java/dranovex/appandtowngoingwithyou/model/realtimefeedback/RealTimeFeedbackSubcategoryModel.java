/*
 * Holds the settings of one real-time feedback subcategory: an id, a name, an image string, an
 * enabled flag and five pairs of booleans, each a flag with a matching Required flag. The @Parcel
 * annotation lets Parceler use the wrapper class that copies these fields directly to and from an
 * Android Parcel. The getters and setters only read or assign fields, and none of them checks one
 * flag of a pair against the other.
 */
package dranovex.appandtowngoingwithyou.model.realtimefeedback;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class RealTimeFeedbackSubcategoryModel {
    /**
     * The id is an Integer rather than an int, so it can be null. The wrapper writes a marker so
     * that a null id is still null after parceling.
     */
    Integer id;
    String name;
    /**
     * In a new model every boolean is false, and id, name and image are null until set.
     */
    boolean enabled;
    String image;
    boolean busNumber;
    boolean busNumberRequired;
    boolean routeDropdown;
    boolean routeDropdownRequired;
    boolean stopDropdown;
    boolean stopDropdownRequired;
    boolean detail;
    boolean detailRequired;
    boolean photo;
    boolean photoRequired;

    /**
     * The wrapper creates models with this no-argument constructor and then assigns each field
     * directly. That relies on the fields staying visible within the package.
     */
    @ParcelConstructor
    public RealTimeFeedbackSubcategoryModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isBusNumber() {
        return busNumber;
    }

    public void setBusNumber(boolean busNumber) {
        this.busNumber = busNumber;
    }

    public boolean isBusNumberRequired() {
        return busNumberRequired;
    }

    public void setBusNumberRequired(boolean busNumberRequired) {
        this.busNumberRequired = busNumberRequired;
    }

    public boolean isRouteDropdown() {
        return routeDropdown;
    }

    public void setRouteDropdown(boolean routeDropdown) {
        this.routeDropdown = routeDropdown;
    }

    public boolean isRouteDropdownRequired() {
        return routeDropdownRequired;
    }

    public void setRouteDropdownRequired(boolean routeDropdownRequired) {
        this.routeDropdownRequired = routeDropdownRequired;
    }

    public boolean isStopDropdown() {
        return stopDropdown;
    }

    public void setStopDropdown(boolean stopDropdown) {
        this.stopDropdown = stopDropdown;
    }

    public boolean isStopDropdownRequired() {
        return stopDropdownRequired;
    }

    public void setStopDropdownRequired(boolean stopDropdownRequired) {
        this.stopDropdownRequired = stopDropdownRequired;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isDetailRequired() {
        return detailRequired;
    }

    public void setDetailRequired(boolean detailRequired) {
        this.detailRequired = detailRequired;
    }

    public boolean isPhoto() {
        return photo;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    public boolean isPhotoRequired() {
        return photoRequired;
    }

    public void setPhotoRequired(boolean photoRequired) {
        this.photoRequired = photoRequired;
    }

}
