/*
 * Annotation type with no members and no meta-annotations of its own.
 */
package dranovex.appandtowngoingwithyou.di.interfacequalifiers;

public @interface AppActivity {
}
