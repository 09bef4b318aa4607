/*
 * Builds and checks the Validate stage of a service pipeline. Stage configuration arrives as an
 * XmlObject, and getTypedConfig turns it into a typed Validate bean for both the runtime and
 * design-time paths. getStageRuntime reads the bean's schema or WSDL reference, optional location
 * expression and type-or-element QName into a ValidateRuntimeStep. validate checks the same fields
 * and adds a Diagnostic to the RuntimeValidator for each problem it finds, continuing past most
 * failures so several can be reported at once. DiagnosticBuilder prefixes every message with the
 * validator's name and localized action labels.
 */
package stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.resource.Diagnostic;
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
import com.bea.wli.sb.stages.transform.SchemaTypeSystem;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.stages.transform.config.ValidateDocument;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.Locale;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.transform.component.validate.ValidateEventHandlerAction;
import stages.transform.component.validate.ValidateFormUpdateAction;
import stages.transform.component.validate.ValidateHtmlAction;
import stages.transform.component.validate.ValidateModelAction;
import stages.transform.component.validate.ValidateSummaryAction;
import stages.transform.runtime.ValidateRuntimeStep;

public class ValidateFactory implements StageFactory 
{
    public ValidateFactory() {
	TransformText.VALIDATE_FORMATTED_TYPE.get();
    }

    @Override
    public com.bea.wli.sb.stages.config.BaseActionType getStageConfig() {
	return ValidateDocument.Validate.Factory.newInstance();
    }

    @Override
    public com.bea.wli.sb.stages.config.BaseActionType getStageConfig(String config) 
	throws XmlException 
    {
	return ValidateDocument.Factory.parse(config).getValidate();
    }

    @Override
    public RuntimeStep getStageRuntime(RuntimeBuilder rtb, 
				       XmlObject config)
	throws StageException 
    {
	ValidateDocument.Validate v = getTypedConfig(config);
	// The schema reference takes precedence, and the WSDL reference is used only when no schema is
	// set.
	Ref schemaRef = 
	    XmlRefHelper.toRef(v.isSetSchema() ? (Reference) v.getSchema() : (Reference) v.getWsdl());
	
	ExpressionExecutor executor = null;
	// Without a location, the executor stays null and the runtime step receives null.
	if (v.isSetLocation()) {
	    executor = rtb.getExecutor(v.getVarName(),v.getLocation());
	}
	QName id = null;
	boolean type;
	// The type flag tells the runtime step whether id names a schema type (true) or a global
	// element (false). When no schema type is set, the element name is used.
	if (v.isSetSchemaType()) {
	    id = v.getSchemaType();
	    type = true;
	} else {
	    id = v.getSchemaElement();
	    type = false;
	}
	return new ValidateRuntimeStep(v.getVarName(), executor, schemaRef, 
				       type, id,
				       v.getResultVarName());
    }
    
    /**
     * A null config yields a fresh empty bean, and a bean that is already typed is returned
     * unchanged. Any other XmlObject is re-parsed against the Validate schema type, and any
     * failure is wrapped in a StageException.
     */
    public static ValidateDocument.Validate getTypedConfig(XmlObject config) 
	throws StageException 
    {
	if (config == null) {
	    return ValidateDocument.Validate.Factory.newInstance();
	} else if (config instanceof ValidateDocument.Validate) {
	    return (ValidateDocument.Validate)config;
	}
	try {
	    return (ValidateDocument.Validate)
		XBeanUtils.parse(
		    config, ValidateDocument.Validate.type, null);
	} catch (Exception e) {
	    throw new StageException(e);
	}
    }

    public ModelAction getModelAction() {
	return new ValidateModelAction();
    }
    
    public FormUpdateAction getFormUpdateAction() {
	return new ValidateFormUpdateAction();
    }

    public HtmlAction getHtmlAction() {
	return new ValidateHtmlAction();
    }
    
    public SummaryAction getSummaryAction() {
	return new ValidateSummaryAction();
    }

    public EventHandlerAction getEventHandlerAction() {
	return new ValidateEventHandlerAction();
    }
    
