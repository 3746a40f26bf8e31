/*
 * An empty class with no members; unlike the other transport types here, it does not extend
 * CityTransport.
 */
package dranovex.domain.data.transports;

public class TransportBicycle {

}
