/*
 * Throwable type with no members; it extends Throwable, so catching Exception does not catch it.
 */
package dranovex.data.apirest.exceptions;

public class ApiAuthThrowable extends Throwable {
}
