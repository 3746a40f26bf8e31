/*
 * Declares the lifecycle callbacks a presenter receives, none returning a value.
 */
package dranovex.appandtowngoingwithyou.presenter.interfaces;

public interface Presenter {

    void initialize();

    void restart();

    void resume();

    void pause();

    void stop();

    void start();

}
