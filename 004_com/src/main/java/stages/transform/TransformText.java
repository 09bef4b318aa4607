/*
 * Creates a fixed set of shared TransformText instances, each holding one text id passed to
 * BaseText. Every instance returns the same static Message, built from a single localizer name,
 * through getMessage. The static getLocale reads the console locale from the current CallContext
 * on each call and keeps nothing. Java sets up static fields in source order the first time the
 * class is used, so MESSAGE exists before any constant is built. After that, no constant is
 * created or reassigned, and callers reach each one only by its field name.
 */
package stages.transform;

import com.bea.alsb.common.i18n.Message;
import com.bea.alsb.console.common.messages.BaseText;
import com.bea.wli.config.CallContext;

import java.util.Locale;

/**
 * Adds only a Message source and a static locale helper on top of BaseText; everything else an
 * instance can do is inherited from BaseText. Any first use of the class, whether a field read or
 * a call to getLocale, triggers class initialization. That step builds MESSAGE and every constant
 * below at once.
 */
public class TransformText extends BaseText {

    /**
     * Built once during class initialization and shared by every instance through getMessage. It
     * is declared above the constants, and static initializers run in textual order. If it were
     * moved below them, it would still be null while they are constructed, and any getMessage call
     * made during their construction would get null.
     */
    private static final Message MESSAGE = new Message("stages.transform.messages.TransformTextLocalizer");
    /**
     * Public, so other code can build further instances with any id. The id goes to BaseText
     * unchanged, and nothing here checks that it is non-null, non-empty or equal to one of the ids
     * used below.
     */
    public TransformText(String textId) {
        super(textId);
    }

    /**
     * Returns the same object for every instance whatever its id, so the id alone separates one
     * instance's text from another's. Swapping in a per-instance Message here would change the
     * source for every constant at once.
     */
    protected Message getMessage() {
        return MESSAGE;
    }

    /**
     * Static and not tied to any instance. Each call asks for the current CallContext again with
     * no caching, so the result follows whatever context is current at that moment. The context
     * returned is dereferenced directly, so a null one ends in a NullPointerException; a current
     * context must exist before this is called. Nothing in this class passes the locale on, so
     * callers fetch and apply it themselves.
     */
    public static Locale getLocale() {
        return CallContext.getCurrentCallContext().getConsoleLocale();
    }

    /**
     * Each constant here passes its own field name, letter for letter, as the id. Only the string
     * reaches BaseText, so renaming a field alone leaves the id unchanged, and editing a string
     * alone changes the id while the field keeps its old name. These are object fields rather than
     * compile-time constants, so callers read them at run time and are not built with a copied
     * value.
     */
    public static final TransformText VAR_NAME_TOOLTIPS = new TransformText("VAR_NAME_TOOLTIPS");
    public static final TransformText WSDL = new TransformText("WSDL");
    public static final TransformText SCHEMA = new TransformText("SCHEMA");
    public static final TransformText DEFAULT_RESOURCE = new TransformText("DEFAULT_RESOURCE");
    /**
     * Used exactly as spelled. The field name and its id string must change together, along with
     * every caller that names the field.
     */
    public static final TransformText DEFALUT_SERVICE = new TransformText("DEFALUT_SERVICE");
    /**
     * The plain and the selected popup titles are two unrelated instances. Nothing here picks
     * between them; the choice rests with whoever reads them.
     */
    public static final TransformText SERVICE_POPUP_TITLE = new TransformText("SERVICE_POPUP_TITLE");
    public static final TransformText SERVICE_SELECTED_POPUP_TITLE = new TransformText("SERVICE_SELECTED_POPUP_TITLE");
    public static final TransformText OPERATION = new TransformText("OPERATION");
    public static final TransformText SELECT_OPERATIONS = new TransformText("SELECT_OPERATIONS");

