/*
 * Builds an in-memory MFL tree, rooted at an MFLRoot, from an MFL XML document by acting as its
 * own SAX content, error and lexical handler. The constructor sets up a validating,
 * namespace-aware XMLReader. parseMFL or one of the static parse overloads feeds it input, and
 * startElement/endElement route each element by its raw name to a matching start/end helper. Those
 * helpers share cursor fields (currentMsg, currentMsgRef, currentField, currentFieldRef,
 * currentNode) that mark where the next node, TagField, LenField or comment attaches: start
 * helpers push and end helpers pop. The MFL version taken from MessageFormat is cached in mflVer
 * and used to validate every nested element, so nested handling depends on MessageFormat having
 * been seen first.
 */
package com.bea.wlxt.mfl;

import com.bea.wlxt.DTDResolver.MFLDTDResolver;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;

/**
 * This class parses an MFL using a SAX parser.
 */
public class MFLParser implements ContentHandler, ErrorHandler, LexicalHandler {

    /**
     * Creates a validating, namespace-aware reader whose DTD lookups go through an MFLDTDResolver.
     * Configuration exceptions are printed rather than thrown, so the constructor itself never
     * reports a setup failure to the caller.
     */
    public MFLParser() {
        resolver = new MFLDTDResolver();
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setValidating(true);
            spf.setNamespaceAware(true);

            parser = spf.newSAXParser().getXMLReader();
            parser.setEntityResolver(resolver);
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        // This object receives every content and error callback, so all parse state lives in the
        // fields of this instance. A single instance therefore cannot parse two documents at once.
        parser.setContentHandler(this);
        parser.setErrorHandler(this);
        try {
            // Registering as lexical handler is what routes comment(), startDTD() and endDTD() to
            // this class. The validation feature repeats the factory's setValidating(true) at
            // reader level.
            parser.setProperty("http://xml.org/sax/properties/lexical-handler", this);
            parser.setFeature("http://xml.org/sax/features/namespaces", true);
            parser.setFeature("http://xml.org/sax/features/validation", true); // will be validated against DTD
            // do not expand external general entities
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (SAXNotRecognizedException e) {
            e.printStackTrace();
        } catch (SAXNotSupportedException e) {
            e.printStackTrace();
        }
    }
    
    
    // ErrorHandler methods
    public void warning(SAXParseException e) 
        { }
    /**
     * Recoverable errors, including DTD validation failures, abort the parse by throwing. parseMFL
     * then wraps the exception in an MFLException. Only the line and column are kept in the
     * message, not the parser's own description.
     */
    public void error(SAXParseException e) throws SAXException
        {
            throw new SAXException("XML parse error at line " + e.getLineNumber() + " column "
                    + e.getColumnNumber());
        }
    /**
     * Fatal errors abort the parse the same way as error() does, with only the position in the
     * message.
     */
    public void fatalError(SAXParseException e) throws SAXException
        {
            throw new SAXException("XML parse fatal error at line " + e.getLineNumber() + " column "
                    + e.getColumnNumber());
        }

    /**
     * @see org.xml.sax.ContentHandler#setDocumentLocator(Locator)
     */
    public void setDocumentLocator(Locator locator) { }

    /**
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void startDocument() {
        // Each document gets a fresh root, so a reused parser never mixes trees. The encoding is
        // copied here, so setEncoding must be called before parsing begins. All cursors are reset
        // so no state carries over from an earlier parse.
        mflMsg = new MFLRoot();
        mflMsg.setEncoding(encoding);   
        currentNode = mflMsg;
        currentMsg = null;
        currentMsgRef = null;
        currentField = null;
        currentFieldRef = null;
    }


    /**
     * @see org.xml.sax.ContentHandler#endDocument()
     */
    public void endDocument() {
        // Leaves comments that follow the last element attached to the root.
        currentNode = mflMsg;
    }


    /**
     * No-op
     *
     * @see org.xml.sax.ContentHandler#startPrefixMapping(String, String)
     */
    public void startPrefixMapping(String prefix, String uri) { }


    /**
     * No-op
     *
     * @see org.xml.sax.ContentHandler#endPrefixMapping(String)
     */
    public void endPrefixMapping(String prefix) { }

    /**
     * @see org.xml.sax.ContentHandler#startElement(String, String, String,
     *      Attributes)
     */
    public void startElement(String namespaceURI, String localName, String rawName, Attributes atts)
        throws SAXException {
        // Elements not listed here are ignored and change nothing in the tree. MFLException from a
        // helper is wrapped because the SAX callback signature allows only SAXException; parseMFL
        // unwraps it into an MFLException again.
        try {
            // no real schema information so just use element names
            if ("MessageFormat".equals(rawName)) {
                startMessageFormat(atts);
            } else if ("StructFormat".equals(rawName)) {
                startStructFormat(atts);
            } else if ("StructFormatRef".equals(rawName)) {
                startStructFormatRef(atts);
            } else if ("FieldFormat".equals(rawName)) {
                startFieldFormat(atts);
            } else if ("FieldFormatRef".equals(rawName)) {
                startFieldFormatRef(atts);
            } else if ("TagField".equals(rawName)) {
                startTagField(atts);
            } else if ("LenField".equals(rawName)) {
                startLenField(atts);
            }
        } catch (MFLException e) {
            throw new SAXException(e);
        }
    }


    /**
     * @see org.xml.sax.ContentHandler#endElement(String, String, String)
     */
    public void endElement(String namespaceURI, String localName, String rawName)
           throws SAXException {
        // Mirrors startElement so that each start helper's push of a cursor is undone by the
        // matching end helper's pop.
        try {
            if ("MessageFormat".equals(rawName)) {
                endMessageFormat();
            } else if ("StructFormat".equals(rawName)) {
                endStructFormat();
            } else if ("StructFormatRef".equals(rawName)) {
                endStructFormatRef();
            } else if ("FieldFormat".equals(rawName)) {
                endFieldFormat();
            } else if ("FieldFormatRef".equals(rawName)) {
                endFieldFormatRef();
            } else if ("TagField".equals(rawName)) {
                endTagField();
            } else if ("LenField".equals(rawName)) {
                endLenField();
            }
        } catch (MFLException e) {
            throw new SAXException(e);
        }
    }


    /**
     * No-op
     *
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length) { }

    
    /**
     * No-op
     * 
     * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
     */
    public void ignorableWhitespace(char[] ch, int start, int length) { }


    /**
     * No-op
     *
     * @see org.xml.sax.ContentHandler#processingInstruction(String, String)
     */
    public void processingInstruction(String target, String data) { }


    /**
     * No-op
     *
     * @see org.xml.sax.ContentHandler#skippedEntity(String)
     */
    public void skippedEntity(String name) { }


    /**
     * @see org.xml.sax.ext.LexicalHandler#startDTD(String, String, String)
     */
    public void startDTD(String name, String publicID, String systemID) {
        // While this flag is set, comment() drops comments, so comments from the DTD never reach
        // the tree.
        parsingDTD = true;
    }
    public void endDTD() {
        parsingDTD = false;
    }
    
    /**
     * No-op
     * 
     * @see org.xml.sax.ext.LexicalHandler#startEntity(String)
     */
    public void startEntity(String name) { }

    
    /**
     * No-op
     * 
     * @see org.xml.sax.ext.LexicalHandler#endEntity(String)
     */
    public void endEntity(String name) { }

    
    /**
     * No-op
     * 
     * @see org.xml.sax.ext.LexicalHandler#startCDATA()
     */
    public void startCDATA() { }

    
    /**
     * No-op
     * 
     * @see org.xml.sax.ext.LexicalHandler#endCDATA()
     */
    public void endCDATA() { }

    
    /**
     * @see org.xml.sax.ext.LexicalHandler#comment(char[], int, int)
     */
    public void comment(char[] ch, int start, int length) {
        // A document comment becomes the last child of whichever node is open. For example, a
        // comment between two FieldFormats inside a StructFormat is placed under that
        // StructFormat, after the first field. A comment inside a FieldFormat is placed under that
        // field.
        if (!parsingDTD) { // ignore comments inside the DTD
            MFLComment cmt = new MFLComment(new String(ch, start, length));
            cmt.setParent(currentNode);
            currentNode.insert(cmt, currentNode.getChildCount());
        }
    }
    
    
    
    /**
     * Return the root of the MFL tree produced by the <code>parseMFL()</code>
     * method.
     * 
     * @return the root of the MFL tree.
     * @see #parseMFL
     */
    public MFLRoot getRootMsg() {
        // Returns null until a document has started. After a parse it holds the tree of the most
        // recent document.
        return mflMsg;
    }


    /**
     * Parse an MFL.
     * <p>
     * The returned MFLRoot contains the parsed MFL.
     * 
     * @param xml the SAX InputSource object manipulated by the SAX parser.
     * @return the MFLRoot object created by the parser.
     * @throws MFLException will be thrown if any data-level errors are found.
     */
    public MFLRoot parseMFL(InputSource xml) throws MFLException {
        // Supplies a base system id when none is given, so the parser has a base against which to
        // resolve relative references such as the DTD. An id already set by the caller is kept.
        if (xml.getSystemId() == null)
            xml.setSystemId("http://www.xml.org/");
        try {
            // Any failure, including SAX errors raised by this class's own handlers and wrapped
            // MFLExceptions, surfaces as one MFLException whose message is the cause's toString().
            parser.parse(xml);
        } catch (Exception e) { 
            throw new MFLException(e.toString(), e);
        }
        return getRootMsg();
    }

    /**
     * Takes effect only for documents started after the call, because startDocument copies the
     * value into the new root.
     */
    public void setEncoding(String newEncoding) {
        encoding = newEncoding;
    }

    /**
     * Parse a message format specified in the MFL format.
     * 
     * @param xml the XML document describing the message formats specified in
     *            the MFL language.
     * @return the MFLRoot of the parsed format.
     * @throws MFLException indicates a data-related or other error from the
     *             parse.
     * @see MFLRoot
     */
    public static MFLRoot parse(InputSource xml, String encoding) throws MFLException {
        // Every static overload builds a new parser, so calls share no parse state. Each sets the
        // encoding before parsing, as startDocument requires.
        MFLParser mfl = new MFLParser();
        mfl.setEncoding(encoding);
        mfl.parseMFL(xml);
        return mfl.getRootMsg();
    }

    /**
     * Wraps the text in a StringReader. The resulting InputSource has no system id, so parseMFL
     * supplies the default one.
     */
    public static MFLRoot parse(String xml, String encoding) throws MFLException {
        MFLParser mfl = new MFLParser();
        mfl.setEncoding(encoding);
        mfl.parseMFL(new InputSource(new StringReader(xml)));
        return mfl.getRootMsg();
    }

    /**
     * Same as the String overload, but reads from the caller's Reader. This method does not close
     * the Reader.
     */
    public static MFLRoot parse(Reader xml, String encoding) throws MFLException {
        MFLParser mfl = new MFLParser();
        mfl.setEncoding(encoding);
        mfl.parseMFL(new InputSource(xml));
        return mfl.getRootMsg();
    }

    /**
     * This is for debugging, it dumps the MFL parse tree.
     * <p>
     * 
     * @param msg the MFLMessage tree to dump.
     * @param level the indentation level.
     */
    public static void dumpMsg(MFLMessage msg, int level, PrintStream ps) {
        // Prints msg indented by level. Children whose node type is 2 are recursed into one level
        // deeper; every other child is printed as an MFLField one level deeper. For example, a
        // level-0 message holding a struct that holds one field prints the message at 0 spaces,
        // the struct at 4 spaces and the field at 8.
        indent(level, ps);
        ps.println(msg);
        Iterator i = msg.getChildIterator();
        while (i.hasNext()) {
            MFLChildNode node = (MFLChildNode) i.next();
            // node type 2 is a nested message
            if (2 == node.getNodeType())
                dumpMsg((MFLMessage)node, level + 1, ps);
            else {
                indent(level + 1, ps);
                ps.println((MFLField)node);
            }
        }

    }

    /**
     * Opens a top-level message under the root and clears any field cursors left from an earlier
     * message. It also sets the root's version from the "version" attribute, which every later
     * validation in this parse depends on.
     */
    private void startMessageFormat(Attributes attrs) {
        currentMsg = new MFLMessage();
        currentField = null;
        currentFieldRef = null;

        currentMsg.setName(attrs.getValue("name"));
        currentMsg.setParent(mflMsg);
        mflMsg.insert(currentMsg, mflMsg.getChildCount());
        
        // Set the MFLVersion from the attribute
        mflMsg.setVersion(attrs.getValue("version"));
        currentNode = currentMsg;

        // Read back from the root after setVersion, so nested validation uses the version object
        // the root holds.
        mflVer = mflMsg.getVersion();
    }


    /**
     * With currentMsg null, later StructFormat, StructFormatRef, FieldFormat and FieldFormatRef
     * starts outside any MessageFormat return without adding anything.
     */
    private void endMessageFormat() {
        currentMsg = null;  
        currentNode = mflMsg;
    }


    private void startStructFormat(Attributes attrs) throws MFLException {
        // Outside a MessageFormat the struct is not built.
        if (currentMsg == null)
            return;
        MFLMessage msg = new MFLMessage();
        msg.setName(attrs.getValue("name"));
        msg.setDelimRef(attrs.getValue("delimRef"));
        msg.setDelim(attrs.getValue("delim"));

            // An absent or unrecognised value counts as false; see convertBoolean.
            msg.setSharedDelim(convertBoolean(attrs.getValue("sharedDelim")));
            msg.setRepeatField(attrs.getValue("repeatField"));
            msg.setRepeatDelim(attrs.getValue("repeatDelim"));
            msg.setAlternative(convertBoolean(attrs.getValue("alternative")));
            msg.setOptional(convertBoolean(attrs.getValue("optional")));

        // "*" marks the struct as unbounded, and any other value must parse as an int count; for
        // example "3" sets count 3. A value such as "x" raises an MFLException naming the struct.
        // When the attribute is absent, the defaults of MFLMessage are left as they are.
        String rep = attrs.getValue("repeat");
        try {
            if (null != rep) {
                if ("*".equals(rep))
                    msg.setRepeatUnbounded(true);
                else {
                    msg.setRepeatCount(Integer.parseInt(rep));
                }
            }
        } catch (NumberFormatException e) {
            throw new MFLException("StructFormat " 
                + msg.getName() + " contains an invalid repeat attribute [" + rep + "]");
        }
        // The struct is appended to the enclosing message and then becomes currentMsg, so its
        // nested fields and structs attach beneath it. Validation runs after insertion, so the
        // node already has its parent when validate() sees it.
        msg.setParent(currentMsg);
        currentMsg.insert(msg, currentMsg.getChildCount());
        currentMsg = msg;
        msg.validate(mflVer);  
        currentNode = currentMsg;
    }


    private void endStructFormat() {
        // Pops one level. This relies on startStructFormat having pushed the struct as currentMsg.
        currentMsg = (MFLMessage) currentMsg.getParent();
        currentNode = currentMsg;
    }


    /**
     * Builds a reference to a struct defined earlier, looked up by name through the root. The
     * lookup result is passed to MFLMessageRef as it is.
     */
    private void startStructFormatRef(Attributes attrs) throws MFLException {
        if (currentMsg == null)
            return;
        
        String name = attrs.getValue("name");
        MFLMessage prevMsg = mflMsg.getReferencedMsg(name, null);
        MFLMessageRef msgRef = new MFLMessageRef(prevMsg);

            msgRef.setOptional(convertBoolean(attrs.getValue("optional")));
            msgRef.setRepeatField(attrs.getValue("repeatField"));
            msgRef.setRepeatDelim(attrs.getValue("repeatDelim"));

        // Same repeat rules as for StructFormat: "*" means unbounded, otherwise an int count, and
        // an invalid value raises an MFLException.
        String rep = attrs.getValue("repeat");
        try {
            if (null != rep) {
                if ("*".equals(rep))
                    msgRef.setRepeatUnbounded(true);
                else {
                    msgRef.setRepeatCount(Integer.parseInt(rep));
                }
            }
        } catch (NumberFormatException e) {
            throw new MFLException("StructFormatRef to StructFormat " 
                + msgRef.getName() + " contains an invalid repeat attribute [" + rep + "]");
        }
        
        // The reference becomes a child of the current message but does not become currentMsg, so
        // nothing nests inside it. Only currentNode moves, so comments inside the element attach
        // to the reference.
        msgRef.setParent(currentMsg);
        currentMsgRef = msgRef;
        currentMsg.insert(msgRef, currentMsg.getChildCount());
        msgRef.validate(mflVer);
        currentNode = currentMsgRef;
    }
    
    
    private void endStructFormatRef() {
        // Returns the comment target to the message that holds the reference.
        currentNode = (MFLChildNode) currentMsgRef.getParent();
        currentMsgRef = null; // end of StructFormatRef
    }
    
    
    /**
     * @param attrs
     */
    private void startFieldFormat(Attributes attrs) throws MFLException {
        // Outside a MessageFormat the field is not built.
        if (currentMsg == null)
            return;

        MFLField fld = null;

        // get the field type to instantiate
        int numAttrs = attrs.getLength();
        // First pass: finds "type" wherever it appears in the attribute list, so the field object
        // exists before the second pass calls its setters. The type is checked against the MFL
        // version first, and an unknown type raises an MFLException.
        for (int i = 0; i < numAttrs; i++) {
            String name = attrs.getQName(i);
            String value = attrs.getValue(i);
            if ("type".equals(name)) {
                // check for invalid field type value
                if (!mflVer.validFieldType(value))
                    throw new MFLException("Unknown data type " + value +
                                    " on field " + attrs.getValue("name") +
                                   " MFL Version " + mflVer.getVersion());
                fld = new MFLField(value);
                break;
            }
        } // loop thru the attributes to find the type

        // Now fill in the field information
        for (int i = 0; i < numAttrs; i++) {
            String name = attrs.getQName(i);
            String value = attrs.getValue(i);
            
            // Second pass: maps each attribute to its setter. Delimiter-like values are unescaped
            // through convertLiteral; other values are stored as given, except numeric ones, which
            // are parsed and range-checked.
            if ("name".equals(name))
                fld.setName(value);
            else if ("basetype".equals(name))
                fld.setBaseType(value);
            else if ("cutoff".equals(name)) {
                try {
                    int cutoff = Integer.parseInt(value);
                    // The cutoff must lie in 0..99. For example, "100" or "-1" throws
                    // NumberFormatException here, which the catch below turns into an MFLException
                    // naming the field.
                    if (cutoff < 0 || cutoff > 99)
                        throw new NumberFormatException();
                    fld.setCutoff(cutoff);
                } catch (NumberFormatException e) {
                    throw new MFLException("Invalid cutoff value in FieldFormat "
                            + fld.getName() + " [" + value + "]");
                }
            } else if ("length".equals(name)) {
                try {
                    int len = Integer.parseInt(value);
                    // A negative length is rejected the same way. "0" is accepted.
                    if (len < 0)
                        throw new NumberFormatException();
                    fld.setLength(len);
                } catch (NumberFormatException e) {
                    throw new MFLException("Invalid length value in FieldFormat "
                            + fld.getName() + " [" + value + "]");
                }
            } else if ("delim".equals(name)) 
                fld.setDelim(convertLiteral(value));
            else if ("dataDelim".equals(name)) 
                fld.setDataDelim(convertLiteral(value));
            else if ("delimSeparator".equals(name)) 
                fld.setSeparator(convertLiteral(value));
            else if ("delimRef".equals(name)) 
                fld.setDelimRef(value);
            else if ("passLiteral".equals(name))
                fld.setPassLiteral(Boolean.valueOf(value));
            else if ("delimRef".equals(name))
                fld.setDelimRef(value);
            else if ("value".equals(name))
                fld.setValue(value);
            else if ("accessMode".equals(name))
                continue; // ignore access mode
            else if ("optional".equals(name))
                fld.setOptional(convertBoolean(value));
            else if ("controlName".equals(name))
                fld.setControlName(value);
            else if ("codepage".equals(name))
                fld.setCodepage(value);
            else if ("source".equals(name)) 
                fld.setSource(value);
            else if ("defaultValue".equals(name)) 
                fld.setDefaultValue(value);
            else if ("pad".equals(name))
                fld.setPad(value);
            else if ("padType".equals(name))
                fld.setPadType(value);
            else if ("trimLeading".equals(name))
                fld.setTrimLeading(value);
            else if ("truncateFirst".equals(name))
                fld.setTruncateFirst(new Integer(value));
            else if ("truncateAfter".equals(name))
                fld.setTruncateAfter(new Integer(value));
            else if ("trimTrailing".equals(name))
                fld.setTrimTrailing(value);
            else if ("decimalPlaces".equals(name))
            {
                // Any int is accepted for decimalPlaces. Only a non-numeric value is rejected.
                try {
                    int dp = Integer.parseInt(value);
                    fld.setDecimalPlaces(dp);
                }
                catch (NumberFormatException nfe) {
                    throw new MFLException("FieldFormat" + " " + 
                        fld.getName() + " contains non-numeric value for " + "decimalPlaces");
                }
            }
            else
            {
                // The repeat-related attributes are handled in this last branch.
                if ("repeatField".equals(name)) 
                    fld.setRepeatField(value);
                if ("repeatDelim".equals(name)) 
                    fld.setRepeatDelim(value);
                else if ("repeat".equals(name))
                {
                    // Reads the same value as the current attribute. "*" means unbounded,
                    // otherwise the value must be an int count.
                    String rep = attrs.getValue("repeat");

                    try {
                        if ("*".equals(rep))
                            fld.setRepeatUnbounded(true);
                        else {
                            fld.setRepeatCount(Integer.parseInt(rep));
                        }
                    } catch (NumberFormatException e) {
                        throw new MFLException("FieldFormat " + fld.getName()
                              + " contains an invalid repeat attribute [" + rep + "]");
                    }
                } // repeat
            }
        } // end of for i < numAttrs

        // The field is appended to the current message and becomes both currentField and
        // currentNode. TagField and LenField elements and comments then attach to it, while
        // currentMsg stays on the enclosing message.
        fld.setParent(currentMsg);
        currentMsg.insert(fld, currentMsg.getChildCount());
        currentField = fld;
        currentNode = currentField;
    }


    /**
     * Finishes the field once its TagField and LenField children are known. The order matters: the
     * delimiter default goes in first, because convertDefaultValue writes the delimiter; then the
     * default value is normalised; then validate() runs on the completed field; and last, any
     * user-defined type name is recorded on the root.
     */
    private void endFieldFormat() throws MFLException {
        // default is optional delim if non-binary non-length-delim field
        if (currentField.getType().equals("String")
                && !currentField.hasLenField()
                && !currentField.hasLength() && !currentField.hasDelim())
            currentField.setDelim(convertLiteral("\\x00"));

        // The default value is replaced by its normalised form, or rejected with an MFLException;
        // see convertDefaultValue.
        if (currentField.hasDefaultValue()) {
            currentField.setDefaultValue(this.convertDefaultValue(
                        currentField, currentField.getDefaultValue()));
        }
        
        currentField.validate(mflVer);

        // If the field's data type is a User Defined Type then
        // add its name to the MFLRoot.  Uses MFLDataType to determine if this is the case.
        if (!MFLDataType.isBuiltinType(currentField.getDataType()))
            mflMsg.addUDTName(currentField.getType());

        // Pops back to the enclosing message, so later siblings and comments attach there.
        currentField = null;
        currentNode = currentMsg;
    }


    /**
     * @param attrs
     * @throws MFLException
     */
    private void startFieldFormatRef(Attributes attrs) throws MFLException {
        // Outside a MessageFormat the reference is not built.
        if (currentMsg == null)
            return;
            
        String name = attrs.getValue("name");
        // The name must match a field defined earlier in the document. A name that matches no
        // earlier field raises an MFLException.
        MFLField prevField = mflMsg.getReferencedFld(name, null);

        if (prevField == null) {
                throw new MFLException("FieldFormatRef refers to field " + name +
                                       " that has not been previously defined.");
        }

        MFLFieldRef fldRef = new MFLFieldRef(prevField);
        
        // These are the same optional and repeat attributes as on StructFormatRef, applied to the
        // field reference.
        fldRef.setOptional(convertBoolean(attrs.getValue("optional")));
        fldRef.setRepeatField(attrs.getValue("repeatField"));
        fldRef.setRepeatDelim(attrs.getValue("repeatDelim"));
            
        String rep = attrs.getValue("repeat");
        try {
            if (null != rep) {
                if ("*".equals(rep))
                    fldRef.setRepeatUnbounded(true);
                else {
                    fldRef.setRepeatCount(Integer.parseInt(rep));
                }
            }
        } catch (NumberFormatException e) {
            throw new MFLException("FieldFormatRef to FieldFormat " + 
                fldRef.getName() + " contains an invalid repeat attribute [" + rep + "]");
        } // catch
 
        // The reference is attached without becoming currentField. Only currentNode moves, so
        // comments inside it land on the reference.
        fldRef.setParent(currentMsg);
        currentFieldRef = fldRef;

        currentMsg.insert(fldRef, currentMsg.getChildCount());
        currentNode = currentFieldRef;
    }


    private void endFieldFormatRef() throws MFLException {
        // The reference is validated only when its element closes, against the cached version.
        currentFieldRef.validate(mflVer);

        currentFieldRef = null; // end of FieldFormatRef
        currentNode = currentMsg;
    }


    /**
     * Collects "type" and "value" in one pass, in any order. The tag attaches to the open field if
     * there is one, otherwise to the current message.
     */
    private void startTagField(Attributes attrs) throws MFLException {
        int numAttrs = attrs.getLength();
        String litType = null;
        String litValue = null;

        for (int i = 0; i < numAttrs; i++) {
            String name = attrs.getQName(i);
            String value = attrs.getValue(i);
            if ("type".equals(name)) {
                litType = value;
            }
            else if ("value".equals(name)) {
                litValue = value;
            }
        } // for i

        // The tag type must be valid for the cached MFL version.
        if (!mflVer.validTagFieldType(litType))
            throw new MFLException("Unknown data type " + litType +
                            " on TagField for field " + currentField.getName() +
                            " MFL Version " + mflVer.getVersion());

        MFLTagField tagfld = new MFLTagField(litType, litValue, mflVer);
        if (null == currentField) {
            tagfld.setParent(currentMsg);
            currentMsg.setTagField(tagfld);
        }
        else {
            tagfld.setParent(currentField);
            currentField.setTagField(tagfld);
            // Records document order for the field. With TagField before LenField, this runs while
            // no LenField exists and sets true; startLenField later also sets true because a tag
            // exists. With LenField first, both calls set false. convertDefaultValue uses this
            // flag to decide write order.
            currentField.setTagBeforeLength((null == currentField.getLenField()));
        }

        if (!MFLDataType.isBuiltinType(tagfld.getDataType()))
            mflMsg.addUDTName(tagfld.getType());

        // The tag's length is computed as soon as the tag is built, before its closing element.
        tagfld.calculateLength();
    }


    /**
     * Finds the tag created in startTagField by the same field-or-message test. This relies on
     * currentField not changing between the tag's start and end events.
     */
    private void endTagField() {
        // See if we have a Field's TagField or a Message's TagField
        MFLTagField tag;

        if (null == currentField) {
            tag = currentMsg.getTagField();
        } else {
            tag = currentField.getTagField();
        }

        // The tag is validated against the cached MFL version, and a user-defined tag type is
        // recorded on the root.
        tag.validate(mflVer);
        if (!MFLDataType.isBuiltinType(tag.getDataType())) {
            mflMsg.addUDTName(tag.getType());
        }
    }


    private void startLenField(Attributes attrs) throws MFLException {
        // A LenField outside a FieldFormat is ignored.
        if (currentField == null)
            return;
            
        MFLLenField lenfld = null;
        
        int numAttrs = attrs.getLength();
        
        // first create the field w/proper value
        for (int i = 0; i < numAttrs; i++) {
            String name = attrs.getQName(i);
            String value = attrs.getValue(i);
            
            // First pass: finds the type so the length field can be built, rejecting types that
            // are not valid for the MFL version.
            if ("type".equals(name)) {
                if (!mflVer.validLenFieldType(value))
                    throw new MFLException("Unknown data type " + value +
                                    " on LenField for field " + currentField.getName() +
                                    " MFL Version " + mflVer.getVersion());
                lenfld = new MFLLenField(value);
                break;
            }
        } // for

        // Set the values
        for (int i = 0; i < numAttrs; i++) {
            String name = attrs.getQName(i);
            String value = attrs.getValue(i);
            // Second pass: unlike field delimiters, this delim is stored without unescaping. Any
            // failure to parse the length becomes an MFLException; other attributes are ignored.
            if ("delim".equals(name)) 
                lenfld.setDelim(value);
            else if ("length".equals(name)) {
                try {
                    lenfld.setLength(Integer.parseInt(value));
                } catch (Exception e) {
                    throw new MFLException(
                        "Invalid LenField length [" + value + "]");
                }
            }
        } // for i
            
        // The length field is attached to the open field. tagBeforeLength is true only if a
        // TagField was already attached, that is, if it came first in the document.
        lenfld.setParent(currentField);
        currentField.setLenField(lenfld);
        currentField.setTagBeforeLength((null != currentField.getTagField()));
    }


    private void endLenField() throws MFLException {
        // The length field is validated at its closing element, and any user-defined data type is
        // recorded on the root.
        MFLLenField len = currentField.getLenField();
        len.validate(mflVer);
        if (!MFLDataType.isBuiltinType(len.getDataType()))
            mflMsg.addUDTName(len.getType());
    }


    private boolean convertBoolean(String text) {
        // Exact, case-sensitive match against trueBooleans. For example, "yes" gives true, while
        // "Yes", "1" or null give false.
        for (int i = 0; i < trueBooleans.length; i++) 
            if (trueBooleans[i].equals(text))
                return true;
        // default is false..true values are in trueBooleans
        return false;
    }

    
    /**
     * Normalises or checks a field's default value according to its data type code. Codes 3 and
     * 100 round-trip: tag, length, value and delimiter are encoded into a buffer and decoded with
     * fld.read, and the decoded text replaces the value. Codes 1, 50, 101 and 102 keep the value
     * unchanged. Every other code writes the value only to check it, then returns it unchanged.
     * Any exception becomes an MFLException.
     */
    private String convertDefaultValue(MFLField fld, String val) throws MFLException {
        ByteArrayOutputStream buf;
        BintypeOutputStream out;
    
            switch (fld.getDataType()) {
            case 3:
            case 100:
                try {
                    buf = new ByteArrayOutputStream();
                    out = new BintypeOutputStream(buf);
                    MFLTagField tag = fld.getTagField();
                    MFLLenField len = fld.getLenField();
                    // The write order follows the order of TagField and LenField in the document.
                    // The length written is the character count of val; for example, "abc" writes
                    // length 3.
                    if (fld.isTagBeforeLength()) {
                        if (null != tag) tag.writeTag(out);
                        if (null != len) len.write(out, val.length());
                    } else {
                        if (null != len) len.write(out, val.length());
                        if (null != tag) tag.writeTag(out);
                    }

                    // The value bytes come from String.getBytes(), so they use the platform
                    // default charset. The delimiter, if any, follows them, so the read can find
                    // the field's end.
                    out.write(val.getBytes());
                    if (fld.hasDelim()) out.write(fld.getDelim().getBytes());
    
                    out.flush();
                    ByteArrayInputStream in = 
                        new ByteArrayInputStream(buf.toByteArray());

                    // decode the value, which results in the normalized
                    // value used as the default value
                    val = fld.read(in);
                    in.close();
    
                    out.close();
                } catch (Exception e) {
                    throw new MFLException("Invalid defaultValue attribute", e);
                } // catch
                break;
            case 1:
            case 50:
            case 101:
            case 102:
                // value is used as given
                break;
            default:    
                // check for incorrect default values
                try {
                    // Writing the value through the field's encoder fails for values the type
                    // cannot encode. The bytes are thrown away, and only the exception matters.
                    buf = new ByteArrayOutputStream();
                    out = new BintypeOutputStream(buf);
                    fld.write(out, val);

                    out.close();
                } catch (Exception e) {
                    throw new MFLException("Invalid defaultValue attribute", e);
                } // catch 
                break;
            }

        return val;
    }
    
    
    /**
     * Delegates the escape handling to MFLChildNode.unescapeLiteral.
     */
    private String convertLiteral(String lit) throws MFLException {
        return MFLChildNode.unescapeLiteral(lit);
    }

    /**
     * Splits a space-separated list with parseDelimeters and unescapes each token. For example, "a
     * b" yields two unescaped strings.
     */
    private String [] convertLiterals(String lit) throws MFLException {
        Object [] delims = parseDelimeters(lit);
        String [] unescapeDelims = new String[delims.length];
        for (int i = 0; i < delims.length; i++)
            unescapeDelims[i] = MFLChildNode.unescapeLiteral((String)delims[i]);
        return unescapeDelims;
    }
    
    /**
     * Return a tokenized list of strings found within a delimeter list.
     * Tokens are space-separated and can not contain spaces
     * themselves.
     * 
     * @param dls a space-separated list of delimeters to parse.
     * @returns an Object array of String parsed delimeters, or null if
     *          the list is null or empty.
     */
    private Object[] parseDelimeters(String dls) {
        // A null or empty list yields null rather than an empty array.
        if (null == dls || dls.length() == 0)
            return null;
        
        // Splitting on a single space character means that runs of spaces yield no empty tokens.
        // For example, "a  b" gives ["a", "b"].
        StringTokenizer st = new StringTokenizer(dls, " ");
        ArrayList delimiter = new ArrayList(st.countTokens());
        
        while (st.hasMoreElements())
            delimiter.add(st.nextElement());
        
        return delimiter.toArray();
    }  
    
    // Returns a string consisting of the attributes of this
    // start element as name=value pairs.
    // On exit the buffer will contain:
    //    Attrs[name1=value1,name2=value2...]
    //
    // If there are no attributes associated with this element then
    // the result is "Attrs[]".
    private String dumpAttrs(Attributes attrs) {
        // For example, attributes name=F1 and type=String give "Attrs[name=F1,type=String]".
        StringBuffer s = new StringBuffer("Attrs[");
    
        int len = attrs.getLength();
        for (int i = 0; i < len; i++) {
            if (i > 0) s.append(",");
            s.append(attrs.getQName(i));
            s.append("=");
            s.append(attrs.getValue(i));
        } // for i
        s.append("]");
    
        return s.toString();
    }

    private static void indent(int level, PrintStream ps) {
        // Prints four spaces for each level, so level 2 gives eight spaces.
        for (int i = 0; i < level; i++) ps.print("    ");
    }

    /**
     * Set between startDTD and endDTD so comment() can skip comments that come from the DTD.
     */
    private boolean parsingDTD = false;
    private XMLReader parser;
    private EntityResolver resolver;
    /**
     * Copied into each new root at startDocument; changed through setEncoding.
     */
    private String encoding = "";   
    /**
     * Root of the tree being built. It is replaced at every startDocument and returned by
     * getRootMsg.
     */
    private MFLRoot mflMsg;
    /**
     * Version of the current MessageFormat, used by every validate() call and every type check in
     * the nested handlers.
     */
    private MFLVersion mflVer;
    /**
     * Innermost open MessageFormat or StructFormat. It is null outside any MessageFormat, which
     * makes the nested start handlers skip their work.
     */
    private MFLMessage currentMsg;
    private MFLMessageRef currentMsgRef;
    private MFLField currentField;
    private MFLFieldRef currentFieldRef;
    /**
     * Node that receives comments. Every start/end helper moves it to the innermost open element.
     */
    private MFLChildNode currentNode;
    
    /**
     * The only attribute values convertBoolean treats as true. Matching is exact and
     * case-sensitive.
     */
    private final static String [] trueBooleans = { "y", "true", "yes" };
    
}
