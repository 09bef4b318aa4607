/*
 * Provides static checks for email transport settings entered in a UI, plus addError to collect
 * TransportUIError entries. Each check takes a string and returns whether it is acceptable. Most
 * checks catch any exception and report false, but isValidPortInAddress throws on a null address,
 * because it reads the address before its try block.
 */
package com.bea.wli.sb.transports.email.util;

import com.bea.wli.sb.transports.ui.TransportUIError;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class EmailValidationUtil {
    /**
     * Creates the list when given null and returns it, so callers can start with null and keep the
     * result. For example: errors = addError(n, m, null), then addError(n2, m2, errors).
     */
    public static List<TransportUIError> addError(String name, String msg, List<TransportUIError> errors) {
        if (errors == null) errors = new ArrayList<TransportUIError>();
        errors.add(new TransportUIError(name, msg));
        return errors;
    }

    /**
     * The value must parse as an int above zero. For example, 60 passes, while 0, -5, 1.5 and null
     * all fail.
     */
    public static boolean isValidPollingInterval(String value) {
        try {
            int n = Integer.parseInt(value);
            return n > 0;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * A mask made only of spaces passes, because the text is not trimmed.
     */
    public static boolean isValidPollingMask(String value) {
        try {
            return value != null && !value.equalsIgnoreCase(""); // Right now we only accept a non empty mask.
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Unlike the polling interval, zero is allowed here. Text that is not an int, or null, fails.
     */
    public static boolean isValidReadLimit(String value) {
        try {
            int n = Integer.parseInt(value);
            return n >= 0;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Follows the same rule as isValidDirectoryPath: any non-null, non-empty text passes,
     * including text made only of spaces.
     */
    public static boolean isValidErrorDirectory(String value) {
        try {
            return value != null && !value.equalsIgnoreCase(""); // Right now we only accept a non empty directory.
        } catch(Exception e) {
            return false;
        }
    }

    public static boolean isValidDirectoryPath(String value) {
        try {
            return value != null && !value.equalsIgnoreCase(""); // Right now we only accept a non empty directory.
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Blank text fails before any parsing. Otherwise URI.create rejects text that breaks URI
     * syntax, such as text with a space inside.
     */
    public static boolean isValidURI(String value) {
        if(value == null || value.trim().length() == 0) return false;
        try {
            URI.create(value);
            return true;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Only the text after the first colon is checked, and only when a colon exists. For example,
     * host:25 and host pass, while host:abc fails, and host: fails because an empty string does
     * not parse.
     */
    public static boolean isValidPortInAddress(String address) {
        int colonIndex = address.indexOf(':');
        if(colonIndex != -1) {
            try {
                Integer.parseInt(address.substring(colonIndex + 1));
            }
            catch (NumberFormatException ne) {
                return false;
            }
        }
        return true;
    }

    /**
     * Delegates to EmailUtil's mail address check.
     */
    public static boolean isValidEmailId(String emailId) {
        return EmailUtil.isValidMailAddress(emailId);
    }

    /**
     * A required field passes with any non-null, non-empty value.
     */
    public static boolean isMandatoryValue(String value) {
        try {
            return value != null && !value.equalsIgnoreCase("");
        } catch(Exception e) {
            return false;
        }
    }

}
