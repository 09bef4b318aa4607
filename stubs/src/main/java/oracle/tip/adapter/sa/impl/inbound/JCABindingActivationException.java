/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.impl.inbound;

import oracle.tip.adapter.sa.api.JCABindingException;

/** An inbound endpoint activation failure. */
public class JCABindingActivationException extends JCABindingException {
    public JCABindingActivationException(String message, Throwable cause) { super(message, cause); }
}
