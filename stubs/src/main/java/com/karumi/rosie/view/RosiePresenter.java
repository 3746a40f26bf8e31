// Stand-in for the Rosie library (com.karumi.rosie): presenter base whose lifecycle the Rosie screens drive.
package com.karumi.rosie.view;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.UseCaseCall;
import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;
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
        view = view == null ? null : nullView(view);
    }

    /**
     * The view a destroyed presenter keeps: it has the screen's view interfaces and does nothing, so that late
     * answers and timers reach no screen.
     */
    @SuppressWarnings("unchecked")
    private static <T> T nullView(T view) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> implemented : type.getInterfaces()) {
                if (View.class.isAssignableFrom(implemented)) {
                    interfaces.add(implemented);
                }
            }
        }
        return (T) Proxy.newProxyInstance(view.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]),
                (proxy, method, args) -> method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                        ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
    }

    public interface View {
    }
}