    public void validate(RuntimeValidator validator, XmlObject xbean) {
	DiagnosticBuilder db = new DiagnosticBuilder(validator);
	ValidateDocument.Validate config;

	try {
	    config = getTypedConfig(xbean);
	} catch (StageException e) {
	    // When parsing fails, validation stops here because none of the later checks could read
	    // the fields. This is the only failure reported with mkCannotCreate.
	    Diagnostic d = 
		Diagnostic.mkCannotCreate(0, xbean.toString(),
		    db.get(TransformText.VAL_PARSE_CONFIG_EXCEPTION, 
			e.getMessage()), null);
	    validator.addDiagnostic(d);
	    return;
	}

	// see if xpath expression if present is valid
	if (config.isSetLocation()) {
	    try {
		// An invalid location expression is reported, but validation continues with the remaining
		// checks.
		validator.validate(config.getLocation());
	    } catch (StageException e) {
		Diagnostic d = 
		    Diagnostic.mkCannotCommit(0, config.toString(), 
			db.get(TransformText.VAL_XPATH_VALIDATION_FAILED,
			   e.getMessage()),
			null);
	        validator.addDiagnostic(d);
		
	    }
	}
	
        // Check that the schema is set
	Object unresolvedSchema = null;

	if(config.isSetSchema()) {
		unresolvedSchema = config.getSchema(); 
	}
	else {
		unresolvedSchema = config.getWsdl();
	}

	// This diagnostic is added only when neither a schema nor a WSDL reference is present.
	if(unresolvedSchema == null) {
                Diagnostic d = 
                    Diagnostic.mkCannotCommit(0, config.toString(), 
		            db.get(TransformText.VAL_NO_SCHEMA), null);
                validator.addDiagnostic(d);
	}	
	
	// Check that the type is set
	QName id = null;
	// If neither a type nor an element is set, id stays null. The schema below is still loaded,
	// but the lookup is skipped.
	boolean type = false;

	if (config.isSetSchemaType()) {
	    id = config.getSchemaType();
	    type = true;
	} else if(config.isSetSchemaElement()) {
	    id = config.getSchemaElement();
	    type = false;
	} else {
	    Diagnostic d = 
		Diagnostic.mkCannotCommit(0, config.toString(), 
		            db.get(TransformText.VAL_NO_TYPE), null);
	    validator.addDiagnostic(d);
	}
	
	// if schema is set check if the specified type exists in the schema
	if(unresolvedSchema != null) {
		// Two different failures share the VAL_TYPE_NOT_FOUND text. A missing type passes the
		// QName, so a missing element {urn:x}Order reports "{urn:x}Order". An exception while
		// loading the type system passes the reference text instead.
		Ref schemaRef = XmlRefHelper.toRef((Reference)unresolvedSchema);
		try {
		    SchemaTypeSystem sts = TransformFactory.getSchemaTypeSystem(schemaRef);
		    if(id != null) {
			SchemaType stype = null;
			if(type)
			    stype = sts.findType(id);
			else
			    stype = sts.findDocument(id);
			
			if(stype == null) {
			     Diagnostic d = Diagnostic.mkCannotCommit(0, config.toString(), 
			                db.get(TransformText.VAL_TYPE_NOT_FOUND,id.toString()), null);
			     validator.addDiagnostic(d);    
			 }
		    }
		} catch(Exception e) {
		    Diagnostic d = Diagnostic.mkCannotCommit(0, config.toString(), 
		                db.get(TransformText.VAL_TYPE_NOT_FOUND,schemaRef.toString()), null);
		    validator.addDiagnostic(d);    
		}
	}
	
	try {
	    // The main variable name is always validated, even when no location expression is set.
	    validator.validateVariableName(config.getVarName());
	} catch (StageException e) {
	    Diagnostic d = 
		Diagnostic.mkCannotCommit(0, config.toString(), 
		    db.get(TransformText.VAL_VAR_VALIDATION_FAILED,
			e.getMessage()),
			null);
	    validator.addDiagnostic(d);
	}
	
	// we don't support large messages in body
        if("body".equals(config.getVarName())) {
		// Validating "body" is rejected when the service entry has large message support set and
		// enabled.
		ServiceEntry se = validator.getServiceEntry();
		boolean isBigMessageEnabled = se.isSetLargeMessageSupport() && se.getLargeMessageSupport().getIsEnabled();
		if(isBigMessageEnabled) {
	        	Diagnostic d = Diagnostic.mkCannotCommit(0, config.toString(), 
			db.get(TransformText.VAL_ILLEGAL_OPERATION_FOR_LARGE), null);
		        validator.addDiagnostic(d);
		}
	}

	String resultVarName = config.getResultVarName();

    // the result variable is optional; only check it when given
    if (resultVarName != null && resultVarName.trim().length() != 0){
		try {
		    validator.validateVariableName(config.getResultVarName());
		} catch (StageException e) {
		    Diagnostic d = 
			Diagnostic.mkCannotCommit(0, config.toString(), 
			db.get(TransformText.VAL_VAR_VALIDATION_FAILED,
			    e.getMessage()), null);
		    validator.addDiagnostic(d);
		}
	}
    }

    /**
     * Each validate call creates its own builder, so the locale and tag are fixed for that call's
     * messages.
     */
    private class DiagnosticBuilder {
	private String _tag;
	/**
	 * This initializer runs before the constructor body, so the null check below sees the call
	 * context's console locale and falls back to the JVM default only when it is missing.
	 */
	private Locale _locale = 
	    CallContext.getCurrentCallContext().getConsoleLocale();
	
	private DiagnosticBuilder(RuntimeValidator validator) {
	    if (_locale == null) {
		_locale = Locale.getDefault();
	    }
	    // This produces a prefix of the form "[name, formatted-type action-tag] ", which ends in a
	    // space so the message text can follow directly.
	    _tag = "[" + validator.getName() + ", " + 
		   TransformText.VALIDATE_FORMATTED_TYPE.get(_locale) + " " + 
		   TransformText.VAL_ACTION_TAG.get(_locale) + "] ";
	}
	
	private String get(TransformText transformText, 
			    String argText) 
	{
	    // The argument is passed as the single format parameter of the localized text.
	    return _tag + transformText.get(_locale, new Object[] { argText });
	}
	
	private String get(TransformText transformText) {
	    return _tag + transformText.get(_locale);
	}
    }
}
