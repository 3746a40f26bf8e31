/*
 * Adds nothing to CityTransport and serves only as a distinct subtype.
 */
package dranovex.domain.data.transports;

public class TransportGondola extends CityTransport {


}
