// Stand-in for the Rosie library (com.karumi.rosie): one call of a use case method, with its arguments and callbacks.
package com.karumi.rosie.domain.usecase;

import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.annotation.UseCase;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.karumi.rosie.domain.usecase.error.OnErrorCallback;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class UseCaseCall {

    private static final Class<?>[] PRIMITIVES = {int.class, long.class, boolean.class, double.class,
            float.class, short.class, byte.class, char.class};
    private static final Class<?>[] BOXES = {Integer.class, Long.class, Boolean.class, Double.class,
            Float.class, Short.class, Byte.class, Character.class};

    private final RosieUseCase useCase;
    private final UseCaseHandler useCaseHandler;
    /**
     * Cleared when the owning presenter is destroyed; results arriving later are dropped.
     */
    private final AtomicBoolean alive;
    private String useCaseName;
    private Object[] args = new Object[0];
    private OnSuccessCallback onSuccessCallback;
    private OnErrorCallback onErrorCallback;

    public UseCaseCall(RosieUseCase useCase, UseCaseHandler useCaseHandler, AtomicBoolean alive) {
        this.useCase = useCase;
        this.useCaseHandler = useCaseHandler;
        this.alive = alive;
    }

    public UseCaseCall useCaseName(String useCaseName) {
        this.useCaseName = useCaseName;
        return this;
    }

    public UseCaseCall args(Object... args) {
        this.args = args == null ? new Object[0] : args;
        return this;
    }

    public UseCaseCall onSuccess(OnSuccessCallback onSuccessCallback) {
        this.onSuccessCallback = onSuccessCallback;
        return this;
    }

    public UseCaseCall onError(OnErrorCallback onErrorCallback) {
        this.onErrorCallback = onErrorCallback;
        return this;
    }

    /**
     * Runs, off the main thread, the @UseCase method named by useCaseName (any, when no name is
     * given) whose parameters accept the args. Exceptions it throws reach the error callback
     * through the handler's ErrorFactory.
     */
    public void execute() {
        final Method method = findMethod(useCase.getClass(), UseCase.class, args);
        if (method == null) {
            throw new IllegalArgumentException("No @UseCase method" + (useCaseName == null ? "" : " named "
                    + useCaseName) + " in " + useCase.getClass().getName() + " accepts " + Arrays.toString(args));
        }
        useCaseHandler.runInBackground(() -> {
            try {
                // Use cases are shared between calls: one call at a time sets its callbacks on it.
                synchronized (useCase) {
                    useCase.setCall(this);
                    method.invoke(useCase, args);
                }
            } catch (Exception exception) {
                deliverError(useCaseHandler.createError(exception));
            }
        });
    }

    void deliverSuccess(final Object[] values) {
        useCaseHandler.runOnMainThread(() -> {
            if (!alive.get() || onSuccessCallback == null) {
                return;
            }
            Method method = findMethod(onSuccessCallback.getClass(), Success.class, values);
            if (method == null) {
                throw new IllegalArgumentException("No @Success method of " + onSuccessCallback.getClass().getName()
                        + " accepts " + Arrays.toString(values));
            }
            try {
                method.invoke(onSuccessCallback, values);
            } catch (InvocationTargetException exception) {
                Throwable cause = exception.getCause();
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException exception) {
                throw new IllegalStateException(exception);
            }
        });
    }

    @SuppressWarnings("unchecked")
    void deliverError(final Error error) {
        useCaseHandler.runOnMainThread(() -> {
            if (alive.get() && onErrorCallback != null) {
                // The boolean that onError returns is ignored in this stub. In Rosie, an error the
                // callback does not handle goes on to the application's global ErrorHandler.
                onErrorCallback.onError(error);
            }
        });
    }

    private Method findMethod(Class<?> type, Class<? extends Annotation> annotation, Object[] values) {
        for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
            for (Method method : current.getDeclaredMethods()) {
                if (method.isAnnotationPresent(annotation) && nameMatches(method, annotation)
                        && accepts(method.getParameterTypes(), values)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    private boolean nameMatches(Method method, Class<? extends Annotation> annotation) {
        return annotation != UseCase.class || useCaseName == null
                || useCaseName.equals(method.getAnnotation(UseCase.class).name());
    }

    private static boolean accepts(Class<?>[] types, Object[] values) {
        if (types.length != values.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (values[i] == null ? type.isPrimitive() : !box(type).isInstance(values[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        int index = Arrays.asList(PRIMITIVES).indexOf(type);
        return index < 0 ? type : BOXES[index];
    }
}
