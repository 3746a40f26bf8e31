/*
 * Converts custom message entities from the data layer into domain CustomMessage objects, either
 * one at a time or as a list. The list method hands each element to the single-item method. That
 * method copies the text fields and translates the entity's target type into the domain enum. The
 * class keeps no state.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.CustomMessageEntity;
import dranovex.domain.data.CustomMessage;

public class FeedbackDataMapper {

    /**
     * Constructor
     */
    @Inject
    public FeedbackDataMapper() {

    }

    /**
     * A null input list gives an empty list, not null. Null elements inside the list are not
     * filtered out: they go straight to mapCustomMessage, which reads from them.
     */
    public List<CustomMessage> mapCustomMessageList(List<CustomMessageEntity> customMessageEntities) {
        List<CustomMessage> customMessageList = new ArrayList<>();
        if (customMessageEntities != null) {
            for (CustomMessageEntity customMessageEntity : customMessageEntities) {
                customMessageList.add(mapCustomMessage(customMessageEntity));
            }
        }
        return customMessageList;
    }

    public CustomMessage mapCustomMessage(CustomMessageEntity customMessageEntity) {
        CustomMessage customMessage = new CustomMessage();
        customMessage.setName(customMessageEntity.getName());
        customMessage.setMessage(customMessageEntity.getMessage());
        customMessage.setHyperlink(customMessageEntity.getHyperlink());
        // Only ROUTE and STOP are translated, and any other constant leaves the domain target type
        // unset. Because this switch is on an enum, a null target type throws
        // NullPointerException.
        switch (customMessageEntity.getTargetType()) {
            case ROUTE:
                customMessage.setTargetType(CustomMessage.CUSTOM_MESSAGE_TARGET_TYPE.ROUTE);
                break;
            case STOP:
                customMessage.setTargetType(CustomMessage.CUSTOM_MESSAGE_TARGET_TYPE.STOP);
                break;
        }
        customMessage.setTargetId(customMessageEntity.getTargetId());
        return customMessage;
    }
}
