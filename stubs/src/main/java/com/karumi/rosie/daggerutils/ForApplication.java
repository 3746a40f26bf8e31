// Stand-in for the Rosie library (com.karumi.rosie): qualifier of the application Context binding.
package com.karumi.rosie.daggerutils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
