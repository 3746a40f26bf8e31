package dranovex.data.constants;

/**
 * Marker vocabulary shared by the classes that pick map markers (TransitModelMapper, MapUtils,
 * TransportDataUtils implement it). They spell their marker names inline ("marker_bus",
 * "marker_subway", "marker_rail", "marker_tram"), so no constant is declared here yet.
 */
public interface MarkersConstants {
}
