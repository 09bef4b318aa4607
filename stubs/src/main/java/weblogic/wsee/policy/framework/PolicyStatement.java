// Stand-in for the application server's web service policy (weblogic.wsee.policy.framework.PolicyStatement):
// a wsp:Policy element, its id (wsu:Id, else its Name attribute) and its XML text.
package weblogic.wsee.policy.framework;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class PolicyStatement {

    private final Element element;

    public PolicyStatement(Element element) {
        this.element = element;
    }

    /** its wsp:Policy element */
    public Element getElement() {
        return element;
    }

    /**
     * the policy in normal form: its alternatives, each the set of assertion names that one
     * choice of its wsp:ExactlyOne elements gives (see NormalizedExpression)
     */
    public NormalizedExpression normalize() throws PolicyException {
        final List<Set<QName>> alternatives = alternatives(element);
        return new NormalizedExpression() {
            public Set getPolicyAlternatives() {
                return PolicyAlternative.normalize(element);
            }

            public Set getPolicyAlternatives(Class assertionClass) {
                Set<PolicyAlternative> found = new LinkedHashSet<PolicyAlternative>();
                for (PolicyAlternative a : PolicyAlternative.normalize(element)) {
                    if (a.containsPolicyAssertion(assertionClass)) {
                        found.add(a);
                    }
                }
                return found;
            }
        };
    }

    /** wsp:Policy and wsp:All take one alternative of each child, wsp:ExactlyOne one of its children; any other element is an assertion */
    private static List<Set<QName>> alternatives(Element e) {
        String local = e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
        boolean exactlyOne = "ExactlyOne".equals(local);
        boolean all = "Policy".equals(local) || "All".equals(local);
        List<Set<QName>> result = new ArrayList<Set<QName>>();
        if (!exactlyOne && !all) {
            Set<QName> one = new LinkedHashSet<QName>();
            if (!"PolicyReference".equals(local)) {
                one.add(new QName(e.getNamespaceURI() == null ? "" : e.getNamespaceURI(), local));
            }
            result.add(one);
            return result;
        }
        if (all) {
            result.add(new LinkedHashSet<QName>());
        }
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            List<Set<QName>> child = alternatives((Element) n);
            if (exactlyOne) {
                result.addAll(child);
            } else {
                List<Set<QName>> product = new ArrayList<Set<QName>>();
                for (Set<QName> a : result) {
                    for (Set<QName> b : child) {
                        Set<QName> ab = new LinkedHashSet<QName>(a);
                        ab.addAll(b);
                        product.add(ab);
                    }
                }
                result = product;
            }
        }
        return result;
    }

    public String getId() {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            String local = a.getLocalName() != null ? a.getLocalName() : a.getName();
            if ("Id".equals(local)) {
                return a.getValue();
            }
        }
        return element.hasAttribute("Name") ? element.getAttribute("Name") : null;
    }

    /** the policy's XML text */
    public String toString() {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(element), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
