/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.JwsLanguage: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;
import com.bea.language.info.*;
import com.bea.wlw.runtime.core.compiler.*;
import java.util.*;

public abstract class JwsLanguage extends WlwLanguage {
    protected JwsLanguage(com.bea.language.java.IJavaExtension extension) {
        super(extension);
    }

    /** the per-file state of a web service language */
    public static class JwsExtension extends WlwLanguage.Extension {
        private WSInfo wsInfo = new WSInfo();

        public JwsExtension(WlwResolver resolver, WlwChecker checker, WlwGenerator generator,
                            com.bea.language.java.IJavaBuilder builder) {
            super(resolver, checker, generator, builder);
        }

        /** the web service the file describes */
        public WSInfo getWSInfo() {
            return wsInfo;
        }

        public Object clone() {
            return new JwsExtension(_resolver, _checker, _generator, _builder);
        }
    }
}
