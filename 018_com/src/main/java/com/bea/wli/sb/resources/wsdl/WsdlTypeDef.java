/*
 * Validates WSDL resource entries for the config framework. Problems are recorded in the given
 * Diagnostics instead of being thrown, and checking stops at the first stage that fails.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;

import org.apache.xmlbeans.XmlException;

/**
 * Type definition for ALSB WSDLs.
 */
public class WsdlTypeDef extends DefaultXmlResourceTypeDef
{
    public WsdlTypeDef() {
        super(new WsdlTypeDefDescriptor());
    }

    /**
     * Validates the resource name and the WSDL text, checks that the stored
     * dependencies match the WSDL, then validates the entry itself.
     */
    public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context)
    {
		// A bad name adds a diagnostic but does not stop the later checks.
		ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());

        WsdlEntryDocument entrydoc = (WsdlEntryDocument) data;
		WsdlEntryDocument.WsdlEntry entry = entrydoc.getWsdlEntry();
		
		WsdlDependenciesType dependencies;
		try {
			// The dependencies are derived again from the raw WSDL text, so the stored copy can be
			// checked against them.
			dependencies = WsdlEntryHelper.validate(entry.getWsdl());
		}
		catch (UserException e) {
			// A UserException becomes a cannot-commit diagnostic carrying only its message. An
			// XmlException below is turned into diagnostics by ValidatorUtils, and any other
			// exception keeps its cause.
			Diagnostic d = Diagnostic.mkCannotCommit(0, null, e.getMessage(), null);
			diags.add(d);
			return;
		}
		catch (XmlException e) {
			ValidatorUtils.createDiagsFromXmlException(e, diags);
			return;
		}
		catch (Exception e) {
			Diagnostic d = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
			diags.add(d);
			return;
		}

		// The stored dependencies must match those computed from the WSDL text
		if (!WsdlEntryHelper.compare(entry.getDependencies(), dependencies)) {
			String msg = Constants.VALIDATION_DEP_OOSYNC.get(context.getLocale());
			Diagnostic d = Diagnostic.mkCannotCommit(0, null, msg, null);
			diags.add(d);
			return;
		}

        // This is reached only when the text parses and the stored dependencies agree with it.
        WsdlEntryHelper.validate(refToData, entrydoc, diags);
    }
}
