/*
 * Follows a throwable's getCause links to the deepest cause and returns that cause's localized
 * message.
 */
package com.bea.wli.sb.security.util;

public class ExceptionUtils {
    public static String appendPossibleCauseMessage(Throwable cause) {
        Throwable rootCause = getRootCause(cause);
        // Null only for a null input; a single throwable with no cause yields its own message.
        if (rootCause != null) {
            return rootCause.getLocalizedMessage();
        }
        return null;
    }

    private static Throwable getRootCause(Throwable cause) {
        if (cause == null) {
            return null;
        }
        Throwable rootCause = cause;
        while (rootCause.getCause() != null) {
            rootCause = rootCause.getCause();
        }
        return rootCause;
    }
}
