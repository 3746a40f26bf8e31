/*
 * Holds one category of the real-time feedback menu and its subcategories, and is parcelled
 * through RealTimeFeedbackCategoryModel$$Parcelable. The fields are package-private so that
 * companion can read and write them directly. Only name, image and subcategories have getters
 * here.
 */
package dranovex.appandtowngoingwithyou.model.realtimefeedback;

import java.util.List;

import org.parceler.Parcel;

/**
 * A category of the real-time feedback menu with the subcategories the user picks from. The
 * showAt flags say on which screens (arrival times, guidance) it is offered.
 */
@Parcel
public class RealTimeFeedbackCategoryModel {

    /**
     * Boxed so it can be null; the parcel companion writes a null flag before the value.
     */
    Integer id;
    String name;
    /**
     * Set only through setEnabled; it has no getter in this class.
     */
    boolean enabled;
    String image;
    boolean showAtArrivalTimeScreens;
    boolean showAtGuidanceScreens;
    List<RealTimeFeedbackSubcategoryModel> subcategories;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setShowAtArrivalTimeScreens(boolean showAtArrivalTimeScreens) {
        this.showAtArrivalTimeScreens = showAtArrivalTimeScreens;
    }

    public void setShowAtGuidanceScreens(boolean showAtGuidanceScreens) {
        this.showAtGuidanceScreens = showAtGuidanceScreens;
    }

    public List<RealTimeFeedbackSubcategoryModel> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<RealTimeFeedbackSubcategoryModel> subcategories) {
        this.subcategories = subcategories;
    }
}