    /**
     * Blank lines split the constants into groups, but Java gives those groups no meaning. Field
     * order changes nothing except that every constant is created after MESSAGE.
     */
    public static final TransformText NAME_TEXT = new TransformText("NAME_TEXT");
    public static final TransformText ACTION_TEXT = new TransformText("ACTION_TEXT");
    public static final TransformText OTHER_TEXT = new TransformText("OTHER_TEXT");
    public static final TransformText OPTIONS_TEXT = new TransformText("OPTIONS_TEXT");
    /**
     * These four are independent instances. Nothing links the two QOS ids or the two MODE ids to
     * each other, so any pairing between them exists only in the code that uses them.
     */
    public static final TransformText QOS_BEST_EFFORT_TEXT = new TransformText("QOS_BEST_EFFORT_TEXT");
    public static final TransformText QOS_EXACTLY_ONCE_TEXT = new TransformText("QOS_EXACTLY_ONCE_TEXT");
    public static final TransformText MODE_REQUEST_TEXT = new TransformText("MODE_REQUEST_TEXT");
    public static final TransformText MODE_REQUEST_RESPONSE_TEXT = new TransformText("MODE_REQUEST_RESPONSE_TEXT");
    /**
     * Prefixes such as ASSIGN, REPLACE, IF and FOREACH each begin with a _FORMATTED_TYPE id and
     * are followed by row ids. The code itself does not tie ids that share a prefix to one
     * another.
     */
    public static final TransformText ASSIGN_FORMATTED_TYPE = new TransformText("ASSIGN_FORMATTED_TYPE");
    public static final TransformText ASSIGN_HTML_ROW = new TransformText("ASSIGN_HTML_ROW");
    /**
     * Separate from ASSIGN_HTML_ROW. The _ROW and _VIEW_ROW forms are distinct instances, so
     * changing one leaves the other as it is.
     */
    public static final TransformText ASSIGN_HTML_VIEW_ROW = new TransformText("ASSIGN_HTML_VIEW_ROW");
    public static final TransformText REPLACE_FORMATTED_TYPE = new TransformText("REPLACE_FORMATTED_TYPE");
    public static final TransformText REPLACE_HTML_ROW = new TransformText("REPLACE_HTML_ROW");
    /**
     * The two REPLACE node ids here and their _VIEW forms on the next lines make four independent
     * instances. The _VIEW suffix comes last in these ids, while in REPLACE_HTML_VIEW_ROW it sits
     * before ROW. A search for _VIEW_ROW alone therefore misses them.
     */
    public static final TransformText REPLACE_ENTIRE_NODE_TEXT = new TransformText("REPLACE_ENTIRE_NODE_TEXT");
    public static final TransformText REPLACE_CONTENT_ONLY_TEXT = new TransformText("REPLACE_CONTENT_ONLY_TEXT");
    public static final TransformText REPLACE_HTML_VIEW_ROW = new TransformText("REPLACE_HTML_VIEW_ROW");
    public static final TransformText REPLACE_ENTIRE_NODE_TEXT_VIEW = new TransformText("REPLACE_ENTIRE_NODE_TEXT_VIEW");
    public static final TransformText REPLACE_CONTENT_ONLY_TEXT_VIEW = new TransformText("REPLACE_CONTENT_ONLY_TEXT_VIEW");
    public static final TransformText IF_FORMATTED_TYPE = new TransformText("IF_FORMATTED_TYPE");
    public static final TransformText IF_CONDITION_TEXT = new TransformText("IF_CONDITION_TEXT");
    public static final TransformText THEN_TEXT = new TransformText("THEN_TEXT");
    public static final TransformText ELSE_IF_CONDITION_TEXT = new TransformText("ELSE_IF_CONDITION_TEXT");
    public static final TransformText ELSE_CONDITION_TEXT = new TransformText("ELSE_CONDITION_TEXT");
    /**
     * DELETE_CONDITION_MENU begins with DELETE_ but belongs to this group, not to the DELETE_
     * group further down. A prefix search for DELETE_ finds it together with that group.
     */
    public static final TransformText ADD_ELSE_IF_MENU = new TransformText("ADD_ELSE_IF_MENU");
    public static final TransformText ADD_ELSE_MENU = new TransformText("ADD_ELSE_MENU");
    public static final TransformText DELETE_CONDITION_MENU = new TransformText("DELETE_CONDITION_MENU");
    public static final TransformText FOREACH_FORMATTED_TYPE = new TransformText("FOREACH_FORMATTED_TYPE");
    /**
     * ROW1 and ROW2 are separate ids, and their digits are just part of the string. Nothing here
     * enforces an order between them, so each must be requested by its own field.
     */
    public static final TransformText FOREACH_HTML_ROW1 = new TransformText("FOREACH_HTML_ROW1");
    public static final TransformText FOREACH_HTML_ROW2 = new TransformText("FOREACH_HTML_ROW2");
    public static final TransformText FOREACH_DO_TEXT = new TransformText("FOREACH_DO_TEXT");
    public static final TransformText FOREACH_HTML_VIEW_ROW1 = new TransformText("FOREACH_HTML_VIEW_ROW1");
    public static final TransformText FOREACH_HTML_VIEW_ROW2 = new TransformText("FOREACH_HTML_VIEW_ROW2");
    /**
     * The MFLTRANSFORM rows are numbered one to three, for both the plain and the VIEW forms, as
     * separate instances.
     */
    public static final TransformText MFLTRANSFORM_FORMATTED_TYPE = new TransformText("MFLTRANSFORM_FORMATTED_TYPE");
    public static final TransformText MFLTRANSFORM_XML_TO_NONXML_TEXT = new TransformText("MFLTRANSFORM_XML_TO_NONXML_TEXT");
    public static final TransformText MFLTRANSFORM_NONXML_TO_XML_TEXT = new TransformText("MFLTRANSFORM_NONXML_TO_XML_TEXT");
    public static final TransformText MFLTRANSFORM_HTML_ROW1 = new TransformText("MFLTRANSFORM_HTML_ROW1");
    public static final TransformText MFLTRANSFORM_HTML_ROW2 = new TransformText("MFLTRANSFORM_HTML_ROW2");
    public static final TransformText MFLTRANSFORM_HTML_ROW3 = new TransformText("MFLTRANSFORM_HTML_ROW3");
    public static final TransformText MFLTRANSFORM_HTML_VIEW_ROW1 = new TransformText("MFLTRANSFORM_HTML_VIEW_ROW1");
    public static final TransformText MFLTRANSFORM_HTML_VIEW_ROW2 = new TransformText("MFLTRANSFORM_HTML_VIEW_ROW2");
    /**
     * Stands beside MFLTRANSFORM_HTML_VIEW_ROW2 as a different id. A caller picks one or the other
     * by field; nothing in this class chooses between them.
     */
    public static final TransformText MFLTRANSFORM_HTML_VIEW_EXPRESSION_ROW2 = new TransformText("MFLTRANSFORM_HTML_VIEW_EXPRESSION_ROW2");
    public static final TransformText MFLTRANSFORM_HTML_VIEW_ROW3 = new TransformText("MFLTRANSFORM_HTML_VIEW_ROW3");
    /**
     * The two MFLNAME ids differ only in the word after MFLNAME_, and each is used as spelled.
     */
    public static final TransformText MFLNAME_STATIC_VAR_TEXT = new TransformText("MFLNAME_STATIC_VAR_TEXT");
    public static final TransformText MFLNAME_DYANAMIC_VAR_TEXT = new TransformText("MFLNAME_DYANAMIC_VAR_TEXT");
    /**
     * Largest prefix group. The ids that share the TRANSPORTHEADERS_ prefix are still reached one
     * field at a time, since this class keeps no list or map of them.
     */
    public static final TransformText TRANSPORTHEADERS_FORMATTED_TYPE = new TransformText("TRANSPORTHEADERS_FORMATTED_TYPE");
    public static final TransformText TRANSPORTHEADERS_OUTBOUND_REQUEST_TEXT = new TransformText("TRANSPORTHEADERS_OUTBOUND_REQUEST_TEXT");
    public static final TransformText TRANSPORTHEADERS_INBOUND_RESPONSE_TEXT = new TransformText("TRANSPORTHEADERS_INBOUND_RESPONSE_TEXT");
    public static final TransformText TRANSPORTHEADERS_HEADERSET_ROW = new TransformText("TRANSPORTHEADERS_HEADERSET_ROW");
    public static final TransformText TRANSPORTHEADERS_COPY_ALL_TEXT = new TransformText("TRANSPORTHEADERS_COPY_ALL_TEXT");
    public static final TransformText TRANSPORTHEADERS_COPY_ALL_DESC = new TransformText("TRANSPORTHEADERS_COPY_ALL_DESC");
    /**
     * Set, delete and copy each have their own id, and the two copy-from ids follow as separate
     * instances. Adding another header value choice means adding another constant, because there
     * is no parameterized form.
     */
    public static final TransformText TRANSPORTHEADERS_HEADER_VALUE_SET_EXPR_TEXT = new TransformText("TRANSPORTHEADERS_HEADER_VALUE_SET_EXPR_TEXT");
    public static final TransformText TRANSPORTHEADERS_HEADER_VALUE_DELETE_TEXT = new TransformText("TRANSPORTHEADERS_HEADER_VALUE_DELETE_TEXT");
    public static final TransformText TRANSPORTHEADERS_HEADER_VALUE_COPY_TEXT = new TransformText("TRANSPORTHEADERS_HEADER_VALUE_COPY_TEXT");
    public static final TransformText TRANSPORTHEADERS_HEADER_VALUE_COPY_FROM_INBOUND_TEXT = new TransformText("TRANSPORTHEADERS_HEADER_VALUE_COPY_FROM_INBOUND_TEXT");
    public static final TransformText TRANSPORTHEADERS_HEADER_VALUE_COPY_FROM_OUTBOUND_TEXT = new TransformText("TRANSPORTHEADERS_HEADER_VALUE_COPY_FROM_OUTBOUND_TEXT");

