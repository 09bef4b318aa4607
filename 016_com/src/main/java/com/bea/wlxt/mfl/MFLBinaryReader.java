/*
 * Converts a binary byte stream into a DOM document by walking an MFL format tree from the top
 * down. read parses or receives the root and wraps the stream, and readMsg creates the document
 * and calls readSingleDataInstance. That method sends fields to readSingleField and groups to
 * readSingleStruct, which goes on to readAlternativeStruct or readSimpleStruct; those recurse
 * through readRepeatingData for each child. Each level marks the stream before it tries to read
 * and resets to that mark when an optional or alternative piece turns out to be absent. A
 * delimiter met by a child is passed back up as the return value until checkMsgDelim reaches the
 * node that owns it and drops it. Field values used as repeat counts or delimiter references are
 * saved in the shared targetFields map, keyed by field name, so that later nodes can look them up.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.markedstream.MarkedInputStream;
import com.bea.wlxt.nestedexception.NestedException;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import org.apache.xerces.dom.DocumentImpl;

/**
 * This class parses a byte stream (an InputStream)
 * and returns a DOM Document of the parsed data.
 * It is essentially a simple recursive-descent parser.
 * The stream is described using an MFL message format definition.
 */
public class MFLBinaryReader 
{
    /**
     * Parses the MFL definition from mflOutputDescr in the given encoding, then parses the binary
     * stream against the resulting root through the MFLRoot overload, which returns the finished
     * document.
     */
    public Document read(
			 InputSource mflOutputDescr,
			 String encoding,
			 InputStream in,
			 String dtdSystemId,
			 String defaultNamespace,
			 String schemaLocation,
			 PrintWriter debug) 
	throws ParseException, MFLException 
    {
	targetFields = new HashMap();
	MFLRoot mflRoot = MFLParser.parse(mflOutputDescr, encoding);
	return read(mflRoot, in, dtdSystemId, defaultNamespace, schemaLocation, debug);
    }

    /**
     * Wraps in as a MarkedInputStream unless it already is one, because every level of the parse
     * relies on mark, reset and position. A stream that is already a MarkedInputStream is used
     * directly, so its current position carries on.
     */
    public Document read(
			 MFLRoot mfl,
			 InputStream in,
			 String dtdSystemId,
			 String defaultNamespace,
			 String schemaLocation,
			 PrintWriter debug) 
	throws ParseException, MFLException
    {
	// Each read starts with an empty map of saved field values, so a repeat count or a delimiter
	// reference is never taken from a previous message.
	targetFields = new HashMap();
	MarkedInputStream mr = null;
	if (in instanceof MarkedInputStream) {
	    mr = (MarkedInputStream)in;
	} else {
	    try { 
		// Wrapping can throw IOException, which is reported as a ParseException against the
		// message format.
		mr = new MarkedInputStream(in);
	    } catch ( IOException e ) {
		throw new ParseException(mfl.getMessageFormat(),
					 "Unable to read binary data stream",
					 e);
	    }
	}

	return readMsg(mr, mfl.getMessageFormat(), dtdSystemId, defaultNamespace, schemaLocation, debug);
    }

    /**
     * Builds the document and parses the whole message into it. It fails if any bytes are left
     * over, then adds the schema-location attributes to the root element when a location is given.
     */
    private Document readMsg(
			     MarkedInputStream in,
			     MFLMessage msg,
			     String dtdSystemId,
			     String defaultNamespace,
			     String schemaLocation,
			     PrintWriter debug
			     ) 
	throws ParseException
    {
	// form the Document
	Document document = null;
	// A throwaway DocumentImpl serves only as the factory for the DocumentType named after the
	// message, and the real document is then constructed with that doctype.
	if ( dtdSystemId != null ) {
	    DocumentImpl docTypeFactory = new DocumentImpl();
	    DocumentType docType = docTypeFactory.createDocumentType(msg.getName(), null, dtdSystemId);
	    document = new DocumentImpl(docType);
	} else {
	    document = new DocumentImpl();
	}

	try {
	    // The document is passed both as the parent node and as the node factory, so the top
	    // message element becomes the document element.
	    readSingleDataInstance(in, 
				   msg, 
				   document,
				   document, 
				   debug, 
				   0);
	    // The message must consume the stream exactly. For example, if available() still reports 2
	    // after the parse, the read fails with "2 bytes remain after parsing".
	    if (in.available() > 0) {
		throw new ParseException(msg,
					 "" + in.available()
					 + " bytes remain after parsing",
					 in.getPosition(),
					 in.getPrevPosition());
	    }
	} catch ( NoDataException e ) {
	    // A NoDataException that escapes the top level means a required part was missing. It is
	    // rewrapped with the current and previous stream positions.
	    throw new ParseException(
				     msg,
				     e,
				     in.getPosition(),
				     in.getPrevPosition());
	}

	// add the schema location attr if provided
	if (schemaLocation != null) {
	    // Declares the xsi prefix as an ordinary attribute named xmlns:xsi, then adds
	    // xsi:noNamespaceSchemaLocation as a namespace-aware attribute in that same namespace.
	    Element root = document.getDocumentElement();
	    Attr         schemaNamespaceAttr = document.createAttribute("xmlns:xsi"); 
	    schemaNamespaceAttr.setValue("http://www.w3.org/1999/XMLSchema-instance");
	    root.setAttributeNode(schemaNamespaceAttr);
	    Attr         schemaLocAttr = document.createAttributeNS("http://www.w3.org/1999/XMLSchema-instance",
		                                                    "xsi:noNamespaceSchemaLocation");
	    schemaLocAttr.setValue(schemaLocation);
	    root.setAttributeNode( schemaLocAttr );
	} 

	if (null != debug) {
	    debug.println("Message "+msg.getName()+" was successfully parsed.");
	    debug.flush();
	}

	return document;
    }

