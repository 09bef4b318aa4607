/*
 * Builds the design-console pages for an EJB transport endpoint: the edit fields, the read-only
 * view fields, the validation results and the XML endpoint configuration that is saved.
 * getEditPage builds the first field list from a stored configuration. updateEditPage rebuilds the
 * class-related part of that list when the EJB version, client jar, home class or business
 * interface changes. Both paths go through the addEjbClassFields or addEjb30ClassFields variants,
 * which load the client jar through a cached class loader, pick classes from it and build an
 * EjbObjectModel whose methods become WSDL binding rows. The cached loader, classes, model and
 * binding info live in instance state that resetCache clears, and getProviderSpecificConfiguration
 * reads the model left by the most recent page build.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.jejb.model.EjbClassloader;
import com.bea.wli.sb.transports.jejb.model.EjbObjectMethod;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.jejb.model.EjbObjectParameter;
import com.bea.wli.sb.transports.ui.SelfDescribedTransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.ExpandableRowObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.ExpandableTableObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.Option;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SelectObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleCell;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleRowObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleTableObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * EJB Transport UI Metadata/Operations for Design Views.
 * 
 */
public class JEJBTransportUIBinding implements SelfDescribedTransportUIBinding {
    /**
     * Supplies the locale for every label, whether the endpoint is a proxy or a business service,
     * and the service reference used for URI autofill and binding info.
     */
    private TransportUIContext uiContext;
    
    
    /**
     * Class loader over the client jar, created lazily by the addEjb*ClassFields methods only
     * while it is null. resetCache(false) keeps it, so a home or business class change does not
     * reload the jar; resetCache(true) drops it when the jar or the EJB version changes.
     */
    private EjbClassloader _ejbClientClassLoader;
    /**
     * Home class chosen from the jar's EJBHome classes; only the 2.1 path sets it.
     */
    private Class _ejbHomeClass;
    /**
     * Remote interface that the class loader derives from the chosen home class; when it is null,
     * the 2.1 path builds no object model.
     */
    private Class _ejbRemoteClass;

    /**
     * Method model built by the last addEjb*ClassFields run. getProviderSpecificConfiguration
     * writes per-method settings only when this is non-null.
     */
    private EjbObjectModel _ejbObjectModel;
    
    /**
     * Field-name keys. The edit fields built here carry these names, and updateEditPage and
     * getProviderSpecificConfiguration use them to look values up in the maps built from the
     * submitted fields.
     */
    public static final String SERVICE_ACCOUNT = "service_account";
    public static final String  DISPATCH_POLICY = "dispatch-policy";
    public static final String EJB_VERSION = "ejb_version";
    public static final String PASS_BY_VALUE = "pass_by_value";
    public static final String CLIENT_JAR = "client_jar";
    public static final String EJB_HOME = "ejb_home";
    public static final String EJB_INTF = "ejb_interface";
    public static final String EJB_IFC_30_BIZ_CLASS = "ejb_30biz_interface";
    public static final String TX_ATTRIBUTE = "tx_attribute";
    public static final String PASS_CLIENT_IDENTITY = "pass-client-identity";
    
    /**
     * Field names for the WSDL target namespace and for the binding table, whose expandable rows
     * nest the operation, parameter and return fields.
     */
    public static final String FIELD_WSDL_TNS = "wsdl_tns";
    public static final String FIELD_WSDL_IFC = "wsdl_ifc";
    public static final String FIELD_WSDL_IFC_OPERATION = "wsdl_ifc_operation";
    public static final String FIELD_WSDL_IFC_PARAMS = "wsdl_ifc_params";
    public static final String FIELD_WSDL_IFC_RETURN = "wsdl_ifc_return";

    /**
     * Values getEditPage shows when there is no stored configuration or an element is unset.
     */
    private final static String EJB_VERSION_DEFAULT = "2.1";
    private final static boolean PASS_BY_VALUE_DEFAULT = true;
    private final static boolean PASS_CLIENT_IDENTITY_DEFAULT = false;
    /**
     * SUPPORTS is the transaction attribute preselected for a new proxy; getViewPage uses the same
     * value when none is stored.
     */
    private final static String TX_ATTRIBUTE_DEFAULT = TxAttributeChoice.SUPPORTS.toString();
    private final static String CLIENT_JAR_DEFAULT = "";
    private final static String EJB_HOME_DEFAULT = ""; 
    private final static String EJB_INTF_DEFAULT = ""; 
    
    /**
     * Built with the context's locale in the constructor and used by both validate methods.
     */
    protected JEJBTransportValidator validator;

    //Extended Binding Info
    private SelfDescribedBindingTypeInfo bindingInfo;
    
    /**
     * Constructor
     * 
     * @param ctxIn  Context
     */
    public JEJBTransportUIBinding(TransportUIContext ctxIn) {
        // Checked only when assertions are enabled; without them a null context fails one line
        // later, on getLocale.
        assert (ctxIn != null);

        this.uiContext = ctxIn;
        this.validator = new JEJBTransportValidator(ctxIn.getLocale());
    }

    /**
     * Returns false for every binding type passed in.
     */
    public boolean isServiceTypeSupported(BindingTypeInfo bindingType) {
        return false;
    }
    
    /** {@inheritDoc} */
    public TransportUIGenericInfo getGenericInfo() {
        // A new info object is built on each call. Only the URI hints depend on the service kind.
        final TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
        // WS-I compliance is not offered for this transport.
        genInfo.setSupportWSIcompliance(false);

        // A business service gets a format that includes a JNDI provider placeholder and a fixed
        // prefix to autofill. A proxy gets only the service name, autofilled from the local name
        // of the service reference.
        if (!uiContext.isProxy()) {
            // business service
            genInfo.setUriFormat("jejb:<jndi_provider_name>:service_name");
            genInfo.setUriAutofill("jejb:");
        } else {
            // proxy service
            genInfo.setUriFormat("service_name");
            genInfo.setUriAutofill(uiContext.getServiceRef().getLocalName());
        }
        
        return genInfo;
    }


