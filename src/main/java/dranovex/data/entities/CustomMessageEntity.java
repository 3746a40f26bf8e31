package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * A message the operator attaches to a route or a stop (arrival times, itineraries). targetId is
 * the id of the route or stop that targetType names. Plain holder, not a Realm model.
 */
@Getter @Setter
public class CustomMessageEntity {

    public enum CUSTOM_MESSAGE_TARGET_TYPE { ROUTE, STOP }

    private String name;
    private String message;
    private String hyperlink;
    private CUSTOM_MESSAGE_TARGET_TYPE targetType;
    private String targetId;
}
