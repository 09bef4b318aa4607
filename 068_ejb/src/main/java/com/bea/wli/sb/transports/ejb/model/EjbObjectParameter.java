/*
 * Represents one parameter, or the return value when the index is -1, of an EJB method: its Java
 * type, optional WSDL part name and optional converter class. Name and converter are read from a
 * UI table row or from an EjbParamType config, checked by validate, and written back by
 * createXmlConfig. The converters allowed for a value are asked from the class loader by type and
 * direction, passing true for arguments and false for the return value.
 */
package com.bea.wli.sb.transports.ejb.model;

import com.bea.wli.sb.transports.ejb.EjbConstants;
import com.bea.wli.sb.transports.ejb.EjbParamType;
import com.bea.wli.sb.transports.ejb.EjbText;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

/**
 * A class to represent a parameter of a EjbObjectMethod.
 *
 */
public class EjbObjectParameter {
    private EjbClassloader         _ejbClassLoader;
    private Class                  _type;

    /**
     * -1 marks the return value; 0 or more is the argument's position in the method signature.
     */
    private int                    _index;
    private String                 _name;

    private Class                  _converter;

    EjbObjectParameter(EjbClassloader loader, Class type, int index) {
        _ejbClassLoader = loader;
        _type = type;
        _index = index;
    }

    public Class getType() {
        return _type;
    }

    public String getName() {
        // Falls back to a default name: "return" for index -1, and for index 2 "arg2".
        return (_name == null) ? (_index == -1 ? "return" : "arg" + _index) : _name;
    }

    public Class getConverter() {
        return _converter;
    }
    
    public List<Class> getConverters() {
        return _ejbClassLoader.getTypeConverters(_type, _index != -1);
    }

    public void load(TransportUIFactory.SimpleRowObject rowObject) {
        TransportUIFactory.SimpleCell[] cells = rowObject.getCells();
        
        // get name
        TransportUIFactory.TextBoxObject textObject = (TransportUIFactory.TextBoxObject) cells[1].getUIObject();
        // Assumes the row layout: cell 1 holds the name text box and cell 2 the converter select,
        // which may be absent.
        _name = EjbObjectUtils.nullify(textObject.getValue());

        // get converter
        TransportUIFactory.SelectObject selectObject = (TransportUIFactory.SelectObject)cells[2].getUIObject();
        String converter = (selectObject == null) ? null : EjbObjectUtils.nullify(selectObject.getSelectedValue());
        
        // Resetting first means clearing the selection also removes a previously set converter; a
        // selected name not among the allowed converters leaves it null with no error here.
        _converter = null;
        if (converter != null) {
            List<Class> converters = getConverters();
            for (Class c : converters) {
                // There is no break, so if two allowed classes share the name, the last one wins.
                if (converter.equals(c.getName()))
                    _converter = c;
            }
        }
    }

    public void validate(List<TransportUIError> errors, Locale locale) {
        // validate name is an ncname
        if (!EjbObjectUtils.isValidNCName(getName())) {
            String msg = EjbText.ERROR_WSDL_INVALID_ARG.get(locale, new Object[] { getName() });
            errors.add(new TransportUIError("wsdl_ifc", msg));
        }

        // validate converter
        if (_converter != null) {
            List<Class> converters = _index == -1 ? _ejbClassLoader.getTypeConverters(_type, false) : _ejbClassLoader.getTypeConverters(_type, true);
            // A converter that is no longer offered for this type, or a type with no converter
            // list, is reported as unknown.
            if (converters == null || !converters.contains(_converter)) {
                String msg = EjbText.ERROR_WSDL_CONVERTER_UNKNOWN.get(locale, new Object[] { _converter.getName() });
                errors.add(new TransportUIError("wsdl_ifc", msg));
            }
        }
    }
    
    public boolean hasXBean() {
        Class c = _type;
        if (_converter != null) {
            Method m = EjbClassloader.getTypeConversionMethod(_converter);
            // With a converter, the XML-facing type is the conversion method's return type for the
            // return value, and its first parameter type for an argument; isXBean checks that type
            // instead of _type.
            c = _index == -1 ? m.getReturnType() : m.getParameterTypes()[0];
        }
        return EjbConstants.isXBean(c);
    }

    public void createXmlConfig(EjbParamType ejbParamType) {
        ejbParamType.setName(getName());
        ejbParamType.setType(_type.getName());
        if (_converter != null)
            ejbParamType.setConverter(_converter.getName());
    }

    /**
     * Fields are still updated when a check fails; the result is false on a type mismatch, a
     * missing name, or a converter name not found for this type and direction.
     */
    public boolean load(EjbParamType ejbParamType) {
        boolean success = true;
        
        // check type
        if (!_type.getName().equals(ejbParamType.getType()))
            success = false;

        // set name
        _name = EjbObjectUtils.nullify(ejbParamType.getName());
        if (_name == null)
            success = false;
        
        // set converter
        _converter = null;
        String converter = EjbObjectUtils.nullify(ejbParamType.getConverter());
        if (converter != null) {
            List<Class> converters = _index == -1 ? _ejbClassLoader.getTypeConverters(_type, false) : _ejbClassLoader.getTypeConverters(_type, true);
            if (converters != null) {
                for (Class c : converters) {
                    if (c.getName().equals(converter)) {
                        _converter = c;
                        break;
                    }
                }
                if (_converter == null)
                    success = false;
            }
            else
                // converter specified, but we do not have any
                success = false;
        }
        return success;
    }
}
