package dranovex.appandtowngoingwithyou.model;

/**
 * Two route shapes. RouteModel parcels a shape by its constant name.
 */
public enum RouteShapeType {
    CIRCLE,
    SQUARE;
}
