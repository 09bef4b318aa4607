/*
 * Builds and checks XML entry documents under one rule: the content must be non-blank text that
 * XmlBeans can parse. validate turns a failure into diagnostics instead of throwing. createEntry
 * lets the exceptions reach its caller, so a failing entry is never built.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.XmlEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class XmlEntryHelper extends Constants
{
  public static void validate(XmlEntryDocument.XmlEntry entry, Diagnostics diags)
  {
    try
    {
      validateXmlFile(entry.getXmlContent());
    }
    catch (XmlException xe)
    {
      // Parse errors are converted into diagnostics by the shared validator helper.
      ValidatorUtils.createDiagsFromXmlException(xe, diags);
    }
    catch (UserException ue) {
      // Blank content ends up here as a cannot-commit diagnostic that carries the localized
      // message.
      Diagnostic d = Diagnostic.mkCannotCommit(CODE_XML, null, ue.getMessage(), ue);
      diags.add(d);
    }
  }

  private static void validateXmlFile(String xmlContent)
    throws UserException, XmlException
  {
    // null, "" and whitespace-only text such as "  \n" all fail before any parse is tried.
    if ((xmlContent == null) || (xmlContent.trim().length() == 0)) {
      String msg = VALIDATION_INVALID_XML.get(getLocale());
      throw new UserException(msg);
    }
    // The parse only checks well-formedness; the result is dropped and the original string is what
    // gets stored.
    XmlObject.Factory.parse(xmlContent);
  }

  public static XmlEntryDocument createEntry(Ref ref, String description, String Xml)
    throws UserException, XmlException
  {
    return createEntry(ref, description, Xml, null);
  }

  public static XmlEntryDocument createEntry(Ref ref, String description, String xmlContent, ResourceOptions options)
    throws UserException, XmlException
  {
    validateXmlFile(xmlContent);

    return createEntry(xmlContent, description);
  }

  private static XmlEntryDocument createEntry(String xmlContent, String description)
  {
    XmlEntryDocument entryDoc = XmlEntryDocument.Factory.newInstance();
    XmlEntryDocument.XmlEntry entry = entryDoc.addNewXmlEntry();
    entry.setXmlContent(xmlContent);
    // A null or empty description leaves the element out, so isSetDescription stays false.
    if (!isNullOrEmpty(description)) {
      entry.setDescription(description);
    }
    return entryDoc;
  }

  public static String getXml(XmlEntryDocument entryDoc, ResourceOptions options) throws XmlException {
    XmlEntryDocument.XmlEntry entry = entryDoc.getXmlEntry();
    // Returns the stored text unchanged; null if xml-content was never set.
    return entry.getXmlContent();
  }
}
