/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

import java.util.Properties;
import oracle.tip.adapter.api.log.LogManager;

/** The adapter a JCA binding file names, and its operations. */
public interface JCABindingInterface {
    enum JcaRuntimeMode { MODE_PRODUCTION, MODE_DEVELOPMENT }
    enum WsdlElement { BINDING_ELEMENT, PORT_ELEMENT }

    String getAdapterName();
    String getAdapterShortName();
    String[] getJCABindingOperations();
    Properties getJCAConnectionFactoryProperties();
    void setConnectionFactoryProperties(Properties properties);
    void setRuntimeMode(JcaRuntimeMode mode);
    void setExternalLogManager(LogManager logManager);
    JCABindingService createJCABindingService(String operation, JCABindingEndpointContext context) throws JCABindingException;
    JCABindingReference createJCABindingReference(String operation, JCABindingEndpointContext context) throws JCABindingException;
}
