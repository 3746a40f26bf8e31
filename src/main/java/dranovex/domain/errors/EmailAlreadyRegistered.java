/*
 * An Error subclass with no members, so it adds no state or behaviour of its own.
 */
package dranovex.domain.errors;

public class EmailAlreadyRegistered extends Error {

}
