// Stand-in for the Rosie library (com.karumi.rosie): success callback; results reach its @Success method on the main thread.
package com.karumi.rosie.domain.usecase.callback;

public interface OnSuccessCallback {
}
