// Stand-in for the Realm library (io.realm.annotations.LinkingObjects): a query path through this field reads the stored objects linking here.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** value: the field of the element class that links (directly or through a RealmList) to this object. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
