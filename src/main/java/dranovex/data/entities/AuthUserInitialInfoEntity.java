package dranovex.data.entities;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for the login answer: the session token, the user's data (for a registered user)
 * and the initial info. Only one is stored at a time.
 */
@Getter @Setter
public class AuthUserInitialInfoEntity extends RealmObject {

    private String token;
    private String userName;
    private String encryptedPassword;
    private boolean behaviourConsent;
    private String name;
    private InitialInfo initialInfo;

    public AuthUserInitialInfoEntity() {
    }
}
