/*
 * One UI string constant, MARKER_FAVORITES, with the value ic_search.
 */
package dranovex.appandtowngoingwithyou.constants;

public interface UiConstants {

    public static final String MARKER_FAVORITES= "ic_search";

}
