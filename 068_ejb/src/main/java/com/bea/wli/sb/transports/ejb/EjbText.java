/*
 * Provides a fixed set of named text keys for the EJB transport, each one an EjbText object that
 * carries a string id and resolves through a single shared Message. Every public constant is built
 * once, when the class is initialized, by passing its id to the BaseText constructor. All
 * constants return the same MESSAGE from getMessage, so they are all looked up against the one
 * localizer resource named there. Callers use the constants directly. Every id string in this
 * class equals the name of the field that holds it.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class EjbText extends BaseText
{
    /**
     * Static fields are initialized in source order, so this field is assigned before any constant
     * below is constructed. If it were moved below them, any getMessage call made while a constant
     * is being built would see null.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.ejb.EjbTransportTextLocalizer");

    /**
     * Public, so code outside this class can build keys beyond the listed constants. The id is
     * passed through unchanged to BaseText. Nothing here checks it against the localizer, so a
     * mistyped id is only noticed wherever BaseText or Message look it up.
     */
    public EjbText(String id)
    {
        super(id);
    }

    /**
     * Every instance returns the same static Message, whatever its id. Pointing one key at another
     * resource would take a subclass or a change here, which would also affect every other
     * constant.
     */
    @Override
    protected Message getMessage()
    {
        return MESSAGE;
    }

    /**
     * The id strings repeat the field names exactly. Renaming a field does not change its lookup
     * key unless the string literal is edited too, and the localizer resource must still hold an
     * entry under that string.
     */
    public static final EjbText ERROR_URI_NONE = new EjbText("ERROR_URI_NONE");
    public static final EjbText ERROR_URI_EMPTY = new EjbText("ERROR_URI_EMPTY");
    public static final EjbText ERROR_URI_INV_FORMAT = new EjbText("ERROR_URI_INV_FORMAT");
    public static final EjbText ERROR_URI_PROVIDER_UNKNOWN = new EjbText("ERROR_URI_PROVIDER_UNKNOWN");
    public static final EjbText ERROR_URI_EMPTY_JNDI = new EjbText("ERROR_URI_EMPTY_JNDI");
    public static final EjbText ERROR_INVALID_REF = new EjbText("ERROR_INVALID_REF");
    public static final EjbText ERROR_JAR_NOT_EXIST = new EjbText("ERROR_JAR_NOT_EXIST");
    public static final EjbText ERROR_ENTRY_INVALID_JAR = new EjbText("ERROR_ENTRY_INVALID_JAR");
    public static final EjbText ERROR_CLASS_NOT_EXIT = new EjbText("ERROR_CLASS_NOT_EXIT");
    public static final EjbText ERROR_CLASS_INVALID_HOME = new EjbText("ERROR_CLASS_INVALID_HOME");
    public static final EjbText ERROR_CLASS_INVALID_HOME2 = new EjbText("ERROR_CLASS_INVALID_HOME2");
    public static final EjbText ERROR_CLASS_INVALID_BIZ = new EjbText("ERROR_CLASS_INVALID_BIZ");
    public static final EjbText ERROR_WSDL_INVALID_TNS = new EjbText("ERROR_WSDL_INVALID_TNS");
    public static final EjbText ERROR_WSDL_INVALID_OPERATION = new EjbText("ERROR_WSDL_INVALID_OPERATION");
    /**
     * This key and the other DUPLICATE keys are separate entries from the INVALID keys beside
     * them, each with its own id string, so code reporting them can pick either one.
     */
    public static final EjbText ERROR_WSDL_DUPLICATE_OPERATION = new EjbText("ERROR_WSDL_DUPLICATE_OPERATION");
    public static final EjbText ERROR_WSDL_INVALID_ARG = new EjbText("ERROR_WSDL_INVALID_ARG");
    public static final EjbText ERROR_WSDL_DUPLICATE_ARG = new EjbText("ERROR_WSDL_DUPLICATE_ARG");
    public static final EjbText ERROR_WSDL_NO_OPERATION = new EjbText("ERROR_WSDL_NO_OPERATION");
    public static final EjbText ERROR_WSDL_RPC_WITH_XBEAN = new EjbText("ERROR_WSDL_RPC_WITH_XBEAN");
    public static final EjbText ERROR_WSDL_CONVERTER_UNKNOWN = new EjbText("ERROR_WSDL_CONVERTER_UNKNOWN");
    public static final EjbText ERROR_WSDL_CONVERTER_INCOMP = new EjbText("ERROR_WSDL_CONVERTER_INCOMP");
    public static final EjbText ERROR_WSDL_NO_MODEL = new EjbText("ERROR_WSDL_NO_MODEL");
    public static final EjbText ERROR_WSDL_TAMPERED = new EjbText("ERROR_WSDL_TAMPERED");
    public static final EjbText ERROR_JWS_GENERATION = new EjbText("ERROR_JWS_GENERATION");
    /**
     * This is the only constant in this group whose id starts with WARNING rather than ERROR.
     * Nothing in this class treats the prefix differently, since every constant goes through the
     * same constructor and Message.
     */
    public static final EjbText WARNING_ENCODED_SOAP_BINDING = new EjbText("WARNING_ENCODED_SOAP_BINDING");

    /**
     * A second block of keys starts here. The blank lines between blocks are only layout, and
     * every block uses the same constructor and shared Message as the first.
     */
    public static final EjbText ERROR_UNEX_PVD_CONFIG = new EjbText("ERROR_UNEX_PVD_CONFIG");
    public static final EjbText ERROR_SENDER_NOT_SUPPORTED = new EjbText("ERROR_SENDER_NOT_SUPPORTED");
    public static final EjbText ERROR_SENDER_NO_ENDPOINT = new EjbText("ERROR_SENDER_NO_ENDPOINT");
    public static final EjbText ERROR_SENDER_DATA_ACCESS = new EjbText("ERROR_SENDER_DATA_ACCESS");
    public static final EjbText ERROR_SENDER_NO_PAYLOAD = new EjbText("ERROR_SENDER_NO_PAYLOAD");
    public static final EjbText ERROR_SENDER_TRF_PAYLOAD = new EjbText("ERROR_SENDER_TRF_PAYLOAD");
    public static final EjbText ERROR_SENDER_URI_INVALID = new EjbText("ERROR_SENDER_URI_INVALID");
    public static final EjbText ERROR_SENDER_JNDI_CTX_ERROR = new EjbText("ERROR_SENDER_JNDI_CTX_ERROR");
    public static final EjbText ERROR_SENDER_NO_CREDENTIALS = new EjbText("ERROR_SENDER_NO_CREDENTIALS");
    public static final EjbText ERROR_SENDER_TX_CANNOT_CREATE = new EjbText("ERROR_SENDER_TX_CANNOT_CREATE");
    public static final EjbText ERROR_SENDER_INV_METADATA = new EjbText("ERROR_SENDER_INV_METADATA");

    /**
     * This block is set up exactly like those above: one instance per id, created at class
     * initialization and held in a public static final field, so each key object exists once per
     * class loader.
     */
    public static final EjbText ERROR_UNEX_NO_REMOTE_CLASS = new EjbText("ERROR_UNEX_NO_REMOTE_CLASS");
    public static final EjbText ERROR_BINDING_NO_ENDPOINT = new EjbText("ERROR_BINDING_NO_ENDPOINT");
    public static final EjbText ERROR_BINDING_UNEX_CREATE = new EjbText("ERROR_BINDING_UNEX_CREATE");
    public static final EjbText ERROR_GENERATE_WSDL = new EjbText("ERROR_GENERATE_WSDL");
    public static final EjbText ERROR_GENERATE_EJB_BIZ_SERV = new EjbText("ERROR_GENERATE_EJB_BIZ_SERV");
    public static final EjbText ERROR_GENERATE_DEBUG = new EjbText("ERROR_GENERATE_DEBUG");
    public static final EjbText ERROR_WRITING_IN_TEMP_FILE_LOCATION = new EjbText("ERROR_WRITING_IN_TEMP_FILE_LOCATION");
    public static final EjbText ERROR_FINDING_PRODUCT_PROPS_FILE = new EjbText("ERROR_FINDING_PRODUCT_PROPS_FILE");

    //security
    public static final EjbText LABEL_SEC_ACCOUNT = new EjbText("LABEL_SEC_ACCOUNT");
    /**
     * LABEL and TOOLTIP constants sit in the same class as the error keys and resolve through the
     * same Message. A label and its matching tooltip are two separate instances with separate ids,
     * for example LABEL_TX_SUPPORT and TOOLTIP_TX_SUPPORT.
     */
    public static final EjbText LABEL_PASS_CLIENTIDENTITY = new EjbText("LABEL_PASS_CLIENTIDENTITY");
    public static final EjbText LABEL_TX_SUPPORT = new EjbText("LABEL_TX_SUPPORT");
    public static final EjbText LABEL_TX_SUPPORT_YES = new EjbText("LABEL_TX_SUPPORT_YES");
    public static final EjbText LABEL_TX_SUPPORT_NO = new EjbText("LABEL_TX_SUPPORT_NO");
    public static final EjbText LABEL_EJB30 = new EjbText("LABEL_EJB30");

    /**
     * Each LABEL_IFC key here has a TOOLTIP_IFC key further down with the same suffix. Adding a
     * new label in this block without its tooltip leaves the pair incomplete, because nothing ties
     * the two together except the names.
     */
    public static final EjbText LABEL_IFC_CLIENT_JAR = new EjbText("LABEL_IFC_CLIENT_JAR");
    public static final EjbText LABEL_IFC_CONVERTER_JAR = new EjbText("LABEL_IFC_CONVERTER_JAR");
    public static final EjbText LABEL_IFC_HOME_CLASS = new EjbText("LABEL_IFC_HOME_CLASS");
    public static final EjbText LABEL_IFC_BIZ_CLASS = new EjbText("LABEL_IFC_BIZ_CLASS");
    public static final EjbText LABEL_IFC_REMOTE_CLASS = new EjbText("LABEL_IFC_REMOTE_CLASS");

    /**
     * The STYLE and ENCODING keys each come with two option keys that share their prefix, for
     * example LABEL_WSDL_STYLE_DOCWRAP and LABEL_WSDL_STYLE_RPC. These are separate constants, not
     * values stored inside the parent key.
     */
    public static final EjbText LABEL_WSDL_TNS = new EjbText("LABEL_WSDL_TNS");
    public static final EjbText LABEL_WSDL_BINDING = new EjbText("LABEL_WSDL_BINDING");
    public static final EjbText LABEL_WSDL_STYLE = new EjbText("LABEL_WSDL_STYLE");
    public static final EjbText LABEL_WSDL_STYLE_DOCWRAP = new EjbText("LABEL_WSDL_STYLE_DOCWRAP");
    public static final EjbText LABEL_WSDL_STYLE_RPC = new EjbText("LABEL_WSDL_STYLE_RPC");
    public static final EjbText LABEL_WSDL_ENCODING = new EjbText("LABEL_WSDL_ENCODING");
    public static final EjbText LABEL_WSDL_ENCODING_LITERAL = new EjbText("LABEL_WSDL_ENCODING_LITERAL");
    public static final EjbText LABEL_WSDL_ENCODING_ENCODED = new EjbText("LABEL_WSDL_ENCODING_ENCODED");
    public static final EjbText LABEL_WSDL_IFC = new EjbText("LABEL_WSDL_IFC");
    public static final EjbText LABEL_WSDL_IFC_OPERATION = new EjbText("LABEL_WSDL_IFC_OPERATION");
    public static final EjbText LABEL_WSDL_IFC_PARAMETERS = new EjbText("LABEL_WSDL_IFC_PARAMETERS");
    public static final EjbText LABEL_WSDL_IFC_EXCEPTIONS = new EjbText("LABEL_WSDL_IFC_EXCEPTIONS");
    public static final EjbText LABEL_WSDL_IFC_RETURN = new EjbText("LABEL_WSDL_IFC_RETURN");
    public static final EjbText LABEL_WSDL_IFC_PARAM_TYPE = new EjbText("LABEL_WSDL_IFC_PARAM_TYPE");
    public static final EjbText LABEL_WSDL_IFC_PARAM_NAME = new EjbText("LABEL_WSDL_IFC_PARAM_NAME");
    public static final EjbText LABEL_WSDL_IFC_PARAM_CONVERTER = new EjbText("LABEL_WSDL_IFC_PARAM_CONVERTER");

    /**
     * Both keys follow the same pattern as the rest and differ only in their id strings.
     */
    public static final EjbText EJB_SERVICE_ACCOUNT_NAME = new EjbText("EJB_SERVICE_ACCOUNT_NAME");
    public static final EjbText EJB_SERVICE_ACCOUNT_DESC = new EjbText("EJB_SERVICE_ACCOUNT_DESC");

    /**
     * Tooltips are declared in their own block rather than next to their labels, so finding a
     * matching pair means looking up the same suffix in both blocks.
     */
    public static final EjbText TOOLTIP_SEC_ACCOUNT = new EjbText("TOOLTIP_SEC_ACCOUNT");
    public static final EjbText TOOLTIP_TX_SUPPORT = new EjbText("TOOLTIP_TX_SUPPORT");
    public static final EjbText TOOLTIP_EJB30 = new EjbText("TOOLTIP_EJB30");
    public static final EjbText TOOLTIP_IFC_CLIENT_JAR = new EjbText("TOOLTIP_IFC_CLIENT_JAR");
    public static final EjbText TOOLTIP_IFC_CONVERTER_JAR = new EjbText("TOOLTIP_IFC_CONVERTER_JAR");
    public static final EjbText TOOLTIP_IFC_HOME_CLASS = new EjbText("TOOLTIP_IFC_HOME_CLASS");
    public static final EjbText TOOLTIP_IFC_BIZ_CLASS = new EjbText("TOOLTIP_IFC_BIZ_CLASS");
    public static final EjbText TOOLTIP_IFC_REMOTE_CLASS = new EjbText("TOOLTIP_IFC_REMOTE_CLASS");

    /**
     * The WSDL tooltips cover a subset of the WSDL labels above. For example, LABEL_WSDL_BINDING
     * and the LABEL_WSDL_IFC_PARAM keys have no TOOLTIP counterparts declared in this class.
     */
    public static final EjbText TOOLTIP_WSDL_TNS = new EjbText("TOOLTIP_WSDL_TNS");
    public static final EjbText TOOLTIP_WSDL_STYLE = new EjbText("TOOLTIP_WSDL_STYLE");
    public static final EjbText TOOLTIP_WSDL_ENCODING = new EjbText("TOOLTIP_WSDL_ENCODING");
    public static final EjbText TOOLTIP_WSDL_IFC = new EjbText("TOOLTIP_WSDL_IFC");
    public static final EjbText TOOLTIP_WSDL_IFC_OPERATION = new EjbText("TOOLTIP_WSDL_IFC_OPERATION");
    public static final EjbText TOOLTIP_WSDL_IFC_PARAMETERS = new EjbText("TOOLTIP_WSDL_IFC_PARAMETERS");
    public static final EjbText TOOLTIP_WSDL_IFC_EXCEPTIONS = new EjbText("TOOLTIP_WSDL_IFC_EXCEPTIONS");
    public static final EjbText TOOLTIP_WSDL_IFC_RETURN = new EjbText("TOOLTIP_WSDL_IFC_RETURN");
    /**
     * This key pairs with LABEL_PASS_CLIENTIDENTITY in the security block, even though it is
     * declared last here rather than alongside the other security tooltips.
     */
    public static final EjbText TOOLTIP_PASS_CLIENTIDENTITY = new EjbText("TOOLTIP_PASS_CLIENTIDENTITY");



}
