/*
 * Builds and checks the configuration of a reply action, whose only setting read here is the
 * isError flag. getTypedConfig turns the incoming XML bean into a typed Reply bean.
 * getStageRuntime passes the flag to a ReplyRuntimeStep. validate only confirms that the config
 * can be typed, adding a localized diagnostic through DiagnosticBuilder when it cannot. No event
 * handler component is supplied.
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
import com.bea.wli.sb.stages.config.ReplyDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.reply.ReplyFormUpdateAction;
import stages.transform.component.reply.ReplyHtmlAction;
import stages.transform.component.reply.ReplyModelAction;
import stages.transform.component.reply.ReplySummaryAction;
import stages.transform.runtime.ReplyRuntimeStep;

public class ReplyFactory implements StageFactory {

  public ReplyFactory() {
    TransformText.REPLY_FORMATTED_TYPE.get();
  }

  public BaseActionType getStageConfig() {
    return ReplyDocument.Reply.Factory.newInstance();
  }

  public BaseActionType getStageConfig(String xml) throws XmlException {
    return ReplyDocument.Factory.parse(xml).getReply();
  }

  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml) 
    throws StageException {
    // An unset isError counts as false, so a config with no flag builds a step with false.
    ReplyDocument.Reply config = getTypedConfig(xml);
    //isError marks this reply as a fault rather than a normal reply

    return new ReplyRuntimeStep((config.isSetIsError() && config.getIsError()));
  }

  /**
   * Null yields a new empty Reply bean, and a bean already of the Reply type is returned as the
   * same object. Anything else is parsed by the stage manager against the Reply schema type, with
   * any exception wrapped in a StageException.
   */
  public static ReplyDocument.Reply getTypedConfig(XmlObject xbean) throws StageException {
    if(xbean == null) {
      return ReplyDocument.Reply.Factory.newInstance();
    }
    else if (xbean instanceof ReplyDocument.Reply) {
      return (ReplyDocument.Reply) xbean;
    }
    else {
      try {
        return (ReplyDocument.Reply)BrokerManagerFactory.getStageManager().parseConfig(
          xbean, ReplyDocument.Reply.type, null);
      }
      catch(Exception e) {
        throw new StageException(e);
      }
    }
  }

  public ModelAction getModelAction() {
    return new ReplyModelAction();
  }

  public FormUpdateAction getFormUpdateAction() {
    return new ReplyFormUpdateAction();
  }

  public HtmlAction getHtmlAction() {
    return new ReplyHtmlAction();
  }

  public SummaryAction getSummaryAction() {
    return new ReplySummaryAction();
  }

  public EventHandlerAction getEventHandlerAction() {
    //no event handler
    return null;
  }

  /**
   * Parsing is the only check and the typed bean is discarded. In the catch, xml is non-null
   * because null input yields a new bean instead of an exception.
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

  /**
   * Builds messages prefixed with "[<validator name>, <formatted type> <action tag>] " in one
   * locale.
   */
  private class DiagnosticBuilder {

    private String _tag;
    /**
     * Initialized before the constructor body, which replaces a null console locale with the JVM
     * default.
     */
    private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
 
    private DiagnosticBuilder(RuntimeValidator validator) {
      if(_locale == null) {
        _locale = Locale.getDefault();
      }

      _tag = "[" + validator.getName() + ", " + 
             TransformText.REPLY_FORMATTED_TYPE.get(_locale) + " " + 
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
