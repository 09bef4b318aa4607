/*
 * Holds the English console labels, tooltips and validation messages of the publish actions as a
 * ListResourceBundle. Callers look texts up by key, for example through PublishText, and fill any
 * placeholders per message.
 */
package stages.publish.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the publish actions (stages.publish.PublishText), by key. The texts are
 * MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written twice.
 */
public class PublishTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key followed by its text, and a key must be spelled exactly as it is looked
     * up. A key missing here makes the bundle lookup throw MissingResourceException. Texts with
     * parameters number them from zero. For example, VAL_VALUE_VALIDATION_FAILED with 2 and "bad"
     * reads "The value of case 2 is not valid: bad". The OP_ texts are the same symbols that
     * PublishTableRuntimeStep.comparison puts into its XQuery tests.
     */
    static final Object[][] contents = {
        {"SERVICE_DEFALUT", "Service"},
        {"SERVICE_PRESENT", "Publish to the service"},
        {"SERVICE_OP_PRESENT", "Publish to the service operation"},
        {"SERVICE_PRESENT_VIEW", "Publishes to the service"},
        {"SERVICE_OP_PRESENT_VIEW", "Publishes to the service operation"},
        {"SERVICE_POPUP_TITLE", "Select a Service"},
        {"SERVICE_SELECTED_POPUP_TITLE", "Selected Service"},
        {"REQUEST_ACTIONS", "Request Actions"},
        {"OP_EQUALS", "="},
        {"OP_NOT_EQUAL_TO", "!="},
        {"OP_LESS_THAN", "<"},
        {"OP_LESS_THAN_EQUAL_TO", "<="},
        {"OP_GREATER_THAN", ">"},
        {"OP_GREATER_THAN_EQUAL_TO", ">="},
        {"OPERATOR", "Operator"},
        {"OPERATION", "Operation"},
        {"PUBLISH_FORMATTED_TYPE", "Publish"},
        {"DYNAMICPUBLISH_FORMATTED_TYPE", "Dynamic Publish"},
        {"PUBLISHTABLE_FORMATTED_TYPE", "Publish Table"},
        {"OPERAND_VALUE_TOOLTIPS", "The value that the expression result is compared with."},
        {"INSERT_NEW_CASE", "Add a Case"},
        {"DELETE_CASE", "Delete this Case"},
        {"INSERT_DEFAULT_CASE", "Add a Default Case"},
        {"DELETE_DEFAULT_CASE", "Delete the Default Case"},
        {"CASE", "Case"},
        {"DEFAULT_CASE", "Default"},
        {"INSERT_ROUTE", "Add a Route"},
        {"DELETE_ROUTE", "Delete this Route"},
        {"VAL_ACTION_TAG", "action"},
        {"VAL_PARSE_CONFIG_EXCEPTION", "The action configuration cannot be read: {0}"},
        {"VAL_NO_SERVICE", "No service to publish to is selected."},
        {"VAL_NO_CASES", "The publish table has no case."},
        {"VAL_NO_CASE_OPERATOR", "Case {0} has no operator."},
        {"VAL_NO_CASE_VALUE", "Case {0} has no value."},
        {"VAL_NO_CASE_SERVICE", "Case {0} has no service to publish to."},
        {"VAL_NO_DEFAULT_SERVICE", "The default case has no service to publish to."},
        {"VAL_NO_XQUERY", "The publish table has no expression."},
        {"VAL_XQUERY_VALIDATION_FAILED", "The expression is not valid: {0}"},
        {"VAL_VALUE_VALIDATION_FAILED", "The value of case {0} is not valid: {1}"},
        {"VAL_INVALID_SERVICE_QUERY", "The expression that selects the service is not valid: {0}"},
        {"VAL_INVALID_SERVICE_RESULT_CACHING", "The business service {0} caches its results; a publish action cannot send to a service with result caching."},
        {"EX_PUBLISH_TABLE_INVALID", "The publish table is not valid."},
        {"DYNAMICPUBLISH_SERVICE_PRESENT", "Publish to the service that the expression selects"},
        {"DYNAMICPUBLISH_SERVICE_PRESENT_VIEW", "Publishes to the service that the expression selects"},
    };

    /**
     * Returns the same static array object on every call.
     */
    public Object[][] getContents() {
        return contents;
    }
}
