package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * Whether the user agreed to the behaviour (trip tracking) module.
 */
@Getter @Setter
public class BehaviourConsentEntity {

    private boolean active;
}
