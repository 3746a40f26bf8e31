// Stand-in for the Rosie library (com.karumi.rosie): marks the OnSuccessCallback method that receives notifySuccess values.
package com.karumi.rosie.domain.usecase.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Success {
}
