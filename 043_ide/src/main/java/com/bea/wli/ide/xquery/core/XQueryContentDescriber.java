/*
 * Describes XQuery files to the Eclipse content-type framework by reporting a charset, never a
 * match verdict. Each describe overload sniffs the encoding from its byte stream or character
 * reader using WebLogic's sniffing helpers, then hands it to setEncoding. setEncoding falls back
 * to UTF-8 when no encoding was found and stores the charset only if the caller requested it. Each
 * path returns INDETERMINATE, including the early return when no description object is supplied.
 */
package com.bea.wli.ide.xquery.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.ITextContentDescriber;

import weblogic.xml.query.xdbc.util.SniffedXQueryInputStream;
import weblogic.xml.query.xdbc.util.SniffedXQueryReader;

/**
 * A content describer for XQuery.
 * 
 */
public class XQueryContentDescriber implements ITextContentDescriber
{

  /**
   * CHARSET is the only option this describer offers to fill.
   */
  private static final QualifiedName[] SUPPORTED_OPTIONS = new QualifiedName[]{IContentDescription.CHARSET};

  public XQueryContentDescriber()
  {
  }

  /*
   * @see IContentDescriber#describe(InputStream,IContentDescription)
   */
  public int describe(InputStream input, IContentDescription contentDescription) throws IOException
  {
    // Without a description object there is nowhere to store a charset, so the input is not read.
    if (contentDescription == null)
      return INDETERMINATE;
    
    String encoding = new SniffedXQueryInputStream(input).getEncoding();
    setEncoding(contentDescription, encoding);
    return INDETERMINATE;
  }

  /*
   * @see ITextContentDescriber#describe(Reader,IContentDescription)
   */
  public int describe(Reader input, IContentDescription contentDescription) throws IOException
  {
    if (contentDescription == null)
      return INDETERMINATE;

    String encoding = new SniffedXQueryReader(input).getEncoding();
    setEncoding(contentDescription, encoding);

    return INDETERMINATE;
  }

  private void setEncoding(IContentDescription contentDescription, String encoding)
  {
    String charset = encoding != null ? encoding : "UTF-8";
    // A caller that did not ask for CHARSET gets no property, even though the encoding was already
    // sniffed.
    if (contentDescription.isRequested(IContentDescription.CHARSET))
    {
      contentDescription.setProperty(IContentDescription.CHARSET, charset);
    }
  }

  /*
   * @see IContentDescriber#getSupportedOptions()
   */
  public QualifiedName[] getSupportedOptions()
  {
    return SUPPORTED_OPTIONS;
  }
}
