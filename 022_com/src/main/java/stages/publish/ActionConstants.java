/*
 * Shared names for the publish stage console pages: the HTML properties resource and its template
 * keys, image paths under the publish context, action names, placeholder names, request parameter
 * names and command names. The interface extends the common constants, so implementers such as
 * ActionUtils see both sets. QNAME_DYNAMICPUBLISH is read from the dynamic-route schema type when
 * the interface initializes.
 */
package stages.publish;

import com.bea.wli.sb.stages.publish.config.DynamicRouteDocument;

import javax.xml.namespace.QName;

public interface ActionConstants
  extends stages.common.ActionConstants
{
  /**
   * Resource path of the properties file that holds the HTML templates; ActionUtils reads its
   * operation select template from this same path.
   */
  public static final String HTML_FILE = "/stages/publish/html.properties";
  public static final String PROP_CONTEXT = "/xbuspublish";
  /**
   * Each icon path below is PROP_CONTEXT followed by /images/ and a file name.
   */
  public static final String PROP_SHIM_ICON = "/xbuspublish/images/shim.gif";
  public static final String PROP_TOGGLE_ICON = "/xbuspublish/images/contract_tiny.gif";
  public static final String PROP_IF_ICON = "/xbuspublish/images/if.gif";
  public static final String PROP_ELSE_IF_ICON = "/xbuspublish/images/elseif.gif";
  public static final String PROP_ELSE_ICON = "/xbuspublish/images/else.gif";
  public static final String PROP_IF_VIEW_ICON = "/xbuspublish/images/if_view.gif";
  public static final String PROP_ELSE_IF_VIEW_ICON = "/xbuspublish/images/elseif_view.gif";
  public static final String PROP_ELSE_VIEW_ICON = "/xbuspublish/images/else_view.gif";
  public static final String ACTION_PUBLISH = "publish";
  public static final String ACTION_DYNAMICPUBLISH = "dynamic-publish";
  public static final String ACTION_PUBLISHTABLE = "publishtable";
  /**
   * Upper-case names in the same style as the NAME, OPTIONS and DISABLED placeholders that
   * ActionUtils fills through HtmlProperties.insertValue.
   */
  public static final String ATTR_ACTION_SUB_MENU_LIST = "ACTION_SUB_MENU_LIST";
  public static final String ATTR_ACTION_ID = "ACTION_ID";
  public static final String ATTR_ID = "ID";
  public static final String ATTR_CONTEXT = "CONTEXT";
  public static final String ATTR_OPTIONS_HELP_TEXT = "OPTIONS_HELP_TEXT";
  public static final String ATTR_TOGGLE_CLOSE_HELP_TEXT = "TOGGLE_CLOSE_HELP_TEXT";
  public static final String ATTR_ACTION_TITLE_HELP_TEXT = "ACTION_TITLE_HELP_TEXT";
  public static final String ATTR_LABEL_VARIABLE_NAME = "LABEL_VARIABLE_NAME";
  public static final String ATTR_TITLE = "TITLE";
  public static final String ATTR_ACTION_TITLE = "ACTION_TITLE";
  public static final String ATTR_HELP_TEXT = "HELP_TEXT";
  public static final String ATTR_ICON = "ICON";
  public static final String ATTR_SERVICE_NAME = "SERVICE_NAME";
  public static final String ATTR_SERVICE_OPERATION_ROW = "SERVICE_OPERATION_ROW";
  public static final String ATTR_ROWSPAN = "ROWSPAN";
  public static final String ATTR_BG_IMG = "BG_IMG";
  /**
   * Dotted keys of templates stored in the HTML_FILE properties resource.
   */
  public static final String HTML_ROUTING_START = "stages.action.publish.table.start";
  public static final String HTML_ROUTING_END = "stages.action.publish.table.end";
  public static final String HTML_CASE = "stages.action.publish.table.case";
  public static final String HTML_CASE_BG = "stages.action.publish.table.case.bggrouping";
  public static final String HTML_SERVICE_ACTION_ROW = "stages.action.publish.table.service.action.row";
  public static final String ATTR_OP_OPTIONS = "OP_OPTIONS";
  public static final String ATTR_OP_VALUE = "OP_VALUE";
  public static final String ATTR_OPERAND_COLUMN = "OPERAND_COLUMN";
  public static final String ATTR_SERVICE_ACTIONS_ROW = "SERVICE_ACTIONS_ROW";
  public static final String ATTR_SERVICE = "SERVICE";
  public static final String HTML_HIDDEN = "stages.actions.input.hidden";
  /**
   * ActionUtils.getOperationsHtml reads this same key, written out literally, and fills its NAME,
   * OPTIONS and DISABLED placeholders.
   */
  public static final String HTML_OP_SELECT = "stages.action.publish.operation.select";
  public static final String PARAM_PUBLISH_SERVICE = "publishService_";
  public static final String PARAM_PUBLISH_OPERATION = "publishOperation_";
  public static final String PARAM_PUBLISH_OPERATION_PASS_THROUGH = "publishOperationPassThrough_";
  public static final String PARAM_SEQ_ID = "seqId_";
  public static final String PARAM_ACTION_SEQ = "seq_";
  public static final String PARAM_ACTION_ROUTE_ID = "routeId_";
  public static final String PARAM_PUBLISHTABLE_OPERATION = "tableoperation_";
  public static final String PARAM_PUBLISHTABLE_OPERATION_PASS_THROUGH = "tableoperationpassthrough_";
  public static final String PARAM_ROUTINGTABLE_CONDITION_EXPR = "tablecondexpr_";
  public static final String PARAM_ROUTINGTABLE_CONDITION_EXPR_BUILD = "tablecondexprbuild_";
  public static final String PARAM_ROUTINGTABLE_CONDITION_OP = "tablecondop_";
  public static final String PARAM_ROUTINGTABLE_CONDITION_VALUE = "tablecondvalue_";
  public static final String PARAM_ROUTINGTABLE_SERVICE = "tableservice_";
  public static final String PARAM_EXPR_BUILD_INFO = "exprbuildinfo";
  public static final String PARAM_PUBLISH_CASE_ID = "publishCaseId";
  public static final String PARAM_PUBLISH_ROUTE_ID = "publishRouteId";
  /**
   * Same value that ActionUtils.getOperationOptionsHtml gives its prompt and separator entries, so
   * it marks a choice that is not a real operation.
   */
  public static final String CONSTANT_DEFAULT_1 = "-1";
  public static final String CMD_SUBMIT_EXPR_PUBLISH_TABLE = "submitExprPublishTable";
  public static final String CMD_SUBMIT_EXPR_DYNAMICPUBLISH_SERVICE = "submitExprDynamicPublishService";
  /**
   * Evaluated once, when the interface initializes, from the document element of the
   * DynamicRouteDocument schema type, so loading this interface needs that type on the classpath.
   */
  public static final QName QNAME_DYNAMICPUBLISH = DynamicRouteDocument.type.getDocumentElementName();
}
