// Stand-in for the Rosie library (com.karumi.rosie): error callback of a use case call, run on the main thread.
package com.karumi.rosie.domain.usecase.error;

public interface OnErrorCallback<T extends Error> {

    /**
     * Returns true when the error was handled here.
     */
    boolean onError(T error);
}
