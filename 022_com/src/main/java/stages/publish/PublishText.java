/*
 * Holds the localised text keys for the publish and routing-table stages. Each constant wraps a
 * key string, and getMessage gives every instance the same Message, built from the
 * PublishTextLocalizer name. The constants fall into three groups: console labels for services,
 * operators, cases and routes; formatted stage type names that the factories read in their
 * constructors and pass to DiagnosticBuilder; and VAL_ texts used to build validation diagnostics.
 */
package stages.publish;

import com.bea.alsb.common.i18n.Message;
import com.bea.alsb.console.common.messages.BaseText;

public class PublishText extends BaseText {
  /**
   * The string is the message key, and each constant below passes a string identical to its own
   * field name.
   */
  public PublishText(String s) {
    super(s);
  }

  /**
   * A single Message is shared by all PublishText constants and is created when the class
   * initialises.
   */
  private static final Message MESSAGE = new Message("stages.publish.messages.PublishTextLocalizer");

  /**
   * Returns the shared MESSAGE for every constant, whatever its key.
   */
  protected Message getMessage() {
    return MESSAGE;
  }

  /**
   * Labels used when a route's service, and optionally its operation, is shown, selected or
   * viewed.
   */
  public static final PublishText SERVICE_DEFALUT = new PublishText("SERVICE_DEFALUT");
  public static final PublishText SERVICE_PRESENT = new PublishText("SERVICE_PRESENT");
  public static final PublishText SERVICE_OP_PRESENT = new PublishText("SERVICE_OP_PRESENT");
  public static final PublishText SERVICE_PRESENT_VIEW = new PublishText("SERVICE_PRESENT_VIEW");
  public static final PublishText SERVICE_OP_PRESENT_VIEW = new PublishText("SERVICE_OP_PRESENT_VIEW");
  public static final PublishText SERVICE_POPUP_TITLE = new PublishText("SERVICE_POPUP_TITLE");
  public static final PublishText SERVICE_SELECTED_POPUP_TITLE = new PublishText("SERVICE_SELECTED_POPUP_TITLE");
  public static final PublishText REQUEST_ACTIONS = new PublishText("REQUEST_ACTIONS");
  /**
   * Operator labels and the OPERATOR and OPERATION captions.
   */
  public static final PublishText OP_EQUALS = new PublishText("OP_EQUALS");
  public static final PublishText OP_NOT_EQUAL_TO = new PublishText("OP_NOT_EQUAL_TO");
  public static final PublishText OP_LESS_THAN = new PublishText("OP_LESS_THAN");
  public static final PublishText OP_LESS_THAN_EQUAL_TO = new PublishText("OP_LESS_THAN_EQUAL_TO");
  public static final PublishText OP_GREATER_THAN = new PublishText("OP_GREATER_THAN");
  public static final PublishText OP_GREATER_THAN_EQUAL_TO = new PublishText("OP_GREATER_THAN_EQUAL_TO");
  public static final PublishText OPERATOR = new PublishText("OPERATOR");
  public static final PublishText OPERATION = new PublishText("OPERATION");
  /**
   * The PUBLISH and PUBLISHTABLE forms are read by the factory constructors and given to
   * DiagnosticBuilder as the stage type for their diagnostics.
   */
  public static final PublishText PUBLISH_FORMATTED_TYPE = new PublishText("PUBLISH_FORMATTED_TYPE");
  public static final PublishText DYNAMICPUBLISH_FORMATTED_TYPE = new PublishText("DYNAMICPUBLISH_FORMATTED_TYPE");
  public static final PublishText PUBLISHTABLE_FORMATTED_TYPE = new PublishText("PUBLISHTABLE_FORMATTED_TYPE");
  public static final PublishText OPERAND_VALUE_TOOLTIPS = new PublishText("OPERAND_VALUE_TOOLTIPS");
  /**
   * Labels for adding and removing cases, the default case and routes in the routing-table editor.
   */
  public static final PublishText INSERT_NEW_CASE = new PublishText("INSERT_NEW_CASE");
  public static final PublishText DELETE_CASE = new PublishText("DELETE_CASE");
  public static final PublishText INSERT_DEFAULT_CASE = new PublishText("INSERT_DEFAULT_CASE");
  public static final PublishText DELETE_DEFAULT_CASE = new PublishText("DELETE_DEFAULT_CASE");
  public static final PublishText CASE = new PublishText("CASE");
  public static final PublishText DEFAULT_CASE = new PublishText("DEFAULT_CASE");
  public static final PublishText INSERT_ROUTE = new PublishText("INSERT_ROUTE");
  public static final PublishText DELETE_ROUTE = new PublishText("DELETE_ROUTE");

  /**
   * Validation texts. The factories and RouteValidator pass these arguments:
   * VAL_PARSE_CONFIG_EXCEPTION the exception message; VAL_NO_CASE_OPERATOR, VAL_NO_CASE_VALUE and
   * VAL_NO_CASE_SERVICE the case index; VAL_VALUE_VALIDATION_FAILED the index and the message;
   * VAL_INVALID_SERVICE_RESULT_CACHING the service reference text.
   */
  public static final PublishText VAL_ACTION_TAG = new PublishText("VAL_ACTION_TAG");
  public static final PublishText VAL_PARSE_CONFIG_EXCEPTION = new PublishText("VAL_PARSE_CONFIG_EXCEPTION");
  public static final PublishText VAL_NO_SERVICE = new PublishText("VAL_NO_SERVICE");
  public static final PublishText VAL_NO_CASES = new PublishText("VAL_NO_CASES");
  public static final PublishText VAL_NO_CASE_OPERATOR = new PublishText("VAL_NO_CASE_OPERATOR");
  public static final PublishText VAL_NO_CASE_VALUE = new PublishText("VAL_NO_CASE_VALUE");
  public static final PublishText VAL_NO_CASE_SERVICE = new PublishText("VAL_NO_CASE_SERVICE");
  public static final PublishText VAL_NO_DEFAULT_SERVICE = new PublishText("VAL_NO_DEFAULT_SERVICE");
  public static final PublishText VAL_NO_XQUERY = new PublishText("VAL_NO_XQUERY");
  public static final PublishText VAL_XQUERY_VALIDATION_FAILED = new PublishText("VAL_XQUERY_VALIDATION_FAILED");
  public static final PublishText VAL_VALUE_VALIDATION_FAILED = new PublishText("VAL_VALUE_VALIDATION_FAILED");
  public static final PublishText VAL_INVALID_SERVICE_QUERY = new PublishText("VAL_INVALID_SERVICE_QUERY");
  public static final PublishText VAL_INVALID_SERVICE_RESULT_CACHING = new PublishText("VAL_INVALID_SERVICE_RESULT_CACHING");
  public static final PublishText EX_PUBLISH_TABLE_INVALID  = new PublishText("EX_PUBLISH_TABLE_INVALID");
  public static final PublishText DYNAMICPUBLISH_SERVICE_PRESENT  = new PublishText("DYNAMICPUBLISH_SERVICE_PRESENT");
  public static final PublishText DYNAMICPUBLISH_SERVICE_PRESENT_VIEW = new PublishText("DYNAMICPUBLISH_SERVICE_PRESENT_VIEW");
}
