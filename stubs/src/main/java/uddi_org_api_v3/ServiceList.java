// Stand-in for the UDDI v3 client's ServiceList (find_service reply, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class ServiceList implements java.io.Serializable {
    private ServiceInfos serviceInfos;
    public ServiceInfos getServiceInfos() { return serviceInfos; }
    public void setServiceInfos(ServiceInfos serviceInfos) { this.serviceInfos = serviceInfos; }
}
