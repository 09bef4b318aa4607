/*
 * Builds the configuration pages for an EJB transport endpoint: a read-only summary, an editable
 * form that is rebuilt as the user changes key fields, and the XML endpoint configuration
 * assembled from the submitted form. Loading the form opens the chosen client jar and the optional
 * converter jar through class loaders. It finds the home/remote pair or the EJB 3.0 business
 * interface, then builds an EjbObjectModel whose methods become the WSDL binding table. Class
 * loaders, selected classes, the model and the validated binding info are cached in fields between
 * calls and cleared by resetCache. getBindingInfo works only after validateProviderSpecificForm
 * has run since the last reset.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.ejb.model.EjbClassloader;
import com.bea.wli.sb.transports.ejb.model.EjbMethodException;
import com.bea.wli.sb.transports.ejb.model.EjbObjectMethod;
import com.bea.wli.sb.transports.ejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.ejb.model.EjbObjectParameter;
import com.bea.wli.sb.transports.ui.SelfDescribedTransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * The EJB transport UI handler
 */

public class EjbUIBinding implements SelfDescribedTransportUIBinding {

    /**
     * Source of the locale used for every label, tooltip and error text this class produces.
     */
    private TransportUIContext _uiCtx;
    /**
     * Built once per binding with the context locale; it does the main-form and provider-form
     * checks.
     */
    private EjbTransportValidator _validator;

    /**
     * Class loaders for the client jar and for the client plus converter jars. They are cached
     * across updateEditPage calls and cleared only by resetCache(true), so jar changes force a
     * reload while class changes reuse them.
     */
    private EjbClassloader _ejbClientClassLoader;
    private EjbClassloader _ejbConvClassLoader;
    /**
     * Home and remote interface chosen on the last pre-EJB 3.0 form build; null on the EJB 3.0
     * path or when nothing could be loaded.
     */
    private Class _ejbHomeClass;
    private Class _ejbRemoteClass;
    /**
     * Model of the selected bean's methods, built while the form is filled.
     * getProviderSpecificConfiguration reads user edits back into it; when it is null, no WSDL
     * method settings are written.
     */
    private EjbObjectModel _ejbObjectModel;
    /**
     * Set by validateProviderSpecificForm and cleared by resetCache; getBindingInfo throws while
     * it is null.
     */
    private SelfDescribedBindingTypeInfo _bindingInfo;

    /**
     * Edit-field names, used as keys when fields are looked up by name in updateEditPage and
     * getProviderSpecificConfiguration, so each must stay unique.
     */
    public static final String FIELD_SEC_ACCOUNT = "sec_account";
    public static final String FIELD_PASS_CLIENTIDENTITY = "pass-client-identity";
    public static final String FIELD_TX_SUPPORT = "tx_support";
    public static final String FIELD_EJB30 = "ejb30";
    public static final String FIELD_IFC_CLIENT_JAR = "ifc_client_jar";
    public static final String FIELD_IFC_HOME_CLASS = "ifc_home_class";
    public static final String FIELD_IFC_BIZ_CLASS = "ifc_biz_class";
    public static final String FIELD_IFC_OBJECT_CLASS = "ifc_object_class";
    public static final String FIELD_IFC_CONVERTER_JAR = "ifc_converter_jar";
    public static final String FIELD_WSDL_TNS = "wsdl_tns";
    public static final String FIELD_WSDL_STYLE = "wsdl_style";
    public static final String FIELD_WSDL_ENCODING = "wsdl_encoding";
    public static final String FIELD_WSDL_IFC = "wsdl_ifc";
    public static final String FIELD_WSDL_IFC_OPERATION = "wsdl_ifc_operation";
    public static final String FIELD_WSDL_IFC_PARAMS = "wsdl_ifc_params";
    public static final String FIELD_WSDL_IFC_EXCEPTIONS = "wsdl_ifc_exceptions";
    public static final String FIELD_WSDL_IFC_RETURN = "wsdl_ifc_return";

    /**
     * Option ids for the WSDL style select. getServiceStyle maps only the rpc id to RPC; any other
     * id falls back to document-wrapped.
     */
    public static final String PROP_WSDL_STYLE_DOC_WRAP = "doc_wrap";
    public static final String PROP_WSDL_STYLE_DOC = "doc";
    public static final String PROP_WSDL_STYLE_RPC = "rpc";

    /**
     * Option ids for the WSDL encoding select; only the encoded id maps to ENCODED, every other
     * value to LITERAL.
     */
    public static final String PROP_WSDL_ENCODING_LITERAL = "literal";
    public static final String PROP_WSDL_ENCODING_ENCODED = "encoded";

    /**
     * Package-private, so instances come from code in this package. The validator takes its locale
     * from the context here, which means the context must already carry a locale.
     */
    EjbUIBinding(TransportUIContext ctx) {
        _uiCtx = ctx;
        _validator = new EjbTransportValidator(_uiCtx.getLocale());
    }

    /**
     * Returns false for every binding type, whatever info is passed.
     */
    public boolean isServiceTypeSupported(BindingTypeInfo info) {
        return false;
    }

    /**
     * Describes the endpoint URI to the generic UI: WS-I compliance support is turned off, and new
     * URIs are pre-filled with the scheme prefix.
     */
    public TransportUIGenericInfo getGenericInfo() {
        TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
        genInfo.setSupportWSIcompliance(false);
        // Shown to the user as the URI pattern: scheme, provider, then the JNDI name of the bean.
        genInfo.setUriFormat("ejb:<provider>:jndi_name");
        genInfo.setUriAutofill("ejb:");
        return genInfo;
    }

