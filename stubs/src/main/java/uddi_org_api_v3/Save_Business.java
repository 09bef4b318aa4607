// Stand-in for the UDDI v3 client's Save_Business (save_business request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Save_Business implements java.io.Serializable {
    private String authInfo;
    private BusinessEntity[] businessEntity;
    public String getAuthInfo() { return authInfo; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public BusinessEntity[] getBusinessEntity() { return businessEntity; }
    public void setBusinessEntity(BusinessEntity[] businessEntity) { this.businessEntity = businessEntity; }
}
