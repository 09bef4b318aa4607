/*
 * Adapts a compiler IField to Field, forwarding access and modifier queries and reporting getID as
 * the name. Each getType call wraps the field's IType in a new ITypeType.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;
import com.bea.compiler.info.IField;

public class ITypeField implements Field {

    IField _field;

    public ITypeField(IField field) {
        _field = field;
    }

    public IAccess getAccess() {
        return _field.getAccess();
    }

    public boolean isFinal() {
        return _field.isFinal();
    }

    public boolean isStatic() {
        return _field.isStatic();
    }

    public boolean isTransient() {
        return _field.isTransient();
    }

    public Type getType() {
        return new ITypeType(_field.getType());
    }

    public String getName() {
        return _field.getID();
    }
}
