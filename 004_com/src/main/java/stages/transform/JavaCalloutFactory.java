/*
 * Supplies the configuration, runtime step, validation and console actions for a Java callout
 * stage. Both getStageRuntime and validate pass the incoming XmlObject through getTypedConfig to
 * get a typed JavaCallout. validate checks that config against the referenced archive's summary in
 * a fixed order: archive reference, class, method, method modifiers, arguments, result variable,
 * then service account. Each problem is recorded as a Diagnostic on the validator, and the early
 * checks return on failure because later ones depend on their results. Every diagnostic message
 * here is built by the inner DiagnosticBuilder, which prefixes it with a localized tag naming the
 * validator and the action.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.archive.summary.ArchiveClassInfo;
import com.bea.wli.sb.resources.archive.summary.ArchiveMethodInfo;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummary;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummaryCache;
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
import com.bea.wli.sb.stages.transform.config.JavaCalloutDocument;
import com.bea.wli.sb.stages.transform.config.JavaCalloutDocument.JavaCallout;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.lang.reflect.Modifier;
import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.javacallout.JavaCalloutEventHandlerAction;
import stages.transform.component.javacallout.JavaCalloutFormUpdateAction;
import stages.transform.component.javacallout.JavaCalloutHtmlAction;
import stages.transform.component.javacallout.JavaCalloutModelAction;
import stages.transform.component.javacallout.JavaCalloutSummaryAction;
import stages.transform.runtime.JavaCalloutRuntimeStep;

public class JavaCalloutFactory implements StageFactory
{
  public JavaCalloutFactory()
  {
    TransformText.JAVA_CALLOUT_FORMATTED_TYPE.get();
  }

  /**
   * Returns a new, empty JavaCallout bean, the starting configuration for a freshly added stage.
   */
  public BaseActionType getStageConfig()
  {
    return JavaCallout.Factory.newInstance();
  }

  /**
   * Parses a complete JavaCallout document and returns its inner JavaCallout element; malformed
   * XML surfaces as XmlException from the parser.
   */
  public BaseActionType getStageConfig(String xml) throws XmlException
  {
    return JavaCalloutDocument.Factory.parse(xml).getJavaCallout();
  }

  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml)
    throws StageException
  {
    // A null xml yields an empty config here, and any parse failure arrives as the StageException
    // thrown by getTypedConfig, which propagates to the caller.
    JavaCallout config = getTypedConfig(xml);
    
    return new JavaCalloutRuntimeStep(builder,
      config);
  }

  /**
   * Returns nothing and never throws for bad config; results are only the diagnostics added to the
   * validator. Checks up to the public-method test stop at the first failure, while the argument,
   * result-variable and service-account checks each report independently.
   */
  public void validate(RuntimeValidator validator, XmlObject xml)
  {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
    JavaCallout config;
    try {
      config = getTypedConfig(xml);
    }
    catch (StageException e)
    {
      // A config that cannot be typed is reported as a create failure carrying the raw XML text,
      // and nothing else is checked because every later step reads the typed config.
      Diagnostic diag = Diagnostic.mkCannotCreate(0,
        xml.toString(),
        diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()),
        null);
      validator.addDiagnostic(diag);
      return;
    }

    Ref archive = null;

    // A null archive element, a null ref string and an empty ref string are all treated alike as
    // "not specified".
    if (config.getArchive() == null ||
      config.getArchive().getRef() == null ||
      config.getArchive().getRef().length() == 0)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_ARCHIVE_RESOURCE_NOT_SPECIFIED), null);
      validator.addDiagnostic(diag);
      return;
    }

    try {
      // A conversion error and a reference whose type id is not "Archive" both land in the catch
      // below, so both produce the same parse-config diagnostic carrying the exception message.
      archive = XmlRefHelper.toRef(config.getArchive());
      if (!archive.getTypeId().equals("Archive"))
        throw new IllegalStateException("Reference is not an archive resource reference. Type id is: " + archive.getTypeId());
    }
    catch (Exception e)
    {
      Diagnostic diag = Diagnostic.mkCannotCreate(0,
        config.getArchive(),
        diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()),
        null);
      validator.addDiagnostic(diag);
      return;
    }

    ArchiveSummary summary = null;
    try
    {
      // The summary supplies the class and method metadata used by every check that follows, so a
      // missing archive resource ends validation here.
      summary = ArchiveSummaryCache.getArchiveSummary(archive);
    }
    catch (NotFoundException e)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_ARCHIVE_RESOURCE_NOT_FOUND, archive.getFullName()),
        null);
      validator.addDiagnostic(diag);
      return;
    }

    if (config.getClassName() == null ||
      config.getClassName().length() == 0)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_CLASS_NOT_SPECIFIED), null);
      validator.addDiagnostic(diag);
      return;
    }
    
    // A null result means the archive summary has no class under the configured name.
    ArchiveClassInfo classInfo = summary.getClassInfo(config.getClassName());
    if (classInfo == null)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_CLASS_NOT_FOUND, config.getClassName()), null);
      validator.addDiagnostic(diag);
      return;
    }

    if (config.getMethod() == null ||
      config.getMethod().length() == 0)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_METHOD_NOT_SPECIFIED), null);
      validator.addDiagnostic(diag);
      return;
    }
    
    // The method is looked up in the class info by the configured method string; null means no
    // match was found.
    ArchiveMethodInfo methodInfo = classInfo.getMethodInfo(config.getMethod());
    if (methodInfo == null)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_METHOD_NOT_FOUND, config.getMethod()),
        null);
      validator.addDiagnostic(diag);
      return;
    }

    // check that the method is static
    if (!Modifier.isStatic(methodInfo.getModifiers()))
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_NON_STATIC_METHOD,                                           // the method is not static
             config.getMethod()), null);
      validator.addDiagnostic(diag);
      return;      
    }
    if (!Modifier.isPublic(methodInfo.getModifiers()))
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,
        diagBuilder.get(TransformText.VAL_NON_PUBLIC_METHOD,           // the method is not public so it
          config.getMethod()), null);                                  // cannot be called from ServicesBus.
      validator.addDiagnostic(diag);
      return;
    }
    
    // Example: a method taking 2 parameters configured with 3 expressions gives the message
    // arguments (2, 3), and all three expressions are still validated below.
    if (config.sizeOfExprArray() != methodInfo.getNumParameters())
    {
      // The JavaCallout has a different # of parameters than the method signature
      // has.
      Diagnostic diag = Diagnostic.mkCannotCommit(0, null,              // the number of expressions
        diagBuilder.get(TransformText.VAL_INCOMPATIBLE_NUM_ARGS,        // does not match the number
          methodInfo.getNumParameters(),                                           // of parameters the method
          config.sizeOfExprArray()),                                    // takes.
        null);
      validator.addDiagnostic(diag);
      // Could return here, but will let it do validation of all the
      // parameters that it can so that if there are several, then all
      // the problems can be reported at once.
    }
    // validate all the parameters
    for (int i = 0; i < config.sizeOfExprArray(); ++i)
    {
      DataExprType expression = config.getExprArray(i);
      try
      {
        validator.validate(expression);
      }
      catch (StageException e)
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_XQUERY_VALIDATION_FAILED_IN_JAVA_CALLOUT,
                          i + 1,
                          methodInfo.getPrettyStringRep()),
          e);
        
        validator.addDiagnostic(diag);
      }
    }

    // The return type is compared by its class name string. A void method must not name a result
    // variable; a non-void method must name one, and that name must pass the validator's
    // variable-name check.
    if (methodInfo.getReturnClassName().equals("void"))        // check the return type
    {
      if (config.getVarName() != null &&
          config.getVarName().length() != 0)
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_NO_RETURN_VALUE),
          null);
        validator.addDiagnostic(diag);
      }
    }
    else                                                      //  a non-void return value
    {
      if (config.getVarName() != null &&
          config.getVarName().length() != 0)
      {
        try
        {
          validator.validateVariableName(config.getVarName());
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
      else
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_NO_RETURN_VARIABLE),
          null);
        
        validator.addDiagnostic(diag);
      }
    }
    
    // Validate service account reference
    if (config.getServiceAccount() != null)
    {
      Ref serviceAccount = null;
      try
      {
        serviceAccount = XmlRefHelper.toRef(config.getServiceAccount());
      }
      catch (Exception e)
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_INVALID_SERVICE_ACCOUNT,
                          config.getServiceAccount().xmlText()),
          null);
        validator.addDiagnostic(diag);
      }
        
      ConfigService configService = ALSBConfigService.get().getConfigService();
      // Existence is checked against the configuration context of the current config service.
      if (serviceAccount != null && !configService.getConfigContext().exists(serviceAccount))
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0,
          config.toString(),
          diagBuilder.get(TransformText.VAL_SERVICE_ACCOUNT_NOT_FOUND,
                          serviceAccount.getFullName()),
          null);
        validator.addDiagnostic(diag);
      }
    }
  }

  public ModelAction getModelAction()
  {
    return new JavaCalloutModelAction();
  }

  public FormUpdateAction getFormUpdateAction()
  {
    return new JavaCalloutFormUpdateAction();
  }

  public HtmlAction getHtmlAction()
  {
    return new JavaCalloutHtmlAction();
  }

  public SummaryAction getSummaryAction()
  {
    return new JavaCalloutSummaryAction();
  }

  public EventHandlerAction getEventHandlerAction()
  {
    return new JavaCalloutEventHandlerAction();
  }

  /**
   * Null input gives a new empty config, and an object that is already a JavaCallout is returned
   * as is. Anything else goes through the stage manager's parseConfig for the JavaCallout type,
   * and any exception from that is wrapped in a StageException.
   */
  public static JavaCallout getTypedConfig(XmlObject xbean)
    throws StageException
  {
    if (xbean == null)
    {
      return JavaCalloutDocument.JavaCallout.Factory.newInstance();
    }
    if (xbean instanceof JavaCallout)
    {
      return (JavaCallout) xbean;
    }

    try
    {
      return (JavaCallout) BrokerManagerFactory.getStageManager().parseConfig(xbean, JavaCallout.type, null);
    }
    catch (Exception e)
    {
      throw new StageException(e);
    }
  }

  /**
   * Holds the locale and tag for one validate call, so every message it formats shares the same
   * prefix and language.
   */
  private class DiagnosticBuilder
  {
    private String _tag;
    private Locale _locale;

    private DiagnosticBuilder(RuntimeValidator v) {
      _locale = CallContext.getCurrentCallContext().getConsoleLocale();
      // The call context may carry no locale; fall back to the default one.
      if (_locale == null)
        _locale = Locale.getDefault();

      // Builds a prefix of the form "[<validator name>, <formatted type> <action tag>] ", with the
      // trailing space separating it from the message text.
      _tag = "[" + v.getName() + ", " + TransformText.JAVA_CALLOUT_FORMATTED_TYPE.get(_locale) + " " +
        TransformText.VAL_ACTION_TAG.get(_locale) +
        "] ";
    }

    /**
     * Each get overload formats the given text in the stored locale with zero, one or two
     * arguments and prepends the tag.
     */
    private String get(TransformText transformText, String argText) {
      return _tag + transformText.get(_locale, new Object[] {argText});
    }

    private String get(TransformText transformText, Object arg1, Object arg2) {
      return _tag + transformText.get(_locale, new Object[] {arg1, arg2});
    }

    private String get(TransformText transformText) {
      return _tag + transformText.get(_locale);
    }
  }
}
