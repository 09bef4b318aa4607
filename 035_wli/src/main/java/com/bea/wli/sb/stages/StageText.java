/*
 * Supplies localized message keys for stage configuration errors. Each public constant wraps a key
 * string passed to BaseText, and all instances share one Message built from a single localizer
 * bundle name, which getMessage hands out. getLocale reads the console locale from the current
 * CallContext, so the locale used for lookups depends on which call context is active.
 */
package com.bea.wli.sb.stages;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;
import com.bea.wli.config.CallContext;

import java.util.Locale;

/**
 * Subclass of BaseText whose only added behavior is pointing at the stage bundle. New message keys
 * are added as further static constants below.
 */
public class StageText extends BaseText {

    /**
     * Created once at class initialization and shared by every StageText, so all keys are resolved
     * against the same bundle name.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.messages.StagesTextLocalizer");

    /**
     * The id is passed unchanged to BaseText and must match a key in the bundle. Each constant
     * below uses its own field name as the id.
     */
    public StageText(String id) {
        super(id);
    }

    /**
     * Ties every instance to the shared MESSAGE instead of storing a bundle per key.
     */
    protected Message getMessage() {
        return MESSAGE;
    }

    /**
     * Static, so callers can get the locale without an instance. It is fetched on every call
     * rather than cached, so it follows whichever call context is current.
     */
    public static Locale getLocale() {
        CallContext context = CallContext.getCurrentCallContext();
        return context.getConsoleLocale();
    }

    /**
     * Keys for transformation problems. Each constant's id string is identical to its field name.
     */
    public static StageText TRANSFORM_STS_REF = new StageText("TRANSFORM_STS_REF");
    public static StageText TRANSFORM_SVC_REF = new StageText("TRANSFORM_SVC_REF");
    public static StageText TRANSFORM_STS_SVC_ERROR = new StageText("TRANSFORM_STS_SVC_ERROR");
    public static StageText TRANSFORM_SVC_ACCESS = new StageText("TRANSFORM_SVC_ACCESS");
    public static StageText TRANSFORM_WSDL_NOT = new StageText("TRANSFORM_WSDL_NOT");
    public static StageText TRANSFORM_WSDL_ERROR = new StageText("TRANSFORM_WSDL_ERROR");
    public static StageText TRANSFORM_CREATE_EXECUTOR = new StageText("TRANSFORM_CREATE_EXECUTOR");
    /**
     * Keys for validation problems, grouped by variable names, XQuery, data resources, conditions,
     * XPath and actions.
     */
    public static StageText VALIDATE_UNKNOWN_CONFIG = new StageText("VALIDATE_UNKNOWN_CONFIG");
    public static StageText VALIDATE_VAR_EMPTY = new StageText("VALIDATE_VAR_EMPTY");
    public static StageText VALIDATE_VAR_DOLLAR_SIGN = new StageText("VALIDATE_VAR_DOLLAR_SIGN");
    public static StageText VALIDATE_VAR_INVALID_FIRST = new StageText("VALIDATE_VAR_INVALID_FIRST");

    public static StageText VALIDATE_VAR_INVALID_CHAR = new StageText("VALIDATE_VAR_INVALID_CHAR");
    public static StageText VALIDATE_VAR_INVALID_NAME = new StageText("VALIDATE_VAR_INVALID_NAME");

    public static StageText VALIDATE_XQUERY_UNBOUND_NODE = new StageText("VALIDATE_XQUERY_UNBOUND_NODE");
    public static StageText VALIDATE_XQUERY_QUALIFIED_VAR = new StageText("VALIDATE_XQUERY_QUALIFIED_VAR");

    public static StageText VALIDATE_DATA_ILL_STATE = new StageText("VALIDATE_DATA_ILL_STATE");
    public static StageText VALIDATE_DATA_XQ_NOT_FOUND = new StageText("VALIDATE_DATA_XQ_NOT_FOUND");
    public static StageText VALIDATE_DATA_XQ_OUT_OF_SYNC = new StageText("VALIDATE_DATA_XQ_OUT_OF_SYNC");
    public static StageText VALIDATE_DATA_XQ_INV_VAR = new StageText("VALIDATE_DATA_XQ_INV_VAR");
    public static StageText VALIDATE_DATA_XSLT_NOT_FOUND = new StageText("VALIDATE_DATA_XSLT_NOT_FOUND");
    public static StageText VALIDATE_DATA_XSLT_OUT_OF_SYNC = new StageText("VALIDATE_DATA_XSLT_OUT_OF_SYNC");
    public static StageText VALIDATE_DATA_XSLT_INV_INPUT = new StageText("VALIDATE_DATA_XSLT_INV_INPUT");
    public static StageText VALIDATE_DATA_XSLT_INV_PARAM = new StageText("VALIDATE_DATA_XSLT_INV_PARAM");
    public static StageText VALIDATE_COND_ILL_STATE = new StageText("VALIDATE_COND_ILL_STATE");
    public static StageText VALIDATE_XPATH_EMPTY = new StageText("VALIDATE_XPATH_EMPTY");
    public static StageText VALIDATE_XPATH_INVALID = new StageText("VALIDATE_XPATH_INVALID");

    public static StageText VALIDATE_ACTION_NOT_ALLOWED = new StageText("VALIDATE_ACTION_NOT_ALLOWED");
    public static StageText VALIDATE_ACTION_NOT_ALLOWED_ROUTE_NODE =
            new StageText("VALIDATE_ACTION_NOT_ALLOWED_ROUTE_NODE");
    public static StageText VALIDATE_NAMESPACE_DECLARATION_CONFLICT =
            new StageText("VALIDATE_NAMESPACE_DECLARATION_CONFLICT");

    /**
     * Unlike the constants above, these four are final and cannot be reassigned.
     */
    public static final StageText VALIDATE_SERVICE_NOT_FOUND = new StageText("VALIDATE_SERVICE_NOT_FOUND");
    public static final StageText VALIDATE_OPERATION_NOT_FOUND = new StageText("VALIDATE_OPERATION_NOT_FOUND");
    public static final StageText VALIDATE_NEED_OPERATION = new StageText("VALIDATE_NEED_OPERATION");
    public static final StageText VALIDATE_CANNOT_ACCESS_WSDL = new StageText("VALIDATE_CANNOT_ACCESS_WSDL");

}
