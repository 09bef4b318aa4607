/*
 * Walks a WsdlDefinitions in a fixed order and calls an overloaded visit hook for each element,
 * passing the definitions being walked as the first argument of every hook. The overload is chosen
 * by the static type in visitWsdl, so a subclass override must match a signature below exactly, or
 * it is never called.
 */
package com.bea.wli.sb.wsdl;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;

/**
 * Visits every element of a WSDL that can carry extensions: the definitions, then each service
 * and its ports, each binding with its operations and their input and output messages, each
 * port type operation and each message. Subclasses act on the elements in the visit methods;
 * each does nothing by default.
 */
public abstract class WsdlExtensionVisitor extends WsdlVisitor {

  protected WsdlExtensionVisitor(WsdlDefinitions definitions) {
    super(definitions);
  }

  /**
   * processWsdl is inherited from WsdlVisitor. A PolicyException from it is rethrown as a
   * WsdlException with the same message and the original as its cause, so callers handle one
   * exception type.
   */
  public final void processWsdlExtensions() throws WsdlException {
    try {
      processWsdl();
    } catch (PolicyException e) {
      throw new WsdlException(e.getMessage(), e);
    }
  }

  protected void visitWsdl(WsdlDefinitions def) throws WsdlException, PolicyException {
    // The definitions are passed twice, so this first hook sees the same object in both arguments.
    visit(def, def);
    for (WsdlService service : def.getServices().values()) {
      visit(def, service);
      for (WsdlPort port : service.getPorts().values()) {
        visit(def, port);
      }
    }
    // Bindings are walked after all services and ports. Within each operation the input comes
    // before the output, and a missing input or output is skipped rather than visited with null.
    for (WsdlBinding binding : def.getBindings().values()) {
      visit(def, binding);
      for (WsdlBindingOperation operation : binding.getOperations().values()) {
        visit(def, operation);
        if (operation.getInput() != null) {
          visit(def, operation.getInput(), true);
        }
        if (operation.getOutput() != null) {
          visit(def, operation.getOutput(), false);
        }
      }
    }
    // Port types themselves get no hook; only their operations are visited.
    for (WsdlPortType portType : def.getPortTypes().values()) {
      for (WsdlOperation op : portType.getOperations().values()) {
        visit(def, op);
      }
    }
    for (WsdlMessage message : def.getMessages().values()) {
      visit(def, message);
    }
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlDefinitions def) throws WsdlException {
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlService service) throws WsdlException {
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlPort port) throws WsdlException {
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlBinding binding) throws WsdlException {
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlBindingOperation operation) throws WsdlException {
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlBindingMessage message, boolean isInput) throws WsdlException {
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlOperation op) throws WsdlException {
  }

  protected void visit(WsdlDefinitions currentWsdl, WsdlMessage message) throws WsdlException {
  }
}
