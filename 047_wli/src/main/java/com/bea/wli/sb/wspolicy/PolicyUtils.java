package com.bea.wli.sb.wspolicy;

import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.wsee.policy.factory.DefaultPolicyAssertion;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.policy.framework.PolicyAssertion;
import weblogic.wsee.policy.framework.PolicyException;

/** Miscellaneous utility tests and queries used by policy processing. */
final class PolicyUtils {
  /**
   * Utility class: construction always fails.
   */
  private PolicyUtils() {
    throw new IllegalStateException();
  }

  /**
   * Tests whether the policy has anything in it.
   *
   * @param policy
   *    The policy to query. May be null.
   * @return
   *    True if there is policy, false otherwise.
  */
  static boolean hasPolicy(final NormalizedExpression policy) {
    if (policy == null) {
      return false;
    }
    // A null or empty alternative set counts as no policy.
    final Set pa = policy.getPolicyAlternatives();
    return pa != null && !pa.isEmpty();
  }

  /**
   * Returns the set of policy alternatives on the supplied policy.
   *
   * @param policy
   *    The policy to process.
   * @return
   *    The set of policy alternatives.
   */
  static Set<PolicyAlternative> getPolicyAlternatives(
    final NormalizedExpression policy)
  {
    // Unlike hasPolicy, a null policy is rejected here rather than answered.
    if (policy == null) {
      throw new IllegalArgumentException();
    }
    return policy.getPolicyAlternatives();
  }

  /**
   * Returns the set of policy alternatives on the supplied policy that
   * contain the supplied assertion type.
   *
   * @param policy
   *    The policy to process.
   * @param type
   *    The type of PolicyAssertions to consider.
   * @return
   *    The set of matching policy alternatives.
   */
  static Set<PolicyAlternative> getPolicyAlternatives(
    final NormalizedExpression policy,
    final Class<? extends PolicyAssertion> type)
  {
    if (policy == null) {
      throw new IllegalArgumentException();
    }
    if (type == null) {
      throw new IllegalArgumentException();
    }
    return policy.getPolicyAlternatives(type);
  }

  /**
   * Returns the set of assertions on the supplied policy alternative.
   *
   * @param pa
   *    The policy alternative to process.
   * @return
   *    The set of assertions on the policy alternative.
   */
  static <T extends PolicyAssertion>
  Set<T> getAssertions(final PolicyAlternative pa)
  {
    if (pa == null) { throw new IllegalArgumentException(); }
    return pa.getAssertions();
  }

  /**
   * Returns the set of assertions on the supplied policy alternative
   * that are of the supplied type.
   *
   * @param pa
   *    The policy alternative to process.
   * @param type
   *    The type of PolicyAssertions to consider.
   * @return
   *    The set of assertions on the policy alternative.
   */
  static <T extends PolicyAssertion> 
  Set<T> getAssertions(
    final PolicyAlternative pa,
    final Class<T> type
  ){
    if (pa == null) {
      throw new IllegalArgumentException();
    }
    if (type == null) {
      throw new IllegalArgumentException();
    }
    return pa.getAssertions(type);
  }

  /**
   * Returns a set of QNames for any unknown assertions in the policy.
   *
   * @param policy 
   *            The policy statement to consider.
   * @return A set of QNames for unknown assertions in the policy.
   *         May be null or empty.
   */ 
  static Set<QName> findUnknownAssertions(final NormalizedExpression policy) {
    // A null policy gives null. Any other policy always gives a non-null set, which is empty when
    // there are no unknown assertions.
    if (policy == null) {
      return null;
    }
    // DefaultPolicyAssertion instances are what this treats as unknown. A set keeps an assertion
    // shared by several alternatives from being counted twice.
    final Set<PolicyAssertion> unknownAssertions = new HashSet<PolicyAssertion>();
    final Set<PolicyAlternative> alts = policy.getPolicyAlternatives();
    if (alts != null) {
      for (PolicyAlternative alt : alts) {
        if (alt != null) {
          final Set<PolicyAssertion> s = alt.getAssertions(DefaultPolicyAssertion.class);
          if (s != null) {
            unknownAssertions.addAll(s);
          }
        }
      }
    }
    
    final Set<QName> qnames = new HashSet<QName>();
    if (!unknownAssertions.isEmpty()) {
      for (final PolicyAssertion pa : unknownAssertions) {
        if (pa != null) {
          QName qname = null;
          // The serialized root element gives the assertion's QName. If serializing fails, the
          // assertion's own name is used instead.
          try {
            qname = getAssertionQName(pa);
          } catch (ParserConfigurationException e) {
            qname = pa.getName();
          } catch (PolicyException e) {
            qname = pa.getName();
          }
          qnames.add(qname);
        }
      }
    }
    return qnames;
  }


  /**
   * Builds a fresh empty document on each call just to serialize one assertion. A root without a
   * namespace gives a QName with only a local name.
   */
  private static QName getAssertionQName(
    final PolicyAssertion pa)
    throws ParserConfigurationException, PolicyException
  {
    if (pa == null) {
      throw new IllegalArgumentException();
    }
    final DocumentBuilderFactory dfactory =
      DocumentBuilderFactory.newInstance();
    final DocumentBuilder docBuilder = dfactory.newDocumentBuilder();
    final Document doc = docBuilder.newDocument();
    final Element root =
      pa.serialize(doc);
    final String namespace = root.getNamespaceURI();
    final String localName = root.getLocalName();
    return namespace != null ?
      new QName(namespace, localName) : new QName(localName);
  }
}
