// Stand-in for the application server's parsed WSDL port (weblogic.wsee.wsdl.WsdlPort).
package weblogic.wsee.wsdl;

public interface WsdlPort {
}
