/*
 * Abstract RosettaNet service header part whose constructors only forward to RNPart. Both tracking
 * accessors return null here, so callers get a value only when a subclass overrides them.
 */
package com.bea.b2b.protocol.rosettanet.messaging;

import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.XMLPart;
import org.apache.xmlbeans.XmlException;

import java.io.IOException;

/**
 * Service header RN XML part
 * 
 */
public abstract class ServiceHeaderPart extends RNPart {
  
	static final long serialVersionUID = -8107836432687040590L;

  public ServiceHeaderPart()
  {
  }

  public ServiceHeaderPart(Part part) throws XmlException, IOException
  {
    super(part);
  }
  
  public ServiceHeaderPart(XMLPart part)
  {
    super(part);
  }
  
  public String getMsgTrackingId() {
  	return null;
  }
  
  public String getPipInstanceId() {
    return null;
  }

  
  
}
