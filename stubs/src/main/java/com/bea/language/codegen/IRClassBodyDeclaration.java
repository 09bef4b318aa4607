/*
 * Stand-in for com.bea.language.codegen.IRClassBodyDeclaration: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.codegen;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;

public interface IRClassBodyDeclaration extends IRNode {
    IRClassBodyDeclaration getNext();
}
