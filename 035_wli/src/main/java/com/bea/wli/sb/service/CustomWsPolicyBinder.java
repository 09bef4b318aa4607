/*
 * Rewrites the policy attachments of a parsed WSDL so that they match a service's configured
 * policy bindings. The static entry point builds a binder and runs the inherited
 * processWsdlPolicies traversal, which calls back into start and the visit methods. Start sets or
 * removes the WSDL's UsingPolicy extension. The visitPolicyUris overrides clear the policy URI
 * lists of each visited element. The visitPolicyReference overrides drop existing PolicyReference
 * extensions; for bindings, binding operations and binding messages they also attach new ones
 * built from the binding for the matching scope. Policies are kept only in custom binding mode; in
 * any other mode the visits remove attachments and add none.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.wsdl.WsdlPolicyProcessor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;

/**
 * Handles custom binding of WS Policies to WSDL.
 * Generates Predefined OOTB policies and
 * makes import Policy Uris to WS Policy Entries in WS Policy Repository.
 *
 */
public final class CustomWsPolicyBinder extends WsdlPolicyProcessor
{
    /**
     * Holds the configured bindings, or null when the configuration is not in custom binding mode;
     * every lookup treats null as having no policies.
     */
    private WebServicePolicyConfiguration _policies = null;

    /**
     * Replace the Service Bus policies in the typed WSDL.
     * @param wsdl      the parsed WSDL to be modified
     * @param policies  the full set of policies that may apply to the service
     *                  represented by this WSDL
     * @throws PolicyException if there was a problem getting thePolicyDocument
     */
    public static void bindWsPoliciesToWsdl(WsdlDefinitions wsdl,
          WebServicePolicyConfiguration policies) throws PolicyException
    {
      // Same as the three-argument form with no port.
      bindWsPoliciesToWsdl(wsdl, policies, null);
    }

    public static void bindWsPoliciesToWsdl(WsdlDefinitions wsdl,
          WebServicePolicyConfiguration policies, WsdlPort port) throws PolicyException
    {
      // A missing WSDL is ignored. The constructor reads the mode of policies, so policies must
      // not be null whenever the WSDL is non-null.
      if (wsdl == null)
      {
          return;
      }

      CustomWsPolicyBinder binder = new CustomWsPolicyBinder(wsdl, policies, port);
      binder.processWsdlPolicies();
    }

    private CustomWsPolicyBinder(WsdlDefinitions definitions,
            WebServicePolicyConfiguration policies, WsdlPort port)
    {
        super(definitions, port);
        // Only custom binding mode keeps the configuration; otherwise _policies stays null and
        // this binder attaches no policy references.
        if (policies.getMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS)
        {
          _policies = policies;
        }
    }


    /**
     * Decides the UsingPolicy marker from whether any service policy binding exists. When bindings
     * exist, the marker is added or an existing one is switched on; when none exist, it is
     * removed, keyed by the simple class name. Returns true in every case.
     */
    protected boolean start() throws PolicyException
    {
        boolean hasPolicy = false;

        if (_policies != null)
        {
          Map<PolicyScope, PolicyBinding> m = _policies.getServicePolicyBindings();
          hasPolicy = (m != null && !m.isEmpty());
        }

        if (hasPolicy)
        {
            UsingPolicy usingPolicy = UsingPolicy.narrow(_definitions);
            if (usingPolicy == null)
            {
                _definitions.putExtension(new UsingPolicy(true));
            }
            else if (!usingPolicy.isSet())
            {
                usingPolicy.enableUsingPolicy();
            }
        }
        else
        {
            _definitions.getExtensions().remove(UsingPolicy.class.getSimpleName());
        }
        return true;
    }

