// Stand-in for the application server's WSDL element that carries extension elements (weblogic.wsee.wsdl.WsdlExtensible):
// its extensions, looked up by key (one key a kind of extension).
package weblogic.wsee.wsdl;

import java.util.List;

public interface WsdlExtensible {

    WsdlExtension getExtension(String key);

    List getExtensionList(String key);
}
