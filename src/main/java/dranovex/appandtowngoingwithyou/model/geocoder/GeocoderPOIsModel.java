/*
 * Holds one point of interest from the geocoder: name, category, image and a Mapbox LatLng
 * position. Every field is null until its setter runs.
 */
package dranovex.appandtowngoingwithyou.model.geocoder;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A point of interest found by the geocoder.
 */
public class GeocoderPOIsModel {

    private String name;
    /**
     * category and image have setters but no getters here, so nothing in this class reads them
     * back.
     */
    private String category;
    private String image;
    private LatLng position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
