/*
 * Declares Retrofit endpoints that read real-time feedback for a city and upload new feedback with
 * a photo.
 */
package dranovex.data.apirest.apiservices;

import com.squareup.okhttp.RequestBody;

import java.util.List;

import dranovex.data.entities.realtimefeedback.RealTimeFeedbackEntity;

import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface RealTimeFeedbackService {

    /**
     * A null screen value leaves the screen query parameter out.
     */
    @GET("realtimefeedback/city/{city}")
    Observable<List<RealTimeFeedbackEntity>> loadCityRealTimeFeedback(@Path("city") String city,
                                                                      @Query("screen") String screen);

    /**
     * The upload is a multipart form with a "json" part holding the string and a "file" part
     * holding the photo body. ApiConnection.multiPartRequest provides a Retrofit whose client uses
     * the multipart interceptor.
     */
    @Multipart
    @POST("realtimefeedback/city/{city}")
    Observable<Void> sendRealtimeFeedback(@Path("city") String city, @Part("json") String json,
                                          @Part("file") RequestBody photo);
}
