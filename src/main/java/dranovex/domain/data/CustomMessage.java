package dranovex.domain.data;

/**
 * A message the operator attaches to a route or a stop; the target id names that route or stop.
 * The hyperlink, when set, opens in the browser.
 */
public class CustomMessage {

    public enum CUSTOM_MESSAGE_TARGET_TYPE {
        ROUTE,
        STOP
    }

    private String name;
    private String message;
    private String hyperlink;
    private CUSTOM_MESSAGE_TARGET_TYPE targetType;
    private String targetId;

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public CUSTOM_MESSAGE_TARGET_TYPE getTargetType() {
        return targetType;
    }

    public void setTargetType(CUSTOM_MESSAGE_TARGET_TYPE targetType) {
        this.targetType = targetType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
