/*
 * An Error subclass with no members; AppErrorFactory returns it when a RuntimeException's cause is
 * an UnknownHostException.
 */
package dranovex.domain.errors;

public class ConnectionError extends Error {

}
