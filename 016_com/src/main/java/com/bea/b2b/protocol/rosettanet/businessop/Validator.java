package com.bea.b2b.protocol.rosettanet.businessop;

import com.bea.b2b.protocol.messaging.BasicErrorHandler;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.messaging.ClasspathEntityResolver;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.IOException;
import java.io.StringReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;

import org.apache.xerces.parsers.DOMParser;

/**
 * Validates an XML document against an XML schema or against its DTD. <BR>
 * Usage: java Validator arg0 arg1 [arg2] [arg3] where
 * 
 * arg0 = the xml resource to test (a file uri) arg1 = the Schema resource to
 * use (a file uri, relative to SCHEMA_PATH)
 */
public class Validator {

	static LogOutputStream log = SystemLog.log.getOutputStream("RN-WLPI");
	
	private Validator() {
	}

	/**
	 * Set only by main; validate takes its mode as an argument.
	 */
	static boolean dtd = false;

	static int count = 1;

	private static final String[] PERSONNEL_NAMESPACE = {
			"xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" };

	private static final String PERSONNEL_LOCATION = "xsi:noNamespaceSchemaLocation";

	private static final String SCHEMA_PATH = "schemas/";

    /**
     * Create the outermost Document object from the specified
     * XML file (at the specified uri).
     * @param xmlFileUri - a string containing the uri for the xml file
     * @return resultDoc - the outer Document object for the xml file specified
     *         by xmlFileUri, or null if it could not be parsed
     */
	public static Document getDocument(String xmlFileUri) {
		if (Debug.debug) {
			Debug.debug(40, "Validator.getDocument start");
		}
		Document resultDoc = null;

		// External entities are off and DTDs resolve from the classpath. On a SAX or IO failure
		// the message is logged and null is returned.
		try {
			DOMParser parser = new DOMParser();
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setEntityResolver(new ClasspathEntityResolver("/com/bea/b2b/protocol/rosettanet/dtds/"));
			parser.parse(xmlFileUri);
			resultDoc = parser.getDocument();

		} catch (SAXException se) {
			log.log(RNLogger.GetDocumentSAXExLoggable(se.getMessage()));
		} catch (IOException ioe) {
			log.log(RNLogger.GetDocumentIOExLoggable(ioe.getMessage()));
		}
		if (Debug.debug) {
			Debug.debug(40, "Validator.getDocument end");
		}
		return resultDoc;
	}

    /**
     * @param doc - a Document object for the specified xml file
     * @param schemaFileUri - a relative uri to an xml document that contains
     *           a schema for the xml file specified in doc
     * @param isDtd - indicates whether to validate against the DTD (true) or
     *          against the schema.
     */
	public static boolean validate(Document doc, String schemaFileUri,
			boolean isDtd) {

		if (Debug.debug) {
			if (isDtd) {
				Debug.debug(18, "Validator.validate using dtd validation");
			}else{
				Debug.debug(18, "Validator.validate using schema validation:" + schemaFileUri);				
			}
		}
		
		boolean result = false;

		// Works on a deep clone so the added schema attributes and the removed DOCTYPE never reach
		// the caller's document.
		Document validationDoc = (Document) doc.cloneNode(true);

		DOMParser parser = new DOMParser();

		String bodyString = null;

		if (!isDtd) {

			Element ele = validationDoc.getDocumentElement();

			// The location is added only when the root has no schemaLocation or
			// noNamespaceSchemaLocation of its own. For "Order.xsd" the value is
			// "schemas/Order.xsd".
			if (Validator.needSchemaLocationInsert(ele)) {
				ele.setAttribute(PERSONNEL_NAMESPACE[0],
						PERSONNEL_NAMESPACE[1]);
				ele.setAttribute(PERSONNEL_LOCATION, SCHEMA_PATH
						+ schemaFileUri);
			}
			// The DOCTYPE is dropped so the parser checks the body against the schema and not
			// against a DTD.
			XMLUtils.removeDocType(validationDoc);
			bodyString = XMLUtils.docToString(validationDoc);
			// First-pass errors are not logged or counted because a failure is retried without
			// xml:lang; the handler gets the serialized body to report positions.
			RNHandlers.RNErrorHandler eh = new RNHandlers.RNErrorHandler(schemaFileUri, bodyString);
			eh.setlogSAXParseException(false);
			parser.setErrorHandler(eh);
		} else {
			// DTD mode serializes the original document so its DOCTYPE is kept.
			parser.setErrorHandler(new BasicErrorHandler());
			bodyString = XMLUtils.docToString(doc);
		}
		result = Validator.validate(bodyString, parser, isDtd, schemaFileUri);

		return result;
	}

