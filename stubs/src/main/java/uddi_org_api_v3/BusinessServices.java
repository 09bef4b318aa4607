// Stand-in for the UDDI v3 client's BusinessServices (businessServices, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class BusinessServices implements java.io.Serializable {
    private BusinessService[] businessService;
    public BusinessService[] getBusinessService() { return businessService; }
    public void setBusinessService(BusinessService[] businessService) { this.businessService = businessService; }
}
