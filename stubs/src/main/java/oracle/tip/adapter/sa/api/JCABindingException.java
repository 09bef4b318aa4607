/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

public class JCABindingException extends Exception {
    public JCABindingException(String message) { super(message); }
    public JCABindingException(String message, Throwable cause) { super(message, cause); }
    public JCABindingException(Throwable cause) { super(cause); }

    private boolean retryable;
    /** Whether the caller may try the call again. */
    public boolean isRetryable() { return retryable; }
    public void setIsRetryable(boolean retryable) { this.retryable = retryable; }
}
