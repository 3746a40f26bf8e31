/*
 * A mutable bean for one feedback subcategory. It holds an id, a name, an enabled switch and an
 * image string, plus five pairs of boolean flags, each made of a flag and a matching Required
 * flag, for bus number, route dropdown, stop dropdown, detail and photo. Every field has a plain
 * getter and setter with no validation. Defaults are the Java ones: null for id, name and image,
 * false for every boolean.
 */
package dranovex.domain.data.realtimefeedback;

public class RealTimeFeedbackSubcategory {

    /**
     * Fields have package access, so code in the same package can read and write them directly
     * without going through the accessors.
     */
    Integer id;
    String name;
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
    /**
     * Unlike the other fields, this name starts with a capital letter. isPhotoRequired and
     * setPhotoRequired are its accessors, and the setter can assign it without this because the
     * parameter name differs in case.
     */
    boolean PhotoRequired;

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
        return PhotoRequired;
    }

    public void setPhotoRequired(boolean photoRequired) {
        PhotoRequired = photoRequired;
    }
}
