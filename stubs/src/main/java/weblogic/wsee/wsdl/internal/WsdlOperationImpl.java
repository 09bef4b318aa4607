// Stand-in for the application server's parsed WSDL portType operation (weblogic.wsee.wsdl.internal.WsdlOperationImpl):
// a view of wsdl4j's (javax.wsdl) Operation.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Fault;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.OperationType;
import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.PolicyURIs;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPortType;

public class WsdlOperationImpl extends WsdlExtensibleImpl implements WsdlOperation {

    private final Operation op;
    private final WsdlPortTypeImpl portType;
    private final Map<String, WsdlMessageImpl> faults = new LinkedHashMap<String, WsdlMessageImpl>();

    public WsdlOperationImpl(Operation op, WsdlPortTypeImpl portType) {
        super(op.getExtensibilityElements());
        this.op = op;
        this.portType = portType;
        for (Object o : op.getFaults().values()) {
            Fault fault = (Fault) o;
            faults.put(fault.getName(), message(fault.getMessage()));
        }
    }

    static WsdlMessageImpl message(Message m) {
        return m == null || m.isUndefined() ? null : new WsdlMessageImpl(m);
    }

    private PolicyURIs inputPolicyUris;
    private PolicyURIs outputPolicyUris;

    public int getType() {
        OperationType style = op.getStyle();
        if (OperationType.REQUEST_RESPONSE.equals(style)) {
            return 1;
        } else if (OperationType.SOLICIT_RESPONSE.equals(style)) {
            return 2;
        } else if (OperationType.NOTIFICATION.equals(style)) {
            return 3;
        }
        return 0;
    }

    public PolicyURIs getInputPolicyUris() {
        return inputPolicyUris;
    }

    public void setInputPolicyUris(PolicyURIs policyUris) {
        this.inputPolicyUris = policyUris;
    }

    public PolicyURIs getOutputPolicyUris() {
        return outputPolicyUris;
    }

    public void setOutputPolicyUris(PolicyURIs policyUris) {
        this.outputPolicyUris = policyUris;
    }

    public QName getName() {
        return new QName(portType.getName().getNamespaceURI(), op.getName());
    }

    public WsdlPortType getPortType() {
        return portType;
    }

    public WsdlMessageImpl getInput() {
        return op.getInput() == null ? null : message(op.getInput().getMessage());
    }

    public WsdlMessageImpl getOutput() {
        return op.getOutput() == null ? null : message(op.getOutput().getMessage());
    }

    public Map<String, WsdlMessageImpl> getFaults() {
        return faults;
    }
}
