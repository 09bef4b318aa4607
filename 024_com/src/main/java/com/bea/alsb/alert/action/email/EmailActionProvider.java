/*
 * Sends alerts as email by handing them to the "email" transport provider of the transport
 * service, and implements the ActionProvider contract around that provider's endpoint
 * configuration. Configuration work such as references, validation, description and UI binding
 * unwraps the EmailActionProviderConfiguration to its nested EndPointConfiguration and delegates
 * to the transport provider. executeAction wraps the alert in an EmailTransportSender and queues
 * it with sendMessageAsync; the transport then pulls the endpoint, metadata, payload and
 * credentials from that sender. Subject metadata and body text are first written in UTF-8, then
 * re-encoded into the configured request encoding. Environment values are not supported.
 */
package com.bea.alsb.alert.action.email;

import com.bea.alsb.alert.Alert;
import com.bea.alsb.alert.AlertType;
import com.bea.alsb.alert.action.ActionProvider;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationText;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationUtils;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.ByteArraySource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.security.auth.Subject;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.KeyPairCredential;

public class EmailActionProvider implements ActionProvider {

    //Constants
    public static final String ACTION_PROVIDER_TYPE = "email";

    /**
     * Placed between each localized caption and its value, so each body line reads caption, colon,
     * space, value.
     */
    private static final String CAPTION_SEPARATOR = ": ";

    /**
     * Appended after every body value; since println also ends the line, each field is followed by
     * a blank line.
     */
    private static final String LINE_SEPARATOR = System
        .getProperty("line.separator");


    /**
     * Not serialized with the provider; it is assigned only by the constructor.
     */
    private transient DebugLogger _theLogger = null;

    /**
     * Source of the email transport provider, the transformer and asynchronous sending; the inner
     * EmailTransportSender reads it too, which is why that class is not static.
     */
    private final TransportService transportService;

    /**
     * Every later method calls through transportService, so it must be non-null before any
     * provider method is used.
     */
    public EmailActionProvider(TransportService transportService) {
        _theLogger = ALSBDebug.getAlertManagerDebugLogger();
        this.transportService = transportService;
    }

    public String getActionProviderDisplayName(Locale locale) {
        return AlertDestinationText.EMAIL_ACTION_PROVIDER_NAME.get(locale);
    }

    /**
     * The same constant is the action type key and the id used to look up the transport provider
     * in every delegating method.
     */
    public String getActionProviderType() {
        return ACTION_PROVIDER_TYPE;
    }

