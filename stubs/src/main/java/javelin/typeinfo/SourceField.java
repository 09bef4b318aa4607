/*
 * Stand-in for javelin.typeinfo.SourceField: part of the maker's build-time javelin type-info compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package javelin.typeinfo;

import com.bea.compiler.info.*;
import com.bea.language.info.*;

public abstract class SourceField implements ILangField {
    private IReferenceType outerType;

    public IReferenceType getOuterType() {
        return outerType;
    }

    public void setOuterType(ILangUserType outerType) {
        this.outerType = outerType;
    }
}
