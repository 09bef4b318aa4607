/*
 * Builds, validates and supplies editor components for a for-each stage whose settings arrive as
 * an XML config object. getTypedConfig turns any incoming XmlObject into a typed Foreach config,
 * and both getStageRuntime and validate go through it first. getStageRuntime compiles the optional
 * expression and the nested actions with the runtime builder. It then hands them, with the
 * variable names, to ForEachRuntimeStep. validate reports problems to the validator as diagnostics
 * instead of throwing, and stops early only when no config can be obtained.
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
import com.bea.wli.sb.stages.transform.config.ForeachDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.foreach.ForEachEventHandlerAction;
import stages.transform.component.foreach.ForEachFormUpdateAction;
import stages.transform.component.foreach.ForEachHtmlAction;
import stages.transform.component.foreach.ForEachModelAction;
import stages.transform.component.foreach.ForEachSummaryAction;
import stages.transform.runtime.ForEachRuntimeStep;

public class ForEachFactory implements StageFactory  {

    /**
     * Class constructor. Eagerly load FORMATTED_TYPE.
     */
    public ForEachFactory() {
        // The returned text is discarded; the call is made only so that the lookup happens while
        // the factory is being constructed.
        TransformText.FOREACH_FORMATTED_TYPE.get();
    }

    //
    // Implementation of StageFactory interface.
    //

    public BaseActionType getStageConfig() {
        // Returns a new, empty Foreach element on each call, with none of its optional parts set.
        return ForeachDocument.Foreach.Factory.newInstance();
    }

    public BaseActionType getStageConfig(String stageConfigXML) throws XmlException {
        // Parses a whole foreach document and returns its root element; malformed XML reaches the
        // caller as XmlException.
        return ForeachDocument.Factory.parse(stageConfigXML).getForeach();
    }

    public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject stageConfig)
            throws StageException {
        // A config that cannot be converted raises StageException here, and no runtime step is
        // built.
        ForeachDocument.Foreach config = getTypedConfig(stageConfig);

        ExpressionExecutor xpathExec;
        // The expression is optional; without it a null executor is passed to the runtime step.
        if (config.isSetExpression()) {
            // The executor is built from the iteration variable's name together with the
            // expression.
            xpathExec = builder.getExecutor(config.getVariable(), config.getExpression());
        } else {
            xpathExec = null;
        }

        RuntimeStep actions = null;
        // The builder compiles the nested actions into one RuntimeStep; with no actions element,
        // null is passed on instead.
        if (config.isSetActions()) {
            actions = builder.buildRuntime(config.getActions());
        }

        // finally the instantiation
        return new ForEachRuntimeStep(config.getVariable(), xpathExec, actions,
                    config.getValueVariable(), config.getIndexVariable(), config.getTotalVariable());
    }

    /**
     * Normalises any config object to the typed Foreach form. Null yields a fresh empty config, an
     * object that already is a Foreach is returned as is, and anything else is parsed by the stage
     * manager. Because validate and getStageRuntime both call this, they see the same config for
     * the same input.
     */
    public static ForeachDocument.Foreach getTypedConfig(XmlObject config)
        throws StageException {
        if (config == null) {
            return ForeachDocument.Foreach.Factory.newInstance();
        } else if (config instanceof ForeachDocument.Foreach) {
            return (ForeachDocument.Foreach) config;
        } else {
            try {
                // The cast sits inside the try, so a parse result of the wrong type fails with
                // ClassCastException and is wrapped into StageException like any parse error.
                return (ForeachDocument.Foreach) BrokerManagerFactory.getStageManager()
                        .parseConfig(config, ForeachDocument.Foreach.type, null);
            } catch (Exception e) {
                throw new StageException(e);
            }
        }
    }

    /**
     * @see StageFactory#getModelAction
     */
    public ModelAction getModelAction() {
        // Each call returns a new component; the factory has no fields, so nothing is shared
        // between callers.
        return new ForEachModelAction();
    }

    /**
     * @see StageFactory#getFormUpdateAction
     */
    public FormUpdateAction getFormUpdateAction() {
        return new ForEachFormUpdateAction();
    }

    /**
     * @see StageFactory#getHtmlAction
     */
    public HtmlAction getHtmlAction() {
        return new ForEachHtmlAction();
    }

    /**
     * @see StageFactory#getSummaryAction
     */
    public SummaryAction getSummaryAction() {
        return new ForEachSummaryAction();
    }

    /**
     * @see StageFactory#getEventHandlerAction
     */
    public EventHandlerAction getEventHandlerAction() {
        return new ForEachEventHandlerAction();
    }

    /**
     * Validate the given stage config and exprs.
     */
    public void validate(RuntimeValidator validator, XmlObject stageConfig) {

        // Created before anything else because every diagnostic below, including the one for an
        // unreadable config, uses its prefix and locale.
        DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);

        ForeachDocument.Foreach config;
        try {
            // If conversion fails there is nothing to check, so the problem is reported as a
            // cannot-create diagnostic, unlike the cannot-commit ones used by every later check.
            config = getTypedConfig(stageConfig);
        } catch (StageException e) {
            Diagnostic diag = Diagnostic.mkCannotCreate(0, stageConfig.toString(),
                    diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
            validator.addDiagnostic(diag);
            return;     // Can't proceed without a config.
        }

        // From here on each check catches its own StageException and adds a diagnostic, so one
        // invalid setting does not hide the others and one pass reports all of them.
        try {
            // validate variable
            validator.validateVariableName(config.getVariable());
        } catch (StageException e) {
            Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                    diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED, e.getMessage()), null);
            validator.addDiagnostic(diag);
        }

        // check for legality of ForEach over $body - not for large messages
        if ("body".equals(config.getVariable())) {
            ServiceEntry serviceEntry = validator.getServiceEntry();
            // Large-message support counts only when the service entry has the setting and it is
            // enabled; an unset setting is treated as disabled.
            boolean isLarge = serviceEntry.isSetLargeMessageSupport() &&
                    serviceEntry.getLargeMessageSupport().getIsEnabled();
            if (isLarge) {
                // Only iteration over the body variable is rejected; for other variables
                // large-message support is not consulted.
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_ILLEGAL_OPERATION_FOR_LARGE), null);
                validator.addDiagnostic(diag);
            }
        }

        // The expression is optional, as in getStageRuntime, so an absent one is not an error.
        if (config.isSetExpression()) {
            try {
                // validate expression
                validator.validate(config.getExpression());
            } catch (StageException e) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_XPATH_VALIDATION_FAILED, e.getMessage()), null);
                validator.addDiagnostic(diag);
            }
        }

        // The value, index and total variables are each checked only when set, with the same
        // message key as the main variable, so their diagnostics differ only in the exception
        // text.
        if (config.isSetValueVariable()) {
            try {
                // validate  the value variable name if it is set.
                validator.validateVariableName(config.getValueVariable());
            } catch (StageException e) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED, e.getMessage()), null);
                validator.addDiagnostic(diag);
            }
        }

        if (config.isSetIndexVariable()) {
            try {
                // validate  the index variable name if it is set.
                validator.validateVariableName(config.getIndexVariable());
            } catch (StageException e) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED, e.getMessage()), null);
                validator.addDiagnostic(diag);
            }
        }

        if (config.isSetTotalVariable()) {
            try {
                // validate  the total variable name if it is set.
                validator.validateVariableName(config.getTotalVariable());
            } catch (StageException e) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED, e.getMessage()), null);
                validator.addDiagnostic(diag);
            }
        }

        // Recursively validate the nested actions.
        validator.validate(config.getActions());
    }

    // diagnostic builder which concatenates the element description to
    // keys obtained from TransformText
    private class DiagnosticBuilder {
        /**
         * Prefix put in front of every message: validator name, localised stage type and action
         * tag.
         */
        private String _tag;
        /**
         * Console locale of the current call, or the JVM default when the call context has none.
         */
        private Locale _locale;

        private DiagnosticBuilder(RuntimeValidator validator) {
            _locale = CallContext.getCurrentCallContext().getConsoleLocale();
            if (_locale == null) {
                _locale = Locale.getDefault();
            }
            // For a validator named Stage1 the prefix is '[Stage1, ' + type + ' ' + tag + '] ',
            // ending in a space so the message text follows directly.
            _tag = '[' + validator.getName() + ", "
                + TransformText.FOREACH_FORMATTED_TYPE.get(_locale) + ' '
                + TransformText.VAL_ACTION_TAG.get(_locale) + "] ";
        }

        /**
         * Formats the entry in the builder's locale with one argument, such as an exception
         * message, and prepends the prefix.
         */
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
