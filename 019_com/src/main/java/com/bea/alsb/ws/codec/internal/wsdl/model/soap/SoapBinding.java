/*
 * Wraps a WebLogic WsdlBinding so the codec can look up its operations by plain name. newInstance
 * walks the binding's operations and builds a SoapOperation for each from SoapMessage summaries of
 * the input and output, and the constructor indexes them in a LinkedHashMap keyed by
 * SoapOperation.getName. Every WsdlBinding method delegates straight to the wrapped binding, so
 * getOperations reports the WebLogic operations, not the SoapOperations.
 */
package com.bea.alsb.ws.codec.internal.wsdl.model.soap;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;
import com.bea.alsb.ws.codec.wsdl.IWsdlPart;
import com.bea.alsb.ws.codec.wsdl.soap.ISoapPart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import weblogic.wsee.policy.deployment.PolicyURIs;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.mime.MimeMultipartRelated;
import weblogic.wsee.wsdl.soap11.SoapHeader;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlPortType;

/**
 * The codec's model of a SOAP binding: the WSDL binding it was read from, with its operations
 * as SoapOperations, looked up by name.
 */
public class SoapBinding implements WsdlBinding {
  private final WsdlBinding binding;
  /**
   * Keeps the order of the list given to the constructor; when two operations share a name, the
   * later one replaces the earlier.
   */
  private final Map<String, SoapOperation> operations = new LinkedHashMap<String, SoapOperation>();

  public SoapBinding(WsdlBinding binding, List<SoapOperation> operations) {
    this.binding = binding;
    for (SoapOperation op : operations) {
      this.operations.put(op.getName(), op);
    }
  }

  /**
   * The model of a WSDL binding: each operation with the body parts of its input and output
   * messages and, for the input and output, the soap:header parts taken from other messages.
   */
  public static SoapBinding newInstance(WsdlBinding binding) throws CodecException {
    List<SoapOperation> ops = new ArrayList<SoapOperation>();
    for (WsdlBindingOperation op : binding.getOperations().values()) {
      // Each operation is keyed by the local part of its QName; a missing input or output becomes
      // null through message().
      ops.add(new SoapOperation(op.getName().getLocalPart(), message(op.getInput()), message(op.getOutput())));
    }
    return new SoapBinding(binding, ops);
  }

  private static SoapMessage message(WsdlBindingMessage bindingMessage) throws CodecException {
    if (bindingMessage == null) {
      // An absent binding message yields null, not an exception.
      return null;
    }
    WsdlMessage msg;
    try {
      msg = bindingMessage.getMessage();
    } catch (WsdlException e) {
      throw new CodecException(e.getMessage(), e);
    }
    List<IWsdlPart> parts = new ArrayList<IWsdlPart>();
    // Each anonymous IWsdlPart captures only the part's name; part must be final to be captured.
    for (final WsdlPart part : msg.getParts().values()) {
      parts.add(new IWsdlPart() {
        public String getName() {
          return part.getName();
        }
      });
    }
    List<ISoapPart> headers = new ArrayList<ISoapPart>();
    // getExtensionList may give null when the message has no soap:header extensions, hence the
    // check.
    List list = bindingMessage.getExtensionList(SoapHeader.KEY);
    if (list != null) {
      for (Object o : list) {
        final SoapHeader header = (SoapHeader) o;
        // Headers that name no message or name the body's own message are skipped, so only headers
        // drawn from other messages are kept: in message req, a header naming req is dropped, one
        // naming err is kept.
        if (header.getMessage() != null && !header.getMessage().equals(msg.getName())) {
          headers.add(new ISoapPart() {
            public String getName() {
              return header.getPart();
            }

            public QName getType() {
              // The type reported is the QName of the message the header names.
              return header.getMessage();
            }
          });
        }
      }
    }
    // The last argument is true when the binding message carries a MIME multipart-related
    // extension.
    return new SoapMessage(msg.getName(), parts, headers, MimeMultipartRelated.narrow(bindingMessage) != null);
  }

  /**
   * An unknown name raises CodecException rather than returning null.
   */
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
