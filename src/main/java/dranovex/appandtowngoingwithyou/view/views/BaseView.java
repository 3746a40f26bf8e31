/*
 * Empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package dranovex.appandtowngoingwithyou.view.views;

public interface BaseView {

}
