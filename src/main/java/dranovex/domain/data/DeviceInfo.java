/*
 * Immutable holder for the device and app that start a trip: the constructor sets all five strings
 * once and only getters follow, so no field can change after creation. Values are stored as
 * passed, with no checks for null or format.
 */
package dranovex.domain.data;

/**
 * The device and app that start a trip, as sent to the behaviour module.
 */
public class DeviceInfo {

    private String appVersion;
    private String device;
    private String operatingSystem;
    private String operatingSystemVersion;
    private String phoneId;

    /**
     * Argument order matters: all five parameters are strings, so swapping two still compiles and
     * silently stores each value in the wrong field.
     */
    public DeviceInfo(String appVersion, String device, String operatingSystem,
                      String operatingSystemVersion, String phoneId) {
        this.appVersion = appVersion;
        this.device = device;
        this.operatingSystem = operatingSystem;
        this.operatingSystemVersion = operatingSystemVersion;
        this.phoneId = phoneId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDevice() {
        return device;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    public String getPhoneId() {
        return phoneId;
    }
}
