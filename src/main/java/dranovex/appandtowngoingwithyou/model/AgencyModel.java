/*
 * Declares an empty type with no fields or methods.
 */
package dranovex.appandtowngoingwithyou.model;

public class AgencyModel {
}
