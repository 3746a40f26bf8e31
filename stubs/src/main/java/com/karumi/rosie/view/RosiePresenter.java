// Stand-in for the Rosie library (com.karumi.rosie): presenter base whose lifecycle the Rosie screens drive.
package com.karumi.rosie.view;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.UseCaseCall;
import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public class RosiePresenter<T extends RosiePresenter.View> {

    private final UseCaseHandler useCaseHandler;
    /**
     * Shared with every call this presenter creates, so results arriving after destroy are dropped.
     */
    private final AtomicBoolean alive = new AtomicBoolean(true);
    private T view;

    public RosiePresenter(UseCaseHandler useCaseHandler) {
        this.useCaseHandler = useCaseHandler;
    }

    public T getView() {
        return view;
    }

    public void setView(T view) {
        this.view = view;
    }

    protected UseCaseCall createUseCaseCall(RosieUseCase useCase) {
        return new UseCaseCall(useCase, useCaseHandler, alive);
    }

    public void initialize() {
    }

    public void update() {
    }

    public void pause() {
    }

    public void destroy() {
        alive.set(false);
    }

    public interface View {
    }
}
