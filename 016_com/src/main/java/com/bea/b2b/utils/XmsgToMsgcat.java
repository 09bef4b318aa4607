/*
 * Generates message catalog XML files and a message-id properties file for logging. load parses a
 * .xmsg file, looks up its Java package and id block in tables filled by init, builds a
 * message_catalog document in the shared newDom through createMsgCatDOM, and writes it as the
 * subsystem name plus .xml. createNewMsgCat(String) writes an empty catalog and keeps the next
 * free id block in msgcat.properties. convertToI18NProperties gathers LogLocalizer.properties
 * files and records each message id's subsystem and class in i18n_user.properties. init must run
 * before load or createNewMsgCat, and only the two-argument constructor calls it.
 */
package com.bea.b2b.utils;

import com.bea.wli.tpm.bulkloader.BLHandlers;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.DOMSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

class XmsgToMsgcat {


    /**
     * Path of the .xmsg input for load, the output and index name for createNewMsgCat, or a file
     * or directory for convertToI18NProperties.
     */
    private String xmlFileName = null;
    private Hashtable schemaLocations;
    private String schemaFile;
    private DocumentBuilder db;
    DocumentBuilderFactory dbf;
    /**
     * Maps a subsystem name, which is the xmsg file name without I18N, to the first id of its
     * 1000-id block; the id is stored as a string and read back with Integer.parseInt.
     */
    Hashtable index = new Hashtable();
    /**
     * Maps an xmsg base name that still carries the I18N suffix to the package written into the
     * i18n_package and l10n_package attributes.
     */
    Hashtable pkName = new Hashtable();
	/**
	 * Output document shared by createNewMsgCat, createMsgCatDOM and serializeDOM; message_catalog
	 * becomes its root only when createNewMsgCat appends it.
	 */
	Document newDom =  new DocumentImpl();
	Element message_catalog = newDom.createElement("message_catalog");
	public static String PROPERTIES="msgcat.properties";	 
	Properties prop = null;
	/**
	 * Cleared by load when the parser's error handler counted any error or warning.
	 */
	private boolean valid = true;
	
	/**
	 * Base id for a catalog whose name is not in index; init reads it from msgcat.properties.
	 */
	private String lastIndex;
	
	public boolean isValid() {
		return valid;
	}
	

	public void init() throws Exception {
		// Reads msgcat.properties from the current directory; a missing file gives empty
		// properties, so the default below applies.
		prop = loadMsgCatProperties( new File("."), PROPERTIES);
		// Without a stored laststartid (first run), new catalogs start at the block after the
		// highest base in index.
		lastIndex = prop.getProperty("laststartid", "921000");
        // Each catalog uses 1000 ids from its base, and these bases are at least 1000 apart, so
        // the blocks do not overlap; the 921000 default sits just past the last one.
        index.put("B2BConfig", "900000");
        index.put("BPM", "901000");
        index.put("Protocol", "904000");        
        index.put("EBXML", "905000");
        index.put("EBXMLMessaging", "906000");
        index.put("Messaging", "907000");
        index.put("RN", "908000");
        index.put("RNMessaging", "909000");
        index.put("Security", "910000");
        index.put("Hub", "911000");
        index.put("TPMControl", "915000");
        index.put("TPM", "917000");        
        index.put("WLISecurity", "918000");
        index.put("B2B", "919000");
        index.put("Logging", "920000");
        
        // Keys keep the I18N suffix because load looks them up before stripping it.
        pkName.put("BPMI18N", "com.bea.b2b.bpm");
        pkName.put("B2BConfigI18N", "com.bea.wli.management.configuration");
        pkName.put("ProtocolI18N", "com.bea.b2b.protocol");
        pkName.put("EBXMLI18N", "com.bea.b2b.protocol.ebxml");
        pkName.put("EBXMLMessagingI18N", "com.bea.b2b.protocol.ebxml.trp");
        pkName.put("MessagingI18N", "com.bea.b2b.protocol.messaging");
        pkName.put("RNI18N", "com.bea.b2b.protocol.rosettanet");
        pkName.put("RNMessagingI18N", "com.bea.b2b.protocol.rosettanet.messaging");
        pkName.put("SecurityI18N", "com.bea.b2b.security");
        pkName.put("HubI18N", "com.bea.b2b.server");
        pkName.put("TPMControlI18N", "com.bea.wli.tpm.control"); 
        pkName.put("TPMI18N", "com.bea.wli.tpm.management.configuration");       
        pkName.put("WLISecurityI18N", "com.bea.wli.security");
        pkName.put("B2BI18N", "repository.com.bea.b2b");
        pkName.put("LoggingI18N", "repository.com.bea.eci.logging");
	}
	
