// Stand-in for the UDDI v3 client's BusinessList (businessList (find_business reply), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class BusinessList implements java.io.Serializable {
    private BusinessInfos businessInfos;
    public BusinessInfos getBusinessInfos() { return businessInfos; }
    public void setBusinessInfos(BusinessInfos businessInfos) { this.businessInfos = businessInfos; }
}
