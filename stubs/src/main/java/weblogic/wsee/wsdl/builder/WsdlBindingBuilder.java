// Stand-in for the application server's editable WSDL binding (weblogic.wsee.wsdl.builder.WsdlBindingBuilder):
// a binding whose type (the key of its binding extension) and transport protocol can be set.
package weblogic.wsee.wsdl.builder;

import weblogic.wsee.wsdl.WsdlBinding;

public interface WsdlBindingBuilder extends WsdlBinding {

    /** the key of the extension that makes its kind ("SOAP11", "SOAP12", "HTTP-binding", ...), null when none */
    String getBindingType();

    void setBindingType(String bindingType);

    void setTransportProtocol(String transportProtocol);
}
