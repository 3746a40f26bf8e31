/*
 * Declares a single Retrofit endpoint that posts a user opinion as a JSON body.
 */
package dranovex.data.apirest.apiservices;

import dranovex.data.entities.OpinionEntity;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface SocialService {
    
    @POST("social/sendOpinion")
    Observable<Void> sendUserComments(@Body OpinionEntity opinion);
}
