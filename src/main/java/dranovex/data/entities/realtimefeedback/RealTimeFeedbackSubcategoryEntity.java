/*
 * Describes one feedback subcategory as a plain object: its id, name, enabled state and image.
 * Pairs of flags say which extra inputs a report in this subcategory offers and whether each input
 * must be filled. Fields are package-private and are also exposed through getters and setters,
 * none of which validate the values or link them to one another.
 */
package dranovex.data.entities.realtimefeedback;

public class RealTimeFeedbackSubcategoryEntity {

    /**
     * A boxed Integer, so the id can be null, while every flag below is a primitive that defaults
     * to false.
     */
    Integer id;
    String name;
    /**
     * Primitive, so a subcategory whose enabled state was never set reads as disabled.
     */
    boolean enabled;
    String image;
    // Optional items to show
    boolean busNumber;
    /**
     * Each input has a show flag followed by a matching Required flag, and the two are stored
     * independently. A caller that needs an input both shown and mandatory must therefore check
     * both flags.
     */
    boolean busNumberRequired;
    boolean routeDropdown;
    boolean routeDropdownRequired;
    boolean stopDropdown;
    boolean stopDropdownRequired;
    boolean detail;
    boolean detailRequired;
    boolean picture;
    boolean pictureRequired;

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

    public boolean isPicture() {
        return picture;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    public boolean isPictureRequired() {
        return pictureRequired;
    }

    public void setPictureRequired(boolean pictureRequired) {
        this.pictureRequired = pictureRequired;
    }
}
