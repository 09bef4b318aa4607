/*
 * Answers yes/no questions about a normalized WS-Policy expression written with the 9.x security
 * assertions: which token types its identity and integrity assertions accept, whether an integrity
 * target signs the username token in the security header, and whether its confidentiality
 * assertions are abstract or concrete. Each public or package method asks PolicyUtils for the
 * policy alternatives that carry the relevant assertion type. It then walks each assertion in
 * those alternatives and stops at the first match. Token comparisons go through isTokenType, which
 * treats the four X.509 token profile URIs as one type. Every member is static, and no state is
 * shared between calls.
 */
package com.bea.wli.sb.wspolicy;

import com.bea.xml.XmlObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.policy.framework.DOMUtils;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.security.policy.IdentityPolicy;
import weblogic.wsee.security.policy.MessagePartsEvaluator;
import weblogic.wsee.security.policy.SecurityPolicyCustomizer;
import weblogic.wsee.security.policy.SecurityToken;
import weblogic.wsee.security.policy.assertions.ConfidentialityAssertion;
import weblogic.wsee.security.policy.assertions.IdentityAssertion;
import weblogic.wsee.security.policy.assertions.IntegrityAssertion;
import weblogic.wsee.security.policy.assertions.xbeans.IntegrityDocument;
import weblogic.wsee.security.policy.assertions.xbeans.IntegrityTargetType;
import weblogic.wsee.security.policy.assertions.xbeans.KeyInfoType;
import weblogic.wsee.security.policy.assertions.xbeans.MessagePartsType;
import weblogic.wsee.security.policy.assertions.xbeans.SecurityTokenType;
import weblogic.wsee.security.policy.assertions.xbeans.SupportedTokensType;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.policy.ClaimsBuilder;

/** Utility class to aid with 9.x policy processing. */
final class Bea9XSecurityPolicyHelper {
  /**
   * Throwing here blocks instantiation even through reflection, so the class can only be used
   * through its static methods.
   */
  private Bea9XSecurityPolicyHelper() {
    throw new IllegalStateException();
  }

  public static boolean supportsUsernameToken(NormalizedExpression policy) {
    // Only identity assertions are consulted, so a username token listed solely under an integrity
    // assertion's supported tokens yields false.
    return Bea9XSecurityPolicyHelper.supportsIdentityTokenType(
      policy,
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#UsernameToken"
    );
  }

  public static boolean supportsX509Token(NormalizedExpression policy) {
    // Because isTokenType groups the X.509 family, an identity assertion that lists only PKIPathv1
    // or PKCS7 also makes this true.
    return Bea9XSecurityPolicyHelper.supportsIdentityTokenType(
      policy,
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509v3"
    );
  }

  /**
   * SAML counts if it appears either as a valid identity token or as a supported integrity token.
   */
  public static boolean supportsSAMLToken(NormalizedExpression policy) {
    return
      Bea9XSecurityPolicyHelper.supportsIdentityTokenType(
        policy,
        "http://docs.oasis-open.org/wss/oasis-wss-saml-token-profile-1.0#SAMLAssertionID"
      )
      ||
      Bea9XSecurityPolicyHelper.supportsIntegrityTokenType(
        policy,
        "http://docs.oasis-open.org/wss/oasis-wss-saml-token-profile-1.0#SAMLAssertionID"
      );
  }

  /**
   * Unlike supportsSAMLToken, this ignores identity assertions.
   */
  public static boolean supportsSAMLIntegrityToken(NormalizedExpression policy) {
    return 
      Bea9XSecurityPolicyHelper.supportsIntegrityTokenType(
        policy,
        "http://docs.oasis-open.org/wss/oasis-wss-saml-token-profile-1.0#SAMLAssertionID"
      );
  }

  public static List<SecurityToken> getSupportedIdentityTokens
    (final IdentityAssertion ia)
  {
    if (ia == null) {
      throw new IllegalArgumentException("null identity assertion");
    }

    // A null return for an abstract identity assertion is read by supportsIdentityTokenType as no
    // tokens at all, so abstract assertions never match a token type.
    if (SecurityPolicyCustomizer.isIdentityAbstract(ia)) {
      return null;
    }

    final IdentityPolicy ip = new IdentityPolicy(ia);
    return ip.getValidIdentityTokens();
  }

