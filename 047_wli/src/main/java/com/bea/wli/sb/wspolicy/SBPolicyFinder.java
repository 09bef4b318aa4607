package com.bea.wli.sb.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.util.Refs;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import org.apache.xmlbeans.impl.common.XmlEncodingSniffer;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.policy.runtime.PolicyFinder;

/**
 * A {@link weblogic.wsee.policy.runtime.PolicyFinder} implementation for
 * policy expressions stored in the SB configuration repository.
 *
 */
public final class SBPolicyFinder extends PolicyFinder {
  /** Prefix for SB policy reference URIs. */
  private static final String SBPOLICY_URI_PREFIX = "sbpolicy:";

  /**
   * Eager singleton: the repository is fetched once, when the class is initialized.
   */
  private static final SBPolicyFinder _singleton = new SBPolicyFinder();

  private final WsPolicyRepository repository;

  private SBPolicyFinder() {
    repository = WsPolicyRepository.get();
  }

  public static PolicyFinder getInstance() {
    return _singleton;
  }

  /**
   * Load the policy statement corresponding to the supplied policy name.
   * 
   * @param policyName The id of the policy to return. This may be a policy
   *                   id known to the repository or a direct policy
   *                   reference (sbpolicy:&lt;full name of resource&gt;).
   * @param policyUri  Ignored.
   * @return           The corresponding policy statement. May return null
   *                   if the policy cannot be resolved.
   * @throws PolicyException   Thrown if there the policy cannot be read.
   */
  public final PolicyStatement findPolicy(
    final String policyName,
    final String policyUri)
    throws PolicyException
  {
    Ref ref;

    // With the sbpolicy: prefix, the rest is a full resource name that is turned into a Ref
    // directly, skipping the id lookup. A null name falls through to the repository lookup.
    if (policyName != null && policyName.startsWith(SBPOLICY_URI_PREFIX)) {
      final String fullname = policyName.substring(SBPOLICY_URI_PREFIX.length());
      ref = toPolicyRef(fullname);
    } else {
      // Look up the Ref registered for the policy id.
      try {
        // An unknown policy id yields null rather than an exception.
        ref = this.repository.getPolicyRefForId(policyName);
      } catch (NotFoundException e) {
        return null;
      }
    }

    return loadPolicy(ref, policyName);
  }

  @SuppressWarnings("deprecation")
  private PolicyStatement loadPolicy(
    final Ref policyRef,
    String policyName)
    throws PolicyException
  {
    final WsPolicyEntryDocument entryDoc;
    try {
      entryDoc = repository.getEntry(policyRef, false);
    } catch (NotFoundException e) {
      // A Ref with no repository entry also yields null.
      return null;
    }

    final WsPolicyEntryDocument.WsPolicyEntry entry = entryDoc.getWsPolicyEntry();

    final String policy = entry.getPolicy();
    final InputStream is;
    try {
      // The sniffer turns the stored policy string into a byte stream, with the encoding detected
      // from the content. An IOException surfaces as a PolicyException.
      @SuppressWarnings("restriction")
      final XmlEncodingSniffer sniffer =
        new XmlEncodingSniffer(new StringReader(policy), null);
      is = sniffer.getStream();
    } catch (IOException e) {
      throw new PolicyException(e);
    }

    // With no name given, "ref:" plus the Ref's full name is used as the statement name.
    if (policyName == null) {
      policyName = "ref:" + policyRef.getFullName();
    }

    return readPolicyFromStream(policyName, is, true);
  }

  private static Ref toPolicyRef(final String policyReference) {
    if (policyReference == null) { throw new IllegalArgumentException(); }
    return Refs.makeSecurityPolicyRef(
      Refs.makeParentRef(policyReference),
      Ref.getLocalNamePart(policyReference)
    );
  }
}
