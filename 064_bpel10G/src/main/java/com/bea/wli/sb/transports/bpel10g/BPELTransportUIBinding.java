/*
 * Builds the design-time pages for a BPEL transport endpoint: a read-only summary, an editable
 * form, validation that is handed off to BPELTransportValidator, and the conversion of a submitted
 * form back into provider-specific XML. getViewPage and getEditPage each store the endpoint's URIs
 * in _uris, and validateProviderSpecificForm later hands those stored URIs to the validator. So
 * provider-specific validation checks the URIs from the last page load, or an empty array if no
 * page has been loaded. getEditPage builds the form from stored XML and updateEditPage builds it
 * from the current form values; both go through a ConfigObject into getFields.
 * getProviderSpecificConfiguration reads the controls back using the same FIELD_ names that
 * getFields assigns.
 */
package com.bea.wli.sb.transports.bpel10g;

import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.bpel10g.model.ConfigObject;
import com.bea.wli.sb.transports.bpel10g.model.Role;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * This is the UI supplier for BPEL transport service.
 */
public class BPELTransportUIBinding implements TransportUIBinding {

    private TransportUIContext _uiCtx;
    private BPELTransportValidator _validator;

    /**
     * Starts as an empty array and is replaced on every view or edit page load; it is the only way
     * URIs reach validateProviderSpecificForm.
     */
    private URIType[] _uris;

    /**
     * Each control name is written by getFields and read back by getProviderSpecificConfiguration,
     * so renaming a constant changes both sides together; a literal typed in one place only would
     * break the round trip.
     */
    public static final String FIELD_ROLE = "role";
    public static final String FIELD_CALLBACK_PROXY = "callback_proxy";
    public static final String FIELD_JNDI_SVC_ACCOUNT = "jndi_account";
    public static final String FIELD_TX_SUSPEND = "tx_suspend";
    public static final String FIELD_DISPATCH_POLICY = "dispatch-policy";

    public BPELTransportUIBinding(TransportUIContext context) {
        _uiCtx = context;
        _validator = new BPELTransportValidator();
        _uris = new URIType[0];
    }

    public boolean isServiceTypeSupported(BindingTypeInfo binding) {
        try {
            // Only the concrete SOAP binding type is accepted; every other type, including
            // ABSTRACT_SOAP, is reported as unsupported.
            return (binding.getType() == BindingTypeInfo.BindingTypeEnum.SOAP);
        }
        catch(TransportException e) {
            // If the binding type cannot be determined, the exception is logged and not
            // propagated, and the service type is treated as unsupported.
            TransportUtilLogger.exception("TransportProvider.isServiceTypeSupported()", e);
            // cant tell - bail
            return false;
        }
    }

    public TransportUIGenericInfo getGenericInfo() {
        TransportUIGenericInfo info = new TransportUIGenericInfo();
        info.setSupportWSIcompliance(false);
        info.setUriFormat("protocol :// host [:port] [/protocol-path] /domain/process [/version [/partnerlink/role] ]\n" +
                          "bpel://callback");
        return info;
    }

