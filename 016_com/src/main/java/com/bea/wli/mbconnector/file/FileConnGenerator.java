/*
 * Builds a deployment jar for a message-driven bean tied to one event generator name and writes it
 * to a given path. Both createGeneratorJarFile and main create a fresh instance and call
 * genOutputFile. genOutputFile stores the name in the two instance fields, then calls
 * genEjbXMLFile and genWeblogicXMLFile, which read those fields to build the two descriptor
 * strings. The fields must therefore be set before either generator runs. The jar holds
 * META-INF/ejb-jar.xml followed by META-INF/weblogic-ejb-jar.xml.
 */
package com.bea.wli.mbconnector.file;

import com.bea.wli.util.WliFaultManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 *
 * Generates jar files for the FileConnector MDB that will poll a file
 */
public class FileConnGenerator 
{
   /**
    * XML declaration and EJB 2.0 DOCTYPE that genEjbXMLFile places first; it declares UTF-8, which
    * is the encoding genOutputFile tries first.
    */
   private static final String EJB_HEADER = 
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<!DOCTYPE ejb-jar " +
      "PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" " +
      "\"http://java.sun.com/j2ee/dtds/ejb-jar_2_0.dtd\">";
   
   private static final String WLS_HEADER = 
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<!DOCTYPE weblogic-ejb-jar " +
      "PUBLIC \"-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB//EN\" " +
      "\"http://www.bea.com/servers/wls810/dtd/weblogic-ejb-jar.dtd\">";
   
   /**
    * JNDI name mapped to the bean's jms/ConnectionFactory resource reference in the WebLogic
    * descriptor.
    */
   private static final String _JMSConnFactory = "weblogic.jws.jms.QueueConnectionFactory";
   /**
    * Serves as the destination the bean listens on and also as the target of the
    * jms/TimerQueueName reference, so every generated bean shares this one queue.
    */
   public final static String _timerQueueName   = "wli.internal.egfile.queue";
   
   /**
    * Both fields get the same value in genOutputFile and stay null until it runs; the generators
    * splice them into the XML without escaping.
    */
   private String _ejbName; // mdb name
   private String _eventGenName; // event generator name
   
   /**
    * Each call uses its own instance, so concurrent calls do not share the name fields.
    * MDBGeneratorException is rethrown as a plain Exception that keeps the message and cause, and
    * unchecked exceptions pass through unchanged.
    */
   public static void createGeneratorJarFile(String genName, String outputFile)
   throws Exception
   {
      FileConnGenerator generator = new FileConnGenerator();
      String eventGenName = genName;
      String outfile = outputFile;
      
      try {
         generator.genOutputFile(eventGenName, outfile);
      } catch (MDBGeneratorException e){
         throw new Exception( e.getMessage(),e);
      } 
   }      

   public static void main(String[] args)
   {
      FileConnGenerator generator = new FileConnGenerator();
      String outfile = null;
      String eventGenName = null;
      
      for(int i = 0; i < args.length; i++)
      {
         if (args[i].equals("-inName"))
         {
            // The pre-increment moves i onto the flag's value. If the flag is the last argument,
            // usage exits before args[i] is read; for example, args {"-inName"} makes i equal 1,
            // which equals length.
            if (++i == args.length)
               generator.usage();
            eventGenName  = args[i];
         }
         else if (args[i].equals("-outfile"))
         {
            if (++i == args.length)
               generator.usage();
            outfile  = args[i];
         } else {
            // Any argument other than the two flags or their values ends the process through
            // usage.
            generator.usage();
         }
      }
      // Both options are required, but their order is free, and a repeated flag keeps its last
      // value.
      if (eventGenName == null || outfile == null)
         generator.usage();

      try {
         generator.genOutputFile(eventGenName,outfile);
      } catch (MDBGeneratorException e){
         // Generation errors are only printed, so main returns normally and the process does not
         // signal failure through an exit status.
         System.out.println("*** Error: " + e.getMessage());
      } 
   }      
   
   public void genOutputFile(String eventGenName, String outputFile)
      throws MDBGeneratorException 
   {
      _ejbName = eventGenName;
      _eventGenName = eventGenName;
      byte[] weblogicXML = null;
      byte[] ejbXML = null;
      
      // Encoding as UTF-8 matches the headers' declaration. If that throws, the string is rebuilt
      // and encoded with the platform default charset instead.
      try { weblogicXML = genWeblogicXMLFile().getBytes("UTF-8");} 
      catch(Exception ex) {weblogicXML = genWeblogicXMLFile().getBytes();}
      try { ejbXML = genEjbXMLFile().getBytes("UTF-8"); }    
      catch(Exception ex2) {ejbXML = genEjbXMLFile().getBytes();}
      
      JarOutputStream jos = null;
      
      try {
         // FileOutputStream creates the file or truncates an existing one, so a failure after this
         // point can leave a partial jar.
         jos = new JarOutputStream(new FileOutputStream(outputFile));
         // Each putNextEntry closes the previous entry, so the descriptor bytes must be written
         // right after their own entry is opened.
         jos.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
         jos.write(ejbXML, 0, ejbXML.length);
   
         jos.putNextEntry(new JarEntry("META-INF/weblogic-ejb-jar.xml"));
         jos.write(weblogicXML, 0, weblogicXML.length);
         
         
      } catch (IOException ioe) {
         // Any IOException from opening, entry creation or writing is wrapped together with its
         // message and cause.
         throw new MDBGeneratorException("Error writing jar file: " + 
                                         ioe.getMessage(), ioe); 
      } finally {
         // Closing writes the jar's central directory. Exceptions from close are discarded, so a
         // failure here is not reported to the caller.
         try { if (jos != null) jos.close(); } catch(Exception ex) {}
      }
      // This call is reached only when no IOException was thrown while writing.
      WliFaultManager.checkLabel("FileConnGenerator.genOutputFile");
   }

