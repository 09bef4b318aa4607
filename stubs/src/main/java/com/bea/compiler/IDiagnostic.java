/*
 * Stand-in for com.bea.compiler.IDiagnostic: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler;

public interface IDiagnostic {
    /** 1 error, 2 warning */
    int getType();
    IFile getFile();
    String getCode();
    String getDescription();
    String getPrescription();
    int getFirstLine();
    int getFirstColumn();
    int getLastLine();
    int getLastColumn();
}
