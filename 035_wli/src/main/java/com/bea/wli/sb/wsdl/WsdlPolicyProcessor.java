/*
 * Walks a WSDL and passes each construct to abstract callbacks that subclasses implement:
 * visitPolicyUris for the construct's own policy URIs, and visitPolicyReference for its policy
 * references. Port types and their operations come first, then messages. After them come services
 * and ports, each port's binding, the binding's operations, and their input and output messages. A
 * port given at construction narrows the service part to that port. Without a port, bindings that
 * no walked port uses are visited afterwards. start() can stop the walk before any callback, and
 * getPolicyWsdlExtension gives subclasses the definitions' policy extension, creating it when
 * absent.
 */
package com.bea.wli.sb.wsdl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;

/**
 * Processes the Wsdl and traverses its contents to extract the policy URIs. For
 * each of the WsdlEntity found, an appropriate callback is invoked.
 */
public abstract class WsdlPolicyProcessor extends WsdlVisitor
{
  /**
   * Creates a processor to handle all services and ports in the WSDL.
   *
   * @param definitions The definitions element.
   */
  protected WsdlPolicyProcessor(WsdlDefinitions definitions) {
    // With no port, _port stays null, so visitWsdl walks every service and also the bindings that
    // no port refers to.
    super(definitions);
  }

  /**
   * Creates a processor that will only handle the policies specified
   * by the specified WSDL port.
   *
   * @param definitions  The definitions element.
   * @param port         The port element.
   */
  protected WsdlPolicyProcessor(WsdlDefinitions definitions, WsdlPort port) {
    // The port must be the very object held in the definitions' services, because visitWsdl
    // matches ports by reference.
    super(definitions, port);
  }

  /**
   * Runs the walk through processWsdl and rewraps any WsdlException as a PolicyException with the
   * same message and cause, so callers deal with one exception type.
   */
  public final void processWsdlPolicies() throws PolicyException
  {
    try {
      this.processWsdl();
    }
    catch (WsdlException e) {
      throw new PolicyException(e.getMessage(),e);
    }
  }

  protected void visitWsdl(WsdlDefinitions definitions)
    throws PolicyException {

    // A false result from start() ends the walk here, before any callback runs.
    if (!this.start())
      return;

    // Port types, their operations and the messages are visited whether or not a port limit is
    // set.
    for (WsdlPortType portType : definitions.getPortTypes().values())
    {
      this.visitPolicyUris(definitions, portType);
      for (WsdlOperation o : portType.getOperations().values())
      {
        this.visitPolicyUris(definitions, o);
        // No operation-specific visitPolicyReference overload is declared, so this call resolves
        // to the WsdlExtensible overload. The calls for messages, services and ports resolve the
        // same way.
        this.visitPolicyReference(definitions, o);
      }
    }

    for (WsdlMessage m : definitions.getMessages().values())
    {
      this.visitPolicyUris(definitions, m);
      this.visitPolicyReference(definitions, m);
    }

    Collection<? extends WsdlService> services = null;

    // A port limit narrows the services to that port's own service, and the loop below visits
    // only that port of it.
    if (_port != null) {
      WsdlService svc = _port.getService();
      List<WsdlService> list = new ArrayList<WsdlService>();
      list.add(svc);
      services = list;
    } else {
      services = definitions.getServices().values();
    }


    // Holds the QName of each binding reached through a port. A binding shared by two ports is
    // visited once per port, and its name is added twice.
    List<QName> processedBindings = new ArrayList<QName>();
    for (WsdlService service : services)
    {
      this.visitPolicyUris(definitions, service);
      this.visitPolicyReference(definitions, service);

      for (WsdlPort port : service.getPorts().values())
      {
        // Compared by identity: with a port limit, every other port of the limit's service is
        // skipped.
        if (_port != null && port != _port)
          continue;
        this.visitPolicyUris(definitions, port);
        this.visitPolicyReference(definitions, port);

        WsdlBinding binding = port.getBinding();
        this.visitPolicyUris(definitions, binding);
        this.visitPolicyReference(definitions, binding);
        processedBindings.add(binding.getName());

        for (WsdlBindingOperation op : binding.getOperations().values())
        {
          this.visitPolicyUris(definitions, op);
          this.visitPolicyReference(definitions, op);

          // The boolean marks the direction, true for the input message and false for the output.
          // Fault messages are not visited in this walk.
          WsdlBindingMessage input = op.getInput();
          if (input != null) {
            this.visitPolicyUris(definitions, input, true);
            this.visitPolicyReference(definitions, input, true);
          }

          WsdlBindingMessage output = op.getOutput();
          if (output != null) {
            this.visitPolicyUris(definitions, output, false);
            this.visitPolicyReference(definitions, op.getOutput(), false);
          }
        }
      }
    }

    // Only without a port limit: bindings defined but not used by any walked port are visited
    // here, so their policies are still seen.
    if (_port == null)
    {
      // go over the other bindings whose port hasn't gone through.
      for (WsdlBinding binding : definitions.getBindings().values())
      {
        // Matched by binding QName against the names gathered in the service loop.
        if (processedBindings.contains(binding.getName()))
        {
          continue;
        }

        this.visitPolicyUris(definitions, binding);
        this.visitPolicyReference(definitions, binding);

        for (WsdlBindingOperation op : binding.getOperations().values())
        {
          this.visitPolicyUris(definitions, op);
          this.visitPolicyReference(definitions, op);

          WsdlBindingMessage input = op.getInput();
          if (input != null) {
            this.visitPolicyUris(definitions, input, true);
            this.visitPolicyReference(definitions, input, true);
          }

          WsdlBindingMessage output = op.getOutput();
          if (output != null) {
            this.visitPolicyUris(definitions, output, false);
            this.visitPolicyReference(definitions, op.getOutput(), false);
          }
        }
      }
    }
  }

  /**
   * Gate checked before the walk; returning false skips every callback.
   */
  protected abstract boolean start()
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlService service)
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlPort port)
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlBinding binding)
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlBindingOperation operation)
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlBindingMessage message, boolean isInput)
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlPortType portType)
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlOperation operation)
    throws PolicyException;

  protected abstract void visitPolicyUris(WsdlDefinitions definitions, WsdlMessage message)
    throws PolicyException;

  protected abstract void visitPolicyReference(WsdlDefinitions definitions, WsdlExtensible extensible)
    throws PolicyException;

  protected abstract void visitPolicyReference(WsdlDefinitions definitions, WsdlBinding binding)
    throws PolicyException;

  protected abstract void visitPolicyReference(WsdlDefinitions definitions, WsdlBindingOperation operation)
    throws PolicyException;

  protected abstract void visitPolicyReference(WsdlDefinitions definitions, WsdlBindingMessage message, boolean isInput)
    throws PolicyException;

  /**
   * Looks up the definitions' extension under the key "Policy". When none exists, a new empty
   * PolicyWsdlExtension is attached to the definitions and returned, so the result is never null.
   */
  protected final PolicyWsdlExtension getPolicyWsdlExtension(WsdlDefinitions currentWsdl)
  {
    PolicyWsdlExtension definitionsExt = (PolicyWsdlExtension) currentWsdl.getExtension("Policy");
    if (definitionsExt == null)
    {
      definitionsExt = new PolicyWsdlExtension();
      currentWsdl.putExtension(definitionsExt);
    }
    return definitionsExt;
  }
}
