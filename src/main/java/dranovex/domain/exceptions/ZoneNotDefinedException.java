/*
 * A DataException with no message; AppErrorFactory maps it to UnknownError.
 */
package dranovex.domain.exceptions;

public class ZoneNotDefinedException extends DataException {

    public ZoneNotDefinedException() {
        super();
    }
}
