// Stand-in for the transaction-monitor gateway's request of a call to an exported service
// (weblogic.wtc.jatmi.TPServiceInformation): the service name and data; the reply is set on it.
package weblogic.wtc.jatmi;

public class TPServiceInformation extends TuxedoReply {
  private final String serviceName;
  private final TypedBuffer serviceData;
  private final int flags;

  public TPServiceInformation(String serviceName, TypedBuffer serviceData, int flags) {
    this.serviceName = serviceName;
    this.serviceData = serviceData;
    this.flags = flags;
  }

  public String getServiceName() {
    return serviceName;
  }

  public TypedBuffer getServiceData() {
    return serviceData;
  }

  public int getServiceFlags() {
    return flags;
  }
}
