/*
 * Collects the constants the transform stage's console code shares: resource paths, image
 * locations, request parameter names, command strings, action labels and value/label pairs for
 * choice lists. ActionUtils implements this interface, so it uses these names unqualified. Its
 * getHtmlProperty loads the file named by HTML_FILE once and caches it, and getSummaryActions
 * reads the template keyed by HTML_WSCALLOUT_ACTIONS_TABLE and fills its CONTEXT placeholder with
 * PROP_CONTEXT. Because this interface extends stages.common.ActionConstants, an implementer sees
 * both sets of constants.
 */
package stages.transform;

import com.bea.alsb.console.common.support.ObjectPair;
import com.bea.alsb.console.common.support.Pair;
import com.bea.wli.sb.stages.transform.config.HeaderSetType;
import com.bea.wli.sb.stages.transform.config.InsertDocument;
import com.bea.wli.sb.stages.transform.config.MflTransformDocument;
import com.bea.wli.sb.stages.transform.config.ModeType;
import com.bea.wli.sb.stages.transform.config.QoSType;
import com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument;

import javax.xml.namespace.QName;

/**
 * <code>ActionConstants</code> contains various constants that are needed for
 * the web console.
 */
public interface  ActionConstants  extends stages.common.ActionConstants {


		/**
	 *  HTML properties filename:
	 */
	public static final String HTML_FILE =
		"/stages/transform/html.properties";

    /**
     * Key into the html.properties file named by HTML_FILE; getSummaryActions reads this template
     * and fills its CONTEXT, REQUEST_ACTIONS, RESPONSE_ACTIONS and action-text placeholders before
     * returning it.
     */
    public static final String HTML_WSCALLOUT_ACTIONS_TABLE =
        "stages.actions.action.wscallout.actions.table";

	/**
	 *  The context for images and style
	 */
	public static final String PROP_CONTEXT = "/xbustransform";

	/**
	 *  Location of the shim.gif icon:
	 */
	public static final String PROP_SHIM_ICON =
		PROP_CONTEXT + "/images/shim.gif";


	/**
	 *  Location of the toggle image:
	 */

	public static final String PROP_TOGGLE_ICON = PROP_CONTEXT + "/images/contract_tiny.gif";

	/**
	 * Built by prefixing PROP_CONTEXT, like the other image paths, so it resolves to
	 * "/xbustransform/images/config_bullet.gif"; changing PROP_CONTEXT moves every image together.
	 */
	public static final String PROP_CONFIG_IMG = PROP_CONTEXT + "/images/config_bullet.gif";

	/**
	 * Resolves to "/xbustransform/images/trash.gif"; ATTR_TRASH_IMG further down is a separate
	 * string, the template attribute name, not this path.
	 */
	public static final String PROP_TRASH_IMG = PROP_CONTEXT + "/images/trash.gif";

	/**
	 * Each pair couples a config enum value with its display text, value first and label second,
	 * the same order getOperationOptionsHtml uses when it builds pairs for getSelectOptionsHtml.
	 */
	public static final Pair[] QOS_OPS  = new Pair[] {
		new ObjectPair(QoSType.BEST_EFFORT, TransformText.QOS_BEST_EFFORT_TEXT),
		new ObjectPair(QoSType.EXACTLY_ONCE, TransformText.QOS_EXACTLY_ONCE_TEXT)
	};

	/**
	 * Mode choices, request only or request-response, held in the same value-then-label form as
	 * QOS_OPS.
	 */
	public static final Pair[] MODE_OPS  = new Pair[] {
		new ObjectPair(ModeType.REQUEST, TransformText.MODE_REQUEST_TEXT),
		new ObjectPair(ModeType.REQUEST_RESPONSE, TransformText.MODE_REQUEST_RESPONSE_TEXT)
	};

	/* Action Attributes */

	public static final String ATTR_XML_CFG = "trfXmlCfg";
	/**
	 * The config attribute names use a lower-case "trf" prefix while the remaining attribute names
	 * are upper-case words, so callers must use these constants rather than retyped strings.
	 */
	public static final String ATTR_XML_SUB_CFG = "trfXmlSubCfg";
	public static final String ATTR_STR_CFG = "trfStrCfg";
	public static final String ATTR_COMMAND = "COMMAND";
	public static final String ATTR_TRASH_IMG = "TRASH_IMG";
	public static final String ATTR_VAR_NAME_NAME = "VAR_NAME_NAME";
	public static final String ATTR_VAR_NAME_VALUE = "VAR_NAME_VALUE";
	public static final String ATTR_VAR_NAME_TOOLTIPS = "VAR_NAME_TOOLTIPS";
	public static final String ATTR_IF = "IF";
	public static final String ATTR_CONDITION_EXPRESSION = "CONDITION_EXPRESSION";
	public static final String ATTR_COMMENT_OR_EXPRESSION = "COMMENT_OR_EXPRESSION";

