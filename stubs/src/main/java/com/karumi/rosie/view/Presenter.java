// Stand-in for the Rosie library (com.karumi.rosie): marks the presenter fields whose lifecycle the screen drives.
package com.karumi.rosie.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Presenter {
}
