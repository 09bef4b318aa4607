/*
 * Defines the derived type that turns a stored XQuery resource into an XqueryExecutor. It maps a
 * derived ref back to its XQuery ref, reads the entry from the XqueryRepository singleton, and
 * builds the executor with XqueryExecutor.create.
 */
package com.bea.wli.sb.resources.xquery;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;

public class XqueryExecutorTypeDef extends DefaultDerivedTypeDef<XqueryExecutor>
{
  public static final String TYPEID = "XqueryExecutorDerivedType";

  public XqueryExecutorTypeDef() {
    super(TYPEID, "Xquery");
  }

  public boolean isValidRef(Ref ref) {
    final Ref xqueryref = fromDerivedRef(ref);
    try {
      return XqueryRepository.get().isValid(xqueryref);
    }
    catch (NotFoundException nfe) {
      // A missing XQuery resource counts as invalid instead of letting NotFoundException escape.
      return false;
    }
  }


  @Override
  public XqueryExecutor computeData(Ref ref)
    throws NotFoundException
  {
    final Ref xqueryref = fromDerivedRef(ref);
    final XqueryEntryDocument xqueryentry = XqueryRepository.get().getEntry(xqueryref, false);
    try {
      return XqueryExecutor.create(xqueryentry);
    } catch (ResourceException e) {
      // ResourceException is checked and not declared here, so it is rethrown unchecked, while
      // NotFoundException from the lookup still propagates as declared.
      throw new RuntimeException(e);
    }
  }
}
