// Stand-in for the application server's policy subjects of a WSDL (weblogic.wsee.policy.deployment.WsdlPolicySubject):
// the policies a WSDL holds (wsp:Policy elements, by id) and the policy attached to a WSDL element,
// which is the merge of its inlined policies, its wsp:PolicyReference elements and its
// wsp:PolicyURIs attribute. A reference "#id" (or "id") names a policy of the WSDL, else one the
// policy server holds or finds.
package weblogic.wsee.policy.deployment;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyMath;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.policy.runtime.PolicyServer;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;

public class WsdlPolicySubject {
  private final WsdlDefinitions definitions;
  private final PolicyServer server;

  public WsdlPolicySubject(WsdlDefinitions definitions, PolicyServer server) {
    this.definitions = definitions;
    this.server = server;
  }

  /** The policies the WSDL holds, by id. */
  public Map getPolicies() {
    Map<String, PolicyStatement> m = new LinkedHashMap<String, PolicyStatement>();
    List l = definitions.getExtensionList(PolicyWsdlExtension.KEY);
    if (l != null) {
      for (Object o : l) {
        m.putAll(((PolicyWsdlExtension) o).getPolicies());
      }
    }
    return m;
  }

  /** Each policy of the WSDL in normal form, by id. */
  public Map getAllEffectivePolicies() throws PolicyException {
    Map<String, NormalizedExpression> m = new LinkedHashMap<String, NormalizedExpression>();
    for (Object o : getPolicies().entrySet()) {
      Map.Entry e = (Map.Entry) o;
      m.put((String) e.getKey(), ((PolicyStatement) e.getValue()).normalize());
    }
    return m;
  }

  /** The policy attached to the operation and its binding operation. */
  public static NormalizedExpression getOperationPolicySubject(PolicyServer ps, WsdlOperation op,
      WsdlBindingOperation bindingOp, Map policies) throws PolicyException {
    return PolicyMath.merge(policyOf(ps, op, policies), policyOf(ps, bindingOp, policies));
  }

  /** The policy attached to the message, its binding message and the operation's policy URIs for it. */
  public static NormalizedExpression getMessagePolicySubject(PolicyServer ps, WsdlMessage message,
      WsdlBindingMessage bindingMessage, PolicyURIs uris, Map policies) throws PolicyException {
    NormalizedExpression ne = PolicyMath.merge(policyOf(ps, message, policies), policyOf(ps, bindingMessage, policies));
    return PolicyMath.merge(ne, resolve(ps, uris == null ? null : uris.getURIs(), policies));
  }

  /** The policy attached to the WSDL element (the empty expression for none). */
  public static NormalizedExpression policyOf(PolicyServer ps, WsdlExtensible e, Map policies) throws PolicyException {
    NormalizedExpression ne = NormalizedExpression.createEmptyExpression();
    if (e == null) {
      return ne;
    }
    List inline = e.getExtensionList(PolicyWsdlExtension.KEY);
    if (inline != null) {
      for (Object o : inline) {
        for (PolicyStatement p : ((PolicyWsdlExtension) o).getPolicies().values()) {
          ne = PolicyMath.merge(ne, p.normalize());
        }
      }
    }
    List refs = e.getExtensionList(PolicyReferenceWsdlExtension.KEY);
    if (refs != null) {
      for (Object o : refs) {
        List uris = ((PolicyReferenceWsdlExtension) o).getURIs();
        ne = PolicyMath.merge(ne, resolve(ps, (URI[]) uris.toArray(new URI[0]), policies));
      }
    }
    PolicyURIs uris = e.getPolicyUris();
    return PolicyMath.merge(ne, resolve(ps, uris == null ? null : uris.getURIs(), policies));
  }

  private static NormalizedExpression resolve(PolicyServer ps, URI[] uris, Map policies) throws PolicyException {
    NormalizedExpression ne = NormalizedExpression.createEmptyExpression();
    if (uris == null) {
      return ne;
    }
    for (URI uri : uris) {
      String s = uri.toString();
      String id = s.startsWith("#") ? s.substring(1) : s;
      Object p = policies == null ? null : policies.get(id);
      if (!(p instanceof PolicyStatement)) {
        p = ps.findPolicy(id);
      }
      if (p == null) {
        throw new PolicyException("Policy " + s + " not found");
      }
      ne = PolicyMath.merge(ne, ((PolicyStatement) p).normalize());
    }
    return ne;
  }
}
