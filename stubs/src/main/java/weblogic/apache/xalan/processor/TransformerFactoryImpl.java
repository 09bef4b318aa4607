// Stand-in for the application server's own copy of the Xalan XSLT processor's transformer
// factory. Stylesheets are compiled and run by Saxon-HE (XSLT 1.0 stylesheets in its
// backwards-compatible mode). As with Xalan, a stylesheet that does not compile is refused with
// its first error (message and place in the stylesheet).
package weblogic.apache.xalan.processor;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

public class TransformerFactoryImpl extends net.sf.saxon.TransformerFactoryImpl {
  public TransformerFactoryImpl() {
    super();
  }

  public synchronized Templates newTemplates(Source source) throws TransformerConfigurationException {
    final ErrorListener given = getErrorListener();
    final TransformerException[] first = new TransformerException[1];
    setErrorListener(new ErrorListener() {
      public void warning(TransformerException e) throws TransformerException {
        if (given != null)
          given.warning(e);
      }

      public void error(TransformerException e) throws TransformerException {
        if (first[0] == null)
          first[0] = e;
        if (given != null)
          given.error(e);
      }

      public void fatalError(TransformerException e) throws TransformerException {
        if (first[0] == null)
          first[0] = e;
        if (given != null)
          given.fatalError(e);
      }
    });
    try {
      // Saxon-HE compiles the stylesheet here; unlike Xalan, it has no xalan: extension functions
      // or elements and cannot call Java methods named by an extension namespace.
      return super.newTemplates(source);
    } catch (TransformerConfigurationException e) {
      if (first[0] == null || first[0] == e)
        throw e;
      throw new TransformerConfigurationException(first[0].getMessage(), first[0].getLocator(), e);
    } finally {
      setErrorListener(given);
    }
  }
}
