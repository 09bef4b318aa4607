/*
 * Validates WS-Policy XML through the PolicyValidator of the WLS92 WSS provider and builds
 * WsPolicyEntryDocument instances from it. Each validation step gathers problems in a Diagnostics
 * object. raiseExceptions then turns the first CannotCreate diagnostic into a thrown exception, so
 * callers see failure as an exception rather than as a list. createEntry runs the text-level
 * validation first and builds the document only if that passes, copying over any policy ID the
 * validator found.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.wspolicy.PolicyValidator;

import org.apache.xmlbeans.XmlException;

public final class WsPolicyEntryHelper extends Constants {

    /**
     * Text-level check that uses a fresh Diagnostics and the default locale from getLocale(). The
     * returned ValidationInfo carries the policy ID, if one was found, for later steps.
     */
    public static com.bea.wli.sb.wspolicy.PolicyValidator.ValidationInfo validatePolicy(
            String policy) throws UserException, XmlException {
        Diagnostics diags = new Diagnostics(null);
        WSSProvider provider = WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
        PolicyValidator policyValidator = provider.getPolicyValidator();
        com.bea.wli.sb.wspolicy.PolicyValidator.ValidationInfo vi = policyValidator.validate(policy, diags, Constants.getLocale());
        raiseExceptions(diags);
        return vi;
    }

    /**
     * Second stage that checks the assertions of an existing ValidationInfo for the given
     * resource. Unlike the text overload, it reports into the caller's Diagnostics and uses the
     * context's locale, but it still throws on the first CannotCreate entry. It returns the same
     * vi object it was given.
     */
    public static com.bea.wli.sb.wspolicy.PolicyValidator.ValidationInfo validatePolicy(Ref ref,
            com.bea.wli.sb.wspolicy.PolicyValidator.ValidationInfo vi,
            Diagnostics diags,
            DiagnosticContext context)
    throws UserException, XmlException {
        WSSProvider provider = WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
        PolicyValidator policyValidator = provider.getPolicyValidator();
        policyValidator.validateAssertions(ref, vi, diags, context.getLocale());
        raiseExceptions(diags);
        return vi;
    }

    /**
     * Walks the diagnostics in order and throws for the first one with CannotCreate severity.
     * UserException and XmlException causes are rethrown unchanged, and any other cause is wrapped
     * in a new UserException. Other severities stay in diags and produce no exception.
     */
    private static void raiseExceptions(Diagnostics diags) throws UserException, XmlException {
        for (Diagnostic d : diags.getDiagnostics()) {
            if (d.getSeverity() == Diagnostic.Severity.CannotCreate) {
                if (d.getException() instanceof UserException) {
                    throw (UserException) d.getException();
                } else if (d.getException() instanceof XmlException) {
                    throw (XmlException) d.getException();
                } else {
                    throw new UserException(d.getException());
                }
            }
        }
    }

    public static WsPolicyEntryDocument createEntry(String description,
            String policy) throws UserException, XmlException {
        // Delegates with null options, which validate ignores.
        return createEntry(description, policy, null);
    }

    public static WsPolicyEntryDocument createEntry(String description,
                                       String policy,
                                       ResourceOptions options) throws UserException, XmlException {
        com.bea.wli.sb.wspolicy.PolicyValidator.ValidationInfo info = validate(policy, options);
        WsPolicyEntryDocument entryDoc = WsPolicyEntryDocument.Factory.newInstance();
        WsPolicyEntryDocument.WsPolicyEntry entry = entryDoc.addNewWsPolicyEntry();
        // A blank description is not stored. For example, "  " trims to length 0, so the
        // description element is left absent rather than empty.
        if (description != null && description.trim().length() > 0) {
            entry.setDescription(description);
        }
        // The policy text is stored exactly as passed in, not in a reserialized form.
        entry.setPolicy(policy);
        // The policy ID is set only when the validator reported one, since validation can succeed
        // without producing an ID.
        if (info.getPolicyId() != null) {
            entry.setPolicyId(info.getPolicyId());
        }
        return entryDoc;
    }

    /**
     * Validates the WS-Policy XML; the options are not used.
     */
    private static com.bea.wli.sb.wspolicy.PolicyValidator.ValidationInfo validate(String policy,
                              ResourceOptions options)
    throws UserException, XmlException {
         return validatePolicy(policy);
    }

}
