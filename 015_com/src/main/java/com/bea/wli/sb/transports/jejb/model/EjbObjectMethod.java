/*
 * Holds the editable settings for one reflected remote-interface method: an optional
 * invocation-point name, an exclusion flag, and an EjbObjectParameter for each parameter, for a
 * non-void return and for each declared exception. Settings come in from two sources, UI rows
 * through load(ExpandableRowObject) and persisted XML through load(EjbMethodType), and go out
 * through createXmlConfig. validate checks the invocation point and the parameter names between
 * those steps. Whenever no invocation point has been set, it falls back to the Java method name.
 */
package com.bea.wli.sb.transports.jejb.model;

import com.bea.wli.sb.transports.jejb.EjbMethodType;
import com.bea.wli.sb.transports.jejb.JEJBTransportText;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class EjbObjectMethod {

    private Method _method;
    /**
     * Null means no custom invocation point, and getOperation then answers with the method name.
     */
    private String _operation;
    private boolean _excluded;

    private EjbObjectParameter[] _parameters;
    private EjbObjectParameter _return;
    private EjbObjectParameter[] _exceptions;


    EjbObjectMethod(EjbClassloader loader, Method m) {
        _method = m;
        
        Class[] parameters = m.getParameterTypes();
        _parameters = new EjbObjectParameter[parameters.length];
        for(int i=0; i<_parameters.length; i++) {
            // Parameter indexes are zero-based, so the default names run arg0, arg1 and so on.
            _parameters[i] = new EjbObjectParameter(loader, parameters[i], i);
        }

        Class clazz = m.getReturnType();
        // Index -1 marks the return slot so its default name is 'return'; a void method gets no
        // return entry at all, and callers must check for null.
        _return = clazz == void.class ? null : new EjbObjectParameter(loader, clazz, -1);

        Class[] exceptions = m.getExceptionTypes();
        _exceptions = new EjbObjectParameter[exceptions.length];
        for(int i=0; i<_exceptions.length; i++) {
            // Exceptions reuse their position as index, so their default names look like parameter
            // names; createXmlConfig never writes them.
            _exceptions[i] = new EjbObjectParameter(loader, exceptions[i], i);
        }

    }

    public Method getMethod() {
        return _method;
    }

    public String getName() {
        return _method.getName();
    }    

    public String getOperation() {
        return _operation == null ? getName() : _operation;
    }

    public boolean isExcluded() { 
        return _excluded;
    }

    public void setExcluded(boolean isExcluded) {
        _excluded = isExcluded;
    }

    public EjbObjectParameter[] getParameters() {
        return _parameters;
    }

    public EjbObjectParameter getReturnType() {
        return _return;
    }

    public EjbObjectParameter[] getExceptions() {
        return _exceptions;
    }

    /**
     * Copy changed UI settings into this object.
     */
    public void load(TransportUIFactory.ExpandableRowObject rowObject) {

        List<TransportEditField> fields = rowObject.getFields();
        // fieldIndex walks the row's fields in a fixed order: the invocation point first, then the
        // parameter table only if the method has parameters, then the return table only if the
        // method is non-void.
        int fieldIndex = 0;

        // An unselected row marks the method excluded.
        _excluded = ! rowObject.isSelected();

        // invocation point

        TransportEditField field = fields.get(fieldIndex++);
        TransportUIFactory.TextBoxObject uiObject = (TransportUIFactory.TextBoxObject) field.getObject();

        // The text box value passes through JEJBTransportUtils.nullify before it is stored; a null
        // result makes getOperation fall back to the method name.
        _operation = JEJBTransportUtils.nullify(uiObject.getValue());

        // parameters

        field = _parameters.length > 0 ? fields.get(fieldIndex++) : null;
        if (field != null) {
            TransportUIFactory.SimpleTableObject uiObject1 = (TransportUIFactory.SimpleTableObject) field.getObject();
            List<TransportUIFactory.SimpleRowObject> rows = uiObject1.getRows();
            for (int i=0; i < _parameters.length; i++) {
                EjbObjectParameter param = _parameters[i];
                // Rows are matched to parameters by position, so the table needs at least as many
                // rows as the method has parameters.
                TransportUIFactory.SimpleRowObject rowObj = rows.get(i);
                param.load(rowObj);
            }
        }

        // return value

        field = _return == null ? null : _parameters.length == 0 ? fields.get(fieldIndex++) : fields.get(fieldIndex++);
        if (field != null) {
            TransportUIFactory.SimpleTableObject uiObject1 = (TransportUIFactory.SimpleTableObject) field.getObject();
            // Only the first row of the return table is read.
            TransportUIFactory.SimpleRowObject rowObj = uiObject1.getRows().get(0);
            _return.load(rowObj);
        }

    }


    /**
     * Validate the settings by the user, if any
     */
    public void validate(List<TransportUIError> errors, Locale locale) {

        // check for a valid invocation point

        String operation = getOperation();
        // getOperation is checked rather than the raw field, so an unset invocation point is
        // validated as the method name.
        if (! EjbObjectUtils.isValidURI(operation)) {
            String msg = JEJBTransportText.ERROR_INVALID_INVOCATION_POINT.get(locale, new Object[] { operation });
            TransportUIError error = new TransportUIError("ejb_interface", msg);
            errors.add(error);
        }

        // check for duplicates

        Set<String> names = new HashSet<String>();
        for(EjbObjectParameter param : _parameters) {
            param.validate(errors, locale);
            // HashSet.add returns false on a repeat, so each later duplicate adds one error; names
            // arg0, x, x give one error naming x.
            if (! names.add(param.getName())) {
                String msg = JEJBTransportText.ERROR_DUPLICATE_ARG_NAME.get(locale, new Object[] { param.getName() });
                TransportUIError error = new TransportUIError("ejb_interface", msg);
                errors.add(error);
            }
        }
    }

    /**
     * Create an XMLBean representation of the authored settings.
     */
    public void createXmlConfig(EjbMethodType ejbMethodType) {

        ejbMethodType.setName(getName());
        // This signature is the key that EjbObjectModel.load(EjbServiceType) uses to match
        // persisted entries back to reflected methods.
        ejbMethodType.setSignature(EjbObjectUtils.getSignature(_method));
        ejbMethodType.setExclude(_excluded);
        // Without a custom invocation point, the method name is written.
        ejbMethodType.setInvocationPoint(getOperation());

        for(EjbObjectParameter param : _parameters) {
            param.createXmlConfig(ejbMethodType.addNewParam());
        }

        if (_return != null) {
            _return.createXmlConfig(ejbMethodType.addNewReturn());
        }
    }

    /**
     * Copy the persisted settings into this method.
     */
    public boolean load(EjbMethodType ejbMethodType) {

        // Every setting is still read after a mismatch; success only reports whether the persisted
        // data fit this method.
        boolean success = true;

        if (! getName().equals(ejbMethodType.getName())) {
            success = false;
        }

        _operation = JEJBTransportUtils.nullify(ejbMethodType.getInvocationPoint());
        if (_operation == null) {
            success = false;
        }
            
        // A missing exclude flag means the method is included.
        _excluded = ejbMethodType.isSetExclude() ? ejbMethodType.getExclude() : false;

        // On a count mismatch no parameter names are loaded, and the parameters keep their current
        // names.
        if (_parameters.length != ejbMethodType.sizeOfParamArray()) {
            success = false;
        }
        else {
            for(int i=0; i<_parameters.length; i++) {
                // The &= keeps success false once any parameter fails, while the remaining
                // parameters still load.
                success &= _parameters[i].load(ejbMethodType.getParamArray(i));
            }
        }

        if (_return != null && ejbMethodType.isSetReturn()) {
            success &= _return.load(ejbMethodType.getReturn());
        }
        else if (_return != null || ejbMethodType.isSetReturn()) {
            success = false;
        }

        return success;
    }

}