	/* Commands passed as request parameters */

	public static final String CMD_SUBMIT_EXPR_ASSIGN = "submitExprAssign";
	/**
	 * Command strings are the values a request carries to say what to do; the Xpath and Expr
	 * variants of rename, replace and insert are separate commands with distinct values.
	 */
	public static final String CMD_SUBMIT_XPATH_RENAME = "submitXpathRename";
	public static final String CMD_SUBMIT_XPATH_REPLACE = "submitXpathReplace";
	public static final String CMD_SUBMIT_EXPR_REPLACE = "submitExprReplace";
	public static final String CMD_SUBMIT_XPATH_INSERT = "submitXpathInsert";
	public static final String CMD_SUBMIT_EXPR_INSERT = "submitExprInsert";
	public static final String CMD_SUBMIT_XPATH_DELETE = "submitXpathDelete";
	public static final String CMD_SUBMIT_XPATH_VALIDATE = "submitXpathValidate";
	/**
	 * Transport header add and delete commands; the CMD_SUBMIT_TRANSPORTHEADERS_* pair further
	 * down uses different strings ("addHeader", "deleteHeader").
	 */
	public static final String CMD_ADD_TRANSPORT_HEADER = "addTransportHeader";
	public static final String CMD_DELETE_TRANSPORT_HEADER = "deleteTransportHeader";
	public static final String CMD_SUBMIT_EXPR_URI_ROUTINGOPTIONS = "submitExprUriRoutingOptions";
	public static final String CMD_SUBMIT_EXPR_PRIORITY_ROUTINGOPTIONS = "submitExprPriorityRoutingOptions";

	/* Possible Action Labels */

	public static final String ACTION_ASSIGN = "TrfAssign";
	/**
	 * Assign and delete labels carry a "Trf" prefix, most others are plain capitalised words, and
	 * ACTION_IFTHEN is the lower-camel "ifAction", so compare against these constants and not
	 * against guessed literals.
	 */
	public static final String ACTION_WSCALLOUT = "WsCallout";
	public static final String ACTION_ERROR = "Error";
	public static final String ACTION_DELETE = "TrfDelete";
	public static final String ACTION_VALIDATE = "Validate";
	public static final String ACTION_SKIP = "Skip";
	public static final String ACTION_REPLY = "Reply";
	public static final String ACTION_RESUME = "Resume";
	public static final String ACTION_RENAME = "Rename";
	public static final String ACTION_REPLACE = "Replace";
	public static final String ACTION_INSERT = "Insert";
	public static final String ACTION_FOREACH = "Foreach";
	public static final String ACTION_TRANSPORT_HEADERS = "TransportHeaders";
	public static final String ACTION_JAVA_CALLOUT = "JavaCallout";
	public static final String ACTION_MFL_TRANSFORM = "MFLTransform";
	public static final String ACTION_ROUTINGOPTIONS = "RoutingOptions";
	public static final String ACTION_IFTHEN = "ifAction";

	/* Document element name of the routingOptions action */

	public static final QName QNAME_ROUTINGOPTIONS =
			RoutingOptionsDocument.type.getDocumentElementName();

	/**
	 * Request parameter names for an error code and an error message.
	 */
	public static final String PARAM_ERROR_CODE = "errorCode";
	public static final String PARAM_ERROR_MESSAGE = "errorMessage";

	/* Parameter names for rename action */

