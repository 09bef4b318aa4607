/*
 * Checks fault declarations on SOAP 1.1 and SOAP 1.2 binding operations; every other validation
 * callback does nothing. For each binding operation it finds the portType operation with the same
 * QName, then walks that operation's faults, requiring a message with non-null parts and at most
 * one part, and records each fault name. It then walks the binding operation's faults, rejecting a
 * repeated name or any name not recorded from the portType. Operations with no binding, and
 * non-SOAP bindings, are skipped without error.
 */
package com.bea.wli.sb.resources.wsdl.validator;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap12.Soap12Binding;
import weblogic.wsee.wsdl.validation.WsdlValidationException;
import weblogic.wsee.wsdl.validation.WsdlValidator;

public class FaultValidator implements WsdlValidator {

	public void validateDefinitions(WsdlDefinitions defs)
			throws WsdlValidationException {
		// nothing to do
	}

	public void validateService(WsdlService svc)
			throws WsdlValidationException {
		// nothing to do
	}

	public void validatePort(WsdlPort port)
			throws WsdlValidationException {
		// nothing to do
	}

	public void validateBinding(WsdlBinding binding)
			throws WsdlValidationException {
		// nothing to do
	}

	public void validatePortType(WsdlPortType portType)
			throws WsdlValidationException {
		// nothing to do

	}

	public void validateOperation(WsdlOperation operation)
			throws WsdlValidationException {
		// nothing to do
	}

	public void validateMessage(WsdlMessage message)
			throws WsdlValidationException {
		// nothing to do
	}

	public void validatePart(WsdlPart part) throws WsdlValidationException {
		// nothing to do
	}

	public void validateBindingMessage(WsdlBindingMessage bm)
			throws WsdlValidationException {
		// nothing to do
	}

	public void validateBindingOperation(WsdlBindingOperation bindingOperation)
			throws WsdlValidationException {
		WsdlBinding binding = bindingOperation.getBinding();

		if (binding == null) {
			// skip this check if we don't have a binding
			// this is probably an invalid wsdl anyways.
			return;
		}

		boolean isSoap12 = false;

		// Tries SOAP 1.1 first and falls back to SOAP 1.2; a null result from both means the
		// binding is neither, and the method returns.
		SoapBinding soapBinding = SoapBinding.narrow(binding);
		if (soapBinding == null) {
			soapBinding = Soap12Binding.narrow(binding);

			isSoap12 = true;
		}

		if (soapBinding == null) {
			// this binding is not a soap binding,
			// so for now let's skip validation
			return;
		}

		final QName operationName = bindingOperation.getName();

		final WsdlPortType pt = bindingOperation.getBinding().getPortType();

		// Operations are matched by QName, and a binding operation with no portType counterpart is
		// rejected before any fault checks run.
		final WsdlOperation op = pt.getOperations().get(operationName);

		if (op == null) {
			throw new WsdlValidationException("The operation '"
					+ bindingOperation.getName()
					+ "' defined in the binding '"
					+ bindingOperation.getBinding().getName()
					+ "' cannot be found in the portType '" + pt.getName()
					+ "'");
		}

		// a portType operation can have its own root of faults, or
		// none at all

		Map<String, ? extends WsdlMessage> faultMapOnPT = op.getFaults();
		Collection<? extends WsdlBindingMessage> faultsOnBinding = bindingOperation
				.getFaults().values();

		// The names collected here are the only fault names the binding loop accepts.
		HashSet<String> faultNamesOnPT = new HashSet<String>();

		// A null or empty fault map leaves the set empty, so any fault declared on the binding
		// operation then fails the portType check below.
		if (faultMapOnPT != null && faultMapOnPT.size() > 0) {
			final Set<String> faultOnPT = faultMapOnPT.keySet();

			for (String name : faultOnPT) {

				if (faultNamesOnPT.contains(name)) {
					throw new WsdlValidationException("The operation '"
							+ bindingOperation.getName()
							+ "' on portType '" + pt.getName()
							+ "' has a duplicate fault with name '"
							+ name + "'.");
				}

				faultNamesOnPT.add(name);
				try {
					// A fault whose message cannot be resolved shows up as a null entry; a
					// WsdlException from any lookup in this block is rewrapped by the catch.
					final WsdlMessage faultMsg = op.getFaults().get(name);

					if (faultMsg == null) {
						throw new WsdlValidationException("Fault '"
								+ name + "' on port type '"
								+ pt.getName() + "', operation '"
								+ op.getName()
								+ "' either has no message or "
								+ "the message not found in the wsdl");
					}

					if (faultMsg.getParts() == null) {
						throw new WsdlValidationException("Fault '"
								+ name + "' on port type '"
								+ pt.getName() + "', operation '"
								+ op.getName() + "' has no parts");
					}

					// A fault message may have at most one part: zero parts passes, two parts
					// fails.
					if (faultMsg.getParts().size() > 1) {
						throw new WsdlValidationException("Fault '"
								+ name + "' on port type '"
								+ pt.getName() + "', operation '"
								+ op.getName()
								+ "' has more than one part");
					}

				} catch (WsdlException e) {
					// Keeps the original message and cause, so callers only ever see
					// WsdlValidationException.
					throw new WsdlValidationException(e.getMessage(), e);
				}

			}
		}

		HashSet<String> faultNamesOnBinding = new HashSet<String>();

		// Example: portType faults {A, B} with binding faults {A, C} fail on C, while binding
		// faults {A} alone pass, because a portType fault does not have to be bound.
		if (faultsOnBinding != null && faultsOnBinding.size() > 0) {
			for (WsdlBindingMessage fault : faultsOnBinding) {
				String name = fault.getName();

				if (faultNamesOnBinding.contains(name)) {
					throw new WsdlValidationException(
							"The binding operation '"
									+ bindingOperation.getName()
									+ "' in binding '"
									+ binding.getName()
									+ "' has a duplicate fault with name '"
									+ name + "'");

				}

				if (!faultNamesOnPT.contains(name)) {
					throw new WsdlValidationException(
							"The binding operation '"
									+ bindingOperation.getName()
									+ "' in binding '"
									+ binding.getName()
									+ "' has fault '"
									+ name
									+ "' that is not present on the referenced port type '"
									+ pt.getName() + "'");
				}

				// The name is added only after both checks, so a second fault with the same name
				// reaches the duplicate check.
				faultNamesOnBinding.add(name);
			}
		}

	}
}
