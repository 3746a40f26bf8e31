/*
 * Declares user data storage of two kinds: favorites as strings under a user id, saved or deleted
 * one at a time or as a list, and FavoritePlace objects that are saved, edited, deleted and
 * listed.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.FavoritePlace;
import dranovex.domain.data.user.UserFavorite;
import dranovex.domain.exceptions.DataNotFoundException;

public interface UserDataRepository {

  List<UserFavorite> getUserFavorites() throws DataNotFoundException;

  void saveFavorite(String userId, String favorite);

  void saveFavorites(String userId, List<String> favorites);

  void deleteFavorite(String userId, String favorite);

  void deleteFavorites(String userId, List<String> favorites);

  void saveFavoritePlace(FavoritePlace favoritePlace);

  /**
   * The edit takes the old name and address separately from the new place.
   */
  void editFavoritePlace(FavoritePlace newFavoritePlace, String oldName, String oldAddress);

  void deleteFavoritePlace(FavoritePlace favoritePlace);

  List<FavoritePlace> getUserFavoritePlaces() throws DataNotFoundException;
}