   /**
    * The free pool's initial and maximum size are both 1, so the container keeps a single idle
    * bean instance. Transactions time out after 600 seconds, and both resource references are
    * bound to fixed JNDI names.
    */
   String genWeblogicXMLFile()
   {
      StringBuffer buf = new StringBuffer(1024);
      buf.append(WLS_HEADER);
      buf.append("\n\n<weblogic-ejb-jar>\n");
      buf.append("  <weblogic-enterprise-bean>\n");
      buf.append("    <ejb-name>").append(_ejbName).append("</ejb-name>\n");
      buf.append("    <message-driven-descriptor>\n");
      buf.append("      <pool>\n");
      buf.append("        <max-beans-in-free-pool>1</max-beans-in-free-pool>\n");
      buf.append("        <initial-beans-in-free-pool>1</initial-beans-in-free-pool>\n");
      buf.append("      </pool>\n"); 
      buf.append("      <destination-jndi-name>"+_timerQueueName+"</destination-jndi-name>\n");
      buf.append("    </message-driven-descriptor>\n");
      buf.append("    <transaction-descriptor>\n");
      buf.append("      <trans-timeout-seconds>600</trans-timeout-seconds>\n");
      buf.append("    </transaction-descriptor>\n");
      
      buf.append("    <reference-descriptor>\n");
      buf.append("      <resource-description>\n");
      buf.append("        <res-ref-name>jms/ConnectionFactory</res-ref-name>\n");
      buf.append("        <jndi-name>").append(_JMSConnFactory).append("</jndi-name>\n");
      buf.append("      </resource-description>\n");
      buf.append("      <resource-description>\n");
      buf.append("        <res-ref-name>jms/TimerQueueName</res-ref-name>\n");
      buf.append("        <jndi-name>"+_timerQueueName+"</jndi-name>\n");
      buf.append("      </resource-description>\n");
      buf.append("    </reference-descriptor>\n");
      buf.append("  </weblogic-enterprise-bean>\n");
      
      //Add entries to disable warnings
      buf.append("  <disable-warning>BEA-010001</disable-warning> <!-- EJB class loaded from system CL -->\n");
      buf.append("  <disable-warning>BEA-010054</disable-warning> <!-- EJB class loaded from system CL (ejbc) -->\n");
      buf.append("  <disable-warning>BEA-010200</disable-warning> <!-- EJB class contains static member -->\n");
      buf.append("  <disable-warning>BEA-010202</disable-warning> <!-- Call-by-reference disabled -->\n");

      buf.append("</weblogic-ejb-jar>\n");
      return buf.toString();
   }
   
   
   
   /**
    * The bean class is FileConnMDB, with container-managed transactions set to Required for every
    * method ("*"). The message selector restricts delivery to messages whose ConnectorName
    * property equals the bean name, which lets many generated beans share the one timer queue. For
    * example, name "poller1" gives ConnectorName = 'poller1'.
    */
   String genEjbXMLFile() 
   {
      StringBuffer buf = new StringBuffer(1024);
      buf.append(EJB_HEADER);
      buf.append("\n\n<ejb-jar>\n  <display-name>BEA WLI File Connector</display-name>\n  <enterprise-beans>\n");
      buf.append("    <message-driven>\n");
      buf.append("    <description>BEA WLI File Connector</description>\n");
      buf.append("      <ejb-name>").append(_ejbName).append("</ejb-name>\n");
      buf.append("      <ejb-class>com.bea.wli.mbconnector.file.FileConnMDB</ejb-class>\n");
      buf.append("      <transaction-type>Container</transaction-type>\n");
      buf.append("      <message-selector>ConnectorName = '").append(_ejbName).append("' \n");
      buf.append("      </message-selector>\n");

      buf.append("      <message-driven-destination>\n");
      buf.append("        <destination-type>javax.jms.Queue</destination-type>\n");
      buf.append("      </message-driven-destination>\n");
      
      buf.append("      <env-entry>\n");
      buf.append("        <env-entry-name>FileEventGenName</env-entry-name>\n");
      buf.append("        <env-entry-type>java.lang.String</env-entry-type>\n");
      // CDATA lets the generator name contain characters such as < or & without escaping.
      buf.append("        <env-entry-value><![CDATA[");
      buf.append(_eventGenName);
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
      buf.append("        <ejb-name>").append(_ejbName).append("</ejb-name>\n");
      buf.append("        <method-name>*</method-name>\n");
      buf.append("      </method>\n");
      buf.append("          <trans-attribute>Required</trans-attribute>\n");
      buf.append("    </container-transaction>\n");
      buf.append("  </assembly-descriptor>\n");
      
      buf.append("</ejb-jar>\n");
      return buf.toString();
   }
   
   
   /**
    * Prints the expected options and exits with status 1. It never returns, and main relies on
    * that after a missing value or an unknown flag.
    */
   void usage()
   {
      System.out.println("Usage: java " + FileConnGenerator.class.getName() +  
                         " -inName <event-generator-name>" + 
                      " -outfile <inputfile>");
      System.exit(1);
   }
   
   
   /**
    * Non-static inner class, thrown only by genOutputFile. Because it is private, code outside
    * this class can catch it only as Exception.
    */
   private class MDBGeneratorException extends Exception
   {
      static final long serialVersionUID = -540429267710490590L;
      MDBGeneratorException(String msg) { super(msg); }

      public MDBGeneratorException(String message, Throwable cause)
      {
         super(message, cause);
      }
   }

}
