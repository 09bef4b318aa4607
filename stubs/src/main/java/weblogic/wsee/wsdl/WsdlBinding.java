// Stand-in for the application server's parsed WSDL binding (weblogic.wsee.wsdl.WsdlBinding).
package weblogic.wsee.wsdl;

public interface WsdlBinding {
}
