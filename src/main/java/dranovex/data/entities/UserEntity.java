/*
 * Realm model holding one username and password pair, with Lombok accessors and no primary key.
 */
package dranovex.data.entities;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class UserEntity extends RealmObject {

    private @Getter @Setter String username;
    private @Getter @Setter String password;

    public UserEntity(){
    }
}
