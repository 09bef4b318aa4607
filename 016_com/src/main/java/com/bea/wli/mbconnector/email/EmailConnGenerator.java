/*
 * Builds a deployment jar holding the two EJB descriptors for a message-driven bean that serves
 * one email event generator. Both main and createGeneratorJarFile go through genOutputFile, which
 * stores the generator name in _ejbName and _eventGenName before calling the two gen methods that
 * read those fields. The descriptors are rendered as strings, encoded as UTF-8 and written as
 * META-INF entries. The generated bean listens on the fixed timer queue, and its message selector
 * limits it to messages whose ConnectorName property equals the generator name.
 */
package com.bea.wli.mbconnector.email;

import com.bea.wli.core.i18n.CoreControlsLogger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 Generates EJB jar and weblogic ejb jar metadata files for email subscription event-generator(s).
 */
public class EmailConnGenerator {

	/**
	 * XML declaration and DOCTYPE for the EJB 2.0 ejb-jar.xml descriptor; WLS_HEADER does the same
	 * for the WebLogic-specific descriptor.
	 */
	private static final String EJB_HEADER =
		"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
		"<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" \"http://java.sun.com/j2ee/dtds/ejb-jar_2_0.dtd\">";

	private static final String WLS_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
		"<!DOCTYPE weblogic-ejb-jar PUBLIC \"-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB//EN\" \"http://www.bea.com/servers/wls810/dtd/weblogic-ejb-jar.dtd\">";

	// JMS connection factory and timer queue JNDI names
	private static final String _JMSConnFactory = "weblogic.jws.jms.QueueConnectionFactory";
	/**
	 * Used both as the bean's destination and as the JNDI name bound to the jms/TimerQueueName
	 * reference.
	 */
	public static final String _timerQueueName = "wli.internal.egmail.queue";	

	// Inputs
	private String _ejbName;
	/**
	 * Both this and _ejbName receive the same argument in genOutputFile.
	 */
	private String _eventGenName;

	/**
	 Main entry point.
	 */
	public static void main(String [] argv) {
		// Arguments are flag-value pairs, e.g. "-inName MailEG -outfile mail.jar"; an unknown
		// token, a flag with no value or a missing flag calls usage, which exits the process.
		EmailConnGenerator mdbg = new EmailConnGenerator();
		String   eventGenName        = null;
		String   outfile         = null;
		for (int i = 0; i < argv.length; i++) {
			if (argv[i].equals("-inName")) {
				i++;
				if (i == argv.length) {
					mdbg.usage();
				}
				eventGenName = argv[i];
			}
			else if (argv[i].equals("-outfile")) {
				i++;
				if (i == argv.length) {
					mdbg.usage();
				}
				outfile = argv[i];
			} else {
				mdbg.usage();
			}
		}

		if (eventGenName == null || outfile == null) {
			mdbg.usage();
		}

		try {
			mdbg.genOutputFile(eventGenName,outfile);
		}
		catch (MDBGeneratorException e) {
			// Generation failures are printed through the logger, and main returns without calling
			// usage.
			System.out.println(CoreControlsLogger.logMBException(e));
		}
	}
	
	/**
	 * Entry point for other code: the private MDBGeneratorException is rewrapped as a plain
	 * Exception that keeps its message and cause, because outside callers cannot catch the private
	 * type.
	 */
	public static void createGeneratorJarFile(String eventGenName,String outputFile)
		throws Exception {
		EmailConnGenerator mdbg = new EmailConnGenerator();
		try {
			mdbg.genOutputFile(eventGenName,outputFile);
		}
		catch (MDBGeneratorException e) {
			throw new Exception(e.getMessage(), e);
		}
	}

