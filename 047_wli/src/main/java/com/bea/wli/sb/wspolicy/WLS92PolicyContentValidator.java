/*
 * Parses WS-Policy XML text, reads the wsu:Id of its root wsp:Policy element, and compiles the
 * policy through the WebLogic PolicyFinder and normalize steps into a
 * WLSPolicyMetadataImpl.WLSPolicyImpl. Each problem is added to the caller's Diagnostics instead
 * of being thrown. validatePolicy runs first, and its ValidationInfo result is what
 * validateAssertion takes. validateAssertion then inspects the compiled policy's metadata: it
 * warns about unknown assertions and blocks commit for WSSP 1.2 message-security assertions or for
 * an id that matches a canned policy.
 */
package com.bea.wli.sb.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.wspolicy.Constants;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;

import java.io.InputStream;
import java.util.Locale;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.policy.runtime.PolicyFinder;

/**
 * WLS 9.2-specific policy validator.
 */
public class WLS92PolicyContentValidator {

    /**
     * Holds the results of validatePolicy: the raw text, the extracted id and the compiled policy.
     * The id and compiled policy are null when those steps failed.
     */
    public static class ValidationInfo implements PolicyValidator.ValidationInfo {

        private final String _policy;
        private final String _policyId;
        private final IPolicy _ne;

        /**
         * Package-private, so instances are built by code in this package, such as validatePolicy.
         */
        ValidationInfo(String policy, String policyId, IPolicy ne) {
            _policy = policy;
            _policyId = policyId;
            _ne = ne;
        }

        public String getPolicy() {
            return _policy;
        }

        public String getPolicyId() {
            return _policyId;
        }

        /**
         * Null when compilation failed; validateAssertion then adds no diagnostics.
         */
        public IPolicy getCompiledPolicy() {
            return _ne;
        }
    }

    public static final String WSP_NS = "http://schemas.xmlsoap.org/ws/2004/09/policy";
    public static final String WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
    /**
     * The declare clauses bind the wsp and wsu prefixes used in the path, which selects the Id
     * attribute on a top-level Policy element.
     */
    public static final String WSP_XPATH_POLICY_ID =
        "declare namespace wsp = '" + WSP_NS + "';" +
        "declare namespace wsu = '" + WSU_NS + "';" +
        "./wsp:Policy/@wsu:Id";

    /**
     * Validates WS Policy, and returns a summary.
     */
    static ValidationInfo validatePolicy(String policy, Diagnostics diags) {

        XmlObject xpolicy = null;

        // An empty or blank policy is reported but processing continues, so the later steps may
        // add more diagnostics for the same input.
        if (policy == null || policy.trim().length() == 0) {
            String msg = Constants.VALIDATION_NO_WS_POLICY.get(Constants.getLocale());
            UserException e = new UserException(msg);
            Diagnostic d = new Diagnostic(Diagnostic.Severity.CannotCreate, Diagnostic.UserSeverity.Error, -1, null, msg, e);
            diags.add(d);
        }

        XmlOptions options = new XmlOptions();
        // Line numbers are kept in the parsed tree for location-aware processing of the document.
        options.setLoadLineNumbers();
        try {
            // With null text, nothing is parsed and xpolicy stays null, which getPolicyId turns
            // into a null id.
            if (policy != null) {
                xpolicy = XmlObject.Factory.parse(policy, options);
            }
        }
        catch (XmlException e) {
            // The parser's own message becomes the diagnostic text, and -1 is passed as the
            // location value.
            Diagnostic d = new Diagnostic(Diagnostic.Severity.CannotCreate, Diagnostic.UserSeverity.Error,- 1, null, e.getMessage(), e);
            diags.add(d);
        }

        // The result is null when parsing failed or when the root has no non-blank Id, and each of
        // these cases adds the missing-id diagnostic.
        String policyid = getPolicyId(xpolicy);

        if (policyid == null) {
            String msg = Constants.VALIDATION_NO_POLICY_ID.get(Constants.getLocale());
            UserException e = new UserException(msg);
            Diagnostic d = new Diagnostic(Diagnostic.Severity.CannotCreate, Diagnostic.UserSeverity.Error, -1, null, msg, e);
            diags.add(d);
        }

        WLSPolicyMetadataImpl.WLSPolicyImpl cPolicy = null;

        try {
            InputStream s = xpolicy.newInputStream();
            PolicyStatement stmt = PolicyFinder.readPolicyFromStream(policyid, s, true);
            NormalizedExpression ne = stmt.normalize();
            cPolicy = new WLSPolicyMetadataImpl.WLSPolicyImpl(ne);
        }
        catch (Exception e) {
            // The cause's message is appended to the outer message so nested parser errors reach
            // the user text.
            String exceptionMessage = e.getCause() == null ? null : e.getCause().getMessage();
            String msg = Constants.VALIDATION_INVALID_POLICY.get(Constants.getLocale(), new Object[] {e.getMessage() + exceptionMessage});
            Diagnostic d = new Diagnostic(Diagnostic.Severity.CannotCreate, Diagnostic.UserSeverity.Error, -1, null, msg, e);
            diags.add(d);
        }

        // Returned even after failures, so callers must consult diags. validateAssertion relies on
        // a null compiled policy to skip its checks.
        return new ValidationInfo(policy, policyid, cPolicy);
    }

