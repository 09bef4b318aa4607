// Stand-in for the UDDI v3 client's Get_RegisteredInfo (get_registeredInfo request, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Get_RegisteredInfo implements java.io.Serializable {
    private InfoSelection infoSelection;
    private String authInfo;
    public void setInfoSelection(InfoSelection infoSelection) { this.infoSelection = infoSelection; }
    public void setAuthInfo(String authInfo) { this.authInfo = authInfo; }
}
