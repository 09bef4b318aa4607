/*
 * Checked exception that AIStartup uses to report a failed startup or recovery step, carrying a
 * message, a cause, or both.
 */
package com.bea.wlai.init;

public class AIInitializationException extends Exception {

    public AIInitializationException() {
        super();
    }

    public AIInitializationException(String message) {
        super(message);
    }

    public AIInitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public AIInitializationException(Throwable cause) {
        super(cause);
    }

}
