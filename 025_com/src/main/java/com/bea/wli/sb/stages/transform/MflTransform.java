/*
 * Declares conversions in both directions: byte streams into XML, as an XmlObject or a token
 * iterator, and XML from XmlObjects, token iterators or token sources back into bytes, either
 * returned as a stream or written to a caller's DataOutputStream.
 */
package com.bea.wli.sb.stages.transform;

import com.bea.wli.sb.stages.StageException;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public interface MflTransform {
    XmlObject executeXmlObject(InputStream in) throws StageException, IOException;
    TokenIterator execute(InputStream in) throws StageException, IOException;
    void execute(XmlTokenSource src, DataOutputStream out)  throws StageException, IOException;
    InputStream execute(XmlObject obj) throws StageException, IOException;
    InputStream execute(TokenIterator it) throws StageException, IOException;
    void execute(TokenSource src, DataOutputStream out)  throws StageException, IOException;
}
