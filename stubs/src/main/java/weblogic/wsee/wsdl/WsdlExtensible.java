// Stand-in for the application server's WSDL element that carries extension elements (weblogic.wsee.wsdl.WsdlExtensible):
// its extensions, looked up by key (one key a kind of extension).
package weblogic.wsee.wsdl;

import java.util.List;
import java.util.Map;

import weblogic.wsee.policy.deployment.PolicyURIs;

public interface WsdlExtensible {

    WsdlExtension getExtension(String key);

    List getExtensionList(String key);

    /** all its extensions by key, the live map: removing a key drops those extensions */
    Map<String, List<WsdlExtension>> getExtensions();

    /** adds an extension under its key, after those already there */
    void putExtension(WsdlExtension extension);

    /** the policies its wsp:PolicyURIs attribute references, null when it has none */
    PolicyURIs getPolicyUris();

    void setPolicyUris(PolicyURIs policyUris);
}
