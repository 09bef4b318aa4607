/*
 * Builds, validates and renders the configuration of a delete stage action, which names a variable
 * and optionally a location inside it. getTypedConfig normalizes the incoming XmlObject to
 * DeleteDocument.Delete. getStageRuntime hands DeleteRuntimeStep the variable name plus an
 * executor for the location, or null when no location is set. validate records problems as
 * diagnostics on the RuntimeValidator instead of throwing. Beyond the location and variable name
 * checks, it applies extra rules that depend on whether a location is present. Messages carry a
 * localized tag from the inner DiagnosticBuilder.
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
import com.bea.wli.sb.stages.transform.config.DeleteDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.delete.DeleteEventHandlerAction;
import stages.transform.component.delete.DeleteFormUpdateAction;
import stages.transform.component.delete.DeleteHtmlAction;
import stages.transform.component.delete.DeleteModelAction;
import stages.transform.component.delete.DeleteSummaryAction;
import stages.transform.runtime.DeleteRuntimeStep;

public class DeleteFactory implements StageFactory
{
    
    /**
     * Reading the constant and calling get() forces TransformText to initialize when the factory
     * is created; the returned text itself is discarded.
     */
    public DeleteFactory()
    {
        //
        // force initialization of TransformText
        //
        TransformText type = TransformText.DELETE_FORMATTED_TYPE;
        type.get();
    }
    /**
     * Returns a new, unpopulated Delete bean as the starting configuration.
     */
    public BaseActionType getStageConfig()
    {
      return DeleteDocument.Delete.Factory.newInstance();
    }

    /**
     * Parses the text as a whole delete document and returns its inner Delete element; malformed
     * text reaches the caller as XmlException.
     */
    public BaseActionType getStageConfig(String config) throws XmlException
    {
      return DeleteDocument.Factory.parse(config).getDelete();
    }

    /**
     * With a location, the executor is built from both the variable name and the location. Without
     * one, a null executor is passed, and this is the case validate restricts for inbound and
     * outbound.
     */
    public RuntimeStep getStageRuntime(RuntimeBuilder builder , XmlObject config) throws StageException 
    {
        DeleteDocument.Delete typedConfig = getTypedConfig(config);
        ExpressionExecutor xpathExec;
        if (typedConfig.isSetLocation()) {
            xpathExec = builder.getExecutor(typedConfig.getVarName(), typedConfig.getLocation());
        } else {
            xpathExec = null;
        }
        return new DeleteRuntimeStep(typedConfig.getVarName(), xpathExec);
    }
    
    /**
     * Null yields a new default Delete, a Delete is returned as is, and everything else goes
     * through the stage manager's parseConfig. Unlike AssignFactory, there is no branch unwrapping
     * a whole document, so such input also takes the parseConfig path.
     */
    public static DeleteDocument.Delete getTypedConfig(XmlObject xbean)
        throws StageException
    {
        if (xbean == null)
        {
            return DeleteDocument.Delete.Factory.newInstance();
        }
        if (xbean instanceof DeleteDocument.Delete)
        {
            return (DeleteDocument.Delete) xbean;
        }
        try
        {
            // A returned object of the wrong type throws ClassCastException inside the try and is
            // wrapped in StageException with other failures.
            return (DeleteDocument.Delete) BrokerManagerFactory.getStageManager().parseConfig( xbean, 
                DeleteDocument.Delete.type, null);
        }
        catch (Exception ex)
        {
            throw new StageException(ex);
        }
    }

    public ModelAction getModelAction()
    {
        return new DeleteModelAction();
    }

    public FormUpdateAction getFormUpdateAction()
    {
        return new DeleteFormUpdateAction();
    }

    public HtmlAction getHtmlAction()
    {
        return new DeleteHtmlAction();
    }

    public SummaryAction getSummaryAction()
    {
        return new DeleteSummaryAction();
    }

    public EventHandlerAction getEventHandlerAction()
    {
        return new DeleteEventHandlerAction();
    }


    /**
     * Never throws. After a successful parse it can add at most two diagnostics: the location
     * check plus either a variable-name failure or the large-message rule. The inbound/outbound
     * rule applies only without a location, so it never coincides with a location error.
     */
    public void validate(RuntimeValidator validator , XmlObject xml)
    {        
        DeleteDocument.Delete config = null;
        DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
        try
        {
            config = getTypedConfig(xml);
        }
        catch (StageException ex)
        {
            // Uses the raw xml text because config is unavailable; xml is non-null here, since
            // null input returns a default Delete rather than throwing.
            Diagnostic diag = Diagnostic.mkCannotCreate( 0,                                                         
                                                         xml.toString(),                                                   
                                                         diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION,
                                                                         ex.getMessage()),
                                                         null);
            validator.addDiagnostic( diag);
            // Stops because config is still null and every later check reads it.
            return;
        }

        // Location is optional; when it is unset, no expression validation runs at all.
        if (config.isSetLocation())
        {
            try
            {
                validator.validate(config.getLocation());
            }
            catch (StageException ex)
            {
                Diagnostic diag = Diagnostic.mkCannotCommit( 0, 
                                                             config.toString(), 
                                                             diagBuilder.get(TransformText.VAL_XPATH_VALIDATION_FAILED,
                                                                             ex.getMessage()), 
                                                             null);
                validator.addDiagnostic( diag);
            }
        }
        try
        {
            String name = config.getVarName();
            // If this throws, the inbound, outbound and body rules below are skipped, because they
            // share this try; only the variable-validation diagnostic is added.
            validator.validateVariableName(name);

            //
            // if there is no location specified (empty)
            // the object must be neither the outbound nor the inbound
            // can't delete sys vars in place!
            //
            if (!config.isSetLocation()) {
                // The match is exact and case-sensitive: "outbound" is rejected, but "Outbound"
                // passes this check.
                if (("outbound".equals(name)) ||
                    ("inbound".equals(name))) {
                    Diagnostic diag = Diagnostic.mkCannotCommit(0,
                                                                config.toString(),
                                                                diagBuilder.get(TransformText.VAL_CANNOT_DELETE_SYSVAR,
                                                                                name),
                                                                null);
                    validator.addDiagnostic( diag);
                }
            } else {
                //
                // possible in place update of $body with large message support enabled
                //
                if ("body".equals(config.getVarName())) {
                    // The large-message rule depends on the service the stage belongs to, not on
                    // the stage config itself.
                    ServiceEntry serviceEntry = validator.getServiceEntry();
                    // Both parts must hold. Example: the element is present but isEnabled is
                    // false, so isLarge is false and no diagnostic is added. The isSet test runs
                    // first, so the element is never read when absent.
                    boolean isLarge = serviceEntry.isSetLargeMessageSupport() &&
                                      serviceEntry.getLargeMessageSupport().getIsEnabled();
                    if (isLarge) {
                        Diagnostic diag = Diagnostic.mkCannotCommit(0,
                                                                config.toString(),
                                                                diagBuilder.get(TransformText.VAL_INPLACE_UPDATE_ILLEGAL_FOR_LARGE),
                                                                null);
                        validator.addDiagnostic( diag);
                    }
                }
            }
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
     * Builds the message prefix once per validate call, using the delete type text; for a
     * validator named Stage1 the tag is "[Stage1, T A] ", where T and A are the localized type and
     * action-tag texts.
     */
    private class DiagnosticBuilder
    {
        private String _tag;
        private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
        
        private DiagnosticBuilder( RuntimeValidator validator)
        {
            // The field initializer has already read the console locale; the JVM default is used
            // only when that is null.
            if (_locale == null)
            {
                _locale = Locale.getDefault();
            }
            _tag = new StringBuilder()
                        .append("[")
                        .append(validator.getName())
                        .append(", ")
                        .append(TransformText.DELETE_FORMATTED_TYPE.get(_locale))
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

        /**
         * Used for messages without arguments, such as the large-message rule.
         */
        private String get( TransformText transformText)
        {
            return new StringBuilder()
                        .append(_tag)
                        .append(transformText.get(_locale))
                        .toString();
        }

        /**
         * Same as the single-argument form but passes two arguments to the message.
         */
        private String get( TransformText transformText, String arg1Text, String arg2Text)
        {
            return new StringBuilder()
                        .append(_tag)
                        .append(transformText.get(_locale, new Object[] {arg1Text, arg2Text}))
                        .toString();
        }
    }
    
}
