package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.resources.wspolicy.WsPolicyUriRewriter;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.service.PolicyBinding;
import com.bea.wli.sb.service.PolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.WsPolicyIdCollector;

import java.net.URISyntaxException;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlException;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlImport;
import weblogic.wsee.wsdl.WsdlSchema;
import weblogic.wsee.wsdl.WsdlSchemaImport;
import weblogic.wsee.wsdl.WsdlTypes;

/**
 * Utility class to get the dependency information associated with a WSDL document.
 */
public class WsdlDependencyHelper {

  /**
   * Get the dependencies associated with a WSDL document, including any XML documents 
   * stored within this WSDL document. These dependencies are typically servicebus URI based
   * references, to other WSDL docs or XML docs.
   * <p> If there are any other non servicebus based URI's found in the dependencies, then
   * those won't be exposed.
   *
   * @param wsdlDef the WSDL definition for a transport or the WSDL definition that is part
   * of a service object. It can be the parent wsdl definition or the types definition.
   * @return the dependency information
   * @throws URISyntaxException thrown by UriRewriter
   * @throws NotFoundException thrown by UriRewriter, or wrapping a policy or XML error
   */
  public static WsdlDependencyInfo getWsdlDependencies(WsdlDefinitions wsdlDef,
      WebServicePolicyConfiguration policyConfiguration)
          throws URISyntaxException, NotFoundException {

    WsdlDependencyInfo depInfo = new WsdlDependencyInfo();
    try {
      // Policy dependencies are added before WSDL and schema imports, so they claim their location
      // names first. Policy and XML errors reach the caller only as NotFoundException.
      WsdlDependencyHelper.getWsPolicyDependencies(wsdlDef, policyConfiguration, depInfo);
    }
    catch (PolicyException e) {
      throw new NotFoundException(e.getMessage(), e);
    }
    catch (XmlException e) {
      throw new NotFoundException(e.getMessage(), e);
    }
    WsdlDependencyHelper.getDependencies(wsdlDef, depInfo);
    return depInfo;
  }

  /**
   * Get the WS-Policy dependencies associated with a WSDL document.  These
   * dependencies are typically servicebus URI based references.
   * <p> If there are any other non servicebus based URI's found in the dependencies,
   * then those won't be exposed.
   *
   * @param wsdl the wsdl definition
   * @param policyConfiguration the service policy configuration.  
   * @param depInfo
   * @throws URISyntaxException  thrown by UriRewriter
   * @throws NotFoundException   thrown by UriRewriter
   * @throws XmlException  thrown in evaluating policy id's as parsing xmlobjects
   * @throws PolicyException  thrown in parsing the incoming wsdl for policy id's
   */
  private static void getWsPolicyDependencies(WsdlDefinitions wsdl, 
      WebServicePolicyConfiguration policyConfiguration, WsdlDependencyInfo depInfo)
          throws URISyntaxException, NotFoundException, XmlException, PolicyException {

    // Bindings from the configuration are collected only in WLS_CUSTOM_POLICY_BINDINGS mode.
    // Policies attached inside the WSDL are always collected.
    if (policyConfiguration != null
        && policyConfiguration.getMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS) {
      getCustomWsPolicyDependencies(policyConfiguration, depInfo);
    }
    getAttachedWsPolicyDependencies(wsdl, depInfo);
  }
  
  private static void getCustomWsPolicyDependencies(WebServicePolicyConfiguration spb, WsdlDependencyInfo depInfo) 
      throws URISyntaxException, NotFoundException, XmlException, PolicyException {
    
    WsPolicyUriRewriter policyUriRewriter = new WsPolicyUriRewriter();
    Map<PolicyScope, PolicyBinding> m = spb.getServicePolicyBindings();
    if (m != null) {
      // Null maps, bindings and reference sets are skipped rather than treated as errors. Each
      // entry is keyed by its policy URI and has no WSDL element.
      for (PolicyBinding b : m.values()) {
        if (b != null) {
          Set<Ref> refSet = b.getPolicyReferences();
          if (refSet != null) {
            for (Ref ref : refSet) {
              String id = policyUriRewriter.getUri(ref);
              depInfo.addDependencyEntry(ref, id, null);
            }
          }
        }
      }
    }
  }

  private static void getAttachedWsPolicyDependencies(WsdlDefinitions wsdlDef, WsdlDependencyInfo depInfo) 
      throws URISyntaxException, NotFoundException, XmlException, PolicyException {
    
    WsPolicyIdCollector.PolicyIdList policyIdList = WsPolicyIdCollector.getPolicyIds(wsdlDef, null);
    PolicyUriRewriter uriRewriter = new PolicyUriRewriter();
    // Ids with no policy in the repository get no map entry, but they are still recorded in the
    // custom id list below.
    for (String id : policyIdList.getCustomPolicyIds()) {
      Ref policyRef = uriRewriter.getReference(id);
      if (policyRef != null) {
        // The "policy:" prefix keeps policy locations apart from names taken from file locations.
        String idx = "policy:" + id;
        depInfo.addDependencyEntry(policyRef, idx, null);
      }
    }
    depInfo.addCustomPolicyIds(policyIdList.getCustomPolicyIds());
    depInfo.addXPointerPolicyIds(policyIdList.getXPointerPolicyIds());
  }
  
