/*
 * Builds, validates and renders the configuration of an error stage action, defined by an error
 * code and a message. getTypedConfig normalizes the incoming XmlObject to ErrorDocument.Error.
 * getStageRuntime passes the stored code and message straight to ErrorRuntimeStep. validate
 * reports only unparsable config and a missing or blank error code, as diagnostics on the
 * RuntimeValidator. No event handler component is provided.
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
import com.bea.wli.sb.stages.transform.config.ErrorDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.error.ErrorFormUpdateAction;
import stages.transform.component.error.ErrorHtmlAction;
import stages.transform.component.error.ErrorModelAction;
import stages.transform.component.error.ErrorSummaryAction;
import stages.transform.runtime.ErrorRuntimeStep;

public class ErrorFactory implements StageFactory
{
    
    /**
     * Reading the constant and calling get() forces TransformText to initialize at construction;
     * the text itself is discarded.
     */
    public ErrorFactory()
    {
        //
        // force initialization of TransformText
        //
        TransformText type = TransformText.ERROR_FORMATTED_TYPE;
        type.get();
    }
        
    public BaseActionType getStageConfig()
    {
      return ErrorDocument.Error.Factory.newInstance();
    }

    /**
     * Parses the text as a whole error document and returns its inner Error element; malformed
     * text reaches the caller as XmlException.
     */
    public BaseActionType getStageConfig(String config) throws XmlException
    {
      return ErrorDocument.Factory.parse(config).getError();
    }

    /**
     * No expression executor is involved; the step receives the error code and message exactly as
     * read from the config.
     */
    public RuntimeStep getStageRuntime(RuntimeBuilder builder , XmlObject config) throws StageException 
    {
        ErrorDocument.Error typedConfig = getTypedConfig(config);
        return new ErrorRuntimeStep(typedConfig.getErrCode(), typedConfig.getMessage());
    }
    
    /**
     * Null yields a new default Error, an Error is returned as is, and any other XmlObject goes
     * through parseConfig. A whole ErrorDocument is not unwrapped here. Every exception, including
     * a failed cast, is wrapped in StageException.
     */
    public static ErrorDocument.Error getTypedConfig(XmlObject xbean)
        throws StageException
    {
        if (xbean == null)
        {
            return ErrorDocument.Error.Factory.newInstance();
        }
        if (xbean instanceof ErrorDocument.Error)
        {
            return (ErrorDocument.Error) xbean;
        }
        try
        {
            return (ErrorDocument.Error) BrokerManagerFactory.getStageManager().parseConfig( xbean, 
                ErrorDocument.Error.type, null);
        }
        catch (Exception ex)
        {
            throw new StageException(ex);
        }
    }

    public ModelAction getModelAction()
    {
        return new ErrorModelAction();
    }

    public FormUpdateAction getFormUpdateAction()
    {
        return new ErrorFormUpdateAction();
    }

    public HtmlAction getHtmlAction()
    {
        return new ErrorHtmlAction();
    }

    public SummaryAction getSummaryAction()
    {
        return new ErrorSummaryAction();
    }

    public EventHandlerAction getEventHandlerAction()
    {
        // Callers receive no event handler component for this stage type.
        return null;
    }

    /**
     * Never throws; after a successful parse only the error code is checked, so at most one
     * diagnostic is added, and the message is not validated.
     */
    public void validate(RuntimeValidator validator , XmlObject xml)
    {        
        ErrorDocument.Error config = null;
        DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);
        try
        {
            config = getTypedConfig(xml);
        }
        catch (StageException ex)
        {
            // xml is non-null here, because null input makes getTypedConfig return a default Error
            // instead of throwing.
            Diagnostic diag = Diagnostic.mkCannotCreate( 0,                                                         
                                                         xml.toString(),                                                   
                                                         diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION,
                                                                         ex.getMessage()),
                                                         null);
            validator.addDiagnostic( diag);
            return;
        }

        String errCode = config.getErrCode();
        // Null, empty and whitespace-only codes such as "   " are rejected, since trim leaves
        // length 0; " E1 " passes.
        if ( (errCode == null) || (errCode.trim().length() == 0) )
        {
            Diagnostic diag = Diagnostic.mkCannotCommit( 0, 
                                                         config.toString(), 
                                                         diagBuilder.get(TransformText.VAL_NO_ERROR_CODE),
                                                         null);
            validator.addDiagnostic( diag);
        }
    }

    /**
     * The prefix uses the error type text; for a validator named Stage1 the tag reads "[Stage1, T
     * A] ", with T and A the localized texts.
     */
    private class DiagnosticBuilder
    {
        private String _tag;
        private Locale _locale = CallContext.getCurrentCallContext().getConsoleLocale();
        
        private DiagnosticBuilder( RuntimeValidator validator)
        {
            // The field initializer already ran, so the JVM default applies only when the call
            // context's console locale is null.
            if (_locale == null)
            {
                _locale = Locale.getDefault();
            }
            _tag = new StringBuilder()
                        .append("[")
                        .append(validator.getName())
                        .append(", ")
                        .append(TransformText.ERROR_FORMATTED_TYPE.get(_locale))
                        .append(" ")
                        .append(TransformText.VAL_ACTION_TAG.get(_locale))
                        .append("] ")
                        .toString();
        }
        
        private String get( TransformText transformText, String argText)
        {
            return new StringBuilder()
                        .append(_tag)
                        .append(transformText.get(_locale, new Object[] {argText}))
                        .toString();
        }

        /**
         * Used for the missing error code message, which takes no arguments.
         */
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
