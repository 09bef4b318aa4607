// Stand-in for the application server's WSDL extension of inlined policies (weblogic.wsee.policy.deployment.PolicyWsdlExtension):
// a wsp:Policy element inside a WSDL element, read by WsdlExtensibleImpl, with its policy by id.
package weblogic.wsee.policy.deployment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class PolicyWsdlExtension implements WsdlExtension {

    public static final String KEY = "Policy";

    private final Map<String, PolicyStatement> policies = new LinkedHashMap<String, PolicyStatement>();

    public PolicyWsdlExtension(Element policy) {
        PolicyStatement stmt = new PolicyStatement(policy);
        policies.put(stmt.getId(), stmt);
    }

    /** an empty extension, to which policies are added */
    public PolicyWsdlExtension() {
    }

    public void addPolicy(PolicyStatement policy) {
        policies.put(policy.getId(), policy);
    }

    /** True when the extension holds a policy of the statement's id. */
    public boolean policyExists(PolicyStatement policy) {
        return policies.containsKey(policy.getId());
    }

    public boolean hasPolicies() {
        return !policies.isEmpty();
    }

    public String getKey() {
        return KEY;
    }

    public Map<String, PolicyStatement> getPolicies() {
        return policies;
    }

    /** writes each policy's wsp:Policy element */
    public void write(Element parent, WsdlWriter writer) {
        for (PolicyStatement policy : policies.values()) {
            writer.importChild(parent, policy.getElement());
        }
    }
}