    /**
     * Picks the repeat strategy. A fixed count or a count field wins over a repeat delimiter,
     * which wins over unbounded, and a node with no repeat setting is read once. A repeating node
     * with none of these settings reads nothing and returns null. The result is the delimiter
     * still waiting for an ancestor, or null.
     */
    private MFLDelim readRepeatingData(
				       MarkedInputStream in,
				       RepeatingNode node,
				       Node parentNode,
				       Document document,
				       PrintWriter debug,
				       int level
                                       )
	throws NoDataException, ParseException
    {
	// repeating fields

	MFLDelim delim=null;

	if(node.isRepeating()){
	    if (node.hasRepeatCount() || node.hasRepeatField())
		// repcount specified
		delim = readRepeatingData_RepeatCount(in, node, parentNode, document, debug, level);
	    else if (node.hasRepeatDelim())
		// repdelim specified
		delim = readRepeatingData_RepeatDelim(in, node, parentNode, document, debug, level);
	    else if (node.isRepeatUnbounded()) {
		// parse short message until failure after a successful read
		delim = readRepeatingData_RepeatUnbounded(in, node, parentNode, document, debug, level);
	    }
		
	} else {
	    // no repeat conditions: read a single instance
	    delim = readRepeatingData_NoRepeat(in, node, parentNode, document, debug, level);

	}

	if (null != debug) {
				indent(debug, level);
				debug.println(node.getDisplayElementName() + " " +node.getName() + " successfully parsed");
	}
	return delim;
    }

    /**
     * Reads exactly repCount instances; a count of 0 reads nothing and returns null. A missing
     * instance is turned into a ParseException, which the NoDataException handlers used for
     * optional parts do not catch.
     */
    private MFLDelim readRepeatingData_RepeatCount(
						   MarkedInputStream in,
						   RepeatingNode node,
						   Node parentNode,
						   Document document,
						   PrintWriter debug,
						   int level
                                       )
	throws NoDataException, ParseException
    {
	MFLDelim delim = null;
	int repCount=0;

	// When both a literal count and a repeat field are set, the literal count takes priority.
	if (node.hasRepeatCount()) {
	    // repcount specified
	    repCount = node.getRepeatCount();
	} else {
	    // node attr repField value specifies number of repeats for this node
	    // get data from repField
	    if (node.hasRepeatField()) {
		// The count field must have been read earlier in the message so that its text is in
		// targetFields; -1 means it was never stored. For example, a saved value of "3" gives
		// three iterations.
		repCount = getRepeatFieldValue(node);
		if (repCount < 0) {
		    throw new ParseException((MFLChildNode)node,
						 "Unable to locate repeat field " + node.getRepeatField() + " in data."
						 , in.getPosition(), in.getPrevPosition());
		}
	    }
	
	    if (null != debug) {
		indent(debug, level);
		debug.println(node.getDisplayElementName() + " " + node.getName() + " repeat count=" + repCount);
	    }
	}
	    
	// For repCount 3, i runs from 0 to 2, and getInstanceCount prints these as 1st, 2nd and 3rd.
	for(int i=0;i<repCount;i++){
	    try {
		if (null != debug) {
		    indent(debug, level+1);
		    debug.println("Parsing " + getInstanceCount(i) + " instance of "+node.getDisplayElementName() + " " + node.getName() + " at offset " + in.getPosition() );
		}
		delim = readSingleDataInstance(in, (MFLChildNode)node, parentNode, document, debug, level+2);
		// With a fixed count, a delimiter coming back from an instance before the last repeat is an
		// error. One from the last repeat travels up to the ancestor that owns it.
		if(null != delim && i < repCount - 1) 
		    throw new ParseException((MFLChildNode)node,
                                             "Encountered shared delimiter [" + delim.getDelim()  + "] on repeat " + i + " of " + repCount
				 	     , in.getPosition(), in.getPrevPosition());
		if (null != debug) {
				indent(debug, level+1);
				debug.println("Parsed " + getInstanceCount(i) + " instance of "+node.getDisplayElementName() + " " + node.getName());
		}
	    } catch (NoDataException e) {
		throw new ParseException((MFLChildNode)node,
                                             "Unable to read "+getInstanceCount(i)+" instance of " + node.getName(),
					     e,
					     in.getPosition(), in.getPrevPosition());

	    }
	}
	return delim;
		       
    }

