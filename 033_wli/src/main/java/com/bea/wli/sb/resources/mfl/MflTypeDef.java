/*
 * Type definition for MFL resources, using the ".mfl" extension and the MflEntryDocument schema
 * type. validate checks the resource name and then runs MflEntryHelper.validate on the stored MFL
 * again, recording failures as diagnostics instead of throwing them.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import org.apache.xmlbeans.XmlException;

public class MflTypeDef extends DefaultXmlResourceTypeDef
{
    public MflTypeDef()
    {
        super("MFL", ".mfl",
                MflEntryDocument.type);
    }
    
    public void validate(Ref refToData,
            Object data,
            Diagnostics diags,
            DiagnosticContext context)
    {
        ValidatorUtils.validateName(refToData.getLocalName(), diags, context
                .getLocale());
        // data must be an MflEntryDocument; any other type fails this cast.
        MflEntryDocument entrydoc = (MflEntryDocument)data;
        try
        {
            MflEntryHelper.validate(entrydoc.getMflEntry().getMfl());
        } catch (XmlException e) {
           // Parse and schema errors are turned into diagnostics from the XmlException's error
           // details.
           ValidatorUtils.createDiagsFromXmlException(e, diags);
        } catch (UserException e) {
           // Other failures, such as empty MFL or MFL that cannot build an executor, become a
           // single cannot-commit diagnostic carrying the message and the exception.
           Diagnostic d = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
           diags.add(d);
        }
    }
    
}
