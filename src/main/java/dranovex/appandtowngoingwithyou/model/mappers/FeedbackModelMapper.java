/*
 * Converts custom messages both ways between the domain CustomMessage and the app's
 * CustomMessageModel. Each conversion copies the message and hyperlink and translates the target
 * type between the two classes' enums. The list methods treat a null list as empty, and
 * ArrivalTimeModelDataMapper uses the forward list mapping for each arrival.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.domain.data.CustomMessage;

public class FeedbackModelMapper {

    @Inject
    public FeedbackModelMapper() {
    }

    /**
     * Returns a new list in input order; null input gives an empty list, but null elements are
     * passed on and throw in mapCustomMessage.
     */
    public List<CustomMessageModel> mapCustomMessageList(List<CustomMessage> customMessageList) {
        List<CustomMessageModel> customMessageModelList = new ArrayList<>();
        if (customMessageList != null) {
            for (CustomMessage customMessage : customMessageList) {
                customMessageModelList.add(mapCustomMessage(customMessage));
            }
        }
        return customMessageModelList;
    }

    public CustomMessageModel mapCustomMessage(CustomMessage customMessage) {
        CustomMessageModel customMessageModel = new CustomMessageModel();
        customMessageModel.setMessage(customMessage.getMessage());
        customMessageModel.setHyperlink(customMessage.getHyperlink());
        // Only ROUTE and STOP are translated, and any other target value leaves the model's target
        // type unset; switching on a null target type throws.
        switch (customMessage.getTargetType()) {
            case ROUTE:
                customMessageModel.setTargetType(CustomMessageModel.CUSTOM_MESSAGE_TARGET_TYPE.ROUTE);
                break;
            case STOP:
                customMessageModel.setTargetType(CustomMessageModel.CUSTOM_MESSAGE_TARGET_TYPE.STOP);
                break;
        }
        return customMessageModel;
    }

    /**
     * Reverse of mapCustomMessageList with the same handling: a null list gives an empty result,
     * and input order is kept.
     */
    public List<CustomMessage> reverseMapCustomMessageList(List<CustomMessageModel> customMessageModelList) {
        List<CustomMessage> customMessageList = new ArrayList<>();
        if (customMessageModelList != null) {
            for (CustomMessageModel customMessageModel : customMessageModelList) {
                customMessageList.add(reverseMapCustomMessage(customMessageModel));
            }
        }
        return customMessageList;
    }

    public CustomMessage reverseMapCustomMessage(CustomMessageModel customMessageModel) {
        CustomMessage customMessage = new CustomMessage();
        customMessage.setMessage(customMessageModel.getMessage());
        customMessage.setHyperlink(customMessageModel.getHyperlink());
        // Same translation in the other direction: a null model target type throws, and values
        // other than ROUTE and STOP leave the domain target unset.
        switch (customMessageModel.getTargetType()) {
            case ROUTE:
                customMessage.setTargetType(CustomMessage.CUSTOM_MESSAGE_TARGET_TYPE.ROUTE);
                break;
            case STOP:
                customMessage.setTargetType(CustomMessage.CUSTOM_MESSAGE_TARGET_TYPE.STOP);
                break;
        }
        return customMessage;
    }
}
