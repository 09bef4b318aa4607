// Stand-in for the application server's policy alternative (weblogic.wsee.policy.framework.PolicyAlternative):
// the set of assertions of one choice of a policy in normal form. Assertions are made from their
// elements by kind: the older security assertions (Identity, Integrity, Confidentiality,
// MessageAge), WS-SecurityPolicy 1.2 HttpsToken transport bindings and WS-RM policies get their
// classes, any other element a DefaultPolicyAssertion.
package weblogic.wsee.policy.framework;

import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Element;

public class PolicyAlternative {
  private final Set<PolicyAssertion> assertions = new LinkedHashSet<PolicyAssertion>();

  public PolicyAlternative() {
  }

  public void addAssertion(PolicyAssertion assertion) {
    assertions.add(assertion);
  }

  /** The assertion its element stands for. */
  public static PolicyAssertion toAssertion(Element e) {
    String ns = e.getNamespaceURI() == null ? "" : e.getNamespaceURI();
    String local = e.getLocalName();
    if (ns.equals("http://www.bea.com/wls90/security/policy")) {
      if (local.equals("Identity")) return new weblogic.wsee.security.policy.assertions.IdentityAssertion(e);
      if (local.equals("Integrity")) return new weblogic.wsee.security.policy.assertions.IntegrityAssertion(e);
      if (local.equals("Confidentiality")) return new weblogic.wsee.security.policy.assertions.ConfidentialityAssertion(e);
      if (local.equals("MessageAge")) return new weblogic.wsee.security.policy.assertions.MessageAgeAssertion(e);
    }
    if (local.equals("TransportBinding") && ns.startsWith("http://docs.oasis-open.org/ws-sx/ws-securitypolicy/")) {
      return new weblogic.wsee.security.wssp.TransportBindingAssertion(e);
    }
    if (local.equals("RMAssertion")) {
      return new weblogic.wsee.reliability.policy.RMAssertion(e);
    }
    return new weblogic.wsee.policy.factory.DefaultPolicyAssertion(e);
  }

  public <T extends PolicyAssertion> Set<T> getAssertions() {
    return (Set<T>) new LinkedHashSet<PolicyAssertion>(assertions);
  }

  /** The assertions of the given class (or its subclasses). */
  public <T extends PolicyAssertion> Set<T> getAssertions(Class<? extends T> type) {
    Set<T> s = new LinkedHashSet<T>();
    for (PolicyAssertion a : assertions) {
      if (type.isInstance(a)) {
        s.add(type.cast(a));
      }
    }
    return s;
  }

  /** True when an assertion is of the class, or (for classes naming their element by a static QName NAME) of that element. */
  public boolean containsPolicyAssertion(Class<?> type) {
    javax.xml.namespace.QName name = null;
    try {
      name = (javax.xml.namespace.QName) type.getField("NAME").get(null);
    } catch (Exception e) {
      // the class names no element
    }
    for (PolicyAssertion a : assertions) {
      if (type.isInstance(a) || a.getName().equals(name)) {
        return true;
      }
    }
    return false;
  }

  public String toString() {
    return assertions.toString();
  }

  /**
   * The alternatives of a policy element in normal form: wsp:Policy and wsp:All take one
   * alternative of each child, wsp:ExactlyOne one of its children; any other element is an assertion
   * (wsp:PolicyReference elements are left out).
   */
  public static Set<PolicyAlternative> normalize(Element e) {
    Set<PolicyAlternative> result = new LinkedHashSet<PolicyAlternative>();
    for (java.util.List<Element> l : alternatives(e)) {
      PolicyAlternative a = new PolicyAlternative();
      for (Element x : l) {
        a.addAssertion(toAssertion(x));
      }
      result.add(a);
    }
    return result;
  }

  private static java.util.List<java.util.List<Element>> alternatives(Element e) {
    String local = e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
    boolean exactlyOne = "ExactlyOne".equals(local);
    boolean all = "Policy".equals(local) || "All".equals(local);
    java.util.List<java.util.List<Element>> result = new java.util.ArrayList<java.util.List<Element>>();
    if (!exactlyOne && !all) {
      java.util.List<Element> one = new java.util.ArrayList<Element>();
      if (!"PolicyReference".equals(local)) {
        one.add(e);
      }
      result.add(one);
      return result;
    }
    if (all) {
      result.add(new java.util.ArrayList<Element>());
    }
    for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) {
        continue;
      }
      java.util.List<java.util.List<Element>> child = alternatives((Element) n);
      if (exactlyOne) {
        result.addAll(child);
      } else {
        java.util.List<java.util.List<Element>> product = new java.util.ArrayList<java.util.List<Element>>();
        for (java.util.List<Element> a : result) {
          for (java.util.List<Element> b : child) {
            java.util.List<Element> ab = new java.util.ArrayList<Element>(a);
            ab.addAll(b);
            product.add(ab);
          }
        }
        result = product;
      }
    }
    return result;
  }
}
