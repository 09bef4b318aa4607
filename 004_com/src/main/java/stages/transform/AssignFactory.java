/*
 * Builds, validates and renders the configuration of an assign stage action, which pairs a target
 * variable name with an expression. Configuration arrives as an XmlObject in several shapes.
 * getTypedConfig normalizes it to AssignDocument.Assign, and getStageRuntime then wraps the
 * variable name and an executor for the expression in an AssignRuntimeStep. validate uses the same
 * normalization but records every problem as a diagnostic on the RuntimeValidator. Each message
 * starts with a localized tag built by the inner DiagnosticBuilder. The remaining getters return
 * newly created component actions for the editing and display views.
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
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.config.AssignDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.assign.AssignEventHandlerAction;
import stages.transform.component.assign.AssignFormUpdateAction;
import stages.transform.component.assign.AssignHtmlAction;
import stages.transform.component.assign.AssignModelAction;
import stages.transform.component.assign.AssignSummaryAction;
import stages.transform.runtime.AssignRuntimeStep;

public class AssignFactory implements StageFactory
{
    
    /**
     * Reading the constant and calling get() makes the JVM initialize TransformText when the
     * factory is constructed; the returned text is discarded, and only that side effect matters.
     */
    public AssignFactory()
    {
        //
        // force initialization of TransformText
        //
        TransformText type = TransformText.ASSIGN_FORMATTED_TYPE;
        type.get();
    }
    public BaseActionType getStageConfig()
    {
      return AssignDocument.Assign.Factory.newInstance();
    }

    /**
     * Parses the text as a whole assign document and returns its inner Assign element; malformed
     * text reaches the caller as XmlException.
     */
    public BaseActionType getStageConfig(String config) throws XmlException
    {
      return AssignDocument.Factory.parse(config).getAssign();
    }

    /**
     * Config goes through getTypedConfig first, so a null config yields a default Assign; the step
     * gets the variable name and whatever executor the builder produces for the expression.
     */
    public RuntimeStep getStageRuntime(RuntimeBuilder builder , XmlObject config) throws StageException 
    {
        AssignDocument.Assign typedConfig = getTypedConfig(config);
        ExpressionExecutor xqExec = builder.getExecutor(typedConfig.getExpr());
        return new AssignRuntimeStep(typedConfig.getVarName(), xqExec);
    }
    
    /**
     * Cases are tried in turn. Null gives a new default Assign, a whole AssignDocument is
     * unwrapped, and an Assign is returned as is. Any other XmlObject is converted by the stage
     * manager's parseConfig against the Assign schema type. Any exception from that conversion,
     * checked or unchecked, is wrapped in StageException.
     */
    public static AssignDocument.Assign getTypedConfig(XmlObject xbean)
        throws StageException
    {
        if (xbean == null)
        {
            return AssignDocument.Assign.Factory.newInstance();
        }
        if (xbean instanceof AssignDocument)
        {
            return ((AssignDocument) xbean).getAssign();
        }
        if (xbean instanceof AssignDocument.Assign)
        {
            return (AssignDocument.Assign) xbean;
        }
        try
        {
            // A result of another type makes the cast throw ClassCastException inside the try, and
            // it is wrapped like any other failure.
            return (AssignDocument.Assign) BrokerManagerFactory.getStageManager().parseConfig( xbean, 
                AssignDocument.Assign.type, null);
        }
        catch (Exception ex)
        {
            throw new StageException(ex);
        }
    }

    public ModelAction getModelAction()
    {
        return new AssignModelAction();
    }

    public FormUpdateAction getFormUpdateAction()
    {
        return new AssignFormUpdateAction();
    }

    public HtmlAction getHtmlAction()
    {
        return new AssignHtmlAction();
    }

    public SummaryAction getSummaryAction()
    {
        return new AssignSummaryAction();
    }

    public EventHandlerAction getEventHandlerAction()
    {
        return new AssignEventHandlerAction();
    }

    /**
     * Never throws. After a successful parse, the expression check and the variable name check run
     * independently, so one call adds at most two diagnostics.
     */
    public void validate(RuntimeValidator validator , XmlObject xml)
    {        
        AssignDocument.Assign config = null;
        DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
        try
        {
            config = getTypedConfig(xml);
        }
        catch (StageException ex)
        {
            // Uses the raw xml text because config is unavailable; xml cannot be null here, since
            // a null input makes getTypedConfig return a default Assign instead of throwing.
            Diagnostic diag = Diagnostic.mkCannotCreate( 0,                                                         
                                                         xml.toString(),                                                   
                                                         diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION,
                                                                         ex.getMessage()),
                                                         null);
            validator.addDiagnostic( diag);
            // Stops here because config is still null and every later check reads it.
            return;
        }
        DataExprType expression = config.getExpr();
        // A missing expression is reported, but this does not stop the variable name check below.
        if (expression == null)
        {
            Diagnostic diag = Diagnostic.mkCannotCommit( 0, 
                                                         config.toString(),
                                                         diagBuilder.get(TransformText.VAL_NO_XQUERY),
                                                         null);
            validator.addDiagnostic( diag);
        }
        else
        {
            try
            {
                // An invalid expression surfaces as StageException, which becomes a diagnostic
                // carrying its message.
                validator.validate(expression);
            }
            catch (StageException ex)
            {
                Diagnostic diag = Diagnostic.mkCannotCommit( 0, 
                                                             config.toString(), 
                                                             diagBuilder.get(TransformText.VAL_XQUERY_VALIDATION_FAILED,
                                                                             ex.getMessage()), 
                                                             null);
                validator.addDiagnostic( diag);
            }
        }
        try
        {
            // Runs regardless of the outcome of the expression checks.
            validator.validateVariableName(config.getVarName());
        }
        catch (StageException ex)
        {
            Diagnostic diag = Diagnostic.mkCannotCommit( 0,
                                                         config.toString(),
                                                         diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED,
                                                                         ex.getMessage()),
                                                         null);
            validator.addDiagnostic( diag);
        }
    }
    
    /**
     * Builds the message prefix once per validate call and prepends it to each localized message;
     * for a validator named Stage1 the tag is "[Stage1, T A] ", where T and A are the localized
     * type and action-tag texts.
     */
    private class DiagnosticBuilder
    {
        private String _tag;
        private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
        
        private DiagnosticBuilder( RuntimeValidator validator)
        {
            // The field initializer has already run, so this sees the current call context's
            // console locale and falls back to the JVM default only when that is null.
            if (_locale == null)
            {
                _locale = Locale.getDefault();
            }
            _tag = new StringBuilder()
                        .append("[")
                        .append(validator.getName())
                        .append(", ")
                        .append(TransformText.ASSIGN_FORMATTED_TYPE.get(_locale))
                        .append(" ")
                        .append(TransformText.VAL_ACTION_TAG.get(_locale))
                        .append("] ")
                        .toString();
        }
        
        /**
         * Appends the message formatted in the chosen locale with argText as its only argument.
         */
        private String get( TransformText transformText, String argText)
        {
            return new StringBuilder()
                        .append(_tag)
                        .append(transformText.get(_locale, new Object[] {argText}))
                        .toString();
        }

        private String get( TransformText transformText)
        {
            return new StringBuilder()
                        .append(_tag)
                        .append(transformText.get(_locale))
                        .toString();
        }

        private String get( TransformText transformText, String arg1Text, String arg2Text)
        {
            return new StringBuilder()
                        .append(_tag)
                        .append(transformText.get(_locale, new Object[] {arg1Text, arg2Text}))
                        .toString();
        }
    }
    
}
