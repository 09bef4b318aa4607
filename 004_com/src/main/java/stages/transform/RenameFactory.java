/*
 * Builds and checks the configuration of a rename action for the pipeline. getTypedConfig turns
 * whatever XML bean it receives into a typed Rename bean, and both getStageRuntime and validate
 * start from it. getStageRuntime turns the variable name, the optional XPath location and either
 * an element or a namespace and local name into a RenameRuntimeStep. validate reports each problem
 * it finds as a localized diagnostic through the inner DiagnosticBuilder instead of throwing. The
 * five get...Action methods each return a new console component object.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.services.ServiceEntry;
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
import com.bea.wli.sb.stages.transform.config.RenameDocument;
import com.bea.wli.sb.util.XBeanUtils;

import java.net.URI;
import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.rename.RenameEventHandlerAction;
import stages.transform.component.rename.RenameFormUpdateAction;
import stages.transform.component.rename.RenameHtmlAction;
import stages.transform.component.rename.RenameModelAction;
import stages.transform.component.rename.RenameSummaryAction;
import stages.transform.runtime.RenameRuntimeStep;

public class RenameFactory implements StageFactory {

  /**
   * The looked-up text is not stored and the class has no fields, so every instance behaves the
   * same.
   */
  public RenameFactory() {
    TransformText.RENAME_FORMATTED_TYPE.get();
  }

  public BaseActionType getStageConfig() {
    return RenameDocument.Rename.Factory.newInstance();
  }

  public BaseActionType getStageConfig(String xml) throws XmlException {
    return RenameDocument.Factory.parse(xml).getRename();
  }

  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml) 
    throws StageException {
    RenameDocument.Rename config = getTypedConfig(xml);

    // The location is optional; without it the runtime step receives a null XPath executor.
    ExpressionExecutor xpathExec;
    if(config.isSetLocation()) {
      xpathExec = builder.getExecutor(config.getVarName(), config.getLocation());
    }
    else  {
      xpathExec = null;
    }

    // When an element is configured, the step is built from it alone and namespace and local name
    // are not read. Otherwise both are passed as their getters return them, with no isSet checks,
    // so an empty pair is caught only by validate.
    if(config.isSetElement()) {
      return new RenameRuntimeStep(config.getVarName(), xpathExec, 
                                   config.getElement());
    }
    else {
      return new RenameRuntimeStep(config.getVarName(), xpathExec, 
                                   config.getNamespace(), config.getLocalname());
    } 
  }

  /**
   * Handles three shapes of input. Null yields a new empty Rename bean. A bean already of the
   * Rename type is returned as the same object, so edits to the result change the caller's bean.
   * Anything else is parsed by the stage manager against the Rename schema type, and any exception
   * from that parse is wrapped in a StageException.
   */
  public static RenameDocument.Rename getTypedConfig(XmlObject xbean) throws StageException {
    if(xbean == null) {
      return RenameDocument.Rename.Factory.newInstance();
    }
    else if (xbean instanceof RenameDocument.Rename) {
      return (RenameDocument.Rename) xbean;
    }
    else {
      try {
        return (RenameDocument.Rename)BrokerManagerFactory.getStageManager().parseConfig(
          xbean, RenameDocument.Rename.type, null);
      }
      catch(Exception e) {
        throw new StageException(e);
      }
    }
  }

  public ModelAction getModelAction() {
    return new RenameModelAction();
  }

  public FormUpdateAction getFormUpdateAction() {
    return new RenameFormUpdateAction();
  }

  public HtmlAction getHtmlAction() {
    return new RenameHtmlAction();
  }

  public SummaryAction getSummaryAction() {
    return new RenameSummaryAction();
  }

  public EventHandlerAction getEventHandlerAction() {
    return new RenameEventHandlerAction();
  }

  /**
   * Checks go on after earlier ones fail, so one call can add several diagnostics; only a config
   * that cannot be typed ends it early.
   */
  public void validate(RuntimeValidator validator, XmlObject xml) {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
    RenameDocument.Rename config;
    try {
      config = getTypedConfig(xml);
    }
    catch(StageException e) {
      // xml cannot be null here, because getTypedConfig returns a new bean for null input instead
      // of throwing.
      Diagnostic diag = Diagnostic.mkCannotCreate(0, xml.toString(), 
        diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
      validator.addDiagnostic(diag);
      return;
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

    // Unset values become null so the checks below treat unset and empty strings alike; for
    // example, namespace "urn:a" with no local name passes the both-empty check.
    String localname = (config.isSetLocalname() ? config.getLocalname() : null);
    String namespace = (config.isSetNamespace() ? config.getNamespace() : null);

    //if localname or namespace, one of them must be set
    if ((localname == null || localname.length() == 0) && (namespace == null || namespace.length() == 0)) {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
        diagBuilder.get(TransformText.VAL_LOCALNAME_NAMESPACE_NULL), null);
      validator.addDiagnostic(diag);
    }

    //check if localname is a valid NCName
    if(localname != null && localname.length() > 0 && !XBeanUtils.isValidNCName(localname)) { 
      Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
        diagBuilder.get(TransformText.VAL_LOCALNAME_INVALID, localname), null);
      validator.addDiagnostic(diag);
    }

    //check if namespace is a valid URI
    if(namespace != null && namespace.length() > 0) {
      try {
        new URI(namespace);
      }
      catch(Exception e) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
          diagBuilder.get(TransformText.VAL_NAMESPACE_INVALID, namespace), null);
        validator.addDiagnostic(diag);
      }
    }

    // Renaming body is refused under large message support whatever the location is; the isSet
    // test comes first so an absent setting counts as disabled.
    if("body".equals(config.getVarName())) {
      //report an error if renaming of body element and large message support is enabled
      ServiceEntry serviceEntry = validator.getServiceEntry();
      boolean isLarge = (serviceEntry.isSetLargeMessageSupport() && 
                         serviceEntry.getLargeMessageSupport().getIsEnabled());

      if(isLarge) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), 
          diagBuilder.get(TransformText.VAL_INPLACE_UPDATE_ILLEGAL_FOR_LARGE), null);
        validator.addDiagnostic(diag);
      }
    }
  }

  /**
   * Prefixes each message with a tag of the form "[<validator name>, <formatted type> <action
   * tag>] ", with all text looked up in one locale.
   */
  private class DiagnosticBuilder {

    private String _tag;
    /**
     * The field initializer runs before the constructor body, so the null check there sees the
     * current call's console locale and uses the JVM default only when none is set.
     */
    private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
 
    private DiagnosticBuilder(RuntimeValidator validator) {
      if(_locale == null) {
        _locale = Locale.getDefault();
      }

      _tag = "[" + validator.getName() + ", " + 
             TransformText.RENAME_FORMATTED_TYPE.get(_locale) + " " + 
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
