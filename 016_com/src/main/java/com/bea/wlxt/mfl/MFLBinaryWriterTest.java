package com.bea.wlxt.mfl;

import com.bea.wlxt.WLXT;
import com.bea.wlxt.bintype.BinDump;
import com.bea.wlxt.bintype.BintypeDate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import org.apache.xerces.dom.DocumentImpl;

/**
 * Sends an XML stream through the BinaryWriter to create a binary MFL record.
 * The binary output is then stripped back into XML using the BinaryReader.
 */
public class MFLBinaryWriterTest {

	private Hashtable testData;
	private MFLParser mflParser = new MFLParser();
	private Vector repeatFields;
	private Hashtable repeatFieldValues;

	/**
	 * test app
	 */
	public static void main(String args[]) {
		MFLBinaryWriter writer = new MFLBinaryWriter();
		MFLBinaryWriterTest tester = new MFLBinaryWriterTest();
		PrintWriter debug = new PrintWriter(System.out, true);

		// Exit code 127 marks wrong usage, and 1 marks a write or read failure.
		if (args.length != 1) {
			System.out.println("Usage: java com.bea.wlxt.MFL.MFLBinaryWriterTest some_mfl.mfl");
			System.exit(127);
		}

		// Generate some test XML
		Document document = tester.getTestXML(new InputSource(args[0]), null, debug);

		// Print out the test XML
		System.out.println("--------------------------------------------");
		System.out.println("Created XML test data:");
		System.out.println("--------------------------------------------");
		WLXT.printDOM(document, new PrintWriter(System.out, true), 0, 2);

		// Write out the test XML
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

		try {
			// Write out the binary file
			// open the MFL file for reading
			MFLParser mflParser = new MFLParser();
			// The MFL file is parsed again here because getTestXML does not return its MFLRoot.
			MFLRoot mfl = mflParser.parseMFL(new InputSource(args[0]));

			// write the binary file
			writer.write(document, mfl, byteStream, new PrintWriter(System.out, true));

			// print out the binary data
			System.out.println("--------------------------------------------");
			System.out.println("Resulting Binary Data:");
			System.out.println("--------------------------------------------");
			BinDump.HexDump(byteStream.toByteArray());
		} catch (Exception e) {
			e.printStackTrace(System.out);
			System.exit(1);
		}

		// Read the binary data into XML
		MFLBinaryReader reader = new MFLBinaryReader();

		try {
			// The reader takes the same MFL path as the writer and reads back the bytes just
			// written, so both sides use one definition.
			document = reader.read(new InputSource(args[0]), "UTF-8", new ByteArrayInputStream(byteStream.toByteArray()), null, null, null, new PrintWriter(System.out, true));

			// print out the XML data read from the binary file
			System.out.println("--------------------------------------------");
			System.out.println("Resulting XML Data:");
			System.out.println("--------------------------------------------");
			WLXT.printDOM(document, new PrintWriter(System.out, true), 0, 2);
		} catch (Exception e) {
			e.printStackTrace(System.out);
			System.exit(1);
		}
	}

	public MFLBinaryWriterTest() {
		createTestData();
	}

	/**
	 * Creates an xml document that contains fields to match a MFLRoot definition.
	 */
	public Document getTestXML(InputSource mflSource, GenerateHelper generator, PrintWriter debug) {
		MFLRoot mfl = null;
		// On a parse failure the trace goes to debug and a null mfl is passed on.
		try {
			mfl = mflParser.parseMFL(mflSource);
		} catch (MFLException e) {
			e.printStackTrace(debug);
		}

		return getTestXML(mfl, generator, debug);
	}

	/**
	 * Creates an xml document that contains fields to match a MFLRoot definition.
	 */
	public Document getTestXML(MFLRoot mfl, GenerateHelper generator, PrintWriter debug) {
		// Init
		if (debug != null) {
			debug.println("--------------------------------------------");
			debug.println("Creating XML test data for MFL document:");
			debug.println("--------------------------------------------");
			debug.println(mfl);
		}

		// With no generator given, counts, alternatives and optional choices come from
		// RandomGenerator.
		if (null == generator) {
			generator = new RandomGenerator();
		}

		// Reset on every call so repeat fields from an earlier MFL do not leak into this document.
		repeatFields = new Vector();
		repeatFieldValues = new Hashtable();
		initRepeatFields(mfl.getMessageFormat(), generator);

		Document document = new DocumentImpl();

		// fill the document from the message format
		getTestDataForStruct(mfl.getMessageFormat(), document, document, generator, debug);
		return document;
	}

	/**
	 * Appends the test data for the message structure to the parent node.
	 */
	private void getTestDataForStruct(AbstractMFLMessage msg, Node parentNode, Document document, GenerateHelper generator, PrintWriter debug) {
		getTestDataForRepeatingNode(msg, parentNode, document, generator, debug);
	}

