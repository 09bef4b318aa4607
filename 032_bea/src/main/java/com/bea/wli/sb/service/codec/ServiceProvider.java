/*
 * Builds the codec view of a configured service from its lightweight effective WSDL: the WSDL
 * definitions, the binding's name, and a set of features derived from the service's effective
 * policy. getService is the only entry point. Faults while loading the WSDL and faults while
 * reading the policy are each rethrown as CodecException, carrying the resource's full name and
 * the cause's message.
 */
package com.bea.wli.sb.service.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.alsb.ws.codec.internal.spi.ServiceFeature;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.codec.ICodecServiceProvider;
import com.bea.wli.sb.codec.Messages;
import com.bea.wli.sb.codec.Service;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.service.ServiceEffectivePolicy;

import java.util.HashSet;
import java.util.Set;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * Holds only the type ID given at construction; getService keeps no state between calls.
 */
public class ServiceProvider implements ICodecServiceProvider {
    private String _typeID = null;

    public ServiceProvider(String typeID) {
        _typeID = typeID;
    }

    public String getTypeID() {
        return _typeID;
    }

    public IService getService(Ref ref) throws CodecException {
        assert ref != null;

        // The three values are assigned inside one try, so any failure while loading the WSDL,
        // including unchecked ones, becomes a single loading error.
        final EffectiveWSDL effWsdl;
        final WsdlDefinitions definitions;
        final WsdlBinding binding;
        try {
            effWsdl = CommonServiceRepository.getLightweightEffectiveWSDL(
                ref);

            definitions = effWsdl.getWsdl();
            binding = effWsdl.getBinding();
        } catch (Exception e) {
            String msg = Messages.ERROR_LOADING_EFF_WSDL.toString(new Object[] {
                      ref.getFullName(), e.getMessage() });
            throw new CodecException(msg, e);
        }

        // A missing policy leaves this set empty, and each flag adds at most one feature; a
        // service with security and MTOM policies yields {WS_Security, MTOM}.
        final Set<ServiceFeature> features = new HashSet<ServiceFeature>();

        try {
            final ServiceEffectivePolicy policy = effWsdl.getServiceEffectivePolicy();
            if (policy != null) {
                if (policy.hasSecurityPolicy()) {
                    features.add(ServiceFeature.WS_Security);
                }
                if (policy.hasRMPolicy()) {
                    features.add(ServiceFeature.RM_POLICY);
                }
                if (policy.hasMTOMPolicy()) {
                    features.add(ServiceFeature.MTOM);
                }
            }
        } catch (IncompleteEffectiveWSDLException e) {
            // Policy problems get their own message, so they can be told apart from the WSDL
            // loading failures above.
            final String msg = Messages.ERROR_LOADING_POLICY.toString(new Object[]{ref.getFullName(), e.getMessage()});
            throw new CodecException(msg, e);
        }

        return new Service(definitions, binding.getName(), features);
    }
}
