/*
 * Supplies the default texts of pipeline action validation and transformation messages as key and
 * pattern pairs. ResourceBundle.getBundle falls back to this class when no bundle for a more
 * specific locale exists, and each key lookup reads the pairs from getContents. Placeholders fill
 * in through MessageFormat: VALIDATE_ACTION_NOT_ALLOWED with "Replace" and "request" gives "The
 * action Replace is not allowed in a request pipeline.", and VALIDATE_DATA_XQ_INV_VAR and the
 * other two-parameter texts also use {1}.
 */
package com.bea.wli.sb.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the pipeline actions and their expressions
 * (com.bea.wli.sb.stages.StageText), by key. The texts are MessageFormat patterns: {0} is the first
 * parameter, and a literal apostrophe is written twice.
 */
public class StagesTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key and its text; ListResourceBundle copies the rows into a lookup table on
     * the first lookup, where a null key or text throws NullPointerException and a later row with
     * an existing key replaces the earlier one.
     */
    static final Object[][] contents = {
        {"TRANSFORM_STS_REF", "Only a schema, a WSDL or an MFL resource has a type system."},
        {"TRANSFORM_SVC_REF", "Only a business service, a proxy service or a WSDL has a WSDL."},
        {"TRANSFORM_STS_SVC_ERROR", "Cannot compile the type system of the service."},
        {"TRANSFORM_SVC_ACCESS", "Cannot read the service."},
        {"TRANSFORM_WSDL_NOT", "The service is not based on a WSDL."},
        {"TRANSFORM_WSDL_ERROR", "Cannot read the WSDL of the service."},
        {"TRANSFORM_CREATE_EXECUTOR", "Cannot prepare the transformation: {0}"},
        {"VALIDATE_UNKNOWN_CONFIG", "Unknown action configuration: {0}"},
        {"VALIDATE_VAR_EMPTY", "The variable name is empty."},
        {"VALIDATE_VAR_DOLLAR_SIGN", "The variable name must be given without the leading dollar sign ($)."},
        {"VALIDATE_VAR_INVALID_FIRST", "A variable name cannot start with the character {0}."},
        {"VALIDATE_VAR_INVALID_CHAR", "A variable name cannot hold the character {0}."},
        {"VALIDATE_VAR_INVALID_NAME", "The variable {0} cannot be used here."},
        {"VALIDATE_XQUERY_UNBOUND_NODE", "The expression uses the context item (.), which is not bound here."},
        {"VALIDATE_XQUERY_QUALIFIED_VAR", "The variables of the expression must not be in a namespace."},
        {"VALIDATE_DATA_ILL_STATE", "The expression must be exactly one of: an inline XQuery, an XQuery resource, an XSLT resource or a dynamic XQuery."},
        {"VALIDATE_DATA_XQ_NOT_FOUND", "The XQuery resource was not found."},
        {"VALIDATE_DATA_XQ_OUT_OF_SYNC", "The variables bound in the action do not match the variables of the XQuery resource."},
        {"VALIDATE_DATA_XQ_INV_VAR", "The binding of the variable {0} is not valid: {1}"},
        {"VALIDATE_DATA_XSLT_NOT_FOUND", "The XSLT resource was not found."},
        {"VALIDATE_DATA_XSLT_OUT_OF_SYNC", "The parameters bound in the action do not match the parameters of the XSLT resource."},
        {"VALIDATE_DATA_XSLT_INV_INPUT", "The input of the XSLT transformation is not valid: {0}"},
        {"VALIDATE_DATA_XSLT_INV_PARAM", "The binding of the parameter {0} is not valid: {1}"},
        {"VALIDATE_COND_ILL_STATE", "The condition must be exactly one of: an inline XQuery or an XQuery condition expression."},
        {"VALIDATE_XPATH_EMPTY", "The XPath expression is empty."},
        {"VALIDATE_XPATH_INVALID", "The XPath expression is not valid: {0}"},
        {"VALIDATE_ACTION_NOT_ALLOWED", "The action {0} is not allowed in a {1} pipeline."},
        {"VALIDATE_ACTION_NOT_ALLOWED_ROUTE_NODE", "The action {0} is not allowed in a route node."},
        {"VALIDATE_NAMESPACE_DECLARATION_CONFLICT", "The prefix {0} is declared for the namespace {1} and again for the namespace {2}."},
        {"VALIDATE_SERVICE_NOT_FOUND", "The service {0} does not exist."},
        {"VALIDATE_OPERATION_NOT_FOUND", "The operation {0} is not in the WSDL of the service."},
        {"VALIDATE_NEED_OPERATION", "The service is based on a WSDL: an operation must be selected."},
        {"VALIDATE_CANNOT_ACCESS_WSDL", "Cannot read the WSDL of the service: {0}"},
    };

    /**
     * Returns the shared array itself, not a copy; the base class reads it once, and a key found
     * in no bundle of the chain makes getString throw MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }
}
