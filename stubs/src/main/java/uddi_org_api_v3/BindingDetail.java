// Stand-in for the UDDI v3 client's BindingDetail (bindingDetail (find_binding reply), package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class BindingDetail implements java.io.Serializable {
    private BindingTemplate[] bindingTemplate;
    public BindingTemplate[] getBindingTemplate() { return bindingTemplate; }
    public void setBindingTemplate(BindingTemplate[] bindingTemplate) { this.bindingTemplate = bindingTemplate; }
}
