package dranovex.data.entities;

import java.util.List;

import lombok.Getter;

/**
 * Request body naming one stop and the routes of it to save or delete as favourites.
 */
@Getter
public class FavoriteStopRoutesEntity {

    private final String stopId;
    private final List<String> routesId;

    public FavoriteStopRoutesEntity(String stopId, List<String> routesId) {
        this.stopId = stopId;
        this.routesId = routesId;
    }
}
