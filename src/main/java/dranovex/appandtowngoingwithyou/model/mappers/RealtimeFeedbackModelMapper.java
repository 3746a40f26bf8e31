/*
 * Copies real-time feedback categories from domain objects into view model objects, field by
 * field. The public list method walks the categories in order and maps each one. Each category
 * mapping in turn maps its subcategory list through a matching pair of list and element helpers,
 * so the result is a two-level tree that mirrors the input. Every output object is freshly
 * created, and nothing is kept between calls.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackSubcategory;

public class RealtimeFeedbackModelMapper {

    @Inject
    public RealtimeFeedbackModelMapper() {

    }

    /**
     * Returns a new list in input order with one model per category, and an empty input gives an
     * empty list. A null input or a null element throws a NullPointerException, because neither is
     * checked before use.
     */
    public List<RealTimeFeedbackCategoryModel> mapRealTimeFeedbackCategoryModelList(List<RealTimeFeedbackCategory> realTimeFeedbackCategories) {
        List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModels = new ArrayList<>();
        for (RealTimeFeedbackCategory realTimeFeedbackCategory : realTimeFeedbackCategories)
            realTimeFeedbackCategoryModels.add(mapRealTimeFeedbackCategoryModel(realTimeFeedbackCategory));
        return realTimeFeedbackCategoryModels;
    }

    /**
     * Copies the scalar fields one to one and then builds the subcategories, so a category with
     * two subcategories ends up holding a new list of two subcategory models.
     */
    private RealTimeFeedbackCategoryModel mapRealTimeFeedbackCategoryModel(RealTimeFeedbackCategory realTimeFeedbackCategory) {
        RealTimeFeedbackCategoryModel realTimeFeedbackCategoryModel = new RealTimeFeedbackCategoryModel();
        realTimeFeedbackCategoryModel.setId(realTimeFeedbackCategory.getId());
        realTimeFeedbackCategoryModel.setName(realTimeFeedbackCategory.getName());
        realTimeFeedbackCategoryModel.setEnabled(realTimeFeedbackCategory.isEnabled());
        realTimeFeedbackCategoryModel.setImage(realTimeFeedbackCategory.getImage());
        realTimeFeedbackCategoryModel.setShowAtArrivalTimeScreens(realTimeFeedbackCategory.isShowAtArrivalTimeScreens());
        realTimeFeedbackCategoryModel.setShowAtGuidanceScreens(realTimeFeedbackCategory.isShowAtGuidanceScreens());
        // getSubcategories must not return null, since the helper iterates it directly.
        realTimeFeedbackCategoryModel.setSubcategories(mapRealTimeFeedbackSubcategoryModelList(realTimeFeedbackCategory.getSubcategories()));
        return realTimeFeedbackCategoryModel;
    }

    private List<RealTimeFeedbackSubcategoryModel> mapRealTimeFeedbackSubcategoryModelList(List<RealTimeFeedbackSubcategory> realTimeFeedbackSubcategories) {
        List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryModels = new ArrayList<>();
        for (RealTimeFeedbackSubcategory realTimeFeedbackSubcategory : realTimeFeedbackSubcategories)
            realTimeFeedbackSubcategoryModels.add(mapRealTimeFeedbackSubcategoryModel(realTimeFeedbackSubcategory));
        return realTimeFeedbackSubcategoryModels;
    }

    /**
     * Each feature (bus number, route dropdown, stop dropdown, detail, photo) has one flag for
     * whether the form offers it and one for whether it is required. Both flags are copied
     * unchanged and independently of each other.
     */
    private RealTimeFeedbackSubcategoryModel mapRealTimeFeedbackSubcategoryModel(RealTimeFeedbackSubcategory realTimeFeedbackSubcategory) {
        RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel = new RealTimeFeedbackSubcategoryModel();
        realTimeFeedbackSubcategoryModel.setId(realTimeFeedbackSubcategory.getId());
        realTimeFeedbackSubcategoryModel.setName(realTimeFeedbackSubcategory.getName());
        realTimeFeedbackSubcategoryModel.setEnabled(realTimeFeedbackSubcategory.isEnabled());
        realTimeFeedbackSubcategoryModel.setImage(realTimeFeedbackSubcategory.getImage());
        realTimeFeedbackSubcategoryModel.setBusNumber(realTimeFeedbackSubcategory.isBusNumber());
        realTimeFeedbackSubcategoryModel.setBusNumberRequired(realTimeFeedbackSubcategory.isBusNumberRequired());
        realTimeFeedbackSubcategoryModel.setRouteDropdown(realTimeFeedbackSubcategory.isRouteDropdown());
        realTimeFeedbackSubcategoryModel.setRouteDropdownRequired(realTimeFeedbackSubcategory.isRouteDropdownRequired());
        realTimeFeedbackSubcategoryModel.setStopDropdown(realTimeFeedbackSubcategory.isStopDropdown());
        realTimeFeedbackSubcategoryModel.setStopDropdownRequired(realTimeFeedbackSubcategory.isStopDropdownRequired());
        realTimeFeedbackSubcategoryModel.setDetail(realTimeFeedbackSubcategory.isDetail());
        realTimeFeedbackSubcategoryModel.setDetailRequired(realTimeFeedbackSubcategory.isDetailRequired());
        realTimeFeedbackSubcategoryModel.setPhoto(realTimeFeedbackSubcategory.isPhoto());
        realTimeFeedbackSubcategoryModel.setPhotoRequired(realTimeFeedbackSubcategory.isPhotoRequired());
        return realTimeFeedbackSubcategoryModel;
    }

}
