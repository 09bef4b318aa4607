/*
 * Supplies the configuration, runtime step, editor components and validation for an if-then-else
 * stage built from XML. getTypedConfig normalises the incoming XmlObject. getStageRuntime passes
 * the typed config straight to IfThenElseRuntimeStep.create, which does all runtime construction.
 * validate requires at least one case, checks each case condition and recurses into each case's
 * actions and the default branch. It records problems as diagnostics instead of throwing, each
 * prefixed by DiagnosticBuilder with the validator name and the localised stage type.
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
import com.bea.wli.sb.stages.transform.config.IfThenElseDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.ifthenelse.IfThenElseEventHandlerAction;
import stages.transform.component.ifthenelse.IfThenElseFormUpdateAction;
import stages.transform.component.ifthenelse.IfThenElseHtmlAction;
import stages.transform.component.ifthenelse.IfThenElseModelAction;
import stages.transform.component.ifthenelse.IfThenElseSummaryAction;
import stages.transform.runtime.IfThenElseRuntimeStep;

public class IfThenElseFactory implements StageFactory {

    /**
     * Class constructor. Eagerly load FORMATTED_TYPE.
     */
    public IfThenElseFactory() {
        // Only the lookup matters; its result is dropped.
        TransformText.IF_FORMATTED_TYPE.get();
    }

    //
    // Implementation of StageFactory interface.
    //

    public BaseActionType getStageConfig() {
        return IfThenElseDocument.IfThenElse.Factory.newInstance();
    }

    public BaseActionType getStageConfig(String stageConfigXML)
            throws XmlException
    {
        // Parses a whole document string and returns its root element; malformed XML is thrown as
        // XmlException.
        return IfThenElseDocument.Factory.parse(stageConfigXML).getIfThenElse();
    }

    public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject stageConfig)
            throws StageException
    {
        // Conversion failures raise StageException before create is called; building from the
        // cases and the default is left entirely to the runtime class.
        IfThenElseDocument.IfThenElse config = getTypedConfig(stageConfig);
        return IfThenElseRuntimeStep.create(builder, config);
    }

    /**
     * Null yields a new empty config, an object already of the typed class is returned unchanged,
     * and anything else is parsed by the stage manager.
     */
    public static IfThenElseDocument.IfThenElse getTypedConfig(XmlObject config)
        throws StageException {
        if (config == null) {
            return IfThenElseDocument.IfThenElse.Factory.newInstance();
        } else if (config instanceof IfThenElseDocument.IfThenElse) {
            return (IfThenElseDocument.IfThenElse) config;
        } else {
            try {
                // Any exception inside the try, including a failed cast of the parse result, is
                // wrapped in StageException.
                return (IfThenElseDocument.IfThenElse) BrokerManagerFactory.getStageManager()
                    .parseConfig(config, IfThenElseDocument.IfThenElse.type, null);
            } catch (Exception e) {
                throw new StageException(e);
            }
        }
    }

    /**
     * @see StageFactory#getModelAction
     */
    public ModelAction getModelAction() {
        // A new component per call; the factory holds no state.
        return new IfThenElseModelAction();
    }

    /**
     * @see StageFactory#getFormUpdateAction
     */
    public FormUpdateAction getFormUpdateAction() {
        return new IfThenElseFormUpdateAction();
    }

    /**
     * @see StageFactory#getHtmlAction
     */
    public HtmlAction getHtmlAction() {
        return new IfThenElseHtmlAction();
    }

    /**
     * @see StageFactory#getSummaryAction
     */
    public SummaryAction getSummaryAction() {
        return new IfThenElseSummaryAction();
    }

    /**
     * @see StageFactory#getEventHandlerAction
     */
    public EventHandlerAction getEventHandlerAction() {
        return new IfThenElseEventHandlerAction();
    }

    /**
     * Validate the given stage config and exprs.
     * Attempts to detect errors that would prevent a given stage from
     * executing - e.g. invalid syntax on the case conditions.
     */
    public void validate(RuntimeValidator validator, XmlObject stageConfig) {

        // Built first so that even the cannot-create diagnostic below carries the prefix.
        DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);

        // Construct the typed config object from the given XMLBean.
        IfThenElseDocument.IfThenElse config;
        try {
            // A config that cannot be read ends validation after a single cannot-create
            // diagnostic.
            config = getTypedConfig(stageConfig);
        } catch (StageException e) {
            Diagnostic diag = Diagnostic.mkCannotCreate(0, stageConfig.toString(),
                    diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
            validator.addDiagnostic(diag);
            return; // Can't proceed without a config.
        }

        // Check cases.
        IfThenElseDocument.IfThenElse.Case[] cases = config.getCaseArray();
        // A missing array and an empty one are treated alike; either way the else branch is
        // skipped, and with it the default branch check.
        if (cases == null || cases.length == 0) {
            // Can't do much without conditions - this is a commit error
            Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                    diagBuilder.get(TransformText.VAL_NO_CASES), null);
            validator.addDiagnostic(diag);
        } else {
            // For each XQuery in the cases check syntax of XQueries.
            for (int i=0; i<cases.length; i++) {
                // The index put into the message is zero-based, so a bad condition in the second
                // case is reported as 1. A failed condition does not stop that case's actions from
                // being validated.
                try {
                    // perform the validation of the query
                    validator.validate(cases[i].getCondition());
                } catch (StageException e) {
                    Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                            diagBuilder.get(TransformText.VAL_XQUERY_COND_FAILED,
                                            String.valueOf(i), e.getMessage()),
                            null);
                    validator.addDiagnostic(diag);
                }

                // Recursively call validate on cases.
                validator.validate(cases[i].getActions());
            }

            // Check Default condition.
            if (config.isSetDefault()) {
                // The default branch is optional and is validated only here, inside the branch for
                // a non-empty case list.
                validator.validate(config.getDefault());
            }
        }

    }


    // diagnostic builder which concatenates the element description to
    // keys obtained from TransformText
    private class DiagnosticBuilder {
        private String _tag;
        private Locale _locale;

        /**
         * Uses the console locale of the current call, falling back to the JVM default, and builds
         * the prefix '[name, type tag] ' once for all messages.
         */
        private DiagnosticBuilder(RuntimeValidator validator) {
            _locale = CallContext.getCurrentCallContext().getConsoleLocale();
            if (_locale == null) {
                _locale = Locale.getDefault();
            }
            _tag = '[' + validator.getName() + ", "
                + TransformText.IF_FORMATTED_TYPE.get(_locale) + ' '
                + TransformText.VAL_ACTION_TAG.get(_locale) + "] ";
        }

        private String get(TransformText transformText, String argText) {
            return _tag + transformText.get(_locale, new Object[]{argText});
        }

        private String get(TransformText transformText) {
            return _tag + transformText.get(_locale);
        }

        /**
         * Two-argument form, used for the case index and the exception text of a failed condition.
         */
        private String get(TransformText transformText, String arg1Text, String arg2Text) {
            return _tag + transformText.get(_locale, new Object[]{arg1Text, arg2Text});
        }
    }

}
