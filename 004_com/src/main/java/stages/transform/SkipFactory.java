/*
 * Supplies the skip pipeline action, which has no settings to turn into runtime arguments. It
 * creates or parses the Skip config bean, builds a SkipRuntimeStep, returns the design-time UI
 * actions, and validates only that the config parses. getTypedConfig is shared by getStageRuntime
 * and validate, and the inner DiagnosticBuilder tags messages with the stage name and the
 * localized skip type text.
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
import com.bea.wli.sb.stages.config.SkipDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.skip.SkipFormUpdateAction;
import stages.transform.component.skip.SkipHtmlAction;
import stages.transform.component.skip.SkipModelAction;
import stages.transform.component.skip.SkipSummaryAction;
import stages.transform.runtime.SkipRuntimeStep;

public class SkipFactory implements StageFactory {
   public SkipFactory() {
      TransformText.SKIP_FORMATTED_TYPE.get();
   }

   public BaseActionType getStageConfig() {
      // Returns a new empty Skip bean.
      return SkipDocument.Skip.Factory.newInstance();
   }

   public BaseActionType getStageConfig(String str) throws XmlException {
      return SkipDocument.Factory.parse(str).getSkip();
   }

   public RuntimeStep getStageRuntime(RuntimeBuilder stageBuilder, XmlObject xbean) throws StageException {
      // The result is unused; the call matters only for the StageException it throws when the
      // config cannot be parsed, which stops the step from being built.
      getTypedConfig(xbean);
      return new SkipRuntimeStep();
   }

   /**
    * Null gives a new empty bean, and an existing Skip bean is returned as is. Other XmlObjects
    * are parsed by the stage manager against the Skip schema type, and any failure is wrapped in
    * StageException.
    */
   public static SkipDocument.Skip getTypedConfig(XmlObject xbean) throws StageException {
      if(xbean == null) {
         return SkipDocument.Skip.Factory.newInstance();
      }
      if(xbean instanceof SkipDocument.Skip) {
         return (SkipDocument.Skip)xbean;
      }
      try {
         return (SkipDocument.Skip)BrokerManagerFactory
            .getStageManager().parseConfig(xbean, SkipDocument.Skip.type, null);
      } catch (Exception e) {
         throw new StageException(e);
      }
   }

   public ModelAction getModelAction() {
      return new SkipModelAction();
   }

   public FormUpdateAction getFormUpdateAction() {
      return new SkipFormUpdateAction();
   }

   public HtmlAction getHtmlAction() {
      return new SkipHtmlAction();
   }

   public SummaryAction getSummaryAction() {
      return new SkipSummaryAction();
   }

   public EventHandlerAction getEventHandlerAction() {
      // This action supplies no event handler action, so callers get null.
      return null;
   }

   /**
    * A parse failure is the only problem reported, as a cannot-create diagnostic carrying the
    * exception message.
    */
   public void validate(RuntimeValidator stageValidator, XmlObject xbean) {
      DiagnosticBuilder db = new DiagnosticBuilder(stageValidator);

      try {
         getTypedConfig(xbean);
      } catch (StageException e) {
         Diagnostic diag = Diagnostic.mkCannotCreate(0, xbean.toString(),
            db.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
         stageValidator.addDiagnostic(diag);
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
            ._tag = "[" + stageValidator.getName() + ", " + TransformText.SKIP_FORMATTED_TYPE.get(this._locale) + " " + TransformText.VAL_ACTION_TAG.get(this._locale) + "] ";
      }

      private String get(TransformText key, String arg) {
         return this._tag + key.get(this._locale, new Object[]{arg});
      }

      private String get(TransformText key) {
         return this._tag + key.get(this._locale);
      }
   }
}
