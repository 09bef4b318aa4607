/*
 * Wraps one reflected EJB method with models for its parameters, return value and declared
 * exceptions, and moves the user's settings between UI rows, saved XML and validation. The
 * constructor drops RemoteException and marks the remaining checked exceptions as business
 * exceptions; only those appear in the UI. load(rowObject) reads fields in a fixed order:
 * operation text, then a parameter table if there are parameters, a return table if the method is
 * not void, and an exception table if there are checked business exceptions.
 */
package com.bea.wli.sb.transports.ejb.model;

import com.bea.wli.sb.transports.ejb.EjbMethodType;
import com.bea.wli.sb.transports.ejb.EjbText;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class EjbObjectMethod {
    private Method _method;
    /**
     * Null means the operation defaults to the method name.
     */
    private String _operation;
    private boolean _excluded;
    
    private EjbObjectParameter[] _parameters;
    private EjbObjectParameter _return;
    private EjbMethodException[] _exceptions;
    /**
     * A subset of _exceptions, holding those that are not RuntimeException subclasses.
     */
    private EjbMethodException[] _checkedBizExceptions;
    
    
    EjbObjectMethod(EjbClassloader loader, Method m) {
        _method = m;
        Class[] parameters = m.getParameterTypes();
        
        _parameters = new EjbObjectParameter[parameters.length];
        for (int i=0; i<_parameters.length; i++) {
            // Each parameter gets its position, and the return value uses -1.
            _parameters[i] = new EjbObjectParameter(loader, parameters[i], i);
        }
        Class clazz = m.getReturnType();
        // A void method has no return model, which later controls whether a return UI field or XML
        // element is expected.
        _return = (clazz == void.class) ? null : new EjbObjectParameter(loader, clazz, -1);
        
        Class[] exceptions = m.getExceptionTypes();
        List<EjbMethodException> list = new ArrayList<EjbMethodException>();
        List<EjbMethodException> checkedBizExceptionsList = new ArrayList<EjbMethodException>();
        for (int i=0; i<exceptions.length; i++) {
            EjbMethodException emException = new EjbMethodException(loader, exceptions[i]);
            // The match is on the exact class name, so subclasses of RemoteException are kept.
            if (!exceptions[i].getName().equals("java.rmi.RemoteException")) {
                list.add(emException);
                if (!RuntimeException.class.isAssignableFrom(exceptions[i]))
                   checkedBizExceptionsList.add(emException);
            }
        }
        _exceptions = list.toArray(new EjbMethodException[0]);
        _checkedBizExceptions = checkedBizExceptionsList.toArray(new EjbMethodException[0]); 
    }
    
    public Method getMethod() {
        return _method;
    }
    
    public String getName() {
        return _method.getName();
    }
    
    /**
     * Falls back to the Java method name when no operation name was loaded or it was empty.
     */
    public String getOperation() {
        return _operation == null ? getName() : _operation;
    }
    
    public boolean isExcluded() {
        return _excluded;
    }
    
    public EjbObjectParameter[] getParameters() {
        return _parameters;
    }
    
    public EjbObjectParameter getReturnType() {
        return _return;
    }
    
    public EjbMethodException[] getExceptions() {
        return _exceptions;
    }
    
    public EjbMethodException[] getCheckedBusinessExceptions() {
        return _checkedBizExceptions;
    }
    
    public void load(TransportUIFactory.ExpandableRowObject rowObject) {
        List<TransportEditField> fields = rowObject.getFields();
        // An unselected row marks the method as excluded.
        _excluded = !rowObject.isSelected();
        
        // index advances past each field that is present; for example, with two parameters, a
        // non-void return and one checked exception, the fields are 0 operation, 1 parameters, 2
        // return, 3 exceptions.
        int index = 0;
        TransportEditField field = fields.get(index++);
        TransportUIFactory.TextBoxObject uiObject = (TransportUIFactory.TextBoxObject) field.getObject();
        _operation = EjbObjectUtils.nullify(uiObject.getValue());
        
        
        // Table rows are matched to parameters by position, so the table must have at least as
        // many rows as parameters.
        field = _parameters.length > 0 ? fields.get(index++) : null;
        if (field != null) {
            TransportUIFactory.SimpleTableObject uiObject1 = (TransportUIFactory.SimpleTableObject) field.getObject();
            List<TransportUIFactory.SimpleRowObject> rows = uiObject1.getRows();
            for (int i=0; i<_parameters.length; i++) {
                EjbObjectParameter param = _parameters[i];
                TransportUIFactory.SimpleRowObject rowObj = rows.get(i);
                param.load(rowObj);
            }            
        }
        
        // Both branches take the next field; the return table is present only for non-void methods
        // and has a single row.
        field = _return == null ? null : _parameters.length == 0 ? fields.get(index++) : fields.get(index++);
        if (field != null) {
            TransportUIFactory.SimpleTableObject uiObject1 = (TransportUIFactory.SimpleTableObject) field.getObject();
            TransportUIFactory.SimpleRowObject rowObj = uiObject1.getRows().get(0);
            _return.load(rowObj);
        }
        
        // Only checked business exceptions are shown, so unchecked declared exceptions keep
        // whatever converter they already had.
        field = _checkedBizExceptions.length > 0 ? fields.get(index++) : null;
        if (field != null) {
            TransportUIFactory.SimpleTableObject uiObject1 = (TransportUIFactory.SimpleTableObject) field.getObject();
            List<TransportUIFactory.SimpleRowObject> rows = uiObject1.getRows();
            for (int i=0; i<_checkedBizExceptions.length; i++) {
                EjbMethodException param = _checkedBizExceptions[i];
                TransportUIFactory.SimpleRowObject rowObj = rows.get(i);
                param.load(rowObj);
            }
        }
        
    }

    /**
     * Checks that the operation is a valid NCName and that parameter names are unique; the return
     * value and exceptions are not validated here.
     */
    public void validate(List<TransportUIError> errors, Locale locale) {
        String operation = getOperation();
        if (!EjbObjectUtils.isValidNCName(operation)) {
            String msg = EjbText.ERROR_WSDL_INVALID_OPERATION.get(locale, new Object[] {operation});
            TransportUIError error = new TransportUIError("wsdl_ifc", msg);
            errors.add(error);
        }
        Set<String> names = new HashSet<String>();
        for (EjbObjectParameter param : _parameters) {
            param.validate(errors, locale);
            // Set.add returns false for a name already seen, which reports each repeat as a
            // duplicate.
            if (!names.add(param.getName())) {
                String msg = EjbText.ERROR_WSDL_DUPLICATE_ARG.get(locale, new Object[] {param.getName()});
                TransportUIError error = new TransportUIError("wsdl_ifc", msg);
                errors.add(error);
            }
        }
    }
    
    /**
     * Parameters are checked first; if none has an XBean, a non-void return decides the result.
     */
    public boolean hasXBean() {
        for (EjbObjectParameter param : _parameters) {
            if (param.hasXBean()) return true;
        }
        if (_return != null) return _return.hasXBean();
        return false;
    }
    
    public void createXmlConfig(EjbMethodType ejbMethodType) {
        ejbMethodType.setName(getName());
        ejbMethodType.setSignature(EjbObjectUtils.getSignature(_method));
        ejbMethodType.setExclude(_excluded);
        ejbMethodType.setOperation(getOperation());
        
        for (EjbObjectParameter param : _parameters) {
            param.createXmlConfig(ejbMethodType.addNewParam());
        }
        
        if (_return != null) {
            _return.createXmlConfig(ejbMethodType.addNewReturn());
        }
        
        // Exceptions without a chosen converter are left out of the XML, which keeps
        // createXmlConfig from seeing a null converter.
        for (EjbMethodException param : _exceptions) {
            if (param.getConverter() == null) continue;
            param.createXmlConfig(ejbMethodType.addNewException());
        }
    }

    /**
     * Keeps loading after a mismatch so as much as possible is restored, and returns false if any
     * check failed.
     */
    public boolean load(EjbMethodType ejbMethodType) {
        boolean success = true;
        if (!getName().equals(ejbMethodType.getName())) success = false; 
        
        _operation = EjbObjectUtils.nullify(ejbMethodType.getOperation());
        if (_operation == null) success = false;
        
        // The exclude flag defaults to false when it is absent from the XML.
        _excluded = ejbMethodType.isSetExclude() ? ejbMethodType.getExclude() : false;
        
        // If the parameter count differs, no parameters are loaded, since XML entries are matched
        // to parameters by position.
        if (_parameters.length != ejbMethodType.sizeOfParamArray()) {
            success = false;
        }
        else {
            for (int i=0; i<_parameters.length; i++) {
                success &= _parameters[i].load(ejbMethodType.getParamArray(i));
            }
        }

        // Each XML exception is matched by type name to the first declared exception of that name;
        // entries with no match are ignored without failing.
        for (int j=0; j<ejbMethodType.sizeOfExceptionArray(); j++) {
            for (int i=0; i<_exceptions.length; i++) {
                if (_exceptions[i].getType().getName().equals(ejbMethodType.getExceptionArray(j).getType())) {
                    success &= _exceptions[i].load(ejbMethodType.getExceptionArray(j));
                    break;
                }
            }
        }
        
        // Both sides must agree on having a return; a return on only one side fails the load.
        if (_return != null && ejbMethodType.isSetReturn()) {
            success &= _return.load(ejbMethodType.getReturn());
        }
        else if (_return != null || ejbMethodType.isSetReturn() ) {
            success = false;
        }
        return success;
    }
    
    
}