  /**
   * Abstract here means no concrete key is named: missing key info, an empty token list, or only
   * derived-key or secure-conversation token types. For example, tokens [dk, X509v3] skip dk and
   * return false at X509v3.
   */
  private static boolean isConfidentialityAbstract
    (final ConfidentialityAssertion c)
  {
    KeyInfoType keyInfo = c.getXbean().getConfidentiality().getKeyInfo();
    if (keyInfo == null) {
      return true;
    }

    SecurityTokenType[] stts = keyInfo.getSecurityTokenArray();
    if (stts == null || stts.length == 0) {
      return true;
    }

    for (SecurityTokenType stt : stts) {
      String turi = stt.getTokenType();
      if ("http://schemas.xmlsoap.org/ws/2005/02/sc/dk".equals(turi) ||
          "http://schemas.xmlsoap.org/ws/2005/02/sc/sct".equals(turi))
      {
        continue;
      }
      return false;
    }
    return true;
  }

  /**
   * Returns true if the security token is a username token that
   * does not include a password.
   *
   */
  public static boolean isUsernameTokenWithoutPassword
    (final SecurityToken t)
  {
    if (t == null) {
      throw new IllegalArgumentException();
    }

    if (!isTokenType(
      t,
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#UsernameToken"
    ))
    {
      return false;
    }

    // A username token without claims is reported as not password-less, so callers only get true
    // when a claims node exists.
    final Node claims = t.getClaims();
    if (claims == null) {
      return false;
    }

    // The flag becomes true only when a UsePassword claim element exists and its Type attribute
    // names PasswordText or PasswordDigest. An element with no Type or any other Type still counts
    // as having no password.
    boolean usePassword = false;

    if (ClaimsBuilder.getClaimFromElt(
      claims,
      WSSConstants.POLICY_USE_PASSWD_QNAME
    ) != null) {
      final String passwordType = ClaimsBuilder.getClaimFromAttr(
        claims,
        WSSConstants.POLICY_USE_PASSWD_QNAME,
        WSSConstants.POLICY_USE_PASSWD_TYPE_QNAME
      );
      if (passwordType != null) {
        if (passwordType.equals(
          "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText"
        ))
        {
          usePassword = true;
        } else if (passwordType.equals(
          "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest"
        )) {
          usePassword = true;
        }
      }
    }

    return !usePassword;
  }

