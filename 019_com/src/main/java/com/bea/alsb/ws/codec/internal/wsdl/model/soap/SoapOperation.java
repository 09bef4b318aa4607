/*
 * Pairs an operation name with its input and output SoapMessage and exposes both as IWsdlMessage;
 * a null output is the sole marker that isOneWay reads.
 */
package com.bea.alsb.ws.codec.internal.wsdl.model.soap;

import com.bea.alsb.ws.codec.wsdl.IWsdlMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;

/** An operation of a SOAP binding. One-way when it has no output. */
public class SoapOperation implements IWsdlOperation {
  private final String name;
  private final SoapMessage input;
  private final SoapMessage output;

  public SoapOperation(String name, SoapMessage input, SoapMessage output) {
    this.name = name;
    this.input = input;
    this.output = output;
  }

  public String getName() {
    return name;
  }

  /**
   * Only the output decides this, so a null input still makes the operation count as two-way.
   */
  public boolean isOneWay() {
    return output == null;
  }

  public IWsdlMessage getInput() {
    return input;
  }

  public IWsdlMessage getOutput() {
    return output;
  }
}
