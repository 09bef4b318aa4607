/*
 * Turns a service reference and its definition into a runtime service object: the reference's type
 * id picks the proxy or business path. Each path first converts the endpoint configuration's URI
 * strings to URI objects, then calls the matching constructor. Invalid URI text is logged and
 * reported as InvalidServiceDefinitionException. Two further static helpers read a definition's
 * service provider reference and test whether a WSDL uses policy.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.net.URISyntaxException;

import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * This class is used to construct runtime service objects and their
 * associated artifacts.  It also contains common functions for use by
 * {@link ServiceImpl} and its sub-classes.
 *
 */
public final class ServiceBuilder
{

    public static Service buildService(Ref ref, ServiceDefinition def,
        long version) throws InvalidServiceDefinitionException 
     {

        // Both arguments are required; a null fails fast with IllegalArgumentException rather than
        // reaching the constructors.
        if (ref == null)
            throw new IllegalArgumentException("null service reference");
        if (def == null)
            throw new IllegalArgumentException("null service definition");

        Service service;

        // Only the type ids ProxyService and BusinessService are accepted; any other type id,
        // including null, throws IllegalArgumentException.
        if ("ProxyService".equals(ref.getTypeId())) {
            service = buildProxyService(ref, def, version);
        }
        else if ("BusinessService".equals(ref.getTypeId())) {
            service = buildBusinessService(ref, def, version);
        }
        else {
            throw new IllegalArgumentException("invalid service reference");
        }

        return service;
    }

    private static ProxyService buildProxyService(Ref ref,
        ServiceDefinition def, long version)
        throws InvalidServiceDefinitionException {

        URI serviceURI = getProxyURI(def);
        return new ProxyServiceImpl(ref, def, serviceURI, version);
    }

    private static BusinessService buildBusinessService(Ref ref,
        ServiceDefinition def, long version)
        throws InvalidServiceDefinitionException {

        URI[] uris = getBusinessServiceURIs(def);
        return new BusinessServiceImpl(ref, def, uris, version);
    }

    public static Ref getServiceProviderRef(ServiceEntry entry)
    {
        Ref serviceProvider = null;
        // A missing provider gives null without error; a present one must convert to a reference
        // of type ServiceProvider, otherwise IllegalArgumentException names it.
        ServiceProviderRef sp = entry.getServiceProvider();
        if (sp != null) {
            serviceProvider = XmlRefHelper.toRef(sp);
        }
        if (serviceProvider != null && !"ServiceProvider".equals(serviceProvider.getTypeId())) {
            throw new IllegalArgumentException("invalid service key provider reference: " +
                serviceProvider);
        }
        return serviceProvider;
    }

    private static URI getProxyURI(ServiceDefinition def)
        throws InvalidServiceDefinitionException {

        URI proxyURI;

        EndPointConfiguration endpoint = def.getEndpointConfig();
        String providerId = endpoint.getProviderId();
        // A provider id of local, matched without regard to case, has no endpoint address, so the
        // proxy gets a null URI.
        if ("local".equalsIgnoreCase(providerId))
            return null;

        URIType[] uriArray = endpoint.getURIArray();
        // A proxy endpoint must carry exactly one URI; this is checked only when assertions are
        // enabled, and only the first entry is used.
        assert uriArray != null && uriArray.length == 1 && uriArray[0] != null;
        String uri = uriArray[0].getValue();
        try
        {
            proxyURI = new URI(uri);
        }
        catch (URISyntaxException e) {
            ServiceLogger.invalidProxyURI(e);
            throw new InvalidServiceDefinitionException(
                "invalid proxy uri '" + uri + "': " + e.getMessage());
        }
        return proxyURI;
    }

    private static URI[] getBusinessServiceURIs(ServiceDefinition def)
        throws InvalidServiceDefinitionException {

        EndPointConfiguration endpoint = def.getEndpointConfig();
        URIType[] uriArray = endpoint.getURIArray();
        URI[] uris = new URI[uriArray.length];

        // Declared outside the loop so the error message can name the value that failed; URIs
        // convert in array order, the first bad one stops the build, and an empty array gives an
        // empty result.
        String uri = null;
        try
        {
            for (int i = 0; i < uriArray.length; i++)
            {
                URIType ut = uriArray[i];
                uri = ut.getValue();
                uris[i] = new URI(uri);
            }
        }
        catch (URISyntaxException e)
        {
            ServiceLogger.invalidProxyURI(e);
            throw new InvalidServiceDefinitionException(
                "invalid business service uri '" + uri + "': " + e.getMessage());
        }
        return uris;
    }

    /**
     * indicates whether the specified WSDL uses policy.  This is done by
     * delegating to {@link UsingPolicy#isSet}.
     *
     * @param def a Wsdl definition
     * @return true if the WSDL uses policy.
     */
    static boolean usingPolicy(WsdlDefinitions def)
    {
        // A null from narrow counts as not using policy, as does a result whose isSet is false.
        UsingPolicy usingPolicy = UsingPolicy.narrow(def);
        return usingPolicy != null && usingPolicy.isSet();
    }
}