	public static final String PARAM_RENAME_PATH = "renamepath";
	public static final String PARAM_RENAME_VAR_NAME = "renamevarname";
	/**
	 * "renamelocalname" here and RENAME_LOCALNAME ("renameLocalName") below differ only by letter
	 * case; the same holds for the namespace pair, so a typo in case silently picks the other
	 * constant's meaning.
	 */
	public static final String PARAM_RENAME_LOCALNAME = "renamelocalname";
	public static final String PARAM_RENAME_NAMESPACE = "renamenamespace";
	public static final String PARAM_RENAME_BOTH_LOCALNAME = "renamebothlocalname";
	public static final String PARAM_RENAME_BOTH_NAMESPACE = "renamebothnamespace";
	/**
	 * The three RENAME_* values that follow are distinct from every rename parameter name;
	 * RENAME_BOTH relates to the renameboth* local name and namespace parameters above.
	 */
	public static final String PARAM_RENAME_TO = "renameTo";
	public static final String RENAME_LOCALNAME = "renameLocalName";
	public static final String RENAME_NAMESPACE = "renameNamespace";
	public static final String RENAME_BOTH = "renameBoth";

	/* Parameter names for replace action */

	public static final String PARAM_REPLACE_PATH = "replacepath";
	public static final String PARAM_REPLACE_VAR_NAME = "replacevarname";
	/**
	 * Parameter name for the replace action's entire-node field; the entireNode/contentOnly choice
	 * values are declared further down with PARAM_REPLACE_WITH.
	 */
	public static final String PARAM_REPLACE_ENTIRE_NODE_NAME = "replaceentirenodename";

	/* Parameter names for insert action */

	public static final String PARAM_INSERT_PATH = "insertpath";
	public static final String PARAM_INSERT_VAR_NAME = "insertvarname";
	public static final String PARAM_INSERT_WHERE = "insertwhere";
	/**
	 * Four insert positions, before, after, first child and last child, each paired with its
	 * display text in value-then-label order.
	 */
	public static final Pair[] INSERT_OPS = new Pair[] {
		new ObjectPair(InsertDocument.Insert.Where.BEFORE, TransformText.INSERT_BEFORE_TEXT),
		new ObjectPair(InsertDocument.Insert.Where.AFTER, TransformText.INSERT_AFTER_TEXT),
		new ObjectPair(InsertDocument.Insert.Where.FIRST_CHILD, TransformText.INSERT_FIRST_CHILD_TEXT),
		new ObjectPair(InsertDocument.Insert.Where.LAST_CHILD, TransformText.INSERT_LAST_CHILD_TEXT)
	};

	/* Parameter names for Assign */

	public static final String PARAM_ASSIGN_VAR_NAME = "assignvarname";

	/* Parameter names for Routing Options */

	public static final String PARAM_ROUTINGOPTIONS_URI_CHECKBOX_NAME = "uriCheckboxName";
	/**
	 * Routing options come as pairs: a checkbox parameter name and a text or select field name for
	 * the same option (URI, QoS, mode, retry interval, retry count, priority).
	 */
	public static final String PARAM_ROUTINGOPTIONS_URI_TEXT_NAME = "uriTextName";

	public static final String PARAM_ROUTINGOPTIONS_QOS_CHECKBOX_NAME = "qosCheckboxName";
	/**
	 * QoS and mode are select fields while the others are text fields, matching the QOS_OPS and
	 * MODE_OPS choice arrays being the only routing choice lists here.
	 */
	public static final String PARAM_ROUTINGOPTIONS_QOS_SELECT_NAME = "qosSelectName";

	public static final String PARAM_ROUTINGOPTIONS_MODE_CHECKBOX_NAME = "modeCheckboxName";
	public static final String PARAM_ROUTINGOPTIONS_MODE_SELECT_NAME = "modeSelectName";

	public static final String PARAM_ROUTINGOPTIONS_INTERVAL_CHECKBOX_NAME = "retryIntervalCheckboxName";
	public static final String PARAM_ROUTINGOPTIONS_INTERVAL_TEXT_NAME = "retryIntervalTextName";

	public static final String PARAM_ROUTINGOPTIONS_COUNT_CHECKBOX_NAME = "retryCountCheckboxName";
	public static final String PARAM_ROUTINGOPTIONS_COUNT_TEXT_NAME = "retryCountTextName";

	public static final String PARAM_ROUTINGOPTIONS_PRIORITY_CHECKBOX_NAME = "priorityCheckboxName";
	public static final String PARAM_ROUTINGOPTIONS_PRIORITY_TEXT_NAME = "priorityTextName";

	/* Various template attributes */

