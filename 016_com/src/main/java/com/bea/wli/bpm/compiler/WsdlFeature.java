/*
 * Generates Java source from a WSDL, either a service broker control or a test process. Each
 * generator writes into an in-memory buffer and copies it to the caller's Writer as UTF-8 only on
 * success. Failures and any generator messages become a list of IDiagnostic objects through
 * processErrors. The project stored by setProject supplies the classpath context for both
 * generators.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.IDiagnostic;
import com.bea.compiler.IFile;
import com.bea.compiler.IProject;
import com.bea.control.ServiceBrokerControl;
import com.bea.jpd.IWsdlFeature;
import com.bea.language.feature.IProjectFeature;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.util.WliTypeUtils;
import com.bea.wlw.runtime.core.dispatcher.LoadErrors;
import com.bea.wlw.runtime.core.dispatcher.TypeUtils;
import com.bea.wlw.runtime.jws.compiler.ClasspathContext;
import org.apache.xmlbeans.impl.common.XmlEncodingSniffer;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class WsdlFeature implements IWsdlFeature, IProjectFeature
{
  private IProject project;
  
  public WsdlFeature()
  {
  }

  public void setProject (IProject project)
  {
    this.project = project;
  }

  /**
   * Only the constructor runs, so the clone starts without a project until setProject is called on
   * it.
   */
  public Object clone()
  {
    return new WsdlFeature();
  }

  /**
   * Returns the diagnostics, which are empty when generation succeeds with no messages. A false
   * result from makeJw adds a generic unable-to-create error. An exception adds an error holding
   * its class name and message, so neither failure throws to the caller.
   */
  public List createServiceBrokerControl (Reader wsdlReader, URI wsdlUri, Writer out)
  {
    LoadErrors errors = new LoadErrors();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try {
      //use the sniffer to get an encoding
      XmlEncodingSniffer sniffer = new XmlEncodingSniffer(wsdlReader, "UTF-8");
      LoadErrors.Source wsdlSource = new LoadErrors.Source(sniffer.getReader(), "UTF-8", true);
      boolean ok = TypeUtils.makeJw(ServiceBrokerControl.class, // control SEI
        null, //controlFileUri
        null, //controlFile
        "",   //public control name
        "", //public control description
        null, //globalAnnotations
        null, //annotations
        wsdlSource,
        wsdlUri,
        os, //outputStream
        errors,
        false, //includeAll
        new ClasspathContext(project),
        false);
      if (ok)
        out.write(os.toString("UTF-8"));
      else {
        LoadErrors.Entry entry = new LoadErrors.Entry(false); //error
        entry.setDesc(CoreControlsLogger.getUnableToCreateSBCfromWSDL(wsdlUri));
        errors.addEntry(entry);
      }
    }
    catch (Exception e) {
      LoadErrors.Entry entry = new LoadErrors.Entry(false); //error
      entry.setDesc(e.getClass().getName() + ":" + e.getMessage());
      errors.addEntry(entry);
      StringWriter stackTrace = new StringWriter();
      e.printStackTrace(new PrintWriter(stackTrace));
    }
    return processErrors(errors);
  }

  /**
   * Follows the same flow as createServiceBrokerControl, but builds a process through
   * WliTypeUtils.makeJpd straight from the given reader, with no WSDL URI and no encoding
   * sniffing.
   */
  public List createTestJpd (Reader wsdlReader, Writer out)
  {
    LoadErrors errors = new LoadErrors();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try {
      LoadErrors.Source wsdlSource = new LoadErrors.Source(wsdlReader, "UTF-8", true);
      boolean ok = WliTypeUtils.makeJpd( 
        null, //controlFileUri
        null, //controlFile
        "",   //public jpd name
        "", //public jpd description
        null, //globalAnnotations
        null, //annotations
        wsdlSource,
        null,
        os, //outputStream
        errors,
        false, //includeAll
        new ClasspathContext(project)
        );
      if (ok)
        out.write(os.toString("UTF-8"));
      else {
        LoadErrors.Entry entry = new LoadErrors.Entry(false); //error
        entry.setDesc("Unable to create Test JPD from WSDL");
        errors.addEntry(entry);
      }
    }
    catch (Exception e) {
      LoadErrors.Entry entry = new LoadErrors.Entry(false); //error
      entry.setDesc(e.getClass().getName() + ": " + e.getMessage());
      errors.addEntry(entry);
      StringWriter stackTrace = new StringWriter();
      e.printStackTrace(new PrintWriter(stackTrace));
    }
    return processErrors(errors);
  }

  /**
   * Turns each LoadErrors entry, in order, into one WsdlDiagnostic; with no entries the list is
   * empty.
   */
  private List processErrors (LoadErrors errors)
  {
    List result = new ArrayList(errors.numEntries());
    for(int i=0; i<errors.numEntries(); i++) {
      LoadErrors.Entry entry = errors.getEntry(i);
      result.add(new WsdlDiagnostic(entry));
    }
    return result;
  }

  /**
   * Read-only IDiagnostic copy of one LoadErrors entry; it has no file or code, so getFile and
   * getCode return null.
   */
  private static class WsdlDiagnostic implements IDiagnostic
  {
    private int type;
    private String description;
    private String prescription;
    private int firstLine;
    private int firstColumn;
    private int lastLine;
    private int lastColumn;

    WsdlDiagnostic(LoadErrors.Entry entry)
    {
      // 2 marks a warning, 1 an error
      if (entry.isWarning())
        type = 2;
      else
        type = 1;
      description = entry.getDescription();
      prescription = entry.getPrescription();
      // Location parts below zero are ignored and leave the field at its default of 0, and a
      // missing location leaves all four at 0. Example: a start line of -1 and a finish line of 12
      // give firstLine 0 and lastLine 12.
      LoadErrors.Location loc = entry.getLocation();
      if (loc != null) {
        if (loc.getStartLine() > -1) {
          firstLine = loc.getStartLine();
        }
        if (loc.getStartCol() > -1) {
          firstColumn = loc.getStartCol();
        }
        if (loc.getFinishLine() > -1) {
          lastLine = loc.getFinishLine();
        }
        if (loc.getFinishCol() > -1) {
          lastColumn = loc.getFinishCol();
        }
      }
    }

    public IFile getFile()
    {
      return null;
    }

    public int getType()
    {
      return type;
    }

    public String getDescription()
    {
      return description;
    }

    public String getPrescription()
    {
      return prescription;
    }

    public String getCode()
    {
      return null;
    }

    public int getFirstLine()
    {
      return firstLine;
    }

    public int getFirstColumn()
    {
      return firstColumn;
    }

    public int getLastLine()
    {
      return lastLine;
    }

    public int getLastColumn()
    {
      return lastColumn;
    }
  }
}
