package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Implementation of the Variable interface for a system variable.
 *
 */
public abstract class SystemVariable<T> implements Variable
{
    /**
     * Save option that keeps the outer element when serializing.
     */
    protected static final XmlOptions OUTER_OPTIONS = new XmlOptions().setSaveOuter();
    private static boolean _validateFlag;
    static {
        // Validation is on unless wli.sb.internal.validation is "false" in any case. The property
        // is read once at class load, so later changes have no effect.
        _validateFlag = true;
        String s = System.getProperty("wli.sb.internal.validation", "true");
        if (s.equalsIgnoreCase("false"))
            _validateFlag = false;
    }

    public final boolean isSystemVariable() {
        return true;
    }
    
    public Object getValue() throws PipelineException {
        return getTypedValue();
    }

    public void setValue(Object value) throws PipelineException {
        // The cast to T is unchecked, so a value of the wrong type is not caught here and fails
        // only where the subclass uses it.
        setTypedValue((T)value);
    }

    protected abstract T getTypedValue() throws PipelineException;
    protected abstract void setTypedValue(T value) throws PipelineException;

    /**
     * Validate xml against its schema type.
     * 
     * @param name of the system variable.
     * @param xml to validate.
     * @param type expected for the xml, used in the error message.
     * @throws PipelineException if xml is invalid or validation fails.
     */
    public static void validateXML(String name, XmlObject xml, SchemaType type)
    throws PipelineException
    {
        // With validation disabled, every value passes.
        if (_validateFlag)
        {
            XmlOptions validateOptions = new XmlOptions();
            List<XmlError> errorList = new ArrayList<XmlError>();
            validateOptions.setErrorListener(errorList);
            boolean isValid = xml.validate(validateOptions);
            if (!isValid)
            {
                // Only the first reported error reaches the message. The generic message is the
                // fallback when the validator gave no details.
                if (errorList.size() > 0)
                {
                    XmlError error = errorList.get(0);
                    throw ContextUtils.newAssignFailed(name, error.getMessage(), null);
                }
                else
                {
                    throw ContextUtils.newAssignFailed(name, 
                        "Value is not a valid instance of " + type.getDocumentElementName(), null);
                }
            }
        }
    }
}