    /**
     * Validates results of {@link #validatePolicy(String, Diagnostics)}, and populates
     * the provided {@link Diagnostics} object as warranted.
     */
    static void validateAssertion(Ref ref, PolicyValidator.ValidationInfo info, Diagnostics diags, Locale locale) {
        // Null arguments are programming errors here, unlike bad policy content, which is reported
        // through diags.
        if (ref == null) {
            throw new IllegalArgumentException();
        }
        if (info == null) {
            throw new IllegalArgumentException();
        }

        IPolicy cPolicy = info.getCompiledPolicy();

        if (cPolicy == null || cPolicy.isEmpty()) {
            return;
        }

        // Only the WLS wrapper is inspected; other IPolicy types pass without diagnostics.
        if (cPolicy instanceof WLSPolicyMetadataImpl.WLSPolicyImpl) {
            // The constructor scans the normalized expression once and caches the flags read
            // below.
            WLSPolicyMetadataImpl wlsPM = new WLSPolicyMetadataImpl(cPolicy);

            if (wlsPM.hasUnknownAssertions()) {
                Set<QName> unknownAssertions = wlsPM.getUnknownAssertionQNames();
                if (unknownAssertions != null) {
                    for (QName qn : unknownAssertions) {
                        String msg = Constants.VALIDATION_UNKNOWN_ASSERTION.get(locale, new Object[] {ref.getFullName(), qn.toString()});
                        // Unknown assertions yield one warning per QName through mkValid, so they
                        // do not stop the resource from being created.
                        diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
                    }
                }
            }

            if (wlsPM.hasWssp12MessageSecurityAssertions()) {
                String msg = Constants.VALIDATION_WSSP_12_MLS_ASSERTION.get(locale, new Object[] {ref.getFullName()});
                // A WSSP 1.2 message-security assertion yields a cannot-commit diagnostic rather
                // than a warning.
                diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
            }

            if (info.getPolicyId() != null) {

                WSSProvider wssProvider = WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
                PolicyManager pm = wssProvider.getPolicyManager();

                // A user policy whose id matches a canned policy of the WLS92 provider is refused
                // at commit.
                if (pm.isCannedPolicy(info.getPolicyId())) {
                    String msg = Constants.WSPOLICY_VALIDATION_SAME_AS_CANNED_POLICY_ID.get(Constants.getLocale(), new Object[] {ref.getFullName(), info.getPolicyId()});
                    diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                }
            }
        }
    }

    private static String getPolicyId(XmlObject xpolicy) {
        // the policy text could not be parsed
        if (xpolicy == null) {
            return null;
        }
        XmlObject[] attr = xpolicy.selectPath(WSP_XPATH_POLICY_ID);
        // Zero matches (no Id) or several matches both yield null, so only a single unambiguous Id
        // is accepted.
        if (attr.length != 1) {
            return null;
        }
        // The cursor is disposed in finally so it is released even if reading the text throws.
        XmlCursor cur = attr[0].newCursor();
        try {
            String str = cur.getTextValue();
            return str == null || str.trim().length() == 0 ? null : str;
        }
        finally {
            cur.dispose();
        }
    }

}
