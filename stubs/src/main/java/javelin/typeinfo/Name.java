/*
 * Stand-in for javelin.typeinfo.Name: part of the maker's build-time javelin type-info compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package javelin.typeinfo;

import com.bea.compiler.info.*;
import com.bea.language.info.*;

public class Name extends com.bea.compiler.info.Name {
    public Name(com.bea.compiler.info.Name qualifier, String id) {
        super(qualifier, id);
    }
}
