/*
 * Annotation type with no members, marked @Deprecated, so uses draw compiler warnings.
 */
package dranovex.appandtowngoingwithyou.di.interfacequalifiers;

@Deprecated
public @interface ActivityContext {
}
