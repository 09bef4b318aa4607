/*
 * Builds a deployable EJB jar for one timer event generator. The jar holds exactly two deployment
 * descriptors, generated as strings, that declare a container-transacted message-driven bean
 * listening on the fixed timer queue. The static entry point createGeneratorJarFile and the
 * command-line main both go through genOutputFile. genOutputFile first stores the generator name
 * in instance fields, which the two descriptor builders then read, so those builders depend on
 * that call order. Builder failures are reported through a private exception type that is
 * converted or printed at each entry point.
 */
package com.bea.wli.mbconnector.timer;

import com.bea.wli.core.i18n.CoreControlsLogger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * This class generates a J2EE deployable module for the Timer Connector
 *
 */
public class TimerConnGenerator {

  private static final String EJB_HEADER =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" " +
      "\"http://java.sun.com/j2ee/dtds/ejb-jar_2_0.dtd\">";

  private static final String WLS_HEADER =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<!DOCTYPE weblogic-ejb-jar PUBLIC \"-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB//EN\" " +
      "\"http://www.bea.com/servers/wls810/dtd/weblogic-ejb-jar.dtd\">";
  private static final String _JMSConnFactory = "weblogic.jws.jms.QueueConnectionFactory";
  /**
   * The same JNDI name serves as both the bean's destination and the jms/TimerQueueName resource.
   */
  public static final String _timerQueueName = "wli.internal.egtimer.queue";

  /**
   * _ejbName and _eventGenName are set together by genOutputFile and always hold the same value.
   */
  private String _ejbName;
  private String _eventGenName;
  public static void createGeneratorJarFile(String eventGenName,
          String outfile) throws Exception {
      final TimerConnGenerator generator = new TimerConnGenerator();
      // The private MDBGeneratorException cannot be named by callers outside this class, so it is
      // rewrapped in a plain Exception that keeps the message and cause.
      try {
          generator.genOutputFile(eventGenName, outfile);
      } catch (final TimerConnGenerator.MDBGeneratorException e) { throw new Exception(e.getMessage(), e); }
  }

  public static void
  main(String[] argv)
  {
    TimerConnGenerator generator = new TimerConnGenerator();
    String eventGenName = null;
    String outfile = null;

    // Each of -inName and -outfile consumes the following argument. Any other argument prints
    // usage and ends the process.
    for (int i = 0; i < argv.length; i++) {
      if (argv[i].equals("-inName")) {
        i++;
        // usage exits the JVM, so argv[i] is never read past the end of the array.
        if (i==argv.length)
          generator.usage();
        eventGenName = argv[i];
      }
      else if (argv[i].equals("-outfile")) {
        i++;
        if (i==argv.length)
          generator.usage();
        outfile = argv[i];
      }
      else {
        generator.usage();
      }
    }
    if (eventGenName == null || outfile == null)
      generator.usage();
    try {
      generator.genOutputFile(eventGenName, outfile);
    }
    catch(MDBGeneratorException e) {
      // Failures are only printed, and main returns normally afterward.
      System.out.println(CoreControlsLogger.logMBException(e));
    }
  }

  public void
  genOutputFile(String eventGenName, String outfile)
    throws MDBGeneratorException
  {
    // These fields must be set before the descriptor builders run, because both builders read
    // them.
    _ejbName = eventGenName;
    _eventGenName = eventGenName;
    byte[] weblogicXML = null;
    byte[] ejbXML = null;
    try {
      // UTF-8 matches the encoding declared in the XML headers. The descriptor is regenerated with
      // the platform default charset only if UTF-8 encoding throws.
      weblogicXML = genWeblogicXMLFile().getBytes("UTF-8");
    } catch (Exception e) {
      weblogicXML = genWeblogicXMLFile().getBytes();
    }
    try {
       ejbXML = genEjbXMLFile().getBytes("UTF-8");
    } catch (Exception e) {
       ejbXML = genEjbXMLFile().getBytes();
    }
    JarOutputStream jos = null;
    try {
        // FileOutputStream replaces any existing file. Each putNextEntry call closes the previous
        // entry, so the two descriptors are written in sequence.
        jos = new JarOutputStream(new FileOutputStream(outfile));
        jos.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
        jos.write(ejbXML,0,ejbXML.length);
        
        jos.putNextEntry(new JarEntry("META-INF/weblogic-ejb-jar.xml"));
        jos.write(weblogicXML,0,weblogicXML.length);
    } catch(IOException ioe) {
        throw new MDBGeneratorException(CoreControlsLogger.getCantWriteTimerEGJar(ioe.getMessage()), ioe);
    }
    finally {
        // Closing writes the jar's central directory. Any exception raised while closing is
        // ignored.
        try {
        if(jos != null)
           jos.close();
        } catch(Exception ignore) { }
    }
  }


