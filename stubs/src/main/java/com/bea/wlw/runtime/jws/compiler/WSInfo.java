/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.WSInfo: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.info.*;
import com.bea.wlw.runtime.core.compiler.*;
import java.util.*;

public class WSInfo {
    private final Map javaOps = new LinkedHashMap();

    /** the operations of the service by name (JavaOp values) */
    public Map getJavaOps() {
        return javaOps;
    }

    /** writes the source of a control of the given base interface that calls this service */
    protected void buildControl(Class controlBase, java.io.Writer out, boolean callbacksOnly, boolean stubBodies) {
        java.io.PrintWriter pw = new java.io.PrintWriter(out);
        for (Iterator i = javaOps.values().iterator(); i.hasNext();) {
            JavaOp op = (JavaOp) i.next();
            if (callbacksOnly && !op.callback)
                continue;
            pw.print("    public ");
            pw.print(op.outputParams.length == 0 ? "void" : typeName(op.outputParams[0]));
            pw.print(" " + op.name + "(");
            for (int p = 0; p < op.inputParams.length; p++) {
                if (p > 0) pw.print(", ");
                pw.print(typeName(op.inputParams[p]) + " " + op.inputParams[p].name);
            }
            pw.println(stubBodies ? ") { throw new UnsupportedOperationException(); }" : ");");
        }
        pw.flush();
    }

    private static String typeName(JavaOpParam p) {
        return p.type != null ? p.type : p.clazz == null ? "Object" : p.clazz.getDisplayName();
    }
}
