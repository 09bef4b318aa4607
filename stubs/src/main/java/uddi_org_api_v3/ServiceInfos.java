// Stand-in for the UDDI v3 client's ServiceInfos (serviceInfos, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class ServiceInfos implements java.io.Serializable {
    private ServiceInfo[] serviceInfo;
    public ServiceInfo[] getServiceInfo() { return serviceInfo; }
    public void setServiceInfo(ServiceInfo[] serviceInfo) { this.serviceInfo = serviceInfo; }
}