    /**
     * Determine if an element already has a schema location set for itself
     * @param ele - the element to check.  This element should be the root node
     *            of the document to be processed.
     * @return a boolean of true if there is no schema location set in ele and false
     *           if there is one found.       
     */
	private static boolean needSchemaLocationInsert(Element ele) {

		// Matches by local name, ignoring prefix and case. A null attribute map counts as having
		// no location.
		NamedNodeMap elementAttributes = ele.getAttributes();

		if (elementAttributes == null){
			return true;
		}
		
		Node attributeNode = null;

		String localName = null;

		int length = elementAttributes.getLength();

		for (int i = 0; i < length; i++) {
			attributeNode = elementAttributes.item(i);
			if (attributeNode != null) {
				localName = attributeNode.getLocalName();
				if (localName != null) {
					if ((localName.equalsIgnoreCase("schemaLocation"))
							|| (localName.equalsIgnoreCase("noNamespaceSchemaLocation"))) {
						if (Debug.debug){
							Debug.debug(18, "Validator:needSchemaLocationInsert(): found " + attributeNode.getNodeName() + " so returning false.");
						}
						return false;
					}
				}					
			}
		}
		
		return true;
	 } 
		
	/**
     * Parses bodyString with validation enabled; on failure retries
     * without xml:lang attributes (schema) or with a root classpath
     * entity resolver (DTD).
     */
	private static boolean validate(String bodyString, DOMParser parser,
			boolean dtd, String schemaFileUri) {

		// Features are set on each call. If one cannot be set, the parse is not attempted and
		// false is returned.
		try {
			parser.setFeature("http://xml.org/sax/features/validation", true);
			parser.setFeature("http://apache.org/xml/features/validation/schema", !dtd);
			parser.setFeature("http://xml.org/sax/features/namespaces", true);
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setEntityResolver(new ClasspathEntityResolver("/com/bea/b2b/protocol/rosettanet/dtds/"));
		} catch (SAXNotSupportedException snse) {
			if (Debug.debug) snse.printStackTrace();
			log.log(RNLogger.SAXNotSupportedExLoggable(snse.getMessage()));
			return false;
		} catch (SAXNotRecognizedException snre) {
			if (Debug.debug) snre.printStackTrace();
			log.log(RNLogger.SAXNotRecognizedExLoggable(snre.getMessage()));
			return false;
		}

		try {

            StringReader validateStringReader = new StringReader(
					bodyString);
			InputSource is = new InputSource(validateStringReader);
			// On a parse error, schema mode retries without xml:lang and DTD mode retries with a
			// root resolver. Other SAX or IO failures are retried only in DTD mode; in schema mode
			// they are logged and return false.
			parser.parse(is);

		} catch (SAXParseException saxp) {
			if (!dtd){
				return secondParse(bodyString, parser, schemaFileUri);
			}else {
				return secondDtdValidate(bodyString, parser);
			}

		} catch (IOException ioe) {
			if (dtd){
				return secondDtdValidate(bodyString, parser);
			}else{
				if (Debug.debug) ioe.printStackTrace();
				log.log(RNLogger.ValidateIOExLoggable(ioe.getMessage()));
				return false;
			}
		} catch (SAXException saxe) {
			if (dtd){
				return secondDtdValidate(bodyString, parser);
			}else{
				if (Debug.debug) saxe.printStackTrace();
				log.log(RNLogger.ValidateSAXExLoggable(saxe.getMessage()));
				return false;
			}
		}
		return true;
	}

	/**
     * Parses bodyString again with its xml:lang attributes removed.
     */
	private static boolean secondParse(String bodyString,
			DOMParser parser, String schemaFileUri) {
		// A new handler with logging on replaces the first one, so errors from this pass are
		// logged and counted. The parser keeps the features set by the first pass.
		try {
			RNHandlers.RNErrorHandler eh = new RNHandlers.RNErrorHandler(schemaFileUri, bodyString);
			parser.setErrorHandler(eh);
			StringReader noLangValidateStringReader = new StringReader(
					Validator.removeXmlLang(bodyString));
			InputSource is = new InputSource(noLangValidateStringReader);
			parser.parse(is);
		} catch (IOException ioe) {
			log.log(RNLogger.ValidateIOExLoggable(ioe.getMessage()));
			return false;
		} catch (SAXException saxe) {
			log.log(RNLogger.ValidateSAXExLoggable(saxe.getMessage()));
			return false;
		}
		return true;

	}

