package dranovex.appandtowngoingwithyou.model;

/**
 * Base of the transport entries of the schedules screen: name, drawable name of its icon and the
 * position it is listed at. The fields are package-visible so the $$Parcelable classes can reach
 * them.
 */
public class TransportModel {

    String name;
    String icon;
    int order;

    public TransportModel(String name, String icon, int order) {
        this.name = name;
        this.icon = icon;
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }
}
