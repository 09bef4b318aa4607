// Stand-in for the application server's parsed WSDL document (weblogic.wsee.wsdl.WsdlDefinitions):
// the definitions element of a WSDL, with its target namespace and name.
package weblogic.wsee.wsdl;

public interface WsdlDefinitions {

    String getTargetNamespace();

    String getName();
}
