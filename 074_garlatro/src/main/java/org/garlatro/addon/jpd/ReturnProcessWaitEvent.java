/*
 * Waits until the callback server has received a named response for one process instance, then
 * exposes that response as XmlObject, either whole or with its outer element stripped.
 */
package org.garlatro.addon.jpd;

import java.io.ByteArrayOutputStream;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.garlatro.ServerInfo;
import org.garlatro.WaitEvent;

public class ReturnProcessWaitEvent extends WaitEvent {

  private String instanceId;
  private String responseName;

  public ReturnProcessWaitEvent(String responseName, StartProcessEvent startProcessEvent) {
    this.responseName = responseName;
    // The id is read once here, so it reflects whatever instance the start event has recorded at
    // construction time, not any later one.
    this.instanceId = startProcessEvent.getInstanceID(null);
  }

  public ReturnProcessWaitEvent(String responseName, String instanceId) {
    this.responseName = responseName;
    this.instanceId = instanceId;
  }

  public XmlObject getResponse() {
    XmlObject result = null;

    try {
      result = XmlObject.Factory.parse(ServerInfo.getInstance().getCallBackServer().getResponse(
          responseName, instanceId));
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }

    return result;
  }

  public XmlObject getResponseContent() {
    XmlObject result = null;

    try {
      XmlCursor xmlCursor = getResponse().newCursor();
      // The first move enters the document's root element and the second its first child, so for
      // <a><b><c/></b></a> the saved fragment is <b><c/></b>, reparsed as a document of its own.
      xmlCursor.toFirstChild();
      xmlCursor.toFirstChild();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      xmlCursor.save(baos);
      result = XmlObject.Factory.parse(baos.toString());
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }

    return result;
  }

  public boolean waitConditionSatisfied() {
    return ServerInfo.getInstance().getCallBackServer().isResponseReceived(responseName,
        instanceId);
  }
}