	/**
	 * This checks to see if the message structure repeats, and calls all the children requested
	 * number of times.
	 */
	private void getTestDataForRepeatingNode(RepeatingNode node, Node parentNode, Document document, GenerateHelper generator, PrintWriter debug) {

		// Count precedence is repeat field, then fixed count, then the generator for unbounded or
		// delimited nodes. A repeating node with none of these gets a count of 0 and adds no
		// children.
		if (node.isRepeating()) {

			int repCount = 0;
			if (node.hasRepeatField()) {
				// Depending on a field to step through
				Integer i = (Integer) repeatFieldValues.get(node.getRepeatField());
				if (i == null) {
					if (debug != null) {
						debug.println("BinaryWriterTest unable to retrieve repeat field value for field " + node.getRepeatField());
					}
					// Same fallback as in getTestDataForField, so the generated loop count matches
					// the count field's text.
					i = new Integer(3);
				}
				repCount = i.intValue();
			} else if (node.hasRepeatCount()) {
				repCount = node.getRepeatCount();
			} else if (node.isRepeatUnbounded() || node.hasRepeatDelim()) {
				repCount = generator.howMany(node);
			}

			if (debug != null) {
				debug.println("--- Structure " + node.getName() + " repeats " + repCount + " times. ---");
			}

			for (int i = 0; i < repCount; i++) {
				Element child = getTestDataForSingleNode(node, document, generator, debug);
				if (child != null) {
					parentNode.appendChild(child);
				}
			}
		} else {
			Element child = getTestDataForSingleNode(node, document, generator, debug);
			if (child != null) {
				parentNode.appendChild(child);
			}
		}
	}

	/**
	 * This reads the fields for a single call to a node
	 */
	private Element getTestDataForSingleNode(RepeatingNode node, Document document, GenerateHelper generator, PrintWriter debug) {

		if (node instanceof AbstractMFLMessage) {
			return getTestDataForSingleStruct((AbstractMFLMessage) node, document, generator, debug);
		} else if (node instanceof AbstractMFLField) {
			return getTestDataForField((AbstractMFLField) node, document, generator, debug);
		}

		// Only messages and fields produce elements.
		return null;
	}

	/**
	 * This checks to see if the message structure is either optional or alternative
	 * It then either skips a message struct, chooses an alternative message/struct,
	 * or delegates to getTestDataForSimpleStruct.
	 */
	private Element getTestDataForSingleStruct(AbstractMFLMessage msg, Document document, GenerateHelper generator, PrintWriter debug) {
		// The chosen alternative is wrapped in an element named after this message. Optional
		// structs the generator declines yield null, and the caller then appends nothing.
		if (msg.isAlternative()) {
			Element msgElement = document.createElement(msg.getName());

			MFLChildNode altChild = generator.whichAlternative(msg);
			
			if (altChild.isFieldType()) {
				// Alternative is a field.
				AbstractMFLField altField = (AbstractMFLField)altChild; 
				
				if (altField == null) {
					return null;
				}

				if (debug != null) {
					debug.println("--- Using alternative field " + altField.getName() + " ---");
				}

				Element fieldElement = getTestDataForField(altField, document, generator, debug);
				if (fieldElement != null) {
					msgElement.appendChild(fieldElement);
				}
			} else {
				// Alternative is a structure. 
				AbstractMFLMessage altMsg = (AbstractMFLMessage) altChild; 
				
				if (debug != null) {
					debug.println("--- Using alternative struct " + altMsg.getName() + " ---");
				}

				Element childElement = getTestDataForSimpleStruct(altMsg, document, generator, debug);

				if (childElement != null) {
					msgElement.appendChild(childElement);
				}
			}

			return msgElement;
		} else if (msg.isOptional()) {
			if (generator.populateOptional(msg)) {
				return getTestDataForSimpleStruct(msg, document, generator, debug);
			} else {
				if (debug != null) {
					debug.println("--- Struct " + msg.getName() + " not populated. ---");
				}

				return null;
			}
		}

		return getTestDataForSimpleStruct(msg, document, generator, debug);		
	}

	/**
	 * Only RepeatingNode children are visited; any other child kind adds nothing to the element.
	 */
	private Element getTestDataForSimpleStruct(AbstractMFLMessage msg, Document document, GenerateHelper generator, PrintWriter debug) {
		Element msgElement = document.createElement(msg.getName());

		// recurse for all the children
		for (Iterator iter = msg.getChildIterator(); iter.hasNext();) {
			MFLChildNode childNode = (MFLChildNode) iter.next();

			if (childNode instanceof RepeatingNode) {
				getTestDataForRepeatingNode((RepeatingNode) childNode, msgElement, document, generator, debug);
			}
		}

		return msgElement;
	}

