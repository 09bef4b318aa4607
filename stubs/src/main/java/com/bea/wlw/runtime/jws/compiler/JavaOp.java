/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.JavaOp: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.info.*;
import com.bea.wlw.runtime.core.compiler.*;
import java.util.*;

public class JavaOp {
    public String name;
    public String comment;
    /** conversation phase: "none", "start", "continue" or "finish" */
    public String phase = "none";
    public boolean callback;
    public boolean oneWay;
    public JavaOpParam[] inputParams = new JavaOpParam[0];
    public JavaOpParam[] outputParams = new JavaOpParam[0];
}
