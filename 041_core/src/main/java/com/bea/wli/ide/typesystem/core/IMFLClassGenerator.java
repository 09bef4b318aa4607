/*
 * Contract that maps an MFL type name to a binary class name and writes generated output for a
 * type in an MFL file.
 */
package com.bea.wli.ide.typesystem.core;

import java.io.Writer;
import java.net.URI;

public interface IMFLClassGenerator {
    public String getBinaryClassName(String mflTypeName);

    public void generateBinaryObject(URI mflFileUri, String mflTypeName,
            Writer output) throws Exception;
}
