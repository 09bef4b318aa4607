package com.bea.alsb.ws.codec.internal.wsdl.model.soap;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.PolicyURIs;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlPortType;

/**
 * The codec's model of a SOAP binding: the WSDL binding it was read from, with its operations
 * as SoapOperations, looked up by name.
 */
public class SoapBinding implements WsdlBinding {
  private final WsdlBinding binding;
  private final Map<String, SoapOperation> operations = new LinkedHashMap<String, SoapOperation>();

  public SoapBinding(WsdlBinding binding, List<SoapOperation> operations) {
    this.binding = binding;
    for (SoapOperation op : operations) {
      this.operations.put(op.getName(), op);
    }
  }

  public IWsdlOperation getOperation(String name) throws CodecException {
    SoapOperation op = operations.get(name);
    if (op == null) {
      throw new CodecException("No operation " + name + " in binding " + getName());
    }
    return op;
  }

  public QName getName() {
    return binding.getName();
  }

  public WsdlPortType getPortType() {
    return binding.getPortType();
  }

  public Map<QName, ? extends WsdlBindingOperation> getOperations() {
    return binding.getOperations();
  }

  public String getTransportProtocol() {
    return binding.getTransportProtocol();
  }

  public String getTransportURI() {
    return binding.getTransportURI();
  }

  public WsdlExtension getExtension(String key) {
    return binding.getExtension(key);
  }

  public List getExtensionList(String key) {
    return binding.getExtensionList(key);
  }

  public Map<String, List<WsdlExtension>> getExtensions() {
    return binding.getExtensions();
  }

  public void putExtension(WsdlExtension extension) {
    binding.putExtension(extension);
  }

  public PolicyURIs getPolicyUris() {
    return binding.getPolicyUris();
  }

  public void setPolicyUris(PolicyURIs policyUris) {
    binding.setPolicyUris(policyUris);
  }
}
