// Stand-in for the application server's parsed WSDL binding (weblogic.wsee.wsdl.internal.WsdlBindingImpl):
// a view of wsdl4j's (javax.wsdl) Binding.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.builder.WsdlBindingBuilder;
import weblogic.wsee.wsdl.http.HttpBinding;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap12.Soap12Binding;

public class WsdlBindingImpl extends WsdlExtensibleImpl implements WsdlBinding, WsdlBindingBuilder {

    private final Binding binding;
    private final WsdlPortTypeImpl portType;
    private final Map<QName, WsdlBindingOperationImpl> operations = new LinkedHashMap<QName, WsdlBindingOperationImpl>();

    public WsdlBindingImpl(Binding binding) {
        super(binding.getExtensibilityElements());
        this.binding = binding;
        this.portType = binding.getPortType() == null ? null : new WsdlPortTypeImpl(binding.getPortType());
        // named in the portType's namespace, as the portType's operations are
        String ns = portType == null ? binding.getQName().getNamespaceURI() : portType.getName().getNamespaceURI();
        for (Object o : binding.getBindingOperations()) {
            BindingOperation bop = (BindingOperation) o;
            operations.put(new QName(ns, bop.getName()), new WsdlBindingOperationImpl(bop, new QName(ns, bop.getName()), this));
        }
    }

    public QName getName() {
        return binding.getQName();
    }

    public WsdlPortType getPortType() {
        return portType;
    }

    public Map<QName, WsdlBindingOperationImpl> getOperations() {
        return operations;
    }

    /** the wsdl4j binding this is a view of */
    public Binding getWsdl4jBinding() {
        return binding;
    }

    private String bindingType;
    private String transportProtocol;

    public String getBindingType() {
        if (bindingType != null) {
            return bindingType;
        }
        for (String key : new String[] {SoapBinding.KEY, Soap12Binding.KEY, HttpBinding.KEY}) {
            if (getExtension(key) != null) {
                return key;
            }
        }
        return null;
    }

    public void setBindingType(String bindingType) {
        this.bindingType = bindingType;
    }

    public void setTransportProtocol(String transportProtocol) {
        this.transportProtocol = transportProtocol;
    }

    public String getTransportProtocol() {
        if (transportProtocol != null) {
            return transportProtocol;
        }
        SoapBinding soap = soapBinding();
        if (soap != null && soap.getTransportProtocol() != null) {
            return soap.getTransportProtocol();
        }
        if (getExtension(HttpBinding.KEY) != null) {
            return "http";
        }
        return "unknown";
    }

    public String getTransportURI() {
        SoapBinding soap = soapBinding();
        return soap == null ? null : soap.getTransport();
    }

    private SoapBinding soapBinding() {
        WsdlExtension ext = getExtension(SoapBinding.KEY);
        if (ext == null) {
            ext = getExtension(Soap12Binding.KEY);
        }
        return (SoapBinding) ext;
    }
}