    public TransportViewField[] getViewPage(EndPointConfiguration epConfig)
      throws TransportException {
        // getConfig returns null when the endpoint has no provider-specific XML, so each section
        // below checks config for null and falls back to null or false.
        _uris = epConfig.getURIArray();
        BPEL10GEndpointConfiguration config = BPELTransportUtils.getConfig(epConfig);
        List<TransportViewField> fields = new ArrayList<TransportViewField>();
        TransportViewField viewField;

        // ROLE
        Role role = Role.fromXml(config);
        // Role.fromXml may yield null, in which case the role row is shown with a null value
        // instead of a label.
        String roleLabel = (role == null) ? null : role.getLabel(_uiCtx.getLocale());
        viewField = new TransportViewField(BPELTransportText.LABEL_ROLE.get(_uiCtx.getLocale()), roleLabel);
        fields.add(viewField);

        // CALLBACK PROXY
        String callbackProxyRef = null;
        if(config != null && config.isSetCallbackProxy()) {
            callbackProxyRef = config.getCallbackProxy().getRef();
        }
        viewField = new TransportViewField(BPELTransportText.LABEL_CALLBACK_PROXY.get(_uiCtx.getLocale()), callbackProxyRef);
        fields.add(viewField);

        // JNDI SERVICE ACCOUNT NAME
        String jndiAccountRef = null;
        if(config != null && config.isSetJndiServiceAccount()) {
            jndiAccountRef = config.getJndiServiceAccount().getRef();
        }
        viewField = new TransportViewField(BPELTransportText.LABEL_JNDI_SERVICE_ACCOUNT.get(_uiCtx.getLocale()), jndiAccountRef);
        fields.add(viewField);

        // TRANSACTION SUSPEND
        boolean txSuspend = false;
        // An absent TxSuspend element counts as false, so an endpoint saved without it is shown as
        // the localized "No".
        if(config != null && config.isSetTxSuspend()) {
            txSuspend = config.getTxSuspend();
        }
        viewField = new TransportViewField(BPELTransportText.LABEL_TX_SUSPEND.get(_uiCtx.getLocale()),
                                           txSuspend ?
                                           BPELTransportText.LABEL_GENERIC_YES.get(_uiCtx.getLocale()) :
                                           BPELTransportText.LABEL_GENERIC_NO.get(_uiCtx.getLocale()));
        fields.add(viewField);

        // DISPATCH POLICY PAGE
        String dispatchPolicy = (config == null) ? null : config.getDispatchPolicy();
        viewField = new TransportViewField(BPELTransportText.LABEL_DISPATCH_POLICY.get(_uiCtx.getLocale()), dispatchPolicy);
        fields.add(viewField);

        return fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]);
    }

    public TransportUIError[] validateMainForm(TransportEditField[] overrides) {
        List<TransportUIError> errors = _validator.validateMainForm(overrides, _uiCtx);
        // The validator signals success with null; callers here always receive an array, which is
        // empty when there are no errors.
        return (errors == null) ? new TransportUIError[0] : errors.toArray(new TransportUIError[errors.size()]);
    }

    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] overrides) {
        // The validator checks the role and callback proxy against the URIs captured by the most
        // recent getViewPage or getEditPage call.
        List<TransportUIError> errors = _validator.validateProviderSpecificForm(_uris, overrides, _uiCtx);
        return (errors == null) ? new TransportUIError[0] : errors.toArray(new TransportUIError[errors.size()]);
    }

    public TransportEditField[] getEditPage(EndPointConfiguration epConfig, BindingTypeInfo binding) throws TransportException {
        _uris = epConfig.getURIArray();
        BPEL10GEndpointConfiguration config = BPELTransportUtils.getConfig(epConfig);
        ConfigObject data = ConfigObject.create(config);
        return getFields(data);
    }

    public TransportEditField[] updateEditPage(TransportEditField[] data, String fieldName) throws TransportException {
        // The form is rebuilt from its own current values and fieldName is not consulted. For
        // example, choosing the asynchronous client role and refreshing makes the callback proxy
        // field appear.
        ConfigObject config = ConfigObject.create(data);
        return getFields(config);
    }

    public XmlObject getProviderSpecificConfiguration(TransportEditField[] editFields)
      throws TransportException {
        Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(editFields);
        BPEL10GEndpointConfiguration config = BPEL10GEndpointConfiguration.Factory.newInstance();

        // Role
        String value = TransportUIFactory.getStringValue(map, FIELD_ROLE);
        Role role = Role.fromHtml(value);
        // The role is always written, even when every other element below is omitted.
        config.setRole(role.getXmlValue());

        // Callback Proxy
        String callbackProxy = TransportUIFactory.getStringValue(map, FIELD_CALLBACK_PROXY);
        // Blank or whitespace-only input leaves the CallbackProxy element out entirely. Other
        // input is stored untrimmed, so " a/b " keeps its spaces.
        if(callbackProxy != null && callbackProxy.trim().length() > 0) {
            config.addNewCallbackProxy().setRef(callbackProxy);
        }

        // JNDI service account
        String jndiAccount = TransportUIFactory.getStringValue(map, FIELD_JNDI_SVC_ACCOUNT);
        if(jndiAccount != null && jndiAccount.trim().length() > 0) {
            config.addNewJndiServiceAccount().setRef(jndiAccount);
        }

        // TransactionSuspend
        String suspendTx = TransportUIFactory.getStringValue(map, FIELD_TX_SUSPEND);
        // Boolean.valueOf is true only for "true" in any letter case; null or any other text
        // yields false. In that case the element is left unset rather than written as false, and
        // getViewPage also reads an unset element as false.
        if(Boolean.valueOf(suspendTx)) {
            config.setTxSuspend(true);
        }

        // DispatchPolicy
        String policy = TransportUIFactory.getStringValue(map, FIELD_DISPATCH_POLICY);
        // The literal "default" counts as no policy, just as blank input does, so the
        // DispatchPolicy element is omitted. On the next view, getDispatchPolicy supplies whatever
        // the XML holds when it is unset.
        if(policy != null && policy.trim().length() > 0 && !"default".equals(policy)) {
            config.setDispatchPolicy(policy);
        }

        return config;
    }

    private TransportEditField[] getFields(ConfigObject data) {
        List<TransportEditField> fields = new ArrayList<TransportEditField>();
        TransportEditField field;
        TransportUIFactory.TransportUIObject uiObject;
        String info;

        // Role
        TransportUIFactory.Option[] options = new TransportUIFactory.Option[] {
            new TransportUIFactory.Option(Role.SyncClient.getHtmlValue(), Role.SyncClient.getLabel(_uiCtx.getLocale())),
            new TransportUIFactory.Option(Role.AsyncClient.getHtmlValue(), Role.AsyncClient.getLabel(_uiCtx.getLocale())),
            new TransportUIFactory.Option(Role.ServiceCallback.getHtmlValue(), Role.ServiceCallback.getLabel(_uiCtx.getLocale()))
        };
        // The option whose HTML value matches the current role is preselected; the three options
        // correspond to the Role constants used in the checks below.
        uiObject = TransportUIFactory.createSelectObject(options, data.getRole().getHtmlValue(), 1, true);
        info = BPELTransportText.LABEL_ROLE_INFO.get(_uiCtx.getLocale());
        field = TransportUIFactory.createEditField(FIELD_ROLE,
                                                   BPELTransportText.LABEL_ROLE.get(_uiCtx.getLocale()),
                                                   info,
                                                   true,
                                                   uiObject);
        fields.add(field);

        // Callback Proxy
        if(data.getRole() == Role.AsyncClient) {
            uiObject = TransportUIFactory.createBrowserTextBox(data.getCallbackProxy(), 40, "ProxyService", false, null);
            info = BPELTransportText.LABEL_CALLBACK_PROXY_INFO.get(_uiCtx.getLocale());
            field =  TransportUIFactory.createEditField(FIELD_CALLBACK_PROXY,
                                                        BPELTransportText.LABEL_CALLBACK_PROXY.get(_uiCtx.getLocale()),
                                                        info,
                                                        false,
                                                        uiObject);
            fields.add(field);
        }

        // JNDI service account
        uiObject = TransportUIFactory.createBrowserTextBox(data.getJndiServiceAccount(), 40, "ServiceAccount", false);
        info = BPELTransportText.LABEL_JNDI_SERVICE_ACCOUNT_INFO.get(_uiCtx.getLocale());
        field =  TransportUIFactory.createEditField(FIELD_JNDI_SVC_ACCOUNT,
                                                    BPELTransportText.LABEL_JNDI_SERVICE_ACCOUNT.get(_uiCtx.getLocale()),
                                                    info,
                                                    false,
                                                    uiObject);
        fields.add(field);

        // Transaction Suspend
        uiObject = TransportUIFactory.createCheckbox(data.getSuspendTx());
        info = BPELTransportText.LABEL_TX_SUSPEND_INFO.get(_uiCtx.getLocale());
        field = TransportUIFactory.createEditField(FIELD_TX_SUSPEND,
                                                   BPELTransportText.LABEL_TX_SUSPEND.get(_uiCtx.getLocale()),
                                                   info,
                                                   false,
                                                   uiObject);
        fields.add(field);

        // Dispatch Policy
        String dispatchPolicy = data.getDispatchPolicy();
        // The dispatch policy control comes from the shared helper rather than being built here.
        // The helper receives the provider's offline flag, so the control it returns can depend on
        // whether the provider is running offline.
        field = UIBindingUtils.createDispatchPolicyField(dispatchPolicy,
                                                         _uiCtx,
                                                         BPELTransportProvider.isOffline());
        fields.add(field);

        // Unlike getViewPage, this always returns an array with at least the role, JNDI account,
        // suspend and dispatch policy fields.
        return fields.toArray(new TransportEditField[fields.size()]);
    }
}
