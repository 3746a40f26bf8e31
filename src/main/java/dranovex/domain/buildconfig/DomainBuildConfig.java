/*
 * Gives domain code the server URL and the flavor as plain strings.
 */
package dranovex.domain.buildconfig;

public interface DomainBuildConfig {
    String getServerUrl();
    String getFlavor();
}