    /**
     * Reads instances until one fails or consumes no bytes. Each attempt runs under its own mark,
     * so a failed attempt rewinds to where it began. A returned delimiter ends the loop after that
     * instance. Zero successful instances is an error unless the node is optional.
     */
    private MFLDelim readRepeatingData_RepeatUnbounded(
				       MarkedInputStream in,
				       RepeatingNode node,
				       Node parentNode,
				       Document document,
				       PrintWriter debug,
				       int level
                                       )
	throws NoDataException, ParseException
    {
	MFLDelim delim=null;

	if (null != debug) {
			indent(debug, level);
			debug.println(node.getDisplayElementName() + " " + node.getName() +" repeat unbounded");
	}
	boolean done=false;
	boolean optional;
	int i=0;
	while(!done) {
	    in.mark();
	    // Saves the optional flag at the start of each attempt and restores it in finally, so the
	    // node leaves every attempt with the flag it started with.
	    optional=node.isOptional();
	    int pos = in.getPosition();
	    try {
		if (null != debug) {
				indent(debug, level+1);
				debug.println("Parsing " + getInstanceCount(i) + " instance of "+node.getDisplayElementName() + " " + node.getName() + " at offset " + in.getPosition() );
		}
		delim = readSingleDataInstance(in, (MFLChildNode)node, parentNode, document, debug, level+2);
		if (null!=delim) {
		    done=true;
		    if (node instanceof AbstractMFLNode) {
			AbstractMFLNode n=(AbstractMFLNode)node;
			if (null != debug) {
			    showDelimDebug(debug, level, n, delim);
			}
			delim = checkMsgDelim(n, delim, in);
		    }
		}
		if (null != debug) {
				indent(debug, level+1);
				debug.println("Parsed " + getInstanceCount(i) + " instance of "+node.getDisplayElementName() + " " + node.getName());
		}
		// An instance that succeeds without moving the position would repeat forever. Throwing
		// NoDataException here turns it into the normal end of the loop, with a reset to the mark
		// and without counting it.
		if (pos == in.getPosition()) {
		    // no more data parsed
		    throw new NoDataException((MFLChildNode)node,
						  "No data parsed for unbounded loop");
		}
		// Keeps the attempt: the mark is dropped and the instance is counted.
		in.unmark();
		i++;
	    } catch (NoDataException e) {
		// Any failed attempt, including the first, rewinds the stream and ends the loop. Whether
		// that counts as an error is decided after the loop.
		try { 
		    in.reset();

		    if (null != debug) {
			 showResetDebug(debug, (MFLChildNode)node, in, level);
		    }

		} catch (IOException ioexcp) {
		    throw new ParseException((MFLChildNode)node,
						 ioexcp,
						 in.getPosition(), in.getPrevPosition());

		}
		done=true;
	    } finally {
		node.setOptional(optional);
	    }
	} 
	// If the first attempt fails, i is 0. A required node then throws NoDataException, while an
	// optional one returns null with the stream where it started.
	if (i < 1 && !node.isOptional()) {
	    throw new NoDataException((MFLChildNode)node,
					  "Required unbounded repeating group not found in data");
	}
		       
	return delim;
    }

    /**
     * Reads instances until the node's repeat delimiter is next in the stream or an instance
     * returns a delimiter; delimPresent consumes the repeat delimiter when it matches. If the
     * repeat delimiter is already next on entry, no instance is read at all.
     */
    private MFLDelim readRepeatingData_RepeatDelim(
				       MarkedInputStream in,
				       RepeatingNode node,
				       Node parentNode,
				       Document document,
				       PrintWriter debug,
				       int level
                                       )
	throws NoDataException, ParseException
    {
	MFLDelim delim=null;
	boolean done=false;

	if (null != debug) {
			indent(debug, level);
			debug.println(node.getDisplayElementName() + " " + node.getName() +" repeat until delim=[" + node.getRepeatDelim() + "]");
	}
	if(delimPresent(in, node)) {
	    done=true;
	}
	int i=0;
	boolean optional = node.isOptional();
	// The node is forced to non-optional while looping, so each instance must really be present.
	// The original flag is put back on every exit, including both catch blocks.
	node.setOptional(false);
	while (!done) {
	    try {
		if (null != debug) {
				indent(debug, level+1);
				debug.println("Parsing " + getInstanceCount(i) + " instance of "+node.getDisplayElementName() + " " + node.getName() + " at offset " + in.getPosition() );
		}

		delim=readSingleDataInstance(in, (MFLChildNode)node, parentNode, document, debug, level+2);
		if(null!=delim) {
		    if (node instanceof AbstractMFLNode) {
			AbstractMFLNode n=(AbstractMFLNode)node;
			if (null != debug) {
			    showDelimDebug(debug, level, n, delim);
			}
			done=true;
			// if there is a delimeter at children level, this node's delim
			// can be safely ignored...
			delim = checkMsgDelim(n, delim, in);
		    } 
		}
		// Runs after each instance. For example, with one-byte instances and delimiter ';', the
		// data AB; reads A, fails to match B and rewinds, reads B, then matches and consumes the
		// ';'.
		if((null != delim)||(delimPresent(in, node)))
		    done=true;
		if (null != debug) {
				indent(debug, level+1);
				debug.println("Parsed " + getInstanceCount(i) + " instance of "+node.getDisplayElementName() + " " + node.getName());
		}
		i++;
	    } catch (NoDataException e) {
		// An instance that goes missing after the loop has started is a ParseException. The flag
		// is restored first because the exception leaves the method.
		node.setOptional(optional);
		throw new ParseException((MFLChildNode)node,
                                             e,
					     in.getPosition(), in.getPrevPosition());


	    } catch (ParseException e) {
		node.setOptional(optional);
		throw e;
	    }
	}
	node.setOptional(optional);
	// When the delimiter is there at once, the loop is skipped and i is 0. A required node then
	// throws NoDataException even though delimPresent has already consumed the delimiter.
	if (i < 1 && !node.isOptional()) {
	    throw new NoDataException((MFLChildNode)node,
					  "Required repeating group not found in data");
	}
	return delim;
		       
    }

