// Stand-in for the Rosie library (com.karumi.rosie): base of the use cases run by UseCaseCall.
package com.karumi.rosie.domain.usecase;

public class RosieUseCase {

    /**
     * The call being run. Set by UseCaseCall just before it invokes a use case method, so results
     * notified from another thread still reach the callbacks of the latest call.
     */
    private volatile UseCaseCall call;

    void setCall(UseCaseCall call) {
        this.call = call;
    }

    protected void notifySuccess(Object... values) {
        UseCaseCall current = call;
        if (current != null) {
            current.deliverSuccess(values);
        }
    }

    protected void notifyError(Error error) {
        UseCaseCall current = call;
        if (current != null) {
            current.deliverError(error);
        }
    }
}
