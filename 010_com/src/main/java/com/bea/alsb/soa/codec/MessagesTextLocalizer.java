/*
 * Default-language patterns for the codec's Messages keys, returned as key and pattern rows.
 */
package com.bea.alsb.soa.codec;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the SOA message codec (com.bea.alsb.soa.codec.Messages), by key. The
 * texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written
 * twice.
 */
public class MessagesTextLocalizer extends ListResourceBundle {

    /**
     * Keys must match the constant ids in Messages, and both patterns take one parameter in {0}.
     */
    static final Object[][] contents = {
        {"WSA_ADDRESSING_VERSION_NOT_SUPPORTED", "The WS-Addressing version {0} is not supported."},
        {"DOM_INITIALIZATION_FAILED", "Cannot create the XML document builder: {0}"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