    /**
     * Blank lines set this one apart, but it is built and used the same way as its neighbours.
     */
    public static final TransformText TRANSPORTHEADERS_HEADER_VALUE_EXPR_TEXT = new TransformText("TRANSPORTHEADERS_HEADER_VALUE_EXPR_TEXT");

    public static final TransformText TRANSPORTHEADERS_ADD_HEADER_TEXT = new TransformText("TRANSPORTHEADERS_ADD_HEADER_TEXT");
    public static final TransformText TRANSPORTHEADERS_OTHER_HEADER_TOOLTIP = new TransformText("TRANSPORTHEADERS_OTHER_HEADER_TOOLTIP");
    public static final TransformText TRANSPORTHEADERS_TRANSPORT_HEADERS_TEXT = new TransformText("TRANSPORTHEADERS_TRANSPORT_HEADERS_TEXT");
    /**
     * TRANSPORTHEADERS_DELETE_HEADER_TOOLTIP also contains DELETE_, so a plain text search for
     * DELETE_ matches it as well as the DELETE_ group.
     */
    public static final TransformText TRANSPORTHEADERS_DELETE_HEADER_TOOLTIP = new TransformText("TRANSPORTHEADERS_DELETE_HEADER_TOOLTIP");
    public static final TransformText TRANSPORTHEADERS_HEADERSET_VIEW_ROW = new TransformText("TRANSPORTHEADERS_HEADERSET_VIEW_ROW");
    public static final TransformText TRANSPORTHEADERS_NO_HEADER_TEXT = new TransformText("TRANSPORTHEADERS_NO_HEADER_TEXT");
    /**
     * ROUTINGOPTIONS ids start here. The INTERVAL ids contain the letters VAL_ inside INTERVAL_,
     * so a plain text search for VAL_ also matches them along with the validation ids further
     * down.
     */
    public static final TransformText ROUTINGOPTIONS_FORMATTED_TYPE = new TransformText("ROUTINGOPTIONS_FORMATTED_TYPE");
    public static final TransformText ROUTINGOPTIONS_HTML_ROW = new TransformText("ROUTINGOPTIONS_HTML_ROW");
    public static final TransformText ROUTINGOPTIONS_URI_TEXT = new TransformText("ROUTINGOPTIONS_URI_TEXT");
    public static final TransformText ROUTINGOPTIONS_URI_TOOLTIPS = new TransformText("ROUTINGOPTIONS_URI_TOOLTIPS");
    public static final TransformText ROUTINGOPTIONS_QOS_TEXT = new TransformText("ROUTINGOPTIONS_QOS_TEXT");
    public static final TransformText ROUTINGOPTIONS_QOS_TOOLTIPS = new TransformText("ROUTINGOPTIONS_QOS_TOOLTIPS");
    public static final TransformText ROUTINGOPTIONS_QOS_SELECT_TOOLTIPS = new TransformText("ROUTINGOPTIONS_QOS_SELECT_TOOLTIPS");
    public static final TransformText ROUTINGOPTIONS_MODE_TEXT = new TransformText("ROUTINGOPTIONS_MODE_TEXT");
    public static final TransformText ROUTINGOPTIONS_MODE_TOOLTIPS = new TransformText("ROUTINGOPTIONS_MODE_TOOLTIPS");
    public static final TransformText ROUTINGOPTIONS_MODE_SELECT_TOOLTIPS = new TransformText("ROUTINGOPTIONS_MODE_SELECT_TOOLTIPS");
    public static final TransformText ROUTINGOPTIONS_INTERVAL_TEXT = new TransformText("ROUTINGOPTIONS_INTERVAL_TEXT");
    public static final TransformText ROUTINGOPTIONS_INTERVAL_TOOLTIPS = new TransformText("ROUTINGOPTIONS_INTERVAL_TOOLTIPS");
    /**
     * ROUTINGOPTIONS_INTERVAL_TOOLTIPS and ROUTINGOPTIONS_INTERVAL_TEXT_TOOLTIPS are distinct ids,
     * as are the matching COUNT pair below. Each of the four must be named on its own.
     */
    public static final TransformText ROUTINGOPTIONS_INTERVAL_TEXT_TOOLTIPS = new TransformText("ROUTINGOPTIONS_INTERVAL_TEXT_TOOLTIPS");
    public static final TransformText ROUTINGOPTIONS_INTERVAL_UNIT_TEXT = new TransformText("ROUTINGOPTIONS_INTERVAL_UNIT_TEXT");
    public static final TransformText ROUTINGOPTIONS_COUNT_TEXT = new TransformText("ROUTINGOPTIONS_COUNT_TEXT");
    public static final TransformText ROUTINGOPTIONS_COUNT_TOOLTIPS = new TransformText("ROUTINGOPTIONS_COUNT_TOOLTIPS");
    public static final TransformText ROUTINGOPTIONS_COUNT_TEXT_TOOLTIPS = new TransformText("ROUTINGOPTIONS_COUNT_TEXT_TOOLTIPS");
    /**
     * A ROUTINGOPTIONS-prefixed id that stands apart from the later VAL_ group. A search limited
     * to the VAL_ prefix does not find it.
     */
    public static final TransformText ROUTINGOPTIONS_INVALID_INTEGER_MSG = new TransformText("ROUTINGOPTIONS_INVALID_INTEGER_MSG");
    public static final TransformText ROUTINGOPTIONS_NODATA_TEXT = new TransformText("ROUTINGOPTIONS_NODATA_TEXT");
    public static final TransformText ROUTINGOPTIONS_PRIORITY_TEXT = new TransformText("ROUTINGOPTIONS_PRIORITY_TEXT");
    public static final TransformText ROUTINGOPTIONS_PRIORITY_TOOLTIPS = new TransformText("ROUTINGOPTIONS_PRIORITY_TOOLTIPS");
    /**
     * INSERT ids cover a type, four position ids, the two row forms and a where label. The
     * positions are separate instances, not values of one object.
     */
    public static final TransformText INSERT_FORMATTED_TYPE = new TransformText("INSERT_FORMATTED_TYPE");
    public static final TransformText INSERT_BEFORE_TEXT = new TransformText("INSERT_BEFORE_TEXT");
    public static final TransformText INSERT_AFTER_TEXT = new TransformText("INSERT_AFTER_TEXT");
    public static final TransformText INSERT_FIRST_CHILD_TEXT = new TransformText("INSERT_FIRST_CHILD_TEXT");
    public static final TransformText INSERT_LAST_CHILD_TEXT = new TransformText("INSERT_LAST_CHILD_TEXT");
    public static final TransformText INSERT_HTML_ROW = new TransformText("INSERT_HTML_ROW");
    public static final TransformText INSERT_HTML_VIEW_ROW = new TransformText("INSERT_HTML_VIEW_ROW");
    public static final TransformText INSERT_WHERE_TEXT = new TransformText("INSERT_WHERE_TEXT");
    /**
     * DELETE ids for the var and xpath forms come in pairs with their VIEW rows, and each is
     * reached by its own field.
     */
    public static final TransformText DELETE_FORMATTED_TYPE = new TransformText("DELETE_FORMATTED_TYPE");
    public static final TransformText DELETE_VAR_TEXT = new TransformText("DELETE_VAR_TEXT");
    public static final TransformText DELETE_XPATH_ROW = new TransformText("DELETE_XPATH_ROW");
    public static final TransformText DELETE_XPATH_VIEW_ROW = new TransformText("DELETE_XPATH_VIEW_ROW");
    public static final TransformText DELETE_VAR_VIEW_ROW = new TransformText("DELETE_VAR_VIEW_ROW");
    /**
     * RENAME ids spell TOOLTIPS two ways across this file. RENAME_LOCALNAME_TOOTIPS and
     * RENAME_NAMESPACE_TOOTIPS must be referenced exactly as written.
     */
    public static final TransformText RENAME_FORMATTED_TYPE = new TransformText("RENAME_FORMATTED_TYPE");
    public static final TransformText RENAME_HTML_ROW = new TransformText("RENAME_HTML_ROW");
    public static final TransformText RENAME_LOCALNAME_TEXT = new TransformText("RENAME_LOCALNAME_TEXT");
    public static final TransformText RENAME_NAMESPACE_TEXT = new TransformText("RENAME_NAMESPACE_TEXT");
    public static final TransformText RENAME_LOCALNAME_TOOTIPS = new TransformText("RENAME_LOCALNAME_TOOTIPS");
    public static final TransformText RENAME_NAMESPACE_TOOTIPS = new TransformText("RENAME_NAMESPACE_TOOTIPS");
    public static final TransformText RENAME_HTML_VIEW_ROW = new TransformText("RENAME_HTML_VIEW_ROW");
    /**
     * Besides the combined localname and namespace view row, each part has its own view row. Three
     * ids cover the combinations, and nothing here picks among them.
     */
    public static final TransformText RENAME_LOCALNAME_NAMESPACE_VIEW_ROW = new TransformText("RENAME_LOCALNAME_NAMESPACE_VIEW_ROW");
    public static final TransformText RENAME_LOCALNAME_VIEW_ROW = new TransformText("RENAME_LOCALNAME_VIEW_ROW");
    public static final TransformText RENAME_NAMESPACE_VIEW_ROW = new TransformText("RENAME_NAMESPACE_VIEW_ROW");
    /**
     * REPLY ids hold a type, success and failure texts and one view row. This group has no edit
     * row id.
     */
    public static final TransformText REPLY_FORMATTED_TYPE = new TransformText("REPLY_FORMATTED_TYPE");
    public static final TransformText REPLY_WITH_SUCCESS_TEXT = new TransformText("REPLY_WITH_SUCCESS_TEXT");
    public static final TransformText REPLY_WITH_FAILURE_TEXT = new TransformText("REPLY_WITH_FAILURE_TEXT");
    public static final TransformText REPLY_HTML_VIEW_ROW = new TransformText("REPLY_HTML_VIEW_ROW");
    /**
     * The ERROR ids include two tooltip ids whose names repeat the word ERROR after the prefix.
     * They are used as spelled.
     */
    public static final TransformText ERROR_FORMATTED_TYPE = new TransformText("ERROR_FORMATTED_TYPE");
    public static final TransformText ERROR_HTML_ROW = new TransformText("ERROR_HTML_ROW");
    public static final TransformText ERROR_WITH_MESSAGE_TEXT = new TransformText("ERROR_WITH_MESSAGE_TEXT");
    public static final TransformText ERROR_ERROR_CODE_TOOLTIP = new TransformText("ERROR_ERROR_CODE_TOOLTIP");
    public static final TransformText ERROR_ERROR_MESSAGE_TOOLTIP = new TransformText("ERROR_ERROR_MESSAGE_TOOLTIP");
    public static final TransformText ERROR_HTML_VIEW_ROW = new TransformText("ERROR_HTML_VIEW_ROW");
    /**
     * RESUME and SKIP each have only a _FORMATTED_TYPE id in this class.
     */
    public static final TransformText RESUME_FORMATTED_TYPE = new TransformText("RESUME_FORMATTED_TYPE");
    public static final TransformText SKIP_FORMATTED_TYPE = new TransformText("SKIP_FORMATTED_TYPE");