  String
  genWeblogicXMLFile()
  {
    StringBuffer buf = new StringBuffer(1024);

    buf.append(WLS_HEADER);
    buf.append("\n\n<weblogic-ejb-jar>\n");
    buf.append("  <weblogic-enterprise-bean>\n");
    buf.append("    <ejb-name>" + _ejbName + "</ejb-name>\n");
    buf.append("    <message-driven-descriptor>\n");
    buf.append("      <pool>\n");
    // Both pool limits are 1, so the free pool holds at most one bean instance.
    buf.append("        <max-beans-in-free-pool>1</max-beans-in-free-pool>\n");
    buf.append("        <initial-beans-in-free-pool>1</initial-beans-in-free-pool>\n");
    buf.append("      </pool>\n");
    buf.append("      <destination-jndi-name>"+ _timerQueueName + "</destination-jndi-name>\n");
    buf.append("    </message-driven-descriptor>\n");
    buf.append("    <transaction-descriptor>\n");
    // Transactions for this bean time out after 600 seconds.
    buf.append("      <trans-timeout-seconds>600</trans-timeout-seconds>\n");
    buf.append("    </transaction-descriptor>\n");
    buf.append("    <reference-descriptor>\n");
    buf.append("      <resource-description>\n");
    buf.append("        <res-ref-name>jms/ConnectionFactory</res-ref-name>\n");
    buf.append("        <jndi-name>"+ _JMSConnFactory + "</jndi-name>\n");
    buf.append("      </resource-description>\n");
    buf.append("      <resource-description>\n");
    buf.append("        <res-ref-name>jms/TimerQueueName</res-ref-name>\n");
    buf.append("        <jndi-name>" + _timerQueueName + "</jndi-name>\n");
    buf.append("      </resource-description>\n");
    buf.append("    </reference-descriptor>\n");
    buf.append("  </weblogic-enterprise-bean>\n");
    // These entries suppress the listed server warning codes, as described by the inline XML
    // comments.
    buf.append("  <disable-warning>BEA-010001</disable-warning> <!-- EJB class loaded from system CL -->\n");
    buf.append("  <disable-warning>BEA-010054</disable-warning> <!-- EJB class loaded from system CL (ejbc) -->\n");
    buf.append("  <disable-warning>BEA-010200</disable-warning> <!-- EJB class contains static member -->\n");
    buf.append("  <disable-warning>BEA-010202</disable-warning> <!-- Call-by-reference disabled -->\n");
    buf.append("</weblogic-ejb-jar>\n");

    return buf.toString();
  }

  String
  genEjbXMLFile()
  {
    StringBuffer buf = new StringBuffer(1024);

    buf.append(EJB_HEADER);
    buf.append("\n\n<ejb-jar>\n  <display-name>BEA WLI Timer Event Generator</display-name>\n  <enterprise-beans>\n");

    buf.append("    <message-driven>\n");
    buf.append("    <description>BEA WLI Timer Event Generator</description>\n");
    buf.append("      <ejb-name>" + _ejbName + "</ejb-name>\n");
    buf.append("      <ejb-class>com.bea.wli.mbconnector.timer.TimerConnMDB</ejb-class>\n");
    buf.append("      <transaction-type>Container</transaction-type>\n");
    // This JMS selector makes the bean receive only messages whose ConnectorName property equals
    // the generator name. For example, a name of MyGen yields the selector ConnectorName =
    // 'MyGen'.
    buf.append("      <message-selector>ConnectorName = '" + _ejbName + "' \n");
    buf.append("      </message-selector>\n");

    buf.append("      <message-driven-destination>\n");
    buf.append("        <destination-type>javax.jms.Queue</destination-type>\n");
    buf.append("      </message-driven-destination>\n");

    buf.append("      <env-entry>\n");
    buf.append("        <env-entry-name>TimerEventGenName</env-entry-name>\n");
    buf.append("        <env-entry-type>java.lang.String</env-entry-type>\n");
    // The CDATA section ends after the eight spaces appended before "]]>", so the environment
    // value is the name followed by those spaces.
    buf.append("        <env-entry-value><![CDATA["+_eventGenName);
           buf.append("        ]]></env-entry-value>\n");
    buf.append("      </env-entry>\n");

    buf.append("      <resource-ref>\n");
    buf.append("        <res-ref-name>jms/ConnectionFactory</res-ref-name>\n");
    buf.append("        <res-type>javax.jms.QueueConnectionFactory</res-type>\n");
    buf.append("        <res-auth>Container</res-auth>\n");
    buf.append("      </resource-ref>\n");

    buf.append("      <resource-ref>\n");
    buf.append("        <res-ref-name>jms/TimerQueueName</res-ref-name>\n");
    buf.append("        <res-type>javax.jms.Queue</res-type>\n");
    buf.append("        <res-auth>Container</res-auth>\n");
    buf.append("      </resource-ref>\n");

    buf.append("    </message-driven>\n");

    buf.append("  </enterprise-beans>\n");
    buf.append("  <assembly-descriptor>\n");
    buf.append("    <container-transaction>\n");
    buf.append("      <method>\n");
    buf.append("        <ejb-name>" + _ejbName + "</ejb-name>\n");
    // The wildcard gives every bean method the Required transaction attribute.
    buf.append("        <method-name>*</method-name>\n");
    buf.append("      </method>\n");
    buf.append("          <trans-attribute>Required</trans-attribute>\n");
    buf.append("    </container-transaction>\n");
    buf.append("  </assembly-descriptor>\n");
    buf.append("</ejb-jar>\n");

    return buf.toString();
  }


  void
  usage()
  {
    // After printing usage, the process exits with status 1, so this method never returns to its
    // caller.
    System.out.println(CoreControlsLogger.getEGGenUsageOld(TimerConnGenerator.class.getName()));
    System.exit(1);
  }  
  
  /**
   * Because this is a non-static inner class, instances are created only from instance methods
   * such as genOutputFile.
   */
  private class MDBGeneratorException extends Exception {
      MDBGeneratorException(String msg) { super(msg); }
      static final long serialVersionUID = 5179177750854143436L;

      public MDBGeneratorException(String message, Throwable cause) {
          super(message, cause);
      }
  }
}
