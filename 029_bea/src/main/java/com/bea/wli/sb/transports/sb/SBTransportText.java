/*
 * Defines the localized texts of the SB transport as constants, each naming a message id. All of
 * them share one Message built from the TransportTextLocalizer resource name, which the class
 * hands to BaseText through getMessage. toString with parameters passes the values on to BaseText,
 * which fills in the text. The constants are grouped as the source comments mark them: sender,
 * configuration loading, service calls, provider deployment, endpoint configuration settings and
 * transport configuration checks.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * The constructor is public, so texts for other ids can be built too, and they share the same
 * Message.
 */
public class SBTransportText extends BaseText {

    public SBTransportText(String id) {
        super(id);
    }

    /**
     * Every instance returns the same static Message, so only the id tells texts apart.
     */
    protected Message getMessage() {
            return MESSAGE;
    }

    /** The text filled in with the given values, as the callers pass them. */
    public String toString(Object... params) {
        // Adds no logic of its own; the filling is done in BaseText.
        return super.toString(params);
    }

    /**
     * Declared above the constants, so static initialization sets it before any constant below is
     * created, and getMessage returns it rather than null.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.sb.TransportTextLocalizer");

    /**
     * Each constant's id string equals its field name, a pattern to keep when adding texts.
     */
    public final static SBTransportText ERROR_SENDER_NO_CREDENTIALS = new SBTransportText("ERROR_SENDER_NO_CREDENTIALS");
    public final static SBTransportText ERROR_SENDER_URI_INVALID = new SBTransportText("ERROR_SENDER_URI_INVALID");
    public final static SBTransportText ERROR_SENDER_JNDI_CTX_ERROR = new SBTransportText("ERROR_SENDER_JNDI_CTX_ERROR");

    public static final SBTransportText ERROR_ENDPOINT_ALREADY_EXISTS = new SBTransportText("ERROR_ENDPOINT_ALREADY_EXISTS");
    public static final SBTransportText ERROR_URI_ALREADY_EXISTS = new SBTransportText("ERROR_URI_ALREADY_EXISTS");
    public static final SBTransportText ERROR_CANNOT_LOAD_CONFIG = new SBTransportText("ERROR_CANNOT_LOAD_CONFIG");
    public final static SBTransportText ERROR_CONFIG_PROBLEM = new SBTransportText("ERROR_CONFIG_PROBLEM");
    public static final SBTransportText ERROR_NO_ENDPOINT = new SBTransportText("ERROR_NO_ENDPOINT");
    public final static SBTransportText ERROR_NOT_PROXY = new SBTransportText("ERROR_NOT_PROXY");
    public final static SBTransportText ERROR_GETTING_CONFIG = new SBTransportText("ERROR_GETTING_CONFIG");

    //service
    public final static SBTransportText ERROR_TIMEOUT = new SBTransportText("ERROR_TIMEOUT");
    /**
     * Like every text here, these are shared instances; callers format them with toString and the
     * values each message expects.
     */
    public final static SBTransportText ERROR_GENERIC = new SBTransportText("ERROR_GENERIC");
    public final static SBTransportText ERROR_CLOSED_CONNECTION = new SBTransportText("ERROR_CLOSED_CONNECTION");
    public final static SBTransportText ERROR_INVALID_SERVICE_ACCOUNT = new SBTransportText("ERROR_INVALID_SERVICE_ACCOUNT");
    public final static SBTransportText ERROR_PROXY_NOT_WSDL_BASED = new SBTransportText("ERROR_PROXY_NOT_WSDL_BASED");
    public final static SBTransportText ERROR_CREATE_CODEC_FACTORY = new SBTransportText("ERROR_CREATE_CODEC_FACTORY");
    public final static SBTransportText ERROR_CREATE_DATA_HANDLER = new SBTransportText("ERROR_CREATE_DATA_HANDLER");

    // Provider
    public final static SBTransportText ERROR_CANNOT_DISTRIBUTE_EJB = new SBTransportText("ERROR_CANNOT_DISTRIBUTE_EJB");
    public final static SBTransportText ERROR_CANNOT_UPDATE_EJB = new SBTransportText("ERROR_CANNOT_UPDATE_EJB");
    public final static SBTransportText ERROR_CANNOT_UNDEPLOY_EJB = new SBTransportText("ERROR_CANNOT_UNDEPLOY_EJB");
    public final static SBTransportText ERROR_SESSION_ACTIVATION = new SBTransportText("ERROR_SESSION_ACTIVATION");

    //sb endpoint configuration
    public final static SBTransportText SERVICE_ACCOUNT = new SBTransportText("SERVICE_ACCOUNT");
    /**
     * Each endpoint setting has a plain constant and a matching _INFO constant.
     */
    public final static SBTransportText SERVICE_ACCOUNT_INFO = new SBTransportText("SERVICE_ACCOUNT_INFO");
    public final static SBTransportText DISPATCH_POLICY = new SBTransportText("DISPATCH_POLICY");
    public final static SBTransportText DISPATCH_POLICY_INFO = new SBTransportText("DISPATCH_POLICY_INFO");
    public final static SBTransportText TIME_OUT = new SBTransportText("TIME_OUT");
    public final static SBTransportText TIME_OUT_INFO = new SBTransportText("TIME_OUT_INFO");
    public final static SBTransportText USE_SSL = new SBTransportText("USE_SSL");
    public final static SBTransportText USE_SSL_INFO = new SBTransportText("USE_SSL_INFO");

    //sb transport configuration
    public final static SBTransportText ERROR_SERVICE_NAME_NOT_UNIQUE = new SBTransportText("ERROR_SERVICE_NAME_NOT_UNIQUE");
    public final static SBTransportText ERROR_INVALID_URI = new SBTransportText("ERROR_INVALID_URI");
    public final static SBTransportText ERROR_INVALID_RESOURCE_NAME = new SBTransportText("ERROR_INVALID_RESOURCE_NAME");
    public final static SBTransportText ERROR_INVALID_REFERENCE = new SBTransportText("ERROR_INVALID_REFERENCE");
    public final static SBTransportText ERROR_SSL_NOT_ENABLED = new SBTransportText("ERROR_SSL_NOT_ENABLED");
    public final static SBTransportText ERROR_PROXY_NON_EXISTENT = new SBTransportText("ERROR_PROXY_NON_EXISTENT");
    public static final SBTransportText ERROR_INVALID_TIMEOUT = new SBTransportText("ERROR_INVALID_TIMEOUT");
    public final static SBTransportText ERROR_NO_MATCHING_JNDI_PROVIDER = new SBTransportText("ERROR_NO_MATCHING_JNDI_PROVIDER");

    //sb transport provider
    public final static SBTransportText ERROR_DUPLICATE_URIS = new SBTransportText("ERROR_DUPLICATE_URIS");
}