    /**
     * CALLOUT ids start here. JAVA_CALLOUT_ ids and VAL_XQUERY_VALIDATION_FAILED_IN_JAVA_CALLOUT
     * also contain CALLOUT_, so a plain text search for CALLOUT_ matches those too.
     */
    public static final TransformText CALLOUT_FORMATTED_TYPE = new TransformText("CALLOUT_FORMATTED_TYPE");
    public static final TransformText CALLOUT_SERVICE_DEFALUT = new TransformText("CALLOUT_SERVICE_DEFALUT");
    public static final TransformText CALLOUT_SERVICE_PRESENT = new TransformText("CALLOUT_SERVICE_PRESENT");
    public static final TransformText CALLOUT_SERVICE_OP_PRESENT = new TransformText("CALLOUT_SERVICE_OP_PRESENT");
    public static final TransformText CALLOUT_REQUEST_DOCUMENT_VAR = new TransformText("CALLOUT_REQUEST_DOCUMENT_VAR");
    public static final TransformText CALLOUT_RESPONSE_DOCUMENT_VAR = new TransformText("CALLOUT_RESPONSE_DOCUMENT_VAR");
    public static final TransformText CALLOUT_REQUEST_PARAMETERS = new TransformText("CALLOUT_REQUEST_PARAMETERS");
    public static final TransformText CALLOUT_RESPONSE_PARAMETERS = new TransformText("CALLOUT_RESPONSE_PARAMETERS");
    /**
     * These ids put _VIEW at the end instead of _VIEW_ROW, so searches for view ids must allow for
     * both patterns.
     */
    public static final TransformText CALLOUT_SERVICE_PRESENT_VIEW = new TransformText("CALLOUT_SERVICE_PRESENT_VIEW");
    public static final TransformText CALLOUT_SERVICE_OP_PRESENT_VIEW = new TransformText("CALLOUT_SERVICE_OP_PRESENT_VIEW");
    public static final TransformText CALLOUT_REQUEST_SOAP_HEADER_VAR = new TransformText("CALLOUT_REQUEST_SOAP_HEADER_VAR");
    public static final TransformText CALLOUT_RESPONSE_SOAP_HEADER_VAR = new TransformText("CALLOUT_RESPONSE_SOAP_HEADER_VAR");
    public static final TransformText CALLOUT_REQUEST_SOAP_BODY = new TransformText("CALLOUT_REQUEST_SOAP_BODY");
    public static final TransformText CALLOUT_RESPONSE_SOAP_BODY = new TransformText("CALLOUT_RESPONSE_SOAP_BODY");
    public static final TransformText CALLOUT_ADD_TRANS_HEADERS = new TransformText("CALLOUT_ADD_TRANS_HEADERS");
    public static final TransformText CALLOUT_NAME = new TransformText("CALLOUT_NAME");
    public static final TransformText CALLOUT_OTHER = new TransformText("CALLOUT_OTHER");
    public static final TransformText CALLOUT_ACTION = new TransformText("CALLOUT_ACTION");
    public static final TransformText CALLOUT_TRANS_HEADER_VARIABLE = new TransformText("CALLOUT_TRANS_HEADER_VARIABLE");
    public static final TransformText CALLOUT_ADD_HEADER = new TransformText("CALLOUT_ADD_HEADER");
    /**
     * Used exactly as spelled. It is a different id from TRANSPORTHEADERS_TRANSPORT_HEADERS_TEXT,
     * and the two are not interchangeable.
     */
    public static final TransformText CALLOUT_TRNASPORT_HEADERS = new TransformText("CALLOUT_TRNASPORT_HEADERS");
    public static final TransformText CALLOUT_QOS_TEXT = new TransformText("CALLOUT_QOS_TEXT");

