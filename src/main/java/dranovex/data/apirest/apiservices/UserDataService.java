/*
 * Declares Retrofit endpoints for the user's favourite stop and route pairs and favourite places,
 * covering listing, saving, editing and deletion.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.FavoritePlaceEntity;
import dranovex.data.entities.FavoriteStopRoutesEntity;
import dranovex.data.entities.UserFavoriteEntity;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.HTTP;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface UserDataService {

    @GET("user/favorites")
    Observable<List<UserFavoriteEntity>> loadUserFavorites();

    /**
     * Removes one stop and route pair named in the path, while deleteFavorites removes a batch
     * described in a body.
     */
    @DELETE("user/favorite/stop/{stopId}/route/{routeId}")
    Observable<Void> deleteFavorite(@Path("stopId") String stopId,
                                    @Path("routeId") String routeId);

    /**
     * Uses the generic HTTP annotation with hasBody set, because the plain DELETE annotation does
     * not allow a request body.
     */
    @HTTP(method = "DELETE", path = "user/favorites", hasBody = true)
    Observable<Void> deleteFavorites(@Body FavoriteStopRoutesEntity favData);

    /**
     * This is the single-pair save, and saveFavorites is the batch counterpart that takes the same
     * body type as deleteFavorites.
     */
    @POST("user/favorite/stop/{stopId}/route/{routeId}")
    Observable<Void> saveFavorite(@Path("stopId") String stopId,
                                  @Path("routeId") String routeId);

    @POST("user/favorites")
    Observable<Void> saveFavorites(@Body FavoriteStopRoutesEntity favData);

    @GET("user/favoriteplace")
    Observable<List<FavoritePlaceEntity>> loadUserFavoritePlaces();

    @POST("user/favoriteplace")
    Observable<Void> saveFavoritePlace(@Body FavoritePlaceEntity place);

    /**
     * The body carries the new values, and oldName and oldType, passed as query parameters,
     * identify the existing entry being replaced.
     */
    @PUT("user/favoriteplace")
    Observable<Void> editFavoritePlace(@Body FavoritePlaceEntity place, @Query("oldName") String oldName,
                                       @Query("oldType") String oldType);

    /**
     * Deletion of a place is sent as a PUT to a separate delete path, carrying the place in the
     * body instead of using the DELETE method.
     */
    @PUT("user/favoriteplace/delete")
    Observable<Void> deleteFavoritePlace(@Body FavoritePlaceEntity place);
}
