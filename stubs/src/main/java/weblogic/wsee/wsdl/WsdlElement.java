// Stand-in for the application server's node of a parsed WSDL document (weblogic.wsee.wsdl.WsdlElement):
// the common type of the parts of a WSDL (an import, a schema of its types section) that a caller keeps as one.
package weblogic.wsee.wsdl;

public interface WsdlElement {
}
