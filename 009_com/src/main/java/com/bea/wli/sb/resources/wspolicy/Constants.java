/*
 * Holds the shared "wspolicy" debug logger and the message keys for WS-Policy validation and
 * runtime errors. Each WsPolicyText wraps one key. Callers turn a key into text with get(locale,
 * args), taking the locale from getLocale(), which this class inherits from the ResourceConstants
 * chain.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.sb.resources.ResourceConstants;

/**
 * Abstract and holding only constants. WsPolicyEntryHelper extends it to share these members.
 */
public abstract class Constants extends ResourceConstants {

    /**
     * The one debug logger for this package. The registry and the repository use it for
     * initialization and lookup-failure messages.
     */
    public static final IDebugLogger LOGGER =
            DebugLoggerService.getDebugLogger("wspolicy");

    public static final WsPolicyText VALIDATION_NO_WS_POLICY =
            new WsPolicyText("WSPOLICY_VALIDATION_NO_POLICY");

    public static final WsPolicyText VALIDATION_INVALID_XML =
            new WsPolicyText("WSPOLICY_VALIDATION_INVALID_XML");

    public static final WsPolicyText VALIDATION_NO_POLICY_ID =
            new WsPolicyText("WSPOLICY_VALIDATION_NO_POLICY_ID");

    public static final WsPolicyText VALIDATION_DUPLICATE_POLICY_ID =
            new WsPolicyText("WSPOLICY_VALIDATION_DUPLICATE_POLICY_ID");

    public static final WsPolicyText VALIDATION_INVALID_POLICY =
            new WsPolicyText("WSPOLICY_VALIDATION_INVALID_POLICY");

    public static final WsPolicyText VALIDATION_CANNOT_CHANGE_POLICY_ID =
            new WsPolicyText("WSPOLICY_VALIDATION_CANNOT_CHANGE_POLICY_ID");

    public static final WsPolicyText VALIDATION_UNKNOWN_ASSERTION =
            new WsPolicyText("WSPOLICY_VALIDATION_UNKNOWN_ASSERTION");

    public static final WsPolicyText VALIDATION_WSSP_12_MLS_ASSERTION =
            new WsPolicyText("WSPOLICY_VALIDATION_WSSP_12_MLS_ASSERTION");

    public static final WsPolicyText WSPOLICY_VALIDATION_SAME_AS_CANNED_POLICY_ID =
            new WsPolicyText("WSPOLICY_VALIDATION_SAME_AS_CANNED_POLICY_ID");

    /**
     * WsPolicyResourceHandle uses this when a stored policy cannot be parsed, passing the resource
     * Ref as the single message argument.
     */
    public static final WsPolicyText RUNTIME_UNEXPECTED_ERROR =
            new WsPolicyText("WSPOLICY_RUNTIME_UNEXPECTED_ERROR");
}