	public static final String ATTR_CMD_ID = "commandId";
	/**
	 * Template attribute names are upper-case words, except ATTR_CMD_ID, whose value is
	 * "commandId".
	 */
	public static final String ATTR_OPTIONS = "OPTIONS";
	public static final String ATTR_OPTIONS_HELP_TEXT = "OPTIONS_HELP_TEXT";
	public static final String ATTR_TOGGLE_CLOSE_HELP_TEXT = "TOGGLE_CLOSE_HELP_TEXT";
	public static final String ATTR_ACTION_TITLE_HELP_TEXT = "ACTION_TITLE_HELP_TEXT";
	public static final String ATTR_ACTION_ID = "ACTION_ID";
	public static final String ATTR_LABEL_VARIABLE_NAME = "LABEL_VARIABLE_NAME";
	public static final String ATTR_ACTION_TITLE = "ACTION_TITLE";
	public static final String ATTR_ICON = "ICON";

	/**
	 * Further template attribute names; the two ON_* names hold event handler attribute names.
	 */
	public static final String ATTR_SERVICE_NAME = "SERVICE_NAME";
	public static final String ATTR_ON_CHANGE = "ON_CHANGE";
	public static final String ATTR_ON_CLICK = "ON_CLICK";

	/* Request parameters for the delete action */

	public static final String PARAM_DELETE_WHAT = "deleteWhat";
	/**
	 * DELETE_VAR ("Var") and DELETE_XPATH_VAR ("XpathVar") are values for PARAM_DELETE_WHAT,
	 * distinct from the parameter names deleteVar and deleteXpathVar just below.
	 */
	public static final String DELETE_VAR = "Var";
	public static final String DELETE_XPATH_VAR = "XpathVar";
	public static final String PARAM_DELETE_VAR = "deleteVar";
	public static final String PARAM_DELETE_XPATH_VAR = "deleteXpathVar";

	/** Webservice Callout param names **/
	public static final String PARAM_WS_CALLOUT_SERVICE = "wsc_service_seq_id_";
	/**
	 * All callout parameter names start with "wsc_" and end with "_seq_id_", differing only in the
	 * middle part, such as "service" or "operation".
	 */
	public static final String PARAM_WS_CALLOUT_OPERATION = "wsc_operation_seq_id_";
    public static final String PARAM_WS_CALL_OUT_REQ_BODY = "wsc_reqBody_seq_id_";
    public static final String PARAM_WS_CALL_OUT_RES_BODY = "wsc_resBody_seq_id_";
    public static final String PARAM_WS_CALL_OUT_REQ_PAYLOAD = "wsc_reqPayload_seq_id_";
    public static final String PARAM_WS_CALL_OUT_RES_PAYLOAD = "wsc_resPayload_seq_id_";
    public static final String PARAM_WS_CALL_OUT_REQ_PARAM = "wsc_reqParam_seq_id_";
    public static final String PARAM_WS_CALL_OUT_RES_PARAM = "wsc_resParam_seq_id_";
	/**
	 * The SOAP header names drop "WS_" from the constant name but keep the same "wsc_" and
	 * "_seq_id_" string shape.
	 */
	public static final String PARAM_CALL_OUT_SOAP_REQ_HEADER = "wsc_reqHeader_seq_id_";
	public static final String PARAM_CALL_OUT_SOAP_RES_HEADER = "wsc_resHeader_seq_id_";
    /** Webservice Callout config **/
    public static final String PARAM_WS_CALLOUT_CONFIG = "wsc_config_seq_id_";
		/**
		 * Config choice values are compared as strings: "0" for SOAP body and "1" for payload.
		 */
		public static final String VALUE_SVC_CALLOUT_CONFIG_SOAP_BODY = "0";
    public static final String VALUE_SVC_CALLOUT_CONFIG_PAYLOAD = "1";
    /**
     * "-1" is the same value getOperationOptionsHtml gives both its prompt entry and its
     * "---------" separator entry.
     */
    public static final String CONSTANT_DEFAULT_1 = "-1";
    /**
     * validate param names
     */
	public static final String PARAM_ACTION_VALIDATE_VAR_NAME = "validate_var_seq_id_";
	/**
	 * Validate parameter names follow one shape, "validate_" then a field part then "_seq_id_".
	 */
	public static final String PARAM_ACTION_VALIDATE_SCHEMA = "validate_schema_seq_id_";
	public static final String PARAM_ACTION_VALIDATE_WSDL = "validate_wsdl_seq_id_";
	public static final String PARAM_ACTION_VALIDATE_RESULT_VAR_NAME = "validate_result_var_seq_id_";
    /**
     * The result radio name extends the result variable name with "_rdo", so both share the
     * "validate_result_var" start.
     */
    public static final String PARAM_ACTION_VALIDATE_RESULT_RDO_NAME = "validate_result_var_rdo_seq_id_";

