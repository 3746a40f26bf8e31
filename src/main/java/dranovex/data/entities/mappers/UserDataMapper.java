/*
 * Converts user favorites and favorite places between data entities and domain objects. Favorites
 * reuse the injected TransitDataMapper for their stop and route-arrival parts, so that field must
 * be injected before any favorite is mapped. Place conversion is plain field copying in both
 * directions.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.FavoritePlaceEntity;
import dranovex.data.entities.UserFavoriteEntity;
import dranovex.domain.data.FavoritePlace;
import dranovex.domain.data.user.UserFavorite;

public class UserDataMapper {

    /**
     * Filled by field injection after construction; a mapper built with new and never injected has
     * a null field here.
     */
    @Inject
    TransitDataMapper transitDataMapper;

    @Inject
    public UserDataMapper() {
    }

    /**
     * Produces one favorite per entity, in order, with no null filtering; the list must be
     * non-null.
     */
    public List<UserFavorite> mapUserFavoritesList(List<UserFavoriteEntity> userFavoritesList) {
        List<UserFavorite> list = new ArrayList<>();
        for (UserFavoriteEntity userFavoritesModel : userFavoritesList) {
            list.add(mapUserFavorite(userFavoritesModel));
        }
        return list;
    }

    private UserFavorite mapUserFavorite(UserFavoriteEntity userFavoritesEntity) {
        UserFavorite model = new UserFavorite();
        // The stop and route-arrival entities must both be non-null, since mapScheduleStop and
        // mapRouteArrivalTime read them directly.
        model.setStop(transitDataMapper.mapScheduleStop(userFavoritesEntity.getStop()));
        model.setRouteArrivalTime(transitDataMapper.mapRouteArrivalTime(userFavoritesEntity.getRouteFav()));
        return model;
    }


    public List<FavoritePlace> mapUserFavoritePlacesList(List<FavoritePlaceEntity> favoritPlacesList) {
        List<FavoritePlace> list = new ArrayList<>();
        for (FavoritePlaceEntity favoritePlaceEntity : favoritPlacesList) {
            list.add(mapUserFavoritePlace(favoritePlaceEntity));
        }
        return list;
    }

    private FavoritePlace mapUserFavoritePlace(FavoritePlaceEntity favoritePlaceEntity) {
        FavoritePlace model = new FavoritePlace();
        model.setType(favoritePlaceEntity.getType());
        model.setName(favoritePlaceEntity.getName());
        model.setLatitude(favoritePlaceEntity.getLatitude());
        model.setLongitude(favoritePlaceEntity.getLongitude());
        return model;
    }

    /**
     * Reverses mapUserFavoritePlace, copying the same four fields into a new entity.
     */
    public FavoritePlaceEntity mapUserFavoriteModelToEntity(FavoritePlace favoritePlaceModel) {
        FavoritePlaceEntity entity = new FavoritePlaceEntity();

        entity.setType(favoritePlaceModel.getType());
        entity.setName(favoritePlaceModel.getName());
        entity.setLatitude(favoritePlaceModel.getLatitude());
        entity.setLongitude(favoritePlaceModel.getLongitude());

        return entity;
    }
}
