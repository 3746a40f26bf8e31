/*
 * Checked exception with no fields, constructors or message of its own.
 */
package dranovex.data.apirest.exceptions;

public class ServerErrorException extends Exception {
}
