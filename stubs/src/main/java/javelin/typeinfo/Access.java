/*
 * Stand-in for javelin.typeinfo.Access: part of the maker's build-time javelin type-info compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package javelin.typeinfo;

import com.bea.compiler.info.*;
import com.bea.language.info.*;

public class Access extends com.bea.compiler.info.Access {
    protected Access(int level) {
        super(level);
    }
}
