package com.bea.wli.sb.transports.ui;

import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.transports.TransportException;

/**
 * An interface for transport bindings with additional capabilities.
 * These transports must be bindings that describe their selection
 * properties through their <code>*BindingInfoType</code>.
 * SelfDesribedTransportUIBinding also provide configuration transformation
 * between <code>*BindingInfoType</code> and <code>ProviderSpecificType</code>.
 *
 * @see EndPointConfiguration
 */
public interface SelfDescribedTransportUIBinding extends TransportUIBinding {

    /**
     * Get the Binding Information given the current edit page.
     * @return The BindingInfo object representing the contents
     *
     * The returned object determines the selections the user has made in designer. It must at least
     * have the properties related to selections. The Binding and BindingType must both not be null.
     */
    SelfDescribedBindingTypeInfo getBindingInfo() throws TransportException;

}