    /**
     * Reads one instance under a mark. If the instance is absent and the node is optional, the
     * stream is rewound and null is returned. Otherwise the NoDataException goes up after the mark
     * is dropped.
     */
    private MFLDelim readRepeatingData_NoRepeat(
				       MarkedInputStream in,
				       RepeatingNode node,
				       Node parentNode,
				       Document document,
				       PrintWriter debug,
				       int level
                                       )
	throws NoDataException, ParseException
    {
	MFLDelim delim=null;
	try {
	    if (null != debug) {
			    indent(debug, level);
			    debug.println("Parsing " + node.getDisplayElementName() + " " + node.getName() + " at offset " + in.getPosition() );
	    }
	    in.mark(); // allows resetting when an optional node is absent
	    delim = readSingleDataInstance(in, (MFLChildNode)node, parentNode, document, debug, level+1);
	    if(null != delim) {
		if (node instanceof AbstractMFLNode) {
		    AbstractMFLNode n=(AbstractMFLNode)node;
		    if (null != debug) {
			showDelimDebug(debug, level, n, delim);
		    }
			    // if there is a delimeter at children level, this node's delim
			    // can be safely ignored...
		    delim = checkMsgDelim(n, delim, in);
		}
	    }
	    in.unmark();
	} catch (NoDataException e) {
	    if (!node.isOptional()) {
		in.unmark();
		throw e;
	    }
	    else {
		try { 
		    in.reset();

		    if (null != debug) {
			 showResetDebug(debug,(MFLChildNode) node, in, level);
		    }

		} catch (IOException ioe) {
		    throw new ParseException((MFLChildNode)node,
						 ioe,
						 in.getPosition(), in.getPrevPosition());
		}
	    }
	}
	return delim;
    }

    /**
     * Dispatches on node kind: fields go to readSingleField, messages to readSingleStruct, and any
     * other node reads nothing and returns null. A struct's result passes through checkMsgDelim
     * once more, so a delimiter owned by this node is dropped before the caller sees it.
     */
    protected MFLDelim readSingleDataInstance(
                                    MarkedInputStream in,
				    MFLChildNode node,
				    Node parentNode,
				    Document document,
				    PrintWriter debug,
				    int level
				    ) 
	throws ParseException, NoDataException
    {
	if (node.isFieldType())
	    return readSingleField( in, (AbstractMFLField)node, parentNode, document, debug, level );
	else {
	    MFLDelim delim = null;
	    if (node.isMessageType()) {
		AbstractMFLMessage n=(AbstractMFLMessage)node;
		delim = readSingleStruct( in, n, parentNode, document, debug, level );
		if (null != debug) {
		    showDelimDebug(debug, level, n, delim);
		}
			// if there is a delimeter at children level, this node's delim
			    // can be safely ignored...
		delim = checkMsgDelim(n, delim, in);
	    }
	    return delim;
	}
    }

    /**
     * Checks the struct's leading tag first, if it has one, then reads the body as an alternative
     * or as a sequence. On a tag mismatch the stream is reset. An optional or unbounded-repeating
     * struct then returns null, and any other struct throws ParseException.
     */
    private MFLDelim readSingleStruct(
                                     MarkedInputStream in,
				     AbstractMFLMessage msg,
				     Node parentNode,
				     Document document,
				     PrintWriter debug,
				     int level
				     ) 
	throws ParseException, NoDataException
    {
	if (msg.hasTagField()) {
	    try {
		MFLTagField tag=msg.getTagField();
		// The mark is taken before the tag, so a mismatched or unreadable tag leaves the stream
		// where the struct began.
		in.mark();
		String data=tag.readTag(in);
		if (!tag.getValue().equals(data)) {
		    try { 
			in.reset();
		    } catch (IOException ioe) {}
                    if (null != debug) {
                         showResetDebug(debug,(MFLChildNode) msg, in, level);
                    }
		    if (!msg.isOptional())
                        if (!msg.isRepeatUnbounded())
			    throw new ParseException(msg,
				                     "Tag value [" + 
						     data + 
						     "] doesn't match required tag [" +
						     tag.getValue()+
						     "]");
			else
			    return null;
			
		    else 
			return null;
		}
	    } catch (BintypeException e) {
		// A tag that cannot be decoded is treated as absent data rather than as a mismatch. A
		// required struct throws NoDataException, which lets an enclosing optional reader back
		// out, and an optional one returns null.
		try { 
		    in.reset();
                    if (null != debug) {
                         showResetDebug(debug,(MFLChildNode) msg, in, level);
                    }
		    if (!msg.isOptional())
			throw new NoDataException(msg, e);
		    else
			return null;
		} catch (IOException ioe) { throw new NoDataException(msg, e); }
	    }
	    // The tag bytes stay consumed, and no element is created for them.
	    in.unmark();
	}

	MFLDelim delim=null;
	if(msg.isAlternative()){
	    delim = readAlternativeStruct( in, msg, parentNode, document, debug, level);
	}else{
	    delim = readSimpleStruct( in, msg, parentNode, document, debug, level );
	}
	if (null != debug) {
	    showDelimDebug(debug, level, msg, delim);
	}
	// if there is a delimeter at children level, this node's delim
	// can be safely ignored...
	delim = checkMsgDelim(msg, delim, in);
	return delim;

    }	

