// Stand-in for the UDDI v3 client's TModelDetail (save_tModel reply, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class TModelDetail implements java.io.Serializable {
    private TModel[] tModel;
    public TModel[] getTModel() { return tModel; }
    public void setTModel(TModel[] tModel) { this.tModel = tModel; }
}