    public static final TransformText CALLOUT_QOS_DESC = new TransformText("CALLOUT_QOS_DESC");
    /**
     * The three CALLOUT_CONFIG label ids follow the blank line and are built like every other
     * constant.
     */
    public static final TransformText CALLOUT_CONFIG_BODY_LABEL = new TransformText("CALLOUT_CONFIG_BODY_LABEL");
    public static final TransformText CALLOUT_CONFIG_PAYLOAD_DOC_LABEL = new TransformText("CALLOUT_CONFIG_PAYLOAD_DOC_LABEL");
    public static final TransformText CALLOUT_CONFIG_PAYLOAD_PARAMS_LABEL = new TransformText("CALLOUT_CONFIG_PAYLOAD_PARAMS_LABEL");
    /**
     * VALIDATE ids start here. VALIDATE_ does not contain VAL_, because the letter after VAL is I,
     * so a VAL_ prefix search skips this group.
     */
    public static final TransformText VALIDATE_FORMATTED_TYPE = new TransformText("VALIDATE_FORMATTED_TYPE");
    public static final TransformText VALIDATE_XPATH_VAR_RESOURCE_ROW = new TransformText("VALIDATE_XPATH_VAR_RESOURCE_ROW");
    public static final TransformText VALIDATE_RESULT_VAR_TEXT = new TransformText("VALIDATE_RESULT_VAR_TEXT");
    public static final TransformText VALIDATE_EXCEPTION_TEXT = new TransformText("VALIDATE_EXCEPTION_TEXT");
    public static final TransformText VALIDATE_VAR_NAME_TOOLTIP = new TransformText("VALIDATE_VAR_NAME_TOOLTIP");
    public static final TransformText VALIDATE_RESULT_VAR_NAME_TOOLTIP = new TransformText("VALIDATE_RESULT_VAR_NAME_TOOLTIP");
    public static final TransformText VALIDATE_RESOURCE_POPUP_TOOLTIP = new TransformText("VALIDATE_RESOURCE_POPUP_TOOLTIP");
    public static final TransformText VALIDATE_RESOURCE_WSDL_POPUP_TOOLTIP = new TransformText("VALIDATE_RESOURCE_WSDL_POPUP_TOOLTIP");
    public static final TransformText VALIDATE_RESOURCE_WSDL_VIEW_TOOLTIP = new TransformText("VALIDATE_RESOURCE_WSDL_VIEW_TOOLTIP");
    public static final TransformText VALIDATE_RESOURCE_SCHEMA_POPUP_TOOLTIP = new TransformText("VALIDATE_RESOURCE_SCHEMA_POPUP_TOOLTIP");
    public static final TransformText VALIDATE_RESOURCE_SCHEMA_VIEW_TOOLTIP = new TransformText("VALIDATE_RESOURCE_SCHEMA_VIEW_TOOLTIP");
    /**
     * Used exactly as spelled. It and VALIDATE_RESOURCE_TYPE_FORMAT are separate instances.
     */
    public static final TransformText VALIDATE_RESOURCE_ELEMNT_FORMAT = new TransformText("VALIDATE_RESOURCE_ELEMNT_FORMAT");
    public static final TransformText VALIDATE_RESOURCE_TYPE_FORMAT = new TransformText("VALIDATE_RESOURCE_TYPE_FORMAT");
    public static final TransformText VALIDATE_XPATH_VAR_RESOURCE_ROW_VIEW = new TransformText("VALIDATE_XPATH_VAR_RESOURCE_ROW_VIEW");
    public static final TransformText VALIDATE_RESULT_VAR_TEXT_VIEW = new TransformText("VALIDATE_RESULT_VAR_TEXT_VIEW");
    public static final TransformText VALIDATE_EXCEPTION_TEXT_VIEW = new TransformText("VALIDATE_EXCEPTION_TEXT_VIEW");
    /**
     * JAVA_CALLOUT ids pair several entries with a _VIEW form, such as ARCHIVE, SVC_ACCT and
     * RETURN_PARAM_AS_REF. Each form is its own field.
     */
    public static final TransformText JAVA_CALLOUT_FORMATTED_TYPE = new TransformText("JAVA_CALLOUT_FORMATTED_TYPE");
    public static final TransformText JAVA_CALLOUT_ARCHIVE = new TransformText("JAVA_CALLOUT_ARCHIVE");
    public static final TransformText JAVA_CALLOUT_SVC_ACCT = new TransformText("JAVA_CALLOUT_SVC_ACCT");
    public static final TransformText JAVA_CALLOUT_PARAMETERS_TEXT = new TransformText("JAVA_CALLOUT_PARAMETERS_TEXT");
    public static final TransformText JAVA_CALLOUT_RESULT_TEXT = new TransformText("JAVA_CALLOUT_RESULT_TEXT");
    public static final TransformText JAVA_CALLOUT_ARCHIVE_VIEW = new TransformText("JAVA_CALLOUT_ARCHIVE_VIEW");
    public static final TransformText JAVA_CALLOUT_SVC_ACCT_VIEW = new TransformText("JAVA_CALLOUT_SVC_ACCT_VIEW");
    public static final TransformText JAVA_CALLOUT_RETURN_PARAM_AS_REF = new TransformText("JAVA_CALLOUT_RETURN_PARAM_AS_REF");
    public static final TransformText JAVA_CALLOUT_RETURN_PARAM_AS_REF_VIEW = new TransformText("JAVA_CALLOUT_RETURN_PARAM_AS_REF_VIEW");

