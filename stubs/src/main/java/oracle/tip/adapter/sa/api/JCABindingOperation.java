/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import java.util.Properties;

/** One operation of a JCA binding, inbound (service) or outbound (reference). */
public interface JCABindingOperation {
    String getOperationName();
    void validateJCAEndpointProperties() throws JCABindingException;
    void close() throws JCABindingException;
    Properties getSpecProperties();
}
