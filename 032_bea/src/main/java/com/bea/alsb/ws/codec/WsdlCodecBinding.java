/*
 * Adapts a WebLogic WsdlBinding to the codec's IWsdlBinding view. The public methods walk the
 * binding's operation map and wrap each entry through operation, whose wrappers call message for
 * their input and output. Nothing is cached: every call builds new wrappers that read the
 * underlying WebLogic objects live.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.wsdl.IWsdlBinding;
import com.bea.alsb.ws.codec.wsdl.IWsdlMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;

import java.util.ArrayList;
import java.util.List;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.mime.MimeMultipartRelated;

/** A service's WSDL binding as the codec sees it: its operations, their messages and attachments. */
public class WsdlCodecBinding implements IWsdlBinding {
  private final WsdlBinding binding;

  public WsdlCodecBinding(WsdlBinding binding) {
    this.binding = binding;
  }

  public List<IWsdlOperation> getOperations() {
    List<IWsdlOperation> ops = new ArrayList<IWsdlOperation>();
    // The order is whatever order the binding's operation map yields its values in.
    for (WsdlBindingOperation op : binding.getOperations().values()) {
      ops.add(operation(op));
    }
    return ops;
  }

  /** The binding's operation of that name, or null. */
  public IWsdlOperation getOperation(String name) {
    for (WsdlBindingOperation op : binding.getOperations().values()) {
      // Only the local part is compared, so a name given with a prefix or a namespace never
      // matches.
      if (op.getName().getLocalPart().equals(name)) {
        return operation(op);
      }
    }
    return null;
  }

  static IWsdlOperation operation(final WsdlBindingOperation op) {
    return new IWsdlOperation() {
      public String getName() {
        return op.getName().getLocalPart();
      }

      public boolean isOneWay() {
        return op.getOutput() == null;
      }

      public IWsdlMessage getInput() {
        return message(op.getInput());
      }

      public IWsdlMessage getOutput() {
        return message(op.getOutput());
      }
    };
  }

  static IWsdlMessage message(final WsdlBindingMessage msg) {
    // A null binding message, such as op.getOutput() gives for a one-way operation, maps to null
    // rather than to a wrapper.
    if (msg == null) {
      return null;
    }
    return new IWsdlMessage() {
      public boolean hasAttachments() {
        return MimeMultipartRelated.narrow(msg) != null;
      }
    };
  }
}
