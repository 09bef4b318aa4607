/*
 * Type definition for SMTP server entries. validate checks the resource name, then runs the
 * location, URL, username and password validators and keeps each non-null diagnostic.
 * hasSensitiveInformation flags entries that carry a username. Export and import go through the
 * value representation that re-encrypts credentials.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.smtp.validator.SmtpServerValidator;

public class SmtpServerTypeDef extends DefaultXmlResourceTypeDef {
    public final static DefaultXmlTypeDefDescriptor DESCRIPTOR =
            new SmtpServerTypeDefDescriptor();

    protected SmtpServerTypeDef() {
        super(DESCRIPTOR);
    }

    public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
    	com.bea.wli.sb.resources.validator.ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());

        SmtpServerEntry entry = (SmtpServerEntry) data;

        addToDiags(diags, SmtpServerValidator.validateLocation(refToData, entry, context.getLocale()));
        addToDiags(diags, SmtpServerValidator.validateUrl(refToData, entry, context.getLocale()));
        addToDiags(diags, SmtpServerValidator.validateUsername(refToData, entry, context.getLocale()));
        addToDiags(diags, SmtpServerValidator.validatePassword(refToData, entry, context.getLocale()));
    }

    /**
     * A null result means the check found nothing, so it is skipped and diags holds only real
     * problems.
     */
    private void addToDiags(Diagnostics diags, Diagnostic diag) {
        if (diag != null) {
            diags.add(diag);
        }
    }

    /**
     * Sensitivity depends only on a non-empty username, matching the repository, which drops the
     * password whenever the username is empty. For example, username "" returns false even if a
     * password field is present.
     */
    public boolean hasSensitiveInformation(Ref ref, Object data) {
    	SmtpServerEntry entry = (SmtpServerEntry) data;
    	if(entry.getUsername() != null && entry.getUsername().length() >0)
    	  return true;
    	return false;
    }

    public ValueRepresentation getExportedValueRepresentation() {
        return SmtpServerValueRepresentation.importExportVR;
    }


}
