package dranovex.domain.data;

/**
 * A logged-in user as the server returns it: session token, login, the encrypted password to
 * log in again with, display name and the trip-behaviour consent.
 */
public class UserInfo {

    private String token;
    private String userName;
    private String encryptedPassword;
    private String name;
    private boolean behaviourConsent;

    public UserInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBehaviourConsent() {
        return behaviourConsent;
    }

    public void setBehaviourConsent(boolean behaviourConsent) {
        this.behaviourConsent = behaviourConsent;
    }
}
