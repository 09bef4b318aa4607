/*
 * Walks WSDL services, ports, bindings, binding operations and their input, output and fault
 * messages, passing each to abstract visitExtensions callbacks that subclasses implement. The
 * constructor chosen sets the scope. A port limits the walk to the service that owns it, a binding
 * limits it to that binding and its operations, and with neither every service is walked.
 * process() is the entry point, and start() can stop the walk before any callback. The int passed
 * with each binding message gives its kind.
 */
package com.bea.wli.sb.wsdl.extension;

import com.bea.wli.sb.wsdl.WsdlVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;

/**
 * Traverse a port and locate extensions.  The goal of this class is to
 * encapsulate extension traversal logic.
 */
public abstract class UnknownWsdlExtensionVisitor extends WsdlVisitor {

  /**
   * Set by the binding constructor, which passes no port; visitWsdl consults it only when _port is
   * null.
   */
  protected WsdlBinding _binding;

  /**
   * Creates a visitor that will process the entire WSDL definitions.
   *
   * @param definitions The definitions element.
   */
  protected UnknownWsdlExtensionVisitor(WsdlDefinitions definitions) {
    super(definitions);
  }

  /**
   * Creates a visitor that will only process constructs related to the specified port.
   *
   * @param definitions  The definitions element.
   * @param port         The port element.
   */
  protected UnknownWsdlExtensionVisitor(WsdlDefinitions definitions, WsdlPort port) {
    super(definitions, port);
  }

  /**
   * Constructor used to process only the given binding.
   *
   * @param definitions
   * @param binding
   */
  public UnknownWsdlExtensionVisitor(WsdlDefinitions definitions, WsdlBinding binding) {
    super(definitions);
    this._binding = binding;
  }

  /**
   * Runs the walk and rewraps a PolicyException as a WsdlException with the same message and
   * cause, so callers see only WsdlException.
   */
  public final void process() throws WsdlException
  {
    try {
      this.processWsdl();
    }
    catch (PolicyException e) {
      throw new WsdlException(e.getMessage(), e);
    }
  }


  protected void visitWsdl(WsdlDefinitions definitions) throws WsdlException {

    if (!this.start())
      return;

    // A port takes precedence over a binding; the binding branch is reached only when no port is
    // set.
    if (_port != null)
    {
      visitPort(definitions, _port);
    }
    else if (_binding != null) {
      visitBinding(definitions, _binding, new ArrayList<QName>());
    }
    else
    {
      Collection<? extends WsdlService> services = definitions.getServices().values();
      visitServices(definitions, services);
    }
  }

  /**
   * Bindings reached through ports are not deduplicated here: a binding shared by two ports is
   * walked once for each port.
   */
  private List<QName> visitServices(WsdlDefinitions definitions, Collection<? extends WsdlService> services)
    throws WsdlException
  {
    List<QName> processedBindings = new ArrayList<QName>();
    for (WsdlService service : services)
    {
      this.visitExtensions(definitions, service);

      for (WsdlPort port : service.getPorts().values())
      {
        this.visitExtensions(definitions, port);

        WsdlBinding binding = port.getBinding();
        this.visitExtensions(definitions, binding);
        processedBindings.add(binding.getName());

        for (WsdlBindingOperation op : binding.getOperations().values())
        {
          this.visitExtensions(definitions, op);

          WsdlBindingMessage input = op.getInput();
          if (input != null) {
            this.visitExtensions(definitions, input, 0);
          }

          WsdlBindingMessage output = op.getOutput();
          if (output != null) {
            // Kind codes passed to the callback: 0 for the input message, 1 for the output, 2 for
            // each fault message.
            this.visitExtensions(definitions, output, 1);
          }

          for (WsdlBindingMessage fault : op.getFaults().values())
            this.visitExtensions(definitions, fault, 2);
        }
      }
    }
    return processedBindings;
  }

  private void visitPort(WsdlDefinitions definitions, WsdlPort port)
    throws WsdlException
  {
    // the port.binding and port.service MUST be valid for port to be valid
    WsdlService svc = port.getService();
    // Walks the whole service that owns the port. Every port of that service and its binding reach
    // the callbacks, not only the given port.
    this.visitServices(definitions, Collections.singleton(svc));
  }

  /**
   * Walks one binding, its operations and their messages with the same kind codes as
   * visitServices. It returns without any callback when the binding's QName is already in
   * processedBindings.
   */
  private void visitBinding(WsdlDefinitions definitions, WsdlBinding binding, List<QName> processedBindings)
      throws WsdlException
  {
    if (processedBindings.contains(binding.getName()))
    {
      return;
    }
    this.visitExtensions(definitions, binding);

    for (WsdlBindingOperation op : binding.getOperations().values())
    {
      this.visitExtensions(definitions, op);

      WsdlBindingMessage input = op.getInput();
      if (input != null) {
        this.visitExtensions(definitions, input, 0);
      }

      WsdlBindingMessage output = op.getOutput();
      if (output != null) {
        this.visitExtensions(definitions, output, 1);
      }

      for (WsdlBindingMessage fault : op.getFaults().values())
        this.visitExtensions(definitions, fault, 2);
    }
  }

  /**
   * Gate checked before the walk; returning false ends it with no callbacks made.
   */
  protected abstract boolean start() throws WsdlException;

  protected abstract void visitExtensions(WsdlDefinitions definitions, WsdlService service) throws WsdlException;

  protected abstract void visitExtensions(WsdlDefinitions definitions, WsdlPort port) throws WsdlException;

  protected abstract void visitExtensions(WsdlDefinitions definitions, WsdlBinding binding) throws WsdlException;

  protected abstract void visitExtensions(WsdlDefinitions definitions, WsdlBindingOperation operation) throws WsdlException;

  protected abstract void visitExtensions(WsdlDefinitions definitions, WsdlBindingMessage message, int messageKind) throws WsdlException;

}