	/** Action reply param names **/
	public static final String PARAM_ACTION_REPLY_VALUE = "reply_value_seq_id_";
	/**
	 * Reply outcome is an int, unlike the string values elsewhere: 0 for fault, 1 for success.
	 */
	public static final int PARAM_ACTION_REPLY_FAULT = 0;
	public static final int PARAM_ACTION_REPLY_SUCCESS = 1;

	 /**
	  * PARAM_REPLACE_WITH takes one of the two values below, "entireNode" or "contentOnly".
	  */
	 public static final String PARAM_REPLACE_WITH = "replaceWith";
	 public static final String REPLACE_ENTIRE_NODE = "entireNode";
	 public static final String REPLACE_CONTENT_ONLY = "contentOnly";

	/** Various constants **/
	public static final String CMD_INSERT_CONDITION = "insertcond";
	/**
	 * Commands for editing if-then conditions: insert, delete, add default, submit and cancel;
	 * PARAM_CONDITION_ID names the parameter that identifies which condition they act on.
	 */
	public static final String CMD_DELETE_CONDITION = "deletecond";
	public static final String CMD_ADD_DEFAULT_CONDITION = "addconddefault";
	public static final String CMD_SUBMIT_CONDITION = "submitcond";
	public static final String CMD_CANCEL_CONDITION = "cancelcond";
	public static final String PARAM_CONDITION_ID = "ifthenelse_condId";
  /**
   * Generic parameter names: "command" carries one of the CMD_* values and "actionId" the action
   * being edited.
   */
  public static final String PARAM_COMMAND = "command";
	public static final String PARAM_ACTION_ID = "actionId";
 /** for each param names **/
	public static final String PARAM_FOREACH_VAR_NAME = "foreachVarName";
	/**
	 * For-each parameters name the loop variable, the XPath variable, and the index and count
	 * variables.
	 */
	public static final String PARAM_FOREACH_XPATH_VAR_NAME = "foreachXpathVarName";
	public static final String PARAM_FOREACH_INDEX_VAR_NAME = "foreachIndexVarName";
	public static final String PARAM_FOREACH_COUNT_VAR_NAME = "foreachCountVarName";
  /**
   * Submit command for the for-each XPath field.
   */
  public static final String CMD_SUBMIT_XPATH_FOREACH = "submitXpathForeach";

	/** MFL Transform param names **/
	public static final Pair[] MFL_TRANSFORM_TYPE_OPS = new Pair[] {
		new ObjectPair(MflTransformDocument.MflTransform.Type.XML_TO_NON_XML,
				TransformText.MFLTRANSFORM_XML_TO_NONXML_TEXT),
		new ObjectPair(MflTransformDocument.MflTransform.Type.NON_XML_TO_XML,
				TransformText.MFLTRANSFORM_NONXML_TO_XML_TEXT)
	};
	/**
	 * Unlike the callout names, this MFL service parameter ends in a plain "_" with no "seq_id"
	 * part.
	 */
	public static final String PARAM_MFL_TRANSFORM_SERVICE = "mflTransformService_";
	/**
	 * PARAM_MFLNAME_WHAT chooses between the static and dynamic forms, whose values are
	 * "mflNameWhatStatic" and "mflNameWhatDynamic".
	 */
	public static final String PARAM_MFLNAME_WHAT = "mflNameWhat";
	public static final String PARAM_MFLNAME_WHAT_STATIC = "mflNameWhatStatic";
	public static final String PARAM_MFLNAME_WHAT_DYNAMIC = "mflNameWhatDynamic";
	public static final String PARAM_MFLTRANSFORM_TYPE_VAR_NAME = "mflTransformType";
	public static final String PARAM_MFLRESOURCE_XQUERY_VAR_NAME = "mflTransformXqueryMFLResource";
	public static final String PARAM_MFLRESOURCE_STATIC_VAR_NAME = "mflTransformResourceName";
	public static final String PARAM_MFLTRANSFORM_ASSIGN_VAR_NAME = "mflTransformAssignVarName";
  /**
   * Two separate XQuery submit commands, one for the MFL resource expression and one for the
   * source expression.
   */
  public static final String CMD_SUBMIT_XQUERY_MFLTRANSFORM = "submitExprXqueryMFLTransform";
  public static final String CMD_SUBMIT_XQUERY_SOURCE_MFLTRANSFORM = "submitExprSourceXqueryMFLTransform";

