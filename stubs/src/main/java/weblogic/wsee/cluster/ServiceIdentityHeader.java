// Stand-in for the application server's header naming the server and service that should get a
// reply in a cluster (weblogic.wsee.cluster.ServiceIdentityHeader).
package weblogic.wsee.cluster;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import weblogic.wsee.message.MsgHeader;
import weblogic.wsee.message.MsgHeaderException;
import weblogic.wsee.message.MsgHeaderType;

public class ServiceIdentityHeader extends MsgHeader {
  public static final MsgHeaderType TYPE = new MsgHeaderType();
  public static final QName NAME = new QName("http://www.bea.com/ServiceIdentity", "ServiceIdentity");

  private String serverName;
  private String serviceName;

  public String getServerName() { return serverName; }
  public void setServerName(String serverName) { this.serverName = serverName; }
  public String getServiceName() { return serviceName; }
  public void setServiceName(String serviceName) { this.serviceName = serviceName; }
  public MsgHeaderType getType() { return TYPE; }
  public QName getName() { return NAME; }

  public void read(Element element) throws MsgHeaderException {
    serverName = element.getAttribute("server");
    serviceName = element.getAttribute("service");
  }

  public void write(Element element) throws MsgHeaderException {
    element.setAttribute("server", serverName);
    element.setAttribute("service", serviceName);
  }
}
