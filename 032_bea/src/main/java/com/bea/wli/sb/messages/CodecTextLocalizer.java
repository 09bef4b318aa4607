/*
 * Supplies three error texts keyed by name, each with two parameters: {0} names the service, and
 * {1} follows the colon.
 */
package com.bea.wli.sb.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the service codecs (com.bea.wli.sb.codec.Messages), by key. The texts
 * are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written
 * twice.
 */
public class CodecTextLocalizer extends ListResourceBundle {

    static final Object[][] contents = {
        {"ERROR_LOADING_EFF_WSDL", "Cannot load the effective WSDL of the service {0}: {1}"},
        {"ERROR_LOADING_POLICY", "Cannot load the policies of the service {0}: {1}"},
        {"ERROR_LOADING_WSDL", "Cannot load the WSDL of the service {0}: {1}"},
    };

    /**
     * ResourceBundle.getString throws MissingResourceException for a key that is absent both here
     * and from any parent bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
