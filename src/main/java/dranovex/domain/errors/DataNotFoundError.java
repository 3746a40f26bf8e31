/*
 * An Error subclass with no members; AppErrorFactory returns it for a DataNotFoundException.
 */
package dranovex.domain.errors;

public class DataNotFoundError extends Error {

}
