// Stand-in for the application server's parsed WSDL document (weblogic.wsee.wsdl.WsdlDefinitions):
// the definitions element of a WSDL, with its target namespace and name.
package weblogic.wsee.wsdl;

import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlDefinitions extends WsdlExtensible {

    String getTargetNamespace();

    String getName();

    /** the messages, portTypes, bindings and services that this document defines, by name */
    Map<QName, ? extends WsdlMessage> getMessages();

    Map<QName, ? extends WsdlPortType> getPortTypes();

    Map<QName, ? extends WsdlBinding> getBindings();

    Map<QName, ? extends WsdlService> getServices();

    /** the ports of all its services, by port name */
    Map<QName, ? extends WsdlPort> getPorts();

    /** its wsdl:types section, null when it has none */
    WsdlTypes getTypes();

    /** the encoding the document was read in, null when not known */
    String getEncoding();

    /** its wsdl:import elements */
    List<WsdlImport> getImports();

    /** the schema of a document that holds nothing but one schema (an imported XSD), else null */
    WsdlSchema getTheOnlySchema();
}