    /**
     * Produces the read-only summary. Every lookup tolerates a missing configuration or section,
     * showing a default (no, yes for transactions, or an empty string) instead of failing.
     */
    public TransportViewField[] getViewPage(EndPointConfiguration epConfig)
        throws TransportException {

        EjbEndpointConfiguration ejbConfig = EjbConstants.getConfig(epConfig);
        List<TransportViewField> ret = new ArrayList<TransportViewField>();

        // A missing security section counts as not passing the client identity, and the service
        // account then shows as null.
        EjbEndpointConfiguration.Security security = ejbConfig == null ? null : ejbConfig.getSecurity();
        boolean passclientidentity = security != null && security.getPassClientIdentity();
        String value = passclientidentity ? EjbText.LABEL_TX_SUPPORT_YES.get(_uiCtx.getLocale()) : EjbText.LABEL_TX_SUPPORT_NO.get(_uiCtx.getLocale());
        TransportViewField field = new TransportViewField(EjbText.LABEL_PASS_CLIENTIDENTITY.get(_uiCtx.getLocale()), value);
        ret.add(field);

        String account = null;
        if(security != null && security.getServiceAccount() != null)
            account = security.getServiceAccount().getRef();
        field = new TransportViewField(EjbText.LABEL_SEC_ACCOUNT.get(_uiCtx.getLocale()), account);
        ret.add(field);

        // A missing transaction element means transactions are supported. This matches
        // getProviderSpecificConfiguration, which writes the element only when support is turned
        // off.
        EjbEndpointConfiguration.Transaction tx = ejbConfig == null ? null : ejbConfig.getTransaction();
        value = tx == null || tx.getSupports() ? EjbText.LABEL_TX_SUPPORT_YES.get(_uiCtx.getLocale()) : EjbText.LABEL_TX_SUPPORT_NO.get(_uiCtx.getLocale());
        field = new TransportViewField(EjbText.LABEL_TX_SUPPORT.get(_uiCtx.getLocale()), value);
        ret.add(field);

        // The EJB 3.0 flag decides which class rows follow: the business interface alone, or the
        // home and remote pair.
        boolean ejb30 = ejbConfig == null ? false : ejbConfig.getEjb30();
        value = ejb30 ? EjbText.LABEL_TX_SUPPORT_YES.get(_uiCtx.getLocale()) : EjbText.LABEL_TX_SUPPORT_NO.get(_uiCtx.getLocale());
        field = new TransportViewField(EjbText.LABEL_EJB30.get(_uiCtx.getLocale()), value);
        ret.add(field);

        // The service section holds the jars, classes and WSDL settings; each row below shows an
        // empty string when it or its child is absent.
        EjbServiceType ejbSvcType = ejbConfig == null ? null : ejbConfig.getService();
        ArchiveRef reference = ejbSvcType == null ? null : ejbSvcType.getClientJar();
        // The archive reference is turned into a Ref so that its full name can be shown; a null
        // Ref gives an empty cell.
        Ref ref = XmlRefHelper.toRef(reference);
        field = new TransportViewField(EjbText.LABEL_IFC_CLIENT_JAR.get(_uiCtx.getLocale()),
                                       ref == null ? "" : ref.getFullName());
        ret.add(field);

        reference = ejbSvcType == null ? null : ejbSvcType.getConverterJar();
        ref = XmlRefHelper.toRef(reference);
        field = new TransportViewField(EjbText.LABEL_IFC_CONVERTER_JAR.get(_uiCtx.getLocale()),
                                       ref == null ? "" : ref.getFullName());
        ret.add(field);

        if(ejb30) {
            EjbClassType ejbType = ejbSvcType == null ? null : ejbSvcType.getEjbBizService();
            value = ejbType == null ? "" : ejbType.getClassname();
            field = new TransportViewField(EjbText.LABEL_IFC_BIZ_CLASS.get(_uiCtx.getLocale()), value);
            ret.add(field);
        } else {
            EjbClassType ejbType = ejbSvcType == null ? null : ejbSvcType.getEjbHome();
            value = ejbType == null ? "" : ejbType.getClassname();
            field = new TransportViewField(EjbText.LABEL_IFC_HOME_CLASS.get(_uiCtx.getLocale()), value);
            ret.add(field);

            ejbType = ejbSvcType == null ? null : ejbSvcType.getEjbObject();
            value = ejbType == null ? "" : ejbType.getClassname();
            field = new TransportViewField(EjbText.LABEL_IFC_REMOTE_CLASS.get(_uiCtx.getLocale()), value);
            ret.add(field);
        }

        String tns = ejbSvcType == null ? null : ejbSvcType.getTargetNamespace();
        field = new TransportViewField(EjbText.LABEL_WSDL_TNS.get(_uiCtx.getLocale()), tns == null ? "" : tns);
        ret.add(field);

        // Style and encoding share one row, for example "document-wrapped label / literal label"
        // when both are unset, because null maps to the default label in each helper.
        ServiceStyleChoice.Enum style = ejbSvcType == null ? null : ejbSvcType.getStyle();
        ServiceEncodingChoice.Enum encoding = ejbSvcType == null ? null : ejbSvcType.getEncoding();
        value = getServiceStyleLabel(style) + " / " + getServiceEncodingLabel(encoding);
        field = new TransportViewField(EjbText.LABEL_WSDL_BINDING.get(_uiCtx.getLocale()), value);
        ret.add(field);

        return ret.isEmpty() ? null : ret.toArray(new TransportViewField[ret.size()]);
    }

    /**
     * Delegates to the validator; a null result is turned into an empty array so callers never get
     * null.
     */
    public TransportUIError[] validateMainForm(TransportEditField[] fields) {
        List<TransportUIError> ret = _validator.validateMainForm(fields);
        return ret == null ? new TransportUIError[0] : ret.toArray(new TransportUIError[ret.size()]);
    }

    /**
     * Besides collecting errors, this call stores the binding info built from the form, which
     * getBindingInfo later returns. It must therefore run after the last form rebuild, because
     * every rebuild clears it through resetCache.
     */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
        List<TransportUIError> ret = new ArrayList<TransportUIError>();
        _bindingInfo = _validator.validateProviderSpecificForm(fields, ret);

