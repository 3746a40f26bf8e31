/*
 * Reads and changes a user's favorite stops and places through UserDataFactory, converting between
 * entities and domain objects with UserDataMapper. Every method waits on the factory's Observable
 * with toBlocking, so each call blocks its thread until the source completes. The read methods
 * return the first emitted list and throw DataNotFoundException when it is missing or empty. The
 * write methods only wait for one emission and discard it. userDataFactory arrives by field
 * injection after construction.
 */
package dranovex.data.apirest.respositories;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.FavoritePlaceEntity;
import dranovex.data.entities.FavoriteStopRoutesEntity;
import dranovex.data.entities.UserFavoriteEntity;
import dranovex.data.entities.mappers.UserDataMapper;
import dranovex.data.factories.UserDataFactory;
import dranovex.domain.data.FavoritePlace;
import dranovex.domain.data.user.UserFavorite;
import dranovex.domain.exceptions.DataNotFoundException;
import dranovex.domain.repositories.UserDataRepository;

import rx.functions.Func1;

public class UserDataRestRepository implements UserDataRepository {

    @Inject
    UserDataFactory userDataFactory;

    private final UserDataMapper userDataMapper;


    @Inject
    public UserDataRestRepository(UserDataMapper userDataMapper) {
        this.userDataMapper = userDataMapper;
    }

    @Override
    public List<UserFavorite> getUserFavorites() throws DataNotFoundException {
        List<List<UserFavorite>> mapLists = userDataFactory.getUserFavorites().map(new Func1<List<UserFavoriteEntity>, List<UserFavorite>>() {
            @Override
            public List<UserFavorite> call(List<UserFavoriteEntity> userFavoriteEntities) {
                return userDataMapper.mapUserFavoritesList(userFavoriteEntities);
            }
        }).toList().toBlocking().single();

        // Only the first emission counts. For example, a source that emits one empty list gives an
        // outer list of size 1 whose first element has size 0, and that throws
        // DataNotFoundException.
        if(mapLists != null && mapLists.size() != 0 && mapLists.get(0).size() != 0 ) {
            return mapLists.get(0);
        } else {
            throw new DataNotFoundException();
        }
    }

    @Override
    public void saveFavorite(String stopId, String routeId) {
        // The map turns the emitted value into null, and single() then requires exactly one
        // emission. A factory Observable that completes without emitting makes this call fail
        // instead of returning.
        userDataFactory.saveFavorite(stopId, routeId).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void done) {
                return null;
            }
        }).toBlocking().single();
    }

    @Override
    public void deleteFavorite(String stopId, String routeId) {
        userDataFactory.deleteFavorite(stopId, routeId).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void done) {
                return null;
            }
        }).toBlocking().single();
    }

    @Override
    public void saveFavorites(String stopId, List<String> routesId) {
        // Bundles the stop with all its route ids into one entity, so the factory receives the
        // whole batch in a single call.
        FavoriteStopRoutesEntity stopRoutes = new FavoriteStopRoutesEntity(stopId, routesId);

        userDataFactory.saveFavorites(stopRoutes).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void done) {
                return null;
            }
        }).toBlocking().single();
    }

    @Override
    public void deleteFavorites(String stopId, List<String> routesId) {
        FavoriteStopRoutesEntity stopRoutes = new FavoriteStopRoutesEntity(stopId, routesId);

        userDataFactory.deleteFavorites(stopRoutes).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void done) {
                return null;
            }
        }).toBlocking().single();
    }

    @Override
    public List<FavoritePlace> getUserFavoritePlaces() throws DataNotFoundException {
        List<List<FavoritePlace>> mapLists = userDataFactory.getUserFavoritePlaces().map(new Func1<List<FavoritePlaceEntity>, List<FavoritePlace>>() {
            @Override
            public List<FavoritePlace> call(List<FavoritePlaceEntity> userFavoritePlacesEntities) {
                return userDataMapper.mapUserFavoritePlacesList(userFavoritePlacesEntities);
            }
        }).toList().toBlocking().single();

        // Same first-list rule as getUserFavorites: a missing or empty list of places throws
        // DataNotFoundException.
        if(mapLists != null && mapLists.size() != 0 && mapLists.get(0).size() != 0 ) {
            return mapLists.get(0);
        } else {
            throw new DataNotFoundException();
        }

    }

    @Override
    public void saveFavoritePlace(FavoritePlace favoritePlace) {
        // The domain place is converted to an entity first, because the factory call takes a
        // FavoritePlaceEntity.
        FavoritePlaceEntity favoritePlaceEntity = userDataMapper.mapUserFavoriteModelToEntity(favoritePlace);

        userDataFactory.saveFavoritePlace(favoritePlaceEntity).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void done) {
                return null;
            }
        }).toBlocking().single();
    }

    @Override
    public void editFavoritePlace(FavoritePlace favoritePlace, String newName, String newAddress) {
        FavoritePlaceEntity favoritePlaceEntity = userDataMapper.mapUserFavoriteModelToEntity(favoritePlace);

        // The new name and address travel as separate arguments next to the entity converted from
        // the current place.
        userDataFactory.editFavoritePlace(favoritePlaceEntity, newName, newAddress).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void done) {
                return null;
            }
        }).toBlocking().single();
    }

    @Override
    public void deleteFavoritePlace(FavoritePlace favoritePlace) {
        FavoritePlaceEntity favoritePlaceEntity = userDataMapper.mapUserFavoriteModelToEntity(favoritePlace);

        // Blocks until the factory's delete emits, like the other write methods.
        userDataFactory.deleteFavoritePlace(favoritePlaceEntity).map(new Func1<Void, Void>() {
            @Override
            public Void call(Void done) {
                return null;
            }
        }).toBlocking().single();
    }


}
