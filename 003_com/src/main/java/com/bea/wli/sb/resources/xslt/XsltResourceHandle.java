package com.bea.wli.sb.resources.xslt;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

/**
 * This class resolves an XSLT resource URI to the contents of the XSLT.
 */
public class XsltResourceHandle implements ResourceHandle {
  public XsltResourceHandle() { }

  /**
   * @return The type of resources that this handle knows how to resolve.
   */
  public String getType() {
    return "XSLT";
  }

  /**
   * @param location The location of the enclosing project (or other configurable entity).
   * @param name The name of the resource.
   * @param query The query part of the resource URI.
   * @param rewriter Handle for rewriting URIs contained in the XSLT.
   * @return A stream over the XSLT with its dependency URIs rewritten.
   */
  public InputStream getResource(
    final Ref location,
    final String name,
    final String query,
    final UriRewriter rewriter
  )
  throws NotFoundException, IllegalStateException
  {
    final Ref ref = Refs.makeXsltRef(location, name);
    // The entry is loaded before the validity check, so a missing resource raises
    // NotFoundException first.
    final XsltEntryDocument entryDoc = XsltRepository.get().getEntry(ref, false);
    final XsltEntryDocument.XsltEntry entry = entryDoc.getXsltEntry();

    // An entry that exists but is not valid is refused rather than served.
    if (XsltRepository.get().isValid(ref) == false) {
      String msg = Constants.RUNTIME_NOT_VALID_STATE.get(Constants.getLocale(), new Object[]{ref});
      throw new IllegalStateException(msg);
    }

    // Dependencies may be null. The XSLT is then reparsed and streamed without any URI rewriting.
    final XsltDependenciesType dependencies = entry.getDependencies();
    final String xslt = entry.getXslt();
    try {
      final XmlObject xsltObj = XmlObject.Factory.parse(xslt);
      if (dependencies != null) XsltEntryHelper.rewriteUrls(xsltObj, dependencies, rewriter);
      return xsltObj.newInputStream();
    } catch (Exception e) {
      String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(Constants.getLocale(), new Object[]{ref});
      throw new IllegalStateException(msg, e);
    }
  }
}
