/*
 * Marker annotation type with no members and no meta-annotations declared.
 */
package dranovex.appandtowngoingwithyou.di.interfacequalifiers;

public @interface AppLayoutInflater {
}