    /**
     * Tries each repeating child in order, each under its own mark, and keeps the first one that
     * consumes bytes without throwing; failed attempts are rewound. Children that are not a
     * RepeatingNode are skipped. If a struct delimiter is already at the current position before
     * any child is tried, the struct is empty.
     */
    private MFLDelim readAlternativeStruct(
				   MarkedInputStream in,
				   AbstractMFLMessage msg,
				   Node parentNode,
				   Document document,
				   PrintWriter debug,
				   int level
				   ) 
	throws ParseException, NoDataException
    {
	Element msgElement = document.createElement(msg.getName());
	Element childMsgElement=null;

	MFLDelim delim=null;

	// delimRef names a field read earlier, and its saved text becomes this struct's delimiter
	// value while the struct is read. It is set back to null on the failure and completion paths
	// after the child loop.
	if (msg.hasDelimRef()) {
	    String s = (String)targetFields.get(msg.getDelimRef());
	    msg.setDelimRefValue(s);
	}

	// checkForDelim returns a delimiter only when the bytes at the current position complete one,
	// and leaves those bytes consumed; otherwise it rewinds. A delimiter here means no content,
	// which is NoDataException for a required struct.
	delim = checkForDelim(in, msg);
	if (null != delim) {
	    if (null !=debug) {
		showDelimDebug(debug, level, msg, delim);
	    }
	    // if there is a delimeter at children level, this node's delim
	    // can be safely ignored...
	    delim = checkMsgDelim(msg, delim, in);
	    if(!msg.isOptional())
		throw new NoDataException(msg, msg.getElementName()+ " " + msg.getName() + " not present, " + " delimiter " + msg.getDelim() + " found before children." + msg);
	    return delim;
	} 

	boolean success=false;
	Iterator iter = msg.getChildIterator();
	while((!success)&&(iter.hasNext())) {
	    MFLChildNode altChild = (MFLChildNode)iter.next();
	
            if (!(altChild instanceof RepeatingNode)) {
	    	continue;
            }

	    in.mark();
	    int pos = in.getPosition();
	    try {
		// Links the child to this struct for the attempt. The finally block clears the link
		// whether or not the child matched.
		altChild.setAlternateParent(msg);
		if (null != debug) {
			indent(debug, level);
			debug.println("Trying alternative " + altChild.getName());
		}
		// A child whose canRepeat is false reads nothing, fails the position check below and is
		// treated as not matching.
		if(altChild.canRepeat()){
		    RepeatingNode repeatNode=(RepeatingNode) altChild;
		    delim=readRepeatingData(in, repeatNode, msgElement, document, debug, level);
		}
		
		// An alternative that consumes zero bytes does not count as a match, so an optional child
		// that is absent cannot win over a later alternative.
		if (pos == in.getPosition()) {
		    throw new NoDataException(altChild, "Alternative child not present");
		}
		success=true;
		if (null != debug) {
			indent(debug, level);
			debug.println("Parse successful for alternative " + altChild.getName());
		}
		in.unmark();
	    } catch (NestedException e) {
		if (null != debug) {
			indent(debug, level);
			debug.println("Unable to match alternative " + altChild.getName() + " - trying next alternative." );
		}
		try { 
		    in.reset();
		    if (null != debug) {
			 showResetDebug(debug,(MFLChildNode) msg, in, level);
		     }
		} catch (IOException ioExcp) {
		    if (msg.hasDelimRef())
			msg.setDelimRefValue(null);
		    throw new ParseException(msg,
						 ioExcp,
						 in.getPosition(), in.getPrevPosition());
		}
	    } finally {
		altChild.setAlternateParent(null);
	    }
	}

	if(!success){
	    if (msg.hasDelimRef())
		msg.setDelimRefValue(null);
	    throw new NoDataException(msg,
					  "ERROR: No matching alternative found for data.");
	}

	// no delimiter came from the alternative, hence the structure delimeter must be
	// present
	if (null == delim && msg.hasDelim()) {
	    delim = checkForDelim(in, msg);
	    if (null == delim) {
		if (msg.hasDelimRef())
		    msg.setDelimRefValue(null);
		throw new NoDataException(msg,
					   "Structure delimiter " + msg.getDelim() + " not found."
					   );
	    }
	}
	// The element is added to the parent only after a match and any required delimiter, so a
	// struct that fails leaves no element in its parent.
	parentNode.appendChild(msgElement);
	if (null != delim) {
	    if (null != debug) {
		showDelimDebug(debug, level, msg, delim);
	    }
	    // Follows the same rule as checkMsgDelim. A shared delimiter that equals this struct's own
	    // unescaped delimiter is dropped here, other shared ones go up, and a non-shared one is
	    // always dropped.
	    if (delim.isSharedDelim()) {
		String msgDelim = msg.getDelim();
		if (AbstractMFLMessage.isEscaped(msgDelim)){
		    try {
			msgDelim = AbstractMFLMessage.unescapeLiteral(msgDelim);
		    } catch (MFLException e) {
			throw new ParseException(msg,
						     e,
						     in.getPosition(), in.getPrevPosition());
		    }
		}
		if (msg.isSharedDelim() && delim.equals(msgDelim))
		    delim=null;
	    } else
		delim=null;			   
	}

	// setting the value back to null since its use is done.
	if (msg.hasDelimRef())
	    msg.setDelimRefValue(null);
	return delim;

    }

