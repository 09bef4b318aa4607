/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.impl.meta;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/** The operations of a binding: their spec properties (from the JCA file) and whether they are one-way (from the WSDL). */
public class JCABindingEndpointMetadata {
    private final Map<String, Properties> activationSpecs = new LinkedHashMap<String, Properties>();
    private final Map<String, Properties> interactionSpecs = new LinkedHashMap<String, Properties>();
    private final Set<String> inputOnly;

    public JCABindingEndpointMetadata(Map<String, Properties> activationSpecs, Map<String, Properties> interactionSpecs, Set<String> inputOnly) {
        this.activationSpecs.putAll(activationSpecs);
        this.interactionSpecs.putAll(interactionSpecs);
        this.inputOnly = inputOnly;
    }

    public boolean hasJCAOperations() {
        return !activationSpecs.isEmpty() || !interactionSpecs.isEmpty();
    }

    public Properties getJCAActivationSpecProperties(String operation) {
        return activationSpecs.get(operation);
    }

    public Properties getJCAInteractionSpecProperties(String operation) {
        return interactionSpecs.get(operation);
    }

    public boolean isInputOnly(String operation) {
        return inputOnly.contains(operation);
    }
}
