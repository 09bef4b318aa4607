/*
 * Resource type definition for .xquery entries that validates the query text. When the config flag
 * for XQuery dependency validation is on, it also tracks and rewrites references to the entry's
 * declared dependencies. The flag is re-read on every call, so reference computation, reference
 * rewriting and dependency warnings all switch together. With the flag off, an entry reports no
 * outgoing references and keeps its data unchanged under a rename mapping.
 */
package com.bea.wli.sb.resources.xquery;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.XqueryDependencyType;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.resources.validator.TextLocation;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.compiler.parser.XQuerySourceLocation;

public class XqueryTypeDef extends DefaultXmlResourceTypeDef {

  public XqueryTypeDef() {
    super("Xquery", ".xquery", XqueryEntryDocument.type);
  }

  @Override
  public Set<Ref> computeExternalReferences(Object data)
  {
    if(needToValidateDependencies()) {
     return super.computeExternalReferences(data);
    } else {
      return Collections.emptySet();
    }
  }

  @Override
  public Object modifyReferences(Map<Ref,Ref> mapping, Object copyOfDataWithOldReferences)
    throws Exception
  {
    if(needToValidateDependencies()) {
      return super.modifyReferences(mapping, copyOfDataWithOldReferences);
    } else {
      return copyOfDataWithOldReferences;
    }
  }

  /**
   * Collects problems into diags rather than throwing, so a name error, a compile error and
   * dependency warnings can all be reported for the same entry.
   */
  public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context)
  {
    ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
    XqueryEntryDocument entrydoc = (XqueryEntryDocument) data;
    
    try {
      XqueryEntryHelper.validate(entrydoc.getXqueryEntry().getXquery(), diags, null);
    } 
    catch (XQueryException e) {
      // The compiler's source location, when present, is copied into the diagnostic so the error
      // points at a line, column and token range; without it the diagnostic has no location.
      XQuerySourceLocation sourceLocation = e.getSourceLocation();
      TextLocation location = null;
      if(sourceLocation != null) {
        location = new TextLocation(sourceLocation.line(), sourceLocation.column(),
                                    sourceLocation.startTokenIndex(), sourceLocation.endTokenIndex());
      }

      Diagnostic d = Diagnostic.mkCannotCommit(0, location, e.getMessage(), null);
      diags.add(d);
    }
    catch (UserException e) {
      // UserException carries no position, so this diagnostic is unlocated; both kinds of failure
      // block committing.
      Diagnostic d = Diagnostic.mkCannotCommit(0, null, e.getMessage(), null);
      diags.add(d);
    }
    if(needToValidateDependencies()) {
      XqueryDependencyType[] dependencies = entrydoc.getXqueryEntry().getDependencyArray();

      if(dependencies != null && dependencies.length > 0) {
        for(XqueryDependencyType dep : dependencies) {
          // A dependency that names none of an MFL, schema or WSDL target only produces a warning,
          // so the entry can still be committed.
          if(!dep.isSetMfl() && !dep.isSetSchema() && !dep.isSetWsdl()) {
            String msg = Constants.VALIDATION_MISSING_REF_FOR_DEPENDENCY.get(context.getLocale(),
                                                                             new Object[] { dep.getLocation() });
            diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg));
          }
        }
      }
    }
  }
  
  private static boolean needToValidateDependencies() {
    return ALSBConfigService.get().getParams().validateXQueryDependencies();
  }
}
