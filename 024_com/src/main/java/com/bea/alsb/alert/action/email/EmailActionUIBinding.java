/*
 * Adapts the email transport's UI binding to alert-action configuration by building the edit and
 * view pages for an email alert destination, validating the submitted form, and turning it back
 * into an EmailActionProviderConfiguration that wraps an outbound email EndPointConfiguration. The
 * constructor creates the single transport binding that every other method then works through. The
 * edit and view pages put the recipients first and then append the transport's own fields,
 * dropping any named content-type. When loading, a leading mailto: prefix is stripped for display;
 * when saving, it is added back and the comma-separated addresses are trimmed.
 */
package com.bea.alsb.alert.action.email;

import com.bea.alsb.alert.action.AlertActionUIBinding;
import com.bea.alsb.presentation.EditField;
import com.bea.alsb.presentation.UIError;
import com.bea.alsb.presentation.ViewField;
import com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationText;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationUtils;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportViewField;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.xmlbeans.XmlObject;

class EmailActionUIBinding implements AlertActionUIBinding {
    /**
     * Used as the provider id both for a blank endpoint on the edit page and for the endpoint
     * built on save.
     */
    private final String TRANSPORT_SCHEME = "email";
    /**
     * Name of the recipients edit field; getActionProviderConfiguration reads the address list
     * back from the form map under this key.
     */
    private static final String URI_NAME_VAR = "uri";  //$NON-NLS-1$
    /**
     * Form key whose value getActionProviderConfiguration stores as the email body of the action
     * configuration.
     */
    private static final String MESSAGE_BODY_VAR = "email-body";  //$NON-NLS-1$
    /**
     * Created once in the constructor and shared by page building, validation and configuration
     * extraction.
     */
    private final TransportUIBinding emailUIBinding;
    private final Locale locale;

    EmailActionUIBinding(TransportProvider emailTransportProvider,
                                Locale locale) throws Exception {
        this.locale = locale;
        // The context marks the endpoint as outbound (not a proxy) in the caller's locale. The two
        // flags that follow ask the transport UI to accept several addresses and not to add the
        // mailto: prefix, because getActionProviderConfiguration adds the prefix itself.
        final TransportUIContext uiCtx = new TransportUIContext().
                setIsProxy(false).
                setLocale(locale);
        uiCtx.put("allow-multiple-addresses", true);  //$NON-NLS-1$
        uiCtx.put("skip-add-mailto-prefix", true);  //$NON-NLS-1$
        emailUIBinding = emailTransportProvider.getUIBinding(uiCtx);
    }

    public TransportEditField[] getEditPage(XmlObject config) throws Exception {
        EndPointConfiguration epConfig = null;
        String uri = "";  //$NON-NLS-1$
        if (config != null) {
            final EmailActionProviderConfiguration emailActionConfig = getEmailActionProviderConfiguration(config);
            epConfig = getEndPointConfig(emailActionConfig.getTransportEndPointConfig().getConfig());
            // Only the first URI is read, since getActionProviderConfiguration writes all
            // addresses into a single URI.
            uri = epConfig.getURIArray()[0].getValue();
            if (uri != null && uri.startsWith("mailto:")) {  //$NON-NLS-1$
                uri = uri.substring("mailto:".length());  //$NON-NLS-1$
            }
        } else {
            epConfig = EndPointConfiguration.Factory.newInstance();
            epConfig.setInbound(false);
            epConfig.setProviderId(TRANSPORT_SCHEME);
        }
        TransportEditField[] fields = null;

        // The transport's fields are built from epConfig, so for a saved config they show its
        // provider-specific settings.
        fields = emailUIBinding.getEditPage(epConfig, null);

        ArrayList<TransportEditField> fieldList = new ArrayList<TransportEditField>();
        // The recipients text area is 100 columns by 3 rows and is pre-filled with the address
        // list.
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createHintTextArea(uri, AlertDestinationText.EMAIL_RECIPIENTS_INFO.get(locale), 100, 3, false);
        TransportEditField field = TransportUIFactory.createEditField(URI_NAME_VAR, AlertDestinationText.EMAIL_RECIPIENTS.get(locale), AlertDestinationText.EMAIL_RECIPIENTS_INFO.get(locale), true, uiObject);
        // The recipients field is added before any transport field, so it always comes first on
        // the page.
        fieldList.add(field);
        for (TransportEditField editField : fields) {
            field = editField;
            // The name match ignores case, so a Content-Type field is dropped as well.
            if (!field.getName().equalsIgnoreCase("content-type"))
                fieldList.add(field);
        }
        if (fieldList.size() == 0) return null;
        return fieldList.toArray(new TransportEditField[fieldList.size()]);
    }

