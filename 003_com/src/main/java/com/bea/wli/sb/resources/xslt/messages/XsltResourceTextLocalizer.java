/*
 * Supplies the default-language table for the XSLT resource's messages, which ListResourceBundle
 * serves by key from getContents. The rows cover validation of the stored stylesheet and its
 * dependencies, and failures when running it. Several rows take one parameter, {0}, which
 * MessageFormat substitutes.
 */
package com.bea.wli.sb.resources.xslt.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the XSLT resource (com.bea.wli.sb.resources.xslt.XsltText), by key.
 * The texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is
 * written twice.
 */
public class XsltResourceTextLocalizer extends ListResourceBundle {

    /**
     * Rows are {key, text}; a key missing here is looked up in a parent bundle or raises
     * MissingResourceException. Example: XSLT_VALIDATION_DEP_NOT_EXIST with the argument
     * "p/common" formats to "The XSLT dependency p/common names a resource that does not exist."
     */
    static final Object[][] contents = {
        {"XSLT_VALIDATION_NO_XSLT", "The XSLT resource has no XSLT text."},
        {"XSLT_VALIDATION_INVALID_XML", "The XSLT text is not well-formed XML: {0}"},
        {"XSLT_VALIDATION_NOT_STYLESHEET", "The XSLT text is not a stylesheet: its root element must be xsl:stylesheet."},
        {"XSLT_VALIDATION_INVALID_PARAM", "A global xsl:param of the stylesheet has no name."},
        {"XSLT_VALIDATION_NO_HREF", "An xsl:import or xsl:include of the stylesheet has no href."},
        {"XSLT_VALIDATION_DEP_OOSYNC", "The dependencies stored with the XSLT do not match the imports and includes of its text."},
        {"XSLT_VALIDATION_DEP_NOT_SET", "The XSLT dependency {0} does not name a resource."},
        {"XSLT_VALIDATION_DEP_NOT_EXIST", "The XSLT dependency {0} names a resource that does not exist."},
        {"XSLT_VALIDATION_DEP_INVALID", "The XSLT dependency {0} names an XSLT resource that is not valid."},
        {"XSLT_VALIDATION_DEP_SELF_REF", "The XSLT dependency {0} names the XSLT itself."},
        {"XSLT_VALIDATION_DEP_CYCLE", "The XSLT dependency {0} is part of a cycle of dependencies."},
        {"XSLT_VALIDATION_DEP_UNEXPECTED", "Unexpected error while checking the XSLT dependency {0}."},
        {"XSLT_VALIDATION_TREE_TEMPLATE", "The XSLT and the stylesheets it depends on do not compile together: {0}"},
        {"XSLT_VALIDATION_TREE_OUTPUT", "The XSLT output method must be xml."},
        {"XSLT_RUNTIME_NOT_VALID_STATE", "The XSLT resource {0} is not in a valid state."},
        {"XSLT_RUNTIME_UNEXPECTED_ERROR", "Unexpected error in the XSLT resource {0}."},
        {"XSLT_RUNTIME_INVALID_EXECUTOR", "The XSLT can not be prepared for execution: {0}"},
    };

    /**
     * Hands out the shared array, not a copy; ListResourceBundle copies the rows into its own map
     * on the first lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
