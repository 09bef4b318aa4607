// Stand-in for the UDDI v3 client's BusinessInfos (businessInfos, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class BusinessInfos implements java.io.Serializable {
    private BusinessInfo[] businessInfo;
    public BusinessInfo[] getBusinessInfo() { return businessInfo; }
    public void setBusinessInfo(BusinessInfo[] businessInfo) { this.businessInfo = businessInfo; }
}
