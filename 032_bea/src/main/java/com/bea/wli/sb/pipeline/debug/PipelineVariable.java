package com.bea.wli.sb.pipeline.debug;

import com.bea.alsb.debug.server.CoreValueFactory;
import com.bea.alsb.debug.server.IVariable;
import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.InvalidValueException;
import com.bea.alsb.debug.xml.XmlValueFactory;
import com.bea.wli.sb.context.VariableValuesContext;

import org.apache.xmlbeans.XmlObject;

/**
 * Variable that represents pipeline variable. The value is obtained from the context of executed message using the name passed in the constructor.
 *
 */
public class PipelineVariable implements IVariable {        

    /** Names of the built-in pipeline variables, listed in this order ahead of user defined variables */
    public static final String[] BUILTIN_NAMES = {
        "fault",
        "body",
        "header",
        "attachments",
        "inbound",
        "outbound",
        "operation",
        "messageID"
    };

    /**
     * The value is looked up on each getValue call, so it reflects the context at that moment.
     */
    private VariableValuesContext _context;
    private String _name;


    public PipelineVariable(VariableValuesContext context, String name) {
        _context = context;
        _name = name;
    }

    public String modelID() {
        return Constants.MODEL_ID;
    }

    @Override
    public String name() {
        return _name;
    }

    public String type() {
        // Every pipeline variable reports the same generic type, whatever its value.
        return "com.bea.alsb.debug.core.ANY";
    }

    /**
     * Null becomes a null value, an XmlObject becomes an XML element value, and anything else
     * becomes its String.valueOf text. Exceptions from lookup or conversion are returned as an
     * exception value rather than thrown.
     */
    public IValue getValue() throws InvalidValueException {
        try {
            Object value = _context.getVariableValue( _name );

            if( value == null )
                return CoreValueFactory.createNullValue();
            else if( value instanceof XmlObject )
                return XmlValueFactory.createElementXMLValue( null, (XmlObject)value );
            else
                return CoreValueFactory.createStringValue( String.valueOf( value ) );
        }
        catch( Exception e ) {
            // The exception message may be null.
            return CoreValueFactory.createExceptionValue( e.getMessage(), e );
        }
    }
}
