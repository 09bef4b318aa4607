/*
 * Supplies the configuration, runtime step, editor components and validation for an insert stage
 * configured with a variable, an optional location, an expression and a position. getTypedConfig
 * normalises the incoming XmlObject for both getStageRuntime and validate. getStageRuntime builds
 * executors for the location and the expression, then maps the configured position enum onto
 * UpdateHelper.Where before creating InsertRuntimeStep. validate records each problem as a
 * diagnostic and keeps going, stopping early only when no typed config can be obtained. It checks
 * the expression, the position, the location that BEFORE and AFTER need, the variable name, and
 * in-place edits of body under large-message support.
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
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.config.InsertDocument;

import java.util.Locale;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.insert.InsertEventHandlerAction;
import stages.transform.component.insert.InsertFormUpdateAction;
import stages.transform.component.insert.InsertHtmlAction;
import stages.transform.component.insert.InsertModelAction;
import stages.transform.component.insert.InsertSummaryAction;
import stages.transform.runtime.InsertRuntimeStep;
import stages.transform.runtime.UpdateHelper;

public class InsertFactory implements StageFactory  {

    /**
     * Class constructor. Eagerly load FORMATTED_TYPE.
     */
    public InsertFactory() {
        // The returned text is discarded; only the lookup during construction matters.
        TransformText.INSERT_FORMATTED_TYPE.get();
    }

    //
    // Implementation of StageFactory interface.
    //

    public BaseActionType getStageConfig() {
        // A new, empty Insert element with nothing set.
        return InsertDocument.Insert.Factory.newInstance();
    }

    public BaseActionType getStageConfig(String stageConfigXML) throws XmlException {
        // Parses a whole insert document and returns its root element; malformed XML is thrown as
        // XmlException.
        return InsertDocument.Factory.parse(stageConfigXML).getInsert();
    }

    public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject stageConfig)
            throws StageException {
        // A config that cannot be converted raises StageException here, and no runtime step is
        // built.
        InsertDocument.Insert config = getTypedConfig(stageConfig);

        ExpressionExecutor xpathExec;
        // The location is optional; without it a null executor goes to the runtime step.
        if (config.isSetLocation()) {
            // The location executor is built from the target variable name together with the
            // location.
            xpathExec = builder.getExecutor(config.getVarName(), config.getLocation());
        } else {
            xpathExec = null;
        }

        // The expression executor is built without a variable name, unlike the location executor.
        ExpressionExecutor xqExec = builder.getExecutor(config.getExpr());

        // map the configured "where" enum value onto the runtime position
        UpdateHelper.Where where;
        // Each known position is mapped by its int code; for example INT_FIRST_CHILD becomes
        // UpdateHelper.Where.FIRST_CHILD.
        switch (config.getWhere().intValue()) {
            case InsertDocument.Insert.Where.INT_BEFORE: {
                where = UpdateHelper.Where.BEFORE;
                break;
            }
            case InsertDocument.Insert.Where.INT_AFTER: {
                where = UpdateHelper.Where.AFTER;
                break;
            }
            case InsertDocument.Insert.Where.INT_FIRST_CHILD: {
                where = UpdateHelper.Where.FIRST_CHILD;
                break;
            }
            case InsertDocument.Insert.Where.INT_LAST_CHILD: {
                where = UpdateHelper.Where.LAST_CHILD;
                break;
            }
            // Any other int code reaches the runtime step as a null position.
            default:
                where = null;
        }

        // finally instantiate
        return new InsertRuntimeStep(config.getVarName(), xpathExec, xqExec, where);
    }

    /**
     * Null yields a new empty config, an object already of the typed class is returned unchanged,
     * and anything else is parsed by the stage manager.
     */
    public static InsertDocument.Insert getTypedConfig(XmlObject config)
        throws StageException {
        if (config == null) {
            return InsertDocument.Insert.Factory.newInstance();
        } else if (config instanceof InsertDocument.Insert) {
            return (InsertDocument.Insert) config;
        } else {
            try {
                // The cast is inside the try, so a wrong result type is wrapped into
                // StageException like any parse failure.
                return (InsertDocument.Insert) BrokerManagerFactory.getStageManager()
                        .parseConfig(config, InsertDocument.Insert.type, null);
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
        return new InsertModelAction();
    }

    /**
     * @see StageFactory#getFormUpdateAction
     */
    public FormUpdateAction getFormUpdateAction() {
        return new InsertFormUpdateAction();
    }

    /**
     * @see StageFactory#getHtmlAction
     */
    public HtmlAction getHtmlAction() {
        return new InsertHtmlAction();
    }

    /**
     * @see StageFactory#getSummaryAction
     */
    public SummaryAction getSummaryAction() {
        return new InsertSummaryAction();
    }

    /**
     * @see StageFactory#getEventHandlerAction
     */
    public EventHandlerAction getEventHandlerAction() {
        return new InsertEventHandlerAction();
    }

    /**
     * Validate the given stage config and exprs.
     */
    public void validate(RuntimeValidator validator, XmlObject stageConfig) {

        // Built first so that even the cannot-create diagnostic below carries the prefix.
        DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator);

        InsertDocument.Insert config;
        try {
            // A config that cannot be read ends validation after one cannot-create diagnostic;
            // every later problem is a cannot-commit one.
            config = getTypedConfig(stageConfig);
        } catch (StageException e) {
            Diagnostic diag = Diagnostic.mkCannotCreate(0, stageConfig.toString(),
                    diagBuilder.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
            validator.addDiagnostic(diag);
            return;     // Can't proceed without a config.
        }

        // XQuery can't be missing.
        DataExprType expression = config.getExpr();
        // A missing expression is reported, but the checks below still run.
        if (expression == null) {
            Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                    diagBuilder.get(TransformText.VAL_NO_XQUERY), null);
            validator.addDiagnostic(diag);
        } else {
            try {
                // Errors from the expression become a cannot-commit diagnostic carrying the
                // exception text.
                validator.validate(expression);
            } catch (StageException e) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_XQUERY_VALIDATION_FAILED, e.getMessage()), null);
                validator.addDiagnostic(diag);
            }
        }

        // "where" attribute can't be missing
        InsertDocument.Insert.Where.Enum where = config.getWhere();
        // When it is missing, where stays null, so the BEFORE/AFTER test below is false and no
        // location diagnostic is added on its account.
        if (where == null) {
            Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                    diagBuilder.get(TransformText.VAL_NEED_WHERE), null);
            validator.addDiagnostic(diag);
        }

        // where=BEFORE and where=AFTER need a location xpath
        XpathExprType xpath = config.getLocation();
        String xpathText = null;
        if (xpath != null) {
            xpathText = xpath.getXpathText();
        }

        // The location counts as absent when the element is missing, its text is null or it is
        // only whitespace; for example '  ' trims to length 0.
        if (xpathText == null || xpathText.trim().length() == 0) {
            // FIRST_CHILD and LAST_CHILD need no location, so an absent one is reported only for
            // BEFORE and AFTER.
            if (where == InsertDocument.Insert.Where.BEFORE ||
                    where == InsertDocument.Insert.Where.AFTER) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_NEED_XQUERY), null);
                validator.addDiagnostic(diag);
            }
        } else {
            try {
                // A non-blank location is validated whatever the position is.
                validator.validate(xpath);
            } catch (StageException e) {
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_XQUERY_VALIDATION_FAILED, e.getMessage()), null);
                validator.addDiagnostic(diag);
            }
        }

        // The variable name is checked regardless of the results of the expression and location
        // checks.
        try {
            // no need to recurse, since edit expressions cannot have child actions
            validator.validateVariableName(config.getVarName());
        } catch (StageException e) {
            Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                    diagBuilder.get(TransformText.VAL_VAR_VALIDATION_FAILED, e.getMessage()), null);
            validator.addDiagnostic(diag);
        }

        // check for legality of 'In-Place Update' of $body - not for large messages
        if ("body".equals(config.getVarName())) {
            ServiceEntry serviceEntry = validator.getServiceEntry();
            // Large-message support counts only when the service entry has the setting and it is
            // enabled; an unset setting is treated as disabled.
            boolean isLarge = serviceEntry.isSetLargeMessageSupport() &&
                    serviceEntry.getLargeMessageSupport().getIsEnabled();
            if (isLarge) {
                // Only in-place edits of body are rejected under large-message support; other
                // variables are not checked against it.
                Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(),
                        diagBuilder.get(TransformText.VAL_INPLACE_UPDATE_ILLEGAL_FOR_LARGE), null);
                validator.addDiagnostic(diag);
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
                + TransformText.INSERT_FORMATTED_TYPE.get(_locale) + ' '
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
