// Stand-in for the application server's WSDL extension element (weblogic.wsee.wsdl.WsdlExtension):
// an element of another namespace inside a WSDL element, named by its key.
package weblogic.wsee.wsdl;

public interface WsdlExtension {

    String getKey();
}
