// Stand-in for the Rosie library (com.karumi.rosie): turns an exception thrown by a use case into an Error.
package com.karumi.rosie.domain.usecase.error;

public class ErrorFactory {

    public ErrorFactory() {
    }

    public Error create(Exception exception) {
        return new Error(exception);
    }
}
