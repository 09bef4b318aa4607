// Stand-in for the application server's editable WSDL port (weblogic.wsee.wsdl.builder.WsdlPortBuilder):
// a port with the transport (protocol name, e.g. "http", "jms") that its address or binding gives it.
package weblogic.wsee.wsdl.builder;

import weblogic.wsee.wsdl.WsdlPort;

public interface WsdlPortBuilder extends WsdlPort {

    String getTransport();

    void setTransport(String transport);
}
