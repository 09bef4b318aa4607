package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents a schema validation error.
 */
public interface IXSDDiagnostic
{
    /**
     * Line in the schema source where the validation error was reported.
     */
    public int getLineNumber();
    public String getMessage();
}
