/*
 * Supplies the default-language text for each key that the JcaText constants name;
 * ListResourceBundle looks the keys up in this array.
 */
package com.bea.wli.sb.resources.jca.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the JCA resource (com.bea.wli.sb.resources.jca.JcaText), by key. The
 * texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is
 * written twice.
 */
public class JcaResourceTextLocalizer extends ListResourceBundle {

    static final Object[][] contents = {
        {"JCA_GENERATE_WSDL_AND_SERVICE_TASK", "Generate a WSDL and a service from a JCA resource"},
        {"JCA_NO_WSDL_DEPENDENCY", "The JCA resource names no WSDL."},
        {"JCA_NO_PORT_TYPE", "The JCA file names no port type."},
        {"JCA_PORT_TYPE_NOT_FOUND", "The WSDL {0} has no port type {1}."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
