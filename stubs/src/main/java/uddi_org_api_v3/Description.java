// Stand-in for the UDDI v3 client's Description (description, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class Description implements java.io.Serializable {
    private String value;
    public void set_value(String value) { this.value = value; }
    public String get_value() { return value; }
    private String lang;
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
}