    /**
     * From here on the ids start with VAL_, EX_ or DIAG_. They are the same type as every label
     * above, so this class draws no line between error text and other text.
     */
    public static final TransformText VAL_PARSE_CONFIG_EXCEPTION = new TransformText("VAL_PARSE_CONFIG_EXCEPTION");
    public static final TransformText VAL_NO_XQUERY = new TransformText("VAL_NO_XQUERY");
    public static final TransformText VAL_XQUERY_VALIDATION_FAILED = new TransformText("VAL_XQUERY_VALIDATION_FAILED");
    public static final TransformText VAL_XQUERY_VALIDATION_FAILED_IN_JAVA_CALLOUT = new TransformText("VAL_XQUERY_VALIDATION_FAILED_IN_JAVA_CALLOUT");
    public static final TransformText VAL_XPATH_VALIDATION_FAILED = new TransformText("VAL_XPATH_VALIDATION_FAILED");
    public static final TransformText VAL_VAR_VALIDATION_FAILED = new TransformText("VAL_VAR_VALIDATION_FAILED");
    public static final TransformText VAL_NO_SERVICE = new TransformText("VAL_NO_SERVICE");
    public static final TransformText VAL_OPERATION_NOT_FOUND = new TransformText("VAL_OPERATION_NOT_FOUND");
    public static final TransformText VAL_SERVICE_NOT_FOUND = new TransformText("VAL_SERVICE_NOT_FOUND");
    public static final TransformText VAL_CANNOT_ACCESS_WSDL = new TransformText("VAL_CANNOT_ACCESS_WSDL");
    public static final TransformText VAL_NO_CASES = new TransformText("VAL_NO_CASES");
    public static final TransformText VAL_NO_ERROR_CODE = new TransformText("VAL_NO_ERROR_CODE");
    public static final TransformText VAL_XQUERY_COND_FAILED = new TransformText("VAL_XQUERY_COND_FAILED");
    public static final TransformText VAL_NEED_XQUERY = new TransformText("VAL_NEED_XQUERY");
    public static final TransformText VAL_NEED_WHERE = new TransformText("VAL_NEED_WHERE");
    public static final TransformText VAL_NO_SCHEMA = new TransformText("VAL_NO_SCHEMA");
    public static final TransformText VAL_NO_TYPE = new TransformText("VAL_NO_TYPE");
    public static final TransformText VAL_SCHEMA_NOT_FOUND = new TransformText("VAL_SCHEMA_NOT_FOUND");
    public static final TransformText VAL_TYPE_NOT_FOUND = new TransformText("VAL_TYPE_NOT_FOUND");
    public static final TransformText VAL_NO_REQUEST = new TransformText("VAL_NO_REQUEST");
    public static final TransformText VAL_NO_WSDL_BINDING = new TransformText("VAL_NO_WSDL_BINDING");
    public static final TransformText VAL_NO_WSDL_OPERATION = new TransformText("VAL_NO_WSDL_OPERATION");
    public static final TransformText VAL_WSDL_VALIDATION_FAILED = new TransformText("VAL_WSDL_VALIDATION_FAILED");
    public static final TransformText VAL_MESSAGE_NOT_BODY = new TransformText("VAL_MESSAGE_NOT_BODY");
    public static final TransformText VAL_NO_REQUEST_BODY = new TransformText("VAL_NO_REQUEST_BODY");
    public static final TransformText VAL_NO_RESPONSE = new TransformText("VAL_NO_RESPONSE");
    public static final TransformText VAL_RESPONSE_VALIDATION_FAILED = new TransformText("VAL_RESPONSE_VALIDATION_FAILED");
    public static final TransformText VAL_MESSAGE_NOT_PAYLOAD = new TransformText("VAL_MESSAGE_NOT_PAYLOAD");
    public static final TransformText VAL_NO_MESSAGE_PAYLOAD = new TransformText("VAL_NO_MESSAGE_PAYLOAD");
    public static final TransformText VAL_PAYLOAD_VALIDATION_FAILED = new TransformText("VAL_PAYLOAD_VALIDATION_FAILED");
    public static final TransformText VAL_MESSAGE_NOT_PARAMS = new TransformText("VAL_MESSAGE_NOT_PARAMS");
    public static final TransformText VAL_NO_REQUEST_PARAMETER_VAR = new TransformText("VAL_NO_REQUEST_PARAMETER_VAR");
    public static final TransformText VAL_NO_RESPONSE_PARAMETERS = new TransformText("VAL_NO_RESPONSE_PARAMETERS");
    public static final TransformText VAL_NO_RESPONSE_PARAMETER_VAR = new TransformText("VAL_NO_RESPONSE_PARAMETER_VAR");
    public static final TransformText VAL_ONE_WAY = new TransformText("VAL_ONE_WAY");
    public static final TransformText VAL_WSDL_MISMATCH = new TransformText("VAL_WSDL_MISMATCH");
    public static final TransformText VAL_ACTION_TAG = new TransformText("VAL_ACTION_TAG");
    public static final TransformText VAL_OUTBOUND_REQUEST_INVALID = new TransformText("VAL_OUTBOUND_REQUEST_INVALID");
    /**
     * The header validation ids cover empty, duplicate, illegal, invalid and unknown cases as
     * separate instances. Nothing here performs those checks; these are only the ids.
     */
    public static final TransformText VAL_HEADER_NAME_EMPTY = new TransformText("VAL_HEADER_NAME_EMPTY");
    public static final TransformText VAL_HEADER_NAME_DUPLICATE = new TransformText("VAL_HEADER_NAME_DUPLICATE");
    public static final TransformText VAL_HEADER_EXPRESSION_ILLEGAL = new TransformText("VAL_HEADER_EXPRESSION_ILLEGAL");
    public static final TransformText VAL_HEADER_EXPRESSION_INVALID = new TransformText("VAL_HEADER_EXPRESSION_INVALID");
    public static final TransformText VAL_HEADER_ACTION_EMPTY = new TransformText("VAL_HEADER_ACTION_EMPTY");
    public static final TransformText VAL_HEADER_ACTION_UNKNOWN = new TransformText("VAL_HEADER_ACTION_UNKNOWN");

