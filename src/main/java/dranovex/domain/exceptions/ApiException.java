/*
 * A checked exception carrying an HTTP code, a description and a cause; the two-argument
 * constructor sets the code to 0. Description and cause are kept in its own fields rather than
 * passed to Exception, so getMessage returns null while the overridden getCause returns the stored
 * cause.
 */
package dranovex.domain.exceptions;

public class ApiException extends Exception {

    private int httpCode;
    private String description;
    private Throwable cause;

    public ApiException(int httpCode, String description, Throwable cause) {
        this.httpCode = httpCode;
        this.description = description;
        this.cause = cause;
    }

    public ApiException(String description, Throwable cause) {
        this.httpCode = 0;
        this.description = description;
        this.cause = cause;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

}
