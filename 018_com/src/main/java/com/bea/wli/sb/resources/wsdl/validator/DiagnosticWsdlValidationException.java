/*
 * Pairs a Diagnostic with a WSDL validation exception; both constructors take the exception text
 * from the diagnostic, and getDiagnostic returns the same object.
 */
package com.bea.wli.sb.resources.wsdl.validator;

import com.bea.wli.config.resource.Diagnostic;

import weblogic.wsee.wsdl.validation.WsdlValidationException;

public class DiagnosticWsdlValidationException extends WsdlValidationException {
    public static final long serialVersionUID = 1L;
    private final Diagnostic _diagnostic;

    /**
     * A null diagnostic fails with NullPointerException when its message is read.
     */
    public DiagnosticWsdlValidationException(Diagnostic d) {
        super(d.getMessage());
        _diagnostic = d;
    }

    public DiagnosticWsdlValidationException(Diagnostic d, Exception cause) {
        super(d.getMessage(), cause);
        _diagnostic = d;
    }

    public Diagnostic getDiagnostic() {
        return _diagnostic;
    }
}