    /**
     * Runs init first, so index, pkName and lastIndex are ready for load and createNewMsgCat;
     * schemaLocations is only stored.
     */
    public XmsgToMsgcat(String xmlFileName,
    		Hashtable schemaLocations) throws Exception {
    		init();
        this.xmlFileName = xmlFileName;
        this.schemaLocations = schemaLocations;
        
    }

    /**
     * Skips init, so prop, index and pkName stay unset; main uses this form only for -toi18n,
     * which loads its own properties.
     */
    public XmsgToMsgcat(String xmlFileName) throws Exception {
	    	this.xmlFileName = xmlFileName; 
    }

    public Document load()
        throws java.io.FileNotFoundException, java.io.IOException, 
               SAXException {
       

        try {
            dbf = DocumentBuilderFactory.newInstance();
            dbf.setIgnoringElementContentWhitespace(true);
            dbf.setIgnoringComments(true);
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            db = dbf.newDocumentBuilder();
            BLHandlers.ErrorHandler eh =
                new BLHandlers.ErrorHandler(xmlFileName);

            db.setErrorHandler(eh);

            FileInputStream fis = new FileInputStream(xmlFileName);
            InputSource is = new InputSource(fis);
            Document doc = db.parse(is);
            // Keeps the part after the last backslash and drops the .xmsg extension:
            // C:\src\BPMI18N.xmsg becomes BPMI18N, which pkName maps to com.bea.b2b.bpm. Cutting
            // I18N then leaves BPM, whose base in index is 901000, and the catalog goes to
            // BPM.xml.
            String fileName = xmlFileName.substring(xmlFileName.lastIndexOf("\\")+1); 
            fileName = fileName.substring(0, (fileName.length()-".xmsg".length()));
            String packageName = (String) pkName.get(fileName);
            // remove 1 I18N           
            fileName = fileName.substring(0, (fileName.length()-"I18N".length()));
            // The catalog is built and written before the handler counts are checked, so the
            // output file exists even when load then returns null.
            createMsgCatDOM(packageName, fileName, doc);
            serializeDOM(fileName);
            if (eh.getErrors() > 0 || eh.getWarnings() > 0) {
                valid = false;
                return null;
            } else
                return doc;
        }  catch (ParserConfigurationException pce) {
            throw new SAXException(pce);
        }
    }

    /**
     * Appends .xml unless present and writes newDom as indented UTF-8 with a message-catalog
     * doctype; a name without a directory lands in the current directory.
     */
    public void serializeDOM(String fileName) throws java.io.IOException {
    			if (!fileName.endsWith(".xml")){
    				fileName += ".xml";
    			}
    		FileOutputStream fout = new FileOutputStream(fileName);
            OutputFormat o = new OutputFormat(newDom, "UTF-8", true);
            o.setDoctype( "weblogic-message-catalog-dtd", 
					"http://www.bea.com/servers/wls710/dtd/msgcat.dtd");
            DOMSerializer xmlSer = new XMLSerializer(fout, o);
            xmlSer.serialize(newDom);
            fout.close();
    }
    
	public void createNewMsgCat(String packageName) throws Exception {
		// xmlFileName serves as the output file name, the index key and the subsystem suffix. A
		// name not in index takes its base from laststartid, and the stored value moves one 1000-id
		// block past it: a laststartid of 921000 stores 922000. A name in index, such as "BPM",
		// leaves laststartid as it is.
		int startid = createNewMsgCat(packageName, xmlFileName);
		if (index.get(xmlFileName) == null) {
			startid += 1000;
			prop.setProperty("laststartid", Integer.toString(startid));
		}
		
		
			// Writes a catalog that holds only the message_catalog attributes and no log messages,
			// then saves prop so the next new catalog gets the following block.
			serializeDOM(xmlFileName);
			
			updateConfigProperties(PROPERTIES,prop);
		
		
	}
	
