/*
 * Each constant is built from a key equal to its field name. Every instance answers getMessage
 * with the same catalogue object, so all lookups go through one place. id() exposes the key
 * unchanged. The constants fall into three runs: label and info texts for settings, a small set of
 * choice values, and error texts.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Text keys of the transaction-monitor transport: labels and descriptions of its configuration screen, the values
 * it offers there and the messages of its checks, each id resolved through the transport's text
 * catalogue. The id of a choice (a transformation style) is what the configuration stores.
 */
public class TuxedoTransportText extends BaseText
{
    /**
     * Static fields initialize in textual order, so this is set before any constant below is
     * created. Changing the name here switches the catalogue for every constant at once, since
     * getMessage returns this one object.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.tuxedo.TuxedoTransportTextLocalizer");

    /**
     * Kept in this class so id() can read the key directly; the superclass is given the same
     * string in the constructor.
     */
    private final String _id;

    /**
     * The constructor is public and accepts any string. Nothing here checks that the key exists in
     * the catalogue, so a mistyped key is not caught when the constant is created.
     */
    public TuxedoTransportText(String id)
    {
        super(id);
        _id = id;
    }

    /**
     * Returns the same static object for every instance, so instances made elsewhere with other
     * keys also read from this catalogue.
     */
    @Override
    protected Message getMessage()
    {
        return MESSAGE;
    }

    /** The key of this text. */
    public String id()
    {
        // For the constants below, this is the quoted string, which equals the field name.
        return _id;
    }

