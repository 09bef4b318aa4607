/*
 * Builds and checks the configuration of a resume action, which has no settings that this code
 * reads. getTypedConfig turns the incoming XML bean into a typed Resume bean. getStageRuntime and
 * validate call it only to learn whether the config can be typed; they then build a
 * ResumeRuntimeStep or report a localized diagnostic through DiagnosticBuilder. No event handler
 * component is supplied.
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
import com.bea.wli.sb.stages.config.ResumeDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.resume.ResumeFormUpdateAction;
import stages.transform.component.resume.ResumeHtmlAction;
import stages.transform.component.resume.ResumeModelAction;
import stages.transform.component.resume.ResumeSummaryAction;
import stages.transform.runtime.ResumeRuntimeStep;

public class ResumeFactory implements StageFactory {

  public ResumeFactory() {
    TransformText.RESUME_FORMATTED_TYPE.get();
  }

  public BaseActionType getStageConfig() {
    return ResumeDocument.Resume.Factory.newInstance();
  }

  public BaseActionType getStageConfig(String xml) throws XmlException {
    return ResumeDocument.Factory.parse(xml).getResume();
  }

  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml) 
    throws StageException {
    // The typed config is discarded; the call is kept so that a config that cannot be typed throws
    // a StageException here instead of yielding a step.
    getTypedConfig(xml);
    return new ResumeRuntimeStep();
  }

  /**
   * Null yields a new empty Resume bean, and a bean already of the Resume type is returned as the
   * same object. Anything else is parsed by the stage manager against the Resume schema type, with
   * any exception wrapped in a StageException.
   */
  public static ResumeDocument.Resume getTypedConfig(XmlObject xbean) throws StageException {
    if(xbean == null) {
      return ResumeDocument.Resume.Factory.newInstance();
    }
    else if (xbean instanceof ResumeDocument.Resume) {
      return (ResumeDocument.Resume) xbean;
    }
    else {
      try {
        return (ResumeDocument.Resume)BrokerManagerFactory.getStageManager().parseConfig(
          xbean, ResumeDocument.Resume.type, null);
      }
      catch(Exception e) {
        throw new StageException(e);
      }
    }
  }

  public ModelAction getModelAction() {
    return new ResumeModelAction();
  }

  public FormUpdateAction getFormUpdateAction() {
    return new ResumeFormUpdateAction();
  }

  public HtmlAction getHtmlAction() {
    return new ResumeHtmlAction();
  }

  public SummaryAction getSummaryAction() {
    return new ResumeSummaryAction();
  }

  public EventHandlerAction getEventHandlerAction() {
    //no event handler
    return null;
  }

  /**
   * Parsing is the only check. In the catch, xml is non-null because getTypedConfig returns a new
   * bean for null input instead of throwing.
   */
  public void validate(RuntimeValidator validator, XmlObject xml) {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
    try {   
      getTypedConfig(xml);
    }
    catch(StageException e) {
      Diagnostic diag = Diagnostic.mkCannotCreate(0, xml.toString(), 
        diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
      validator.addDiagnostic(diag);
      return;
    }    
  }

  private class DiagnosticBuilder {

    private String _tag;
    /**
     * Initialized before the constructor body, which falls back to the JVM default when the call
     * context has no console locale.
     */
    private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
 
    private DiagnosticBuilder(RuntimeValidator validator) {
      if(_locale == null) {
        _locale = Locale.getDefault();
      }
      // The tag has the form "[<validator name>, <formatted type> <action tag>] " and begins every
      // message the get methods build.
      _tag = "[" + validator.getName() + ", " + 
             TransformText.RESUME_FORMATTED_TYPE.get(_locale) + " " + 
             TransformText.VAL_ACTION_TAG.get(_locale) + "] ";
    }

    private String get(TransformText transformText, String argText) {
      return _tag + transformText.get(_locale, new Object[]{argText});
    }

    private String get(TransformText transformText) { 
      return _tag + transformText.get(_locale);
    }
  }
}
