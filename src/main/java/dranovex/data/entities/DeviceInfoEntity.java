package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * Device description sent when a tracked trip starts (request body).
 */
@Getter @Setter
public class DeviceInfoEntity {

    private String appVersion;
    private String device;
    private String operatingSystem;
    private String operatingSystemVersion;
    private String phoneId;
}
