package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * A free-text comment about the app (request body).
 */
@Getter @Setter
public class OpinionEntity {

    private String comment;
}