	/**
	 * Creates the element for a message field. Literal, filler and unpopulated optional
	 * fields yield null; fixed length data is sized and repeat fields get their repeat count.
	 */
	private Element getTestDataForField(AbstractMFLField mfl, Document document, GenerateHelper generator, PrintWriter debug) {
		// Literal and filler fields get no element.
		if (mfl.isLiteral() || mfl.isFiller()) {
			return null;
		}

		String data = retrieveTestData(mfl, debug);

		// Is it optional?
		if (mfl.isOptional()) {
			if (!generator.populateOptional(mfl)) {
				if (debug != null) {
					debug.println("--- Field " + mfl.getName() + " not populated ---");
				}

				return null;
			}
		}

		// get a fixed length data
		if (mfl.hasLength()) {
			data = getFixedLengthData(mfl, data);
		}

		// repeating field
		if (isRepeatField(mfl)) {
			Integer repCount = (Integer) repeatFieldValues.get(mfl.getName());
			if (repCount == null) {
				if (debug != null) {
					debug.println("BinaryReadTest unable to retrieve repeat field value for field " + mfl.getName());
				}
				repCount = new Integer(3);
			}
			data = repCount.toString();
		}

		Element fieldElement = document.createElement(mfl.getName());
		Node text = document.createTextNode(data);
		fieldElement.appendChild(text);

		return fieldElement;
	}

	/**
	 * String and EBCDIC fields take the field name as their value. IBM float types take the ratio
	 * of two random ints from getRandomInt(1, 20000). Other types use the table from
	 * createTestData. Types missing from that table get a generated date if they are date types,
	 * and the field name otherwise.
	 */
	private String retrieveTestData(AbstractMFLField mfl, PrintWriter debug) {
		String dataTypeName = mfl.getType();

		String data = "";

		if (dataTypeName.equals("String") || dataTypeName.equals("EBCDIC")) {
			data = mfl.getName();
		} else if (("IBMFloat".equals(dataTypeName)) || ("IBMDouble".equals(dataTypeName))) {
			int num = RandomGenerator.getRandomInt(1, 20000);
			int denom = RandomGenerator.getRandomInt(1, 20000);
			data = (((double) num / (double) denom) + "");
		} else {
			data = (String) testData.get(dataTypeName);

			if (data == null) {
				// if this is a date type, generate the date using the test date methods.
				if (MFLDataType.isDateType(dataTypeName)) {
					data = generateDate(dataTypeName, debug);
				} else {
					data = mfl.getName();
				}
			}
		}

		return data;
	}

	/**
	 * Any failure, including a type that is not a BintypeDate, prints the stack trace and yields
	 * an empty string.
	 */
	private String generateDate(String dataTypeName, PrintWriter debug) {
		String date;
		try {
			BintypeDate dt = (BintypeDate) MFLDataType.getBintype(dataTypeName);
			date = dt.getLocalizedDate();
		} catch (Exception e) {
			e.printStackTrace(debug);
			return "";
		}

		return date;
	}

	/**
	 * Matches by name only. Any field with a repeat field's name gets the count, wherever it sits
	 * in the tree.
	 */
	private boolean isRepeatField(AbstractMFLField fld) {
		if (repeatFields.contains(fld.getName())) {
			return true;
		}

		return false;
	}

	/**
	 * Recurse down the tree looking for repeat fields.
	 * As we find each one, store the name in a vector and a generated number in a hashtable
	 */
	private void initRepeatFields(RepeatingNode node, GenerateHelper generator) {
		if (node.hasRepeatField()) {
			repeatFields.add(node.getRepeatField());
			int repCount = generator.howMany(node);
			repeatFieldValues.put(node.getRepeatField(), new Integer(repCount));
		}

		if (node instanceof AbstractMFLMessage) {
			AbstractMFLMessage mfl = (AbstractMFLMessage) node;

			// recurse for every child
			for (Iterator iter = mfl.getChildIterator(); iter.hasNext();) {
				MFLChildNode childNode = (MFLChildNode) iter.next();

				if (childNode instanceof RepeatingNode) {
					RepeatingNode repeatNode = (RepeatingNode) childNode;
					initRepeatFields(repeatNode, generator);
				}
			}
		}
	}

	/**
	 * This code truncates text and numeric fields if they are longer than specified. It
	 * also truncates the binary fields if they are longer than specified. If binary fields are shorter,
	 * we pad them with zero bytes.
	 */
	private String getFixedLengthData(AbstractMFLField mfl, String data) {
		String newData = data;

		mfl.getLength();
		int type = 0;
		try {
			type = MFLDataType.getDataType(mfl.getType()).getType();
		} catch (MFLException e) {
		}

		// If the type lookup failed, type stays 0, no case matches and the data is returned
		// unchanged. The case groups follow the comments below: text, numeric and binary.
		switch (type) {
			// text
			case 1 :
			case 4 :
			case 101 :
				newData = truncateTextData(mfl.getLength(), data);
				break;
			// numeric
			case 2 :
				newData = truncateNumericData(mfl.getLength(), data);
				break;
			// binary data
			case 3 :
			case 100 :
				newData = sizeBinaryData(mfl.getLength(), data);
				break;
		}

		return newData;
	}

