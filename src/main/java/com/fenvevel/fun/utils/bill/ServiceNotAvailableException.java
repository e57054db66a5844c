/*
 * Checked throwable offering the four usual Throwable constructors, for passing failures to
 * ICallback.onError.
 */
package com.fenvevel.fun.utils.bill;

/**
 * Extends Throwable directly rather than Exception, so a catch (Exception e) block does not catch
 * it.
 */
public class ServiceNotAvailableException extends Throwable {
    public ServiceNotAvailableException() {
    }

    public ServiceNotAvailableException(final String message) {
        super(message);
    }

    public ServiceNotAvailableException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ServiceNotAvailableException(final Throwable cause) {
        super(cause);
    }

}
