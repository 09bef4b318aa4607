/*
 * Implements the jms alert action: it validates a stored JMS action configuration through the jms
 * transport provider, describes it by its first endpoint URI, and sends the alert asynchronously
 * when executed. Execution parses the action configuration and reads an optional request-encoding
 * element, defaulting to utf-8. It then hands the transport service an anonymous sender whose
 * callbacks supply the endpoint, JMS user headers built from the alert's fields, and the alert
 * body re-encoded in that encoding. The send listener ignores both responses and errors. External
 * references and environment values are not tracked: both lists come back empty, and setEnvValues
 * returns the config unchanged.
 */
package com.bea.alsb.alert.action.jms;

import com.bea.alsb.alert.Alert;
import com.bea.alsb.alert.action.ActionProvider;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationText;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationUtils;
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
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

public class JmsActionProvider implements ActionProvider {
   public static final String ACTION_PROVIDER_TYPE = "jms"; //$NON-NLS-1$
   /**
    * Assigned in the constructor; executeAction and the sender callbacks log through it.
    */
   private transient DebugLogger _theLogger = null;

   /**
    * Supplies the jms transport provider and the transformer, and carries out the asynchronous
    * send in executeAction.
    */
   private final TransportService transportService;

   public JmsActionProvider(TransportService transportService) {
      _theLogger = ALSBDebug.getAlertManagerDebugLogger();
      this.transportService = transportService;
   }

   public String getActionProviderDisplayName(Locale locale) {
      return AlertDestinationText.JMS_ACTION_PROVIDER_NAME.get(locale);
   }

   public String getActionProviderType() {
      return ACTION_PROVIDER_TYPE;
   }

   /**
    * Each call returns a new binding wrapping the jms transport provider's UI in the given locale.
    */
   public Object getUIBinding(Locale locale) throws Exception {
      return new JmsActionUIBinding(transportService.getTransportProvider(ACTION_PROVIDER_TYPE), locale);
   }

   /**
    * XML and I/O parse failures are each recorded as a cannot-commit diagnostic with code 100 and
    * return false. A successfully parsed config is checked by validateEndpointConfig.
    */
   public boolean validateActionConfiguration(XmlObject actionConfig, Diagnostics diags) {
      try {
         JmsActionProviderConfiguration actionCfg= (JmsActionProviderConfiguration) AlertDestinationUtils.parse(actionConfig.newInputStream(), JmsActionProviderConfiguration.type, null);
         EndPointConfiguration epConfig = (EndPointConfiguration) actionCfg.getTransportEndPointConfig().getConfig();
         return validateEndpointConfig(epConfig, diags);
      } catch (XmlException e) {
         diags.add(Diagnostic.mkCannotCommit(100,null,"",e)); //$NON-NLS-1$
         return false;
      } catch (IOException e) {
         diags.add(Diagnostic.mkCannotCommit(100,null,"",e)); //$NON-NLS-1$
         return false;
      }
   }

   /**
    * The description is just the first endpoint URI; any failure is logged at debug level and an
    * empty string is returned.
    */
   public String getFormattedDescription(XmlObject actionConfig, Locale locale) {
      try {
          final JmsActionProviderConfiguration actionCfg= (JmsActionProviderConfiguration) AlertDestinationUtils.parse(actionConfig.newInputStream(), JmsActionProviderConfiguration.type, null);
          final EndPointConfiguration epConfig = (EndPointConfiguration) actionCfg.getTransportEndPointConfig().getConfig();
          return epConfig.getURIArray(0).getValue();
      } catch (Exception e) {
          ALSBDebug.getAlertManagerDebugLogger().debug("Failed to get formatted description", e);
      }
      return "";
   }

   public List<Ref> computeExternalReferences(XmlObject config) {
      return Collections.emptyList();
   }

   /**
    * computeExternalReferences reports no references, so there is nothing to rewrite and null is
    * returned.
    */
   public XmlObject modifyReferences(Map<Ref, Ref> mapping, XmlObject config) throws Exception {
      return null;
   }

   public Collection<NonQualifiedEnvValue> getEnvValues(XmlObject actionConfig) {
      return Collections.emptyList();
   }

   public XmlObject setEnvValues(XmlObject actionConfig, Collection<NonQualifiedEnvValue> envValues) {
      return actionConfig;
   }

