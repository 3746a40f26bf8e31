/*
 * Converts user favorites and favorite places between domain objects and app models. Stop
 * favorites rely on the injected TransitModelMapper and ArrivalTimeModelDataMapper fields. Those
 * fields must be set, as the inject adapter does, before mapFavoriteList or mapNewStopFavorite
 * runs. Place mapping needs neither field and works in both directions.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.domain.data.FavoritePlace;
import dranovex.domain.data.Stop;
import dranovex.domain.data.user.UserFavorite;

public class UserDataMapper {

    @Inject
    TransitModelMapper transitModelMapper;

    @Inject
    ArrivalTimeModelDataMapper arrivalTimeModelDataMapper;

    @Inject
    public UserDataMapper() {
    }

    /**
     * Groups favorites by stop id. The first favorite for a stop creates a FavoriteModel with its
     * route and arrival time. Later favorites for that stop only append their route, and their
     * arrival times are dropped. For example, (stop A, route 1), (stop B, route 2), (stop A, route
     * 3) gives two models: A with routes [1, 3] and the first favorite's arrival time, and B with
     * [2]. Every favorite must have a stop, and stored stop ids must be non-null for the equals
     * check.
     */
    public List<FavoriteModel> mapFavoriteList(List<UserFavorite> userFavoriteList) {
        List<FavoriteModel> favoriteModelList = new ArrayList<>();

        for (UserFavorite userFavorite : userFavoriteList) {
            boolean isStopAlreadyReferenced = false;
            Stop stop = userFavorite.getStop();

            for (FavoriteModel favoriteModel : favoriteModelList) {
                if (favoriteModel.getStopId().equals(stop.getId())) {
                    favoriteModel.getRouteModelList().add(transitModelMapper.mapRouteModel(userFavorite.getRouteArrivalTime().getRoute()));
                    isStopAlreadyReferenced = true;
                    break;
                }
            }

            if (!isStopAlreadyReferenced) {
                favoriteModelList.add(mapNewStopFavorite(userFavorite));
            }
        }

        return favoriteModelList;
    }

    /**
     * The route list is a new ArrayList so mapFavoriteList can append routes from later favorites
     * of the same stop. A null route becomes a null entry, because mapRouteModel returns null for
     * it.
     */
    public FavoriteModel mapNewStopFavorite(UserFavorite userFavorite) {
        FavoriteModel favoriteModel = new FavoriteModel();
        favoriteModel.setStopId(userFavorite.getStop().getId());
        favoriteModel.setStopCode(userFavorite.getStop().getCode());
        favoriteModel.setName(userFavorite.getStop().getName());
        favoriteModel.setLatLong(new LatLng(userFavorite.getStop().getLat(), userFavorite.getStop().getLon()));
        List<RouteModel> routeModelList = new ArrayList<>();
        routeModelList.add(transitModelMapper.mapRouteModel(userFavorite.getRouteArrivalTime().getRoute()));
        favoriteModel.setRouteModelList(routeModelList);
        favoriteModel.setArrivalTimeModel(arrivalTimeModelDataMapper.mapArrivalTime(userFavorite.getRouteArrivalTime().getArrivalTime()));
        return favoriteModel;
    }

    /**
     * Maps in order. A null list throws.
     */
    public List<FavoritePlaceModel> mapFavoritePlaceList(List<FavoritePlace> favoritePlaceList) {
        List<FavoritePlaceModel> favoritePlaceModelList = new ArrayList<>();
        for (FavoritePlace favoritePlace : favoritePlaceList) {
            favoritePlaceModelList.add(mapFavoritePlaceModel(favoritePlace));
        }
        return favoritePlaceModelList;
    }

    /**
     * Builds the coordinate pair from the place's separate latitude and longitude.
     */
    public FavoritePlaceModel mapFavoritePlaceModel(FavoritePlace favoritePlace) {
        FavoritePlaceModel favoritePlaceModel = new FavoritePlaceModel();
        favoritePlaceModel.setName(favoritePlace.getName());
        favoritePlaceModel.setType(favoritePlace.getType());
        favoritePlaceModel.setLatLng(new LatLng(favoritePlace.getLatitude(), favoritePlace.getLongitude()));
        return favoritePlaceModel;
    }

    /**
     * Works in the reverse direction by splitting the model's LatLng back into latitude and
     * longitude. The model must have a non-null LatLng.
     */
    public FavoritePlace mapFavoritePlaceModel(FavoritePlaceModel favoritePlaceModel) {
        FavoritePlace favoritePlace = new FavoritePlace();
        favoritePlace.setName(favoritePlaceModel.getName());
        favoritePlace.setType(favoritePlaceModel.getType());
        favoritePlace.setLatitude(favoritePlaceModel.getLatLong().getLatitude());
        favoritePlace.setLongitude(favoritePlaceModel.getLatLong().getLongitude());
        return favoritePlace;
    }

}
