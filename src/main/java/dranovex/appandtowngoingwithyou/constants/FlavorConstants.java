/*
 * Flavor identifier strings; FLAVOR_AAT equals what AppBuildConfig.getFlavor() returns.
 */
package dranovex.appandtowngoingwithyou.constants;

public interface FlavorConstants {

    public static final String FLAVOR_AAT = "aat";
    public static final String FLAVOR_STL = "stl";

}
