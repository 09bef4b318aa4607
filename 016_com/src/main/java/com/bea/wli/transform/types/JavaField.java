/*
 * Adapts a reflection Field to Field. Access comes from JavaType.accessFromModifier, and the
 * final, static and transient flags come from Modifier tests on the same modifier bits. Each
 * getType call wraps the field's class in a new JavaType.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;

import java.lang.reflect.Modifier;

public class JavaField implements Field {
	private java.lang.reflect.Field _field;

    private JavaField()
    {

    }

    JavaField(java.lang.reflect.Field field)
    {
        _field = field;
    }

    public IAccess getAccess() {
        return JavaType.accessFromModifier(_field.getModifiers());
    }

    public boolean isFinal() {
        return Modifier.isFinal(_field.getModifiers());
    }

    public boolean isStatic() {
        return Modifier.isStatic(_field.getModifiers());
    }

    public boolean isTransient() {
        return Modifier.isTransient(_field.getModifiers());
    }

    public Type getType() {
        return new JavaType( _field.getType());
    }

    public String getName() {
        return _field.getName();
    }
}
