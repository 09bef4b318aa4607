// Stand-in for the UDDI v3 client's OverviewDoc (overviewDoc, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class OverviewDoc implements java.io.Serializable {
    private OverviewURL overviewURL;
    public void setOverviewURL(OverviewURL overviewURL) { this.overviewURL = overviewURL; }
    public OverviewURL getOverviewURL() { return overviewURL; }
}
