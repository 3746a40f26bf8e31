package dranovex.domain.data.transports;

/**
 * A transport mode of the city (BUS, SUBWAY, RAIL...) with its map marker. Lists of modes sort
 * by their order, lowest first.
 */
public class CityTransport implements Comparable<CityTransport> {

    private String name;
    private String marker;
    private int order;

    public CityTransport() {
    }

    public CityTransport(String name, String marker, int order) {
        this.name = name;
        this.marker = marker;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int compareTo(CityTransport other) {
        return Integer.compare(order, other.order);
    }
}
