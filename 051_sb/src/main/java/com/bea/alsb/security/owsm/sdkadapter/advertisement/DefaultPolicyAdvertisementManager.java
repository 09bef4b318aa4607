/*
 * Singleton for when OWSM cannot resolve policies. It offers the same inlinePolicies and
 * getOwsmSvcWsdl calls as OfflinePolicyAdvertisementManager, but the first hands the WSDL back
 * unchanged and the second always fails with PolicyAdvertisementException.
 */
package com.bea.alsb.security.owsm.sdkadapter.advertisement;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.util.Map;

import javax.wsdl.Definition;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Policy advertisement when OWSM is not available: no OWSM policy can be resolved, so none is
 * advertised.
 */
public class DefaultPolicyAdvertisementManager {

    private static final DefaultPolicyAdvertisementManager _instance = new DefaultPolicyAdvertisementManager();

    /**
     * The private constructor keeps _instance the only object, so getInstance always returns that
     * one object.
     */
    private DefaultPolicyAdvertisementManager() {
    }

    public static DefaultPolicyAdvertisementManager getInstance() {
        return _instance;
    }

    /**
     * Returns the WSDL as it is.
     */
    public WsdlDefinitions inlinePolicies(Ref ref, WsdlDefinitions wsdl, WsdlPort port,
                                          WebServicePolicyConfiguration wspolicyConfig)
            throws PolicyAdvertisementException {
        // The same object comes back, so a null WSDL gives null and nothing is attached to any
        // port.
        return wsdl;
    }

    public Definition getOwsmSvcWsdl(Ref ref, WsdlDefinitions wsdl, WsdlPort port,
                                     WebServicePolicyConfiguration wspolicyConfig,
                                     boolean isOraWsdl, Map props)
            throws PolicyAdvertisementException {
        // A null ref is allowed; the message then says "the service" instead of the full name.
        throw new PolicyAdvertisementException("OWSM is not available: the OWSM policies of "
                                               + (ref == null ? "the service" : ref.getFullName())
                                               + " cannot be advertised");
    }
}
