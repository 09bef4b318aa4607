/*
 * Builds and checks the routing-options pipeline action. It hands out blank or parsed XMLBeans
 * configs, turns a config into a RoutingOptionsRuntimeStep, returns the design-time UI actions,
 * and reports config problems as diagnostics. getTypedConfig is the shared entry point for
 * getStageRuntime and validate, and it accepts null, an already typed bean, or any other XmlObject
 * to be parsed. getStageRuntime turns each optional element into a nullable runtime argument, so
 * an unset element reaches the step as null. validate runs independent checks in sequence and
 * stops early only when the config cannot be parsed.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.context.TransportInfo;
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
import com.bea.wli.sb.stages.transform.config.ModeType;
import com.bea.wli.sb.stages.transform.config.QoSType;
import com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.routingoptions.RoutingOptionsEventHandlerAction;
import stages.transform.component.routingoptions.RoutingOptionsFormUpdateAction;
import stages.transform.component.routingoptions.RoutingOptionsHtmlAction;
import stages.transform.component.routingoptions.RoutingOptionsModelAction;
import stages.transform.component.routingoptions.RoutingOptionsSummaryAction;
import stages.transform.runtime.RoutingOptionsRuntimeStep;

public class RoutingOptionsFactory implements StageFactory {
   public RoutingOptionsFactory() {
      // Looks up the formatted type text once, with no locale, and discards the result.
      TransformText.ROUTINGOPTIONS_FORMATTED_TYPE.get();
   }

   public BaseActionType getStageConfig() {
      // Returns an empty RoutingOptions bean with no elements set, so every isSet check in
      // getStageRuntime and validate is false for it.
      return com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.RoutingOptions.Factory.newInstance();
   }

   public BaseActionType getStageConfig(String str) throws XmlException {
      // Parses a whole RoutingOptions document from XML text and returns its root element;
      // malformed text reaches the caller as XmlException.
      return com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.Factory.parse(str).getRoutingOptions();
   }

   public RuntimeStep getStageRuntime(RuntimeBuilder stageBuilder, XmlObject xbean) throws StageException {
      RoutingOptionsDocument.RoutingOptions routingOptions = getTypedConfig(xbean);
      ExpressionExecutor contextVarExecutor = null;
      // The URI expression is optional; when it is unset the step receives a null executor.
      if(routingOptions.isSetUriExpr()) {
         contextVarExecutor = stageBuilder.getExecutor(routingOptions.getUriExpr());
      }

      TransportInfo.QoS qualityOfService = null;
      if(routingOptions.isSetQualityOfService()) {
         // Maps the schema enum to the transport QoS by its int code; a code that matches neither
         // case leaves the value null, the same as an unset element.
         switch(routingOptions.getQualityOfService().intValue()) {
         case QoSType.INT_BEST_EFFORT:
            qualityOfService = TransportInfo.QoS.BEST_EFFORT;
            break;
         case QoSType.INT_EXACTLY_ONCE:
            qualityOfService = TransportInfo.QoS.EXACTLY_ONCE;
         }
      }

      TransportInfo.Mode businessMode = null;
      if(routingOptions.isSetMode()) {
         // Same mapping for the message mode: INT_REQUEST becomes REQUEST_ONLY and
         // INT_REQUEST_RESPONSE becomes REQUEST_RESPONSE, and anything else stays null.
         switch(routingOptions.getMode().intValue()) {
         case ModeType.INT_REQUEST:
            businessMode = TransportInfo.Mode.REQUEST_ONLY;
            break;
         case ModeType.INT_REQUEST_RESPONSE:
            businessMode = TransportInfo.Mode.REQUEST_RESPONSE;
         }
      }

      Number retryMaxAttempts = null;
      if(routingOptions.isSetRetryCount()) {
         // The retry count is held as text and parsed here with Integer.valueOf, so "3" becomes 3;
         // validate is where non-numeric or negative text is reported.
         retryMaxAttempts = Integer.valueOf(routingOptions.getRetryCount());
      }

      Number retryIntervalSeconds = null;
      if(routingOptions.isSetRetryInterval()) {
         // Retry interval text is parsed the same way as the count.
         retryIntervalSeconds = Integer.valueOf(routingOptions.getRetryInterval());
      }

      ExpressionExecutor exprPriority = null;
      if(routingOptions.isSetPriority()) {
         // Priority is an expression compiled by the builder rather than a fixed number, so its
         // value is produced when the step runs.
         exprPriority = stageBuilder.getExecutor(routingOptions.getPriority());
      }

      // Arguments are positional, so their order must match the RoutingOptionsRuntimeStep
      // constructor.
      return new RoutingOptionsRuntimeStep(contextVarExecutor, qualityOfService, businessMode, retryMaxAttempts,
         retryIntervalSeconds, exprPriority);
   }

   /**
    * Normalizes any stage config to the typed bean. Null yields a new empty bean, and a bean that
    * is already RoutingOptions is returned as the same object. Anything else is parsed by the
    * stage manager against the RoutingOptions schema type, and any exception from that parse,
    * checked or not, is wrapped in a StageException.
    */
   public static RoutingOptionsDocument.RoutingOptions getTypedConfig(XmlObject xbean) throws StageException {
      if(xbean == null) {
         return RoutingOptionsDocument.RoutingOptions.Factory.newInstance();
      }
      if(xbean instanceof RoutingOptionsDocument.RoutingOptions) {
         return (RoutingOptionsDocument.RoutingOptions)xbean;
      }
      try {
         return (RoutingOptionsDocument.RoutingOptions)BrokerManagerFactory
            .getStageManager().parseConfig(xbean,
               com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument.RoutingOptions.type, null);
      } catch (Exception e) {
         throw new StageException(e);
      }
   }

   public ModelAction getModelAction() {
      return new RoutingOptionsModelAction();
   }

   public FormUpdateAction getFormUpdateAction() {
      return new RoutingOptionsFormUpdateAction();
   }

   public HtmlAction getHtmlAction() {
      return new RoutingOptionsHtmlAction();
   }

   public SummaryAction getSummaryAction() {
      return new RoutingOptionsSummaryAction();
   }

   public EventHandlerAction getEventHandlerAction() {
      return new RoutingOptionsEventHandlerAction();
   }

   /**
    * Adds diagnostics to the validator instead of throwing. The outbound check comes first and
    * does not depend on the config; once the config parses, each set element is checked on its
    * own, so one bad element does not hide problems in another.
    */
   public void validate(RuntimeValidator stageValidator, XmlObject xbean) {
      DiagnosticBuilder db = new DiagnosticBuilder(stageValidator);
      if(!stageValidator.isOutboundValid()) {
         Diagnostic diag = Diagnostic.mkCannotCommit(0, xbean.toString(),
            db.get(TransformText.VAL_VARIABLE_REQUIRED, "outbound"), null);
         stageValidator.addDiagnostic(diag);
      }

      RoutingOptionsDocument.RoutingOptions routingOption = null;

      // A config that cannot be parsed gets a cannot-create diagnostic and ends validation,
      // because every later check needs the typed bean.
      try {
         routingOption = getTypedConfig(xbean);
      } catch (StageException e) {
         Diagnostic parseDiag = Diagnostic.mkCannotCreate(0, xbean.toString(),
            db.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
         stageValidator.addDiagnostic(parseDiag);
         return;
      }

      if(routingOption.isSetUriExpr()) {
         try {
            // The expression error is passed on through the StageException message inside the
            // diagnostic text.
            stageValidator.validate(routingOption.getUriExpr());
         } catch (StageException e) {
            Diagnostic diag = Diagnostic.mkCannotCommit(0, xbean.toString(),
               db.get(TransformText.VAL_URI_EXPRESSION_INVALID, e.getMessage()), null);
            stageValidator.addDiagnostic(diag);
         }
      }

      if(routingOption.isSetQualityOfService()) {
         QoSType.Enum qos = routingOption.getQualityOfService();
         // Reported when the element is present but its getter yields no enum constant.
         if(qos == null) {
            Diagnostic qosDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
               db.get(TransformText.VAL_QOS_INVALID, String.valueOf(qos)), null);
            stageValidator.addDiagnostic(qosDiag);
         }
      }

      if(routingOption.isSetMode()) {
         ModeType.Enum mode = routingOption.getMode();
         if(mode == null) {
            Diagnostic modeDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
               db.get(TransformText.VAL_MODE_INVALID, String.valueOf(mode)), null);
            stageValidator.addDiagnostic(modeDiag);
         }
      }

      Diagnostic retryDiag;
      if(routingOption.isSetRetryCount()) {
         String retryCountText = routingOption.getRetryCount();

         try {
            Integer retryCount = Integer.valueOf(retryCountText);
            // Example: "-1" parses but fails the sign test, while "abc" throws
            // NumberFormatException; both produce the same retry-count diagnostic carrying the
            // original text. Zero is accepted.
            if(retryCount == null || retryCount.intValue() < 0) {
               retryDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
                  db.get(TransformText.VAL_RETRY_COUNT_INVALID, retryCountText), null);
               stageValidator.addDiagnostic(retryDiag);
            }
         } catch (NumberFormatException e) {
            retryDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
               db.get(TransformText.VAL_RETRY_COUNT_INVALID, retryCountText), null);
            stageValidator.addDiagnostic(retryDiag);
         }
      }

      if(routingOption.isSetRetryInterval()) {
         String retryIntervalText = routingOption.getRetryInterval();

         try {
            Integer retryInterval = Integer.valueOf(retryIntervalText);
            // The interval follows the same rules: negative or non-numeric text is reported, and
            // zero passes.
            if(retryInterval == null || retryInterval.intValue() < 0) {
               retryDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
                  db.get(TransformText.VAL_RETRY_INTERVAL_INVALID, retryIntervalText), null);
               stageValidator.addDiagnostic(retryDiag);
            }
         } catch (NumberFormatException e) {
            retryDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
               db.get(TransformText.VAL_RETRY_INTERVAL_INVALID, retryIntervalText), null);
            stageValidator.addDiagnostic(retryDiag);
         }
      }

      if(routingOption.isSetPriority()) {
         try {
            // Priority is validated as an expression, which matches how getStageRuntime compiles
            // it.
            stageValidator.validate(routingOption.getPriority());
         } catch (StageException e) {
            Diagnostic priorityDiag = Diagnostic.mkCannotCommit(0, xbean.toString(),
               db.get(TransformText.VAL_PRIORITY_INVALID, e.getMessage()), null);
            stageValidator.addDiagnostic(priorityDiag);
         }
      }

   }

   /**
    * Formats localized validation messages. The locale is the current call context's console
    * locale, or the JVM default when that is null. The tag is built once as "[<stage name>, <type
    * text> <action tag>] " and prepended to every message, so each diagnostic names the stage it
    * came from.
    */
   private class DiagnosticBuilder {
      private String _tag;
      private Locale _locale;

      private DiagnosticBuilder(RuntimeValidator stageValidator) {
         this._locale = CallContext.getCurrentCallContext().getConsoleLocale();
         if(this._locale == null) {
            this._locale = Locale.getDefault();
         }

         this
            ._tag = "[" + stageValidator.getName() + ", " + TransformText.ROUTINGOPTIONS_FORMATTED_TYPE.get(this._locale) + " " + TransformText.VAL_ACTION_TAG.get(this._locale) + "] ";
      }

      private String get(TransformText key, String arg) {
         // Fills the message key's single placeholder in the chosen locale, after the tag.
         return this._tag + key.get(this._locale, new Object[]{arg});
      }

      private String get(TransformText key) {
         return this._tag + key.get(this._locale);
      }

      private String get(TransformText key, String arg1, String arg2) {
         return this._tag + key.get(this._locale, new Object[]{arg1, arg2});
      }
   }
}