    /**
     * Setting texts mostly come in pairs: a _LABEL key for a field's caption and an _INFO key for
     * its description, such as REQUEST_BUFFER_TYPE_LABEL with REQUEST_BUFFER_TYPE_INFO. Some
     * labels, like this one, have no matching _INFO key.
     */
    public static final TuxedoTransportText ACCESS_POINT_NAME_LABEL = new TuxedoTransportText("ACCESS_POINT_NAME_LABEL");
    /**
     * Lookup uses the quoted string, not the field name. Renaming a field therefore leaves its
     * text intact, while editing the string needs a matching catalogue entry.
     */
    public static final TuxedoTransportText CLASSES_JAR_INFO = new TuxedoTransportText("CLASSES_JAR_INFO");
    public static final TuxedoTransportText CLASSES_JAR_LABEL = new TuxedoTransportText("CLASSES_JAR_LABEL");
    public static final TuxedoTransportText CREATE_USER_LABEL = new TuxedoTransportText("CREATE_USER_LABEL");
    public static final TuxedoTransportText FIELD_TABLE_CLASSES_INFO = new TuxedoTransportText("FIELD_TABLE_CLASSES_INFO");
    public static final TuxedoTransportText FIELD_TABLE_CLASSES_LABEL = new TuxedoTransportText("FIELD_TABLE_CLASSES_LABEL");
    public static final TuxedoTransportText FOR_NODE_LABEL = new TuxedoTransportText("FOR_NODE_LABEL");
    /**
     * FOR_URI has neither a _LABEL nor an _INFO suffix, as does TUXEDO_ENV_ACCESS_POINT_MAP
     * further down, so it belongs to no label and info pair.
     */
    public static final TuxedoTransportText FOR_URI = new TuxedoTransportText("FOR_URI");
    public static final TuxedoTransportText LOCAL_ACCESS_POINTS_INFO = new TuxedoTransportText("LOCAL_ACCESS_POINTS_INFO");
    public static final TuxedoTransportText LOCAL_ACCESS_POINTS_LABEL = new TuxedoTransportText("LOCAL_ACCESS_POINTS_LABEL");
    public static final TuxedoTransportText LOCAL_ACCESS_POINT_INFO = new TuxedoTransportText("LOCAL_ACCESS_POINT_INFO");
    public static final TuxedoTransportText LOCAL_ACCESS_POINT_LABEL = new TuxedoTransportText("LOCAL_ACCESS_POINT_LABEL");
    public static final TuxedoTransportText LOCAL_ACCESS_POINT_NAME_LABEL = new TuxedoTransportText("LOCAL_ACCESS_POINT_NAME_LABEL");
    public static final TuxedoTransportText LOCAL_NETWORK_ADDRESS_LABEL = new TuxedoTransportText("LOCAL_NETWORK_ADDRESS_LABEL");
    public static final TuxedoTransportText NETWORK_ADDRESS_LABEL = new TuxedoTransportText("NETWORK_ADDRESS_LABEL");
    public static final TuxedoTransportText NEW_LABEL = new TuxedoTransportText("NEW_LABEL");
    public static final TuxedoTransportText NODE_LABEL = new TuxedoTransportText("NODE_LABEL");
    /**
     * NO_LABEL here and YES_LABEL at the end of this run are separate keys, each with its own
     * catalogue entry.
     */
    public static final TuxedoTransportText NO_LABEL = new TuxedoTransportText("NO_LABEL");
    /**
     * The singular, plural and numbered REMOTE_ACCESS_POINT2 keys are distinct catalogue entries,
     * so one cannot stand in for another.
     */
    public static final TuxedoTransportText REMOTE_ACCESS_POINT2_INFO = new TuxedoTransportText("REMOTE_ACCESS_POINT2_INFO");
    public static final TuxedoTransportText REMOTE_ACCESS_POINT2_LABEL = new TuxedoTransportText("REMOTE_ACCESS_POINT2_LABEL");
    public static final TuxedoTransportText REMOTE_ACCESS_POINTS_INFO = new TuxedoTransportText("REMOTE_ACCESS_POINTS_INFO");
    public static final TuxedoTransportText REMOTE_ACCESS_POINTS_LABEL = new TuxedoTransportText("REMOTE_ACCESS_POINTS_LABEL");
    public static final TuxedoTransportText REMOTE_ACCESS_POINT_LABEL = new TuxedoTransportText("REMOTE_ACCESS_POINT_LABEL");
    public static final TuxedoTransportText REMOTE_NETWORK_ADDRESS_LABEL = new TuxedoTransportText("REMOTE_NETWORK_ADDRESS_LABEL");
    public static final TuxedoTransportText REPLY_BUFFER_SUBTYPE_INFO = new TuxedoTransportText("REPLY_BUFFER_SUBTYPE_INFO");
    public static final TuxedoTransportText REPLY_BUFFER_SUBTYPE_LABEL = new TuxedoTransportText("REPLY_BUFFER_SUBTYPE_LABEL");
    public static final TuxedoTransportText REPLY_BUFFER_TYPE_INFO = new TuxedoTransportText("REPLY_BUFFER_TYPE_INFO");
    public static final TuxedoTransportText REPLY_BUFFER_TYPE_LABEL = new TuxedoTransportText("REPLY_BUFFER_TYPE_LABEL");
    public static final TuxedoTransportText REQUEST_BUFFER_SUBTYPE_INFO = new TuxedoTransportText("REQUEST_BUFFER_SUBTYPE_INFO");
    public static final TuxedoTransportText REQUEST_BUFFER_SUBTYPE_LABEL = new TuxedoTransportText("REQUEST_BUFFER_SUBTYPE_LABEL");
    public static final TuxedoTransportText REQUEST_BUFFER_TYPE_INFO = new TuxedoTransportText("REQUEST_BUFFER_TYPE_INFO");
    public static final TuxedoTransportText REQUEST_BUFFER_TYPE_LABEL = new TuxedoTransportText("REQUEST_BUFFER_TYPE_LABEL");
    public static final TuxedoTransportText REQUEST_ENCODING_INFO = new TuxedoTransportText("REQUEST_ENCODING_INFO");
    public static final TuxedoTransportText REQUEST_ENCODING_LABEL = new TuxedoTransportText("REQUEST_ENCODING_LABEL");
    public static final TuxedoTransportText RESPONSE_ENCODING_INFO = new TuxedoTransportText("RESPONSE_ENCODING_INFO");
    public static final TuxedoTransportText RESPONSE_ENCODING_LABEL = new TuxedoTransportText("RESPONSE_ENCODING_LABEL");
    public static final TuxedoTransportText RESPONSE_REQUIRED_INFO = new TuxedoTransportText("RESPONSE_REQUIRED_INFO");
    public static final TuxedoTransportText RESPONSE_REQUIRED_LABEL = new TuxedoTransportText("RESPONSE_REQUIRED_LABEL");
    public static final TuxedoTransportText SUSPEND_TRANSACTION_INFO = new TuxedoTransportText("SUSPEND_TRANSACTION_INFO");
    public static final TuxedoTransportText SUSPEND_TRANSACTION_LABEL = new TuxedoTransportText("SUSPEND_TRANSACTION_LABEL");
    public static final TuxedoTransportText TIMEOUT_INFO = new TuxedoTransportText("TIMEOUT_INFO");
    public static final TuxedoTransportText TIMEOUT_LABEL = new TuxedoTransportText("TIMEOUT_LABEL");
    public static final TuxedoTransportText TRANSFORMATION_STYLE_INFO = new TuxedoTransportText("TRANSFORMATION_STYLE_INFO");
    public static final TuxedoTransportText TRANSFORMATION_STYLE_LABEL = new TuxedoTransportText("TRANSFORMATION_STYLE_LABEL");
    /**
     * These three are the transformation style choices. Their ids, not their displayed text, are
     * kept in the configuration, so changing one of these strings would stop it matching values
     * already stored under the old id.
     */
    public static final TuxedoTransportText TRANSFORMATION_STYLE_NONE = new TuxedoTransportText("TRANSFORMATION_STYLE_NONE");
    public static final TuxedoTransportText TRANSFORMATION_STYLE_ORDER = new TuxedoTransportText("TRANSFORMATION_STYLE_ORDER");
    public static final TuxedoTransportText TRANSFORMATION_STYLE_GROUP_ORDER = new TuxedoTransportText("TRANSFORMATION_STYLE_GROUP_ORDER");
    public static final TuxedoTransportText TUXEDO_ENV_ACCESS_POINT_MAP = new TuxedoTransportText("TUXEDO_ENV_ACCESS_POINT_MAP");
    /**
     * The string must stay exactly UNTARGETTED_LABEL, because a key spelled any other way is a
     * different key.
     */
    public static final TuxedoTransportText UNTARGETTED_LABEL = new TuxedoTransportText("UNTARGETTED_LABEL");
    public static final TuxedoTransportText URI_LABEL = new TuxedoTransportText("URI_LABEL");
    public static final TuxedoTransportText VIEW_CLASSES_INFO = new TuxedoTransportText("VIEW_CLASSES_INFO");
    public static final TuxedoTransportText VIEW_CLASSES_LABEL = new TuxedoTransportText("VIEW_CLASSES_LABEL");
    public static final TuxedoTransportText YES_LABEL = new TuxedoTransportText("YES_LABEL");
    /**
     * From here on every key starts with ERROR_ and names a message of the transport's checks, in
     * key order within this run.
     */
    public static final TuxedoTransportText ERROR_CANNOT_FIND_JAR = new TuxedoTransportText("ERROR_CANNOT_FIND_JAR");
    public static final TuxedoTransportText ERROR_CANNOT_FIND_WTC = new TuxedoTransportText("ERROR_CANNOT_FIND_WTC");
    public static final TuxedoTransportText ERROR_CANNOT_LOAD_CONFIG = new TuxedoTransportText("ERROR_CANNOT_LOAD_CONFIG");
    /**
     * Some errors have near-matching names, such as ERROR_CLASSES_JAR_NOT_SPECIFIED and
     * ERROR_NO_CLASSES_JAR, or ERROR_INVALID_NWADDR and ERROR_INCONSISTENT_NWADDR. Each is a
     * separate entry with its own text.
     */
    public static final TuxedoTransportText ERROR_CLASSES_JAR_NOT_SPECIFIED = new TuxedoTransportText("ERROR_CLASSES_JAR_NOT_SPECIFIED");
    public static final TuxedoTransportText ERROR_CONFIG_PROBLEM = new TuxedoTransportText("ERROR_CONFIG_PROBLEM");
    public static final TuxedoTransportText ERROR_ENDPOINT_ALREADY_EXISTS = new TuxedoTransportText("ERROR_ENDPOINT_ALREADY_EXISTS");
    public static final TuxedoTransportText ERROR_EXPORT_ALREADY_EXISTS = new TuxedoTransportText("ERROR_EXPORT_ALREADY_EXISTS");
    public static final TuxedoTransportText ERROR_FML_CLASSES_NOT_IN_JAR = new TuxedoTransportText("ERROR_FML_CLASSES_NOT_IN_JAR");
    public static final TuxedoTransportText ERROR_FML_OR_VIEW_NOT_SPECIFIED = new TuxedoTransportText("ERROR_FML_OR_VIEW_NOT_SPECIFIED");
    public static final TuxedoTransportText ERROR_GETTING_CONFIG = new TuxedoTransportText("ERROR_GETTING_CONFIG");
    public static final TuxedoTransportText ERROR_IMPORT_NOT_FOUND = new TuxedoTransportText("ERROR_IMPORT_NOT_FOUND");
    public static final TuxedoTransportText ERROR_INCONSISTENT_NWADDR = new TuxedoTransportText("ERROR_INCONSISTENT_NWADDR");
    public static final TuxedoTransportText ERROR_INCORRECT_PROTOCOL = new TuxedoTransportText("ERROR_INCORRECT_PROTOCOL");
    public static final TuxedoTransportText ERROR_INCORRECT_SIMPLE_URI = new TuxedoTransportText("ERROR_INCORRECT_SIMPLE_URI");
    public static final TuxedoTransportText ERROR_INVALID_ACCESS_POINT_NAME = new TuxedoTransportText("ERROR_INVALID_ACCESS_POINT_NAME");
    public static final TuxedoTransportText ERROR_INVALID_ATTRIBUTE = new TuxedoTransportText("ERROR_INVALID_ATTRIBUTE");
    public static final TuxedoTransportText ERROR_INVALID_ENCODING = new TuxedoTransportText("ERROR_INVALID_ENCODING");
    public static final TuxedoTransportText ERROR_INVALID_JAR = new TuxedoTransportText("ERROR_INVALID_JAR");
    public static final TuxedoTransportText ERROR_INVALID_NWADDR = new TuxedoTransportText("ERROR_INVALID_NWADDR");
    public static final TuxedoTransportText ERROR_INVALID_REFERENCE = new TuxedoTransportText("ERROR_INVALID_REFERENCE");
    public static final TuxedoTransportText ERROR_INVALID_TIMEOUT = new TuxedoTransportText("ERROR_INVALID_TIMEOUT");
    public static final TuxedoTransportText ERROR_INVALID_URI = new TuxedoTransportText("ERROR_INVALID_URI");
    public static final TuxedoTransportText ERROR_LAP_NODE_NWADDR_CONFLICT = new TuxedoTransportText("ERROR_LAP_NODE_NWADDR_CONFLICT");
    public static final TuxedoTransportText ERROR_LAP_NWADDR_CONFLICT = new TuxedoTransportText("ERROR_LAP_NWADDR_CONFLICT");
    public static final TuxedoTransportText ERROR_MIX_NOT_ALLOWED = new TuxedoTransportText("ERROR_MIX_NOT_ALLOWED");
    public static final TuxedoTransportText ERROR_NOT_PROXY = new TuxedoTransportText("ERROR_NOT_PROXY");
    public static final TuxedoTransportText ERROR_NO_CLASSES_JAR = new TuxedoTransportText("ERROR_NO_CLASSES_JAR");
    public static final TuxedoTransportText ERROR_NO_VIEW_CLASSES = new TuxedoTransportText("ERROR_NO_VIEW_CLASSES");
    public static final TuxedoTransportText ERROR_QUEUE_PROTOCOL = new TuxedoTransportText("ERROR_QUEUE_PROTOCOL");
    public static final TuxedoTransportText ERROR_RAP_NOT_UNIQUE = new TuxedoTransportText("ERROR_RAP_NOT_UNIQUE");
    public static final TuxedoTransportText ERROR_SERVICE_NAME_NOT_UNIQUE = new TuxedoTransportText("ERROR_SERVICE_NAME_NOT_UNIQUE");
    public static final TuxedoTransportText ERROR_VIEW_CLASSES_NOT_IN_JAR = new TuxedoTransportText("ERROR_VIEW_CLASSES_NOT_IN_JAR");
    public static final TuxedoTransportText ERROR_WTC_CONFIG = new TuxedoTransportText("ERROR_WTC_CONFIG");
}
