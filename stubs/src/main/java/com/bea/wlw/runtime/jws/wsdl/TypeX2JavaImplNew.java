// Stand-in for the maker's web-service runtime's TypeX2JavaImplNew (com.bea.wlw.runtime.jws.wsdl.TypeX2JavaImplNew): the
// web-service compiler's WSDL-to-Java translator. The maker's web-service compiler is not part of this build: the
// stand-in translates nothing, and says so in the load errors.
package com.bea.wlw.runtime.jws.wsdl;

import com.bea.wlw.runtime.core.cook.TypeX2Java;
import com.bea.wlw.runtime.core.cook.WsdlService;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.LoadErrors;

public class TypeX2JavaImplNew implements TypeX2Java {

  private final Object classpathContext;
  private final boolean permissive;

  public TypeX2JavaImplNew(Object classpathContext, boolean permissive) {
    this.classpathContext = classpathContext;
    this.permissive = permissive;
  }

  /** The operation's name and flags; parameter types need the maker's web-service compiler and are left out. */
  public com.bea.wlw.runtime.core.cook.JavaOp fromWsdlOp(com.bea.wlw.runtime.core.cook.WsdlOp op, Object typeLoader, LoadErrors errors) {
    com.bea.wlw.runtime.core.cook.JavaOp j = new com.bea.wlw.runtime.core.cook.JavaOp();
    j.name = op.name;
    j.callback = op.callback;
    return j;
  }

  public WsdlService[] parseWsdl(LoadErrors.Source wsdlSource, LoadErrors errors, DispClass dispClass, Object options) {
    if (errors != null) {
      LoadErrors.Entry e = new LoadErrors.Entry(false);
      e.setDesc("WSDL type translation needs the workshop compiler, which this runtime does not include");
      e.setSource(wsdlSource);
      errors.addEntry(e);
    }
    return null;
  }
}
