/*
 * Carries one feedback category and its subcategories as a mutable bean. The getter returns the
 * very list the setter stored, with no copy, so changes made through either reference show in
 * both.
 */
package dranovex.domain.data.realtimefeedback;

import java.util.List;

/**
 * A category of problems users can report, with its subcategories. The server filters the
 * categories by screen, so the two screen flags are left false.
 */
public class RealTimeFeedbackCategory {

    /**
     * Boxed, so an unset id is null, not 0.
     */
    private Integer id;
    private String name;
    /**
     * A primitive, false until setEnabled(true) is called.
     */
    private boolean enabled;
    private String image;
    /**
     * Null until setSubcategories runs, and getSubcategories then returns null rather than an
     * empty list.
     */
    private List<RealTimeFeedbackSubcategory> subcategories;
    /**
     * Neither flag has a setter in this class, so both getters return false on every instance
     * built here.
     */
    private boolean showAtArrivalTimeScreens;
    private boolean showAtGuidanceScreens;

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

    public List<RealTimeFeedbackSubcategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<RealTimeFeedbackSubcategory> subcategories) {
        this.subcategories = subcategories;
    }

    public boolean isShowAtArrivalTimeScreens() {
        return showAtArrivalTimeScreens;
    }

    public boolean isShowAtGuidanceScreens() {
        return showAtGuidanceScreens;
    }
}
