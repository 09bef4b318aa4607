/*
 * Holds the default-language message patterns that the XQuery resource's validation and runtime
 * errors look up by key.
 */
package com.bea.wli.sb.resources.xquery.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the XQuery resource (com.bea.wli.sb.resources.xquery.XqueryText), by
 * key. The texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe
 * is written twice.
 */
public class XQueryResourceTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key followed by its pattern. ListResourceBundle loads the rows into a map, so
     * a repeated key would keep only its later pattern.
     */
    static final Object[][] contents = {
        {"XQUERY_VALIDATION_NO_XQUERY", "The XQuery resource has no XQuery text."},
        {"XQUERY_VALIDATION_INVALID_XQUERY", "The XQuery is not valid: {0}"},
        {"XQUERY_VALIDATION_CURRENT_NODE", "The XQuery reads the context item (\".\"), which an XQuery resource can not be given; use an external variable instead."},
        {"XQUERY_VALIDATION_UNBOUND_FUNCTIONS", "The XQuery calls functions that are not bound: {0}"},
        {"XQUERY_VALIDATION_MISSING_REF_FOR_DEPENDENCY", "The XQuery dependency {0} does not name a resource."},
        {"XQUERY_RUNTIME_INVALID_EXECUTOR", "The XQuery can not be prepared for execution: {0}"},
        {"XQUERY_RUNTIME_UNEXPECTED_ERROR", "Unexpected error in the XQuery resource {0}."},
    };

    /**
     * Returns the shared array itself. ListResourceBundle reads it once, when a key is first
     * looked up.
     */
    public Object[][] getContents() {
        return contents;
    }
}