	/* Parameters for Transport Headers */

	public static final Pair[] HEADERSET_OPS = new Pair[] {
			new ObjectPair(HeaderSetType.OUTBOUND_REQUEST, TransformText.TRANSPORTHEADERS_OUTBOUND_REQUEST_TEXT),
			new ObjectPair(HeaderSetType.INBOUND_RESPONSE, TransformText.TRANSPORTHEADERS_INBOUND_RESPONSE_TEXT)
	};
	/**
	 * Header set names the outbound request or inbound response set, listed in HEADERSET_OPS;
	 * copyAll is a separate parameter.
	 */
	public static final String PARAM_TRANSPORTHEADERS_HEADERSET = "headerset";
	public static final String PARAM_TRANSPORTHEADERS_COPY_ALL = "copyAll";
	public static final String PARAM_TRANSPORTHEADERS_HEADER_NAME = "transportHeaderRdoName";
	/**
	 * Header-name choice values, "0" for a predefined header chosen from
	 * PARAM_TRANSPORTHEADERS_PREDEFINED_HEADERS and "1" for a name typed into
	 * PARAM_TRANSPORTHEADERS_OTHER_HEADER_NAME.
	 */
	public static final String VALUE_TRANSPORTHEADERS_PREDEFINED_HEADER = "0";
	public static final String VALUE_TRANSPORTHEADERS_OTHER_HEADER = "1";
	public static final String PARAM_TRANSPORTHEADERS_PREDEFINED_HEADERS = "predefinedHeadersSelectName";
	public static final String PARAM_TRANSPORTHEADERS_OTHER_HEADER_NAME = "otherHeaderName";
	/**
	 * PARAM_TRANSPORTHEADERS_HEADER_ACTION takes one of "setheader", "deleteheader" or
	 * "copyheader".
	 */
	public static final String PARAM_TRANSPORTHEADERS_HEADER_ACTION = "headerAction";
	public static final String VALUE_TRANSPORTHEADERS_SET_HEADER = "setheader";
	public static final String VALUE_TRANSPORTHEADERS_DELETE_HEADER = "deleteheader";
	public static final String VALUE_TRANSPORTHEADERS_COPY_HEADER = "copyheader";
	public static final String PARAM_TRANSPORTHEADERS_ADD_HEADER = "addHeader";
	public static final String PARAM_DELETE_HEADER_NAME = "deleteHeaderName";
	public static final String CMD_SUBMIT_EXPR_TRANSPORTHEADERS = "submitExprTransportHeaders";
	/**
	 * Holds the same string, "addHeader", as PARAM_TRANSPORTHEADERS_ADD_HEADER; editing one
	 * constant does not change the other.
	 */
	public static final String CMD_SUBMIT_TRANSPORTHEADERS_ADD_HEADER = "addHeader";
	public static final String CMD_SUBMIT_TRANSPORTHEADERS_DELETE_HEADER = "deleteHeader";
	public static final String PARAM_TRANSPORTHEADERS_HEADER_ID = "transportHeaderId";

	/* param names of java callout */
	public static final String PARAM_JAVA_CALLOUT_ARCHIVE_DETAILS = "java_callout_archive_details_seq_id_";
	/**
	 * Java callout names mostly use the "java_callout_" start and "_seq_id_" end, as the other
	 * per-action parameter names do.
	 */
	public static final String PARAM_JAVA_CALLOUT_RETRUN_VALUE_ID = "java_callout_return_value_seq_id_";
	public static final String PARAM_JAVA_CALLOUT_RETURN_AS_REF = "java_callout_return_as_ref_id__";
	public static final String PARAM_JAVA_CALLOUT_SVC_ACCT_USED = "java_callout_svc_acct_used_seq_id_";
	public static final String PARAM_JAVA_CALLOUT_SVC_ACCT_VALUE = "java_callout_svc_acct_value_seq_id_";
	public static final String CMD_SUBMIT_EXPR_JAVA_CALL_OUT = "submitExprJavaCallout";
}
