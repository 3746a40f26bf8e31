/*
 * Presents walking guidance. initializeGuidanceWalk turns on the arrow and text indications and
 * then hides the loading state. Each newIndication builds an image message from the itinerary
 * point with the injected ItineraryMessageBuilder and sends it to the view, together with the
 * planner text and the indication used for the arrow. The builder field is filled by injection
 * after construction, so newIndication is usable only once injection has completed.
 */
package dranovex.appandtowngoingwithyou.presenter.guidance;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.model.interfaces.UpdateWalkGuidanceIndication;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

public class GuidanceWalkPresenter extends BasePresenter<GuidanceWalkPresenter.GuidanceWalkView> {
// ------------------------------ FIELDS ------------------------------

    @Inject
    ItineraryMessageBuilder itineraryMessageBuilder;


// --------------------------- CONSTRUCTORS ---------------------------

    @Inject
    public GuidanceWalkPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

// -------------------------- OTHER METHODS --------------------------

    @Override
    public void update() {
        super.update();
    }

    /**
     * Loading is hidden only after both indications are shown, so the view never shows loading
     * with no guidance behind it.
     */
    public void initializeGuidanceWalk() {
        showArrowIndication();
        showTextIndication();
        getView().hideLoading();
    }

    public void showArrowIndication() {
        getView().showArrowIndication();
    }

    public void hideArrowIndication() { getView().hideArrowIndication(); }

    public void showTextIndication() {
        getView().showTextIndication();
    }

    public void hideTextIndication() {
        getView().hideTextIndication();
    }


    public void showDistanceIndication() {
    }


    public void showLoadingIndications() {

    }

    /**
     * The image message comes from the itinerary point and the text from the planner; setArrow
     * then receives the whole indication.
     */
    public void newIndication(IndicationWalk indication) {

        getView().setMessage(itineraryMessageBuilder.buildMapImageIndication(indication.getItineraryPointModel()), indication.getPlannerIndication());
        getView().setArrow(indication);


    }

    /**
     * Covers only what this presenter drives; the other walking indication updates come from
     * UpdateWalkGuidanceIndication.
     */
    public interface GuidanceWalkView extends UpdateWalkGuidanceIndication {
        void showLoading();

        void hideLoading();

        void setMessage(String imageMessage, String textMessage);



        void showArrowIndication();

        void hideArrowIndication();

        void showTextIndication();

        void hideTextIndication();

        void setArrow(IndicationWalk indicationWalk);


    }


}
