/*
 * Provides the console binding for the local transport, which has no provider-specific settings.
 * Every service type is accepted, validation never reports errors, and the edit and view pages
 * have no fields.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;

import org.apache.xmlbeans.XmlObject;

public class LocalUIBinding implements TransportUIBinding {

    /**
     * Must be non-null, which is checked only by an assertion when assertions are enabled.
     */
    private TransportUIContext _uiCtx;

    LocalUIBinding( TransportUIContext uiCtx) {
        _uiCtx = uiCtx;
        assert( _uiCtx != null);
    }

    /**
     * Accepts every binding type unconditionally.
     */
    public boolean isServiceTypeSupported(BindingTypeInfo serviceType) {
        return true;
    }

    public TransportUIGenericInfo getGenericInfo() {
        return new TransportUIGenericInfo();
    }

    public TransportUIError[] validateMainForm(TransportEditField[] oldMainFields) {
        // An empty array means the form has no errors.
        return new TransportUIError[0];
    }

    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] oldProviderSpecificFields) {
        return new TransportUIError[0];
    }

    public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) {
        // A null configuration matches the provider, which declares no endpoint configuration
        // schema.
        return null;
    }

    public TransportEditField[] getEditPage(EndPointConfiguration epConfig, BindingTypeInfo bti)  throws TransportException {
        return new TransportEditField[0];
    }

    /**
     * Returns an empty array whichever field changed, so there is never anything to redraw.
     */
    public TransportEditField[] updateEditPage(TransportEditField[] oldValues, String fieldChanged) {
        return new TransportEditField[0];
    }

    public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {
        return new TransportViewField[0];

    }

}
