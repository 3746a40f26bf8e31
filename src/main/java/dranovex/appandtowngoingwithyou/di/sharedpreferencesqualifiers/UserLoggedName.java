/*
 * Declares a runtime-retained javax.inject qualifier; annotation order has no effect, it still
 * tags one same-typed binding.
 */
package dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface UserLoggedName {
}
