/*
 * Presents a wrapped simple type as an array by appending "[]" to its Java name, so "int" becomes
 * "int[]", while getUnrestrictedJavaTypeName still returns the wrapped type's non-array name.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;

public class SimpleTypeArrayWrapper extends SimpleTypeWrapper {
    public SimpleTypeArrayWrapper(IXSDSimpleType type) {
        super(type);
    }
    
    public String getJavaTypeName(boolean qualifyRefType) {
        return type.getJavaTypeName(qualifyRefType) + "[]";
    }
}
