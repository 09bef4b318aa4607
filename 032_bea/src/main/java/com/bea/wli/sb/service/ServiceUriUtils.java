/*
 * Works out the list of endpoint URIs for a service from one of three sources. WSDL-based services
 * that are not transport-typed take the address of each WSDL port; services whose transport
 * provider implements custom binding let that provider compute the addresses; every other service
 * uses the URI values in its endpoint configuration. Private helpers load the WSDL, map the stored
 * service type to a binding enum and read a port's address extension.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.service.ServiceInfo;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.wsdl.extension.sb.SBAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.http.HttpAddress;
import weblogic.wsee.wsdl.soap11.SoapAddress;
import weblogic.wsee.wsdl.soap12.Soap12Address;

public class ServiceUriUtils {
    /**
     * Keys for looking up address extensions on a WSDL port; KEY_HTTP is read from an HttpAddress
     * instance's own getKey, so it follows whatever key that class reports.
     */
    private static final String KEY_SOAP11  = "SOAP11-address";
    private static final String KEY_SOAP12  = "SOAP12-address";
    private static final String KEY_HTTP    = new HttpAddress("blah").getKey();
    private static final String KEY_SB      = "BEA-address";

    public static List<String> getServiceURIs(Ref ref) throws Exception {
        List<String> uris = new ArrayList<>();
        CommonServiceRepository repository = CommonServiceRepository.getRepositoryFor(ref);
        ServiceDefinition svcDef = repository.getEntry(ref);
        EndPointConfiguration endpointConfig = svcDef.getEndpointConfig();

        // Boolean.TRUE.equals treats a missing or non-Boolean key value as false.
        boolean isWsdlBased = Boolean.TRUE.equals(repository.getKeyValue(ref, "wsdlbased"));
        boolean isTransportTyped = Boolean.TRUE.equals(repository.getKeyValue(ref, "transporttyped"));

        // For example, wsdlbased true with transporttyped false takes this WSDL path, while
        // wsdlbased true with transporttyped true falls through to the transport provider below.
        if (isWsdlBased && !isTransportTyped) {
            WsdlDefinitions wsdlDefs = getWsdlDefinitions(ref);
            Map<QName, ? extends WsdlPort> ports = wsdlDefs.getPorts();
            // One URI per port, in the map's iteration order; a port with no known address makes
            // getURI throw, which fails the whole call.
            for (WsdlPort port : ports.values()) {
                String uri = getURI(port);
                uris.add(uri);
            }
            return uris;
        }

        TransportProvider provider = ALSBTransportManager.getInstance().getProvider(endpointConfig.getProviderId());
        if (provider instanceof TransportCustomBindingProvider) {
            // A custom binding provider's list is returned as it stands and is not merged with the
            // configured URIs.
            return ((TransportCustomBindingProvider)provider).getEndPointAddress(endpointConfig, getBindingType(ref), ref);
        }

        //
        // generic binding
        //
        for (URIType uriType : endpointConfig.getURIArray()) {
           uris.add(uriType.getValue());
        }
        return uris;
    }

    private static WsdlDefinitions getWsdlDefinitions(Ref ref) throws NotFoundException {
        ServiceInfo svcInfo = CommonServiceRepository.getServiceInfo(ref);
        // Both the WSDL ref and the loaded WSDL must be present; otherwise a NotFoundException
        // names the service.
        if (svcInfo.getWsdlRef() != null && svcInfo.getWsdl() != null) {
            return svcInfo.getWsdl();
        }

        throw new NotFoundException("Could not access WSDL definitions for service: " + ref.toString());
    }

    private static BindingTypeInfo.BindingTypeEnum getBindingType(Ref ref) throws Exception {
        CommonServiceRepository repository = CommonServiceRepository.getRepositoryFor(ref);
        ServiceTypeChoice.Enum choice = (ServiceTypeChoice.Enum)repository.getKeyValue(ref, "_nonindexable_servicetype");
        // Maps the five known service type values one to one onto the binding enum; any other
        // value throws IllegalStateException.
        switch (choice.intValue()){
            case ServiceTypeChoice.INT_ABSTRACT_SOAP: return BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP;
            case ServiceTypeChoice.INT_ABSTRACT_XML: return BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML;
            case ServiceTypeChoice.INT_SOAP: return BindingTypeInfo.BindingTypeEnum.SOAP;
            case ServiceTypeChoice.INT_XML: return BindingTypeInfo.BindingTypeEnum.XML;
            case ServiceTypeChoice.INT_MIXED: return BindingTypeInfo.BindingTypeEnum.MIXED;
            default: throw new IllegalStateException("Error accessing information about service: " + ref.toString());
        }
    }

    /**
     * Checks SOAP 1.1, SOAP 1.2, HTTP and then the service bus address in that order, and the
     * first extension found wins; each cast assumes the extension under that key has the matching
     * address type.
     */
    private static String getURI(WsdlPort port) throws Exception  {
      SoapAddress soapAddr = (SoapAddress)port.getExtension(KEY_SOAP11);
      if (soapAddr != null) return soapAddr.getLocation();

      Soap12Address soap12Addr = (Soap12Address)port.getExtension(KEY_SOAP12);
      if (soap12Addr != null) return soap12Addr.getLocation();

      HttpAddress httpAddr = (HttpAddress)port.getExtension(KEY_HTTP);
      if (httpAddr != null) return httpAddr.getLocation();

      SBAddress sbAddr = (SBAddress)port.getExtension(KEY_SB);
      if (sbAddr != null) return sbAddr.getLocation();

      throw new IllegalStateException("Unable to find the port address.");
    }
}