	/**
	 * @param instr
	 * @return String - a version of instr with xml:lang attributes removed.
	 */
	private static String removeXmlLang(String instr) {

		int startAttrLoc = -1;
		int startQuistionLoc = -1;
		int endQuistionLoc = -1;
		String returnStr = new String();

		// Cuts every occurrence of the text xml:lang through the end of the next double-quoted
		// value. For example, <a xml:lang="en"> becomes <a >. If no opening or closing quote
		// follows, the rest is copied unchanged and the loop ends.
		for (int index = 0; index < instr.length(); index = endQuistionLoc + 1) {
			startAttrLoc = instr.indexOf("xml:lang", index);
			if (startAttrLoc != -1) {
				startQuistionLoc = instr.indexOf("\"", startAttrLoc
						+ "xml:lang".length());
				if (startQuistionLoc != -1) {
					endQuistionLoc = instr.indexOf("\"",
							startQuistionLoc + 1);
					if (endQuistionLoc != -1) {
						returnStr = returnStr.concat(instr.substring(index,
								startAttrLoc));
					} else {
						returnStr = returnStr.concat(instr.substring(index,
								instr.length()));
						break;
					}
				} else {
					returnStr = returnStr.concat(instr.substring(index, instr
							.length()));
					break;
				}
			} else {
				returnStr = returnStr.concat(instr.substring(index, instr
						.length()));
				break;
			}
		}
		if (Debug.debug) {
		    Debug.debug(18, "Validator:removeXmlLang(): string is:" + returnStr);
		}
		
		return returnStr;
	}

	public static void main(String argv[]) {

		if (argv.length == 0) {
			System.out
					.println("Usage: java com.bea.b2b.rosettanet.Validator arg0 arg1");
			System.out.println("where: ");
			System.out
					.println("   arg0 = an XML file uri (e.g. MyFile.xml)");
			System.out
					.println("   arg1 = an XML schema file uri (e.g. MyFile.xsd)");
			System.out
					.println("   NOTE: The XML schema file must be located in a subdirectory");
			System.out
					.println("         called 'schemas' below the directory that Validator");
			System.out.println("         is invoked from. ");
			System.out
					.println("         Also, if MyFile.xml contains a DOCTYPE line, the DTD needs");
			System.out
					.println("         to be located in the directory that is specified there.");
			System.exit(1);
		}

		// dtd is true while getDocument runs. With fewer than 3 args it becomes false, with 3 it
		// is read from arg2, and with 4 it stays true and arg3 sets the repeat count.
		dtd = true;

		Document doc = getDocument(argv[0]);

		if (argv.length < 3) {
			dtd = false;
			count = 1;
		}
		if (argv.length == 3) {
			dtd = Boolean.valueOf(argv[2]).booleanValue();
			count = 1;
		}
		if (argv.length == 4) {
			count = Integer.parseInt(argv[3]);
		}

		for (int i = 0; i < count; i++) {
			boolean results = validate(doc, argv[1], dtd);
			if (results) {
				System.out.println("Validation was successful!");
			}
		}
	}
	
	/**
	 * Reuses the parser and its error handler from the first pass. Only the resolver changes,
	 * rooted at "/" so DTD ids resolve from the classpath root instead of the dtds package.
	 */
	private static boolean secondDtdValidate(String bodyString, DOMParser parser) {
		try {
			parser.setEntityResolver(new ClasspathEntityResolver("/"));
			StringReader DtdStringReader = new StringReader(bodyString);
			InputSource is = new InputSource(DtdStringReader);
			parser.parse(is);			
		} catch (IOException ioe) {
			log.log(RNLogger.ValidateIOExLoggable(ioe.getMessage()));
			return false;
		} catch (SAXException saxe) {
			log.log(RNLogger.ValidateSAXExLoggable(saxe.getMessage()));
			return false;
		}
		return true;
	}
	

}
