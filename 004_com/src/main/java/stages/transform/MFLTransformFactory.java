/*
 * Supplies the configuration, runtime step, validation and console actions for an MFL transform
 * stage. validate and external callers obtain a typed MflTransform through getTypedConfig, which
 * also accepts the enclosing document. Apart from an untypeable config, validate runs every check
 * and adds one Diagnostic per problem: the source expression, the MFL resource given as a static
 * reference or an expression, and the variable to assign. All messages except the missing-resource
 * one are prefixed by the inner DiagnosticBuilder's localized tag.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.config.MflRef;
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
import com.bea.wli.sb.stages.transform.config.MflTransformDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.mfltransform.MFLTransformEventHandlerAction;
import stages.transform.component.mfltransform.MFLTransformFormUpdateAction;
import stages.transform.component.mfltransform.MFLTransformHtmlAction;
import stages.transform.component.mfltransform.MFLTransformModelAction;
import stages.transform.component.mfltransform.MFLTransformSummaryAction;
import stages.transform.runtime.MFLTransformRuntimeStep;

public class MFLTransformFactory implements StageFactory
{
  /**
   * Returns a new, empty MflTransform bean as the starting configuration for a new stage.
   */
  public BaseActionType getStageConfig()
  {
    return MflTransformDocument.MflTransform.Factory.newInstance();
  }

  public BaseActionType getStageConfig(String xml) throws XmlException
  {
    return MflTransformDocument.Factory.parse(xml).getMflTransform();
  }

  /**
   * Unlike validate, this hands the raw XmlObject to the runtime step without typing it first.
   */
  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml)
    throws StageException
  {
    return new MFLTransformRuntimeStep(builder, xml);
  }
  public void validate(RuntimeValidator validator, XmlObject xml)
  {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
    MflTransformDocument.MflTransform config;
    try
    {
      config = getTypedConfig(xml);
    }
    catch (StageException e)
    {
      // An untypeable config is reported as a create failure with the raw XML text, and validation
      // stops because every later check reads the typed config.
      Diagnostic diag = Diagnostic.mkCannotCreate(0,
        xml.toString(),
        diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()),
        null);
      validator.addDiagnostic(diag);
      return;
    }

    // The source expression is required; when it is present, its XQuery must also pass the
    // validator.
    DataExprType expression = config.getSourceExpr();
    if (expression == null) {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                                                  diagBuilder.get(TransformText.VAL_NO_XQUERY),
                                                  null);
      validator.addDiagnostic(diag);
    }
    else
    {
      try
      {
        validator.validate(expression);
      }
      catch (StageException e)
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_XQUERY_VALIDATION_FAILED, e.getMessage()),
          null);
        
        validator.addDiagnostic(diag);
      }
    }
    // The MFL resource may be given as a static reference, as an XQuery expression, or both; an
    // expression is validated whenever it is present.
    MflRef mflref = config.getMflResource();
    DataExprType mflRefXQueryExp = config.getExpr();
    if (null != mflRefXQueryExp) {
      try
      {
        validator.validate(mflRefXQueryExp);
      }
      catch (StageException e)
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_XQUERY_VALIDATION_FAILED, e.getMessage()),
          null);
        
        validator.addDiagnostic(diag);
      }

    }
    // The missing-resource diagnostic is raised only when neither the reference nor the expression
    // is set.
    if (mflref == null && mflRefXQueryExp == null ) {
      Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_MFLRESOURCE_NAME_VALIDATION_FAILED),
          null);
        
      validator.addDiagnostic(diag);
    }
    if (mflref != null) {
      // The reference's name path is split and rebuilt as a Ref of type "MFL" so its existence can
      // be looked up in the config context.
      String[] names = Ref.getNames(mflref.getRef());
      
      Ref mflRef = Ref.makeRef("MFL", names);
      if (!ALSBConfigService.get().getConfigService().getConfigContext().exists(mflRef)) {
        // This message is formatted with TransformText.getLocale() rather than the builder's
        // locale and carries no bracketed tag.
        String msg = 
          TransformText.VAL_MFL_RESOURCE_NOT_FOUND.get(TransformText.getLocale(),
                                                       new Object[]{ mflref.getRef()});
        Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), msg, null);
        
        validator.addDiagnostic(diag);
      }
    }

    try
    {
      // The assign variable is checked unconditionally, unlike the Java callout's result variable,
      // which is checked only when set.
      validator.validateVariableName(config.getAssignVariable());
    }
    catch (StageException e)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0,
        config.toString(),
        diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED,
                        e.getMessage()),
        null);
      
      validator.addDiagnostic(diag);
    }
  }

  public ModelAction getModelAction()
  {
    return new MFLTransformModelAction();
  }

  public FormUpdateAction getFormUpdateAction()
  {
    return new MFLTransformFormUpdateAction();
  }

  public HtmlAction getHtmlAction()
  {
    return new MFLTransformHtmlAction();
  }
  public SummaryAction getSummaryAction()
  {
    return new MFLTransformSummaryAction();
  }

  public EventHandlerAction getEventHandlerAction()
  {
    return new MFLTransformEventHandlerAction();

  }
  /**
   * Null input gives a new empty config. A full MflTransformDocument is unwrapped to its
   * MflTransform, and an MflTransform is returned as is. Anything else goes through the stage
   * manager's parseConfig, and any exception from that is wrapped in a StageException.
   */
  public static MflTransformDocument.MflTransform getTypedConfig(XmlObject xbean)
    throws StageException
  {
    if (xbean == null)
    {
      return MflTransformDocument.MflTransform.Factory.newInstance();
    }
    if (xbean instanceof MflTransformDocument )
    {
      return ((MflTransformDocument)xbean).getMflTransform();
    }
    if (xbean instanceof MflTransformDocument.MflTransform)
    {
      return (MflTransformDocument.MflTransform) xbean;
    }

    try
    {
      return (MflTransformDocument.MflTransform) BrokerManagerFactory.getStageManager().parseConfig(xbean, MflTransformDocument.MflTransform.type, null);
    }
    catch (Exception e)
    {
      throw new StageException(e);
    }
  }
  /**
   * Captures the console locale, or the default locale when none is set, and a "[<validator name>,
   * <formatted type> <action tag>] " prefix, then formats messages with zero, one or two string
   * arguments behind that prefix.
   */
  private class DiagnosticBuilder
  {
    private String _tag;
    private Locale _locale;
    
    private DiagnosticBuilder(RuntimeValidator runtimeValidator)
    {
      _locale = CallContext.getCurrentCallContext().getConsoleLocale();
      // The call context may carry no locale; fall back to the default one.
      if (_locale == null)
        _locale = Locale.getDefault();
      
      _tag =
        "[" + runtimeValidator.getName() + 
        ", " + TransformText.MFLTRANSFORM_FORMATTED_TYPE.get(_locale) + 
        " " + TransformText.VAL_ACTION_TAG.get(_locale) +
        "] ";
    }      

    private String get(TransformText e, String arg0)
    {
      return _tag + e.get(_locale, new Object[] {arg0} );
    }
    
    private String get(TransformText transformText) {
      return _tag + transformText.get(_locale);
    }

    private String get(TransformText e, String arg0, String arg1)
    {
      return _tag + e.get(_locale, new Object[] {arg0,arg1} );
    }
  }

}
