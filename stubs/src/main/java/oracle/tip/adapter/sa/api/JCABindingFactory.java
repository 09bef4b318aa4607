/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import oracle.tip.adapter.sa.impl.meta.JCABindingEndpointMetadata;

/** Made from a WSDL and a JCA binding file; hands out the binding's parts. */
public interface JCABindingFactory {
    JCABindingInterface getJCABindingInterface() throws JCABindingException;
    JCABindingInterface getJCABindingInterface(String name, JCABindingInterface.WsdlElement elementType) throws JCABindingException;
    JCABindingEndpointMetadata getJCABindingEndpointMetadata() throws JCABindingException;
    JCABindingEndpointContext createJCABindingEndpointContext();
    NormalizedMessage createNormalizedMessage();
}
