/*
 * Turns exceptions raised by use cases into error objects, logging every exception to Crashlytics
 * first. An InvocationTargetException is unwrapped so the checks see the exception thrown inside
 * the invoked method. Any case not matched below ends as UnknownError.
 */
package dranovex.domain.errors;

import com.crashlytics.android.Crashlytics;
import com.karumi.rosie.domain.usecase.error.ErrorFactory;

import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import dranovex.domain.exceptions.ApiException;
import dranovex.domain.exceptions.DataException;
import dranovex.domain.exceptions.DataNotFoundException;

public class AppErrorFactory extends ErrorFactory {

    @Inject
    public AppErrorFactory() {
        super();
    }

    @Override
    public Error create(Exception exception) {

        // Logging happens before unwrapping, so the report gets the exception exactly as received,
        // including any wrapper.
        sendCrashlytics(exception);

        Throwable throwable = exception;
        // For example, an InvocationTargetException wrapping a DataNotFoundException is unwrapped
        // here and then yields DataNotFoundError.
        if (throwable instanceof InvocationTargetException) {
            throwable = ((InvocationTargetException) throwable).getTargetException();
        }

        if (throwable instanceof ApiException) {
            // API exceptions are not mapped to specific errors
            return new UnknownError();
        } else if (throwable instanceof DataException) {

            // Other DataException subtypes, such as ZoneNotDefinedException, fall through to the
            // UnknownError at the end.
            if (throwable instanceof DataNotFoundException) {
                return new DataNotFoundError();
            }

            // You can add more specific exceptions here, instead of using the UnknownError
        } else if (throwable instanceof RuntimeException) {

            // Only the direct cause is checked, so an UnknownHostException nested two levels deep
            // still ends as UnknownError. Being a checked exception, an UnknownHostException that
            // is thrown directly never enters this branch either.
            if (throwable.getCause() instanceof UnknownHostException) { // when no internet connection
                return new ConnectionError();
            }

        }

        return new UnknownError();
    }

    private void sendCrashlytics(Exception exception) {
        Crashlytics.logException(exception);
    }
}
