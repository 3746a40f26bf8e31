package dranovex.data.entities.realtimefeedback;

import lombok.Getter;

/**
 * The text part of a real-time feedback report, sent as the "json" part of the multipart request.
 */
@Getter
public class RealTimeFeedbackToSendEntity {

    private final Integer categoryCode;
    private final String sugId;
    private final String comment;
    private final String latitude;
    private final String longitude;

    public RealTimeFeedbackToSendEntity(Integer categoryCode, String sugId, String comment,
                                        String latitude, String longitude) {
        this.categoryCode = categoryCode;
        this.sugId = sugId;
        this.comment = comment;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