  /**
   * True when any alternative has an integrity target whose message parts, in the WLS 9 part
   * dialect, apply the security-header function to the username token QName.
   */
  public static boolean isSecurityHeaderSigned(final NormalizedExpression policy) {
    if (policy == null) {
      throw new IllegalArgumentException("null policy");
    }
    final Set<PolicyAlternative> s =
      PolicyUtils.getPolicyAlternatives(
        policy,
        IntegrityAssertion.class
      );

    if (s != null) {
      for (PolicyAlternative pa : s) {
        if (pa != null && isSecurityHeaderSigned(pa)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean isTokenType
    (final SecurityToken token,
     final String type)
  {
    if (token == null) {
      throw new IllegalArgumentException("null security token");
    }
    if (type == null) {
      throw new IllegalArgumentException("null token type");
    }
    // Matching is by exact URI first. Failing that, both sides must belong to the X.509 family:
    // type X509v3 against a PKCS7 token gives true.
    final String tokenType = token.getTokenTypeUri();
    if (type.equals(tokenType)) {
      return true;
    }
    return isX509TokenType(type) && isX509TokenType(tokenType);
  }

  /**
   * Throws on a null policy, while hasAbstractConfidentialityAssertion and
   * hasConcreteConfidentialityAssertion return false for null.
   */
  private static boolean supportsIdentityTokenType(
    final NormalizedExpression policy,
    final String tokenType
  ){
    if (policy == null) {
      throw new IllegalArgumentException("null policy");
    }
    final Set<PolicyAlternative> s =
      PolicyUtils.getPolicyAlternatives(
        policy,
        IdentityAssertion.class
      );

    if (s != null) {
      for (PolicyAlternative pa : s) {
        if (pa != null) {
          Set<IdentityAssertion> assertions =
            PolicyUtils.getAssertions(
              pa,
              IdentityAssertion.class
            );
          for (IdentityAssertion ia : assertions) {
            if (ia != null &&
                supportsIdentityTokenType(ia, tokenType))
            {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  private static boolean supportsIntegrityTokenType(
    final NormalizedExpression policy,
    final String tokenType
  ){
    if (policy == null) {
      throw new IllegalArgumentException("null policy");
    }
    final Set<PolicyAlternative> s =
      PolicyUtils.getPolicyAlternatives(
        policy,
        IntegrityAssertion.class
      );

    if (s != null) {
      for (PolicyAlternative pa : s) {
        Set<IntegrityAssertion> assertions =
          PolicyUtils.getAssertions(
            pa,
            IntegrityAssertion.class
          );
        for (IntegrityAssertion ia : assertions) {
          if (ia != null && supportsTokenType(ia, tokenType)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Overloaded on IdentityAssertion. The policy-level overload above calls this one for each
   * identity assertion it finds.
   */
  private static boolean supportsIdentityTokenType(
    final IdentityAssertion ia,
    final String tokenType
  ){
    final List<SecurityToken> tokens =
      getSupportedIdentityTokens(ia);
    if (tokens != null) {
      for (SecurityToken t : tokens) {
        if (isTokenType(t, tokenType)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean supportsTokenType(
    final IntegrityAssertion ia,
    final String tokenType
  ){
    final List<SecurityToken> tokens =
      getSupportedIntegrityTokens(ia);
    if (tokens != null) {
      for (SecurityToken t : tokens) {
        if (isTokenType(t, tokenType)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds SecurityToken values straight from the integrity assertion's SupportedTokens xbean. It
   * returns null when the xbean, the Integrity element or SupportedTokens is absent, and an empty
   * list when the token array is empty.
   */
  private static List<SecurityToken> getSupportedIntegrityTokens
    (final IntegrityAssertion ia)
  {
    if (ia == null) {
      throw new IllegalArgumentException("null identity assertion");
    }

    final IntegrityDocument xbean = ia.getXbean();
    if (xbean == null) {
      return null;
    }
    final IntegrityDocument.Integrity integrity =
      xbean.getIntegrity();
    if (integrity == null) {
      return null;
    }

    if (!integrity.isSetSupportedTokens()) {
      return null;
    }
    final SupportedTokensType supportedTokens =
      integrity.getSupportedTokens();
    if (supportedTokens == null) {
      return null;
    }
    List<SecurityToken> l = null;
    SecurityTokenType[] tokArray =
      supportedTokens.getSecurityTokenArray();
    if (tokArray != null) {
      l = new ArrayList<SecurityToken>(tokArray.length);
      for (SecurityTokenType tok : tokArray) {
        final Element claims = getTokenClaims(tok);
        // Each token carries its claims element, its declared type URI and its include-in-message
        // setting, with null passed for the second constructor argument.
        SecurityToken t = new SecurityToken(
          claims, null, tok.getTokenType(), tok.getIncludeInMessage());
        l.add(t);
      }
    }
    return l;
  }

  static boolean hasAbstractConfidentialityAssertion(
    final NormalizedExpression policy)
  {
    // hasPolicy returns false for a null or empty policy, so this method never throws on null
    // input.
    if (PolicyUtils.hasPolicy(policy)) {
      Set<PolicyAlternative> alternatives =
        PolicyUtils.getPolicyAlternatives(
          policy,
          ConfidentialityAssertion.class
        );

      if (alternatives != null) {
        for (PolicyAlternative pa : alternatives) {
          Set<ConfidentialityAssertion> assertions =
            PolicyUtils.getAssertions(
              pa,
              ConfidentialityAssertion.class
            );
          if (assertions != null) {
            for (ConfidentialityAssertion c : assertions) {
              final boolean isAbstract =
                isConfidentialityAbstract(c);
              // The first abstract confidentiality assertion in any alternative decides the
              // answer.
              if (isAbstract) {
                return true;
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Mirrors hasAbstractConfidentialityAssertion but looks for a non-abstract assertion. A policy
   * holding both kinds makes both methods return true.
   */
  static boolean hasConcreteConfidentialityAssertion(
    final NormalizedExpression policy)
  {
    if (PolicyUtils.hasPolicy(policy)) {
      Set<PolicyAlternative> alternatives =
        PolicyUtils.getPolicyAlternatives(
          policy,
          ConfidentialityAssertion.class
        );
      if (alternatives != null) {
        for (PolicyAlternative pa : alternatives) {
          Set<ConfidentialityAssertion> assertions =
            PolicyUtils.getAssertions(
              pa,
              ConfidentialityAssertion.class
            );
          if (assertions != null) {
            for (ConfidentialityAssertion c : assertions) {
              final boolean isAbstract =
                isConfidentialityAbstract(c);
              if (!isAbstract) {
                return true;
              }
            }
          }
        }
      }
    }
    return false;
  }

  private static boolean isSecurityHeaderSigned
    (final PolicyAlternative pa)
  {
    if (pa == null) { throw new IllegalArgumentException(); }
    final Set<IntegrityAssertion> assertions =
      PolicyUtils.getAssertions(pa, IntegrityAssertion.class);
    if (assertions != null) {
      for (IntegrityAssertion ia : assertions) {
        if (ia != null && isSecurityHeaderSigned(ia)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean isSecurityHeaderSigned(
    final IntegrityAssertion ia)
  {
    if (ia == null) { throw new IllegalArgumentException(); }

    final IntegrityDocument doc =
      ia.getXbean();
    if (doc != null) {
      final IntegrityDocument.Integrity assertion =
        doc.getIntegrity();
      if (assertion != null) {
        final IntegrityTargetType[] ita =
          assertion.getTargetArray();
        if (ita != null) {
          for (IntegrityTargetType target : ita) {
            if (target != null) {
              final MessagePartsType messageParts =
                target.getMessageParts();
              if (messageParts != null) {
                // The assertion's own namespace map is passed so that prefixes in the path
                // expression can be resolved even when the element itself does not declare them.
                if (isWLSDialectAndSecurityHeader(messageParts, ia.getNamespaceMap())) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  private static boolean isWLSDialectAndSecurityHeader(
    final MessagePartsType messagePartsXBean,
    final Map namespaces)
  {
    if (messagePartsXBean == null) { throw new IllegalArgumentException(); }
    final String dialect = messagePartsXBean.getDialect();
    // Message parts in any other dialect are never treated as signing the security header.
    if ("http://www.bea.com/wls90/security/policy/wsee#part".equals(dialect)) {
      // The first child of the DOM fragment is taken as the message parts element, and its trimmed
      // text is parsed as a single function call such as pre:Fn(ns:Arg).
      final Element messageParts =
        (Element)messagePartsXBean.newDomNode().getFirstChild();
      if (messageParts != null) {
        String pathExpr = DOMUtils.getTextContent(messageParts, true);
        if (pathExpr != null) {
          pathExpr = pathExpr.trim();
          int lparen = pathExpr.indexOf('(');
          // lparen must be above zero, so text with no function name before the parenthesis, such
          // as "(x)", is rejected.
          if (lparen > 0) {
            String funcName = pathExpr.substring(0, lparen);

            // Add the namespaces from the context. We add them first
            // so that they can be overriden by namespace definitions
            // on the element.
            HashMap namespaceMap = new HashMap(namespaces);

            final Map localNamespaces =
              DOMUtils.getNamespaceMapping(messageParts);
            namespaceMap.putAll(localNamespaces);

            // The prefix of the function name is resolved against the merged map, so a prefix
            // declared on the element wins over the same prefix from the assertion context.
            final QName function =
              DOMUtils.getQNameOf(
                funcName,
                messageParts,
                namespaceMap
              );
            if (MessagePartsEvaluator.WLS_PART_SECURITY_HEADER.equals(function)) {
              final int rparen = pathExpr.indexOf(')', lparen);
              if (rparen >= 0) {
                String funcArgs = pathExpr.substring(lparen + 1, rparen);
                // Text after the closing parenthesis is appended to the argument. For "p:F(q:A)"
                // of length 8, rparen is 7, which equals the last index, so nothing is added;
                // "p:F(q:A)B" would yield "q:AB".
                if (rparen != pathExpr.length() - 1) {
                  funcArgs += pathExpr.substring(rparen + 1);
                }
                final QName funcArgsAsQName =
                  DOMUtils.getQNameOf(
                    funcArgs,
                    messageParts,
                    namespaceMap
                  );
                // The expression counts only if its argument resolves to the username token QName.
                // A missing closing parenthesis falls through to false.
                return WSSConstants.UNT_QNAME.equals(funcArgsAsQName);
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Null matches none of the four profile URIs, so a token with no type URI is never placed in the
   * X.509 family.
   */
  private static boolean isX509TokenType(final String type) {
    return "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509v3".equals(type) ||
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509SubjectKeyIdentifier".equals(type) ||
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509PKIPathv1".equals(type) ||
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#PKCS7".equals(type);
  }

  private static Element getTokenClaims(final XmlObject xobj) {
    // Assumes the first child of the fresh DOM node is the claims element. The assert only runs
    // with assertions enabled; otherwise a non-element child fails at the cast with
    // ClassCastException.
    final Node n = xobj.newDomNode().getFirstChild();
    assert n.getNodeType() == Node.ELEMENT_NODE;
    return (Element)n;
  }
}
