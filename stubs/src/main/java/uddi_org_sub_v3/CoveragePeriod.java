// Stand-in for the UDDI v3 client's CoveragePeriod (coveragePeriod of subscription results, package uddi_org_sub_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_sub_v3;

import java.util.Calendar;

public class CoveragePeriod implements java.io.Serializable {
    private Calendar startPoint;
    private Calendar endPoint;
    public Calendar getStartPoint() { return startPoint; }
    public void setStartPoint(Calendar startPoint) { this.startPoint = startPoint; }
    public Calendar getEndPoint() { return endPoint; }
    public void setEndPoint(Calendar endPoint) { this.endPoint = endPoint; }
}
