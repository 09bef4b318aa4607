package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.BindingInfo;
import com.bea.wli.sb.context.BindingLayer;
import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.pipeline.MessageHandlingOptions;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;

import java.util.Set;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlException;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Runtime view of a configured proxy or business service. ServiceBuilder builds it from a
 * ServiceDefinition, and it can be held in ServiceCache keyed by getRef().
 */
public interface Service extends SecurableService
{

    /**
     * the reference to this service
     *
     * @return the Ref representing this service
     */
    Ref getRef();

    /**
     * the definition of this service
     *
     * @return the ServiceDefinition underlying this service.
     */
    ServiceDefinition getServiceDefinition();

    /**
     * the request binding associated with this service.
     *
     * @return the binding info associated with the request of this service.
     */
    BindingInfo getRequestBindingInfo();

    /**
     * the response binding information associated with this
     * service.
     *
     * @return the binding info associated with the response of this
     *         service or <code>null</code> if this service is a one-way
     *         service configured to not return anything.
     */
    BindingInfo getResponseBindingInfo();

    Ref getServiceProvider();

    long getServiceVersion();

    /**
     * True for proxy services; ProxyServiceImpl always returns true.
     */
    boolean isProxy();

    /**
     * Returns the Ref that points to the service's WSDL.
     *
     * @return reference to the WSDL of the service
     */
    Ref getWsdlRef();

    boolean hasWsdl();

    /**
     * Indicates whether this service has runtime representation(s) of
     * web service policies associated with it. Returns true if the service
     * does have a non-empty Web Service Policy, false otherwise.  Does not
     * include "implicit" web service policies.
     *
     * @return true if the service does have a non-empty Web Service Policy,
     *         false otherwise
     */
    boolean canHaveRuntimeWsPolicies();

    /**
     * Indicates whether this service has runtime representation(s) of
     * OWSM transport policies associated with it. Returns true if the
     * service is configured with an OWSM transport policy or empty OWSM
     * transport policy attachments, false otherwise.
     *
     * @return true if the service is configured with an OWSM transport
     *         policy or empty OWSM transport policy attachments, false
     *         otherwise
     */
    boolean canHaveOWSMTransportPolicies();

    /**
     * the binding type of the service.
     *
     * @return the binding type of the service
     */
    int getBindingType();

    boolean isSoap12();

    boolean isWSICompliant();

    /**
     * whether the MessageTracing flag is set for this service.
     *
     * @return whether the MessageTracing flag is set for this service.
     */
    boolean isMessageTracingEnabled();

    /**
     * resets any run-time artifacts associated with this service to their
     * pristine state.
     */
    void reset();

    WsdlDefinitions getWsdl();

    WsdlPort getPort();

    WsdlBinding getBinding();

    /**
     * Returns the submittable operations on this service if a WSDL is
     * is associated with this service.
     *
     * @return list of operation names or null if no WSDL for this service
     */
    public Set<String> getOperationNames();

    /**
     * Whether the service is enabled.
     *
     * @return true iff this service is enabled.
     */
    boolean isEnabled();

    ServiceStats getServiceStats();

    WebServicePolicyConfiguration getWSPolicyConfiguration();

    ServiceEffectivePolicy getEffectiveWSPolicy();

    RuntimePolicyInfo getRuntimeWSPolicy();

    /**
     * Can throw IllegalStateException as well as transport failures.
     */
    TransportEndPoint getTransportEndPoint()
            throws IllegalStateException, TransportException;

    /**
     * Returns the BindingLayer instance to be used for the data binding
     * of messages associated with the specified service.  Each service may
     * have at most one associated BindingLayer.
     *
     * @return the BindingLayer instance to be used for the data binding
     *         for the specified service
     * @throws BindingLayerException
     *             when a problem occurs creating or initializing the
     *             BindingLayer or if the binding type is invalid or not
     *             supported
     */
    BindingLayer getBindingLayer() throws BindingLayerException;

    /**
     * Returns the SchemaTypeSystem containing all schemas defined in the
     * associated WSDL for this service.  This method returns
     * <code>null</code> for XML services. For WSDL-based services, the
     * WSDL must define all of the necessary imports and included WSDLs.
     * <code>null</code> is returned if no WSDL or schemas exist for this
     * service.
     *
     * @return the SchemaTypeSystem containing all schemas defined in the
     *         associated WSDL for this service
     * @throws XmlException
     */
    SchemaTypeSystem getSchemaTypeSystem() throws XmlException;

    MessageHandlingOptions getMessageHandlingOptions();

}