    /**
     * Each visitPolicyUris override clears the URI policy list on the element it visits, so only
     * the PolicyReference extensions added below carry policies.
     */
    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlService service)
            throws PolicyException
    {
        service.setPolicyUris(null);
    }

    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlBindingMessage message,
            boolean isInput) throws PolicyException
    {
        message.setPolicyUris(null);
    }

    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlBindingOperation operation)
            throws PolicyException
    {
        operation.setPolicyUris(null);
    }
    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlPort port)
            throws PolicyException
    {
        port.setPolicyUris(null);
    }

    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlMessage message)
            throws PolicyException
    {
        message.setPolicyUris(null);
    }

    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlBinding binding)
            throws PolicyException
    {
        binding.setPolicyUris(null);
    }

    /**
     * For operations, the input and output policy lists are cleared only when the operation has
     * that message.
     */
    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlOperation op)
            throws PolicyException
    {
        op.setPolicyUris(null);
        WsdlMessage input = op.getInput();
        if (input != null)
        {
            op.setInputPolicyUris(null);
        }
        WsdlMessage output = op.getOutput();
        if (output != null)
        {
            op.setOutputPolicyUris(null);
        }
    }

    protected void visitPolicyUris(WsdlDefinitions definitions, WsdlPortType portType)
            throws PolicyException
    {
        portType.setPolicyUris(null);
    }

    /**
     * Generic elements only lose any PolicyReference extension; no new one is added.
     */
    protected void visitPolicyReference(WsdlDefinitions definitions, WsdlExtensible extensible)
            throws PolicyException
    {
        if (extensible == null)
        {
            return;
        }
        extensible.getExtensions().remove("PolicyReference");
    }

    /**
     * A binding maps to the single service endpoint scope. The old extension is removed first, so
     * when that scope has no binding the element is left with no reference at all.
     */
    protected void visitPolicyReference(WsdlDefinitions definitions, WsdlBinding binding)
            throws PolicyException
    {
        if (binding == null)
        {
            return;
        }
        binding.getExtensions().remove("PolicyReference");
        PolicyReferenceWsdlExtension ext = new PolicyReferenceWsdlExtension();
        PolicyScope scope = ServiceEndpointPolicyScope.getInstance();
        PolicyBinding pb = getPolicy(scope);
        List<URI> uris = getPolicyURIs(pb);
        if (uris != null)
        {
            ext.setURIs(new ArrayList<URI>(uris));
            binding.putExtension(ext);
        }
    }

    /**
     * A binding operation maps to the operation scope for its local name, in both directions.
     */
    protected void visitPolicyReference(WsdlDefinitions definitions, WsdlBindingOperation operation)
            throws PolicyException
    {
        if (operation == null)
        {
            return;
        }
        operation.getExtensions().remove("PolicyReference");
        PolicyReferenceWsdlExtension ext = new PolicyReferenceWsdlExtension();
        QName qName = operation.getName();
        PolicyScope scope = new OperationPolicyScope(qName.getLocalPart(),
                OperationPolicyScope.Direction.Both);
        PolicyBinding pb = getPolicy(scope);
        List<URI> uris = getPolicyURIs(pb);
        if (uris != null)
        {
            ext.setURIs(new ArrayList<URI>(uris));
            operation.putExtension(ext);
        }
    }

    protected void visitPolicyReference(WsdlDefinitions definitions, WsdlBindingMessage message,
            boolean isInput) throws PolicyException
    {
        if (message == null)
        {
            return;
        }
        message.getExtensions().remove("PolicyReference");
        // Messages take their operation name from the enclosing binding operation and use the
        // Inbound scope for input and Outbound for output. For example, the input of operation
        // getQuote looks up the scope getQuote, Inbound.
        WsdlBindingOperation operation = message.getBindingOperation();
        QName qName = operation.getName();
        OperationPolicyScope.Direction d = isInput ?
                OperationPolicyScope.Direction.Inbound :
                OperationPolicyScope.Direction.Outbound;
        PolicyScope scope = new OperationPolicyScope(qName.getLocalPart(), d);
        PolicyBinding pb = getPolicy(scope);
        PolicyReferenceWsdlExtension ext = new PolicyReferenceWsdlExtension();
        List<URI> uris = getPolicyURIs(pb);
        if (uris != null)
        {
            ext.setURIs(new ArrayList<URI>(uris));
            message.putExtension(ext);
        }
    }

    /**
     * Retrieve the policy for a particular scope
     * @param scope the scope to query
     * @return the requested policy, or null if there are none
     */
    private PolicyBinding getPolicy(PolicyScope scope)
    {
        // Looks up the scope by map equality in the service bindings; returns null when there is
        // no configuration, no map or no entry for the scope.
        if (_policies != null)
        {
            Map<PolicyScope, PolicyBinding> bindings = _policies.getServicePolicyBindings();
            if (bindings != null)
            {
                return bindings.get(scope);
            }
        }
        return null;
    }

    /**
     * Builds the URI list with predefined policies first, then repository references, each in its
     * set's iteration order. It returns null only when the binding is null or both of its sets are
     * null. Empty sets yield an empty list, which the callers still attach.
     */
    private List<URI> getPolicyURIs(PolicyBinding pb) throws PolicyException
    {
        if (pb == null)
        {
            return null;
        }
        Set<String> ootbPolicies = pb.getPredefinedPolicies();
        Set<com.bea.wli.config.Ref> refs = pb.getPolicyReferences();
        if (ootbPolicies == null && refs == null)
        {
            return null;
        }

        List<URI> uris = new ArrayList<URI>();
        if (ootbPolicies != null)
        {
            for (String p : ootbPolicies)
            {
                URI u = replacePredefinedPolicy(p);
                uris.add(u);
            }
        }
        if (refs != null)
        {
            for (Ref r : refs)
            {
                URI u = replacePolicyReference(r);
                uris.add(u);
            }
        }
        return uris;
    }

    /**
     * Resolves a repository reference to its stored policy ID and forms a policy URI from it. A
     * missing entry becomes a PolicyException, while an entry without content or with a blank ID
     * raises IllegalStateException. For example, an ID of abc gives policy:abc.
     */
    private URI replacePolicyReference(Ref policyRef)
            throws PolicyException
    {
        if (policyRef == null)
        {
            throw new IllegalArgumentException();
        }

        WsPolicyEntryDocument doc;
        try
        {
            doc = WsPolicyRepository.get().getEntry(policyRef, false);
        }
        catch (NotFoundException e)
        {
            throw new PolicyException(e);
        }

        if (doc.getWsPolicyEntry() == null)
        {
            throw new IllegalStateException("WS Policy Entry missing in WS Policy Document.");
        }

        String policyId = doc.getWsPolicyEntry().getPolicyId();

        if (policyId == null || policyId.trim().equals(""))
        {
            throw new IllegalStateException("WS Policy ID empty.");
        }

        try
        {
            return new URI("policy:" + policyId);
        }
        catch (URISyntaxException e)
        {
            throw new PolicyException(e);
        }
    }

  // OOTB Policy results in a Policy URI
  private URI replacePredefinedPolicy(String policy)
          throws PolicyException
  {
      // A predefined policy name is used directly after the policy: prefix. A name that
      // java.net.URI rejects, such as one containing a space, raises an unchecked RuntimeException
      // rather than a PolicyException.
      if(policy == null)
      {
          throw new IllegalArgumentException();
      }
      try
      {
          return new URI("policy:" + policy);
      }
      catch (URISyntaxException e)
      {
          throw new RuntimeException(e);
      }
  }
}
