// Stand-in for the maker's web-service runtime's EarDescriptors (com.bea.wlw.runtime.core.bean.EarDescriptors): the
// deployment descriptors of an enterprise application directory (META-INF/application.xml).
package com.bea.wlw.runtime.core.bean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class EarDescriptors {

  private final Document application;

  public EarDescriptors(File rootDir) throws IOException {
    File f = new File(rootDir, "META-INF" + File.separator + "application.xml");
    try {
      application = f.exists() ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f) : null;
    } catch (Exception e) {
      IOException ioe = new IOException("Cannot read " + f + ": " + e.getMessage());
      ioe.initCause(e);
      throw ioe;
    }
  }

  /** The paths of the application's EJB modules (its <module><ejb> entries). */
  public String[] getStandardEjbModules() {
    List l = new ArrayList();
    if (application != null) {
      NodeList ejbs = application.getElementsByTagName("ejb");
      for (int i = 0; i < ejbs.getLength(); i++) {
        l.add(ejbs.item(i).getTextContent().trim());
      }
    }
    return (String[]) l.toArray(new String[l.size()]);
  }

  /** Releases the descriptors (nothing is held open once they are read). */
  public void close() throws IOException {
  }
}
