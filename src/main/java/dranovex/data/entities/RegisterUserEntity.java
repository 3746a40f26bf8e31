/*
 * Holds the three sign-up fields; they are final and Lombok adds only getters, so they are fixed
 * once constructed.
 */
package dranovex.data.entities;

import lombok.Getter;

/**
 * Sign-up request body.
 */
@Getter
public class RegisterUserEntity {

    private final String name;
    private final String email;
    private final String password;

    public RegisterUserEntity(String name, String email, String password) {
        this.name = name;
        this.email = email;
        this.password = password;
    }
}
