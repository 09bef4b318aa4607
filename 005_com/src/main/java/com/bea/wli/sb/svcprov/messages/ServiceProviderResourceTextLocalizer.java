/*
 * Holds the English default texts of the service key provider resource, keyed by message name.
 */
package com.bea.wli.sb.svcprov.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the service key provider resource
 * (com.bea.wli.sb.svcprov.ServiceProviderText), by key.
 */
public class ServiceProviderResourceTextLocalizer extends ListResourceBundle {

    /**
     * Paired keys give each resource the display name and description that the texts supply.
     */
    static final Object[][] contents = {
        {"PROXY_SERVICE_PROVIDER_CREDENTIALS_DESC", "The credentials (keys and certificates) that the service key provider holds for proxy services."},
        {"PROXY_SERVICE_PROVIDER_CREDENTIALS_NAME", "Service Key Provider Credentials"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
