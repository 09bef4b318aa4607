/*
 * Defines a fixed catalogue of text-key constants for the JCA transport. Each constant is an
 * instance of this BaseText subclass built from a literal key string, and the key string always
 * spells the field's own name. Every instance answers getMessage with one static Message created
 * from a localizer class name. Callers pick a constant and hand it to code that accepts a
 * BaseText, so the key and the shared Message travel together. The static Message is declared
 * before any constant, so Java's textual static-initialization order builds it before the first
 * constant is constructed.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Holds no state of its own beyond the key passed up to BaseText. Instances differ only by that
 * key, and all of them share one Message source. The class is public and not final, so a subclass
 * could override getMessage to point the same keys at another localizer.
 */
public class JCATransportText extends BaseText {

    /**
     * Passes the key straight to the superclass and stores nothing here. The constructor is
     * public, so code outside this class can build an instance for any key, including one not
     * declared below. Nothing in this class checks that the key is non-null, non-empty, or known
     * to the localizer.
     */
    public JCATransportText(String txKey) {
        // The key is handed over unchanged. For example, new JCATransportText("JCA_FILE") gives
        // BaseText the exact string JCA_FILE, with no prefix, case change or trimming applied
        // here.
        super(txKey);
    }

    /**
     * One Message shared by every instance, built once during class initialization from the
     * localizer's fully qualified class name. It must stay declared above the constants. Java runs
     * static initializers top to bottom, so if it moved below them, any call that reached
     * getMessage while a constant was still being constructed would see null.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.jca.TransportTextLocalizer");

    /**
     * Overrides the superclass hook that supplies the message source. It ignores which key this
     * instance holds and always returns the same static Message. Because of that, every key in
     * this class, and any key a caller passes to the public constructor, is resolved against one
     * localizer.
     */
    @Override
    protected Message getMessage() {
        return MESSAGE;
    }

