/*
 * Plain holder for a message, a link and a target type; its fields are package-private so
 * CustomMessageModel$$Parcelable can read and set them directly.
 */
package dranovex.appandtowngoingwithyou.model;

import org.parceler.Parcel;

/**
 * Advice published for a route or a stop, shown in a snackbar with an optional link.
 */
@Parcel
public class CustomMessageModel {

    public enum CUSTOM_MESSAGE_TARGET_TYPE {
        ROUTE,
        STOP
    }

    /**
     * Null is allowed for each field, and a parcel round trip keeps null as null.
     */
    String message;
    String hyperlink;
    CUSTOM_MESSAGE_TARGET_TYPE targetType;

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
}
