package dranovex.data.entities;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for one transport mode of a zone: its name (BUS, SUBWAY...), the marker drawn for
 * it and its position in lists. The getters stay overridable: TransportDataUtils builds preset
 * entries as anonymous subclasses.
 */
@Getter @Setter
public class CityTransportData extends RealmObject {

    private String name;
    private String marker;
    private int order;

    public CityTransportData() {
    }

    public CityTransportData(String name, String marker, int order) {
        this.name = name;
        this.marker = marker;
        this.order = order;
    }
}