   /**
    * The alert and the parsed endpoint are captured by the sender built below. The method returns
    * true as soon as sendMessageAsync returns, whatever the later outcome of the send.
    */
   public boolean executeAction(final Alert alert, XmlObject config) throws Exception {
       final JmsActionProviderConfiguration actionConfig = (JmsActionProviderConfiguration) AlertDestinationUtils.parse(config.newInputStream(), JmsActionProviderConfiguration.type, null);
       final EndPointConfiguration epConfig = (EndPointConfiguration)actionConfig.getTransportEndPointConfig().getConfig();
       // The path searches the whole raw config for an element with local name request-encoding in
       // any namespace, and only the first match's text is used.
       final XmlObject[] encoding = config.selectPath(".//*:request-encoding"); //$NON-NLS-1$
       String contentEncoding;
       if (encoding.length == 0) {
           contentEncoding = "utf-8"; //$NON-NLS-1$
       } else {
           final XmlCursor cursor = encoding[0].newCursor();
           contentEncoding = cursor.getTextValue();
           cursor.dispose();
       }
       if (_theLogger.isDebugEnabled()) {
           _theLogger.debug("Request encoding is: " + contentEncoding);
       }
       // The transport service calls these callbacks to obtain the endpoint, metadata, payload and
       // transformer for the send.
       final TransportSender msgSender = new NoServiceTransportSender() {
          public EndPointConfiguration getEndPointConfiguration() {
             try {
                 return epConfig;
             } catch (Exception e) {
                 _theLogger.debug("Error executing action", e);
                 return null;
             }
          }

          // Writes the metadata as XML text, typed as jms:JmsRequestMetaData with one user header
          // per alert field, then parses it against the provider's request-metadata schema type.
          public RequestMetaData getMetaData() throws TransportException {
             RequestMetaDataXML rmd = null;
             final ByteArrayOutputStream bos = new ByteArrayOutputStream();          
                      
             PrintWriter writer = null;

             try {
                 writer = new PrintWriter(new OutputStreamWriter(bos, "utf-8")); //$NON-NLS-1$
                 writer.println("<xml-fragment xmlns:con=\"http://www.bea.com/wli/sb/context\""); //$NON-NLS-1$
                 writer.println("              xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""); //$NON-NLS-1$
                 writer.println("              xmlns:tran=\"http://www.bea.com/wli/sb/transports\""); //$NON-NLS-1$
                 writer.println("              xsi:type=\"jms:JmsRequestMetaData\"");
                 writer.println("              xmlns:jms=\"http://www.bea.com/wli/sb/transports/jms\">");
                 writer.println("      <tran:headers xsi:type=\"jms:JmsRequestHeaders\">");
                 // Each value goes through escapeAttr because it sits inside a double-quoted
                 // attribute. The rule id and rule name headers are written only when non-null;
                 // the other headers are always present.
                 writer.println("         <tran:user-header name=\"ServiceName\" value=\"" + escapeAttr(alert.getResourceBoundTo().getFullName()) + "\" />");
                 if (alert.getAlertRuleID() != null) {
                     writer.println("         <tran:user-header name=\"AlertRuleId\" value=\"" + escapeAttr(alert.getAlertRuleID()) + "\" />");    
                 }
                 if (alert.getAlertRuleName() != null) {
                     writer.println("         <tran:user-header name=\"AlertRuleName\" value=\"" + escapeAttr(alert.getAlertRuleName()) + "\" />"); 
                 }
                 writer.println("         <tran:user-header name=\"AlertSummary\" value=\"" + escapeAttr(alert.getAlertSummary()) + "\" />");
                 writer.println("         <tran:user-header name=\"AlertDestination\" value=\"" + escapeAttr(alert.getAlertDestination().getFullName()) + "\" />");
                 writer.println("         <tran:user-header name=\"Severity\" value=\"" + escapeAttr(alert.getAlertSeverity()) + "\" />"); 
                 writer.println("         <tran:user-header name=\"AlertTimestamp\" value=\"" + escapeAttr(alert.getAlertTimeStamp()) + "\" />");
                 writer.println("         <tran:user-header name=\"ServerName\" value=\"" + escapeAttr(alert.getServerName()) + "\" />");
                 writer.println("         <tran:user-header name=\"DomainName\" value=\"" + escapeAttr(alert.getDomainName()) + "\" />");
                 writer.println("      </tran:headers>");
                 writer.println("</xml-fragment>");
                 
                 writer.flush();
                 // The fragment is written and read back as UTF-8. Any failure while building or
                 // parsing it is logged, and the method returns null, so no metadata is sent.
                 rmd = (RequestMetaDataXML) XBeanUtils.parse(XmlObject.Factory.parse(bos.toString("utf-8")), transportService.getTransportProvider(ACTION_PROVIDER_TYPE).getRequestMetaDataSchemaType(),  null); //$NON-NLS-1$
             } catch (Exception e) {
                 _theLogger.debug("Error executing action", e);
                 return null;
             } finally {
                 if (writer != null) writer.close();
             }

             final TransportProvider provider = transportService.getTransportProvider(ACTION_PROVIDER_TYPE);
             // The parsed metadata is wrapped only when the provider declares a metadata schema
             // type; otherwise the method returns null.
             if (provider.getRequestMetaDataSchemaType() != null) {
                 return new DefaultRequestMetaData(provider, rmd);
             } else {
                 return null;
             }
          }

          // A null alert body yields a null payload. Otherwise the body is encoded to UTF-8 bytes,
          // decoded back into characters and re-encoded in contentEncoding; with ISO-8859-1, for
          // example, é becomes one byte instead of the two it takes in UTF-8.
          public Source getPayload() {
             final ByteArrayOutputStream bos = new ByteArrayOutputStream();
             OutputStreamWriter bosWriter = null;
             InputStreamReader reader = null;

              try {
                  if (alert.getAlertBody() == null) return null;
                  final ByteArrayInputStream bis = new ByteArrayInputStream(alert.getAlertBody().getBytes("utf-8")); //$NON-NLS-1$
                  reader = new InputStreamReader(bis, "utf-8");
                  final ByteArrayOutputStream outBos = new ByteArrayOutputStream();
                  bosWriter = new OutputStreamWriter(outBos, contentEncoding);
                  int n;
                  char[] c = new char[25];
                  // Copies 25 characters at a time until read returns -1 at the end of the stream.
                  while ((n = reader.read(c)) > 0) {
                      bosWriter.write(c, 0, n);
                  }
                  bosWriter.flush();
                  bis.close();
                  outBos.close();
                  return new ByteArraySource(outBos.toByteArray());
              } catch (Exception e) {
                  _theLogger.debug("Error executing action", e);
                  // Nothing writes to bos, so a failed conversion sends an empty payload.
                  return new ByteArraySource(bos.toByteArray());
              } finally {
                  try {
                      bosWriter.close();
                  } catch (Exception ignore) {
                  }
                  try {
                      reader.close();
                  } catch (Exception ignore) {
                  }
              }
          }

          public Transformer getTransformer() throws TransportException {
             return transportService.getTransformer();
          }

          // No credential callback is supplied for the send.
          public CredentialCallback getCredentialCallback() {
             return null;
          }
      };
      // A fresh listener is passed in, and the null third argument is given as is.
      transportService.sendMessageAsync(msgSender, new TransportListener(), null);
      return true;
   }

   // Escapes a value for use inside a double-quoted XML attribute
   private static String escapeAttr(Object value) {
      // A null value becomes "null". For example, a"b&c becomes a&quot;b&amp;c.
      String s = String.valueOf(value);
      StringBuilder sb = new StringBuilder(s.length());
      for (int i = 0; i < s.length(); i++) {
         char ch = s.charAt(i);
         switch (ch) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&apos;"); break;
            default: sb.append(ch);
         }
      }
      return sb.toString();
   }

   /**
    * Validation uses the default locale and a ServiceInfo that carries only the endpoint config,
    * and the provider records its findings in diags. The result is false only when the call
    * throws; problems recorded without an exception still return true.
    */
   private boolean validateEndpointConfig(EndPointConfiguration epConfig, Diagnostics diags) {
      try {
         TransportProvider tp = transportService.getTransportProvider(ACTION_PROVIDER_TYPE);
         ServiceInfo sInfo = new ServiceInfo(null, null, epConfig, null);
         TransportValidationContext tpContext = new TransportValidationContext(Locale.getDefault(), sInfo, diags);
         tp.validateEndPointConfiguration(tpContext);
      } catch (Exception e) {
         diags.add(Diagnostic.mkCannotCommit(100,null,"",e)); //$NON-NLS-1$
         return false;
      }
      return true;
   }

   /**
    * Both callbacks have empty bodies, so neither a response nor an error from the send reaches
    * the alert code.
    */
   private static class TransportListener implements TransportSendListener {

       public TransportListener() {

       }

       public void onReceiveResponse(OutboundTransportMessageContext ctx) {

       }

       public void onError(OutboundTransportMessageContext ctx, String errorCode, String errorMessage) {

       }
   }
}
