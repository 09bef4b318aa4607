/*
 * Validates an XML resource's configuration: it checks the resource's local name, then the entry's
 * content, and adds every problem to the same diagnostics.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.XmlEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

public class XmlTypeDef extends DefaultXmlResourceTypeDef
{
  public XmlTypeDef()
  {
    super(new XmlTypeDefDescriptor());
  }

  public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context)
  {
    ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());

    // data must be an XmlEntryDocument; any other type fails this cast.
    XmlEntryDocument entrydoc = (XmlEntryDocument)data;
    XmlEntryHelper.validate(entrydoc.getXmlEntry(), diags);
  }
}
