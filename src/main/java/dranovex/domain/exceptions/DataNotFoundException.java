/*
 * A DataException with no message; AppErrorFactory maps it to DataNotFoundError.
 */
package dranovex.domain.exceptions;

public class DataNotFoundException extends DataException {

    public DataNotFoundException() {
        super();
    }
}