    /** {@inheritDoc} */
    public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo bindingInfo) throws TransportException {
        // Fields are appended in a fixed order: dispatch policy, EJB version, pass-by-value, then
        // either the transaction attribute or the identity and account fields, then the class and
        // WSDL fields. updateEditPage rebuilds the list in the same order.
        List<TransportEditField> fields = new ArrayList<TransportEditField>();
        TransportEditField field = null;
        TransportUIObject uiObject = null;
        // The whole cache is dropped because a fresh page may refer to a different jar. The
        // addEjb*ClassFields methods create a loader only when none is cached, so without this
        // step a loader from an earlier endpoint would be reused.
        resetCache(true);
        // A null result (for example for a new endpoint) leaves every local below at its default.
        JEJBEndPointConfiguration jejbConfig = JEJBTransportUtils.getConfig(config);
        Locale locale = this.uiContext.getLocale();

        // The "default" sentinel shown in the dispatch policy field.
        // getProviderSpecificConfiguration drops it, so the value is never stored.
        String dispatchPolicy = "default";
        String ejbVersion = EJB_VERSION_DEFAULT;
        boolean passByValue = PASS_BY_VALUE_DEFAULT;
        boolean passClientIdentity = PASS_CLIENT_IDENTITY_DEFAULT;
        String txAttribute = TX_ATTRIBUTE_DEFAULT;
        String serviceAccountRef = null;

        if (jejbConfig != null && jejbConfig.isSetDispatchPolicy())
            dispatchPolicy = jejbConfig.getDispatchPolicy();
        field = UIBindingUtils.createDispatchPolicyField(dispatchPolicy, uiContext, TransportManagerHelper.isOffline());
        fields.add(field);

        if (jejbConfig != null)
            ejbVersion = jejbConfig.getEjbVersion().toString();

        // Values and labels are the same strings, with the current version preselected.
        uiObject = com.bea.wli.sb.transports.ui.TransportUIFactory.createSelectObject(
            new String[] { "2.1", "3.0" },
            new String[] { "2.1", "3.0" },
            ejbVersion, 1, true);
        field = TransportUIFactory.createEditField(EJB_VERSION, JEJBTransportText.EJB_VERSION.get(locale), JEJBTransportText.EJB_VERSION_INFO.get(locale), uiObject);
        fields.add(field);

        if (jejbConfig != null)
            passByValue = jejbConfig.getPassByValue();
        uiObject = TransportUIFactory.createCheckbox(passByValue);
        field = TransportUIFactory.createEditField(PASS_BY_VALUE, JEJBTransportText.PASS_BY_VALUE.get(locale), JEJBTransportText.PASS_BY_VALUE_INFO.get(locale), uiObject);
        fields.add(field);

        // A proxy only asks for a transaction attribute. A business service asks instead for
        // client identity propagation and a service account.
        if (this.uiContext.isProxy()) {
            // Add UI-fields for Proxy service
            JEJBInboundProperties inProps = null;
            if (jejbConfig != null)
                inProps = jejbConfig.getInboundProperties();
            // The stored attribute replaces the SUPPORTS default only when the inbound element
            // exists and has the attribute set.
            if (inProps != null && inProps.isSetTxAttribute())
                txAttribute = inProps.getTxAttribute().toString();
            // Select values are the enum strings, which getProviderSpecificConfiguration turns
            // back into enums with Enum.forString; the labels are localized text.
            uiObject = com.bea.wli.sb.transports.ui.TransportUIFactory.createSelectObject
                (new String[] {
                     TxAttributeChoice.SUPPORTS.toString(),
                     TxAttributeChoice.REQUIRED.toString(),
                     TxAttributeChoice.REQUIRES_NEW.toString(), 
                     TxAttributeChoice.MANDATORY.toString(),
                     TxAttributeChoice.NOT_SUPPORTED.toString(),
                     TxAttributeChoice.NEVER.toString()},
                 new String[] {
                     JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_SUPPORTS.get(locale),
                     JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_REQUIRED.get(locale),
                     JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_REQUIRESNEW.get(locale),
                     JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_MANDATORY.get(locale),
                     JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_NOTSUPPORTED.get(locale),
                     JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_NEVER.get(locale) },
                     txAttribute, 0, false);
            field = com.bea.wli.sb.transports.ui.TransportUIFactory.createEditField(TX_ATTRIBUTE, JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE.get(locale), "", true, uiObject);
            fields.add(field);

        } else {
            //  Add UI-fields for Business service (outbound)
            JEJBOutboundProperties outProps = null;
            if (null != jejbConfig)
                outProps = jejbConfig.getOutboundProperties();

            // Outbound properties and security may each be absent, so identity stays false unless
            // it is explicitly set.
            JEJBOutboundProperties.Security security = (null == outProps) ? null : outProps.getSecurity();
            if (security != null && security.isSetPassClientIdentity())
                passClientIdentity = security.getPassClientIdentity();

            uiObject = com.bea.wli.sb.transports.ui.TransportUIFactory.createCheckbox(null, passClientIdentity, true);
            field = com.bea.wli.sb.transports.ui.TransportUIFactory.createEditField
                (PASS_CLIENT_IDENTITY,
                 JEJBTransportText.LABEL_PASS_CLIENTIDENTITY.get(locale),
                 JEJBTransportText.TOOLTIP_PASS_CLIENTIDENTITY.get(locale),
                 uiObject);
            fields.add(field);

            // An empty string rather than null is shown when no service account is stored.
            serviceAccountRef = ((security != null && security.isSetServiceAccount()) ? security.getServiceAccount().getRef() : "");
            uiObject = com.bea.wli.sb.transports.ui.TransportUIFactory.createBrowserTextBox(serviceAccountRef, "ServiceAccount");
            field = TransportUIFactory.createEditField(SERVICE_ACCOUNT, JEJBTransportText.SERVICE_ACCOUNT.get(locale), JEJBTransportText.SERVICE_ACCOUNT_INFO.get(locale), uiObject);
            fields.add(field);
            // While client identity is passed, the account field is disabled. updateEditPage
            // applies the same rule when the checkbox changes.
            field.setDisabled(passClientIdentity);
        }
        
        // For 3.0, the stored object class name is passed as the business class to preselect. The
        // 2.1 variant reads the stored home class itself from ejbSvcType.
        if (ejbVersion.equals("3.0")) {
            if (jejbConfig !=null && jejbConfig.getService() != null) {
                EjbServiceType ejbSvcType = jejbConfig.getService();
                addEjb30ClassFields(fields, ejbSvcType, ejbSvcType.getEjbObject().getClassname());
            } else {
                // With no stored service, only empty client jar, business interface and namespace
                // fields are added, and no jar is loaded.
                addEjb30ClassFields(fields);
            }    
        } else {
            if (jejbConfig !=null && jejbConfig.getService() != null) {
                EjbServiceType ejbSvcType = jejbConfig.getService();    
                addEjbClassFields(fields, ejbSvcType);
            } else {
                addEjbClassFields(fields);
            }    
        }
        
        
        // Converted to an array sized exactly to the list.
        return fields.toArray(new TransportEditField[fields.size()]);
    }



    /** {@inheritDoc} */
    public TransportEditField[] updateEditPage(TransportEditField[] fields, String changedFieldName) throws TransportException {
        // Both maps are keyed by field name. Object values are read from objectMap, and whole
        // fields are reused from fieldMap.
        Map<String, TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);                
        Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);                

        try {
            // Each rebuild branch keeps the leading fields as they are and regenerates the class
            // fields. The branches differ in what they copy into a fresh EjbServiceType and in how
            // much of the cache they clear.
            if (EJB_VERSION.equals(changedFieldName)) {
                // re-construct TransportEditField map according to ejb_version value                
                TransportEditField ejbVersionField = fieldMap.get(EJB_VERSION);
                SelectObject ejbVersionUiObj = (SelectObject)ejbVersionField.getObject();
                // The version is taken from the select as currently edited, not from stored
                // configuration.
                String selectedValue = ejbVersionUiObj.getSelectedValue();
                
                // The list starts with the existing field objects, so values the user typed in
                // those fields survive the rebuild.
                List<TransportEditField> fieldList = new ArrayList<TransportEditField>();
                
                fieldList.add(fieldMap.get(DISPATCH_POLICY));
                fieldList.add(fieldMap.get(EJB_VERSION));
                fieldList.add(fieldMap.get(PASS_BY_VALUE));
                
                if (this.uiContext.isProxy()) {
                    fieldList.add(fieldMap.get(TX_ATTRIBUTE));        
                } else {
                    // for business service - show "pass-client-identity" and "service_account" UI fields
                    if (fieldMap.get(PASS_CLIENT_IDENTITY) != null) {
                        fieldList.add(fieldMap.get(PASS_CLIENT_IDENTITY));
                    }
                    
                    if (fieldMap.get(SERVICE_ACCOUNT) != null) {
                        fieldList.add(fieldMap.get(SERVICE_ACCOUNT));
                    } 
                }

                // Only the client jar reference and the WSDL namespace go into the new service
                // type. No home class is set, so the 2.1 path falls back to the first home in the
                // jar.
                String clientJarRef = TransportUIFactory.getStringValue(objectMap, CLIENT_JAR);
                TransportUIFactory.getStringValue(objectMap, EJB_HOME);

                EjbServiceType ejbSvcType = EjbServiceType.Factory.newInstance();
                ejbSvcType.addNewClientJar().setRef(clientJarRef == null ? "" : clientJarRef);

                setWsdlConfig(objectMap, ejbSvcType);
                // The loader is dropped as well because the two versions request it with a
                // different flag (false for 2.1, true for 3.0 in the calls below).
                resetCache(true);
                // For 3.0 this uses the placeholder variant, which adds an empty client jar field,
                // an empty business interface select and a namespace field. For 2.1 the chosen jar
                // is loaded and its classes are listed.
                if (selectedValue.equals("3.0")) {                    
                    addEjb30ClassFields(fieldList);                    
                } else {
                    addEjbClassFields(fieldList, ejbSvcType);    
                }
                
                return fieldList.toArray(new TransportEditField[fieldList.size()]);                
            }
            
            // A new jar means none of the cached classes apply, so this branch, like the version
            // branch, clears everything before loading the jar again.
            if (CLIENT_JAR.equals(changedFieldName)) {
                // re-construct TransportEditField map according to client_jar value                
                TransportEditField ejbVersionField = fieldMap.get(EJB_VERSION);
                SelectObject ejbVersionUiObj = (SelectObject)ejbVersionField.getObject();
                String selectedValue = ejbVersionUiObj.getSelectedValue();
                
                List<TransportEditField> fieldList = new ArrayList<TransportEditField>();
                
                fieldList.add(fieldMap.get(DISPATCH_POLICY));
                fieldList.add(fieldMap.get(EJB_VERSION));
                fieldList.add(fieldMap.get(PASS_BY_VALUE));
                
                if (this.uiContext.isProxy()) {
                    fieldList.add(fieldMap.get(TX_ATTRIBUTE));        
                } else {
                    // for business service - show "pass-client-identity" and "service_account" UI fields
                    if (fieldMap.get(PASS_CLIENT_IDENTITY) != null) {
                        fieldList.add(fieldMap.get(PASS_CLIENT_IDENTITY));
                    }
                    
                    if (fieldMap.get(SERVICE_ACCOUNT) != null) {
                        fieldList.add(fieldMap.get(SERVICE_ACCOUNT));
                    }
                }
                String clientJarRef = TransportUIFactory.getStringValue(objectMap, CLIENT_JAR);

                EjbServiceType ejbSvcType = EjbServiceType.Factory.newInstance();
                ejbSvcType.addNewClientJar().setRef(clientJarRef == null ? "" : clientJarRef);

                // Carries the namespace the user typed, or the fixed default when it is blank,
                // into the rebuilt namespace field through the model.
                setWsdlConfig(objectMap, ejbSvcType);
                resetCache(true);
                if (selectedValue.equals("3.0")) {                    
                    // A null business class makes the 3.0 path preselect the first business
                    // interface found in the new jar.
                    addEjb30ClassFields(fieldList, ejbSvcType, null);
                } else {
                    addEjbClassFields(fieldList, ejbSvcType);    
                }
                
                return fieldList.toArray(new TransportEditField[fieldList.size()]);                
            }
            
            // Both a 2.1 home change and a 3.0 business interface change arrive here, since both
            // only change which class in the same jar is selected.
            if (EJB_HOME.equals(changedFieldName) || EJB_IFC_30_BIZ_CLASS.equals(changedFieldName)) {
                // re-construct TransportEditField map according to ejb_home value
                
                TransportEditField ejbVersionField = fieldMap.get(EJB_VERSION);
                SelectObject ejbVersionUiObj = (SelectObject)ejbVersionField.getObject();
                String selectedValue = ejbVersionUiObj.getSelectedValue();
                
                List<TransportEditField> fieldList = new ArrayList<TransportEditField>();
                
                fieldList.add(fieldMap.get(DISPATCH_POLICY));
                fieldList.add(fieldMap.get(EJB_VERSION));
                fieldList.add(fieldMap.get(PASS_BY_VALUE));                
                
                if (this.uiContext.isProxy()) {
                    fieldList.add(fieldMap.get(TX_ATTRIBUTE));        
                } else {
                    // for business service - show "pass-client-identity" and "service_account" UI fields
                    if (fieldMap.get(PASS_CLIENT_IDENTITY) != null) {
                        fieldList.add(fieldMap.get(PASS_CLIENT_IDENTITY));
                    }
                    
                    if (fieldMap.get(SERVICE_ACCOUNT) != null) {
                        fieldList.add(fieldMap.get(SERVICE_ACCOUNT));
                    }
                }
                
                String clientJarRef = TransportUIFactory.getStringValue(objectMap, CLIENT_JAR);
                String ejbHomeName = TransportUIFactory.getStringValue(objectMap, EJB_HOME);
                String selectedBizClass = TransportUIFactory.getStringValue(objectMap, EJB_IFC_30_BIZ_CLASS);
                EjbServiceType ejbSvcType = EjbServiceType.Factory.newInstance();
                ejbSvcType.addNewClientJar().setRef(clientJarRef == null ? "" : clientJarRef);
                // Writing the chosen home name lets addEjbClassFields match it in the jar instead
                // of falling back to the first home.
                ejbSvcType.addNewEjbHome().setClassname(ejbHomeName == null ? "" : ejbHomeName);
                setWsdlConfig(objectMap, ejbSvcType);
                // The jar is unchanged, so the loader is kept and only the classes, model and
                // binding info are rebuilt.
                resetCache(false);

                if (selectedValue.equals("3.0")) {                    
                    addEjb30ClassFields(fieldList, ejbSvcType, selectedBizClass);                    
                } else {
                    addEjbClassFields(fieldList, ejbSvcType);    
                }
                
                return fieldList.toArray(new TransportEditField[fieldList.size()]);
            }
            
            // No rebuild is needed here: the service account field's disabled flag follows the
            // checkbox, and the same array is returned.
            if (PASS_CLIENT_IDENTITY.equals(changedFieldName)) {
                boolean passClientIdentity = TransportUIFactory.getBooleanValue(objectMap, PASS_CLIENT_IDENTITY);
                TransportEditField editField = fieldMap.get(SERVICE_ACCOUNT);
                editField.setDisabled(passClientIdentity);
            }
        } catch (NoClassDefFoundError e) {
            JEJBTransportLogger.updateServiceError(e);
            throw new TransportException(e);
        } catch (Exception e) {
            JEJBTransportLogger.updateServiceError(e);
            throw new TransportException(e);
        }

        // Changes to any other field return the submitted fields unchanged.
        return fields;
    }

    /**
     * Fields that hold jar-derived state are nulled. With all false, only the class loader
     * survives. Clearing bindingInfo makes getBindingInfo create it again from the service
     * reference unless validation sets it first.
     */
    private void resetCache(boolean all) {
        if (all)
            this._ejbClientClassLoader = null;
        this._ejbRemoteClass = null;
        this._ejbHomeClass = null;
        this._ejbObjectModel = null;
        bindingInfo = null;
    }

    /** {@inheritDoc} */
    public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {
        // Builds read-only label and value pairs from the stored configuration.
        JEJBEndPointConfiguration jejbConfig = JEJBTransportUtils.getConfig(config);
        Locale locale = this.uiContext.getLocale();
        
        List<TransportViewField> fields = new ArrayList<TransportViewField>();
        TransportViewField field;
        
        // The dispatch policy row appears only when one was stored, and it is marked advanced.
        if (jejbConfig.isSetDispatchPolicy()) {
            field = new TransportViewField(JEJBTransportText.DISPATCH_POLICY.get(locale), jejbConfig.getDispatchPolicy());
            field.setAdvanced(true);
            fields.add(field);
        }
        
        field = new TransportViewField(JEJBTransportText.EJB_VERSION.get(locale), jejbConfig.getEjbVersion());
        field.setAdvanced(false);
        fields.add(field);

        // The primitive flag is boxed because the view field takes an object value.
        field = new TransportViewField(JEJBTransportText.PASS_BY_VALUE.get(locale), Boolean.valueOf(jejbConfig.getPassByValue()));
        field.setAdvanced(true);
        fields.add(field);
        
        EjbServiceType ejbSvcType = (jejbConfig == null) ? null : jejbConfig.getService();
        
        if (this.uiContext.isProxy()) {
            // Proxy service
            JEJBInboundProperties inProps = jejbConfig.getInboundProperties();
            // A missing transaction attribute is shown as SUPPORTS.
            String txAttributeValue = 
                (inProps.getTxAttribute() != null) ? 
                 inProps.getTxAttribute().toString() : TxAttributeChoice.SUPPORTS.toString(); 
                
            // Maps the stored enum string to its localized label. A value outside the six listed
            // choices adds no row.
            if (txAttributeValue.equals(TxAttributeChoice.SUPPORTS.toString()))
                fields.add(new TransportViewField(JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE.get(locale),
                                                  JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_SUPPORTS.get(locale)));
            else if (txAttributeValue.equals(TxAttributeChoice.REQUIRED.toString()))
                fields.add(new TransportViewField(JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE.get(locale),
                                                  JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_REQUIRED.get(locale)));
            else if (txAttributeValue.equals(TxAttributeChoice.REQUIRES_NEW.toString()))
                fields.add(new TransportViewField(JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE.get(locale),
                                                  JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_REQUIRESNEW.get(locale)));
            else if (txAttributeValue.equals(TxAttributeChoice.MANDATORY.toString()))
                fields.add(new TransportViewField(JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE.get(locale),
                                                  JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_MANDATORY.get(locale)));
            else if (txAttributeValue.equals(TxAttributeChoice.NOT_SUPPORTED.toString()))
                fields.add(new TransportViewField(JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE.get(locale),
                                                  JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_NOTSUPPORTED.get(locale)));
            else if (txAttributeValue.equals(TxAttributeChoice.NEVER.toString()))
                fields.add(new TransportViewField(JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE.get(locale),
                                                  JEJBTransportText.LABEL_TRANSACTION_ATTRIBUTE_NEVER.get(locale)));
        }
        else {
            // business service
            JEJBOutboundProperties outProps = jejbConfig.getOutboundProperties();
            JEJBOutboundProperties.Security security = outProps.getSecurity();
            // Client identity is shown as false unless the security element sets it.
            boolean passClientIdentity = false;
            if (security != null && security.isSetPassClientIdentity())
                passClientIdentity = security.getPassClientIdentity();
            field = new TransportViewField(PASS_CLIENT_IDENTITY, JEJBTransportText.LABEL_PASS_CLIENTIDENTITY.get(locale), Boolean.valueOf(passClientIdentity));
            fields.add(field);

            // The service account value is null when none is stored.
            String account = (security != null && security.isSetServiceAccount()) ? security.getServiceAccount().getRef() : null;
            field = new TransportViewField(SERVICE_ACCOUNT, JEJBTransportText.SERVICE_ACCOUNT.get(locale), account);
            fields.add(field);
        }

        // The archive reference is turned into a config Ref so its full name can be shown; an
        // empty string is shown when there is none.
        ArchiveRef reference = (ejbSvcType == null) ? null : ejbSvcType.getClientJar();
        Ref ref = XmlRefHelper.toRef(reference);
        
        field = new TransportViewField(JEJBTransportText.CLIENT_JAR.get(locale), (ref == null) ? "" : ref.getFullName());
        fields.add(field);

        // 2.1 shows both the home and the remote interface class names. 3.0 shows only the object
        // class, under the business interface label.
        boolean isEJB30 = jejbConfig.getEjbVersion() == JEJBEndPointConfiguration.EjbVersion.X_3_0;
        if (!isEJB30) {
            EjbClassType ejbHomeType = (ejbSvcType == null) ? null : ejbSvcType.getEjbHome();
            field = new TransportViewField(JEJBTransportText.EJB_HOME.get(locale), (ejbHomeType == null) ? "" : ejbHomeType.getClassname());
            fields.add(field);

            EjbClassType ejbObjectType = (ejbSvcType == null ) ? null : ejbSvcType.getEjbObject();
            field = new TransportViewField(JEJBTransportText.EJB_INTF.get(locale), (ejbObjectType == null) ? "" : ejbObjectType.getClassname());
            fields.add(field);
        } else {
            EjbClassType ejbObjectType = (ejbSvcType == null ) ? null : ejbSvcType.getEjbObject();
            field = new TransportViewField(JEJBTransportText.EJB_INTF_30BIZ.get(locale), (ejbObjectType == null) ? "" : ejbObjectType.getClassname());
            fields.add(field);
        }
        
        // The namespace row is always added, with an empty string when none is stored.
        String tns = (ejbSvcType == null) ? null : ejbSvcType.getTargetNamespace();
        field = new TransportViewField(JEJBTransportText.LABEL_WSDL_TNS.get(uiContext.getLocale()), (tns == null) ? "" : tns);
        fields.add(field);
        
        return fields.toArray(new TransportViewField[fields.size()]);
    }

    /** {@inheritDoc} */
    public TransportUIError[] validateMainForm(TransportEditField[] fields) {
        // A null or empty list from the validator becomes an empty array.
        List<TransportUIError> errors = validator.validateMainForm(fields, this.uiContext.isProxy());
        return ((errors == null) || errors.isEmpty())
            ? new TransportUIError[0]
            : errors.toArray(new TransportUIError[errors.size()]);
    }

    /** {@inheritDoc} */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
        List<TransportUIError> errors = new ArrayList<TransportUIError>();
        Map<String, TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
        // The validator appends to errors and returns binding info. That info is kept, so a later
        // getBindingInfo call returns it rather than creating new info.
        this.bindingInfo = validator.validateProviderSpecificForm(this.uiContext.getServiceRef(), objectMap, errors, this.uiContext.isProxy());
        // Returns null rather than an empty array when there are no errors, unlike
        // validateMainForm.
        return ((errors == null) || errors.isEmpty()) ?
                    null
                    : errors.toArray(new TransportUIError[errors.size()]);
    }


    private TransportEditField getWsdlTargetNamespaceEditField(EjbObjectModel model) {
        // Without a model, a fixed default namespace is used; setWsdlConfig falls back to the same
        // value.
        String tns = (model != null) ? model.getTargetNamespace() : "http://www.priravio.org/";
        TransportUIObject uiObject = TransportUIFactory.createTextBox(tns);
        return TransportUIFactory.createEditField(FIELD_WSDL_TNS, 
                JEJBTransportText.LABEL_WSDL_TNS.get(uiContext.getLocale()),
                JEJBTransportText.TOOLTIP_WSDL_TNS.get(uiContext.getLocale()), true, uiObject);
    }

    /**
     * The model must be non-null because its methods are iterated directly. Each method becomes
     * one expandable row, checked when the method is not excluded, that nests an operation-name
     * box plus optional parameter and return tables.
     */
    private TransportEditField getWsdlBindingEditField(EjbObjectModel model) {
        List<TransportUIFactory.ExpandableRowObject> tableRows = new ArrayList<TransportUIFactory.ExpandableRowObject>();
        for (EjbObjectMethod m : model.getMethods()) {
            List<TransportEditField> fields = new ArrayList<TransportEditField>();
            
            TransportUIObject uiObject = TransportUIFactory.createTextBox(m.getOperation());
            TransportEditField field = TransportUIFactory.createEditField(FIELD_WSDL_IFC_OPERATION, 
                                            JEJBTransportText.LABEL_WSDL_IFC_OPERATION.get(uiContext.getLocale()),
                                            JEJBTransportText.TOOLTIP_WSDL_IFC_OPERATION.get(uiContext.getLocale()), true, uiObject);
            fields.add(field);

            // Methods with no parameters get no parameter table. For example, a method with two
            // parameters and a return type gets three nested fields: the operation, a two-row
            // parameter table and a one-row return table.
            if (m.getParameters().length > 0) {
                uiObject = getWsdlParameterTable(m.getParameters());
                field = TransportUIFactory.createEditField(FIELD_WSDL_IFC_PARAMS,
                                                            JEJBTransportText.LABEL_WSDL_IFC_PARAMETERS.get(uiContext.getLocale()),
                                                            JEJBTransportText.TOOLTIP_WSDL_IFC_PARAMETERS.get(uiContext.getLocale()), true, uiObject);
                fields.add(field);
            }
            if (m.getReturnType() != null) {
                // The return type is shown as a one-row table so it has the same type and name
                // layout as the parameters.
                uiObject = getWsdlParameterTable(new EjbObjectParameter[] {m.getReturnType()});
                field = TransportUIFactory.createEditField(FIELD_WSDL_IFC_RETURN,
                                                            JEJBTransportText.LABEL_WSDL_IFC_RETURN.get(uiContext.getLocale()),
                                                            JEJBTransportText.TOOLTIP_WSDL_IFC_RETURN.get(uiContext.getLocale()), true, uiObject);
                fields.add(field);
            }

            ExpandableRowObject row = new ExpandableRowObject(!m.isExcluded(), m.getName(), fields);
            tableRows.add(row);
        }
        
        // A model with no methods yields null, and the callers then add no binding field.
        if (tableRows.isEmpty()) return null;

        TransportUIObject uiObject = new ExpandableTableObject(tableRows, "");
        return TransportUIFactory.createEditField(FIELD_WSDL_IFC,
                JEJBTransportText.LABEL_WSDL_IFC.get(uiContext.getLocale()),
                JEJBTransportText.TOOLTIP_WSDL_IFC.get(uiContext.getLocale()),
                uiObject);
    }


    /**
     * Each row pairs a fixed type label with an editable name text box, so only parameter names
     * can be changed here.
     */
    private SimpleTableObject getWsdlParameterTable(EjbObjectParameter[] ejbParams) {
        String[] headers = new String[] {
            JEJBTransportText.LABEL_WSDL_IFC_PARAM_TYPE.get(uiContext.getLocale()),
            JEJBTransportText.LABEL_WSDL_IFC_PARAM_NAME.get(uiContext.getLocale())
        };
       
        List<SimpleRowObject> rows = new ArrayList<SimpleRowObject>(ejbParams.length);

        for (EjbObjectParameter ejbParam : ejbParams) {
            // The type column shows the Java name of the parameter type, as produced by the
            // transport's own utility.
            String name = JEJBTransportUtils.getJavaName(ejbParam.getType(), false);
            SimpleCell typeCell = new SimpleCell(name);
            TransportUIObject uiObject = TransportUIFactory.createTextBox(ejbParam.getName());
            SimpleCell nameCell = new SimpleCell(uiObject);
            
            SimpleRowObject row = new SimpleRowObject(new SimpleCell[] { typeCell, nameCell});
            rows.add(row);
            
            
        }
        return TransportUIFactory.createSimpleTableObject(headers, rows);
    }    
    
    
    /** {@inheritDoc} */
    public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException {
        // Builds a new configuration from the edited fields on each call. Nothing is merged from
        // stored configuration.
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);

        JEJBEndPointConfiguration jejbConfig = JEJBEndPointConfiguration.Factory.newInstance();

        String dispatchPolicy = TransportUIFactory.getStringValue(map, DISPATCH_POLICY);
        // Null, empty or "default" leaves the dispatch policy element unset, so the view page then
        // shows no dispatch row.
        if (dispatchPolicy != null && dispatchPolicy.length() > 0 && !dispatchPolicy.equals("default"))
            jejbConfig.setDispatchPolicy(dispatchPolicy);

        String ejbVersion = TransportUIFactory.getStringValue(map, EJB_VERSION);
        // Any value other than exactly "2.1" is stored as version 3.0.
        jejbConfig.setEjbVersion("2.1".equals(ejbVersion) ? JEJBEndPointConfiguration.EjbVersion.X_2_1 : JEJBEndPointConfiguration.EjbVersion.X_3_0);

        boolean passByValue = TransportUIFactory.getBooleanValue(map, PASS_BY_VALUE);
        jejbConfig.setPassByValue(passByValue);
        
        EjbServiceType ejbSvcType = jejbConfig.addNewService();
        
        String ref = TransportUIFactory.getStringValue(map, CLIENT_JAR);
        // The jar reference is stored as read, without trimming.
        ejbSvcType.addNewClientJar().setRef(ref);

        // 2.1 stores both the home class and the remote interface names. 3.0 stores only the
        // selected business interface, in the object element.
        if (ejbVersion.equals("2.1")) {
            String ejbHomeName = TransportUIFactory.getStringValue(map, EJB_HOME);
            ejbSvcType.addNewEjbHome().setClassname(ejbHomeName);

            String ejbInterfaceName = TransportUIFactory.getStringValue(map, EJB_INTF);
            ejbSvcType.addNewEjbObject().setClassname(ejbInterfaceName);
        } else {
            String bizInterfaceName = TransportUIFactory.getStringValue(map, EJB_IFC_30_BIZ_CLASS);
            ejbSvcType.addNewEjbObject().setClassname(bizInterfaceName);
        }

        String wsdlTns = TransportUIFactory.getStringValue(map, FIELD_WSDL_TNS);
        ejbSvcType.setTargetNamespace(wsdlTns);

        // Method settings are written only when the last page build produced a model. load(map)
        // first reads the edited operation and parameter names back from the fields.
        if (_ejbObjectModel != null) {
            _ejbObjectModel.load(map);
            _ejbObjectModel.createXmlConfig(ejbSvcType);
        }
        
        if (this.uiContext.isProxy()) {
            JEJBInboundProperties inProps = jejbConfig.addNewInboundProperties();

            String txAttributeName = TransportUIFactory.getStringValue(map,TX_ATTRIBUTE);
            // The select value is the enum's string form, so forString maps it back to the same
            // choice.
            inProps.setTxAttribute(TxAttributeChoice.Enum.forString(txAttributeName));
        }
        else {
            JEJBOutboundProperties outProps = jejbConfig.addNewOutboundProperties();
            JEJBOutboundProperties.Security security = outProps.addNewSecurity();
            final String serviceAccountRef = TransportUIFactory.getStringValue(map, SERVICE_ACCOUNT);
            // The account reference is trimmed and stored only when it is not blank. The identity
            // flag is always written.
            if (serviceAccountRef != null && serviceAccountRef.trim().length() > 0) {
                security.addNewServiceAccount().setRef(serviceAccountRef.trim());
            }
            final boolean passClientIdentity = TransportUIFactory.getBooleanValue(map, PASS_CLIENT_IDENTITY);
            security.setPassClientIdentity(passClientIdentity);

        }

        return jejbConfig;
    }


    /**
     * Placeholder fields, with no jar loaded: an empty jar box, an empty home select, an empty
     * remote box and the default namespace.
     */
    private void addEjbClassFields(List<TransportEditField> fields) {
        fields.add(getClientJarEditField(null));
        fields.add(getEjbHomeEditField(null, null));
        fields.add(getEjbObjectEditField(null));
        fields.add(getWsdlTargetNamespaceEditField(null));
    }

    /**
     * The jar reference is dereferenced without a check, so ejbSvcType must have a client jar
     * element, as every caller sets. When loading fails or the jar has no EJBHome classes, empty
     * placeholders are added and no model is built.
     */
    private void addEjbClassFields(List<TransportEditField> fields, EjbServiceType ejbSvcType) {
        String clientJarRef = ejbSvcType.getClientJar().getRef();
        fields.add(getClientJarEditField(clientJarRef));

        if (_ejbClientClassLoader == null) {
            try {
                // The false flag asks for a 2.1-style loader; the 3.0 path passes true.
                _ejbClientClassLoader = JEJBTransportUtils.getClientClassLoader(
                    clientJarRef, uiContext.getLocale(), false);                
            } catch (Exception e) {
                if (ALSBDebug.getTransportDebugLogger().isDebugEnabled())
                    ALSBDebug.getTransportDebugLogger().debug("Error upon retrieving EJB client jar class-loader", e);
                fields.add(getEjbHomeEditField(null, null));
                fields.add(getEjbObjectEditField(null));
                fields.add(getWsdlTargetNamespaceEditField(null));
                return;
            }
        }
        
        List<Class> ejbHomes = _ejbClientClassLoader.getEjbHomeClasses();
        
        if (ejbHomes.isEmpty()) {
            if (ALSBDebug.getTransportDebugLogger().isDebugEnabled())
                ALSBDebug.getTransportDebugLogger().debug("No EJBHomes in client jar");
            fields.add(getEjbHomeEditField(null, null));
            fields.add(getEjbObjectEditField(null));
            fields.add(getWsdlTargetNamespaceEditField(null));
            return;
        }
        
        EjbClassType ejbClassType = ejbSvcType.getEjbHome();
        String className = (ejbClassType == null) ? null : ejbClassType.getClassname();
        // Cleared before matching so that a home class from an earlier page build cannot carry
        // over.
        this._ejbHomeClass = null;
        if (className != null) {
            for (Class c : ejbHomes) {
                if (c.getName().equals(className)) {
                    _ejbHomeClass = c;
                    break;
                }
            }
        }

        if (_ejbHomeClass == null) {
            if (ALSBDebug.getTransportDebugLogger().isDebugEnabled()) {
                if (className != null)
                    ALSBDebug.getTransportDebugLogger().debug("Current EJBHome class '" + className + "' not found in client jar");
            }
            // When the stored name is absent or not in the jar, the first home is chosen. For
            // example, a stored home missing from a jar whose homes are listed as [p.AHome,
            // q.BHome] selects p.AHome.
            this._ejbHomeClass = ejbHomes.get(0);
        }

        fields.add(getEjbHomeEditField(ejbHomes, _ejbHomeClass));

        // The remote interface is derived from the chosen home by the class loader, not read from
        // configuration.
        this._ejbRemoteClass = _ejbClientClassLoader.getEjbObjectClass(_ejbHomeClass);        
        fields.add(getEjbObjectEditField(_ejbRemoteClass));

        // When no remote interface is found, the method returns without adding namespace or
        // binding fields, and the model stays null from resetCache.
        if (_ejbRemoteClass == null) return;
        
        this._ejbObjectModel = new EjbObjectModel(_ejbClientClassLoader, _ejbHomeClass, _ejbRemoteClass, false);
        // Loading from the service type applies stored method settings, such as exclusions and
        // names, to the model before the rows are built.
        this._ejbObjectModel.load(ejbSvcType);
        fields.add(getWsdlTargetNamespaceEditField(_ejbObjectModel));
        TransportEditField field = getWsdlBindingEditField(_ejbObjectModel);
        if (field != null) fields.add(field);
    }

    /**
     * ejbSvcType must have a client jar element. On loader failure or an empty business class
     * list, only an empty business interface select is added after the jar field, with no
     * namespace field.
     */
    private void addEjb30ClassFields(List<TransportEditField> fields, EjbServiceType ejbSvcType, String bizClass) {
        String clientJarRef = ejbSvcType.getClientJar().getRef();
        fields.add(getClientJarEditField(clientJarRef));

        if (_ejbClientClassLoader == null) {
            try {
                _ejbClientClassLoader = JEJBTransportUtils.getClientClassLoader(
                    clientJarRef, uiContext.getLocale(), true);                
            } catch (Exception e) {
                if (ALSBDebug.getTransportDebugLogger().isDebugEnabled())
                    ALSBDebug.getTransportDebugLogger().debug("Error upon retrieving EJB client jar class-loader", e);
                fields.add(getEjb30BusinessServiceField(null, null));
                return;
            }
        }
        
        // The business interface classes found in the jar become the select options below.
        List<Class> ejbBiz = _ejbClientClassLoader.getEjb30BizClasses();
        
        if (ejbBiz.isEmpty()) {
            if (ALSBDebug.getTransportDebugLogger().isDebugEnabled())
                ALSBDebug.getTransportDebugLogger().debug("No EJBHomes in client jar");
            fields.add(getEjb30BusinessServiceField(null, null));
            return;
        }
        
        // Defaults to the first business class. The loop has no break, so among the classes whose
        // name equals bizClass, the last one wins.
        Class ejbBizClazz = ejbBiz.get(0);
        if (bizClass != null) {
            for (Class clazz : ejbBiz) {
                if (clazz.getName().equals(bizClass)) {
                    ejbBizClazz = clazz;
                }
            }
        }
            
        fields.add(getEjb30BusinessServiceField(ejbBiz, ejbBizClazz));

        
        // The model is built from the business interface alone, with no home class and the flag
        // set to true.
        _ejbObjectModel = new EjbObjectModel(_ejbClientClassLoader, null, ejbBizClazz, true);
        _ejbObjectModel.load(ejbSvcType);
        fields.add(getWsdlTargetNamespaceEditField(_ejbObjectModel));
        TransportEditField field = getWsdlBindingEditField(_ejbObjectModel);
        if (field != null) fields.add(field);
    }
    
    
    /**
     * Placeholder fields for a 3.0 page with no jar loaded.
     */
    private void addEjb30ClassFields(List<TransportEditField> fields) {
        fields.add(getClientJarEditField(null));
        fields.add(getEjb30BusinessServiceField(null, null));
        fields.add(getWsdlTargetNamespaceEditField(null));
    }
    
    /**
     * Stores placeholder jar and business fields under their field names, replacing any entries
     * with the same names in the map.
     */
    private void addEjb30ClassFields(Map<String, TransportEditField> fieldMap) {
        TransportEditField field = getClientJarEditField(null);
        fieldMap.put(field.getName(), field);
        field = getEjb30BusinessServiceField(null, null);
        fieldMap.put(field.getName(), field);
    }
    
    /**
     * Each option uses the class name as both value and label. The select is preselected with the
     * given home's name, or "" when none is given.
     */
    private TransportEditField getEjbHomeEditField(List<Class> ejbHomes, Class ejbHome) {
        Option[] options;
        if (ejbHomes == null || ejbHomes.isEmpty()) {
            options = new Option[0];
        } else {
            options = new Option[ejbHomes.size()];
            for (int i = 0; i < options.length; i++) {
                String name = ejbHomes.get(i).getName();
                options[i] = new Option(name, name);
            }
        }

        TransportUIObject uiObject = TransportUIFactory.createSelectObject(options, (ejbHome == null) ? "" : ejbHome.getName(), 0, true);
        return TransportUIFactory.createEditField(EJB_HOME, JEJBTransportText.EJB_HOME.get(uiContext.getLocale()), JEJBTransportText.EJB_HOME_INFO.get(uiContext.getLocale()), true, uiObject);
    }

    private TransportEditField getEjbObjectEditField(Class ejbObject) {
        // Shows the remote interface name, or an empty string when none was found.
        TransportUIObject uiObject = TransportUIFactory.createTextBox((ejbObject == null) ? "" : ejbObject.getName(), 40, true);
        return TransportUIFactory.createEditField(EJB_INTF, JEJBTransportText.EJB_INTF.get(uiContext.getLocale()), JEJBTransportText.EJB_INTF_INFO.get(uiContext.getLocale()), true, uiObject);
    }

    /**
     * Same option layout as the home select, but filled with business interface classes and named
     * with the business interface key.
     */
    private TransportEditField getEjb30BusinessServiceField(List<Class> bizServices, Class bizClass) {
        Option[] options;
        if (bizServices == null || bizServices.isEmpty()) {
            options = new Option[0];
        } else {
            options = new Option[bizServices.size()];
            for (int i = 0; i < options.length; i++) {
                String name = bizServices.get(i).getName();
                options[i] = new Option(name, name);
            }
        }

        TransportUIObject uiObject = TransportUIFactory.createSelectObject(options, (bizClass == null) ? "" : bizClass.getName(), 0, true);
        return TransportUIFactory.createEditField(EJB_IFC_30_BIZ_CLASS, JEJBTransportText.EJB_INTF_30BIZ.get(uiContext.getLocale()), JEJBTransportText.EJB_INTF_30BIZ_INFO.get(uiContext.getLocale()), true, uiObject);
    }
    

    /**
     * A null or blank namespace becomes the fixed default; otherwise the trimmed value is stored
     * on the service type.
     */
    private void setWsdlConfig(Map<String, TransportUIObject> objectMap, EjbServiceType ejbSvcType) {
        String value = TransportUIFactory.getStringValue(objectMap, FIELD_WSDL_TNS);
        if (value == null || value.trim().length() == 0) value = "http://www.priravio.org/";
        ejbSvcType.setTargetNamespace(value.trim());
    }


    private TransportEditField getClientJarEditField(String ref) {
        // A browser text box limited to "Archive" resources, showing an empty string when there is
        // no reference.
        TransportUIObject uiObject = TransportUIFactory.createBrowserTextBox((ref == null) ? "" : ref, 40, "Archive", true);
        return TransportUIFactory.createEditField(CLIENT_JAR, JEJBTransportText.CLIENT_JAR.get(uiContext.getLocale()), JEJBTransportText.CLIENT_JAR_INFO.get(uiContext.getLocale()), true, uiObject);
    }

    /** {@inheritDoc} */
    public SelfDescribedBindingTypeInfo getBindingInfo() throws TransportException {
        // Created lazily from the service reference when nothing is cached. resetCache clears it,
        // and validateProviderSpecificForm replaces it.
        if (this.bindingInfo == null) {
            bindingInfo = JEJBBindingTypeInfo.create(uiContext.getServiceRef());
        }
        return bindingInfo;
    }
}
