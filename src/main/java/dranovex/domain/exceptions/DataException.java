/*
 * A checked base exception with no message; AppErrorFactory checks its subtypes by class.
 */
package dranovex.domain.exceptions;

public class DataException extends Exception {

    public DataException() {
        super();
    }
}
