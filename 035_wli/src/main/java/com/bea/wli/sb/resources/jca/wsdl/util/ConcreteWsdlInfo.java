/*
 * Carries the result of WsdlGenerator.genConcreteWsdl as an immutable value: the WSDL text, the
 * local name of its binding and the target namespace it shares with the abstract WSDL.
 */
package com.bea.wli.sb.resources.jca.wsdl.util;

/**
 * A concrete WSDL generated for a JCA resource, with the name and namespace of the binding it
 * defines.
 */
public class ConcreteWsdlInfo {
    private final String wsdl;
    private final String binding;
    private final String namespace;

    public ConcreteWsdlInfo(String wsdl, String binding, String namespace) {
        this.wsdl = wsdl;
        this.binding = binding;
        this.namespace = namespace;
    }

    public String getWsdl() {
        return wsdl;
    }

    public String getBinding() {
        return binding;
    }

    public String getNamespace() {
        return namespace;
    }
}
