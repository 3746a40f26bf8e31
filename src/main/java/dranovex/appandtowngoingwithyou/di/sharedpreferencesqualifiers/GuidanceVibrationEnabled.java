/*
 * Declares a javax.inject qualifier kept at runtime, letting the injector tell this binding from
 * others with the same type.
 */
package dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GuidanceVibrationEnabled {
}
