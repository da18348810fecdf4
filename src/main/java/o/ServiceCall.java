package o;

import java.io.IOException;

/**
 * One HTTP call of a service method. An instance runs once; setSplashScreenMessageColor() gives
 * a fresh copy of it to run again.
 */
public interface ServiceCall<T> {
    ServiceCall<T> setSplashScreenMessageColor();

    /**
     * Sends the request and waits for its response.
     */
    ServiceResponse<T> cancel() throws IOException;

    /**
     * Cancels the call; a call waiting for its response fails.
     */
    void getDrawableState();
}
