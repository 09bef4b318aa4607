// Stand-in for the UDDI v3 client's SubscriptionFilter (subscriptionFilter, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.Get_ServiceDetail;

public class SubscriptionFilter implements java.io.Serializable {
    private Find_Service find_Service;
    private Get_ServiceDetail get_ServiceDetail;
    public Find_Service getFind_Service() { return find_Service; }
    public void setFind_Service(Find_Service find_Service) { this.find_Service = find_Service; }
    public Get_ServiceDetail getGet_ServiceDetail() { return get_ServiceDetail; }
    public void setGet_ServiceDetail(Get_ServiceDetail get_ServiceDetail) { this.get_ServiceDetail = get_ServiceDetail; }
}
