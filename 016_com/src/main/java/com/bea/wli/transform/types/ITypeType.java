/*
 * Wraps a compiler IType so it can be queried through the Type interface, alongside the
 * reflection-backed Java* classes. Reference-only queries such as field lookup, array element,
 * nesting, modifiers and member lists first check isReferenceType, and for other types return
 * false, null or an empty array instead of casting. Member lists copy the compiler's iterators
 * into fresh ITypeConstructor, ITypeMethod and ITypeField arrays on every call. Equality and
 * hashing delegate to the wrapped IType, so wrappers of equal ITypes act as the same map key.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;
import com.bea.compiler.info.IArrayType;
import com.bea.compiler.info.IConstructor;
import com.bea.compiler.info.IField;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IName;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.wli.transform.types.marshall.plans.PrimitiveDefinitions;

import java.util.ArrayList;
import java.util.Iterator;

public class ITypeType implements Type {

    private IType _iType;

    /**
     * Leaves _iType null; hashCode returns 0 for such an instance.
     */
    private ITypeType() {
    }

    public ITypeType(IType iType) {
        _iType = iType;
    }

    public IType getIType() {
        return _iType;
    }

    public boolean isReferenceType() {
        return _iType.isReferenceType();
    }

    /**
     * Always true here, so callers can tell compiler-backed types from other Type implementations
     * without instanceof.
     */
    public boolean isIType() {
        return true;
    }

    public Field getField(String fieldName) {
        if (!isReferenceType()) return null;
        IField iField = ((IReferenceType)_iType).getField(fieldName);
        if (iField == null) return null;
        return new ITypeField(iField);
    }

    public boolean isArray() {
        if (!isReferenceType()) return false;
        return ((IReferenceType)_iType).isArray();
    }

    /**
     * isArray already rejects non-reference types, so the cast to IArrayType only runs for arrays.
     */
    public Type getElementType() {
        if (!isArray()) return null;
        return new ITypeType(((IArrayType)_iType).getElementType());
    }

    /**
     * Same value as getDisplayName; use getJavaName when a loadable class name is needed.
     */
    public String getName() {
        return _iType.getDisplayName();
    }


    /**
     * Primitives keep their display name, arrays use their signature, and other reference types
     * are named with '.' and '$' as separators, the form Class.forName expects for nested classes.
     */
    public String getJavaName() {
        if(_iType.isPrimitiveType()){
            return _iType.getDisplayName();
        }else{
            IReferenceType refType = (IReferenceType)_iType;
            if(refType.isArray()){
                //An array doesn't have a "Name", it has a signature. It will come
                //out in the form "[[Ljava/util/Hashmap;". The '/' needs to be converted
                //to '.' so clients can provide a class name for for the class library to
                //resolve.
                return _iType.getSignature().replace('/','.');
            }else{
               return refType.getName('.', '$');
            }
        }
    }

    public String getDisplayName(){
        return _iType.getDisplayName();
    }

    /**
     * A type counts as a marshall primitive when PrimitiveDefinitions gives it any code other than
     * -1. getMarshallPrimitiveCodeType returns that same code, while getPrimitiveTypeCode returns
     * the compiler's own type code.
     */
    public boolean isMarshallPrimitiveType() {
        return PrimitiveDefinitions.getTypeCode(_iType) != -1;
    }

    public int getMarshallPrimitiveCodeType(){
        return PrimitiveDefinitions.getTypeCode(_iType);
    }

     public boolean isPrimitiveType() {
        return _iType.isPrimitiveType();
    }

    public int getPrimitiveTypeCode(){
        return _iType.getTypeCode();
    }

    public boolean isImplementorOf(IName name) {
        if (!isReferenceType()) return false;
        return ((IReferenceType)_iType).isImplementorOf(name);
    }

    public boolean isClass() {
        if (!isReferenceType()) return false;
        return ((IReferenceType)_iType).isClass();
    }

    public boolean isUserType(IName name) {
        return _iType.isUserType(name);
    }

    public boolean isNested() {
        if (!isReferenceType()) return false;
        return ((IReferenceType)_iType).isNested();
    }

    public Type getOuterType() {
        if (!isReferenceType()) return null;
        IType outer = ((IReferenceType)_iType).getOuterType();
        if (outer == null) return null;
        return new ITypeType(outer);
    }

    public boolean isStatic() {
        if (!isReferenceType()) return false;
        return ((IReferenceType)_iType).isStatic();
    }

    public boolean isInterface() {
        if (!isReferenceType()) return false;
        return ((IReferenceType)_iType).isInterface();
    }

    public boolean isAbstract() {
        if (!isReferenceType()) return false;
        return ((IReferenceType)_iType).isAbstract();
    }

    public Constructor[] getConstructors() {
        if (!isReferenceType()) return new Constructor[0];
        Iterator it = ((IReferenceType)_iType).getConstructors();
        ArrayList list = new ArrayList();

        while (it.hasNext()) {
            list.add(new ITypeConstructor((IConstructor) it.next()));
        }

        // toArray with a zero-length Constructor array returns an array of that runtime type, so
        // the cast succeeds. The same holds for the method and field lists below.
        return (Constructor[])list.toArray(new Constructor[0]);
    }

    public IAccess getAccess() {
        if (!isReferenceType()) return null;
        return ((IReferenceType)_iType).getAccess();
    }

    public Method[] getMethods() {
        if (!isReferenceType()) return new Method[0];
        Iterator it = ((IReferenceType)_iType).getMethods();
        ArrayList list = new ArrayList();


        while (it.hasNext()) {
            list.add(new ITypeMethod((IMethod) it.next()));
        }

        return (Method[])list.toArray(new Method[0]);
    }

    public Field[] getFields() {
        if (!isReferenceType()) return new Field[0];
        Iterator it = ((IReferenceType)_iType).getFields();
        ArrayList list = new ArrayList();

        while (it.hasNext()) {
            list.add(new ITypeField((IField) it.next()));
        }

        return (Field[])list.toArray(new Field[0]);
    }

    public boolean isVoidType(){
        return _iType.isVoidType();
    }

    public boolean isErrorType(){
        return _iType.isErrorType();
    }

    /**
     * Tests identity against the compiler's shared BOOLEAN constant, not equals.
     */
    public boolean isPrimtiveTypeBoolean(){
    	return _iType == com.bea.compiler.info.Type.BOOLEAN;
	}
    
    /**
     * Compiler types carry no loaded Class here, so this returns null. A class can be loaded from
     * getJavaName instead.
     */
    public Class getJavaType(){
        return null;
    }
    
    /**
     * Only another ITypeType can be equal. The comparison uses the wrapped IType's equals,
     * consistent with hashCode.
     */
    public boolean equals(Object o) {
        if (o instanceof ITypeType) {
            if (((ITypeType)o).getIType().equals(_iType)) return true;
        }
        return false;
    }

    public int hashCode() {
        return _iType == null ? 0 : _iType.hashCode();
    }
}
