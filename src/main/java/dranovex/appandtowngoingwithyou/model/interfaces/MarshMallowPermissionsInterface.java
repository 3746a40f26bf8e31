/*
 * Callback asked to request the given runtime permissions under a caller-chosen request code.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

public interface MarshMallowPermissionsInterface {
    void requestMarshmallowPermissions(String[] permissions, int requestCode);
}
