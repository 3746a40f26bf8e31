package dranovex.appandtowngoingwithyou.presenter;

import android.util.Log;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.view.RosiePresenter;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig;
import dranovex.appandtowngoingwithyou.constants.FlavorConstants;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/**
 * Base of every presenter of the app: Rosie's presenter plus the screen navigator and the
 * flavour check. The navigator is injected after construction (see BasePresenter$$InjectAdapter).
 */
public abstract class BasePresenter<T extends BasePresenter.View> extends RosiePresenter<T> {

    @Inject protected Navigator navigator;

    public BasePresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    /**
     * @return true when this build is the STL flavour (AppBuildConfig.getFlavor()).
     */
    protected boolean isSTLFlavor() {
        return FlavorConstants.FLAVOR_STL.equals(new AppBuildConfig().getFlavor());
    }

    protected void showLog(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Base of every view interface driven by a BasePresenter.
     */
    public interface View extends RosiePresenter.View {
    }
}