    /**
     * Reads the children in order into a new element and checks before each child whether a struct
     * delimiter is next. A delimiter found before a child, or returned by one, ends the sequence
     * early. Ending early fails only for a required struct that still has an outstanding required
     * child. A struct that consumed no bytes but has a required child is rewound when optional and
     * fails otherwise.
     */
    private MFLDelim readSimpleStruct(
                               MarkedInputStream in,
			       AbstractMFLMessage msg,
			       Node parentNode,
			       Document document,
			       PrintWriter debug,
			       int level
			       ) 
	throws ParseException, NoDataException
    {
	MFLDelim delim=null;

	boolean structDelimRead=false;
	// Marks the start of the whole struct, so an absent optional struct can be rewound to where it
	// began.
	in.mark();
	Element msgElement = document.createElement(msg.getName());
	boolean readSomeChild=false;
	if (msg.hasDelimRef()) {
	    String s = (String)targetFields.get(msg.getDelimRef());
	    msg.setDelimRefValue(s);
	}

	MFLChildNode childNode=null;
	try{
	    Iterator iter = msg.getChildIterator();
	    while(!structDelimRead && iter.hasNext() ) 
	    {
		childNode=(MFLChildNode)iter.next();
		childNode.setAlternateParent(msg);
		// Peeks for this struct's delimiter before each child, so a delimiter can end the sequence
		// ahead of a child that would otherwise be read.
		delim = checkForDelim(in, msg);
		if (null == delim) {
		    if(childNode.canRepeat()){
			RepeatingNode repeatNode=(RepeatingNode)childNode;
			int pos = in.getPosition();
			delim=readRepeatingData(in, repeatNode, msgElement, document, debug, level);
			// A child counts as read only if the position moved, so absent optional children do
			// not count.
			if (in.getPosition() > pos) {
			   readSomeChild=true;
			}

			if (null != delim) {
			    if (!msg.isOptional()) {
				// The required-child test passes false here, after childNode has been read, and
				// true further down, where the delimiter came before childNode was read.
				MFLChildNode requiredChild = msg.findRequiredChild(childNode, false);
				if (null != requiredChild) {
				    throw new NoDataException(msg,
										  "Delimiter [" + 
										  delim.getClrTxtDelim() +
										  "] found before required " +
										  requiredChild.getElementName() + " " + requiredChild.getName()
										  );
				}
			    }
			    structDelimRead=true;
			    if (null != debug) {
				showDelimDebug(debug, level, msg, delim);
			    }
			    delim = checkMsgDelim(msg, delim, in);
			} 
		    } 
		    // Unlinks the child once it has been read. The finally block repeats this for the
		    // current child in case an exception skipped this line.
		    childNode.setAlternateParent(null);
		    if (null != delim) {
			structDelimRead=true;
			delim = checkMsgDelim(msg, delim, in);
		    }
		}
		else {
		    if (null != debug) {
			showDelimDebug(debug, level, msg, delim);
		    } 
		    structDelimRead=true;

		    if (!msg.isOptional()) {
			MFLChildNode requiredChild = msg.findRequiredChild(childNode, true);
			if (null != requiredChild) {
			    throw new NoDataException(msg,
			     			      "Delimiter [" + 
							      delim.getClrTxtDelim() +
							      "] found before required " +
							      requiredChild.getElementName() + " " + requiredChild.getName()
			     			      );
			}
		    }

		    delim = checkMsgDelim(msg, delim, in);
		    break;
		}
	    } 
	    if(!structDelimRead){
		// no delimiter found among the children, hence the structure delimeter must be
		// present
		delim = checkForDelim(in, msg);
		if (null == delim) {
		    // A missing delimiter is an error only when the struct defines one; otherwise the
		    // sequence simply ends after its last child.
		    if (msg.hasDelim()){
			throw new NoDataException(msg,
							  "Structure delimiter [" + msg.getDelim() + "] not found."
							  );
		    }
		} else {
		    if (null != debug) {
			showDelimDebug(debug, level, msg, delim);
		    } 
		    delim = checkMsgDelim(msg, delim, in);
		}
	    }

	} catch (NoDataException e) {
	    if (msg.isAlternative()) {
		in.unmark();
		// setting the value back to null since its use is done.
		if (msg.hasDelimRef())
		    msg.setDelimRefValue(null);
		throw e;
	    } else 
		if (!msg.isOptional())
		{
                    in.unmark();
                    throw e;
		}
	    try { 
		in.reset();

		if (null != debug) {
			showResetDebug(debug,(MFLChildNode) msg, in, level);
		 }
	    } catch (IOException ioe) {
		throw new ParseException(msg,
					 ioe,
					 in.getPosition(), in.getPrevPosition());
	    }
	    
	    return null;
	} finally {
		// setting the value back to null since its use is done.
		if (msg.hasDelimRef())
		    msg.setDelimRefValue(null);

		if (null!=childNode)
		    childNode.setAlternateParent(null);
	}
	    
	// If no child moved the position and at least one child is required, the struct is treated as
	// absent. An optional struct rewinds only when no delimiter was read; a delimiter that ended
	// it stays consumed.
	if(!readSomeChild && !msg.allChildrenOptional()){
	    // undo previous seeks and return null
		if(msg.isOptional()){
		    try {
			if(!structDelimRead)
			    in.reset();
			else
			    in.unmark();
			if (null != debug) {
				showResetDebug(debug,(MFLChildNode)msg, in, level);
			}
		    } catch (IOException ioe) {
		    	throw new ParseException(msg,
						 ioe,
						 in.getPosition(), in.getPrevPosition());
		    }
		    return null;
		}
		else {
		    in.unmark();
		    throw new NoDataException(msg,
				  "Struct "+msg.getName()+" not present.");
		}
	}
	in.unmark();

        // only append the struct element when data was read for it (or it is the root),
        // so that no spurious empty struct tags are produced
        if (readSomeChild || msg.isMFLRoot())
	    parentNode.appendChild(msgElement);
        
	return delim;
    }	       

