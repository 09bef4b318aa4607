/*
 * Stand-in for javelin.typeinfo.SourceReferenceType: part of the maker's build-time javelin type-info compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package javelin.typeinfo;

import com.bea.compiler.info.*;
import com.bea.language.info.*;

public abstract class SourceReferenceType implements ILangUserType {
    private IReferenceType superClass;
    private final java.util.Map fieldMap = new java.util.LinkedHashMap();

    public IReferenceType getSuperClass() {
        return superClass;
    }

    public void setSuperClass(IReferenceType superClass) {
        this.superClass = superClass;
    }

    /** the declared fields by name */
    public java.util.Map getFieldMap() {
        return fieldMap;
    }
}
