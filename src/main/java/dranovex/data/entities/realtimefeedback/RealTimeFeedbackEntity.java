package dranovex.data.entities.realtimefeedback;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One real-time feedback category offered for a screen, with its subcategories.
 */
@Getter @Setter
public class RealTimeFeedbackEntity {

    private Integer id;
    private String name;
    private boolean enabled;
    private String image;
    private List<RealTimeFeedbackSubcategoryEntity> subcategories;
}