    /**
     * Reads one field value under a mark and saves it for later count or delimiter lookups when
     * the field is such a target. The value becomes an element unless the field is a filler or a
     * literal that is not passed through. If the field cannot be read, the stream is rewound. An
     * optional field then returns null with no element, a required field with a default uses the
     * default, and otherwise NoDataException is thrown.
     */
    private MFLDelim readSingleField(
                               MarkedInputStream in,
			       AbstractMFLField field,
			       Node parentNode,
			       Document document,
			       PrintWriter debug,
			       int level)
	throws ParseException, NoDataException
    {
	MFLDelim delim=null;
	String value = null;
	in.mark();
	try{
	    int ofs = in.getPosition();
	    if (field.hasDelimRef()) {
		String s = (String)targetFields.get(field.getDelimRef());
		field.setDelimRefValue(s);
	    }
	    value = field.read(in);
	    // Saved under the field name, so a later field with the same name overwrites it and
	    // lookups see the most recent value.
	    if(field.isValueRefTarget() || field.isRepFieldTarget()) {
		targetFields.put(field.getName(),value);
	    }
	    // The delimiter set reports which delimiter ended the value. Only a shared one is
	    // returned, for an ancestor to claim.
	    MFLDelimSet delimSet = field.getDelimSet();
	    if(null != delimSet)
		{
		    delim = delimSet.getMatchingDelim();
		    if (null != delim) {
			if (null != debug) {
			    showDelimDebug(debug, level, field, delim);
			}
			if(!delim.isSharedDelim() )
			    delim = null;
		    }
		}
	    if (null != debug) {
		    indent(debug, level);
		    debug.println("Field "+field.getName()+" type "+field.getType()+" offset "+ofs+" value=["+value+"]");
	    }
	    in.unmark();
	}  catch(BintypeException e) {
	    // A literal that could not be read still publishes its defined value when it is a
	    // value-reference target, so references to it resolve to that value.
	    if (field.isLiteral() && field.isValueRefTarget())
		    targetFields.put(field.getName(),field.getValue());

	    try { 
		in.reset();
		if (null != debug) {
			showResetDebug(debug, field, in, level);
		 }
	    } catch (IOException ioe) {
		throw new ParseException(field,
                                         ioe,
                                         in.getPosition(), in.getPrevPosition());
	    }
	    if(field.isOptional())
                return null;
	    else {
                if (!field.hasDefaultValue())
		    throw new NoDataException(e);
                // The default becomes the element text just as read data would. The stream stays
                // at the mark, so no bytes are consumed for it.
                value = field.getDefaultValue();
                if (null != debug) {
                    indent(debug, level);
                    debug.println("Field "+field.getName()+" type "+field.getType()+" defaulted to value=["+value+"]");
                }
            }
	} finally {
	    if (field.hasDelimRef())
		field.setDelimRefValue(null);
	}

	// only passthru literals and non filler fields
	if ((!field.isLiteral() && !field.isFiller()) || (field.isLiteral() && field.isPassLiteral())) {
	    // With escape set through setEscape, the value goes through EntityReplacer.insertEntities
	    // before it becomes a text node.
	    if (escape) {
	        value = EntityReplacer.insertEntities(value);
	    } 

	    Element fieldElement = document.createElement(field.getName());
	    fieldElement.appendChild( document.createTextNode(value) );
	    parentNode.appendChild(fieldElement);
	}

	return delim;
    }

    /**
     * Reads bytes one at a time into the node's delimiter set and returns the matched delimiter as
     * soon as the set reports a match, leaving those bytes consumed. An empty set returns null at
     * once. If the set becomes disabled or the stream ends, the stream is rewound and null is
     * returned. Any exception while scanning rewinds the stream and becomes a ParseException.
     */
    protected MFLDelim checkForDelim(MarkedInputStream in, MFLChildNode node) throws ParseException {
	MFLDelim delim=null;
	if(node instanceof AbstractMFLNode){
	    try {
		AbstractMFLNode n=(AbstractMFLNode)node;
		MFLDelimSet delimSet = n.calcDelimSet();
		
		if (delimSet.isEmpty())
		    return null;

		in.mark();
		int c;
		// The delimiter set decides when to stop: scanning continues only while it is not
		// disabled, so the loop does not necessarily run to the end of the data.
		while (!delimSet.isDisabled() && ((c=in.read())>=0)) {
		    if (delimSet.matched(new byte[]{(byte)c})){
			in.unmark();
			return delimSet.getMatchingDelim();
		    }
		}
	    } catch (Exception e) {
		try { 
		    in.reset();
		} catch (IOException ioe) {
		    throw new ParseException(node,
                                             "Unable to reset input stream",
                                             ioe,
					     in.getPosition(), in.getPrevPosition());
		}
		throw new ParseException(node,
                                             "Error looking for delimiter",
                                             e,
					     in.getPosition(), in.getPrevPosition());
	    }
	}
	try {
	    in.reset();
	} catch (IOException ioe) { 
	    throw new ParseException(node,
                                     "Unable to reset input stream",
                                     ioe,
				     in.getPosition(), in.getPrevPosition());
	}
	return delim;
    }

    /**
     * Tests whether the repeat delimiter is next by reading a string field as long as the
     * delimiter text, in the node's codepage or else the encoding found by findEncoding. It
     * compares the read text with the delimiter, unescaped first if it is escaped. A match leaves
     * the delimiter consumed. A mismatch or unreadable bytes rewind, and an MFLException rewinds
     * and becomes a ParseException.
     */
    private boolean delimPresent(MarkedInputStream in, RepeatingNode node) throws ParseException {

	boolean delimPresent = false;
	String repeatDelim= node.getRepeatDelim();

	MFLField delim = new MFLField("String");
	// For example, a repeat delimiter ";" gives a one-character field whose text is compared with
	// ";".
	delim.setLength(repeatDelim.length());
	delim.setName("** internal delimiter **");
	delim.setValue(repeatDelim);
	delim.setInternalUseOnly(true);

        String codepage = null;
	codepage=node.getCodepage();
	if (null==codepage)
	    codepage=((MFLChildNode)node).findEncoding();
	delim.setCodepage(codepage);

	in.mark();
	try {
	    String newDelim="";
	    String oldDelim=null;
	    newDelim=delim.read(in);
	    
	    if (delim.isEscaped())
		oldDelim=MFLField.unescapeLiteral(delim.getValue());
	    else
		oldDelim=delim.getValue();

	    if (oldDelim.equals(newDelim))
		delimPresent=true;

	} catch(BintypeException e) {
	} catch (MFLException e) {
	    try {
		in.reset();
	    } catch (Exception resetEx) {}
	    throw new ParseException(delim, e, in.getPosition(), in.getPrevPosition());
	}
	if (delimPresent)
	    in.unmark();
	else {
	    try {
		in.reset();
	    } catch (IOException ioe) {
		    throw new ParseException(delim,
						 ioe,
						 in.getPosition(), in.getPrevPosition());
	    }
	}
	return delimPresent;
    }
    
