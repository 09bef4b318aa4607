/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import java.util.Properties;

/** An inbound operation: the adapter's activation delivers messages to the registered listener. */
public interface JCABindingService extends JCABindingOperation {
    void registerServiceListener(JCABindingListener listener);
    void setJCAActivationSpecProperties(Properties properties);
    void validateJCAActivationSpecProperties(boolean isServer) throws JCABindingException;
    void create() throws oracle.tip.adapter.sa.impl.inbound.JCABindingActivationException;
    void activate() throws oracle.tip.adapter.sa.impl.inbound.JCABindingActivationException;
    void deactivate() throws JCABindingException;
}
