/*
 * A resource bundle that maps two registry configuration error keys to their default texts.
 */
package com.bea.wli.sb.uddi.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the UDDI registry configuration errors
 * (com.bea.wli.sb.uddi.util.UDDIConfigurationManagerText), by key.
 */
public class UDDIConfigurationErrorMessagesTextLocalizer extends ListResourceBundle {

    /**
     * getContents returns this same array each time. A key missing from it makes a getString
     * lookup throw MissingResourceException.
     */
    static final Object[][] contents = {
        {"ERROR_CONNECTING_TO_REGISTRY", "Cannot connect to the UDDI registry."},
        {"MISSING_PUBLISH_URL", "The UDDI registry has no publish URL."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