        return ret.isEmpty() ? new TransportUIError[0] : ret.toArray(new TransportUIError[ret.size()]);
    }

    /**
     * Builds the initial edit form from a saved configuration, or from defaults when the
     * configuration is null. The four common fields come first, followed by the class fields for
     * the EJB 3.0 or the older layout.
     */
    public TransportEditField[] getEditPage(EndPointConfiguration epConfig, BindingTypeInfo svcInfo) throws TransportException {
        EjbEndpointConfiguration ejbConfig = EjbConstants.getConfig(epConfig);
        List<TransportEditField> ret = new ArrayList<TransportEditField>();

        // Drops loaders and models left by any earlier form, so the jars of this configuration are
        // opened afresh.
        resetCache(true);
        
        EjbEndpointConfiguration.Security security = ejbConfig == null ? null : ejbConfig.getSecurity();
        boolean passclientidentity = security != null && security.getPassClientIdentity();
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createCheckbox(null, passclientidentity, true);
        TransportEditField field = TransportUIFactory.createEditField(
                FIELD_PASS_CLIENTIDENTITY,
                EjbText.LABEL_PASS_CLIENTIDENTITY.get(_uiCtx.getLocale()),
                EjbText.TOOLTIP_PASS_CLIENTIDENTITY.get(_uiCtx.getLocale()), uiObject );
        ret.add(field);

        String ref = "";
        if(security != null && security.getServiceAccount() != null)
            ref = security.getServiceAccount().getRef();
        uiObject = TransportUIFactory.createBrowserTextBox(ref, "ServiceAccount");
        field = TransportUIFactory.createEditField(
                FIELD_SEC_ACCOUNT,
                EjbText.LABEL_SEC_ACCOUNT.get(_uiCtx.getLocale()),
                EjbText.TOOLTIP_SEC_ACCOUNT.get(_uiCtx.getLocale()), uiObject );
        ret.add(field);

        EjbEndpointConfiguration.Transaction tx = ejbConfig == null ? null : ejbConfig.getTransaction();
        // Defaults to checked when no transaction element exists, the same rule the view page
        // uses.
        uiObject = TransportUIFactory.createCheckbox(tx == null || tx.getSupports());
        field = TransportUIFactory.createEditField(
                FIELD_TX_SUPPORT,
                EjbText.LABEL_TX_SUPPORT.get(_uiCtx.getLocale()),
                EjbText.TOOLTIP_TX_SUPPORT.get(_uiCtx.getLocale()), uiObject );
        ret.add(field);

        // Unlike the view page, the flag is read only when it is explicitly set in the
        // configuration.
        boolean isEJB30 = false;
        if (ejbConfig != null)
            isEJB30 = ejbConfig.isSetEjb30() && ejbConfig.getEjb30();
        uiObject = TransportUIFactory.createCheckbox(null, isEJB30, true);
        field = TransportUIFactory.createEditField(
                FIELD_EJB30,
                EjbText.LABEL_EJB30.get(_uiCtx.getLocale()),
                EjbText.TOOLTIP_EJB30.get(_uiCtx.getLocale()), uiObject );
        ret.add(field);

        // With a saved service section, the jars are opened and the class fields, WSDL settings
        // and method table are filled in. Without one, only blank jar and class fields are added.
        if (isEJB30) {
            if (ejbConfig != null && ejbConfig.getService() != null) {
                EjbServiceType ejbSvcType = ejbConfig.getService();
                EjbClassType bizType = ejbSvcType.getEjbBizService();
                addEjb30ClassFields(ret, ejbSvcType, bizType == null ? null : bizType.getClassname());
            } else {
                addEjb30ClassFields(ret);
            }
        } else {
            if (ejbConfig != null && ejbConfig.getService() != null) {
                EjbServiceType ejbSvcType = ejbConfig.getService();
                addEjbClassFields(ret, ejbSvcType);
            } else {
                addEjbClassFields(ret);
            }
        }

        return ret.toArray(new TransportEditField[ret.size()]);
    }

    /**
     * Blank EJB 3.0 fields: an empty client-jar box and a business-interface select with no
     * options.
     */
    private void addEjb30ClassFields(List<TransportEditField> ret)
    {
        ret.add(getClientJarEditField(null));
        ret.add(getEjbBusinessServiceField(null, null));
    }

    /**
     * Map variant used by updateEditPage; fields are keyed by their own names, so they replace any
     * entry of the same name.
     */
    private void addEjb30ClassFields(Map<String, TransportEditField> map)
    {
        TransportEditField field = getClientJarEditField(null);
        map.put(field.getName(), field);
        field = getEjbBusinessServiceField(null, null);
        map.put(field.getName(), field);
    }

    /**
     * Blank fields for the home/remote layout: client jar, an empty home select and an empty
     * remote-interface box.
     */
    private void addEjbClassFields(List<TransportEditField> ret)
    {
        ret.add(getClientJarEditField(null));
        ret.add(getEjbHomeEditField(null, null));
        ret.add(getEjbObjectEditField(null));
    }

    private void addEjbClassFields(Map<String, TransportEditField> map)
    {
        TransportEditField field = getClientJarEditField(null);
        map.put(field.getName(), field);
        field = getEjbHomeEditField(null, null);
        map.put(field.getName(), field);
        field = getEjbObjectEditField(null);
        map.put(field.getName(), field);
    }

    /**
     * Fills the EJB 3.0 fields from a service section. It opens the client jar (and the converter
     * jar when one is referenced), lists the business interfaces, selects one, then builds and
     * loads the object model that feeds the WSDL fields. bizClass may be null, which selects the
     * first interface found.
     */
    private void addEjb30ClassFields(List<TransportEditField> ret,
                                     EjbServiceType ejbSvcType,
                                     String bizClass) {

        // The client jar element must exist here; every caller creates or checks it before
        // calling.
        String clientJarRef = ejbSvcType.getClientJar().getRef();
        ret.add(getClientJarEditField(clientJarRef));

        // A cached loader is reused, which is how resetCache(false) keeps the jars open when only
        // the class selection changed. If the jar cannot be opened, an empty business select is
        // added and nothing further is built.
        if(_ejbClientClassLoader == null) {
            try {
                _ejbClientClassLoader = EjbConstants.getClientClassLoader(clientJarRef, _uiCtx.getLocale(), true);
            } catch(Exception ex) {
                ret.add(getEjbBusinessServiceField(null, null));
                return;
            }
        }

        // A missing converter jar shows as an empty box; the field is still added so the user can
        // pick one.
        ArchiveRef jarRef = ejbSvcType.getConverterJar();
        String convJarRef = jarRef == null ? "" : jarRef.getRef();
        ret.add(getConverterJarEditField(convJarRef));

        // The converter loader is built from both jar references, so when it exists it is used
        // instead of the client loader for class discovery.
        if(jarRef != null && _ejbConvClassLoader == null) {
            try {
                _ejbConvClassLoader = EjbConstants.getConverterClassLoader(clientJarRef, convJarRef, _uiCtx.getLocale(), true);
            } catch(Exception ex) {
                return;
            }
        }

        EjbClassloader ejbLoader = _ejbConvClassLoader == null ? _ejbClientClassLoader : _ejbConvClassLoader;
        List<Class> ejbBiz = ejbLoader.getEjbBizClasses();
        if(ejbBiz.isEmpty()) {
            ret.add(getEjbBusinessServiceField(null, null));
            return;
        }

        // Defaults to the first interface and switches to the one whose name equals bizClass. For
        // example, with interfaces [A, B] and bizClass "B", B is chosen; with "C", A stays
        // selected.
        Class ejbBizClazz = ejbBiz.get(0);
        if(bizClass != null) {
            for(Class clazz : ejbBiz) {
                if(clazz.getName().equals(bizClass))
                    ejbBizClazz = clazz;
            }
        }

        ret.add(getEjbBusinessServiceField(ejbBiz, ejbBizClazz));
        // The model gets both loaders and the chosen interface; the converter loader may be null
        // here.
        _ejbObjectModel = new EjbObjectModel(_ejbClientClassLoader, _ejbConvClassLoader, ejbBizClazz);

        // Loads the method settings stored in the service section into the model; the second
        // argument is true on this EJB 3.0 path and false on the home/remote path.
        _ejbObjectModel.load(ejbSvcType, true);

        // The namespace, style and encoding fields take their values from the model after it has
        // loaded the saved settings.
        ret.add(getWsdlTargetNamespaceEditField(_ejbObjectModel));
        ret.add(getWsdlStyleEditField(_ejbObjectModel));
        ret.add(getWsdlEncodingEditField(_ejbObjectModel));

        // The method table is added only when the model has at least one method, since the builder
        // returns null otherwise.
        TransportEditField field = getWsdlBindingEditField(_ejbObjectModel);
        if(field != null) {
            ret.add(field);
        }
    }

    /**
     * Home/remote counterpart of the EJB 3.0 builder. It opens the jars, picks the home interface,
     * derives the remote interface from it, and only then builds and loads the object model.
     */
    private void addEjbClassFields(List<TransportEditField> ret, EjbServiceType ejbSvcType) {

        String clientJarRef = ejbSvcType.getClientJar().getRef();
        ret.add(getClientJarEditField(clientJarRef));

        // When the client jar cannot be opened, the empty home and remote fields keep the form
        // complete and the method stops.
        if(_ejbClientClassLoader == null) {

            try {
                _ejbClientClassLoader = EjbConstants.getClientClassLoader(clientJarRef, _uiCtx.getLocale(), false);
            } catch(Exception ex) {
                ret.add(getEjbHomeEditField(null, null));
                ret.add(getEjbObjectEditField(null));
                return;
            }
        }

        ArchiveRef jarRef = ejbSvcType.getConverterJar();
        String convJarRef = jarRef == null ? "" : jarRef.getRef();
        ret.add(getConverterJarEditField(convJarRef));

        // The converter loader is built only when a converter jar is referenced and none is
        // cached.
        if(jarRef != null && _ejbConvClassLoader == null) {

            try {
                _ejbConvClassLoader = EjbConstants.getConverterClassLoader(clientJarRef, convJarRef, _uiCtx.getLocale(), false);
            } catch(Exception ex) {
                return;
            }
        }

        // The converter loader, when present, is used to find the home classes; otherwise the
        // client loader is used.
        EjbClassloader ejbLoader = _ejbConvClassLoader == null ? _ejbClientClassLoader : _ejbConvClassLoader;
        List<Class> ejbHomes = ejbLoader.getEjbHomeClasses();
        if(ejbHomes.isEmpty()) {
            ret.add(getEjbHomeEditField(null, null));
            ret.add(getEjbObjectEditField(null));
            return;
        }

        // The saved or submitted home class name is matched against the discovered homes, and the
        // first exact match is kept.
        EjbClassType ejbClassType = ejbSvcType.getEjbHome();
        String classname = ejbClassType == null ? null : ejbClassType.getClassname();
        _ejbHomeClass = null;
        for(Class c : ejbHomes) {
            if(c.getName().equals(classname)) {
                _ejbHomeClass = c;
                break;
            }
        }

        // An unmatched or empty name falls back to the first home, for example homes [H1, H2] with
        // name "" selects H1.
        if(_ejbHomeClass == null)
            _ejbHomeClass = ejbHomes.get(0);

        ret.add(getEjbHomeEditField(ejbHomes, _ejbHomeClass));

        // The remote interface is looked up from the chosen home; the text box shows an empty
        // string when none is found.
        _ejbRemoteClass = ejbLoader.getEjbObjectClass(_ejbHomeClass);
        ret.add(getEjbObjectEditField(_ejbRemoteClass));

        // Without a remote interface no model can be built, so no WSDL fields or method table are
        // added.
        if(_ejbRemoteClass == null)
            return;

        _ejbObjectModel = new EjbObjectModel(_ejbClientClassLoader, _ejbConvClassLoader, _ejbHomeClass, _ejbRemoteClass);

        _ejbObjectModel.load(ejbSvcType, false);

        ret.add(getWsdlTargetNamespaceEditField(_ejbObjectModel));
        ret.add(getWsdlStyleEditField(_ejbObjectModel));
        ret.add(getWsdlEncodingEditField(_ejbObjectModel));

        TransportEditField field = getWsdlBindingEditField(_ejbObjectModel);
        if(field != null) {
            ret.add(field);
        }
    }

    /**
     * Rebuilds parts of the form after the named field changes. Toggling the EJB 3.0 box swaps the
     * class fields for blank ones. Changing a jar or class rebuilds everything after the common
     * fields from the submitted values. Toggling client identity disables the service-account box.
     * Any other field name returns the input unchanged.
     */
    public TransportEditField[] updateEditPage(TransportEditField[] fields, String fieldName)
        throws TransportException {

        // Two views of the same submitted fields: their UI objects by name for reading values, and
        // the fields by name for removing or reusing them.
        Map<String, TransportUIFactory.TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
        Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);

        // The EJB 3.0 box is assumed to be a checkbox and present in every branch that reads it.
        if(FIELD_EJB30.equals(fieldName)) {
            TransportEditField refField = fieldMap.get(FIELD_EJB30);
            TransportUIFactory.CheckBoxObject refUiObj = (TransportUIFactory.CheckBoxObject)refField.getObject();
            boolean refValue = refUiObj.ischecked();

            // Jar and WSDL fields from the previous layout are removed before the blank layout is
            // added, so a stale method table cannot survive the switch.
            fieldMap.remove(FIELD_IFC_CLIENT_JAR);
            fieldMap.remove(FIELD_WSDL_TNS);
            fieldMap.remove(FIELD_WSDL_STYLE);
            fieldMap.remove(FIELD_WSDL_ENCODING);
            fieldMap.remove(FIELD_WSDL_IFC);
            fieldMap.remove(FIELD_IFC_CONVERTER_JAR);

            // Checked removes the home/remote fields and adds the business-interface field;
            // unchecked does the reverse.
            if(refValue) {
                fieldMap.remove(FIELD_IFC_HOME_CLASS);
                fieldMap.remove(FIELD_IFC_OBJECT_CLASS);
                addEjb30ClassFields(fieldMap);
            } else {
                fieldMap.remove(FIELD_IFC_BIZ_CLASS);
                addEjbClassFields(fieldMap);
            }

            // Returns the surviving and new fields straight from the map, so their order follows
            // the map's iteration order.
            return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);

        } else if( FIELD_IFC_CLIENT_JAR.equals(fieldName) ) {

            TransportEditField refField = fieldMap.get(FIELD_EJB30);
            TransportUIFactory.CheckBoxObject refUiObj = (TransportUIFactory.CheckBoxObject)refField.getObject();
            boolean refValue = refUiObj.ischecked();

            // The four common fields are carried over as submitted, in their usual order, ahead of
            // the rebuilt fields.
            List<TransportEditField> ret = new ArrayList<TransportEditField>();
            ret.add(fieldMap.get(FIELD_PASS_CLIENTIDENTITY));
            ret.add(fieldMap.get(FIELD_SEC_ACCOUNT));
            ret.add(fieldMap.get(FIELD_TX_SUPPORT));
            ret.add(fieldMap.get(FIELD_EJB30));

            String clientJarRef = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CLIENT_JAR);
            String convJarRef = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CONVERTER_JAR);
            
            // A temporary service section is built from the submitted values so the same builders
            // used for saved configurations can fill the form.
            EjbServiceType ejbSvcType = EjbServiceType.Factory.newInstance();
            ejbSvcType.addNewClientJar().setRef(clientJarRef == null ? "" : clientJarRef);
            // A blank or whitespace-only converter reference means no converter jar.
            if(convJarRef != null && convJarRef.trim().length() > 0)
                ejbSvcType.addNewConverterJar().setRef(convJarRef);

            // Keeps the namespace, style and encoding the user entered so the rebuilt model starts
            // from them.
            setWsdlConfig(objectMap, ejbSvcType);

            // A new client jar makes the cached loaders invalid, so they are dropped along with
            // the model.
            resetCache(true);

            if(refValue) {
                addEjb30ClassFields(ret, ejbSvcType, null);
            } else {
                addEjbClassFields(ret, ejbSvcType);
            }

            return ret.toArray(new TransportEditField[ret.size()]);

        } else if(FIELD_IFC_HOME_CLASS.equals(fieldName) || FIELD_IFC_BIZ_CLASS.equals(fieldName)) {

            TransportEditField refField = fieldMap.get(FIELD_EJB30);
            TransportUIFactory.CheckBoxObject refUiObj = (TransportUIFactory.CheckBoxObject)refField.getObject();
            boolean refValue = refUiObj.ischecked();

            List<TransportEditField> ret = new ArrayList<TransportEditField>();
            ret.add(fieldMap.get(FIELD_PASS_CLIENTIDENTITY));
            ret.add(fieldMap.get(FIELD_SEC_ACCOUNT));
            ret.add(fieldMap.get(FIELD_TX_SUPPORT));
            ret.add(fieldMap.get(FIELD_EJB30));

            String clientJarRef = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CLIENT_JAR);
            String ejbHomeName = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_HOME_CLASS);
            String convJarRef = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CONVERTER_JAR);
            String selectedBizClass = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_BIZ_CLASS);

            EjbServiceType ejbSvcType = EjbServiceType.Factory.newInstance();
            ejbSvcType.addNewClientJar().setRef(clientJarRef == null ? "" : clientJarRef);
            ejbSvcType.addNewEjbHome().setClassname(ejbHomeName == null ? "" : ejbHomeName);

            if(convJarRef != null && convJarRef.trim().length() > 0)
                ejbSvcType.addNewConverterJar().setRef(convJarRef);

            setWsdlConfig(objectMap, ejbSvcType);

            // Only the class selection changed, so the cached loaders are kept and only the
            // classes, model and binding info are cleared.
            resetCache(false);

            if(refValue) {
                // The selected business interface is passed through so the rebuilt form keeps the
                // user's choice.
                addEjb30ClassFields(ret, ejbSvcType, selectedBizClass);
            } else {
                addEjbClassFields(ret, ejbSvcType);
            }

            return ret.toArray(new TransportEditField[ret.size()]);

        } else if(FIELD_IFC_CONVERTER_JAR.equals(fieldName)) {

            TransportEditField refField = fieldMap.get(FIELD_EJB30);
            TransportUIFactory.CheckBoxObject refUiObj = (TransportUIFactory.CheckBoxObject)refField.getObject();
            boolean refValue = refUiObj.ischecked();

            List<TransportEditField> ret = new ArrayList<TransportEditField>();
            ret.add(fieldMap.get(FIELD_PASS_CLIENTIDENTITY));
            ret.add(fieldMap.get(FIELD_SEC_ACCOUNT));
            ret.add(fieldMap.get(FIELD_TX_SUPPORT));
            ret.add(fieldMap.get(FIELD_EJB30));

            String clientJarRef = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CLIENT_JAR);
            String ejbHomeName = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_HOME_CLASS);
            String convJarRef = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CONVERTER_JAR);

            EjbServiceType ejbSvcType = EjbServiceType.Factory.newInstance();
            ejbSvcType.addNewClientJar().setRef(clientJarRef == null ? "" : clientJarRef);
            ejbSvcType.addNewEjbHome().setClassname(ejbHomeName == null ? "" : ejbHomeName);
            if(convJarRef != null && convJarRef.trim().length() > 0)
                ejbSvcType.addNewConverterJar().setRef(convJarRef);

            setWsdlConfig(objectMap, ejbSvcType);

            // A different converter jar means a different converter loader, so everything is
            // reset.
            resetCache(true);

            if(refValue) {
                addEjb30ClassFields(ret, ejbSvcType, null);
            } else {
                addEjbClassFields(ret, ejbSvcType);
            }

            return ret.toArray(new TransportEditField[ret.size()]);

        } else if(FIELD_PASS_CLIENTIDENTITY.equals(fieldName)) {
            // Checked client identity disables the service-account box; the fields are then
            // returned unchanged.
            boolean passclientidentity = TransportUIFactory.getBooleanValue(objectMap, FIELD_PASS_CLIENTIDENTITY);
            TransportEditField editField = fieldMap.get(FIELD_SEC_ACCOUNT);
            editField.setDisabled(passclientidentity);
        }

        return fields;
    }

    /**
     * Copies the WSDL settings from the submitted form into the service section. A missing or
     * blank namespace gets a fixed default, and the value is trimmed.
     */
    private void setWsdlConfig(Map<String, TransportUIFactory.TransportUIObject> objectMap,
                               EjbServiceType ejbSvcType) {
        
        String value = TransportUIFactory.getStringValue(objectMap, FIELD_WSDL_TNS);
        if(value == null || value.trim().length() == 0)
            value = "http://www.priravio.org/";
        ejbSvcType.setTargetNamespace(value.trim());

        value = TransportUIFactory.getStringValue(objectMap, FIELD_WSDL_STYLE);
        // Unknown or missing ids fall back to document-wrapped style and literal encoding through
        // the static mappers.
        ejbSvcType.setStyle(getServiceStyle(value));

        value = TransportUIFactory.getStringValue(objectMap, FIELD_WSDL_ENCODING);
        ejbSvcType.setEncoding(getServiceEncoding(value));
    }

    /**
     * Archive-browser box for the client jar; a null reference shows as empty, and the field is
     * passed true where the converter-jar field passes false.
     */
    private TransportEditField getClientJarEditField(String ref) {
    	
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createBrowserTextBox(ref==null?"":ref, 40, "Archive", true);
        return TransportUIFactory.createEditField(FIELD_IFC_CLIENT_JAR,
            EjbText.LABEL_IFC_CLIENT_JAR.get(_uiCtx.getLocale()),
            EjbText.TOOLTIP_IFC_CLIENT_JAR.get(_uiCtx.getLocale()), true, uiObject );
    }

    /**
     * Select of discovered home classes, each option using the class name as both value and label.
     * A null or empty list gives a select with no options, and a null selection shows as empty.
     */
    private TransportEditField getEjbHomeEditField(List<Class> ejbHomes, Class ejbHome) {

        TransportUIFactory.Option[] options;
        if(ejbHomes == null || ejbHomes.isEmpty()) {

            options = new TransportUIFactory.Option[0];

        } else {

            options = new TransportUIFactory.Option[ejbHomes.size()];
            for( int i=0; i<options.length; i++ ) {
                String name = ejbHomes.get(i).getName();
                options[i] = new TransportUIFactory.Option(name, name);
            }
        }
        
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(options, ejbHome == null ? "" : ejbHome.getName(), 0, true);
        return TransportUIFactory.createEditField(FIELD_IFC_HOME_CLASS,
            EjbText.LABEL_IFC_HOME_CLASS.get(_uiCtx.getLocale()),
            EjbText.TOOLTIP_IFC_HOME_CLASS.get(_uiCtx.getLocale()), true, uiObject );
    }

    /**
     * Text box showing the derived remote interface name, or empty when none was found.
     */
    private TransportEditField getEjbObjectEditField(Class ejbObject) {
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox(ejbObject == null ? "" : ejbObject.getName(), 40, true);
        return TransportUIFactory.createEditField(
                FIELD_IFC_OBJECT_CLASS,
                EjbText.LABEL_IFC_REMOTE_CLASS.get(_uiCtx.getLocale()),
                EjbText.TOOLTIP_IFC_REMOTE_CLASS.get(_uiCtx.getLocale()), true, uiObject );
    }

    /**
     * Same construction as the home select, but for the EJB 3.0 business interfaces.
     */
    private TransportEditField getEjbBusinessServiceField(List<Class> bizServices, Class bizClass) {
        TransportUIFactory.Option[] options;
        if(bizServices == null || bizServices.isEmpty()) {

            options = new TransportUIFactory.Option[0];

        } else {

            options = new TransportUIFactory.Option[bizServices.size()];
            for( int i=0; i<options.length; i++ ) {
                String name = bizServices.get(i).getName();
                options[i] = new TransportUIFactory.Option(name, name);
            }
        }
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(options, bizClass == null ? "" : bizClass.getName(), 0, true);
        return TransportUIFactory.createEditField(
                FIELD_IFC_BIZ_CLASS,
                EjbText.LABEL_IFC_BIZ_CLASS.get(_uiCtx.getLocale()),
                EjbText.TOOLTIP_IFC_BIZ_CLASS.get(_uiCtx.getLocale()), true, uiObject );
    }

    /**
     * Archive-browser box for the optional converter jar.
     */
    private TransportEditField getConverterJarEditField(String ref) {
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createBrowserTextBox(ref==null?"":ref, 40, "Archive", true);
        return TransportUIFactory.createEditField(FIELD_IFC_CONVERTER_JAR,
            EjbText.LABEL_IFC_CONVERTER_JAR.get(_uiCtx.getLocale()),
            EjbText.TOOLTIP_IFC_CONVERTER_JAR.get(_uiCtx.getLocale()), false, uiObject );
    }

    private TransportEditField getWsdlTargetNamespaceEditField(EjbObjectModel model) {

        String tns = model.getTargetNamespace();
        TransportUIFactory.TransportUIObject uiObject =  TransportUIFactory.createTextBox(tns);
        return TransportUIFactory.createEditField(FIELD_WSDL_TNS,
                          EjbText.LABEL_WSDL_TNS.get(_uiCtx.getLocale()),
                          EjbText.TOOLTIP_WSDL_TNS.get(_uiCtx.getLocale()), true, uiObject );
    }

    /**
     * Offers only document-wrapped and RPC; the model's style is mapped to one of these two ids,
     * with null mapping to document-wrapped.
     */
    private TransportEditField getWsdlStyleEditField(EjbObjectModel model) {

        String style = getServiceStyleId(model.getStyle());

        TransportUIFactory.Option[] options = new TransportUIFactory.Option[2];
        options[0] = new TransportUIFactory.Option(PROP_WSDL_STYLE_DOC_WRAP, EjbText.LABEL_WSDL_STYLE_DOCWRAP.get(_uiCtx.getLocale()));
        options[1] = new TransportUIFactory.Option(PROP_WSDL_STYLE_RPC, EjbText.LABEL_WSDL_STYLE_RPC.get(_uiCtx.getLocale()));

        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(options, style, 1, false);
        return TransportUIFactory.createEditField(FIELD_WSDL_STYLE,
            EjbText.LABEL_WSDL_STYLE.get(_uiCtx.getLocale()),
            EjbText.TOOLTIP_WSDL_STYLE.get(_uiCtx.getLocale()), false, uiObject );
    }

    /**
     * Offers literal and encoded; a null model encoding maps to literal.
     */
    private TransportEditField getWsdlEncodingEditField(EjbObjectModel model) {

        String encoding = getServiceEncodingId(model.getEncoding());

        TransportUIFactory.Option[] options = new TransportUIFactory.Option[2];
        options[0] = new TransportUIFactory.Option(PROP_WSDL_ENCODING_LITERAL, EjbText.LABEL_WSDL_ENCODING_LITERAL.get(_uiCtx.getLocale()));
        options[1] = new TransportUIFactory.Option(PROP_WSDL_ENCODING_ENCODED, EjbText.LABEL_WSDL_ENCODING_ENCODED.get(_uiCtx.getLocale()));

         TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(options, encoding, 1, false);
         return TransportUIFactory.createEditField(FIELD_WSDL_ENCODING,
             EjbText.LABEL_WSDL_ENCODING.get(_uiCtx.getLocale()),
             EjbText.TOOLTIP_WSDL_ENCODING.get(_uiCtx.getLocale()), false,uiObject );
    }

    /**
     * Builds an expandable table with one row per model method. Each row holds an editable
     * operation name, plus parameter, return and checked-exception sub-tables when the method has
     * them. Returns null when the model has no methods.
     */
    private TransportEditField getWsdlBindingEditField(EjbObjectModel model) {

         List<TransportUIFactory.ExpandableRowObject> tableRows = new ArrayList<TransportUIFactory.ExpandableRowObject>();

         List<TransportEditField> fields;
         TransportUIFactory.TransportUIObject uiObject;
         TransportEditField field;
         for(EjbObjectMethod m : model.getMethods()) {

             fields = new ArrayList<TransportEditField>();

             // operation name field - editable
             uiObject = TransportUIFactory.createTextBox(m.getOperation());
             field = TransportUIFactory.createEditField(FIELD_WSDL_IFC_OPERATION,
                 EjbText.LABEL_WSDL_IFC_OPERATION.get(_uiCtx.getLocale()),
                 EjbText.TOOLTIP_WSDL_IFC_OPERATION.get(_uiCtx.getLocale()), true, uiObject);
             fields.add(field);

             // parameter fields - editable
             if(m.getParameters().length > 0) {

                 // Parameters are shown only when the method takes at least one.
                 uiObject = getWsdlParameterTable(m.getParameters());
                 field = TransportUIFactory.createEditField(FIELD_WSDL_IFC_PARAMS,
                         EjbText.LABEL_WSDL_IFC_PARAMETERS.get(_uiCtx.getLocale()),
                         EjbText.TOOLTIP_WSDL_IFC_PARAMETERS.get(_uiCtx.getLocale()), true, uiObject);
                 fields.add(field);
             }

             // return type - editable
             if(m.getReturnType() != null) {

                 // The single return value is wrapped in a one-element array so it reuses the
                 // parameter table layout.
                 uiObject = getWsdlParameterTable(new EjbObjectParameter[]{ m.getReturnType() });
                 field = TransportUIFactory.createEditField(FIELD_WSDL_IFC_RETURN,
                         EjbText.LABEL_WSDL_IFC_RETURN.get(_uiCtx.getLocale()),
                         EjbText.TOOLTIP_WSDL_IFC_RETURN.get(_uiCtx.getLocale()), true, uiObject);
                 fields.add(field);
             }

             if (m.getCheckedBusinessExceptions().length > 0) {
                 uiObject = getWsdlParameterTable(m.getCheckedBusinessExceptions());
                 // The exception table builder returns null for an empty array, so the null check
                 // guards that case.
                 if (uiObject != null) {
                     field = TransportUIFactory.createEditField(FIELD_WSDL_IFC_EXCEPTIONS,
                                                                EjbText.LABEL_WSDL_IFC_EXCEPTIONS.get(_uiCtx.getLocale()),
                                                                EjbText.TOOLTIP_WSDL_IFC_EXCEPTIONS.get(_uiCtx.getLocale()), false, uiObject);
                     fields.add(field);
                 }
             }

             // The row's checkbox starts checked for methods the model does not exclude.
             TransportUIFactory.ExpandableRowObject row = new TransportUIFactory.ExpandableRowObject(!m.isExcluded(), m.getName(), fields);
             tableRows.add(row);
         }

         if(tableRows.isEmpty())
             return null;

         uiObject = new TransportUIFactory.ExpandableTableObject(tableRows, "");
         field = TransportUIFactory.createEditField(FIELD_WSDL_IFC,
                                                    EjbText.LABEL_WSDL_IFC.get(_uiCtx.getLocale()),
                                                    EjbText.TOOLTIP_WSDL_IFC.get(_uiCtx.getLocale()), uiObject);

         return field;
    }

    /**
     * Three-column table of parameter type, editable name, and converter choice. The converter
     * cell shows a dash when none applies. Otherwise it shows a select whose first option is blank
     * so that no converter can be chosen, followed by one option per converter in list order.
     */
    private TransportUIFactory.SimpleTableObject getWsdlParameterTable(EjbObjectParameter[] ejbParams) {
        String[] headers = new String[] {
                EjbText.LABEL_WSDL_IFC_PARAM_TYPE.get(_uiCtx.getLocale()),
                EjbText.LABEL_WSDL_IFC_PARAM_NAME.get(_uiCtx.getLocale()),
                EjbText.LABEL_WSDL_IFC_PARAM_CONVERTER.get(_uiCtx.getLocale()) };

        List<TransportUIFactory.SimpleRowObject> rows = new ArrayList<TransportUIFactory.SimpleRowObject>(ejbParams.length);
        TransportUIFactory.SimpleCell cell1;
        TransportUIFactory.SimpleCell cell2;
        TransportUIFactory.SimpleCell cell3;
        for(EjbObjectParameter ejbParam : ejbParams) {
            String name = EjbConstants.getJavaName(ejbParam.getType(), false);
            cell1 = new TransportUIFactory.SimpleCell(name);

            TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox(ejbParam.getName());
            cell2 = new TransportUIFactory.SimpleCell(uiObject);

            List<Class> converters = ejbParam.getConverters();
            if(converters == null || converters.isEmpty()) {
                cell3 = new TransportUIFactory.SimpleCell("-");
            } else {
                // One extra slot holds the blank option: with two converters the array has three
                // entries, and converters 0 and 1 fill slots 1 and 2.
                TransportUIFactory.Option[] options = new TransportUIFactory.Option[converters.size() + 1];
                options[0] = new TransportUIFactory.Option("", "");
                for(int i=1; i<options.length; i++) {
                    Class c = converters.get(i-1);
                    name = EjbConstants.getJavaName(c, true);
                    options[i] = new TransportUIFactory.Option(c.getName(), name);
                }
                // Preselects the parameter's current converter by class name, or nothing when it
                // has none.
                Class c = ejbParam.getConverter();
                String selected = c == null ? null : c.getName();
                TransportUIFactory.TransportUIObject uiObject1 = TransportUIFactory.createSelectObject(options, selected, 0, false);
                cell3 = new TransportUIFactory.SimpleCell(uiObject1);
            }

            TransportUIFactory.SimpleRowObject row = new TransportUIFactory.SimpleRowObject(new TransportUIFactory.SimpleCell[]{ cell1, cell2, cell3 });
            rows.add(row);
        }

        return TransportUIFactory.createSimpleTableObject(headers, rows);
    }

    /**
     * Two-column variant for checked exceptions: type and converter choice, with no name column.
     * It returns null when there are no exceptions.
     */
    private TransportUIFactory.SimpleTableObject getWsdlParameterTable(EjbMethodException[] methodExceptions) {
        String[] headers = new String[] {
                EjbText.LABEL_WSDL_IFC_PARAM_TYPE.get(_uiCtx.getLocale()),
                EjbText.LABEL_WSDL_IFC_PARAM_CONVERTER.get(_uiCtx.getLocale()) };

        List<TransportUIFactory.SimpleRowObject> rows = new ArrayList<TransportUIFactory.SimpleRowObject>(methodExceptions.length);
        TransportUIFactory.SimpleCell cell1;
        TransportUIFactory.SimpleCell cell2;
        for(EjbMethodException ejbException : methodExceptions) {
            String name = EjbConstants.getJavaName(ejbException.getType(), false);
            cell1 = new TransportUIFactory.SimpleCell(name);

            List<Class> converters = ejbException.getConverters();
            if(converters == null || converters.isEmpty()) {
                cell2 = new TransportUIFactory.SimpleCell("-");
            } else {
                TransportUIFactory.Option[] options = new TransportUIFactory.Option[converters.size() + 1];
                options[0] = new TransportUIFactory.Option("", "");
                for(int i=1; i<options.length; i++) {
                    Class c = converters.get(i-1);
                    name = EjbConstants.getJavaName(c, true);
                    options[i] = new TransportUIFactory.Option(c.getName(), name);
                }


                Class c = ejbException.getConverter();
                String selected = c == null ? null : c.getName();
                TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(options, selected, 0, false);
                cell2 = new TransportUIFactory.SimpleCell(uiObject);
            }

            TransportUIFactory.SimpleRowObject row = new TransportUIFactory.SimpleRowObject(new TransportUIFactory.SimpleCell[]{ cell1, cell2 });
            rows.add(row);
        }

        return rows.size() > 0 ? TransportUIFactory.createSimpleTableObject(headers, rows) : null;
    }

    /**
     * Builds the endpoint XML from the submitted form. The security section is always written, the
     * transaction element only when support is off, and optional jars and classes only when values
     * are present. The cached object model, if any, then records the per-method WSDL settings.
     */
    public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException {

        Map<String, TransportUIFactory.TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
        EjbEndpointConfiguration ejbConfig = EjbEndpointConfiguration.Factory.newInstance();
        EjbServiceType ejbSvcType = ejbConfig.addNewService();

        String value;
        boolean supports;
        boolean ejb30;
        
        value = TransportUIFactory.getStringValue(objectMap, FIELD_SEC_ACCOUNT);
        // The service account is stored trimmed and only when non-blank.
        EjbEndpointConfiguration.Security security = ejbConfig.addNewSecurity();
        if(value != null && value.trim().length() > 0)
            security.addNewServiceAccount().setRef(value.trim());
        boolean passclientidentity = TransportUIFactory.getBooleanValue(objectMap, FIELD_PASS_CLIENTIDENTITY);
        security.setPassClientIdentity(passclientidentity);

        // Leaving the transaction element out means supported, which keeps the saved XML minimal
        // and matches how the view and edit pages read it.
        supports = TransportUIFactory.getBooleanValue(objectMap, FIELD_TX_SUPPORT);
        if(!supports) {
            ejbConfig.addNewTransaction().setSupports(false);
        }

        ejb30 = TransportUIFactory.getBooleanValue(objectMap, FIELD_EJB30);
        ejbConfig.setEjb30(ejb30);

        // The client jar reference is written as returned, without trimming.
        value = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CLIENT_JAR);
        ejbSvcType.addNewClientJar().setRef(value);

        value = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_CONVERTER_JAR);
        if(value != null && value.trim().length() > 0)
            ejbSvcType.addNewConverterJar().setRef(value.trim());

        // Each class element is written only when its field yields a value. On the EJB 3.0 layout
        // the home and remote fields are absent, and on the older layout the business field is
        // absent.
        value = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_HOME_CLASS);
        if(value != null)
            ejbSvcType.addNewEjbHome().setClassname(value);
        value = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_OBJECT_CLASS);
        if(value != null)
            ejbSvcType.addNewEjbObject().setClassname(value);
        value = TransportUIFactory.getStringValue(objectMap, FIELD_IFC_BIZ_CLASS);
        if(value != null)
            ejbSvcType.addNewEjbBizService().setClassname(value);
        // Submitted operation names, parameter names, converters and exclusions are read back into
        // the model before it writes them into the service section.
        if(_ejbObjectModel != null) {
            _ejbObjectModel.load(objectMap);
            _ejbObjectModel.createXmlConfig(ejbSvcType);
        }

        return ejbConfig;
    }
    
    /**
     * Returns the binding info stored by the last validateProviderSpecificForm call, or throws a
     * localized error when none is held.
     */
    public SelfDescribedBindingTypeInfo getBindingInfo() throws TransportException {

        if(_bindingInfo == null) {
            String msg = EjbText.ERROR_WSDL_NO_MODEL.get(_uiCtx.getLocale());
            throw new TransportException(msg);
        }

        return _bindingInfo;
    }

    /**
     * With all set, the jar class loaders are dropped too; otherwise only state derived from the
     * class selection is cleared.
     */
    private void resetCache(boolean all) {
        if(all) {
            _ejbClientClassLoader = null;
            _ejbConvClassLoader = null;
        }
        _ejbRemoteClass = null;
        _ejbHomeClass = null;
        _ejbObjectModel = null;
        _bindingInfo = null;
    }

    /**
     * Maps a style to its display label; null counts as document-wrapped.
     */
    private String getServiceStyleLabel(ServiceStyleChoice.Enum style) {
        if(style == null || style == ServiceStyleChoice.DOCUMENT_WRAPPED) {
            return EjbText.LABEL_WSDL_STYLE_DOCWRAP.get(_uiCtx.getLocale());
        } else {
            return EjbText.LABEL_WSDL_STYLE_RPC.get(_uiCtx.getLocale());
        }
    }

    /**
     * Maps a style to the option id used by the style select; null and document-wrapped give the
     * same id.
     */
    private String getServiceStyleId(ServiceStyleChoice.Enum style) {
    	
        if(style == null || style == ServiceStyleChoice.DOCUMENT_WRAPPED) {
            return PROP_WSDL_STYLE_DOC_WRAP;
        } else {
            return PROP_WSDL_STYLE_RPC;
        }
    }

    /**
     * Only the rpc id gives RPC; null, doc and any other string give DOCUMENT_WRAPPED.
     */
    public static ServiceStyleChoice.Enum getServiceStyle(String id) {
        if(PROP_WSDL_STYLE_RPC.equals(id)) {
        	return ServiceStyleChoice.RPC;
        } else {
        	return ServiceStyleChoice.DOCUMENT_WRAPPED;
        }
    }

    /**
     * Maps an encoding to its display label; null counts as literal.
     */
    private String getServiceEncodingLabel(ServiceEncodingChoice.Enum encoding) {

        if(encoding == null || encoding == ServiceEncodingChoice.LITERAL) {
            return EjbText.LABEL_WSDL_ENCODING_LITERAL.get(_uiCtx.getLocale());
        } else {
            return EjbText.LABEL_WSDL_ENCODING_ENCODED.get(_uiCtx.getLocale());
        }
    }

    /**
     * Maps an encoding to the encoding select's option id, with null treated as literal.
     */
    private String getServiceEncodingId(ServiceEncodingChoice.Enum encoding) {
        if(encoding == null || encoding == ServiceEncodingChoice.LITERAL) {
            return PROP_WSDL_ENCODING_LITERAL;
        } else {
            return PROP_WSDL_ENCODING_ENCODED;
        }
    }

    /**
     * Only the encoded id gives ENCODED; null or any other string gives LITERAL.
     */
    public static ServiceEncodingChoice.Enum getServiceEncoding(String id) {
        if(PROP_WSDL_ENCODING_ENCODED.equals(id)) {
            return ServiceEncodingChoice.ENCODED;
        } else {
            return ServiceEncodingChoice.LITERAL;
        }
    }
}
