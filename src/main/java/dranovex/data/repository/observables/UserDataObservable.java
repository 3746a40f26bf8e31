/*
 * Declares RxJava calls for the user's favorites. Single favorites are addressed by a type string
 * plus an id, and batches go through a FavoriteStopRoutesEntity. Favorite places have their own
 * list, save, edit and delete calls. Every write emits Void, so subscribers get no result value
 * back.
 */
package dranovex.data.repository.observables;

import java.util.List;

import dranovex.data.entities.FavoritePlaceEntity;
import dranovex.data.entities.FavoriteStopRoutesEntity;
import dranovex.data.entities.UserFavoriteEntity;

import rx.Observable;

public interface UserDataObservable {
    Observable<List<UserFavoriteEntity>> getUserFavorites();
    Observable<List<FavoritePlaceEntity>> getUserFavoritePlaces();
    Observable<Void> editFavoritePlace(final FavoritePlaceEntity favoritePlaceEntity,
                                       final String name, final String address);
    Observable<Void> saveFavorite(final String favoriteType, final String favoriteId);
    Observable<Void> saveFavorites(final FavoriteStopRoutesEntity favoritesEntity);
    Observable<Void> deleteFavorites(final FavoriteStopRoutesEntity favoritesEntity);
    Observable<Void> deleteFavoritePlace(final FavoritePlaceEntity favoritePlaceEntity);
    Observable<Void> saveFavoritePlace(final FavoritePlaceEntity favoritePlace);
    Observable<Void> deleteFavorite(final String favoriteType, final String entity);
}
