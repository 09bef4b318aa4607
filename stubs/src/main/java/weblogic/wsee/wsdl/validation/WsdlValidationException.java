// Stand-in for the application server's WSDL validation failure (weblogic.wsee.wsdl.validation.WsdlValidationException).
package weblogic.wsee.wsdl.validation;

import weblogic.wsee.wsdl.WsdlException;

public class WsdlValidationException extends WsdlException {

    private static final long serialVersionUID = 1L;

    public WsdlValidationException(String message) {
        super(message);
    }

    public WsdlValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
