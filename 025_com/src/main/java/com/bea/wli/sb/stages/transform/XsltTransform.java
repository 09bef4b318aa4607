/*
 * Runs an XSLT transform over an input stream with named parameters, and either returns the result
 * as an XmlObject or writes it to a given output stream.
 */
package com.bea.wli.sb.stages.transform;

import com.bea.wli.sb.stages.StageException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

public interface XsltTransform {

    /**
     * Returns parameters of an XSLT transform.
     */
    String[] getParameters();
    XmlObject execute(InputStream in,  Map<String,Object> params)  throws  StageException;
    void execute(InputStream in, Map<String,Object> params, OutputStream out) throws  StageException;
}
