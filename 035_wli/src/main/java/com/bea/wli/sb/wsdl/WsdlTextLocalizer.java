/*
 * Holds the default-language message texts, keyed by name, that the WSDL helpers look up through
 * the standard ListResourceBundle mechanism.
 */
package com.bea.wli.sb.wsdl;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the WSDL helpers of services (com.bea.wli.sb.wsdl.WsdlText), by key.
 * The texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is
 * written twice.
 */
public class WsdlTextLocalizer extends ListResourceBundle {

    /**
     * Only UNABLE_RETRIEVE_WSDL takes a parameter: the service in {0}. The other texts are used as
     * they are.
     */
    static final Object[][] contents = {
        {"NULL_ENDPOINT_CONFIG", "The service has no endpoint configuration."},
        {"NULL_PROVIDER_ID", "The endpoint configuration names no transport provider."},
        {"MISSING_URI", "The endpoint configuration has no URI."},
        {"INVALID_SERVICE_URI", "The URI of the service is not valid."},
        {"INVALID_WSDL_PORT_URI", "The address of the WSDL port is not a valid URI."},
        {"WSDL_BINDING_NOT_SUPPORTED", "The binding of the WSDL is not of a supported type."},
        {"UNABLE_RETRIEVE_WSDL", "Cannot get the WSDL of the service {0}."},
    };

    /**
     * ListResourceBundle reads this once to build its lookup table. The shared array is returned
     * directly, so changing it changes the bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