    /**
     * Archive, class and method ids each come in a NOT_SPECIFIED and NOT_FOUND pair, followed by
     * ids for argument count, types, modifiers and return handling.
     */
    public static final TransformText VAL_ARCHIVE_RESOURCE_NOT_SPECIFIED = new TransformText("VAL_ARCHIVE_RESOURCE_NOT_SPECIFIED");
    public static final TransformText VAL_ARCHIVE_RESOURCE_NOT_FOUND = new TransformText("VAL_ARCHIVE_RESOURCE_NOT_FOUND");
    public static final TransformText VAL_CLASS_NOT_SPECIFIED = new TransformText("VAL_CLASS_NOT_SPECIFIED");
    public static final TransformText VAL_CLASS_NOT_FOUND = new TransformText("VAL_CLASS_NOT_FOUND");
    public static final TransformText VAL_METHOD_NOT_SPECIFIED = new TransformText("VAL_METHOD_NOT_SPECIFIED");
    public static final TransformText VAL_METHOD_NOT_FOUND = new TransformText("VAL_METHOD_NOT_FOUND");
    public static final TransformText VAL_INCOMPATIBLE_NUM_ARGS = new TransformText("VAL_INCOMPATIBLE_NUM_ARGS");
    public static final TransformText VAL_UNSUPPORTED_INPUT_TYPE = new TransformText("VAL_UNSUPPORTED_INPUT_TYPE");
    public static final TransformText VAL_UNSUPPORTED_OUTPUT_TYPE = new TransformText("VAL_UNSUPPORTED_OUTPUT_TYPE");
    public static final TransformText VAL_NON_STATIC_METHOD = new TransformText("VAL_NON_STATIC_METHOD");
    public static final TransformText VAL_NON_PUBLIC_METHOD = new TransformText("VAL_NON_PUBLIC_METHOD");
    public static final TransformText VAL_NO_RETURN_VALUE = new TransformText("VAL_NO_RETURN_VALUE");
    public static final TransformText VAL_NO_RETURN_VARIABLE = new TransformText("VAL_NO_RETURN_VARIABLE");

