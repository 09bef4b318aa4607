/*
 * Builds the JCA binding factory and endpoint metadata for one transport endpoint. The service's
 * WSDL is found from the endpoint's service ref, and the JCA file from the endpoint's JCA ref. The
 * constructor runs init at once, so a created instance already holds the WSDL URL, factory and
 * metadata that its getters return. isOneWayService answers from that metadata.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportEndpoint;
import com.bea.wli.sb.transports.jca.JCATransportProvider;
import com.bea.wli.sb.transports.jca.JCATransportText;

import java.net.URISyntaxException;
import java.net.URL;
import java.security.AccessController;
import java.util.Iterator;
import java.util.Set;

import oracle.tip.adapter.sa.api.JCABindingFactory;
import oracle.tip.adapter.sa.impl.JCABindingFactoryImpl;
import oracle.tip.adapter.sa.impl.meta.JCABindingEndpointMetadata;

import weblogic.logging.Loggable;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

class JCATransportEndpointBindingServiceImpl implements JCATransportEndpointBindingService
{
    
    /**
     * Obtained once through a privileged action when the class loads, and shared by all instances.
     */
    private static AuthenticatedSubject _kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    
    private JCATransportEndpoint _endpoint;
    
    private JCAEndPointConfiguration _config;
    
    private String _wsdlUrl;
    
    private JCABindingFactory _jcaBindingFactory;
    private JCABindingEndpointMetadata _jcaMetadata;
      
    JCATransportEndpointBindingServiceImpl(JCATransportEndpoint ep, JCAEndPointConfiguration config)
        throws TransportException
    {
        _endpoint = ep;
        _config = config;
        // Running init here means a failure to resolve or load the binding aborts construction.
        init();
    }
    
    public void init() throws TransportException {
        
        if (isDebugEnabled()) {
            debug("+JCATransportEndpointBindingServiceImpl.init");
        }

        // The binding info comes from the service registered under the endpoint's service ref.
        BindingTypeInfo bindingTypeInfo = 
            TransportManagerHelper.getServiceInfo(_endpoint.getServiceRef()).getBindingTypeInfo();
        Ref wsdlRef = bindingTypeInfo.getWsdlRef();
        // Checked only when assertions are enabled; otherwise a null ref fails later, in the
        // metadata lookup.
        assert wsdlRef != null;

        /*
         * Use the WSDL that the service WSDL depends on, if any; otherwise
         * fall back to the service WSDL itself.
         */
        
        Ref abstractWsdlRef = null;
        try {
            Metadata metadata = ALSBConfigService.get().getConfigService().getConfigContext().getMetadata(wsdlRef);
            Set<Ref> dependencies = metadata.getSummary().getDependencies();
            if (dependencies != null && !dependencies.isEmpty()) {
                Iterator<Ref> iter = dependencies.iterator();
                while (iter.hasNext()) {
                    Ref ref = iter.next();
                    // There is no break, so with several WSDL dependencies the last one iterated
                    // wins.
                    if ("WSDL".equals(ref.getTypeId())) {
                        abstractWsdlRef = ref;
                    }
                }
                
            }
        }
        catch (NotFoundException e) {
            throw new TransportException(e);
        }
        if (abstractWsdlRef == null) {
            abstractWsdlRef = wsdlRef;
        }
        
        String jcaFileUrl = null;
        try {
            // _wsdlUrl is assigned before the JCA URL is resolved, so it already holds the new
            // value even if that later step throws.
            _wsdlUrl = new ServiceBusUriRewriter().getUri(abstractWsdlRef);
        }
        catch (URISyntaxException e) {
            throw new TransportException(JCATransportText.ERROR_INVALID_URI.toString(), e);
        }
        try {
            jcaFileUrl = new ServiceBusUriRewriter().getUri(_endpoint.getJCARef());
        }
        catch (URISyntaxException e) {
            throw new TransportException(JCATransportText.ERROR_INVALID_URI.toString(), e);
        }
        
        /*
         * Probe the JCA file by opening a stream to it; any failure is ignored.
         */
        try {
            // Success or failure of this probe does not change what follows; the factory is built
            // from the same URL either way.
            URL url = new URL(jcaFileUrl);
            url.openConnection().getInputStream().close();
        }
        catch (Exception e) {
          // ignored
        }

        
        try {
            _jcaBindingFactory = JCABindingFactoryImpl.newInstance(_wsdlUrl, jcaFileUrl);
            _jcaMetadata = _jcaBindingFactory.getJCABindingEndpointMetadata();
        }
        catch (Exception e) {
            // The logged message carries the WSDL URL along with the underlying exception.
            Loggable loggable = JCATransportLogger.createJCABindingInterfaceLoggable(_wsdlUrl, e);
            throw new TransportException(loggable, e);
        }

        if (isDebugEnabled()) {
            debug("-JCATransportEndpointBindingServiceImpl.init");
        }
    }
  
    public boolean isOneWayService(String operationName)
    {
        // Relies on the metadata loaded by init; an operation is one-way when it is input-only.
        return _jcaMetadata.isInputOnly(operationName);
    }
    
  
    public String getWsdlUrl()
    {
        return _wsdlUrl;
    }
    
    public JCABindingFactory getJCABindingFactory() {
        return _jcaBindingFactory;
    }
    
    /**
     * Debug output and its enabled check go through the transport provider's logger.
     */
    private static void debug(String msg)
    {
      JCATransportProvider.debug(msg);
    }
    
    private static boolean isDebugEnabled()
    {
      return JCATransportProvider.isDebugEnabled();
    }
}
