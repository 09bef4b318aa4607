// Stand-in for the UDDI v3 client's AccessPoint (accessPoint (endpoint address of a bindingTemplate), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class AccessPoint implements java.io.Serializable {
    private String _value;
    private String useType;
    public String get_value() { return _value; }
    public void set_value(String _value) { this._value = _value; }
    public String getUseType() { return useType; }
    public void setUseType(String useType) { this.useType = useType; }
}