    /**
     * Unlike getEditPage, this method has no branch for a null config. The recipients are shown
     * exactly as stored, including any mailto: prefix, followed by the body and then the
     * transport's fields other than content-type.
     */
    public ViewField[] getViewPage(XmlObject config) throws Exception {
        final EmailActionProviderConfiguration emailActionConfig = getEmailActionProviderConfiguration(config);
        final EndPointConfiguration epConfig = getEndPointConfig(emailActionConfig.getTransportEndPointConfig().getConfig());

        final TransportViewField[] fields = emailUIBinding.getViewPage(epConfig);
        TransportViewField field = null;

        ArrayList<TransportViewField> fieldList = new ArrayList<TransportViewField>();
        field = new TransportViewField(AlertDestinationText.EMAIL_RECIPIENTS.get(locale),  epConfig.getURIArray(0).getValue());
        fieldList.add(field);
        field = new TransportViewField(AlertDestinationText.EMAIL_BODY.get(locale),  emailActionConfig.getEmailBody());
        fieldList.add(field);
        for (TransportViewField viewField : fields) {
            field = viewField;
            if (!((String) field.getName()).equalsIgnoreCase("content-type"))
                fieldList.add(field);
        }
        return fieldList.toArray(new TransportViewField[fieldList.size()]);
    }

    /**
     * Accepts either an already typed bean or any XmlObject, which is reparsed from its stream
     * against the EmailActionProviderConfiguration schema type.
     */
    private EmailActionProviderConfiguration getEmailActionProviderConfiguration(XmlObject config) throws Exception {
        final EmailActionProviderConfiguration emailActionConfig;
        if (config instanceof EmailActionProviderConfiguration) {
            emailActionConfig = (EmailActionProviderConfiguration) config;
        } else {
            emailActionConfig = (EmailActionProviderConfiguration) AlertDestinationUtils.parse(
                    config.newInputStream(), EmailActionProviderConfiguration.type, null);
        }
        return emailActionConfig;
    }

    /**
     * Main-form errors are returned on their own, and the provider-specific checks run only when
     * the main form passes.
     */
    public UIError[] validateActionProviderForm(EditField[] fields) {
        TransportEditField[] tfields = convert(fields);
        TransportUIError[] errors = emailUIBinding.validateMainForm(tfields);
        if (errors != null && errors.length > 0) return errors;

        errors = emailUIBinding.validateProviderSpecificForm(tfields);
        return errors;
    }

    public XmlObject getActionProviderConfiguration(EditField[] fields) {
        TransportEditField[] tfields = convert(fields);
        try {
            final XmlObject obj = emailUIBinding.getProviderSpecificConfiguration(tfields);
            final EmailActionProviderConfiguration actionObj = (EmailActionProviderConfiguration) AlertDestinationUtils.newInstance(EmailActionProviderConfiguration.type);
            final TransportEndPointConfiguration transportObj = actionObj.addNewTransportEndPointConfig();
            final EndPointConfiguration epConfig = EndPointConfiguration.Factory.newInstance();
            final Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(tfields);
            URIType ut = URIType.Factory.newInstance();
            String uriString = TransportUIFactory.getStringValue(map, URI_NAME_VAR);
            if (uriString != null && !uriString.startsWith("mailto:"))
                uriString = "mailto:"+uriString;
            StringTokenizer st = new StringTokenizer(uriString, ",");
            StringBuilder builder = new StringBuilder();
            while (st.hasMoreTokens()) {
                builder.append(st.nextToken().trim()).append(",");
            }
            uriString = builder.substring(0, builder.length()-1);
            ut.setValue(uriString);
            epConfig.setURIArray(new URIType[] { ut });
            actionObj.setEmailBody(TransportUIFactory.getStringValue(map, MESSAGE_BODY_VAR));
            // The transport's provider-specific part goes inside the endpoint, and the endpoint is
            // marked outbound with the email provider id, matching the blank endpoint that
            // getEditPage creates.
            epConfig.setProviderSpecific(obj);
            epConfig.setProviderId(TRANSPORT_SCHEME);
            epConfig.setInbound(false);
            transportObj.setConfig(epConfig);
            actionObj.setTransportEndPointConfig(transportObj);
            return actionObj;
        } catch (TransportException e) {
            ALSBDebug.getAlertManagerDebugLogger().debug("Failed to get provider configuration", e);
        }
        return null;
    }

    /**
     * A typed endpoint is returned as is; any other XmlObject is parsed from a fresh stream taken
     * from config.
     */
    private static EndPointConfiguration getEndPointConfig(XmlObject config) throws Exception {
        if (config instanceof EndPointConfiguration) return (EndPointConfiguration) config;
        InputStream in = config.newInputStream();
        byte[] b = new byte[in.available()];
        BufferedInputStream bin = new BufferedInputStream(in);
        bin.read(b);
        return EndPointConfiguration.Factory.parse(config.newInputStream());
    }

    /**
     * A null array yields null, and every element is cast to TransportEditField, so an element of
     * another EditField type raises ClassCastException.
     */
    private static TransportEditField[] convert(EditField[] f) {
        if (f == null) return null;
        TransportEditField[] result = new TransportEditField[f.length];
        for (int i=0; i<f.length; i++) {
            result[i] = (TransportEditField)f[i];
        }
        return result;
    }

}