    /**
     * Error keys come first. Each field is a public static final singleton created during class
     * initialization, and its key literal matches the field name character for character. Code
     * elsewhere can therefore refer to the field rather than repeating the string. If a new
     * constant is added, keeping the key equal to the field name preserves that one-to-one
     * pairing.
     */
    public static final JCATransportText ERROR_ENDPOINT_ALREADY_EXISTS = new JCATransportText("ERROR_ENDPOINT_ALREADY_EXISTS");
    public static final JCATransportText ERROR_URI_ALREADY_EXISTS = new JCATransportText("ERROR_URI_ALREADY_EXISTS");
    /**
     * The two configuration keys on this line and the next share the ERROR_ prefix but are
     * separate instances with separate keys. Choosing one over the other changes only the key
     * handed to BaseText, never the Message, which is common to all constants here.
     */
    public static final JCATransportText ERROR_CANNOT_LOAD_CONFIG = new JCATransportText("ERROR_CANNOT_LOAD_CONFIG");
    public static final JCATransportText ERROR_CONFIG_PROBLEM = new JCATransportText("ERROR_CONFIG_PROBLEM");
    public static final JCATransportText ERROR_GETTING_CONFIG = new JCATransportText("ERROR_GETTING_CONFIG");
    /**
     * The generic error key is an ordinary constant like the others. Nothing in this class makes
     * it a fallback: no code here substitutes it when another key is missing.
     */
    public static final JCATransportText ERROR_GENERIC = new JCATransportText("ERROR_GENERIC");
    /**
     * The two keys on this line and the next drop the ERROR_ prefix and share the INBOUND_MSGCTX_
     * stem, differing only in their last word. They are built the same way as the error keys, so
     * the prefix is a naming convention only and has no effect inside this class.
     */
    public static final JCATransportText INBOUND_MSGCTX_INIT = new JCATransportText("INBOUND_MSGCTX_INIT");
    public static final JCATransportText INBOUND_MSGCTX_CLOSE = new JCATransportText("INBOUND_MSGCTX_CLOSE");
    /**
     * Like every constant, this is static and final, so the reference can never be reassigned.
     * Whatever state BaseText keeps for the key is shared by all code that uses this field.
     */
    public static final JCATransportText ERROR_SENDER_NO_CREDENTIALS = new JCATransportText("ERROR_SENDER_NO_CREDENTIALS");
    /**
     * Keys need not start with ERROR_ to be used for error text. This one, for instance, ends in
     * FAULT_STRING and still follows the same pattern: key equal to the field name, shared
     * Message.
     */
    public static final JCATransportText RUNTIME_FAULT_STRING = new JCATransportText("RUNTIME_FAULT_STRING");
    /**
     * This is the last constant of the leading error block. The JCA_FILE constant on the next line
     * starts the run of configuration labels.
     */
    public static final JCATransportText ERROR_CREATE_CODEC_FACTORY = new JCATransportText("ERROR_CREATE_CODEC_FACTORY");
    /**
     * It opens a run of configuration labels. Several labels on the following lines come in pairs,
     * where a plain key such as DISPATCH_POLICY is followed by a key with the same stem and an
     * _INFO suffix. This one has no _INFO partner among the constants shown.
     */
    public static final JCATransportText JCA_FILE = new JCATransportText("JCA_FILE");
    /**
     * The pair on this line and the next shows the label convention. DISPATCH_POLICY and
     * DISPATCH_POLICY_INFO are two independent instances whose keys differ only by the suffix.
     * Nothing in this class links the two, so renaming one does not rename the other.
     */
    public static final JCATransportText DISPATCH_POLICY = new JCATransportText("DISPATCH_POLICY");
    public static final JCATransportText DISPATCH_POLICY_INFO = new JCATransportText("DISPATCH_POLICY_INFO");
    /**
     * The adapter name and adapter type labels on this line and the three after it each follow the
     * label-then-_INFO pattern. Their keys match their field names exactly, including the
     * underscore before INFO.
     */
    public static final JCATransportText ADAPTER_NAME = new JCATransportText("ADAPTER_NAME");
    public static final JCATransportText ADAPTER_NAME_INFO = new JCATransportText("ADAPTER_NAME_INFO");
    public static final JCATransportText ADAPTER_TYPE = new JCATransportText("ADAPTER_TYPE");
    public static final JCATransportText ADAPTER_TYPE_INFO = new JCATransportText("ADAPTER_TYPE_INFO");
    /**
     * Both keys in this pair start with JNDI_SERVICE_ACCOUNT. Only the _INFO suffix separates the
     * second from the first.
     */
    public static final JCATransportText JNDI_SERVICE_ACCOUNT = new JCATransportText("JNDI_SERVICE_ACCOUNT");
    public static final JCATransportText JNDI_SERVICE_ACCOUNT_INFO = new JCATransportText("JNDI_SERVICE_ACCOUNT_INFO");
    /**
     * The ALWAYS_USE_WSDL key and its _INFO partner on the next line are paired the same way as
     * the labels above. As with every constant, nothing here carries a default value or type for
     * the setting; only the key string is stored.
     */
    public static final JCATransportText ALWAYS_USE_WSDL = new JCATransportText("ALWAYS_USE_WSDL");
    public static final JCATransportText ALWAYS_USE_WSDL_INFO = new JCATransportText("ALWAYS_USE_WSDL_INFO");
    /**
     * The operation-name label and its _INFO partner continue the pairing. Both keys begin with
     * JCA_, which matches the class name's stem but has no special handling here.
     */
    public static final JCATransportText JCA_OPERATION_NAME = new JCATransportText("JCA_OPERATION_NAME");
    public static final JCATransportText JCA_OPERATION_NAME_INFO = new JCATransportText("JCA_OPERATION_NAME_INFO");
    public static final JCATransportText CONNECTION_PROPERTIES = new JCATransportText("CONNECTION_PROPERTIES");
    public static final JCATransportText CONNECTION_PROPERTIES_INFO = new JCATransportText("CONNECTION_PROPERTIES_INFO");
    public static final JCATransportText ACTIVATION_SPEC_PROPERTIES = new JCATransportText("ACTIVATION_SPEC_PROPERTIES");
    public static final JCATransportText ACTIVATION_SPEC_PROPERTIES_INFO = new JCATransportText("ACTIVATION_SPEC_PROPERTIES_INFO");
    public static final JCATransportText INTERACTION_SPEC_PROPERTIES = new JCATransportText("INTERACTION_SPEC_PROPERTIES");
    public static final JCATransportText INTERACTION_SPEC_PROPERTIES_INFO = new JCATransportText("INTERACTION_SPEC_PROPERTIES_INFO");
    /**
     * The _VIEW keys reuse the stems of the three labels above with a different suffix. Like the
     * _INFO keys, they are separate instances, so a change to one of the three suffix forms does
     * not carry over to the others.
     */
    public static final JCATransportText CONNECTION_PROPERTIES_VIEW = new JCATransportText("CONNECTION_PROPERTIES_VIEW");
    public static final JCATransportText ACTIVATION_SPEC_PROPERTIES_VIEW = new JCATransportText("ACTIVATION_SPEC_PROPERTIES_VIEW");
    public static final JCATransportText INTERACTION_SPEC_PROPERTIES_VIEW = new JCATransportText("INTERACTION_SPEC_PROPERTIES_VIEW");
    /**
     * The TOPLINK_FILE key and its _INFO partner are a plain label pair. The same TOPLINK stem
     * appears again in ERROR_INVALID_TOPLINK_FILE and in the two JCA_TOPLINK_RESOURCE_ keys near
     * the end, all as unrelated instances.
     */
    public static final JCATransportText TOPLINK_FILE = new JCATransportText("TOPLINK_FILE");
    public static final JCATransportText TOPLINK_FILE_INFO = new JCATransportText("TOPLINK_FILE_INFO");
    public static final JCATransportText CONNECTION_MODE_MANAGED = new JCATransportText("CONNECTION_MODE_MANAGED");
    public static final JCATransportText CONNECTION_MODE_NON_MANAGED = new JCATransportText("CONNECTION_MODE_NON_MANAGED");
    /**
     * CONNECTION_MODE_FIELD and CONNECTION_MODE_FIELD_INFO keep the label-then-_INFO pattern, with
     * the _FIELD stem shared by both.
     */
    public static final JCATransportText CONNECTION_MODE_FIELD = new JCATransportText("CONNECTION_MODE_FIELD");
    public static final JCATransportText CONNECTION_MODE_FIELD_INFO = new JCATransportText("CONNECTION_MODE_FIELD_INFO");
    public static final JCATransportText OVERWRITE_USERNAME_PASSWORD = new JCATransportText("OVERWRITE_USERNAME_PASSWORD");
    public static final JCATransportText OVERWRITE_SERVICE_ACCOUNT = new JCATransportText("OVERWRITE_SERVICE_ACCOUNT");
    public static final JCATransportText CONNECTION_AUTH_FIELD = new JCATransportText("CONNECTION_AUTH_FIELD");
    /**
     * PROPERTY_CONSTANT and VALUE_CONSTANT are a two-key pair with parallel names. Nothing ties
     * them together beyond the naming.
     */
    public static final JCATransportText PROPERTY_CONSTANT = new JCATransportText("PROPERTY_CONSTANT");
    public static final JCATransportText VALUE_CONSTANT = new JCATransportText("VALUE_CONSTANT");
    /**
     * The next two lines hold the endpoint property group keys, ENDPOINT_PROPERTIES and
     * DYNAMIC_ENDPOINT_PROPERTIES. After them come the individual property keys, which all contain
     * ENDPOINT_PROPERTY and are grouped by the prefix in front of it.
     */
    public static final JCATransportText ENDPOINT_PROPERTIES = new JCATransportText("ENDPOINT_PROPERTIES");
    public static final JCATransportText DYNAMIC_ENDPOINT_PROPERTIES = new JCATransportText("DYNAMIC_ENDPOINT_PROPERTIES");
    /**
     * Endpoint property keys with no adapter prefix start here. The five on this and the next four
     * lines share the JCA_RETRY stem and end in COUNT, INTERVAL, BACKOFF, MAX_INTERVAL and
     * MAX_PERIOD.
     */
    public static final JCATransportText ENDPOINT_PROPERTY_JCA_RETRY_COUNT = new JCATransportText("ENDPOINT_PROPERTY_JCA_RETRY_COUNT");
    public static final JCATransportText ENDPOINT_PROPERTY_JCA_RETRY_INTERVAL = new JCATransportText("ENDPOINT_PROPERTY_JCA_RETRY_INTERVAL");
    public static final JCATransportText ENDPOINT_PROPERTY_JCA_RETRY_BACKOFF = new JCATransportText("ENDPOINT_PROPERTY_JCA_RETRY_BACKOFF");
    public static final JCATransportText ENDPOINT_PROPERTY_JCA_RETRY_MAX_INTERVAL = new JCATransportText("ENDPOINT_PROPERTY_JCA_RETRY_MAX_INTERVAL");
    public static final JCATransportText ENDPOINT_PROPERTY_JCA_RETRY_MAX_PERIOD = new JCATransportText("ENDPOINT_PROPERTY_JCA_RETRY_MAX_PERIOD");    
    public static final JCATransportText ENDPOINT_PROPERTY_ACTIVATIONINSTANCES = new JCATransportText("ENDPOINT_PROPERTY_ACTIVATIONINSTANCES");
    public static final JCATransportText ENDPOINT_PROPERTY_PAYLOADSIZETHREASHOLD = new JCATransportText("ENDPOINT_PROPERTY_PAYLOADSIZETHREASHOLD");
    public static final JCATransportText ENDPOINT_PROPERTY_REJECTUNCORRELATEDMESSAGES = new JCATransportText("ENDPOINT_PROPERTY_REJECTUNCORRELATEDMESSAGES");
    public static final JCATransportText ENDPOINT_PROPERTY_USEWORKMANAGER = new JCATransportText("ENDPOINT_PROPERTY_USEWORKMANAGER");
    public static final JCATransportText ENDPOINT_PROPERTY_SINGLETON = new JCATransportText("ENDPOINT_PROPERTY_SINGLETON");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_DESCRIPTORNAME = new JCATransportText("DB_ENDPOINT_PROPERTY_DESCRIPTORNAME");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_ENABLESTREAMING = new JCATransportText("DB_ENDPOINT_PROPERTY_ENABLESTREAMING");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_MAPPINGSMETADATAURL = new JCATransportText("DB_ENDPOINT_PROPERTY_MAPPINGSMETADATAURL");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_MAXBATCHWRITINGSIZE = new JCATransportText("DB_ENDPOINT_PROPERTY_MAXBATCHWRITINGSIZE");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_OXMAPPINGSMETADATAURL = new JCATransportText("DB_ENDPOINT_PROPERTY_OXMAPPINGSMETADATAURL");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_QUERYNAME = new JCATransportText("DB_ENDPOINT_PROPERTY_QUERYNAME");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_RETURNSINGLERESULTSET = new JCATransportText("DB_ENDPOINT_PROPERTY_RETURNSINGLERESULTSET");
    public static final JCATransportText DB_ENDPOINT_PROPERTY_USEDIRECTSQL = new JCATransportText("DB_ENDPOINT_PROPERTY_USEDIRECTSQL");
    
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_DELAYCOMMIT = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_DELAYCOMMIT");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_DELETEDETAILROWS = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_DELETEDETAILROWS");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_DELETEFROMCURSOR = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_DELETEFROMCURSOR");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_FETCHSIZE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_FETCHSIZE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_MARKREADCOLUMN = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_MARKREADCOLUMN");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_MARKREADVALUE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_MARKREADVALUE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_MARKRESERVEDVALUE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_MARKRESERVEDVALUE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_MARKUNREADVALUE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_MARKUNREADVALUE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_MAXRAISESIZE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_MAXRAISESIZE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_MAXTRANSACTIONSIZE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_MAXTRANSACTIONSIZE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_NUMBEROFTHREADS = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_NUMBEROFTHREADS");
    /**
     * This key's suffix is spelled PATITIONFIELD in both the field name and the literal. It must
     * be referred to exactly as written, because a corrected spelling would be a different field
     * name and a different key string.
     */
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_PATITIONFIELD = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_PATITIONFIELD");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_POLLFORCHILDUPDATES = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_POLLFORCHILDUPDATES");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_POLLINGINTERVAL = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_POLLINGINTERVAL");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_POLLINGSTRATEGY = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_POLLINGSTRATEGY");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SCHEMAVALIDATION = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SCHEMAVALIDATION");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGCOLUMN = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGCOLUMN");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGCOLUMNTYPE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGCOLUMNTYPE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGDATASOURCENAME = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGDATASOURCENAME");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGFILENAME = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGFILENAME");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGISXADATASOURCE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGISXADATASOURCE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEKEY = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEKEY");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEKEYCOLUMN = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEKEYCOLUMN");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEVALUECOLUMN = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEVALUECOLUMN");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SHOULDCACHESEQUENCEVALUE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SHOULDCACHESEQUENCEVALUE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SHOULDORDERROWS = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SHOULDORDERROWS");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_SHOULDWRITESEQUENCEVALUE = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_SHOULDWRITESEQUENCEVALUE");
    public static final JCATransportText DB_INBOUND_ENDPOINT_PROPERTY_USEBATCHDESTROY = new JCATransportText("DB_INBOUND_ENDPOINT_PROPERTY_USEBATCHDESTROY");
    
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_CURSORWINDOWSIZE = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_CURSORWINDOWSIZE");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_DETECTOMISSIONS = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_DETECTOMISSIONS");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_DMLTYPE = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_DMLTYPE");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_GETACTIVEUNITOFWORK = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_GETACTIVEUNITOFWORK");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_ISQUERYBYEXAMPLE = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_ISQUERYBYEXAMPLE");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OPTIMIZEMERGE = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OPTIMIZEMERGE");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OUTPUTCOMPLETEDXML = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OUTPUTCOMPLETEDXML");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OVERLOAD = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OVERLOAD");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_PACKAGENAME = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_PACKAGENAME");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_PROCEDURENAME = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_PROCEDURENAME");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_QUERYTIMEOUT = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_QUERYTIMEOUT");
    public static final JCATransportText DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_SCHEMANAME = new JCATransportText("DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_SCHEMANAME");
    
    /**
     * Only the three keys on this line and the next two use the plain DB_OUTBOUND_ prefix. They
     * are separate from the DB_APPS_OUTBOUND_ keys above even though the two prefixes overlap.
     */
    public static final JCATransportText DB_OUTBOUND_ENDPOINT_PROPERTY_ISTRANSACTIONAL = new JCATransportText("DB_OUTBOUND_ENDPOINT_PROPERTY_ISTRANSACTIONAL");
    public static final JCATransportText DB_OUTBOUND_ENDPOINT_PROPERTY_MAXROWS = new JCATransportText("DB_OUTBOUND_ENDPOINT_PROPERTY_MAXROWS");
    public static final JCATransportText DB_OUTBOUND_ENDPOINT_PROPERTY_SQLSTRING = new JCATransportText("DB_OUTBOUND_ENDPOINT_PROPERTY_SQLSTRING");
    /**
     * The AQ_ENDPOINT_PROPERTY_ keys, with no direction tag, come first. After them come
     * AQ_APPS_INBOUND_, AQ_INBOUND_ and AQ_OUTBOUND_ runs, each a distinct prefix with no shared
     * handling.
     */
    public static final JCATransportText AQ_ENDPOINT_PROPERTY_CORRELATION = new JCATransportText("AQ_ENDPOINT_PROPERTY_CORRELATION");
    public static final JCATransportText AQ_ENDPOINT_PROPERTY_DATABASESCHEMA = new JCATransportText("AQ_ENDPOINT_PROPERTY_DATABASESCHEMA");
    public static final JCATransportText AQ_ENDPOINT_PROPERTY_OBJECTFIELDNAME = new JCATransportText("AQ_ENDPOINT_PROPERTY_OBJECTFIELDNAME");
    public static final JCATransportText AQ_ENDPOINT_PROPERTY_PAYLOADHEADERREQUIRED = new JCATransportText("AQ_ENDPOINT_PROPERTY_PAYLOADHEADERREQUIRED");
    public static final JCATransportText AQ_ENDPOINT_PROPERTY_QUEUENAME = new JCATransportText("AQ_ENDPOINT_PROPERTY_QUEUENAME");
    public static final JCATransportText AQ_APPS_INBOUND_ENDPOINT_PROPERTY_CONSUMER = new JCATransportText("AQ_APPS_INBOUND_ENDPOINT_PROPERTY_CONSUMER");
    public static final JCATransportText AQ_APPS_INBOUND_ENDPOINT_PROPERTY_DEQUEUECONDITION = new JCATransportText("AQ_APPS_INBOUND_ENDPOINT_PROPERTY_DEQUEUECONDITION");
    public static final JCATransportText AQ_APPS_INBOUND_ENDPOINT_PROPERTY_MESSAGESELECTORRULE = new JCATransportText("AQ_APPS_INBOUND_ENDPOINT_PROPERTY_MESSAGESELECTORRULE");
    public static final JCATransportText AQ_APPS_INBOUND_ENDPOINT_PROPERTY_SCHEMAVALIDATION = new JCATransportText("AQ_APPS_INBOUND_ENDPOINT_PROPERTY_SCHEMAVALIDATION");
    public static final JCATransportText AQ_APPS_INBOUND_ENDPOINT_PROPERTY_STREAMPAYLOAD = new JCATransportText("AQ_APPS_INBOUND_ENDPOINT_PROPERTY_STREAMPAYLOAD");
    /**
     * The AQ_INBOUND_ keys use underscores inside the suffix in some places, as in DEQUEUE_TIMEOUT
     * and CONNECTION_RETRY_DELAY, and not in others, as in RETRYINTERVAL. Each literal matches its
     * own field name exactly as written.
     */
    public static final JCATransportText AQ_INBOUND_ENDPOINT_PROPERTY_DEQUEUE_TIMEOUT = new JCATransportText("AQ_INBOUND_ENDPOINT_PROPERTY_DEQUEUE_TIMEOUT");
    public static final JCATransportText AQ_INBOUND_ENDPOINT_PROPERTY_CONNECTION_RETRY_DELAY = new JCATransportText("AQ_INBOUND_ENDPOINT_PROPERTY_CONNECTION_RETRY_DELAY");
    public static final JCATransportText AQ_INBOUND_ENDPOINT_PROPERTY_DEQUEUE_THREADS = new JCATransportText("AQ_INBOUND_ENDPOINT_PROPERTY_DEQUEUE_THREADS");
    public static final JCATransportText AQ_INBOUND_ENDPOINT_PROPERTY_RETRYINTERVAL = new JCATransportText("AQ_INBOUND_ENDPOINT_PROPERTY_RETRYINTERVAL");
    public static final JCATransportText AQ_INBOUND_ENDPOINT_PROPERTY_RETRYMAXCOUNT = new JCATransportText("AQ_INBOUND_ENDPOINT_PROPERTY_RETRYMAXCOUNT");
    public static final JCATransportText AQ_OUTBOUND_ENDPOINT_PROPERTY_RECIPIENTLIST = new JCATransportText("AQ_OUTBOUND_ENDPOINT_PROPERTY_RECIPIENTLIST");
    public static final JCATransportText AQ_OUTBOUND_ENDPOINT_PROPERTY_RESPONSIBILITY = new JCATransportText("AQ_OUTBOUND_ENDPOINT_PROPERTY_RESPONSIBILITY");
    public static final JCATransportText AQ_OUTBOUND_ENDPOINT_PROPERTY_USERNAME = new JCATransportText("AQ_OUTBOUND_ENDPOINT_PROPERTY_USERNAME");
    /**
     * The APPS_ prefixes use IREPINTERNALNAME under both the inbound and outbound directions. That
     * gives two separate instances whose keys differ only in the direction word.
     */
    public static final JCATransportText APPS_INBOUND_ENDPOINT_PROPERTY_APPSEVENTSCHEMA = new JCATransportText("APPS_INBOUND_ENDPOINT_PROPERTY_APPSEVENTSCHEMA");
    public static final JCATransportText APPS_INBOUND_ENDPOINT_PROPERTY_IREPINTERNALNAME = new JCATransportText("APPS_INBOUND_ENDPOINT_PROPERTY_IREPINTERNALNAME");
    public static final JCATransportText APPS_OUTBOUND_ENDPOINT_PROPERTY_IREPINTERNALNAME = new JCATransportText("APPS_OUTBOUND_ENDPOINT_PROPERTY_IREPINTERNALNAME");
    public static final JCATransportText APPS_OUTBOUND_ENDPOINT_PROPERTY_ORG_ID = new JCATransportText("APPS_OUTBOUND_ENDPOINT_PROPERTY_ORG_ID");
    public static final JCATransportText FILE_ENDPOINT_PROPERTY_DELETEFILE = new JCATransportText("FILE_ENDPOINT_PROPERTY_DELETEFILE");
    public static final JCATransportText FILE_ENDPOINT_PROPERTY_DIRECTORYSEPARATOR = new JCATransportText("FILE_ENDPOINT_PROPERTY_DIRECTORYSEPARATOR");
    public static final JCATransportText FILE_ENDPOINT_PROPERTY_EXCLUDEFILES = new JCATransportText("FILE_ENDPOINT_PROPERTY_EXCLUDEFILES");
    public static final JCATransportText FILE_ENDPOINT_PROPERTY_INCLUDEFILES = new JCATransportText("FILE_ENDPOINT_PROPERTY_INCLUDEFILES");
    public static final JCATransportText FILE_ENDPOINT_PROPERTY_MAXRAISESIZE = new JCATransportText("FILE_ENDPOINT_PROPERTY_MAXRAISESIZE");
    public static final JCATransportText FILE_ENDPOINT_PROPERTY_PHYSICALDIRECTORY = new JCATransportText("FILE_ENDPOINT_PROPERTY_PHYSICALDIRECTORY");
    public static final JCATransportText FILE_ENDPOINT_PROPERTY_RECURSIVE = new JCATransportText("FILE_ENDPOINT_PROPERTY_RECURSIVE");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ASATTACHEMENT = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ASATTACHEMENT");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_CHARACTERSET = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_CHARACTERSET");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_CONTENTTYPE = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_CONTENTTYPE");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_DISTRIBUTED = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_DISTRIBUTED");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ENCODING = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ENCODING");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_LISTSORTER = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_LISTSORTER");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_MINIMUMAGE = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_MINIMUMAGE");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PHYSICALARCHIVEDIRECTORY = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PHYSICALARCHIVEDIRECTORY");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PHYSICALERRORARCHIVEDIRECTORY = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PHYSICALERRORARCHIVEDIRECTORY");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_POLLINGFREQUENCY = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_POLLINGFREQUENCY");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PUBLISHSIZE = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PUBLISHSIZE");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_SINGLETHREADMODEL = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_SINGLETHREADMODEL");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_THREADCOUNT = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_THREADCOUNT");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILE = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILE");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILEPHYSICALDIRECTORY = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILEPHYSICALDIRECTORY");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILESTRATEGY = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILESTRATEGY");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_USEHEADERS = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_USEHEADERS");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_IGNORELISTINGERRORS = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_IGNORELISTINGERRORS");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_JCA_MESSAGE_ENCODING = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_JCA_MESSAGE_ENCODING");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_NOTIFYEACHBATCHFAILURE = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_NOTIFYEACHBATCHFAILURE");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_DEBATCHING_REJECTION_QUANTUM = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_DEBATCHING_REJECTION_QUANTUM");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_HIGHAVAILABILITY_MAXRETRY = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_HIGHAVAILABILITY_MAXRETRY");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_HIGHAVAILABILITY_MAXRETRYINTERVAL = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_HIGHAVAILABILITY_MAXRETRYINTERVAL");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_REJECTORIGINALCONTENT = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_REJECTORIGINALCONTENT");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_TIMEOUT_RECOVERPICKED_MINUTES = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_TIMEOUT_RECOVERPICKED_MINUTES");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_TIMEOUT_RECOVERUNPICKED_MINUTES = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_TIMEOUT_RECOVERUNPICKED_MINUTES");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_RECOVERYINTERVAL = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_RECOVERYINTERVAL");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PURGEINTERVALMILLIS = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PURGEINTERVALMILLIS");
    public static final JCATransportText FILE_FTP_INBOUND_ENDPOINT_PROPERTY_USEFILESYSTEM = new JCATransportText("FILE_FTP_INBOUND_ENDPOINT_PROPERTY_USEFILESYSTEM");
    /**
     * This key on its own uses the FILE_INBOUND_ prefix with no FTP tag. It is the only constant
     * in the class with that prefix.
     */
    public static final JCATransportText FILE_INBOUND_ENDPOINT_PROPERTY_LENIENT = new JCATransportText("FILE_INBOUND_ENDPOINT_PROPERTY_LENIENT");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_APPEND = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_APPEND");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_BATCHSIZE = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_BATCHSIZE");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_CHUNKSIZE = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_CHUNKSIZE");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_CONCURRENTTHREASHOLD = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_CONCURRENTTHREASHOLD");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_ELAPSEDTIME = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_ELAPSEDTIME");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILENAME = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILENAME");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILENAMINGCONVENTION = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILENAMINGCONVENTION");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILESIZE = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILESIZE");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_IGNOREZEROBYTEFILE = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_IGNOREZEROBYTEFILE");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_NUMBERMESSAGES = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_NUMBERMESSAGES");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SEQUENCENAME = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SEQUENCENAME");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEFILENAME = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEFILENAME");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEPHYSICALDIRECTORY = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEPHYSICALDIRECTORY");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCESCHEMA = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCESCHEMA");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCESCHEMAROOT = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCESCHEMAROOT");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCETYPE = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCETYPE");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETFILENAME = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETFILENAME");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETPHYSICALDIRECTORY = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETPHYSICALDIRECTORY");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETSCHEMA = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETSCHEMA");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETSCHEMAROOT = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETSCHEMAROOT");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETTYPE = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETTYPE");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TYPE = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TYPE");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_USESTAGING = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_USESTAGING");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_XSL = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_XSL");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SERIALIZETRANSLATION = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SERIALIZETRANSLATION");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_MUTEX = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_MUTEX");
    public static final JCATransportText FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_INMEMORYTRANSLATION = new JCATransportText("FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_INMEMORYTRANSLATION");
    public static final JCATransportText FILE_OUTBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_REJECTORIGINALCONTENT = new JCATransportText("FILE_OUTBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_REJECTORIGINALCONTENT");
    /**
     * The FTP_ENDPOINT_PROPERTY_ keys, with no direction tag, come before the FTP_INBOUND_ and
     * FTP_OUTBOUND_ keys that follow.
     */
    public static final JCATransportText FTP_ENDPOINT_PROPERTY_FILETYPE = new JCATransportText("FTP_ENDPOINT_PROPERTY_FILETYPE");
    public static final JCATransportText FTP_ENDPOINT_PROPERTY_USENLST = new JCATransportText("FTP_ENDPOINT_PROPERTY_USENLST");
    public static final JCATransportText FTP_ENDPOINT_PROPERTY_USEREMOTEARCHIVE = new JCATransportText("FTP_ENDPOINT_PROPERTY_USEREMOTEARCHIVE");
    public static final JCATransportText FTP_ENDPOINT_PROPERTY_TIMESTAMPOFFSET = new JCATransportText("FTP_ENDPOINT_PROPERTY_TIMESTAMPOFFSET");
    /**
     * The two FTP_INBOUND_ keys reuse the ORACLE_TIP_ADAPTER_FILE_ stem seen in the FILE_FTP_
     * runs. They are still separate keys under a different prefix.
     */
    public static final JCATransportText FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_INBOUNDRETRYCOUNT = new JCATransportText("FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_INBOUNDRETRYCOUNT");
    public static final JCATransportText FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_INBOUNDRETRYINTERVAL = new JCATransportText("FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_INBOUNDRETRYINTERVAL");
    /**
     * The FTP_OUTBOUND_ keys on this line and the next form a parallel pair, ending SOURCEISREMOTE
     * and TARGETISREMOTE.
     */
    public static final JCATransportText FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEISREMOTE = new JCATransportText("FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEISREMOTE");
    public static final JCATransportText FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETISREMOTE = new JCATransportText("FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETISREMOTE");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_BYTEORDER = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_BYTEORDER");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_CUSTOMIMPL = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_CUSTOMIMPL");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_ENCODING = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_ENCODING");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_PORT = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_PORT");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_TRANSMODE = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_TRANSMODE");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_XSLT = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_XSLT");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_REPLYXSLT = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_REPLYXSLT");
    public static final JCATransportText SOCKET_ENDPOINT_PROPERTY_HOST = new JCATransportText("SOCKET_ENDPOINT_PROPERTY_HOST");    

    public static final JCATransportText ERROR_SERVICE_NAME_NOT_UNIQUE = new JCATransportText("ERROR_SERVICE_NAME_NOT_UNIQUE");
    public static final JCATransportText ERROR_INVALID_URI = new JCATransportText("ERROR_INVALID_URI");
    public static final JCATransportText ERROR_INVALID_RESOURCE_NAME = new JCATransportText("ERROR_INVALID_RESOURCE_NAME");
    public static final JCATransportText ERROR_INVALID_REFERENCE = new JCATransportText("ERROR_INVALID_REFERENCE");
    public static final JCATransportText ERROR_PROXY_NON_EXISTENT = new JCATransportText("ERROR_PROXY_NON_EXISTENT");
    /**
     * This key ends in a lowercase s, as ERROR_DUPLICATE_URIs, in both the field name and the
     * literal. Unlike the other constants, it is not all capitals, so a lookup written in all
     * capitals would be a different key.
     */
    public static final JCATransportText ERROR_DUPLICATE_URIs = new JCATransportText("ERROR_DUPLICATE_URIs");
    /**
     * Three related keys share the ERROR_INVALID_WSDL_FOR_JCA stem: the bare form here, then
     * _INBOUND and _OUTBOUND variants. They are independent instances.
     */
    public static final JCATransportText ERROR_INVALID_WSDL_FOR_JCA = new JCATransportText("ERROR_INVALID_WSDL_FOR_JCA");
    public static final JCATransportText ERROR_INVALID_WSDL_FOR_JCA_INBOUND = new JCATransportText("ERROR_INVALID_WSDL_FOR_JCA_INBOUND");
    public static final JCATransportText ERROR_INVALID_WSDL_FOR_JCA_OUTBOUND = new JCATransportText("ERROR_INVALID_WSDL_FOR_JCA_OUTBOUND");
    public static final JCATransportText ERROR_INVALID_ENDPOINT_CONFIG = new JCATransportText("ERROR_INVALID_ENDPOINT_CONFIG");
    public static final JCATransportText ERROR_INVALID_TOPLINK_FILE = new JCATransportText("ERROR_INVALID_TOPLINK_FILE");
    public static final JCATransportText ERROR_MISSING_OVERWRITE_SERVICE_ACCOUNT = new JCATransportText("ERROR_MISSING_OVERWRITE_SERVICE_ACCOUNT");
    public static final JCATransportText ERROR_INVALID_JCA_FILE = new JCATransportText("ERROR_INVALID_JCA_FILE");
    public static final JCATransportText ERROR_STREAMPAYLOAD_NOT_SUPPORTED = new JCATransportText("ERROR_STREAMPAYLOAD_NOT_SUPPORTED");
    /**
     * The two keys on this line and the next end the validation error block. The keys after the
     * blank line no longer carry the ERROR_ prefix.
     */
    public static final JCATransportText ERROR_DUPLICATE_ENDPOINT_PROPERTIES = new JCATransportText("ERROR_DUPLICATE_ENDPOINT_PROPERTIES");
    public static final JCATransportText ERROR_MISSING_CONNECTION_FACTORY_PROPERTIES = new JCATransportText("ERROR_MISSING_CONNECTION_FACTORY_PROPERTIES");
    
    /**
     * The final block, which runs to the end of the class, holds keys without the ERROR_ prefix.
     * Most of them end in past-tense words such as UPDATED, ADDED, CREATED and UPGRADED. They are
     * built the same way as every other constant.
     */
    public static final JCATransportText ORIGINAL_WSDL_UPDATED = new JCATransportText("ORIGINAL_WSDL_UPDATED");
    public static final JCATransportText ABSTRACT_WSDL_ADDED = new JCATransportText("ABSTRACT_WSDL_ADDED");
    public static final JCATransportText JCA_FILE_ADDED = new JCATransportText("JCA_FILE_ADDED");
    public static final JCATransportText JCA_SERVICE_UPDATED = new JCATransportText("JCA_SERVICE_UPDATED");
    public static final JCATransportText JCA_TOPLINK_RESOURCE_CREATED = new JCATransportText("JCA_TOPLINK_RESOURCE_CREATED");
    public static final JCATransportText JCA_DEPENDENCY_UPDATED = new JCATransportText("JCA_DEPENDENCY_UPDATED");
    /**
     * This is the last constant. Adding a key after it only needs a new static final field that
     * follows the same pattern, because the shared Message above is already initialized before any
     * constant.
     */
    public static final JCATransportText JCA_TOPLINK_RESOURCE_UPGRADED = new JCATransportText("JCA_TOPLINK_RESOURCE_UPGRADED");
}
