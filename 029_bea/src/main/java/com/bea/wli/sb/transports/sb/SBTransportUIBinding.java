/*
 * Supplies the console pages for endpoints of the sb transport: the binding types it accepts, the
 * URI format and autofill, the edit and read-only field lists, form validation, and the conversion
 * of submitted fields back into an SBEndPointConfiguration XML object. Every page method branches
 * on uiContext.isProxy(): proxy (inbound) endpoints get a use-SSL checkbox, while business
 * (outbound) endpoints get a timeout box and a service account reference. The keys TIME_OUT,
 * USE_SSL and SERVICE_ACCOUNT given to createEditField in getEditPage are the same keys that the
 * validation methods and getProviderSpecificConfiguration read back from the field map, so they
 * must stay in step.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.BindingTypeInfo.BindingTypeEnum;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.SBTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.client.impl.SBClientUtils;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.TransportText;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

public class SBTransportUIBinding
    implements TransportUIBinding {
    /**
     * Set once by the constructor. It supplies the proxy/business flag, the locale for every text
     * lookup and the service reference used for the proxy URI autofill.
     */
    private TransportUIContext uiContext;
    private static final String SERVICE_ACCOUNT = "service_account";
    private static final String DISPATCH_POLICY = "dispatch-policy";
    private static final String TIME_OUT = "timeout";
    private static final String USE_SSL = "use_ssl";
    /**
     * Text placed in the timeout box when the stored configuration carries no timeout.
     */
    private static final String TIME_OUT_DEFAULT = "0";
    private static final boolean USE_SSL_DEFAULT = false;

    public SBTransportUIBinding(TransportUIContext uiContext) {
        // The assert runs only when assertions are enabled. Otherwise a null context passes here
        // and fails at its first use.
        assert null != uiContext;
        this.uiContext=uiContext;
    }

    /**
     * Accepts concrete and abstract SOAP and XML bindings. For example, ABSTRACT_XML yields true
     * and any other enum value yields false. If the type cannot be read, the exception is logged
     * and the service is reported as unsupported rather than propagated.
     */
    public boolean isServiceTypeSupported(BindingTypeInfo serviceType) {
        BindingTypeEnum type;
        try {
            type=serviceType.getType();
        }
        catch (TransportException e) {
            SBTransportLogger.exception("SBTransportUIBinding.isServiceTypeSupported",e);
            return false;
        }
        return type.equals(BindingTypeEnum.SOAP) ||
               type.equals(BindingTypeEnum.ABSTRACT_SOAP) ||
               type.equals(BindingTypeEnum.XML) ||
               type.equals(BindingTypeEnum.ABSTRACT_XML);
    }

    public TransportUIGenericInfo getGenericInfo() {
        TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
        genInfo.setSupportWSIcompliance(true);
        if (!uiContext.isProxy()) {
            genInfo.setUriFormat("sb://<jndi_provider_name/>service_name");
            genInfo.setUriAutofill("sb://");
        } else {
            genInfo.setUriFormat("service_name");
            genInfo.setUriAutofill(SBTransportUtils.getDefaultProxyUri(uiContext.getServiceRef()));
        }
        return genInfo;

    }

    public TransportEditField[] getEditPage(EndPointConfiguration settings,
                                            BindingTypeInfo serviceType) throws
        TransportException {
        List<TransportEditField> fields = new ArrayList<TransportEditField>();
        // sbConfig is null-checked here, and every read below stays guarded, so the page can also
        // be built when no stored configuration exists.
        SBEndPointConfiguration sbConfig=SBTransportUtils.getConfig(settings);
        Locale locale=uiContext.getLocale();
        TransportUIObject uiObject;
        // "default" stands for an unset policy. getProviderSpecificConfiguration drops that value
        // again, so an unchanged page leaves the element unset.
        String dispatchPolicy="default";
        if (null != sbConfig && sbConfig.isSetDispatchPolicy()) {
            dispatchPolicy=sbConfig.getDispatchPolicy();
        }
        fields.add(UIBindingUtils.createDispatchPolicyField(dispatchPolicy,uiContext,
                                                    SBTransportProviderFactory.isOffline()));
        if (uiContext.isProxy()) {
            SBInboundProperties inProps=null;
            if (null != sbConfig) {
                inProps=sbConfig.getInboundProperties();
            }
            boolean useSSL=USE_SSL_DEFAULT;
            if (inProps!=null && inProps.isSetUseSsl()) {
                useSSL=inProps.getUseSsl();
            }
            uiObject=TransportUIFactory.createCheckbox(useSSL);
            TransportEditField field =
                TransportUIFactory.createEditField(USE_SSL,SBTransportText.USE_SSL.get(locale),
                                                   SBTransportText.USE_SSL_INFO.get(locale),
                                                   uiObject);
            fields.add(field);
        } else {
            SBOutboundProperties outProps=null;
            if (null!=sbConfig) {
                outProps=sbConfig.getOutboundProperties();
            }
            String timeOutDefault = TIME_OUT_DEFAULT;
            if (outProps!=null && outProps.isSetTimeout()) {
                // A stored timeout of 30 is shown as "30". With no timeout set, the box shows "0".
                timeOutDefault=Long.toString(outProps.getTimeout());
            }
            uiObject = TransportUIFactory.createTextBox(timeOutDefault,3);
            TransportEditField field =
                TransportUIFactory.createEditField(TIME_OUT,SBTransportText.TIME_OUT.get(locale),
                                                   SBTransportText.TIME_OUT_INFO.get(locale),
                                                   uiObject);
            fields.add(field);

            
            SBOutboundProperties.Security security=
                null == outProps ? null : outProps.getSecurity();
            // Without a security element the browser box starts empty.
            // getProviderSpecificConfiguration treats that blank value as having no service
            // account.
            String ref = security == null ? 
                "" : security.getServiceAccount().getRef();
            uiObject = TransportUIFactory.createBrowserTextBox(ref, "ServiceAccount");
            field =
                TransportUIFactory.createEditField(SERVICE_ACCOUNT, SBTransportText.SERVICE_ACCOUNT.get(locale),
                                                   SBTransportText.SERVICE_ACCOUNT_INFO.get(locale),
                                                   uiObject);
            fields.add(field);
        }
        return fields.toArray(new TransportEditField[fields.size()]);
    }

    /**
     * Returns an empty array whatever fields or generic part are passed, so no field of this page
     * is changed dynamically.
     */
    public TransportEditField[] updateEditPage(TransportEditField[] fields,String genericPart) throws
        TransportException {
        return new TransportEditField[0];
    }

    public TransportViewField[] getViewPage(EndPointConfiguration settings) throws
        TransportException {
        // Unlike getEditPage, nothing below guards against null. The stored configuration must
        // exist and must contain the inbound element for a proxy or the outbound element for a
        // business service.
        SBEndPointConfiguration sbConfig=SBTransportUtils.getConfig(settings);
        Locale locale=uiContext.getLocale();
        TransportViewField field;
        List<TransportViewField> fields = new ArrayList<TransportViewField>();
        // The dispatch policy row appears only when the element is set, and it is flagged as
        // advanced.
        if (sbConfig.isSetDispatchPolicy()) {
            field=new TransportViewField(
                                SBTransportText.DISPATCH_POLICY.get(locale), sbConfig.getDispatchPolicy());
            field.setAdvanced(true);
            fields.add(field);
        }

        if (uiContext.isProxy()) {
            SBInboundProperties inProps=sbConfig.getInboundProperties();
            field=new TransportViewField(USE_SSL,SBTransportText.USE_SSL.get(locale),
                                         Boolean.toString(inProps.getUseSsl()));
            fields.add(field);
        } else {
            SBOutboundProperties outProps = sbConfig.getOutboundProperties();
            field=new TransportViewField(TIME_OUT,SBTransportText.TIME_OUT.get(locale),
                                         Long.toString(outProps.getTimeout()));
            fields.add(field);
            SBOutboundProperties.Security security = outProps.getSecurity();
            // With no security element the account value is null, not the empty string that the
            // edit page uses.
            String account = security == null ? 
                null : security.getServiceAccount().getRef();
            field = new TransportViewField(SERVICE_ACCOUNT, SBTransportText.SERVICE_ACCOUNT.get(locale),
                                           account);
            fields.add(field);
        }
        return fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]);
    }


    public TransportUIError[] validateMainForm(TransportEditField[] main) {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(main);
        TransportUIError[] errors=null;
        List<TransportUIError> list=null;
        
        if (!uiContext.isProxy()) {
            // Only the first string of each "uri" value is checked.
            List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
            Set<String> setToCheckDuplicateURIs=new HashSet<String>();

            for (String[] uristr : uris) {
                if (!SBClientUtils.isBusinessUriValid(uristr[0])) {
                    String msg=SBTransportText.ERROR_INVALID_URI.get(uiContext.getLocale(),new Object[] {uristr[0]});
                    list=UIBindingUtils.addError("uri",msg, list);
                }
                if (!setToCheckDuplicateURIs.add(uristr[0])) {
                    String msg=SBTransportText.ERROR_DUPLICATE_URIS.get(uiContext.getLocale());
                    list=UIBindingUtils.addError("uri",msg, list);
                }
            }
            
            if (list!=null && !list.isEmpty()) {
                    errors=list.toArray(new TransportUIError[list.size()]);
            }
        } else {
            errors=new TransportUIError[0];
        }
        return errors;
   }

    /**
     * Only the business timeout is checked. An empty or missing timeout passes, and only non-empty
     * text rejected by isValidTimeout adds an error. The method returns null for proxies and for
     * valid input.
     */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] specific) {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(specific);
        TransportUIError[] errors=null;
        List<TransportUIError> list=null;
        if (!uiContext.isProxy()) {
            String timeOut = TransportUIFactory.getStringValue(map, TIME_OUT);
            if (timeOut!=null && timeOut.length()>0 &&
                !UIBindingUtils.isValidTimeout(timeOut)) {
                String msg=TransportText.ERROR_INVALID_TIMEOUT.get(uiContext.getLocale());
                list=UIBindingUtils.addError(TIME_OUT,msg, list);

            }

            if (list!=null && !list.isEmpty()) {
                    errors=list.toArray(new TransportUIError[list.size()]);
            }
        }
        return errors;
    }

    public XmlObject getProviderSpecificConfiguration(TransportEditField[] specific) throws
        TransportException {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(specific);
        // A fresh configuration is built from the submitted fields on each call, so settings
        // absent from the form are not carried over from any earlier configuration.
        SBEndPointConfiguration sbConfig=SBEndPointConfiguration.Factory.newInstance();
        SBInboundProperties inProps;
        SBOutboundProperties outProps;

        String dispatchPolicy = TransportUIFactory.getStringValue(map, DISPATCH_POLICY);        
        // A missing, empty or "default" policy leaves the element unset, which mirrors the
        // fallback in getEditPage.
        if (dispatchPolicy!=null && dispatchPolicy.length()>0 &&
            !dispatchPolicy.equals("default")) {
            sbConfig.setDispatchPolicy(dispatchPolicy);
        }

        if (uiContext.isProxy()) {
            inProps=sbConfig.addNewInboundProperties();
            // Only the inbound element is created for proxies, and only the outbound element for
            // business services, which matches the element that getViewPage reads.
            inProps.setUseSsl(TransportUIFactory.getBooleanValue(map, USE_SSL));
        } else {
            outProps=sbConfig.addNewOutboundProperties();
            // The int returned by getIntValue is widened to the long that the outbound timeout
            // element stores.
            long timeout = TransportUIFactory.getIntValue(map, TIME_OUT);
            outProps.setTimeout(timeout);
            String ref = TransportUIFactory.getStringValue(map, SERVICE_ACCOUNT);
            // A blank or whitespace-only reference produces no security element at all. Otherwise
            // the reference is stored trimmed, so " SA " is saved as "SA".
            if (ref != null && ref.trim().length() > 0) {
                SBOutboundProperties.Security security = outProps.addNewSecurity();
                security.addNewServiceAccount().setRef(ref.trim());
            }
        }
        return sbConfig;
    }

}
