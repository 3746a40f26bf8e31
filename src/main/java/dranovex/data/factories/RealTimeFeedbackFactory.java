/*
 * Fetches real-time feedback categories for the current city, one set per screen, and sends user
 * feedback as a multipart request. Category calls use the base request builder and pass a
 * FEEDBACK_SCREEN constant's name as text, for example "GUIDANCE". Sending serialises the entity
 * to JSON with the injected JsonUtils mapper and attaches an optional PNG image.
 */
package dranovex.data.factories;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.RealTimeFeedbackService;
import dranovex.data.entities.realtimefeedback.RealTimeFeedbackEntity;
import dranovex.data.entities.realtimefeedback.RealTimeFeedbackToSendEntity;
import dranovex.data.factories.base.BaseFactory;
import dranovex.data.utils.JsonUtils;

import rx.Observable;

public class RealTimeFeedbackFactory extends BaseFactory {

    /**
     * The constant names are sent to the server through String.valueOf, so renaming one changes
     * the request value.
     */
    public enum FEEDBACK_SCREEN {
        ARRIVAL_TIME,
        GUIDANCE,
        MAIN_SCREEN
    }


    @Inject
    public RealTimeFeedbackFactory() {
    }

    @Inject
    JsonUtils jsonUtils;

    private RealTimeFeedbackService getRealTimeFeedbackService(){
        return apiConnection.baseRequest().create(RealTimeFeedbackService.class);
    }
    private RealTimeFeedbackService getRealTimeFeedbackServiceMultiPart(){
        // The multipart builder is used only for sendRealtimeFeedback, which carries a JSON part
        // and a file part.
        return apiConnection.multiPartRequest().create(RealTimeFeedbackService.class);
    }


    public Observable<List<RealTimeFeedbackEntity>> getGuidanceRealTimeFeedbackCategories(){
        return getRealTimeFeedbackService().loadCityRealTimeFeedback(apiConnection.getCurrentCity(), String.valueOf(FEEDBACK_SCREEN.GUIDANCE));
    }

    public Observable<List<RealTimeFeedbackEntity>> getArrivalTimeRealTimeFeedbackCategories(){
        return getRealTimeFeedbackService().loadCityRealTimeFeedback(apiConnection.getCurrentCity(), String.valueOf(FEEDBACK_SCREEN.ARRIVAL_TIME));
    }

    public Observable<List<RealTimeFeedbackEntity>> getMainMenuRealTimeFeedbackCategories(){
        return getRealTimeFeedbackService().loadCityRealTimeFeedback(apiConnection.getCurrentCity(), String.valueOf(FEEDBACK_SCREEN.MAIN_SCREEN));
    }

    public Observable<Void> sendRealTimeFeedback(RealTimeFeedbackToSendEntity realTimeFeedbackToSendEntity, File image) {
        RequestBody fileMultipart = null;
        // Without an image the file part stays null and is passed to the service as such.
        if(image!=null){
            fileMultipart = RequestBody.create(MediaType.parse("image/png"), image);
        }
        String jsonBody = null;
        // If serialisation fails, the stack trace is printed, jsonBody stays null, and the request
        // is still sent.
        try {
            jsonBody = jsonUtils.getObjectMapper().writeValueAsString(realTimeFeedbackToSendEntity);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return getRealTimeFeedbackServiceMultiPart().sendRealtimeFeedback(apiConnection.getCurrentCity(), jsonBody, fileMultipart);
    }
}
