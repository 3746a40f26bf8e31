/*
 * Exposes the current city name, as a string, to domain code.
 */
package dranovex.domain.apiparams;

public interface DomainApiParams {
    String getCurrentCity();
}
