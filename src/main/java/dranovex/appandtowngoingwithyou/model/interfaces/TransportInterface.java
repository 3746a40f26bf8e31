/*
 * Contract for a transport entry with name, icon string and sort order.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

public interface TransportInterface {
    String getTransportName();

    String getTransportIcon();

    int getOrder();
}
