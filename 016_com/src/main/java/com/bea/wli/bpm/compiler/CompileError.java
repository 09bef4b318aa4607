package com.bea.wli.bpm.compiler;

import com.bea.wli.bpm.model.Node;

public interface CompileError 
{
    String getDescription();   //get localized textual description of error
    String getPrescription();  //get localized remedy prescription

    // Get the node in the parse tree the error is bound to
    Node getNode();

    /**
     * Line and column bounds of the source span the error is reported against.
     */
    int getStartLine();
    int getFinishLine();

    int getStartCol();
    int getFinishCol();

    boolean isWarning();

    /**
     * Error code as text; getArgs gives the values filled into the localized message.
     */
    String getErrorCode();
    Object[] getArgs();
}