    /**
     * Casts without a type check, so a configuration of another type fails with
     * ClassCastException; the references come from the email transport provider's reading of the
     * nested endpoint configuration and are copied into a new ArrayList.
     */
    public List<Ref> computeExternalReferences(XmlObject config) {
        EmailActionProviderConfiguration emailConfig = (EmailActionProviderConfiguration)config;
        TransportEndPointConfiguration tepConfig = emailConfig.getTransportEndPointConfig();
        EndPointConfiguration epConfig = (EndPointConfiguration)tepConfig.getConfig();
        try {
            Collection<Ref> refs = transportService.getTransportProvider(
                ACTION_PROVIDER_TYPE).getExternalReferences(epConfig);
            return new ArrayList<Ref>(refs);
        }
        catch(RuntimeException e) {
            // Unchecked exceptions pass through as they are; the next catch wraps checked ones,
            // because this interface method declares none.
            throw e;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The transport provider rewrites references inside epConfig; the result returned is the
     * passed-in configuration object itself, updated by the set calls below.
     */
    public XmlObject modifyReferences(Map<Ref, Ref> refsMap, XmlObject actionConfig) throws Exception {
        EmailActionProviderConfiguration emailConfig = (EmailActionProviderConfiguration)actionConfig;
        TransportEndPointConfiguration tepConfig = emailConfig.getTransportEndPointConfig();
        EndPointConfiguration epConfig = (EndPointConfiguration)tepConfig.getConfig();
        transportService.getTransportProvider(
            ACTION_PROVIDER_TYPE).setExternalReferences(refsMap, epConfig);

        // Writes the changed endpoint config back into its wrapper, and the wrapper into
        // emailConfig, so the returned configuration holds the rewritten references.
        tepConfig.setConfig(epConfig);
        emailConfig.setTransportEndPointConfig(tepConfig);

        return emailConfig;
    }

    /**
     * This action keeps no environment values: an empty list is reported, and setEnvValues ignores
     * its input and returns the configuration unchanged.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(XmlObject actionConfig) {
        return Collections.emptyList();
    }

    public XmlObject setEnvValues(XmlObject actionConfig, Collection<NonQualifiedEnvValue> envValues) {
        return actionConfig;
    }

    /**
     * A new binding is built on each call, over the email transport provider and the caller's
     * locale.
     */
    public Object getUIBinding(Locale loc) throws Exception {
        return new EmailActionUIBinding(transportService.getTransportProvider(ACTION_PROVIDER_TYPE), loc);
    }


    /**
     * Accepts either an already typed EmailActionProviderConfiguration or any XmlObject whose
     * serialized form parses as one; a parse or read failure adds a cannot-commit diagnostic and
     * returns false before the endpoint is checked.
     */
    public boolean validateActionConfiguration(XmlObject actionConfig,
        Diagnostics diags) {
        EmailActionProviderConfiguration emailConfig = null;
        if (actionConfig instanceof EmailActionProviderConfiguration) {
            emailConfig = (EmailActionProviderConfiguration)actionConfig;
        }
        else {
            try {
                // Re-parses from the object's own stream so that an untyped XmlObject becomes the
                // schema type.
                emailConfig = (EmailActionProviderConfiguration)AlertDestinationUtils.parse(actionConfig.newInputStream(), EmailActionProviderConfiguration.type, null);
            } catch (XmlException e) {
                diags.add(Diagnostic.mkCannotCommit(100, null, "", e));
                return false;
            } catch (IOException e) {
                diags.add(Diagnostic.mkCannotCommit(100, null, "", e));
                return false;
            }
        }

        // Only the nested endpoint configuration is checked; nothing else in emailConfig is
        // validated here.
        EndPointConfiguration epConfig = (EndPointConfiguration)emailConfig.getTransportEndPointConfig().getConfig();
        return validateEndpointConfig(epConfig, diags);
    }


    /**
     * The description is the value of the first URI in the endpoint configuration; any failure,
     * such as a wrong config type or an empty URI array, is logged at debug level and yields an
     * empty string.
     */
    public String getFormattedDescription(XmlObject actionConfig, Locale loc) {
        try {
            EmailActionProviderConfiguration emailConfig = (EmailActionProviderConfiguration)actionConfig;
            EndPointConfiguration epConfig =
                (EndPointConfiguration)emailConfig.getTransportEndPointConfig().getConfig();
            return epConfig.getURIArray(0).getValue();
        } catch (Exception e) {
            _theLogger.debug(
                "Failed to get formatted description", e);
        }
        return "";
    }



    /**
     * True only means the message was queued: TransportListener ignores both responses and errors,
     * so the delivery outcome never reaches the caller. A config of the wrong type fails in the
     * sender's constructor before anything is queued.
     */
    public boolean executeAction(Alert alert, XmlObject alertConfig) throws Exception {

        TransportSender msgSender = new EmailTransportSender(alert, alertConfig);
        transportService.sendMessageAsync(msgSender, new TransportListener(), null);
        return true;
    }

    /**
     * Problems the transport provider reports go into diags through the validation context, yet
     * this still returns true unless validation throws; a thrown exception adds a cannot-commit
     * diagnostic and returns false.
     */
    private boolean validateEndpointConfig(
        EndPointConfiguration epConfig,
        Diagnostics diags) {

        try {
            // The provider is chosen by the endpoint's own provider id, not by the email constant.
            TransportProvider tp = transportService.getTransportProvider(epConfig.getProviderId());
            // Only the endpoint configuration is supplied; the other ServiceInfo arguments are
            // null.
            ServiceInfo sInfo = new ServiceInfo(null, null, epConfig, null);
            // Validation messages use the JVM default locale, not a caller's locale.
            TransportValidationContext tpContext = new TransportValidationContext(
                Locale.getDefault(), sInfo, diags);
            tp.validateEndPointConfiguration(tpContext);
        }
        catch(Exception e) {
            diags.add(Diagnostic.mkCannotCommit(100,
                                              null,
                                              "",
                                              e));
            return false;
        }
        return true;
    }

    // Escapes markup characters so text can be embedded as XML element content
    private static String escapeXml(String text) {
        // "&" must be replaced first so the entities added by the later replacements are not
        // escaped again. For example, "a<b" becomes "a&lt;b", not "a&amp;lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Listener passed to sendMessageAsync that does nothing, so responses and errors from the
     * email transport are dropped.
     */
    private static class TransportListener implements TransportSendListener {

        public TransportListener() {
        }

        public void onReceiveResponse(OutboundTransportMessageContext ctx) {
        }

        public void onError(OutboundTransportMessageContext ctx, String errorCode,String errorMessage) {
        }
    }

	/**
	 * Carries one alert to the transport, which pulls the endpoint, metadata, payload, transformer
	 * and credentials from it; it is an inner class because these methods read transportService
	 * and _theLogger from the enclosing provider.
	 */
	private class EmailTransportSender implements NoServiceTransportSender {
		private final Alert alert;
        private final EndPointConfiguration epConfig;
        /**
         * Charset for the outbound metadata and body bytes, fixed at construction.
         */
        private final String contentEncoding;



		private EmailTransportSender(Alert alert, XmlObject config) {
			this.alert = alert;
            EmailActionProviderConfiguration emailConfig = (EmailActionProviderConfiguration)config;
            this.epConfig =(EndPointConfiguration)emailConfig.getTransportEndPointConfig().getConfig();

            // Searches the whole configuration for a request-encoding element in any namespace and
            // takes the first match; with none, the UTF-8 default from the interface is used.
            // Example: a request-encoding of ISO-8859-1 gives contentEncoding ISO-8859-1.
            XmlObject[] encoding = config.selectPath(".//*:request-encoding");
            if (encoding.length == 0)
                contentEncoding = SYS_ENCODING;
            else {
                XmlCursor cursor = encoding[0].newCursor();
                contentEncoding = cursor.getTextValue();
                // The cursor is released as soon as its text has been read.
                cursor.dispose();
            }
		}

        public EndPointConfiguration getEndPointConfiguration() {
            return epConfig;
        }


		/**
		 * Builds email request metadata whose only header is Subject, taken from the alert summary
		 * or, when that is null or empty, the localized default alert text. The fragment is
		 * written in UTF-8, transcoded to contentEncoding and parsed against the provider's
		 * metadata schema type; any failure is logged at debug level and returns null instead of
		 * throwing.
		 */
		public RequestMetaData getMetaData() throws TransportException {
            RequestMetaDataXML rmd = null;
            ByteArrayOutputStream bos= new ByteArrayOutputStream();

            //      Create meta data ====================
            String subjectCaption = alert.getAlertSummary();
			if (subjectCaption == null || subjectCaption.length() == 0){
				subjectCaption = AlertDestinationText.ALERT_TEXT.get(Locale.getDefault());
			}

            PrintWriter writer = null;
            try {
                writer = new PrintWriter(new OutputStreamWriter(bos, SYS_ENCODING));
                // set-up metadata
                writer.println("<?xml version=\"1.0\" encoding=\""+contentEncoding+"\"?>");    // outbound encoding
                writer.println("<xml-fragment xmlns:con=\"http://www.bea.com/wli/sb/context\"");
                writer.println("              xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
                writer.println("              xmlns:tran=\"http://www.bea.com/wli/sb/transports\"");
                writer.println("              xsi:type=\"email:EmailRequestMetaData\"");
                writer.println("              xmlns:email=\"http://www.bea.com/wli/sb/transports/email\">");
                writer.println("      <tran:headers xsi:type=\"email:EmailRequestHeaders\">");
                // Escaped so markup characters in the summary stay text inside the element.
                writer.println("         <email:Subject> "+escapeXml(subjectCaption)+"</email:Subject>");
                writer.println("      </tran:headers>");
                writer.println("</xml-fragment>");
                writer.flush();
                writer.close();
                // Reads the UTF-8 bytes back as characters so they can be written out again in
                // contentEncoding.
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());  // outputstream from above

                InputStreamReader reader = new InputStreamReader(bis, SYS_ENCODING);
                ByteArrayOutputStream outBos = new ByteArrayOutputStream();
                // An unsupported encoding name throws here and ends in the catch below, which
                // returns null.
                OutputStreamWriter bosWriter = new OutputStreamWriter(outBos, contentEncoding);

                int n;
                char[] c = new char[10];
                // Copies in 10-char chunks; read returns -1 at end of stream, which ends the loop.
                while ((n = reader.read(c)) > 0) {
                    bosWriter.write(c, 0, n);
                }
                bosWriter.flush();
                bosWriter.close();

                XmlOptions options = new XmlOptions();
                // Tells the parser which charset the bytes use, matching the declaration written
                // above.
                options.setCharacterEncoding(contentEncoding);

                TransportProvider emailProvider =
                    transportService.getTransportProvider(ACTION_PROVIDER_TYPE);
                rmd = (RequestMetaDataXML)XBeanUtils
                    .parse(
                        new ByteArrayInputStream(outBos.toByteArray()),
                        emailProvider.getRequestMetaDataSchemaType(),
                        options);
            } catch (Exception e) {
                if (_theLogger.isDebugEnabled()) {
                    _theLogger.debug("Error executing action", e);
                }
                return null;
            }
        finally{
            // Closing again after the close in the try block has no further effect; this close
            // covers paths where an exception skipped that one.
            if(writer != null){
                 writer.close();
            }
        }
            TransportProvider provider =
                transportService.getTransportProvider(ACTION_PROVIDER_TYPE);

            // A provider without a metadata schema type yields null instead of a
            // DefaultRequestMetaData.
            return (provider.getRequestMetaDataSchemaType() != null) ?
                   new DefaultRequestMetaData(provider, rmd) : null;
        }

        /**
         * Builds the plain-text body, one caption and value per field, with captions in the JVM
         * default locale. SLA alerts add the rule name and id, using the localized no-data text
         * for a null value; a non-null body gets a description heading for SLA alerts and a
         * payload heading for others. The text is written in UTF-8 and then transcoded to
         * contentEncoding.
         */
        public Source getPayload() {
            //      Create payload ======================
            PrintWriter writer =null;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                // We build the body into ByteArrayOutputStream and later rebuild the stream to the right encoding
                String svcNameCaption   = AlertDestinationText.SERVICE_NAME.get(Locale.getDefault());
                String ruleNameCaption  = AlertDestinationText.ALERT_RULE_NAME.get(Locale.getDefault());
                String ruleIdCaption    = AlertDestinationText.ALERT_RULE_ID.get(Locale.getDefault());
                String severityCaption  = AlertDestinationText.ALERT_SEVERITY.get(Locale.getDefault());
                String timeStampCaption = AlertDestinationText.ALERT_TIME_STAMP.get(Locale.getDefault());
                String serverNameCaption= AlertDestinationText.SERVER_NAME.get(Locale.getDefault());
                String domainNameCaption= AlertDestinationText.DOMAIN_NAME.get(Locale.getDefault());
                String alertSummaryCaption = AlertDestinationText.ALERT_SUMMARY.get(Locale.getDefault());
                String alertDestinationCaption = AlertDestinationText.ALERT_DESTINATION.get(Locale.getDefault());
                String alertPayloadCaption = AlertDestinationText.ALERT_PAYLOAD.get(Locale.getDefault());
                String alertDescriptionCaption = AlertDestinationText.EMAIL_BODY.get(Locale.getDefault());
                writer = new PrintWriter(new OutputStreamWriter(bos, SYS_ENCODING));
                writer.println(svcNameCaption+CAPTION_SEPARATOR+alert.getResourceBoundTo().getFullName()+LINE_SEPARATOR);

                if (alert.getAlertType() == AlertType.SLA)
                {
                    if(alert.getAlertRuleName()!=null)
                        writer.println(ruleNameCaption+CAPTION_SEPARATOR+alert.getAlertRuleName()+LINE_SEPARATOR);
                    else
                        writer.println(ruleNameCaption+CAPTION_SEPARATOR+AlertDestinationText.NODATA.get(Locale.getDefault())+LINE_SEPARATOR);
                    if(alert.getAlertRuleID()!=null)
                        writer.println(ruleIdCaption+CAPTION_SEPARATOR+alert.getAlertRuleID()+LINE_SEPARATOR);
                    else
                        writer.println(ruleIdCaption+CAPTION_SEPARATOR+AlertDestinationText.NODATA.get(Locale.getDefault())+LINE_SEPARATOR);
                }
                // Unlike the subject, a null summary here is printed as "null" by string
                // concatenation.
                writer.println(alertSummaryCaption+CAPTION_SEPARATOR+alert.getAlertSummary()+LINE_SEPARATOR);
                writer.println(alertDestinationCaption+CAPTION_SEPARATOR+alert.getAlertDestination().getFullName()+LINE_SEPARATOR);
                writer.println(severityCaption+CAPTION_SEPARATOR+alert.getAlertSeverity()+LINE_SEPARATOR);
                writer.println(timeStampCaption+CAPTION_SEPARATOR+alert.getAlertTimeStamp()+LINE_SEPARATOR);
                writer.println(serverNameCaption+CAPTION_SEPARATOR+alert.getServerName()+LINE_SEPARATOR);
                writer.println(domainNameCaption+CAPTION_SEPARATOR+alert.getDomainName()+LINE_SEPARATOR);
                if (alert.getAlertBody() != null)
                {
                  if (alert.getAlertType() == AlertType.SLA)
                  {
                    writer.println(alertDescriptionCaption+CAPTION_SEPARATOR+LINE_SEPARATOR);
                    writer.println(alert.getAlertBody());
                  }
                  else
                  {
                    writer.println(alertPayloadCaption+CAPTION_SEPARATOR+LINE_SEPARATOR);
                    writer.println(alert.getAlertBody());
                  }
                }
                writer.flush();
                writer.close();
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                InputStreamReader reader = new InputStreamReader(bis, SYS_ENCODING);
                ByteArrayOutputStream outBos = new ByteArrayOutputStream();
                OutputStreamWriter bosWriter = new OutputStreamWriter(outBos, contentEncoding);


                int n;
                char[] c = new char[10];
                while ((n = reader.read(c)) > 0) {
                    bosWriter.write(c, 0, n);
                }
                bosWriter.flush();
                bosWriter.close();

                // On success the payload is the transcoded bytes.
                return new ByteArraySource(outBos.toByteArray());
            } catch (Exception e) {
                if (_theLogger.isDebugEnabled()) {
                    _theLogger.debug("Error executing action", e);
               }
            }finally{
            if(writer != null){
                 writer.close();
            }
           }
            // Reached only when the try block throws: the UTF-8 bytes written to bos before the
            // failure become the payload.
            return new ByteArraySource(bos.toByteArray());
        }



		/**
		 * Uses the transport service's transformer.
		 */
		public Transformer getTransformer() throws TransportException {
            return transportService.getTransformer();
		}

        /**
         * Null-tolerant length: 0 for null, otherwise the string's length.
         */
        protected int fieldLength(String s) {
            if (s == null)
                return 0;
            else
                return s.length();
        }

        /**
         * A new callback is built on each call, bound to the email transport provider; the
         * callback's constructor rejects a null provider.
         */
        public CredentialCallback getCredentialCallback() {
            TransportProvider emailProvider = transportService.getTransportProvider(ACTION_PROVIDER_TYPE);
            return new NoServiceCredentialCallback(emailProvider);
        }

	}

    /**
     * Credential lookup for sends that have no owning service: only a username and password by
     * reference is resolved, through TransportManagerHelper and the email provider. Every subject
     * and key-pair request throws CredentialNotFoundException, and there is no service key
     * provider.
     */
    private static class NoServiceCredentialCallback implements CredentialCallback {

        private final TransportProvider _provider;

        public NoServiceCredentialCallback(TransportProvider provider) {
            if (provider == null)
                throw new IllegalArgumentException("null provider");
            _provider = provider;
        }

        public UsernamePassword getUsernamePassword(Ref ref) throws CredentialNotFoundException {
            return TransportManagerHelper.getUsernamePassword(_provider, ref);
        }

        public Subject getSubject(Ref ref) throws CredentialNotFoundException {
            throw new CredentialNotFoundException();
        }

        public Subject getSubject() throws CredentialNotFoundException {
            throw new CredentialNotFoundException();
        }

        public KeyPairCredential getKeyPair() throws CredentialNotFoundException {
            throw new CredentialNotFoundException();
        }

        public Ref getServiceKeyProvider() {
            return null;
        }
    }
}
