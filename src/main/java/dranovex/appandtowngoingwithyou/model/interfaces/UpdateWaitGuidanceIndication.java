/*
 * Presenter view that is handed an IndicationWait whenever the wait guidance indication must be
 * shown or updated.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

public interface UpdateWaitGuidanceIndication extends BasePresenter.View {
    void updateWaitIndication(IndicationWait indicationWait);
}
