// Stand-in for the UDDI v3 client's Save_TModel (save_tModel request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Save_TModel implements java.io.Serializable {
    private String authInfo;
    private TModel[] tModel;
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
    public void setTModel(TModel[] tModel) { this.tModel = tModel; }
    public String getAuthInfo() { return authInfo; }
    public TModel[] getTModel() { return tModel; }
}
