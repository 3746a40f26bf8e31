/*
 * Passes user-favorite requests straight to a UserDataService: listing, saving and deleting
 * favorite points by coordinates, saving and deleting favorite stop routes, and listing, saving,
 * renaming and deleting favorite places. Unlike the other factories it extends BaseFactory, reads
 * no cache and opens no Realm; each method builds the service and returns its observable
 * unchanged.
 */
package dranovex.data.factories;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.UserDataService;
import dranovex.data.entities.FavoritePlaceEntity;
import dranovex.data.entities.FavoriteStopRoutesEntity;
import dranovex.data.entities.UserFavoriteEntity;
import dranovex.data.factories.base.BaseFactory;
import dranovex.data.repository.observables.UserDataObservable;

import rx.Observable;

public class UserDataFactory extends BaseFactory implements UserDataObservable {

    @Inject
    public UserDataFactory() {
        super();
    }

    /**
     * Each call builds a new proxy from apiConnection's base request; no service is stored in a
     * field.
     */
    private UserDataService getUserDataService(){
        return apiConnection.baseRequest().create(UserDataService.class);
    }

    @Override
    public Observable<List<UserFavoriteEntity>> getUserFavorites() {
        return getUserDataService().loadUserFavorites();
    }

    @Override
    public Observable<Void> saveFavorite(String latitude, String longitude) {
        return getUserDataService().saveFavorite(latitude, longitude);
    }

    @Override
    public Observable<Void> deleteFavorite(String latitude, String longitude) {
        return getUserDataService().deleteFavorite(latitude, longitude);
    }

    @Override
    public Observable<Void> saveFavorites(FavoriteStopRoutesEntity favoriteStopRoutesEntity) {
        return getUserDataService().saveFavorites(favoriteStopRoutesEntity);
    }

    @Override
    public Observable<Void> deleteFavorites(FavoriteStopRoutesEntity favoriteStopRoutesEntity) {
        return getUserDataService().deleteFavorites(favoriteStopRoutesEntity);
    }

    @Override
    public Observable<List<FavoritePlaceEntity>> getUserFavoritePlaces() {
        return getUserDataService().loadUserFavoritePlaces();
    }

    @Override
    public Observable<Void> saveFavoritePlace(FavoritePlaceEntity favoritePlaceEntity) {
        return getUserDataService().saveFavoritePlace(favoritePlaceEntity);
    }

    @Override
    public Observable<Void> editFavoritePlace(FavoritePlaceEntity favoritePlaceEntity, String placeOldName, String placeNewName) {
        return getUserDataService().editFavoritePlace(favoritePlaceEntity, placeOldName, placeNewName);
    }

    @Override
    public Observable<Void> deleteFavoritePlace(FavoritePlaceEntity favoritePlaceEntity) {
        return getUserDataService().deleteFavoritePlace(favoritePlaceEntity);
    }

}