    /**
     * Validation ids for the routing option fields. They sit apart from the ROUTINGOPTIONS_ ids
     * above and share no object with them.
     */
    public static final TransformText VAL_URI_EXPRESSION_INVALID = new TransformText("VAL_URI_EXPRESSION_INVALID");
    public static final TransformText VAL_MODE_INVALID = new TransformText("VAL_MODE_INVALID");
    public static final TransformText VAL_QOS_INVALID = new TransformText("VAL_QOS_INVALID");
    public static final TransformText VAL_RETRY_COUNT_INVALID = new TransformText("VAL_RETRY_COUNT_INVALID");
    public static final TransformText VAL_PRIORITY_INVALID = new TransformText("VAL_PRIORITY_INVALID");
    public static final TransformText VAL_RETRY_INTERVAL_INVALID = new TransformText("VAL_RETRY_INTERVAL_INVALID");
    public static final TransformText VAL_INVALID_SERVICE_ACCOUNT = new TransformText("VAL_INVALID_SERVICE_ACCOUNT");
    public static final TransformText VAL_SERVICE_ACCOUNT_NOT_FOUND = new TransformText("VAL_SERVICE_ACCOUNT_NOT_FOUND");

    /**
     * The two MFL resource ids spell MFL differently around the underscore, so each must be
     * referenced exactly as written.
     */
    public static final TransformText VAL_MFLRESOURCE_NAME_VALIDATION_FAILED = new TransformText("VAL_MFLRESOURCE_NAME_VALIDATION_FAILED");
    public static final TransformText VAL_MFL_RESOURCE_NOT_FOUND = new TransformText("VAL_MFL_RESOURCE_NOT_FOUND");
    public static final TransformText VAL_VARIABLE_REQUIRED = new TransformText("VAL_VARIABLE_REQUIRED");
    public static final TransformText VAL_CANNOT_DELETE_SYSVAR = new TransformText("VAL_CANNOT_DELETE_SYSVAR");
    /**
     * These two ids mention LARGE and are separate instances, so changing one leaves the other
     * unchanged.
     */
    public static final TransformText VAL_INPLACE_UPDATE_ILLEGAL_FOR_LARGE = new TransformText("VAL_INPLACE_UPDATE_ILLEGAL_FOR_LARGE");
    public static final TransformText VAL_ILLEGAL_OPERATION_FOR_LARGE = new TransformText("VAL_ILLEGAL_OPERATION_FOR_LARGE");
    public static final TransformText VAL_LOCALNAME_NAMESPACE_NULL = new TransformText("VAL_LOCALNAME_NAMESPACE_NULL");
    public static final TransformText VAL_LOCALNAME_INVALID = new TransformText("VAL_LOCALNAME_INVALID");
    public static final TransformText VAL_NAMESPACE_INVALID = new TransformText("VAL_NAMESPACE_INVALID");

    /**
     * EX_ ids form their own prefix group, and this class handles them exactly as it handles the
     * VAL_ ids.
     */
    public static final TransformText EX_IFTHENELSE_INVALID = new TransformText("EX_IFTHENELSE_INVALID");
    public static final TransformText EX_CALLOUT_PORT_INVALID = new TransformText("EX_CALLOUT_PORT_INVALID");
    public static final TransformText EX_CALLOUT_OP_NOT_FOUND = new TransformText("EX_CALLOUT_OP_NOT_FOUND");
    public static final TransformText EX_CALLOUT_BINDING_NOT_FOUND = new TransformText("EX_CALLOUT_BINDING_NOT_FOUND");
    public static final TransformText EX_CALLOUT_EXPECT_VAR_NAME = new TransformText("EX_CALLOUT_EXPECT_VAR_NAME");
    public static final TransformText EX_JAVA_CALLOUT_FAILED = new TransformText("EX_JAVA_CALLOUT_FAILED");

    /**
     * The DIAG_ ids are plain instances like the rest. Nothing here combines DIAG_AND with the
     * other DIAG_ ids; any joining happens in the caller.
     */
    public static final TransformText DIAG_INCOMPATIBLE_TYPES = new TransformText("DIAG_INCOMPATIBLE_TYPES");
    public static final TransformText DIAG_INCOMPATIBLE_ELEMENTS = new TransformText("DIAG_INCOMPATIBLE_ELEMENTS");
    public static final TransformText DIAG_AND = new TransformText("DIAG_AND");
    public static final TransformText DIAG_NO_NODES = new TransformText("DIAG_NO_NODES");

    /**
     * The last two ids, like every constant in this class, are created during class initialization
     * and cannot be reassigned afterwards. If building any constant threw, the class would fail to
     * initialize, and later uses would fail as well.
     */
    public static final TransformText REQUEST_ACTIONS = new TransformText("REQUEST_ACTIONS");
    public static final TransformText RESPONSE_ACTIONS = new TransformText("RESPONSE_ACTIONS");
}
