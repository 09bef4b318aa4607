// Stand-in for the UDDI v3 client's Save_Service (save_service request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Save_Service implements java.io.Serializable {
    private String authInfo;
    private BusinessService[] businessService;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public BusinessService[] getBusinessService() { return businessService; }
    public void setBusinessService(BusinessService[] businessService) { this.businessService = businessService; }
}
