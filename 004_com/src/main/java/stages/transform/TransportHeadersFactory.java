/*
 * Supplies the transport-headers pipeline action, which assigns headers from expressions, copies
 * them, or deletes them by name. getStageRuntime sorts each configured header by its action into
 * an expression map, a copy set and a delete set, then passes these with two flags to
 * TransportHeadersRuntimeStep. validate checks the same header list for empty, duplicate and
 * unknown entries. Both methods go through getTypedConfig, and the inner DiagnosticBuilder tags
 * messages with the stage name and the localized type text.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.config.HeaderSetType;
import com.bea.wli.sb.stages.transform.config.HeaderValueType;
import com.bea.wli.sb.stages.transform.config.TransportHeadersDocument;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.transportheaders.TransportHeadersEventHandlerAction;
import stages.transform.component.transportheaders.TransportHeadersFormUpdateAction;
import stages.transform.component.transportheaders.TransportHeadersHtmlAction;
import stages.transform.component.transportheaders.TransportHeadersModelAction;
import stages.transform.component.transportheaders.TransportHeadersSummaryAction;
import stages.transform.runtime.TransportHeadersRuntimeStep;

public class TransportHeadersFactory implements StageFactory {
   public TransportHeadersFactory() {
      TransformText.TRANSPORTHEADERS_FORMATTED_TYPE.get();
   }

   public BaseActionType getStageConfig() {
      return com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.TransportHeaders.Factory.newInstance();
   }

   public BaseActionType getStageConfig(String str) throws XmlException {
      return com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.Factory.parse(str).getTransportHeaders();
   }

   public RuntimeStep getStageRuntime(final RuntimeBuilder stageBuilder, XmlObject xbean) throws StageException {
      TransportHeadersDocument.TransportHeaders transportHeaders = getTypedConfig(xbean);
      // Copy-all is on only when the element is present and true; an absent element means off.
      boolean copyAllVar = transportHeaders.isSetCopyAll() && transportHeaders.getCopyAll();
      // With copy-all on, no copy set is kept (null), so individual copy entries are ignored;
      // otherwise the names to copy are collected here.
      Set<String> copyHeaders = copyAllVar?null:new HashSet<>();
      Set<String> deletedHeaders = new HashSet<>();
      Map<String, ExpressionExecutor> expressionHeaders = new HashMap<>();
      TransportHeadersDocument.TransportHeaders.Header[] headerArray = transportHeaders.getHeaderArray();
      int headerCount = headerArray.length;

      for(int i = 0; i < headerCount; ++i) {
         TransportHeadersDocument.TransportHeaders.Header header = headerArray[i];
         // Example: headers A=copy, B=delete, C=expression with copy-all off give copyHeaders {A},
         // deletedHeaders {B} and an executor for C. A repeated name in the expression map keeps
         // the later header's executor, and validate reports such duplicates. A value code
         // matching no case is dropped.
         switch(header.getValue().intValue()) {
         case HeaderValueType.INT_EXPRESSION:
            // The executor is compiled from the header element itself.
            expressionHeaders.put(header.getName(), stageBuilder.getExecutor(header));
            break;
         case HeaderValueType.INT_COPY:
            if(!copyAllVar) {
               copyHeaders.add(header.getName());
            }
            break;
         case HeaderValueType.INT_DELETE:
            deletedHeaders.add(header.getName());
         }
      }

      // The first flag is true only when the header set equals OUTBOUND_REQUEST, so it is false
      // when the header set is absent.
      return new TransportHeadersRuntimeStep(
         HeaderSetType.OUTBOUND_REQUEST.equals(transportHeaders.getHeaderSet()),
         transportHeaders.isSetCopyAll() && transportHeaders.getCopyAll(), copyHeaders, deletedHeaders,
         expressionHeaders);
   }

   /**
    * Null gives a new empty bean, and an existing TransportHeaders bean is returned as the same
    * object. Other XmlObjects are parsed by the stage manager against the schema type, and any
    * failure is wrapped in StageException.
    */
   public static TransportHeadersDocument.TransportHeaders getTypedConfig(XmlObject xbean) throws StageException {
      if(xbean == null) {
         return TransportHeadersDocument.TransportHeaders.Factory.newInstance();
      }
      if(xbean instanceof TransportHeadersDocument.TransportHeaders) {
         return (TransportHeadersDocument.TransportHeaders)xbean;
      }
      try {
         return (TransportHeadersDocument.TransportHeaders)BrokerManagerFactory
            .getStageManager().parseConfig(xbean,
               com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.TransportHeaders.type, null);
      } catch (Exception e) {
         throw new StageException(e);
      }
   }

   public ModelAction getModelAction() {
      return new TransportHeadersModelAction();
   }

   public FormUpdateAction getFormUpdateAction() {
      return new TransportHeadersFormUpdateAction();
   }

   public HtmlAction getHtmlAction() {
      return new TransportHeadersHtmlAction();
   }

   public SummaryAction getSummaryAction() {
      return new TransportHeadersSummaryAction();
   }

   public EventHandlerAction getEventHandlerAction() {
      return new TransportHeadersEventHandlerAction();
   }

   /**
    * Reports problems as diagnostics rather than throwing. After a parse failure it returns at
    * once; otherwise every header is checked and all findings are added.
    */
   public void validate(RuntimeValidator stageValidator, XmlObject xbean) {
      DiagnosticBuilder db = new DiagnosticBuilder(stageValidator);

      TransportHeadersDocument.TransportHeaders transportHeaders;
      try {
         transportHeaders = getTypedConfig(xbean);
      } catch (StageException e) {
         Diagnostic diag = Diagnostic.mkCannotCreate(0, xbean.toString(),
            db.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
         stageValidator.addDiagnostic(diag);
         return;
      }

      // Only an outbound-request header set needs a valid outbound variable.
      if(HeaderSetType.OUTBOUND_REQUEST.equals(transportHeaders.getHeaderSet())
         && !stageValidator.isOutboundValid()) {
         Diagnostic outboundDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
            db.get(TransformText.VAL_OUTBOUND_REQUEST_INVALID, "outbound"), null);
         stageValidator.addDiagnostic(outboundDiag);
      }

      Set<String> headerNames = new HashSet<>();
      TransportHeadersDocument.TransportHeaders.Header[] headerArray = transportHeaders.getHeaderArray();
      int headerCount = headerArray.length;

      for(int i = 0; i < headerCount; ++i) {
         TransportHeadersDocument.TransportHeaders.Header header = headerArray[i];
         String name = header.getName();
         // Whitespace-only names count as empty.
         if(name == null || name.trim().length() == 0) {
            Diagnostic emptyNameDiag = Diagnostic.mkCannotCommit(0, transportHeaders.toString(),
               db.get(TransformText.VAL_HEADER_NAME_EMPTY), null);
            stageValidator.addDiagnostic(emptyNameDiag);
         }

         // HashSet.add returns false for a name already seen, so the second and later uses of a
         // name each get a duplicate diagnostic. A null name is stored too, so two null names also
         // trigger it.
         if(!headerNames.add(name)) {
            Diagnostic duplicateDiag = Diagnostic.mkCannotCommit(0, transportHeaders.toString(),
               db.get(TransformText.VAL_HEADER_NAME_DUPLICATE, name), null);
            stageValidator.addDiagnostic(duplicateDiag);
         }

         HeaderValueType.Enum value = header.getValue();
         if(value == null) {
            Diagnostic emptyActionDiag = Diagnostic.mkCannotCommit(0, transportHeaders.toString(),
               db.get(TransformText.VAL_HEADER_ACTION_EMPTY, name), null);
            stageValidator.addDiagnostic(emptyActionDiag);
         } else {
            // An expression header is validated and then falls through to the copy/delete break,
            // so it never reaches the unknown-action case. Only codes outside the three known
            // actions get that diagnostic.
            switch(value.intValue()) {
            case HeaderValueType.INT_EXPRESSION:
               try {
                  stageValidator.validate(header);
               } catch (StageException e) {
                  Diagnostic exprValidation = Diagnostic.mkCannotCommit(0, transportHeaders.toString(),
                     db.get(TransformText.VAL_HEADER_EXPRESSION_INVALID, name, e.getMessage()), null);
                  stageValidator.addDiagnostic(exprValidation);
               }
            case HeaderValueType.INT_COPY:
            case HeaderValueType.INT_DELETE:
               break;
            default:
               Diagnostic unknownActionDiag = Diagnostic.mkCannotCommit(0, transportHeaders.toString(),
                  db.get(TransformText.VAL_HEADER_ACTION_UNKNOWN, name, value.toString()), null);
               stageValidator.addDiagnostic(unknownActionDiag);
            }
         }
      }

   }

   private class DiagnosticBuilder {
      private String _tag;
      private Locale _locale;

      /**
       * The locale is the call context's console locale, or the JVM default if that is null. The
       * tag "[<stage name>, <type text> <action tag>] " is built once and prefixed to each
       * message.
       */
      private DiagnosticBuilder(RuntimeValidator stageValidator) {
         this._locale = CallContext.getCurrentCallContext().getConsoleLocale();
         if(this._locale == null) {
            this._locale = Locale.getDefault();
         }

         this
            ._tag = "[" + stageValidator.getName() + ", " + TransformText.TRANSPORTHEADERS_FORMATTED_TYPE.get(this._locale) + " " + TransformText.VAL_ACTION_TAG.get(this._locale) + "] ";
      }

      private String get(TransformText key, String arg) {
         return this._tag + key.get(this._locale, new Object[]{arg});
      }

      private String get(TransformText key) {
         return this._tag + key.get(this._locale);
      }

      private String get(TransformText key, String arg1, String arg2) {
         // Two-argument form, used for the header name plus either the expression error message or
         // the unknown action value.
         return this._tag + key.get(this._locale, new Object[]{arg1, arg2});
      }
   }
}
