/*
 * Starts a business process by posting a SOAP request to the server, then queries the started
 * instance's variables, label, status and id. The constructor derives two addresses from
 * ServerInfo and the service and process names. performAction creates a fresh conversation id,
 * stores it as the instance id, sends the envelope and keeps the synchronous reply. Every query
 * method passes serviceUri and that instance id to ProcessRuntimeTool, so it targets the started
 * instance only after performAction has run.
 */
package org.garlatro.addon.jpd;

import com.bea.wli.bpm.runtime.ProcessStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.xml.soap.SOAPElement;

import org.apache.xmlbeans.XmlObject;
import org.garlatro.ActionEvent;
import org.garlatro.ServerInfo;
import org.garlatro.addon.jpd.util.ProcessRuntimeTool;
import org.garlatro.addon.jpd.util.SOAPUtil;

public class StartProcessEvent extends ActionEvent {

  private String startUri = "";
  private String serviceUri = "";
  private String soapMessage = "";
  private String jpdName = "";
  private String instanceID = "";
  private SOAPElement syncResponse = null;

  
  public StartProcessEvent(String serviceName, String processName) {
    jpdName = processName;
    // With address "localhost", port "7001", service "svc" and process "Proc" this gives
    // "localhost:7001/svc/Proc" without a scheme, which performAction adds; serviceUri becomes
    // just "svc/Proc".
    startUri = ServerInfo.getInstance().getServerAddress() + ":" + ServerInfo.getInstance().getServerPort()
        + "/" + serviceName + "/" + processName;
    serviceUri = serviceName + "/" + processName;
  }

  public String getJpdName() {
    return jpdName;
  }

  public void setSoapMessage(String request) {
    soapMessage = request;
  }

  public void setSoapMessage(File file) {
    BufferedReader br = null;
    char[] cbuf = null;
    // Cleared first so that a read failure leaves an empty message rather than the previous one.
    soapMessage = "";
    
    try {
      br = new BufferedReader(new FileReader(file));
      cbuf = new char[(int)file.length()];
      // The file length is in bytes, so fewer chars than that may be read
      int charsRead = br.read(cbuf, 0, cbuf.length);
      soapMessage = new String(cbuf, 0, Math.max(charsRead, 0));
      br.close();
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  
  }

  public String getServiceUri() {
    return serviceUri;
  }

  public String getStringVariableValue(String queryUri, String variablePath) {
    // A null queryUri falls back to serviceUri, the started process itself; the same default
    // applies in every query method below.
    if (queryUri == null) {
      queryUri = serviceUri;
    }
    return ProcessRuntimeTool.verifiedString(ProcessRuntimeTool.getRecursiveProcessVariableValue(serviceUri, instanceID, queryUri, variablePath));
  }

  public Long getLongVariableValue(String queryUri, String variablePath) {
    if (queryUri == null) {
      queryUri = serviceUri;
    }
    return ProcessRuntimeTool.verifiedLong(ProcessRuntimeTool.getRecursiveProcessVariableValue(serviceUri, instanceID, queryUri, variablePath));
  }

  public Integer getIntegerVariableValue(String queryUri, String variablePath) {
    if (queryUri == null) {
      queryUri = serviceUri;
    }
    return ProcessRuntimeTool.verifiedInteger(ProcessRuntimeTool.getRecursiveProcessVariableValue(serviceUri, instanceID, queryUri, variablePath));
  }

  public XmlObject getXmlVariableValue(String queryUri, String variablePath) {
    if (queryUri == null) {
      queryUri = serviceUri;
    }
    return ProcessRuntimeTool.verifiedXml(ProcessRuntimeTool.getRecursiveProcessVariableValue(serviceUri, instanceID, queryUri,
        variablePath));
  }

  public String getLabel(String queryUri) {
    if (queryUri == null) {
      queryUri = serviceUri;
    }
    return ProcessRuntimeTool.getRecursiveProcessLabel(serviceUri, instanceID, queryUri);
  }

  public ProcessStatus getStatus(String queryUri) {
    if (queryUri == null) {
      queryUri = serviceUri;
    }
    return ProcessRuntimeTool.getRecursiveProcessStatus(serviceUri, instanceID, queryUri);
  }

  public String getInstanceID(String queryUri) {
    if (queryUri == null) {
      queryUri = serviceUri;
    }
    return ProcessRuntimeTool.getRecursiveProcessInstanceID(serviceUri, instanceID, queryUri);
  }

  public XmlObject getSyncResponse() {
    XmlObject result = null;
    
    try {
      result = XmlObject.Factory.parse(syncResponse);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
    
    return result;
  }
  
  public void performAction() {
    String serviceUrl = "http://" + startUri;

    // Each call makes a new conversation id, so running the action twice starts a second instance
    // and the queries then follow the latest one.
    instanceID = SOAPUtil.createNewConversationId();

    // The reply is kept in raw SOAP form; getSyncResponse parses it into an XmlObject on each
    // call.
    syncResponse = SOAPUtil.sendSOAPEnvelope(SOAPUtil.createSOAPEnvelope(soapMessage, instanceID), serviceUrl);
  }
}
