package com.bea.wli.sb.resources.jca;

import com.bea.wli.config.Ref;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

/** The JCA resources' type: entries stored as JcaEntryDocument, in .jca files. */
public class JcaTypeDef extends DefaultXmlResourceTypeDef
{
  public JcaTypeDef()
  {
    super("JCA", ".jca", JcaEntryDocument.type);
  }

  public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context)
  {
    ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
  }
}
