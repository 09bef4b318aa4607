/*
 * Builds and checks the configuration of a replace action. getTypedConfig turns the incoming XML
 * bean into a typed Replace bean. getStageRuntime combines that bean with two facts from the
 * service entry: whether large message support is on and whether the binding is SOAP 1.2. From
 * these it builds a ReplaceRuntimeStep with an expression executor and an optional XPath executor.
 * validate applies the same large-body rule and adds localized diagnostics through the inner
 * DiagnosticBuilder instead of throwing. The get...Action methods return new console components.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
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
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.config.ReplaceDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.replace.ReplaceEventHandlerAction;
import stages.transform.component.replace.ReplaceFormUpdateAction;
import stages.transform.component.replace.ReplaceHtmlAction;
import stages.transform.component.replace.ReplaceModelAction;
import stages.transform.component.replace.ReplaceSummaryAction;
import stages.transform.runtime.ReplaceRuntimeStep;

public class ReplaceFactory implements StageFactory {

  public ReplaceFactory() {
    TransformText.REPLACE_FORMATTED_TYPE.get();
  }

  public BaseActionType getStageConfig() {
    return ReplaceDocument.Replace.Factory.newInstance();
  }
  
  public BaseActionType getStageConfig(String xml) throws XmlException {
    return ReplaceDocument.Factory.parse(xml).getReplace();
  }

  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml) 
    throws StageException {

    //Large message support
    ServiceEntry se = builder.getServiceEntry();
    // The isSet test comes first, so an absent large message setting is read as disabled.
    boolean isLargeBody =(se.isSetLargeMessageSupport() && 
    se.getLargeMessageSupport().getIsEnabled());

    BindingType binding = se.getBinding();
    // Only SOAP and abstract SOAP bindings are read for a SOAP 1.2 flag; every other binding type
    // leaves isSoap12 false. Each cast relies on the type choice matching the binding's class.
    boolean isSoap12 = false;

    if(binding.getType().equals(ServiceTypeChoice.SOAP)) {
      isSoap12 = ((SoapBindingType) binding).getIsSoap12();
    }
    else if(binding.getType().equals(ServiceTypeChoice.ABSTRACT_SOAP)) {
      isSoap12 = ((AnySoapBindingType)binding).getIsSoap12();
    }

    ReplaceDocument.Replace config = getTypedConfig(xml);
    // The expression goes to the builder without a null check; a missing expression is reported by
    // validate.
    ExpressionExecutor xqExec = builder.getExecutor(config.getExpr());

    ExpressionExecutor xpathExec;
    if(config.isSetLocation()) {
      XpathExprType exprType = config.getLocation();
      String varName = config.getVarName();
      if (isLargeBody && "body".equals(varName) && 
         exprType.isSetXpathText() &&
         exprType.getXpathText().trim().equals(".")) {
        xpathExec = null;
      }
      else {
        xpathExec = builder.getExecutor(varName, exprType);
      }
    }
    else {
      xpathExec = null;
    }
    
    // contentsOnly counts only when it is set and true, so an unset value means false.
    return new ReplaceRuntimeStep(config.getVarName(), xpathExec, xqExec, 
                           (config.isSetContentsOnly() && config.getContentsOnly()),
                            isSoap12, isLargeBody);
  }
  
  /**
   * Null yields a new empty Replace bean, and a bean already of the Replace type is returned as
   * the same object. Anything else is parsed by the stage manager against the Replace schema type,
   * with any exception wrapped in a StageException.
   */
  public static ReplaceDocument.Replace getTypedConfig(XmlObject xbean) throws StageException {
    if(xbean == null) {
      return ReplaceDocument.Replace.Factory.newInstance();
    }
    else if (xbean instanceof ReplaceDocument.Replace) {
      return (ReplaceDocument.Replace) xbean;
    }
    else {
      try {
        return (ReplaceDocument.Replace)BrokerManagerFactory.getStageManager().parseConfig(
          xbean, ReplaceDocument.Replace.type, null);
      }
      catch(Exception e) {
        throw new StageException(e);
      }
    }
  }

  public ModelAction getModelAction() {
    return new ReplaceModelAction();
  }

  public FormUpdateAction getFormUpdateAction() {
    return new ReplaceFormUpdateAction();
  }

  public HtmlAction getHtmlAction() {
    return new ReplaceHtmlAction();
  }

  public SummaryAction getSummaryAction() {
    return new ReplaceSummaryAction();
  }

  public EventHandlerAction getEventHandlerAction() {
    return new ReplaceEventHandlerAction();
  }

  /**
   * Every check runs even after earlier ones fail, so one call can add several diagnostics. Only a
   * config that cannot be typed stops early; xml is non-null in that catch because null input
   * yields a new bean.
   */
  public void validate(RuntimeValidator validator, XmlObject xml) {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
    ReplaceDocument.Replace config;
    try {
      config = getTypedConfig(xml);
    }
    catch(StageException e) {
      Diagnostic diag = Diagnostic.mkCannotCreate(0, xml.toString(), 
        diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
      validator.addDiagnostic(diag);
      return;
    }

    // A missing expression and a failing expression get different messages, and the remaining
    // checks run in both cases.
    DataExprType expression = config.getExpr();
    if(expression == null) {
      Diagnostic diag =Diagnostic.mkCannotCommit(0, config.toString(),
        diagBuilder.get(TransformText.VAL_NO_XQUERY), null);
      validator.addDiagnostic(diag);
    }
    else {
      try {
        validator.validate(expression);
      }
      catch(StageException e) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), 
          diagBuilder.get(TransformText.VAL_XQUERY_VALIDATION_FAILED, e.getMessage()), null);
        validator.addDiagnostic(diag);      
      }
    }

    if(config.isSetLocation()) {
      try {
        validator.validate(config.getLocation());
      }
      catch(StageException e) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), 
          diagBuilder.get(TransformText.VAL_XPATH_VALIDATION_FAILED, e.getMessage()), null);
        validator.addDiagnostic(diag);
      }
    }

    try {
      validator.validateVariableName(config.getVarName());
    }
    catch(StageException e) {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), 
        diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED, e.getMessage()), null);
      validator.addDiagnostic(diag);
    }

    // Only body with a location is checked under large message support. XPath text that trims to
    // "." is allowed, any other text is refused, and a location with no XPath text is not flagged.
    if("body".equals(config.getVarName()) && config.isSetLocation()) {
      //report an error if updating body and large message support is enabled
      //only if it is not in-place update.
      ServiceEntry serviceEntry = validator.getServiceEntry();
      boolean isLarge = (serviceEntry.isSetLargeMessageSupport() &&   
                         serviceEntry.getLargeMessageSupport().getIsEnabled());
      XpathExprType exprType = config.getLocation();

      if(isLarge && exprType.isSetXpathText() &&
         !exprType.getXpathText().trim().equals(".")) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), 
          diagBuilder.get(TransformText.VAL_INPLACE_UPDATE_ILLEGAL_FOR_LARGE), null);
        validator.addDiagnostic(diag);
      }
    }
  }

  /**
   * Prefixes each message with "[<validator name>, <formatted type> <action tag>] ", with all text
   * looked up in one locale.
   */
  private class DiagnosticBuilder {

    private String _tag;
    /**
     * Set before the constructor body runs, so the null check there sees the console locale and
     * falls back to the JVM default only when it is absent.
     */
    private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
 
    private DiagnosticBuilder(RuntimeValidator validator) {
      if(_locale == null) {
        _locale = Locale.getDefault();
      }

      _tag = "[" + validator.getName() + ", " + 
             TransformText.REPLACE_FORMATTED_TYPE.get(_locale) + " " + 
    		 TransformText.VAL_ACTION_TAG.get(_locale) + "] ";
    }

    private String get(TransformText transformText, String argText) {
      return _tag + transformText.get(_locale, new Object[]{argText});
    }

    private String get(TransformText transformText) { 
      return _tag + transformText.get(_locale);
    }

    private String get(TransformText transformText, String arg1Text, String arg2Text) { 
      return _tag + transformText.get(_locale, new Object[]{arg1Text, arg2Text});
    }
  }
}
