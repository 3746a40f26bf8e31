/*
 * Converts feedback categories loaded as data-layer entities into domain objects, field by field.
 * The category list method walks the categories in order and maps each one. Each category mapping
 * then runs the subcategory list method over its own subcategories, so one call on a category list
 * rebuilds the full two-level tree. No state is kept between calls, and every result is a newly
 * built object or list.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.realtimefeedback.RealTimeFeedbackEntity;
import dranovex.data.entities.realtimefeedback.RealTimeFeedbackSubcategoryEntity;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackSubcategory;

public class RealTimeFeedbackDataMapper {
    @Inject
    public RealTimeFeedbackDataMapper() {
    }

    /**
     * Keeps input order and size: each entity yields exactly one category, with no null filtering.
     * A list of three entities gives three categories, and an empty list gives an empty result.
     * The list itself must not be null.
     */
    public List<RealTimeFeedbackCategory> mapRealTimeFeedbackCategoryList(List<RealTimeFeedbackEntity> realtimeFeedbackCategories) {
        List<RealTimeFeedbackCategory> realTimeFeedbackSubcategoryCategoryList = new ArrayList<>();
        for (RealTimeFeedbackEntity realTimeFeedbackSubcategoryEntity : realtimeFeedbackCategories) {
            realTimeFeedbackSubcategoryCategoryList.add(mapRealTimeFeedbackCategory(realTimeFeedbackSubcategoryEntity));
        }
        return realTimeFeedbackSubcategoryCategoryList;
    }

    public RealTimeFeedbackCategory mapRealTimeFeedbackCategory(RealTimeFeedbackEntity realTimeFeedbackEntity) {
        RealTimeFeedbackCategory realTimeFeedbackCategory = new RealTimeFeedbackCategory();
        realTimeFeedbackCategory.setId(realTimeFeedbackEntity.getId());
        realTimeFeedbackCategory.setName(realTimeFeedbackEntity.getName());
        realTimeFeedbackCategory.setEnabled(realTimeFeedbackEntity.isEnabled());
        realTimeFeedbackCategory.setImage(realTimeFeedbackEntity.getImage());
        // Subcategories are converted through the list method, so the entity's subcategory list
        // must be non-null; an empty list gives the category an empty list, not null.
        realTimeFeedbackCategory.setSubcategories(mapRealTimeFeedbackSubcategoryList(realTimeFeedbackEntity.getSubcategories()));

        return realTimeFeedbackCategory;
    }

    public List<RealTimeFeedbackSubcategory> mapRealTimeFeedbackSubcategoryList(List<RealTimeFeedbackSubcategoryEntity> realTimeFeedbackSubcategoryEntityList) {
        List<RealTimeFeedbackSubcategory> realTimeFeedbackSubcategoryList = new ArrayList<>();
        for (RealTimeFeedbackSubcategoryEntity realTimeFeedbackSubcategoryEntity : realTimeFeedbackSubcategoryEntityList) {
            realTimeFeedbackSubcategoryList.add(mapRealTimeFeedbackSubcategory(realTimeFeedbackSubcategoryEntity));
        }
        return realTimeFeedbackSubcategoryList;
    }

    /**
     * Copies id, name, enabled flag and image, then five pairs of flags, each made of a feature
     * flag and its matching required flag.
     */
    public RealTimeFeedbackSubcategory mapRealTimeFeedbackSubcategory(RealTimeFeedbackSubcategoryEntity realTimeFeedbackSubcategoryEntity) {
        RealTimeFeedbackSubcategory realTimeFeedbackSubcategory = new RealTimeFeedbackSubcategory();
        realTimeFeedbackSubcategory.setId(realTimeFeedbackSubcategoryEntity.getId());
        realTimeFeedbackSubcategory.setName(realTimeFeedbackSubcategoryEntity.getName());
        realTimeFeedbackSubcategory.setEnabled(realTimeFeedbackSubcategoryEntity.isEnabled());
        realTimeFeedbackSubcategory.setImage(realTimeFeedbackSubcategoryEntity.getImage());
        realTimeFeedbackSubcategory.setBusNumber(realTimeFeedbackSubcategoryEntity.isBusNumber());
        realTimeFeedbackSubcategory.setBusNumberRequired(realTimeFeedbackSubcategoryEntity.isBusNumberRequired());
        realTimeFeedbackSubcategory.setStopDropdown(realTimeFeedbackSubcategoryEntity.isStopDropdown());
        realTimeFeedbackSubcategory.setStopDropdownRequired(realTimeFeedbackSubcategoryEntity.isStopDropdownRequired());
        realTimeFeedbackSubcategory.setRouteDropdown(realTimeFeedbackSubcategoryEntity.isRouteDropdown());
        realTimeFeedbackSubcategory.setRouteDropdownRequired(realTimeFeedbackSubcategoryEntity.isRouteDropdownRequired());
        realTimeFeedbackSubcategory.setDetail(realTimeFeedbackSubcategoryEntity.isDetail());
        realTimeFeedbackSubcategory.setDetailRequired(realTimeFeedbackSubcategoryEntity.isDetailRequired());
        // The entity's picture flags are stored on the domain side under the photo names.
        realTimeFeedbackSubcategory.setPhoto(realTimeFeedbackSubcategoryEntity.isPicture());
        realTimeFeedbackSubcategory.setPhotoRequired(realTimeFeedbackSubcategoryEntity.isPictureRequired());

        return realTimeFeedbackSubcategory;
    }
}