  /*
   * Get the dependencies associated with this WSDL document, including any XML documents 
   * stored within this WSDL document. These dependencies are typically servicebus URI based
   * references, to other WSDL docs or XSD docs.
   * <p>If there are any other non servicebus based URI's found in the dependencies,
   * then those won't be exposed.
   *
   * @param def the WSDL definition
   * @param depInfo the current dependency info object
   * @throws URISyntaxException if the URI can't be converted to a Ref
   * @throws NotFoundException thrown by UriRewriter
   */
  private static void getDependencies(WsdlDefinitions def, WsdlDependencyInfo depInfo)
    throws URISyntaxException, NotFoundException {

    ServiceBusUriRewriter rewriter = new ServiceBusUriRewriter();

    // Get the location for all the imports in this module
    WsdlDefinitions definitions;
    for (WsdlImport wsdlImport : def.getImports()) {
      String location = wsdlImport.getLocation();

      // Only servicebus:/ locations are followed; imports elsewhere are left out of the result.
      if (location.startsWith("servicebus:/")) {
        Ref resourceRef = rewriter.getReference(location);

        // The location key is the last path segment without a .wsdl or .xsd extension. For
        // example, "servicebus:/a/Orders.wsdl" gives "Orders".
        int index = location.lastIndexOf("/");
        location = location.substring(index + 1);

        if (location.endsWith(".wsdl"))
          location = location.substring(0, location.length() - 5);
        else if (location.endsWith(".xsd"))
          location = location.substring(0, location.length() - 4);

        depInfo.addDependencyEntry(resourceRef, location, wsdlImport);

        // Recurses into the imported definitions. When they hold exactly one schema, that schema's
        // imports are walked instead.
        definitions = wsdlImport.getDefinitions();

        // The wsdl may contain only one external schema def
        WsdlSchema wsdlSchema = definitions.getTheOnlySchema();

        if (wsdlSchema != null)
          getDependencies(wsdlSchema, depInfo);
        else
          getDependencies(definitions, depInfo);
      }
    }

    // Get the schema locations for all the schemas in this module
    WsdlTypes types = def.getTypes();
    if (types != null) {
      // Imported schemas are recorded here but, unlike WSDL imports, not recursed into.
      for (WsdlSchema wsdlSchema : types.getImportedWsdlSchemas()) {
        String location = wsdlSchema.getLocationUrl();

        if (location.startsWith("servicebus:/")) {
          Ref resourceRef = rewriter.getReference(location);

          int index = location.lastIndexOf("/");
          location = location.substring(index + 1);

          if (location.endsWith(".wsdl"))
            location = location.substring(0, location.length() - 5);
          else if (location.endsWith(".xsd"))
            location = location.substring(0, location.length() - 4);

          depInfo.addDependencyEntry(resourceRef, location, wsdlSchema);
        }
      }
    }
  }

  /*
   * Get the dependencies associated with this XML document, including any XML documents 
   * stored within this XML document. These dependencies are typically servicebus URI
   * based references, to other XML docs.
   * <p> If there are any other non servicebus based URI's found in the dependencies,
   * then those won't be exposed.
   *
   * @param wsdlSchema the schema definition
   * @param depInfo the current dependency info object
   * @throws URISyntaxException
   */
  private static void getDependencies(WsdlSchema wsdlSchema, WsdlDependencyInfo depInfo)
    throws URISyntaxException {

    ServiceBusUriRewriter rewriter = new ServiceBusUriRewriter();

    // Get the schema locations for all the imported schemas of this schema
    for (WsdlSchemaImport schemaImport : wsdlSchema.getImports()) {
      WsdlSchema schema = schemaImport.getSchema();

      String location = schema.getLocationUrl();

      if (location.startsWith("servicebus:/")) {
        Ref resourceRef = rewriter.getReference(location);

        // Here the full location is the key, without stripping, and the element stored is the
        // importing schema.
        depInfo.addDependencyEntry(resourceRef, location, wsdlSchema);
        getDependencies(schema, depInfo);
      }
    }
  }
  
  /**
   * Supports only id-to-Ref lookup; getUri always throws.
   */
  private static class PolicyUriRewriter implements UriRewriter {

    @Override
    public String getUri(Ref ref) throws URISyntaxException {
      throw new UnsupportedOperationException();
    }

    public Ref getReference(String policyId) throws URISyntaxException {
      if (policyId == null) throw new IllegalArgumentException("Null policy Id");
      try {
        return WsPolicyRepository.get().getPolicyRefForId(policyId);
      }
      catch (NotFoundException e) {
        // An unknown id yields null instead of an exception, so the caller can skip it.
        return null;
      }
    }
  }
}
