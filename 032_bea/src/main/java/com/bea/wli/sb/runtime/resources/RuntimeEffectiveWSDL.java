/*
 * Pairs a validated effective WSDL with its runtime effective WS policy for a service and forwards
 * lookups to the WSDL. The constructor rejects a null WSDL, a WSDL in error, or a null policy, so
 * every instance holds both and a WSDL not in error. Each accessor that the WSDL may report as
 * incomplete turns IncompleteEffectiveWSDLException into an unchecked IllegalStateException,
 * leaving IOException and WsdlException to the caller.
 */
package com.bea.wli.sb.runtime.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.io.IOException;
import java.util.Set;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;

public class RuntimeEffectiveWSDL {

    private EffectiveWSDL _effectiveWSDL;
    private RuntimeEffectiveWSPolicy _effectiveWSPolicy;
    
    /**
     * Package-private, so instances are made only from within this package.
     */
    RuntimeEffectiveWSDL(EffectiveWSDL effectiveWSDL,
        RuntimeEffectiveWSPolicy effectiveWSPolicy) {
        _effectiveWSDL = effectiveWSDL;
        
        if ( _effectiveWSDL == null ) {
            throw new IllegalArgumentException( "NULL Effective WSDL." );
        }
        
        // The WSDL's own cause is attached, so the underlying failure stays visible in the stack
        // trace.
        if ( _effectiveWSDL.isInError() ) {
            throw new IllegalArgumentException( "Effective WSDL is in error.",
                _effectiveWSDL.getCause() );
        }
        
        // The WSDL checks come first, so a bad WSDL is reported even when the policy is also null.
        _effectiveWSPolicy = effectiveWSPolicy;
        
        if ( _effectiveWSPolicy == null ) {
            throw new IllegalArgumentException( "NULL Effective WS Policy." );
        }
    }

    public EffectiveWSDL getEffectionWsdl() {
        return _effectiveWSDL;
    }
    
    public WsdlDefinitions getWsdl( ) throws IOException, WsdlException {
        try {
            return _effectiveWSDL.getWsdl();
        } catch ( IncompleteEffectiveWSDLException e ) {
            // An incomplete WSDL is treated as a caller error, not as a checked failure.
            throw new IllegalStateException( e );
        }
    }

    public Ref getServiceRef() {
        return _effectiveWSDL.getServiceRef();
    }

    public WsdlBinding getBinding( ) throws IOException, WsdlException {
        try {
            return _effectiveWSDL.getBinding();
        } catch ( IncompleteEffectiveWSDLException e ) {
            throw new IllegalStateException( e );
        }
    }

    public WsdlPort getPort( ) throws IOException, WsdlException {
        try {
            return _effectiveWSDL.getPort();
        } catch ( IncompleteEffectiveWSDLException e ) {
            throw new IllegalStateException( e );
        }
    }

    /**
     * Declares no checked exceptions; incompleteness is rethrown as IllegalStateException like the
     * other getters.
     */
    public WebServicePolicyConfiguration getWSPolicyConfiguration( ) {
        try {
            return _effectiveWSDL.getWSPolicyConfiguration();
        } catch ( IncompleteEffectiveWSDLException e ) {
            throw new IllegalStateException( e );
        }
    }

    public ServiceEffectivePolicy getServiceEffectivePolicy( ) {
        try {
            return _effectiveWSDL.getServiceEffectivePolicy();
        } catch ( IncompleteEffectiveWSDLException e ) {
            throw new IllegalStateException( e );
        }
    }

    /**
     * Returned directly; it is never null after construction.
     */
    public RuntimeEffectiveWSPolicy getRuntimeEffectiveWSPolicy() {
        return _effectiveWSPolicy;
    }

    public Set<String> getOperationNames( ) {
        try {
            return _effectiveWSDL.getOperationNames();
        } catch ( IncompleteEffectiveWSDLException e ) {
            throw new IllegalStateException( e );
        }
    }

}
