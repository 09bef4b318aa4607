// Stand-in for the application server's error reading a WSDL (weblogic.wsee.wsdl.WsdlException).
package weblogic.wsee.wsdl;

public class WsdlException extends Exception {

    private static final long serialVersionUID = 1L;

    public WsdlException(String message) {
        super(message);
    }

    public WsdlException(String message, Throwable cause) {
        super(message, cause);
    }
}
