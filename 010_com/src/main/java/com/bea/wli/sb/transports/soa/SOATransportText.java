/*
 * Each constant is a key object that pairs a fixed id with the shared catalogue returned by
 * getMessage. Every id must match a key in SOATransportTextLocalizer's contents exactly, including
 * case, or it has no text. The constants are grouped as screen labels, the help texts paired with
 * them, choice values, and ERROR_ messages. Several ERROR_ messages take parameters, which fill
 * the {n} slots of their patterns.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Text keys of the SOA-direct transport: labels and descriptions of its configuration screen and the
 * messages of its checks, each id resolved through the transport's text catalogue.
 */
public class SOATransportText extends BaseText
{
    /**
     * One Message is shared by all keys. It names the bundle class by a plain string, so renaming
     * or moving SOATransportTextLocalizer breaks the lookup of every key, and the compiler does
     * not catch it.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.soa.SOATransportTextLocalizer");

    /**
     * Public, so other code can create keys too. An id that is absent from the catalogue has no
     * text to resolve.
     */
    public SOATransportText(String id)
    {
        super(id);
    }

    /**
     * Returns the same shared instance every time, so all keys resolve against one catalogue.
     */
    @Override
    protected Message getMessage()
    {
        return MESSAGE;
    }

    /**
     * Labels for the three endpoint roles, the same three that ROLE_INFO describes.
     */
    public static final SOATransportText ASYNCHRONOUS_CLIENT = new SOATransportText("ASYNCHRONOUS_CLIENT");
    public static final SOATransportText SYNCHRONOUS_CLIENT = new SOATransportText("SYNCHRONOUS_CLIENT");
    public static final SOATransportText SERVICE_CALLBACK = new SOATransportText("SERVICE_CALLBACK");
    /**
     * Choice labels for the WS-Addressing version. DEFAULT is the label of the default choice.
     */
    public static final SOATransportText AUGUST2004 = new SOATransportText("AUGUST2004");
    public static final SOATransportText AUGUST2005 = new SOATransportText("AUGUST2005");
    public static final SOATransportText MARCH2003 = new SOATransportText("MARCH2003");
    public static final SOATransportText DEFAULT = new SOATransportText("DEFAULT");
    /**
     * Each label here has a paired _INFO key with its longer description. A new field should
     * follow the same pairing.
     */
    public static final SOATransportText CALLBACK_PROXY = new SOATransportText("CALLBACK_PROXY");
    public static final SOATransportText CALLBACK_PROXY_INFO = new SOATransportText("CALLBACK_PROXY_INFO");
    public static final SOATransportText FAULT_PROXY = new SOATransportText("FAULT_PROXY");
    public static final SOATransportText FAULT_PROXY_INFO = new SOATransportText("FAULT_PROXY_INFO");
    public static final SOATransportText DISPATCH_POLICY = new SOATransportText("DISPATCH_POLICY");
    public static final SOATransportText INVOCATION_SERVICE_ACCOUNT = new SOATransportText("INVOCATION_SERVICE_ACCOUNT");
    public static final SOATransportText INVOCATION_SERVICE_ACCOUNT_INFO = new SOATransportText("INVOCATION_SERVICE_ACCOUNT_INFO");
    public static final SOATransportText JNDI_SERVICE_ACCOUNT = new SOATransportText("JNDI_SERVICE_ACCOUNT");
    public static final SOATransportText JNDI_SERVICE_ACCOUNT_INFO = new SOATransportText("JNDI_SERVICE_ACCOUNT_INFO");
    /**
     * PASS_CALLERS_SUBJECT is the field label, and the _NO and _YES keys label its two choices.
     */
    public static final SOATransportText PASS_CALLERS_SUBJECT = new SOATransportText("PASS_CALLERS_SUBJECT");
    public static final SOATransportText PASS_CALLERS_SUBJECT_NO = new SOATransportText("PASS_CALLERS_SUBJECT_NO");
    public static final SOATransportText PASS_CALLERS_SUBJECT_YES = new SOATransportText("PASS_CALLERS_SUBJECT_YES");
    public static final SOATransportText ROLE = new SOATransportText("ROLE");
    public static final SOATransportText ROLE_INFO = new SOATransportText("ROLE_INFO");
    public static final SOATransportText WSA_VERSION = new SOATransportText("WSA_VERSION");
    public static final SOATransportText WSA_VERSION_INFO = new SOATransportText("WSA_VERSION_INFO");
    /**
     * Error messages begin here. A parameterised one fills its slot from the argument, for example
     * ERROR_INVALID_URI_PORT with "99999" reads "The port 99999 is not valid."
     */
    public static final SOATransportText ERROR_CANNOT_LOAD_CONFIG = new SOATransportText("ERROR_CANNOT_LOAD_CONFIG");
    public static final SOATransportText ERROR_CHECKED_PASS_CALLERS_SUBJECT = new SOATransportText("ERROR_CHECKED_PASS_CALLERS_SUBJECT");
    public static final SOATransportText ERROR_CREATE_CODEC_FACTORY = new SOATransportText("ERROR_CREATE_CODEC_FACTORY");
    /**
     * This id ends in a lowercase s, and the catalogue key has to match it exactly.
     */
    public static final SOATransportText ERROR_DUPLICATE_URIs = new SOATransportText("ERROR_DUPLICATE_URIs");
    public static final SOATransportText ERROR_ENDPOINT_ALREADY_EXISTS = new SOATransportText("ERROR_ENDPOINT_ALREADY_EXISTS");
    public static final SOATransportText ERROR_GETTING_CALLBACK_INFO = new SOATransportText("ERROR_GETTING_CALLBACK_INFO");
    public static final SOATransportText ERROR_GETTING_FAULT_INFO = new SOATransportText("ERROR_GETTING_FAULT_INFO");
    public static final SOATransportText ERROR_INVALID_URI = new SOATransportText("ERROR_INVALID_URI");
    public static final SOATransportText ERROR_INVALID_URI_AUTHORITY = new SOATransportText("ERROR_INVALID_URI_AUTHORITY");
    public static final SOATransportText ERROR_INVALID_URI_PARTS_NUMBER = new SOATransportText("ERROR_INVALID_URI_PARTS_NUMBER");
    public static final SOATransportText ERROR_INVALID_URI_PORT = new SOATransportText("ERROR_INVALID_URI_PORT");
    public static final SOATransportText ERROR_INVALID_URI_PROTOCOL = new SOATransportText("ERROR_INVALID_URI_PROTOCOL");
    public static final SOATransportText ERROR_NO_WSA_VERSION = new SOATransportText("ERROR_NO_WSA_VERSION");
    public static final SOATransportText ERROR_PROXY_INFO_NOT_FOUND = new SOATransportText("ERROR_PROXY_INFO_NOT_FOUND");
    public static final SOATransportText ERROR_PROXY_INVALID_ROLE = new SOATransportText("ERROR_PROXY_INVALID_ROLE");
    /**
     * Takes two parameters: {0} is the proxy service and {1} is the transport it must use.
     */
    public static final SOATransportText ERROR_PROXY_INVALID_TYPE = new SOATransportText("ERROR_PROXY_INVALID_TYPE");
    public static final SOATransportText ERROR_PROXY_NOT_WSDL = new SOATransportText("ERROR_PROXY_NOT_WSDL");
    public static final SOATransportText ERROR_SENDER_NO_CREDENTIALS = new SOATransportText("ERROR_SENDER_NO_CREDENTIALS");
    public static final SOATransportText ERROR_SERVICE_ACCOUNT_TYPE_NOT_SUPPORTED = new SOATransportText("ERROR_SERVICE_ACCOUNT_TYPE_NOT_SUPPORTED");
    /**
     * Both marker and arity checks concern the service callback role, which is the only role
     * allowed a marker URI and exactly one URI.
     */
    public static final SOATransportText ERROR_URI_ILLEGAL_MARKER = new SOATransportText("ERROR_URI_ILLEGAL_MARKER");
    public static final SOATransportText ERROR_URI_SVC_CALLBACK_ARITY = new SOATransportText("ERROR_URI_SVC_CALLBACK_ARITY");
}
