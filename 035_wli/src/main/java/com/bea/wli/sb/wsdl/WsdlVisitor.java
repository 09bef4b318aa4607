package com.bea.wli.sb.wsdl;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Holds the definitions to walk and an optional port. A null port means the whole WSDL is
 * processed.
 */
public abstract class WsdlVisitor
{
  protected final WsdlDefinitions _definitions;
  protected final WsdlPort _port;

  /**
   * Creates a visitor to handle all services and ports in the WSDL.
   *
   * @param definitions The definitions element.
   */
  protected WsdlVisitor(WsdlDefinitions definitions) {
    this(definitions, null);
  }

  /**
   * Creates a visitor that will only process constructs related to the specified port.
   *
   * @param definitions  The definitions element.
   * @param port         The WSDL port to process.
   */
  protected WsdlVisitor(WsdlDefinitions definitions, WsdlPort port) {
    // Definitions are required; the port may be null.
    if (definitions == null) {
      throw new IllegalArgumentException();
    }

    _definitions = definitions;
    _port = port;
  }

  protected void processWsdl() throws WsdlException, PolicyException
  {
    // start() gates the whole run. When it returns false, visitWsdl is never called.
    if (this.start() == false)
      return;

    this.visitWsdlDefinitions(_definitions);
  }

  private void visitWsdlDefinitions(WsdlDefinitions definitions)
      throws WsdlException, PolicyException
  {
    this.visitWsdl(definitions);
  }

  protected abstract void visitWsdl(WsdlDefinitions definitions)
      throws WsdlException, PolicyException;

  protected abstract boolean start()
      throws WsdlException, PolicyException;
}
