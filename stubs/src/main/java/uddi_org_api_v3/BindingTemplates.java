// Stand-in for the UDDI v3 client's BindingTemplates (bindingTemplates, package uddi_org_api_v3): the vendor's generated UDDI client
// classes are not served; only the members this project calls.
package uddi_org_api_v3;

public class BindingTemplates implements java.io.Serializable {
    private BindingTemplate[] bindingTemplate;
    public BindingTemplate[] getBindingTemplate() { return bindingTemplate; }
    public void setBindingTemplate(BindingTemplate[] bindingTemplate) { this.bindingTemplate = bindingTemplate; }
}
