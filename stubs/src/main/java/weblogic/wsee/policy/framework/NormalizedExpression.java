// Stand-in for the application server's web service policy in normal form
// (weblogic.wsee.policy.framework.NormalizedExpression).
package weblogic.wsee.policy.framework;

import java.util.Set;

public interface NormalizedExpression {

    /**
     * the alternatives of the policy that hold an assertion of the given assertion class (a class
     * naming its element by a static QName field NAME), each as a PolicyAlternative;
     * empty when none does
     */
    Set getPolicyAlternatives(Class assertionClass);

    /** The policy's alternatives, each with its assertions; empty for no policy. */
    Set<PolicyAlternative> getPolicyAlternatives();

    /** True for the empty expression (no policy). */
    default boolean isUninitialized() {
        return getPolicyAlternatives().isEmpty();
    }

    /** True when an alternative holds an assertion of the class. */
    default boolean containsPolicyAssertion(Class<?> type) {
        for (PolicyAlternative a : getPolicyAlternatives()) {
            if (a.containsPolicyAssertion(type)) {
                return true;
            }
        }
        return false;
    }

    /** The policy's first alternative, or null for no policy. */
    default PolicyAlternative getPolicyAlternative() {
        java.util.Iterator<PolicyAlternative> it = getPolicyAlternatives().iterator();
        return it.hasNext() ? it.next() : null;
    }

    /**
     * The policy written in compact normal form: a wsp:Policy holding one wsp:ExactlyOne with a
     * wsp:All of each alternative's assertions. The method it is for is not used.
     */
    default PolicyStatement toCompactForm(Object method) {
        try {
            String wsp = "http://schemas.xmlsoap.org/ws/2004/09/policy";
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document doc = f.newDocumentBuilder().newDocument();
            org.w3c.dom.Element policy = doc.createElementNS(wsp, "wsp:Policy");
            doc.appendChild(policy);
            org.w3c.dom.Element one = doc.createElementNS(wsp, "wsp:ExactlyOne");
            policy.appendChild(one);
            for (PolicyAlternative a : getPolicyAlternatives()) {
                org.w3c.dom.Element all = doc.createElementNS(wsp, "wsp:All");
                one.appendChild(all);
                for (PolicyAssertion pa : a.<PolicyAssertion>getAssertions()) {
                    all.appendChild(pa.serialize(doc));
                }
            }
            return new PolicyStatement(policy);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The expression of no policy. */
    static NormalizedExpression createEmptyExpression() {
        return of(new java.util.LinkedHashSet<PolicyAlternative>());
    }

    /** An expression of the given alternatives. */
    static NormalizedExpression of(final Set<PolicyAlternative> alternatives) {
        return new NormalizedExpression() {
            public Set<PolicyAlternative> getPolicyAlternatives() {
                return alternatives;
            }

            public Set getPolicyAlternatives(Class assertionClass) {
                Set<PolicyAlternative> s = new java.util.LinkedHashSet<PolicyAlternative>();
                for (PolicyAlternative a : alternatives) {
                    if (a.containsPolicyAssertion(assertionClass)) {
                        s.add(a);
                    }
                }
                return s;
            }
        };
    }
}
