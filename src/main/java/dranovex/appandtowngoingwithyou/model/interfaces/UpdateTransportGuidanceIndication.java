/*
 * Presenter view that is handed an IndicationTransport whenever the transport guidance indication
 * must be shown or updated.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

public interface UpdateTransportGuidanceIndication extends BasePresenter.View {
    void updateTransportIndication(IndicationTransport indicationTransport);
}
