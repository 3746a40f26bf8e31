/*
 * Mutable bean for a geocoder point of interest: name, category and image are plain strings and
 * the position is a LatLng reference, each set separately with no validation, so any of them may
 * be null.
 */
package dranovex.domain.data.geocoder;

import dranovex.domain.data.LatLng;

/**
 * A point of interest found by the geocoder.
 */
public class GeocoderPOIs {

    private String name;
    private String category;
    private String image;
    private LatLng latLng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
