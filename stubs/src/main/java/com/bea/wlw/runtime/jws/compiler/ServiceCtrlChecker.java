/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.ServiceCtrlChecker: part of the maker's build-time
 * web-service (jws) compiler, a host build tool that is not part of this project, on 016_com's own
 * com.bea.control types. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

import com.bea.control.DefaultIssue;
import com.bea.control.Issue;
import com.bea.control.ValidateMethod;
import com.bea.wlw.runtime.core.compiler.JbcChecker;

import java.util.Map;

public class ServiceCtrlChecker extends JbcChecker {

    /** validates the methods of a service control (.jcx): a service operation has a name */
    public static class JcxValidateMethod implements ValidateMethod {

        public Issue[] validateDuringEdit(String methodName, boolean callback, String returnType, Map parameters) {
            if (methodName == null || methodName.length() == 0)
                return new Issue[] {new DefaultIssue("A service control method must have a name.",
                    "Name the method after the service operation it calls.")};
            return null;
        }

        public Issue[] validateDuringCompile(String methodName, boolean callback, String returnType, Map parameters,
                                             Map context) {
            return validateDuringEdit(methodName, callback, returnType, parameters);
        }
    }
}
