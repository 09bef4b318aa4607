// Stand-in for the UDDI v3 client's BusinessDetail (businessDetail (get_businessDetail and save_business reply), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class BusinessDetail implements java.io.Serializable {
    private BusinessEntity[] businessEntity;
    public BusinessEntity[] getBusinessEntity() { return businessEntity; }
    public void setBusinessEntity(BusinessEntity[] businessEntity) { this.businessEntity = businessEntity; }
}