    /**
     * Returns -1 when the count field was never saved, which the caller reports as not found. Text
     * that is negative or not an integer throws ParseException. For example, a saved "07" parses
     * to 7.
     */
    private int getRepeatFieldValue(RepeatingNode mflNode) throws ParseException {
	int val = -1;
	String repField = mflNode.getRepeatField();
	String s = (String)targetFields.get(repField);
	try {
	    if (null != s) {
		val = Integer.parseInt(s);
		if (val < 0) {
		    throw new ParseException((MFLChildNode)mflNode, "repField " + repField + " contains invalid value [" + s + "]");
		}
	    }
	} catch (NumberFormatException e) {
	    throw new ParseException((MFLChildNode)mflNode, "repField " + repField + " contains non-numeric value [" + s + "]");
	}
	return val;
    }

    /**
     * A shared delimiter is dropped when the node is itself shared-delimited and equals matches it
     * against the node's unescaped delimiter text. Other shared delimiters go up to the caller,
     * and non-shared ones are always dropped. Dropping is how ownership ends the upward travel.
     */
    protected MFLDelim checkMsgDelim(AbstractMFLNode msg, MFLDelim delim, MarkedInputStream in)throws ParseException {
	// keep only a shared delimiter that is not this node's own delimiter
	if (null != delim) {
	    if (delim.isSharedDelim()) {
		String msgDelim = msg.getDelim();
		if (AbstractMFLNode.isEscaped(msgDelim))
		    try {
			msgDelim = AbstractMFLNode.unescapeLiteral(msgDelim);
                    }catch(MFLException e){
			throw new ParseException(msg, e, in.getPosition(), in.getPrevPosition());
		    }
		if (msg.isSharedDelim() && delim.equals(msgDelim))
		    delim=null;
	    } else
		delim=null;
	}
	return delim;
    }

    /**
     * Turns a zero-based index into a one-based ordinal for debug text. For example, 0 gives 1st,
     * 1 gives 2nd, 10 gives 11th, 21 gives 22nd and 111 gives 112th.
     */
    protected String getInstanceCount(int n) {
	String num = ""+(++n);
	// 11, 12 and 13 take "th"
	if (n % 100 >= 11 && n % 100 <= 13)
	    return num + "th";
	switch (num.charAt(num.length() - 1)) {
        case '1' : return num + "st";
        case '2' : return num + "nd";
        case '3' : return num + "rd";
	default: return num + "th";
	}
    }

    /**
     * Prints two spaces per level, so level 3 gives six spaces; zero or a negative level prints
     * nothing.
     */
    protected void indent(PrintWriter debug, int level) {
	if (null != debug) {
	    while (level-->0)
                debug.print("  ");
	}
    }


    /**
     * Reports a rewind, worded by the node's optional flag at the time of the call. The offset
     * printed is the position after the reset.
     */
    protected void showResetDebug(PrintWriter debug, MFLChildNode node, MarkedInputStream in, int level) {
        if (null == debug)
            return;

	indent(debug, level);
	if (node.isOptional())
	    debug.println(node.getDisplayElementName() + " "+ node.getName()+" is optional and is not present.  Stream reset to offset "+in.getPosition());
	else
	    debug.println(node.getDisplayElementName() + " "+ node.getName()+" is missing.  Stream reset to offset "+in.getPosition());	    
	
    }

    /**
     * Remembers the last node whose delimiter was reported, so the same delimiter passing up
     * through several checks on one node is logged only once.
     */
    private AbstractMFLNode lastDebugDelimNode=null;
    /**
     * Prints nothing for a null delimiter or for the same node twice in a row. The remembered node
     * is updated before debug is checked.
     */
    protected void showDelimDebug(PrintWriter debug, int level, AbstractMFLNode node, MFLDelim delim) {
	if (null == delim)
	    return;

	if (lastDebugDelimNode == node)
	    return;

	lastDebugDelimNode = node;
	if (null != debug) {
	    indent(debug, level);
	    if (delim.isSharedDelim()) 
		debug.println(node.getDisplayElementName() + " " + node.getName()+" Found shared delimiter [" + delim.getClrTxtDelim() + "]");
	    else
		debug.println(node.getDisplayElementName() + " " + node.getName()+" Found delimiter [" + delim.getClrTxtDelim() + "]");
	}
    }

    /**
     * Affects field values in every later read; read does not reset it.
     */
    public void setEscape(boolean escape) {
	this.escape = escape;
    }

    /**
     * Maps a field name to the last value read for fields used as repeat counts or value
     * references. It is null until the first read and is recreated at the start of each read.
     */
    protected Map targetFields = null;
    /**
     * When true, readSingleField passes each value through EntityReplacer.insertEntities; it is
     * false unless setEscape sets it.
     */
    protected boolean escape;
    
}
