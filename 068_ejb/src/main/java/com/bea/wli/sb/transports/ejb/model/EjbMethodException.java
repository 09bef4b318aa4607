/*
 * Models one declared exception of an EJB method and the converter chosen for it. It carries that
 * choice from a UI row or saved XML, through validation, and back out to XML. Candidate converters
 * come from the class loader's exception-converter map, keyed by the exception type.
 */
package com.bea.wli.sb.transports.ejb.model;

import com.bea.wli.sb.transports.ejb.EjbExceptionType;
import com.bea.wli.sb.transports.ejb.EjbText;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.util.List;
import java.util.Locale;

public class EjbMethodException {
    
    private EjbClassloader _ejbClassLoader;
    private Class _type;
    private Class _converter;
    
    /**
     * The converter starts as null, meaning none is chosen until a load method runs.
     */
    EjbMethodException(EjbClassloader loader, Class type) {
        _ejbClassLoader = loader;
        _type = type;
    }
    
    public Class getType() {
        return _type;
    }
    
    public Class getConverter() {
        return _converter;
    }
    
    /**
     * May return null when no converter is registered for this exception type.
     */
    public List<Class> getConverters() {
        return _ejbClassLoader.getExceptionTypeConverters(_type);
    }
    
    public void load(TransportUIFactory.SimpleRowObject rowObject) {
        TransportUIFactory.SimpleCell[] cells = rowObject.getCells();
        // The converter choice is read from the row's second cell, which must hold a select box.
        TransportUIFactory.SelectObject selectObject = (TransportUIFactory.SelectObject) cells[1].getUIObject();
        String converter = selectObject == null ? null : EjbObjectUtils.nullify(selectObject.getSelectedValue());
        _converter = null;
        if (converter != null) {
            List<Class> converters = getConverters();
            // There is no break, so if names repeated, the last matching class would win; an
            // unmatched name leaves the converter null.
            for (Class c : converters) {
                if (converter.equals(c.getName())) _converter = c;
            }
        }
    }

    /**
     * Reports an error only when a converter is chosen but no longer among the candidates for this
     * type.
     */
    public void validate(List<TransportUIError> errors, Locale locale) {
        // if converter selected, make sure it exists
        if (_converter == null) return;
        List<Class> converters = _ejbClassLoader.getExceptionTypeConverters(_type);
        if (converters != null && converters.contains(_converter)) return;
        String msg = EjbText.ERROR_WSDL_CONVERTER_UNKNOWN.get(locale, new Object[] {_converter.getName()});
        errors.add(new TransportUIError("wsdl_ifc", msg));
    }
    
    /**
     * Requires a chosen converter; EjbObjectMethod calls this only for exceptions whose converter
     * is non-null.
     */
    public void createXmlConfig(EjbExceptionType ejbParamType) {
        ejbParamType.setType(_type.getName());
        ejbParamType.setConverter(_converter.getName());
    }
    
    /**
     * Returns true for an empty converter name (converter left null) and false when a named
     * converter is not found among the candidates.
     */
    public boolean load(EjbExceptionType ejbExceptionType) {
        boolean success = true;
        _converter = null;
        String converter = EjbObjectUtils.nullify(ejbExceptionType.getConverter());
        if (converter != null) {
            List<Class> converters = _ejbClassLoader.getExceptionTypeConverters(_type);
            if (converters != null) {
                for (Class c : converters) {
                    if(c.getName().equals(converter)) {
                        _converter = c;
                        break;
                    }
                }
                if (_converter == null) success = false;
            }
            else {
                success = false;
            }
        }
        return success;
    }
    
}
