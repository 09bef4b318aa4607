/*
 * Serves an XML resource as a stream. It resolves the reference from the location and name, loads
 * the entry from the repository, and refuses entries the repository marks invalid. It then
 * re-parses the stored text and streams the parsed document.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.XmlEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

public class XmlResourceHandle
  implements ResourceHandle
{
  public String getType()
  {
    return "XML";
  }

  public InputStream getResource(Ref location, String name, String query, UriRewriter rewriter) throws NotFoundException
  {
    Ref ref = Refs.makeXmlRef(location, name);
    XmlEntryDocument entryDoc = XmlRepository.get().getEntry(ref, false);
    XmlEntryDocument.XmlEntry entry = entryDoc.getXmlEntry();
    // The validity check comes before parsing, so a resource that failed validation reports the
    // not-valid-state message with its ref rather than a parse error.
    if (!XmlRepository.get().isValid(ref)) {
      String msg = Constants.RUNTIME_NOT_VALID_STATE.get(Constants.getLocale(), new Object[] { ref });
      throw new IllegalStateException(msg);
    }

    String xmlContent = entry.getXmlContent();
    try {
      XmlObject xmlObj = XmlObject.Factory.parse(xmlContent);
      return xmlObj.newInputStream();
    }
    catch (Exception e) {
      String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(Constants.getLocale(), new Object[] { ref });
      throw new IllegalStateException(msg, e);
    }
  }
}
