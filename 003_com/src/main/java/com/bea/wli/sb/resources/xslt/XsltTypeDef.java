package com.bea.wli.sb.resources.xslt;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.validator.TextLocation;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import javax.xml.transform.SourceLocator;
import javax.xml.transform.TransformerConfigurationException;

import org.apache.xmlbeans.XmlException;

public class XsltTypeDef extends DefaultXmlResourceTypeDef {

  public XsltTypeDef() {
    super("XSLT", ".xslt", XsltEntryDocument.type);
  }

  /**
   * Validate an XSLT resource.
   *
   * @param refToData Reference to the xslt resource being validated
   * @param data The in-memory contents of the xslt resource (as loaded from the repository).
   * @param diags Diagnostics object into which any found problems get injected
   * @param context diagnostic context, used here for its locale
   */
  public void validate(final Ref refToData, final Object data, final Diagnostics diags, final DiagnosticContext context) {
    // Name problems go into diags but do not stop the content checks below.
    ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
    final XsltEntryDocument entrydoc = (XsltEntryDocument)data;
    final XsltEntryDocument.XsltEntry entry = entrydoc.getXsltEntry();
    XsltDependenciesType dependencies;
    // Each failure adds one cannot-commit diagnostic and returns. Dependency checks run only on
    // XSLT that passed this basic validation.
    try {
      //perform basic xslt validation
      dependencies = XsltEntryHelper.validate(entry.getXslt(), null);
    } catch (TransformerConfigurationException tce) {
        SourceLocator locator = tce.getLocator();
        TextLocation location = null;
        // A position is attached only when the exception carries a locator. Otherwise the
        // diagnostic has none.
        if (locator != null) {
            location = new TextLocation(locator.getLineNumber(), locator.getColumnNumber(), -1, -1);
        }
        Diagnostic d = Diagnostic.mkCannotCommit(0, location, tce.getMessage(), null);
        diags.add(d);
        return;
    } catch (XmlException e) {
      //return the error as a diagnostic 
      ValidatorUtils.createDiagsFromXmlException(e, diags);
      return;
    } catch (Exception e) {
        Diagnostic d = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
        diags.add(d);
        return;
    }
    
    // The dependencies stored with the entry must match those derived from the XSLT text. A
    // mismatch blocks commit before existence is checked.
    if (!XsltEntryHelper.compare(entry.getDependencies(), dependencies)) {
      final String msg = Constants.VALIDATION_DEP_OOSYNC.get(context.getLocale());
      Diagnostic d = Diagnostic.mkCannotCommit(0, null, msg, null);
      diags.add(d);
      return;
    }

    /* ensure the dependencies specified actually exist */
    XsltEntryHelper.validate(refToData, entrydoc, diags);
  }

}
