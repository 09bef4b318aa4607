// Stand-in for the application server's parsed WSDL portType operation (weblogic.wsee.wsdl.WsdlOperation).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.PolicyURIs;

public interface WsdlOperation extends WsdlExtensible {

    QName getName();

    WsdlPortType getPortType();

    /** the input message, null when the operation has none or its message is not defined */
    WsdlMessage getInput();

    WsdlMessage getOutput();

    /** the fault messages by fault name; a fault whose message is not defined maps to null */
    Map<String, ? extends WsdlMessage> getFaults();

    /** its transmission primitive: 0 one-way, 1 request-response, 2 solicit-response, 3 notification */
    int getType();

    /** the policies that the wsp:PolicyURIs attribute of its input, or of its output, references */
    PolicyURIs getInputPolicyUris();

    void setInputPolicyUris(PolicyURIs policyUris);

    PolicyURIs getOutputPolicyUris();

    void setOutputPolicyUris(PolicyURIs policyUris);
}
