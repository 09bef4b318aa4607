/*
 * Re-reads every WS-Policy statement found in Policy extensions on definitions, services, ports,
 * bindings, binding operations, binding messages, operations and messages; the portType and part
 * callbacks do nothing. Each callback passes its element to validateInlinedPolicies, which scans
 * the element's Policy extensions for PolicyWsdlExtension instances and sends each PolicyStatement
 * value to validatePolicy. That method encodes the statement text as UTF-8 and parses it again
 * through PolicyFinder. An encoding or parse failure is logged at debug level and thrown as a
 * DiagnosticWsdlValidationException that carries a warning-severity diagnostic.
 */
package com.bea.wli.sb.resources.wsdl.validator;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.resources.wsdl.Constants;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.policy.runtime.PolicyFinder;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.validation.WsdlValidationException;
import weblogic.wsee.wsdl.validation.WsdlValidator;

final class InlinedWsPolicyValidator implements WsdlValidator {

	public void validateDefinitions(WsdlDefinitions defs)
			throws WsdlValidationException {
		validateInlinedPolicies(defs);
	}

	public void validateService(WsdlService svc)
			throws WsdlValidationException {
		validateInlinedPolicies(svc);
	}

	public void validatePort(WsdlPort port) throws WsdlValidationException {
		validateInlinedPolicies(port);
	}

	public void validateBinding(WsdlBinding binding)
			throws WsdlValidationException {
		validateInlinedPolicies(binding);
	}

	public void validateBindingOperation(WsdlBindingOperation bo)
			throws WsdlValidationException {
		validateInlinedPolicies(bo);
	}

	public void validateBindingMessage(WsdlBindingMessage bm)
			throws WsdlValidationException {
		validateInlinedPolicies(bm);
	}

	public void validatePortType(WsdlPortType portType)
			throws WsdlValidationException {
		// not implemented
	}

	public void validateOperation(WsdlOperation operation)
			throws WsdlValidationException {
		validateInlinedPolicies(operation);
	}

	public void validateMessage(WsdlMessage message)
			throws WsdlValidationException {
		validateInlinedPolicies(message);
	}

	public void validatePart(WsdlPart part) throws WsdlValidationException {
		// not implemented
	}

	/**
	 * A null element, a missing extension list and a PolicyWsdlExtension with no policy map are
	 * all skipped silently, and values that are not PolicyStatement objects are ignored.
	 */
	private static void validateInlinedPolicies(WsdlExtensible ext)
			throws WsdlValidationException {
		if (ext == null) {
			return;
		}

		// Holds the element's monitor while iterating its extension list, so other code that
		// synchronizes on the same element cannot run at the same time as the scan.
		synchronized (ext) {
			final List extensionList = ext
					.getExtensionList("Policy");

			if (extensionList != null) {
				final Iterator itr = extensionList.iterator();
				if (itr != null) {
					while (itr.hasNext()) {
						final WsdlExtension extn = (WsdlExtension) itr.next();

						// Casting to Object lets the instanceof test and the cast compile no
						// matter how the two types relate statically.
						if ((Object) extn instanceof PolicyWsdlExtension) {
							Map policies = ((PolicyWsdlExtension) (Object) extn)
									.getPolicies();
							if (policies == null) {
								continue;
							}

							for (Object v : policies.values()) {
								if (v instanceof PolicyStatement) {
									validatePolicy((PolicyStatement) v);
								}
							}
						}
					}
				}
			}
		}
	}

	private static void validatePolicy(PolicyStatement stmt)
			throws WsdlValidationException {
		if (stmt == null) {
			return;
		}

		// The statement's string form is what gets parsed again, so the result depends on toString
		// producing a readable policy document.
		String s = stmt.toString();

		if (s == null) {
			return;
		}

		String id = stmt.getId();

		byte[] bytes;
		try {
			// Every Java platform must support UTF-8, so the catch below is not expected to run.
			bytes = s.getBytes("UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			Constants.LOGGER.debug(InlinedWsPolicyValidator.class.getName()
					+ ": validation exception", e); //$NON-NLS-1$

			String msg = Constants.VALIDATION_INVALID_INLINED_POLICY_IN_WSDL
					.get(Constants.getLocale(), new Object[] { e.getMessage() });
			throw new DiagnosticWsdlValidationException(Diagnostic.mkValid(
					Diagnostic.UserSeverity.Warning, 0, null, msg), e);
		}

		if (bytes == null) {
			return;
		}
		InputStream is = new ByteArrayInputStream(bytes);
		try {
			// Parses the bytes under the statement's id; only PolicyException is turned into a
			// diagnostic, and other runtime failures propagate unchanged.
			PolicyFinder.readPolicyFromStream(null, id, is, true);
		} catch (PolicyException e) {
			Constants.LOGGER.debug(InlinedWsPolicyValidator.class.getName()
					+ ": validation exception", e); //$NON-NLS-1$

			String msg = Constants.VALIDATION_INVALID_INLINED_POLICY_IN_WSDL
					.get(Constants.getLocale(),
							new Object[] { getExceptionMessage(e) });
			// Both failure paths build the same warning diagnostic and differ only in the detail
			// text put into the localized message.
			throw new DiagnosticWsdlValidationException(Diagnostic.mkValid(
					Diagnostic.UserSeverity.Warning, 0, null, msg), e);
		}
	}

	/**
	 * Prefers the cause's message, then the exception's own message, then a fixed text; for
	 * example, a cause with a null message and an exception message "bad" yields "bad".
	 */
	private static String getExceptionMessage(PolicyException e) {
		String msg = null;
		final Throwable cause = e.getCause();

		if (cause != null) {
			msg = cause.getMessage();
		}

		if (msg == null) {
			msg = e.getMessage();
			if (msg == null) {
				msg = "invalid policy";
			}
		}

		return msg;
	}
}
