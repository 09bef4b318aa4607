/*
 * Loads a mapping project from an XML stream by handing a CustomDescriptorXMLProject to the
 * inherited static reader. Callers supply only a stream and a class loader.
 */
package com.bea.wli.sb.transports.jca.upgrade;

import java.io.InputStream;

import oracle.toplink.sessions.Project;
import oracle.toplink.tools.workbench.XMLProjectReader;

import org.xml.sax.InputSource;

/**
 * Reads legacy ORM mapping XML through CustomDescriptorXMLProject, so that descriptors load as
 * RelationalDescriptor and the attribute and field classifications are kept.
 */
public class CustomXMLProjectReader extends XMLProjectReader {

  private CustomXMLProjectReader(ClassLoader loader) {
    super(new CustomDescriptorXMLProject(), loader);
  }

  public static Project read(InputStream is, ClassLoader loader) {
    // Each call builds a fresh CustomDescriptorXMLProject and wraps the stream as a SAX
    // InputSource.
    return read(new InputSource(is), new CustomDescriptorXMLProject(), loader);
  }
}
