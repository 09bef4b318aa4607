/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import java.util.Properties;

/** An outbound operation: the transport posts or requests messages through the adapter. */
public interface JCABindingReference extends JCABindingOperation {
    void setJCAInteractionSpecProperties(Properties properties);
    void validateJCAInteractionSpecProperties(boolean isServer) throws JCABindingException;
    void post(NormalizedMessage message) throws JCABindingException;
    NormalizedMessage request(NormalizedMessage message) throws JCABindingException;
}