	/**
	 * Longer text is cut to len characters. Shorter text is left as is, not padded.
	 */
	private String truncateTextData(int len, String data) {
		String returnedData = data;

		if (returnedData.length() > len) {
			returnedData = data.substring(0, len);
		}

		return returnedData;
	}

	private String truncateNumericData(int len, String data) {
		String returnedData = data;

		if (data.length() > len) {
			returnedData = data.substring(0, len);
		}

		return returnedData;
	}

	/**
	 * Data is a hex string with two characters per byte, and len counts bytes. With len 20 and the
	 * 32 character default, 16 bytes get 4 "00" pairs, giving 40 characters. With len 8 it is cut
	 * to the first 16 characters.
	 */
	private String sizeBinaryData(int len, String data) {
		String returnedData = data;

		// two hex characters per byte.
		int dataLen = data.length() / 2;

		if (dataLen < len) {
			StringBuffer pad = new StringBuffer();

			for (int i = 0; i < (len - dataLen); i++) {
				pad.append("00");
			}

			returnedData = data + pad.toString();
		} else if (dataLen > len) {
			returnedData = data.substring(0, len * 2);
		}

		return returnedData;
	}

	/**
	 * Types without an entry here fall back in retrieveTestData to a generated date or the field
	 * name.
	 */
	private void createTestData() {
		testData = new Hashtable();

		// test values keyed by data type name
		testData.put(MFLDataType.getDataTypeName(0), "");
		testData.put(MFLDataType.getDataTypeName(1), "ASCIIString");
		testData.put(MFLDataType.getDataTypeName(2), "123456789");
		testData.put(MFLDataType.getDataTypeName(3), "000A1B2C3D4F5E6F01A2B3C46F324156");
		testData.put(MFLDataType.getDataTypeName(4), "EBCDICString");
		testData.put(MFLDataType.getDataTypeName(5), "1234");
		testData.put(MFLDataType.getDataTypeName(6), "12345");
		testData.put(MFLDataType.getDataTypeName(7), "4321");
		testData.put(MFLDataType.getDataTypeName(8), "4333");
		testData.put(MFLDataType.getDataTypeName(9), "5432");
		testData.put(MFLDataType.getDataTypeName(10), "5556");
		testData.put(MFLDataType.getDataTypeName(11), "923456");
		testData.put(MFLDataType.getDataTypeName(12), "523456");
		testData.put(MFLDataType.getDataTypeName(13), "5234");
		testData.put(MFLDataType.getDataTypeName(14), "6234");
		testData.put(MFLDataType.getDataTypeName(15), "723456");
		testData.put(MFLDataType.getDataTypeName(16), "823456");
		testData.put(MFLDataType.getDataTypeName(19), "1234");
		testData.put(MFLDataType.getDataTypeName(20), "1234");
		testData.put(MFLDataType.getDataTypeName(21), "123456");
		testData.put(MFLDataType.getDataTypeName(22), "123456");
		testData.put(MFLDataType.getDataTypeName(23), "1234");
		testData.put(MFLDataType.getDataTypeName(24), "1234");
		testData.put(MFLDataType.getDataTypeName(25), "123456");
		testData.put(MFLDataType.getDataTypeName(26), "123456");
		testData.put(MFLDataType.getDataTypeName(86), "-25");
		testData.put(MFLDataType.getDataTypeName(87), "225");
		testData.put(MFLDataType.getDataTypeName(88), "-123456");
		testData.put(MFLDataType.getDataTypeName(89), "123456");
		testData.put(MFLDataType.getDataTypeName(90), "-123456");
		testData.put(MFLDataType.getDataTypeName(91), "123456");
		testData.put(MFLDataType.getDataTypeName(92), "-1.2345");
		testData.put(MFLDataType.getDataTypeName(93), "-1.2345");
		testData.put(MFLDataType.getDataTypeName(94), "1.23456789");
		testData.put(MFLDataType.getDataTypeName(95), "1.23456789");
		testData.put(MFLDataType.getDataTypeName(96), "4321");
		testData.put(MFLDataType.getDataTypeName(97), "-4321");
		testData.put(MFLDataType.getDataTypeName(98), "-4321");
		testData.put(MFLDataType.getDataTypeName(100), "000A1B2C3D4F5E6F01A2B3C46F324156");
		testData.put(MFLDataType.getDataTypeName(101), "ASCIICString");
	}

}
