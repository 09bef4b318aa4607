/*
 * Defines the "Policy" resource type by pairing its descriptor with its value representation. It
 * validates an entry by checking the name first and then the policy text. Parse and validation
 * failures become diagnostics rather than thrown exceptions.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;
import com.bea.wli.sb.wspolicy.PolicyValidator;

import org.apache.xmlbeans.XmlException;

public class WsPolicyTypeDef
    extends DefaultXmlResourceTypeDef
{
    public WsPolicyTypeDef() {
        super(new WsPolicyTypeDefDescriptor());
        _valueRepresentation = new WsPolicyValueRepresentation();
    }

    @Override
    public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
        
        // The name check runs before the cast and parse, so a bad name is reported even when the
        // policy body also fails.
        ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
    
        WsPolicyEntryDocument entrydoc = (WsPolicyEntryDocument)data;
        try {
            WsPolicyEntryDocument.WsPolicyEntry entry = entrydoc.getWsPolicyEntry();
            String policy = entry.getPolicy();            
            PolicyValidator.ValidationInfo info = WsPolicyEntryHelper.validatePolicy(policy);

            // When the first, text-only pass returns null, the second, ref-aware pass is skipped.
            if (info != null) {
                WsPolicyEntryHelper.validatePolicy(refToData,info, diags, context);
            }
        } catch(XmlException e) {
            ValidatorUtils.createDiagsFromXmlException(e, diags);
        } catch(Exception e) {
            Diagnostic d = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
            diags.add(d);
        }
        
    }
}
