/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.JavaOpParam: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.info.*;
import com.bea.wlw.runtime.core.compiler.*;
import java.util.*;

public class JavaOpParam {
    public String name;
    /** the printable type name, or null when clazz gives the type */
    public String type;
    public IType clazz;
}
