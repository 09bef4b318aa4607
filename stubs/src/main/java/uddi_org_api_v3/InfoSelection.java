// Stand-in for the UDDI v3 client's InfoSelection (infoSelection enumeration (all, hidden, visible), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class InfoSelection implements java.io.Serializable {
    private final String value;
    private InfoSelection(String value) { this.value = value; }
    public static final InfoSelection all = new InfoSelection("all");
    public static final InfoSelection hidden = new InfoSelection("hidden");
    public static final InfoSelection visible = new InfoSelection("visible");
    public static InfoSelection fromString(String value) {
        for (InfoSelection s : new InfoSelection[] {all, hidden, visible})
            if (s.value.equals(value)) return s;
        throw new IllegalArgumentException(value);
    }
    public String getValue() { return value; }
    public String toString() { return value; }
}
