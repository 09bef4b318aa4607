// Stand-in for the application server's policy reader (weblogic.wsee.policy.runtime.PolicyFinder):
// reads a policy document; what is not well-formed XML or has no wsp:Policy root is refused.
package weblogic.wsee.policy.runtime;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;

public class PolicyFinder {

    private static final String WSP_2004 = "http://schemas.xmlsoap.org/ws/2004/09/policy";
    private static final String WSP_15 = "http://www.w3.org/ns/ws-policy";

    public static PolicyStatement readPolicyFromStream(String id, InputStream is, boolean validate) throws PolicyException {
        return readPolicyFromStream(null, id, is, validate);
    }

    /** policyServer: the server whose policies references resolve against (unused: references are not followed) */
    public static PolicyStatement readPolicyFromStream(Object policyServer, String id, InputStream is, boolean validate)
            throws PolicyException {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            root = f.newDocumentBuilder().parse(is).getDocumentElement();
        } catch (Exception e) {
            throw new PolicyException("Policy " + id + " cannot be read: " + e.getMessage(), e);
        }
        if (validate && !("Policy".equals(root.getLocalName())
                && (WSP_2004.equals(root.getNamespaceURI()) || WSP_15.equals(root.getNamespaceURI())))) {
            throw new PolicyException("Policy " + id + " is not a policy: its root is {" + root.getNamespaceURI() + "}"
                + root.getLocalName());
        }
        return new PolicyStatement(root);
    }

    /** The policy of the name (and URI) this finder knows, or null; a plain finder knows none. */
    public PolicyStatement findPolicy(String policyName, String policyUri) throws PolicyException {
        return null;
    }
}
