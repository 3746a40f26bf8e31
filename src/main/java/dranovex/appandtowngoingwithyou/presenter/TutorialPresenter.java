/*
 * Presenter for the tutorial screen that only hands the use case handler to its base class; its
 * pause and toolbar methods have empty bodies.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

public class TutorialPresenter extends BasePresenter<TutorialPresenter.TutorialView> {

    @Inject
    public TutorialPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    @Override
    public void pause() {
    }

    public void configurateToolbar(String title, Boolean hasOptionsMenu) {
    }


    public interface TutorialView extends BasePresenter.View {

    }
}
