// Stand-in for the Rosie library (com.karumi.rosie): finds a screen's @Presenter fields and passes its lifecycle on to them.
package com.karumi.rosie.view;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

final class PresenterLifeCycleLinker {

    private final List<RosiePresenter> presenters = new ArrayList<>();

    /**
     * Collects the presenters in the @Presenter fields declared from the screen's class up to (not
     * including) base, gives each the screen as its view and initializes it.
     */
    @SuppressWarnings("unchecked")
    void initialize(Object screen, Class<?> base) {
        presenters.clear();
        for (Class<?> type = screen.getClass(); type != null && type != base; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Presenter.class)) {
                    field.setAccessible(true);
                    try {
                        Object presenter = field.get(screen);
                        if (presenter instanceof RosiePresenter && !presenters.contains(presenter)) {
                            presenters.add((RosiePresenter) presenter);
                        }
                    } catch (IllegalAccessException exception) {
                        throw new IllegalStateException(exception);
                    }
                }
            }
        }
        for (RosiePresenter presenter : presenters) {
            if (screen instanceof RosiePresenter.View) {
                presenter.setView((RosiePresenter.View) screen);
            }
            presenter.initialize();
        }
    }

    void update() {
        for (RosiePresenter presenter : presenters) {
            presenter.update();
        }
    }

    void pause() {
        for (RosiePresenter presenter : presenters) {
            presenter.pause();
        }
    }

    void destroy() {
        for (RosiePresenter presenter : presenters) {
            presenter.destroy();
        }
    }
}
