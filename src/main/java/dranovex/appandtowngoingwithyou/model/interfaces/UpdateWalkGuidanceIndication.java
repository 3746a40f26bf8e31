/*
 * Presenter view that is handed an IndicationWalk whenever the walk guidance indication must be
 * shown or updated.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

public interface UpdateWalkGuidanceIndication extends BasePresenter.View {
    void updateWalkIndication(IndicationWalk indicationWalk);
}