	/**
	 Generate jar file.
	 */
	public void genOutputFile(String eventGenName,String outputFile)
		throws MDBGeneratorException {

		_ejbName = eventGenName;
		_eventGenName = eventGenName;

		byte[] weblogicXML = null;
		byte[] ejbXML = null;

		// Generate weblogic-ejb-jar.xml and ejb-jar.xml in String format
		// and convert to byte array
		try {
			// UTF-8 matches the encoding declared in both headers; the platform default encoding
			// is the fallback if that conversion throws.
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
			// FileOutputStream replaces any existing file at outputFile.
			jos = new JarOutputStream(new FileOutputStream(outputFile));

			// Each write goes into the entry opened just before it; the second putNextEntry closes
			// the first entry.
			jos.putNextEntry(new JarEntry("META-INF/ejb-jar.xml"));
			jos.write(ejbXML, 0, ejbXML.length);
			jos.putNextEntry(new JarEntry("META-INF/weblogic-ejb-jar.xml"));
			jos.write(weblogicXML, 0, weblogicXML.length);
		}
		catch (IOException ioe) {
			throw new MDBGeneratorException("Error writing jar file: " + ioe.getMessage(), ioe);
		}
		finally {
			try {
				if (jos != null) {
					// Closing the JarOutputStream finishes the archive; a failure here is only
					// printed, so genOutputFile can return normally even when close failed.
					jos.close();
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Generate MDB-based weblogic-ejb-jar.xml file
	 */
	String genWeblogicXMLFile() {
		StringBuffer buf = new StringBuffer(1024);

		buf.append(WLS_HEADER);
		buf.append("\n\n<weblogic-ejb-jar>\n");
		buf.append("  <weblogic-enterprise-bean>\n");
		buf.append("    <ejb-name>").append(_ejbName).append("</ejb-name>\n");
		buf.append("    <message-driven-descriptor>\n");
		buf.append("      <pool>\n");
		// Pool size 1 limits the bean to one instance, so timer-queue messages are processed one
		// at a time.
		buf.append("        <max-beans-in-free-pool>1</max-beans-in-free-pool>\n");
		buf.append("        <initial-beans-in-free-pool>1</initial-beans-in-free-pool>\n");
		buf.append("      </pool>\n");
		buf.append("      <destination-jndi-name>").append(_timerQueueName).append("</destination-jndi-name>\n");        
		buf.append("    </message-driven-descriptor>\n");

		buf.append("    <transaction-descriptor>\n");
		// Transactions for this bean time out after 600 seconds.
		buf.append("      <trans-timeout-seconds>600</trans-timeout-seconds>\n");
		buf.append("    </transaction-descriptor>\n");

		// Reference Descriptor
		buf.append("    <reference-descriptor>\n");        
		buf.append("      <resource-description>\n");
		// Maps the resource reference names to JNDI names; each res-ref-name here must match a
		// resource-ref declared in genEjbXMLFile.
		buf.append("        <res-ref-name>jms/ConnectionFactory</res-ref-name>\n");
		buf.append("        <jndi-name>").append(_JMSConnFactory).append("</jndi-name>\n");
		buf.append("      </resource-description>\n");
		buf.append("      <resource-description>\n");        
		buf.append("        <res-ref-name>jms/TimerQueueName</res-ref-name>\n");
		buf.append("        <jndi-name>").append(_timerQueueName).append("</jndi-name>\n");
		buf.append("      </resource-description>\n");
		buf.append("    </reference-descriptor>\n"); 
		buf.append("  </weblogic-enterprise-bean>\n");
		// Disable some unneeded warnings
		buf.append("  <disable-warning>BEA-010001</disable-warning> <!-- EJB class loaded from system CL -->\n");
		buf.append("  <disable-warning>BEA-010054</disable-warning> <!-- EJB class loaded from system CL (ejbc) -->\n");
		buf.append("  <disable-warning>BEA-010200</disable-warning> <!-- EJB class contains static member -->\n");
		buf.append("  <disable-warning>BEA-010202</disable-warning> <!-- Call-by-reference disabled -->\n");

		buf.append("</weblogic-ejb-jar>\n");

		return buf.toString();
	}

	/**
	 * Generate MDB ejb-jar.xml descriptor
	 */
	String genEjbXMLFile() {
		StringBuffer buf = new StringBuffer(1024);

		buf.append(EmailConnGenerator.EJB_HEADER);

		buf.append("\n\n<ejb-jar>\n");
		buf.append("  <display-name>BEA WLI Email Connector</display-name>\n");
		buf.append("  <enterprise-beans>\n");
		buf.append("    <message-driven>\n");
		buf.append("    <description>BEA WLI Email Connector</description>\n");
		buf.append("      <ejb-name>").append(_ejbName).append("</ejb-name>\n");
		// The bean class is fixed; only the bean name and the environment value vary with the
		// input.
		buf.append("      <ejb-class>com.bea.wli.mbconnector.email.EmailConnMDB</ejb-class>\n");
		buf.append("      <transaction-type>Container</transaction-type>\n");
		// For a generator named MailEG this yields the selector ConnectorName = 'MailEG', so each
		// generated bean receives only its own messages from the shared queue.
		buf.append("      <message-selector>ConnectorName = '").append(_ejbName).append("' \n");
		buf.append("      </message-selector>\n");
		buf.append("      <message-driven-destination>\n");
		buf.append("        <destination-type>javax.jms.Queue</destination-type>\n");
		buf.append("      </message-driven-destination>\n");

		// environment
		buf.append("      <env-entry>\n");
		buf.append("        <env-entry-name>EmailEventGenName</env-entry-name>\n");
		buf.append("        <env-entry-type>java.lang.String</env-entry-type>\n");
		// The name goes inside CDATA, so XML special characters in it need no escaping.
		buf.append("        <env-entry-value><![CDATA[");
		buf.append(_eventGenName);
		// The eight spaces written before the CDATA end become part of the env-entry value.
		buf.append("        ]]></env-entry-value>\n");
		buf.append("      </env-entry>\n");

		// Reference descriptor - add jms resources
		buf.append("      <resource-ref>\n"); 
		buf.append("        <res-ref-name>jms/ConnectionFactory</res-ref-name>\n");
		buf.append("        <res-type>javax.jms.QueueConnectionFactory</res-type>\n");
		buf.append("        <res-auth>Container</res-auth>\n");
		buf.append("      </resource-ref>\n");
		buf.append("      <resource-ref>\n"); 
		// Declares the queue reference that the WebLogic descriptor binds to _timerQueueName.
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
		// The "*" method name applies the Required transaction attribute to every method of the
		// bean.
		buf.append("        <method-name>*</method-name>\n");
		buf.append("      </method>\n");
		buf.append("          <trans-attribute>Required</trans-attribute>\n");
		buf.append("    </container-transaction>\n");
		buf.append("  </assembly-descriptor>\n");

		buf.append("</ejb-jar>\n");

		return buf.toString();
	}

	/**
	 * Command line usage
	 */
	void usage() {
		// Prints the usage text and exits with status 1, so callers such as main never continue
		// after it.
		System.out.println(CoreControlsLogger.getEGGenUsageOld(com.bea.wli.mbconnector.email.EmailConnGenerator.class.getName()));
		System.exit(1);
	}
    
    
	/**
	 * Carries generation failures with an optional cause; being private, it is caught in main or
	 * converted by createGeneratorJarFile.
	 */
	private class MDBGeneratorException extends Exception {

		static final long serialVersionUID = -4373863020027720957L;

		MDBGeneratorException(String msg) {
			super(msg);
		}

		public MDBGeneratorException(String message, Throwable cause) {
			super(message, cause);
		}
	}
    
}
