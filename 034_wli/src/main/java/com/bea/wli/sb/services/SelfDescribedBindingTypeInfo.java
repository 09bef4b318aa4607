package com.bea.wli.sb.services;

import com.bea.wli.sb.resources.WsdlDescription;

import java.io.IOException;

/**
 * Extend BindingTypeInfo to supply access to the Transport WSDL.
 */

public interface SelfDescribedBindingTypeInfo extends BindingTypeInfo {
    /**
     * Get the Transport WSDL file if there is one.
     * 
     * @return Transport WSDL document
     * 
     * @throws IOException
     *             If an I/O error prevents a Transport WSDL document for being
     *             returned.
     */
    public WsdlDescription getWsdlDescription() throws IOException;
}