	    /**
     * Loads properties from the given properties file
     * in the specified directory.
     * 
     * @param fTestDataDir the directory containing the properties file.
     * @param propFile the name of the properties file.
     * @return the loaded properties, or empty properties if the file does not exist.
     * @exception Exception if the properties could not be loaded.
     */
    public static Properties loadMsgCatProperties(File fTestDataDir, String propFile)
        throws Exception
    {
        // check if test configuration properties file exists
        File fTestProperties = new File(fTestDataDir, propFile);
        // A missing file is not an error; callers then fall back to defaults or add entries to the
        // empty set.
        if (!fTestProperties.exists())
        {
            // return default (empty) test configuration properties
            return new Properties();
        }

        // check if test configuration properties file is readable
        if (!fTestProperties.canRead())
        {
            throw new Exception(
                  new StringBuffer()
                        .append(
                "cannot read from test configuration properties file '")
                        .append(fTestProperties.getPath())
                        .append("'!")
                        .toString());
        }

        // load test configuration properties
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(fTestProperties);
            Properties properties = new Properties();
            properties.load(fis);
            return properties;
        }
        catch (IOException ioExc)
        {
            throw new Exception(
                  new StringBuffer()
                        .append(
                "could not load properties from '")
                        .append(fTestProperties.getPath())
                        .append("'").toString(), ioExc);
        }
	    finally
		{
		    if (fis != null)
		    {
		        try {
		            fis.close();
		        } catch(Exception exc) {
		            exc.printStackTrace();
		        }
		    }
		}
	}
	
    /**
     * Writes the given properties into the given file in the current directory.
     * 
     * @param file the name of the properties file.
     * @param properties the properties to be written into the file.
     * @exception Exception if the properties file could not be written.
     */
    protected void updateConfigProperties(String file, Properties properties)
        throws Exception {
         
        // Always writes relative to the current directory, the same place init and
        // convertToI18NProperties read from.
        File f = new File(".", file);
        
        FileOutputStream fos = null;
		try {
		    // write properties to the file
		    fos = new FileOutputStream(f);
		    
		    // Lines are printed directly rather than through Properties.store, so names and values
		    // are written without escaping; toI18NProperties adds its own backslash before the
		    // colon it puts in a value.
		    PrintStream ps = new PrintStream(fos, true);
            // The header starts with #, which Properties.load reads as a comment; since the whole
            // file is rewritten from the properties, any earlier comment lines are lost.
            StringBuffer sbHeader = new StringBuffer("# Updated by ");
                sbHeader.append(System.getProperty("user.name"));
                sbHeader.append(" on ");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                sbHeader.append(sdf.format(new Date()));
            ps.println(sbHeader.toString());
            
            // Entries come out in the Hashtable's enumeration order, not in the order of the file
            // that was read.
            Enumeration e = properties.propertyNames();
            while (e.hasMoreElements()) {
                StringBuffer propBuf = new StringBuffer();
                String name = (String)e.nextElement();
                String value = properties.getProperty(name);
                
                propBuf.append(name);
                propBuf.append("=");
                if (value != null) {
                    propBuf.append(value);
                }
                
                ps.println(propBuf.toString());
            }
        }
		catch (Exception exc) {
		    throw new Exception("failed to update test config properties", exc);
        }
		finally
		{
		    if (fos != null)
		    {
		        try {
		            fos.close();
		        } catch(IOException ignore) {
		            ignore.printStackTrace();
		        }
		    }
		}
	}

    /**
     * Sets the catalog attributes and returns the first message id; the range runs from that base
     * to base plus 999, so TPM gets 917000 to 917999. A name not in index uses lastIndex instead.
     */
    public int createNewMsgCat(String packageName,
		String name) {
		int startid = 0;
		
		message_catalog.setAttribute("i18n_package", packageName);
		message_catalog.setAttribute("l10n_package", packageName);
		message_catalog.setAttribute("subsystem", "WLI-B2B-"+name);
		message_catalog.setAttribute("version", "1.0");
		message_catalog.setAttribute("prefix", "BEA");
		
		if (((String)index.get(name))!=null) {
			startid = Integer.parseInt((String)index.get(name));
		} else {
			// main
			startid = Integer.parseInt(lastIndex);
		}
		
		
		
		message_catalog.setAttribute("baseid", Integer.toString(startid));	
		message_catalog.setAttribute("endid", Integer.toString(startid+999));		
		message_catalog.setAttribute("loggables", "true");		
		newDom.appendChild(message_catalog);
    	
    	return startid;
    }
    
    // collected LogLocalizer.properties paths
    ArrayList fileList = new ArrayList();
    /**
     * Walks the tree depth first and adds each file whose absolute path contains
     * LogLocalizer.properties to fileList; entries are only added, so repeated calls keep earlier
     * results.
     */
    public void rescurseFiles(File f) {
    	File[] files;
    		files = f.listFiles();
    	
    	for (int i=0; i<files.length; i++) {
    		File file = files[i];
    		if (file.isDirectory()) {
    			rescurseFiles(file);
    		} else {
    			String name = file.getAbsolutePath();
    			if (name.indexOf("LogLocalizer.properties")!=-1) {
    				fileList.add(name);
    			}
    		}
    	}
    }
      
    /**
     * Merges message ids into the existing i18n_user.properties and writes it back. A directory
     * argument is searched recursively, and any other path is treated as one properties file. An
     * id found in several files keeps the value from the last file processed.
     */
    public void convertToI18NProperties() throws Exception {
    	    Properties prop = loadMsgCatProperties(new File("."),"i18n_user.properties");
    	     
		 File f = new File(xmlFileName); 
    	 if (f.isDirectory()) {  
	             rescurseFiles(f);
	             for (int i =0; i<fileList.size(); i++) {
	            	 String fName = (String)fileList.get(i); 
	            	 toI18NProperties(prop, fName);	 
	             }
    	 } else {
    		 	toI18NProperties(prop, xmlFileName);
    	 	
    	 }
    	updateConfigProperties("i18n_user.properties",prop);	
    	
    }
    
    /**
     * Maps the N of each messagebodyN key to its subsystem and class. For
     * /a/FooLogLocalizer.properties with subsystem S, L10nPackage p.q and a key messagebody100,
     * prop gets 100 = S\:p.q.FooLogLocalizer, and Properties.load later reads the value back as
     * S:p.q.FooLogLocalizer.
     */
    public void toI18NProperties(Properties prop, String file) throws Exception
	{
    		System.out.println("Processing .... "+file);
    		// Splits at the last platform separator into directory and file name, so the path must
    		// contain at least one separator.
    		String name = file.substring(0,file.lastIndexOf(File.separator));
    		String propertiesFile = file.substring(file.lastIndexOf(File.separator)+1);
    		Properties fropProp = loadMsgCatProperties( new File(name), propertiesFile);
    		String packageName = fropProp.getProperty("L10nPackage");
    		String subsystem = fropProp.getProperty("subsystem");
    		Iterator itr = fropProp.keySet().iterator();
    		while (itr.hasNext()) {
    			String keyName = (String)itr.next(); 
    			if (keyName.startsWith("messagebody")) {
    				String msgid = keyName.substring("messagebody".length());
    				prop.put(msgid,subsystem+"\\:"+packageName+"."+propertiesFile.substring(0,propertiesFile.indexOf(".")));
    			}
    		}
	}


    /**
     * Reads only a root element named message_file. Each logmessage child becomes a catalog entry
     * with consecutive ids from the block base, so with base 901000 the first gets 901000 and the
     * second 901001.
     */
    public Document createMsgCatDOM(String packageName,
            String name,
    		Document dom) {
    		int startid = createNewMsgCat(packageName, name);

    		for (Node nn = dom.getFirstChild(); nn != null;
             nn = nn.getNextSibling()) {

            if (nn.getNodeType() == Node.ELEMENT_NODE) {
                Element ee = (Element)nn;
                String pname = ee.getNodeName();

                if (pname.equals("message_file")) {

                	for (Node n = ee.getFirstChild(); n != null;
                       n = n.getNextSibling()) {

                      if (n.getNodeType() == Node.ELEMENT_NODE) {// skip  stray #whitespace
                          Element e = (Element)n;
                          String ename = e.getNodeName();
                          	if (ename.equals("logmessage")) {
                          		Element logMessage = newDom.createElement("logmessage"); 
                          		String method = "";
                          		String severity = getAttribute(e, "severity");
                          		logMessage.setAttribute("messageid",Integer.toString(startid++));
                          		if (severity.equals("fatal")) {  // severity fatal is not accepted
                          			severity="error";
                          		}
                          		logMessage.setAttribute("severity",severity);
                          		                      		
                          		// The id child must come before messagebody: the method attribute
                          		// is built and set when messagebody is reached, using the name id
                          		// supplied by then, and otherwise it is a bare parameter list.
                          		for (Node lmn = e.getFirstChild(); lmn != null; lmn = lmn.getNextSibling()) {
                          	            if (lmn.getNodeType() == Node.ELEMENT_NODE) {// skip  stray #whitespace                          		
		                          	    	Element elmn = (Element)lmn;
		                          	    	String lgname = elmn.getNodeName();
		                          	    	if (lgname.equals("id")) {
		                          	    		method = elmn.getFirstChild().getNodeValue();                  	    		
		                          	    	} else if (lgname.equals("messagebody")) {                          	    		
		                          	    		Element mb = newDom.createElement("messagebody");
		                          	    		// Only the first child node's text is used, so a
		                          	    		// body split across several nodes is cut at the
		                          	    		// first one.
		                          	    		String body = elmn.getFirstChild().getNodeValue();
		                          	    		Text t = newDom.createTextNode(body);
		                          	    		mb.appendChild(t);
		                          	    		logMessage.appendChild(mb);
		                          	    		// check for parameter
		                          	    		method +="(";
		                          	    		// StringTokenizer drops empty tokens, so the
		                          	    		// parameter count is the number of '{'-separated
		                          	    		// pieces minus one. For example, "Failed {0} at {1}"
		                          	    		// splits into "Failed ", "0} at " and "1}", giving
		                          	    		// (String arg0, String arg1). A body that starts
		                          	    		// with '{' has no leading piece, so nothing is
		                          	    		// subtracted.
		                          	    		StringTokenizer st = new StringTokenizer(body,"{");
		                          	    		int counter = st.countTokens() - (body.startsWith("{") ? 0 : 1);
		                          	    		for (int i=0; i<counter; i++) {
		                          	    			method += "String arg"+i;
		                          	    			if (i+1< counter) {
		                          	    				method += ", ";
		                          	    			}
		                          	    		}
		                          	    		method += ")";
		                          	    		logMessage.setAttribute("method",method);
		                          	    		if (st.countTokens()>0){
			                          	    		logMessage.setAttribute("stacktrace","true");
			                          	    		
			                          	    	}
		                          	    	}
                          		}
	                          }
                          		// temp for messagedetail .. we do not handle it yet
								Element md = newDom.createElement("messagedetail");
								// Every entry gets empty messagedetail, cause and action elements
								// after its message body.
								logMessage.appendChild(md);                          			
								Element cause = newDom.createElement("cause");
								logMessage.appendChild(cause);
								Element action = newDom.createElement("action");
								logMessage.appendChild(action);
                          		message_catalog.appendChild(logMessage);
                          	}
                      }
                	
                	}
                }
            }
    		}
    		
            return newDom;
    }

	/**
	 * Treats an empty attribute as absent and returns null; DOM getAttribute returns an empty
	 * string for an attribute that is not set.
	 */
	public static String getAttribute(Element element, String attribute) {
		String s = element.getAttribute(attribute);
		if ((s != null) && (s.length() != 0)) {
			return s;
		}
		return null;
	}
        
    public static void printUsage() {
        System.out.println("XmsgToMsgCat [-createnew fileName packageName]");
        System.out.println("             [-toi18n] fileName");
        System.out.println("             [xmsgfile]");
        
    }
    
    /**
     * Dispatches on the argument count. Three arguments with -createNew make an empty catalog
     * named args[1] in package args[2], one argument converts that xmsg file, and two with -toi18n
     * build i18n_user.properties. A valid count with any other flag does nothing.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 0 || args.length > 3) {
            printUsage();
        } else {
        		if (args.length == 3) {
        			if (args[0].equalsIgnoreCase("-createNew")) {
        		        XmsgToMsgcat xmsg = new XmsgToMsgcat(args[1],null);
        		    	xmsg.createNewMsgCat(args[2]);
        			}
        		} else if (args.length == 1) {
        				XmsgToMsgcat xmsg = new XmsgToMsgcat(args[0],null);
        			xmsg.load();
        		} else if (args.length == 2) {
        			if (args[0].equalsIgnoreCase("-toi18n")) {
        				XmsgToMsgcat xmsg = new XmsgToMsgcat(args[1]);
        				xmsg.convertToI18NProperties();
        			}
        		} else {
        			printUsage();
        		}
        }
}
    
    /**
     * Accepts files whose absolute path contains LogLocalizer.properties. It prints every path it
     * is given and adds the accepted ones to the enclosing object's fileList.
     */
    class MyFileFilter implements FileFilter
     {
         public boolean accept(File file)
          {
        	 	String name = file.getAbsolutePath(); 
        	 	System.out.println(name);
        	 	if (name.indexOf("LogLocalizer.properties")!=-1) {
        	 		fileList.add(name);
        	 		return true;
        	 	} else{
        	 		return false;
        	 	}
          }
     }

    
}
