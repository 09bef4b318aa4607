/*
 * Stand-in for javelin.typeinfo.SourceFactory: part of the maker's build-time javelin type-info compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package javelin.typeinfo;

import com.bea.compiler.info.*;
import com.bea.language.info.*;

public final class SourceFactory {
    private SourceFactory() {
    }

    /** the type of a JVM signature, e.g. "[Ljava/lang/Object;", in the current compilation */
    public static IType getType(String signature) {
        return com.bea.language.Context.get().getType(signature);
    }
}
