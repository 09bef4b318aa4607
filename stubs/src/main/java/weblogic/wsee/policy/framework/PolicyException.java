// Stand-in for the application server's web service policy error (weblogic.wsee.policy.framework.PolicyException).
package weblogic.wsee.policy.framework;

public class PolicyException extends Exception {

    private static final long serialVersionUID = 1L;

    public PolicyException(String message) {
        super(message);
    }

    public PolicyException(String message, Throwable cause) {
        super(message, cause);
    }

    public PolicyException(Throwable cause) {
        super(cause);
    }
}
