/*
 * Holds the reflected type, the position and an optional user-chosen name for one parameter or
 * return value. Names come in from a UI row or a persisted EjbParamType and go out through
 * createXmlConfig.
 */
package com.bea.wli.sb.transports.jejb.model;

import com.bea.wli.sb.transports.jejb.EjbParamType;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;

import java.util.List;
import java.util.Locale;

public class EjbObjectParameter {

    private EjbClassloader _ejbClassLoader;
    private Class _type;
    private int _index;
    private String _name;

    EjbObjectParameter(EjbClassloader loader, Class type, int index) {
        _ejbClassLoader = loader;
        _type = type;
        _index = index;
    }

    public Class getType() {
        return _type;
    }

    public String getName() {
        // Without a set name, index -1 yields 'return' and any other index yields 'arg' plus the
        // index, such as 'arg2'.
        return _name == null ? _index == -1 ? "return" : "arg" + _index : _name;
    }

    public void load(TransportUIFactory.SimpleRowObject rowObject) {
        TransportUIFactory.SimpleCell[] cells = rowObject.getCells();
        // The name is read from the row's second cell.
        TransportUIFactory.TextBoxObject textObject = (TransportUIFactory.TextBoxObject) cells[1].getUIObject();
        _name = JEJBTransportUtils.nullify(textObject.getValue());
    }

    public void validate(List<TransportUIError> errors, Locale locale) {
        
    }

    public void createXmlConfig(EjbParamType ejbParamType) {
        ejbParamType.setName(getName());
        ejbParamType.setType(_type.getName());
    }

    public boolean load(EjbParamType ejbParamType) {

        boolean success = true;

        // Type names must match Class.getName exactly, such as 'int' or 'java.lang.String'.
        if (! _type.getName().equals(ejbParamType.getType())) {
            success = false;
        }

        // The persisted name is taken even after a type mismatch.
        _name = JEJBTransportUtils.nullify(ejbParamType.getName());
        if (_name == null) {
            success = false;
        }

        return success;
    }

}
