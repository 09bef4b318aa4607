package com.bea.wli.transform.xt;

import com.bea.wlxt.markedstream.MarkedInputStream;
import com.bea.wlxt.mfl.AbstractMFLMessage;
import com.bea.wlxt.mfl.AbstractMFLNode;
import com.bea.wlxt.mfl.MFLBinaryReader;
import com.bea.wlxt.mfl.MFLChildNode;
import com.bea.wlxt.mfl.MFLDelim;
import com.bea.wlxt.mfl.MFLMessage;
import com.bea.wlxt.mfl.MFLRoot;
import com.bea.wlxt.mfl.NoDataException;
import com.bea.wlxt.mfl.ParseException;
import com.bea.wlxt.mfl.RepeatingNode;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.schema.Constants;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import org.apache.xerces.dom.DocumentImpl;
import weblogic.xml.stream.XMLInputStreamFactory;

/**
 * MFLTokenIteratorReader provides a tight integration with the MFL processing
 * pipeline for the purpose of stream processing. 
 *
 */
public class MFLTokenIteratorReader extends MFLBinaryReader{
    // save our state as we go
    private MFLChildNode _childNode = null;
    /**
     * Reset to false by startMessageFormat and set once a struct delimiter has been consumed.
     * endMessageFormat looks for a closing delimiter only while it is still false.
     */
    private boolean _structDelimRead = false;
    /**
     * Once true, the PROC_LOOP step ends and the next pass goes to PROC_END.
     */
    private boolean _loopDone = false;
    /**
     * Counts only instances that parsed without NoDataException. postRepeatingRead needs at least
     * one unless the node is optional.
     */
    private int _loopCount = 0;
    /**
     * Delimiter returned by the last instance read; endMessageFormat closes the message format
     * with it.
     */
    private MFLDelim _repeatDataDelim = null;
    private PrintWriter _debug = null;
    private Iterator _childNodeIter = null;
    // the current processing step
    private int _step;
    /**
     * True only while the child iterator advanced after a NoDataException; the loop stops once it
     * is false.
     */
    private boolean _hasMoreStruct = false;

    // these are just the steps we take
    private static final int PROC_START=1;
    private static final int PROC_LOOP=2;
    private static final int PROC_END=3;
    private static final int PROC_DONE=4;

    private static XMLInputStreamFactory _inputFactory = null;

    static {
        _inputFactory = XMLInputStreamFactory.newInstance();
    }

    /**
     * All parse state lives in this instance, so each message needs a fresh reader.
     */
    public MFLTokenIteratorReader(){
        _step = PROC_START;
    }
    
    /**
     * read one structure body from an input stream
     *
     * @param in the input stream
     * @param mfl the current MFL control
     * @return Object a Vector containing the tokens to return, or a TokenSource
     *          for a parsed structure instance; null if there is no input
     */
    public Object getNextTokens (MarkedInputStream in, MFLRoot mfl) 
    throws XQueryException
    {
        // A call returns either a Vector of tokens or one TokenSource, never both. The first call
        // gives the begin element, then one DOMAdaptor per instance, then the end element.
        Vector tokens = new Vector();
        TokenSource tit = null;

        if (in == null) {
            return null;
        }

        try {
            switch (_step){
                case PROC_START:
                {
                    // Create beginning token
                    tokens.add(getBeginElementToken(mfl.getMessageFormat()));
                    startMessageFormat(in, mfl.getMessageFormat(), _debug, 0);
                    _step = PROC_LOOP;
                }
                break;
	            case PROC_LOOP:
    	        {
                    // loop through the items contained in the message format
        	        // we need only one of them

            	    while (!_loopDone){
                	    // Each pass parses at most one instance; _childNode and _childNodeIter
                	    // carry the position between calls.
                	    Document document = readUnboundedStructure (in, (RepeatingNode)_childNode, _debug,0);
                	    // if no data there or we are skipping, move on
                    	if (document.getDocumentElement() == null){
                            continue;
    	                }

                        tit = new DOMAdaptor(document.getDocumentElement());
                        break; // go on
                    }

                    // An instance is ready, so it is returned now and the end tags wait for a
                    // later call.
                    if (!_loopDone || tit != null){
                        break; // get out of switch and return
                    }

                    // move to next step
                    _step = PROC_END;
                }
                // fall through to process end tags
	            case PROC_END:
	            {
    	            // process end message tag if there is one
                    // and add the end handler to the tokens
            	    postRepeatingRead((RepeatingNode)_childNode);
	
    	            // Closes with the delimiter that ended the last instance, or null if none did.
    	            endMessageFormat(_repeatDataDelim, mfl.getMessageFormat(), in, _debug, 0);

                    // add end tag to tokens                
                    tokens.add(TokenFactory.createEndElement());
                    _step = PROC_DONE;
                }
                
            } // end switch
        } catch (Exception e){
            // Every failure, including NoDataException and ParseException, reaches the caller as
            // XQRLSystemException with the original as cause.
            XQuerySystemException xe = new XQuerySystemException("MFL parse error");
            xe.initCause(e);
            throw xe;
        }
        
        // tit is set only in PROC_LOOP, where tokens stays empty.
        if(tit == null) {
            return tokens;
        } else {
            return tit;
        }
    }
    
    /** get the beginning tag for this message format
     *
     * @param msg the current message format
     * @return BeginElementToken is a token which represents the first
     *          element for this message format
    * @throws XQRLException exception processing
     */
    public BeginElementToken getBeginElementToken(AbstractMFLMessage msg)
           throws XQueryException
    {
        // The element is named after the message format and typed anyType.
        return TokenFactory.createBeginElement(TokenFactory.createQName(msg.getName()),
                                               Constants.QName.ANYTYPE);
    }

    /**
     * start the processing for a struct in the message format
     * @param in the input stream
     * @param msg is the message format we are working on
     * @param debug PrintWriter used for debugging 
     * @param level how deep we are
     */
    public void startMessageFormat(MarkedInputStream in, 
                                   AbstractMFLMessage msg,
                                   PrintWriter debug,
                                   int level)
        throws NoDataException, ParseException
    {
        MFLDelim delim = null;

        // No struct delimiter read
        _structDelimRead = false;

        // replace delim reference here
        if (msg.hasDelimRef()){
            // A delimiter reference is replaced by the value stored in targetFields under that
            // reference, before any delimiter check.
            String s = (String )targetFields.get(msg.getDelimRef());
            msg.setDelimRefValue(s);
        }
                
        // Iterate through the message fields contained within
        // this message tag.
        MFLChildNode childNode = null;
        // _childNodeIter will be used to get the next childNode
        _childNodeIter = msg.getChildIterator();
        // A message format with no children makes next() throw NoSuchElementException.
        childNode = (MFLChildNode)_childNodeIter.next();
        
        // Pass in the message parent if one exists
        childNode.setAlternateParent(msg);

        // See if we are pointing at the delimiter of
        // this message format.  If so, this is an error.
        delim = checkForDelim(in, msg);
        // A delimiter at the very start always ends in an exception. NoDataException is thrown if
        // a required child is missing, otherwise ParseException.
        if (delim != null){

            // show debugging information
            if (debug != null){
                showDelimDebug(debug, level, msg, delim);
            }

            // Found a delimiter
            _structDelimRead = true;

            if (!msg.isOptional()){
                MFLChildNode requiredChild = msg.findRequiredChild(childNode, true);
                if (requiredChild != null){
                    throw new NoDataException(msg,
                    "Delimiter [" + delim.getClrTxtDelim() + 
                    "] found before required " + requiredChild.getElementName() + " " + requiredChild.getName());
                }
            }
            delim = checkMsgDelim(msg, delim, in);
            
            throw new ParseException(msg,
                                     "Encountered a delimiter for " +
                                     "MessageFormat structure, this is not a valid mfl");
        }
        
        // Found the first alternate child in the Message
        _childNode = childNode;
    }

    /**
     * end processing for a struct in the message format
     * @param delim is the dlimiter we are terminating with
     * @param msg is the message format we are working in
     * @param in is the input stream object
     * @param debug is a PrintWriter object for debugging
     * @param level is how deep we are
     * @throws ParseException on parse error
     * @throws NoDataException if no data was found 
     */
    private void endMessageFormat(MFLDelim delim,
                                  AbstractMFLMessage msg,
                                  MarkedInputStream in,
                                  PrintWriter debug,
                                  int level)
        throws ParseException, NoDataException
    {
        // A non-null delim means the last repeated instance ended on a delimiter.
        if (delim != null){

            if (!msg.isOptional()){
                MFLChildNode requiredChild = msg.findRequiredChild(_childNode, false);
                if(null != requiredChild) {
                    throw new NoDataException(msg,
                    "Delimiter [" + delim.getClrTxtDelim() + 
                            "] found before required " + requiredChild.getElementName() + " " + requiredChild.getName());
                }
            }

            // Found a delimiter
            _structDelimRead = true;
            
            // show debugging information
            if (null != debug){
                showDelimDebug(debug, level, msg, delim);
            }

            delim = checkMsgDelim(msg, delim, in);
        }
        
        // Set the alternate parent of the current
        // MFLNode to null.
        _childNode.setAlternateParent(null);
        
        // if we got a delim, check it
        if (null != delim){
            // Found a delimiter
            _structDelimRead = true;
            delim = checkMsgDelim(msg, delim, in);
        }
        
        // We have not read an ending structure
        // delimiter.
        if (!_structDelimRead){
            
            // need to see if there is one
            delim = checkForDelim(in, msg);
            if (null == delim){
                if(msg.hasDelim()) {
                    throw new NoDataException(msg, "Structure delimiter [" + msg.getDelim() + "] not found.");
                }
            } else {
                // show debugging information
                if (null != debug){
                    showDelimDebug(debug, level, msg, delim);
                }
                delim = checkMsgDelim(msg, delim, in);
            }
        }
    }

    /**
     * Used to read data from unbounded structures (i.e. if maxOccurs > 1
     * for a struct).  If the end of the message format has been reached
     * then the readSingleDataInstance() method will not break out of it's
     * parent MFLChildNode.  The readUnboundedStructure() method will keep
     * track of the MFLNode using just two pieces:
     *
     *     _childNodeIter     a reference to the current iterator
     *     _childNode         the current MFL child node
     *
     * When the end of the message format (or format switch) has been
     * reached, MFLChildNode node will hold a reference to the
     * current message format. The iterator will then be used to
     * retrieve the next MFL node.
     *
     * @param in   the input stream used to read data
     * @param node the MFLNode that has unbounded repetitions
     * @param debug a PrintWriter object used to show debugging
     * @param level the nesting depth (i.e. how deep in the mfl we have navigated) 
     * @return a Document object
     * 
    * @throws ParseException If an error occurred while trying to parse the data
    * @throws XQRLException not expected
     */
    private Document readUnboundedStructure(MarkedInputStream in,
                                           RepeatingNode node,
                                           PrintWriter debug,
                                           int level)
        throws ParseException, XQueryException
    {
        // Create a DocumentImpl object
        // All data will be read into this document until the
        // next NoDataException is thrown.
        Document document = new DocumentImpl();
        Node parentNode = document;

        // Set a mark on the input stream
        // If we get a NoDataException then we will reset
        // the stream to this position.
        in.mark();
        
        // save optional state of nodes
        boolean optional = node.isOptional();

        // current position
        int pos = in.getPosition();
        
        try {
            if (null != debug){
        			indent(debug, level + 1);
        			debug.println("Parsing " + getInstanceCount(_loopCount) + 
                                  " instance of " + node.getDisplayElementName() + " " + node.getName() +
             " at offset " + in.getPosition());
            }

            // A delimiter ending the instance marks it as the last one of the loop.
            _repeatDataDelim = readSingleDataInstance(in, (MFLChildNode)node, parentNode, document, debug, level+2);
 			
            if (_repeatDataDelim != null) {
                // this unbounded element may be last in the message format.
                _loopDone = true; 

                if (node instanceof AbstractMFLNode){
                    AbstractMFLNode n = (AbstractMFLNode)node;

                    // show debugging information
                    if (null != debug){
                        showDelimDebug(debug, level, n, _repeatDataDelim);
                    }
                    _repeatDataDelim = checkMsgDelim(n, _repeatDataDelim, in);
                }
            } else {
                //  need to have _childNode point to the next node
                if (_childNode.isMessage()){

                    MFLMessage msg = (MFLMessage)_childNode;

                    // If the unbounded element has been exceeded, then keep going to
                    // the next node.
                    if (!msg.isRepeatUnbounded()) {
                        if (_childNodeIter.hasNext()) {
                            _childNode = (MFLChildNode)_childNodeIter.next();
                        }
                    }
                }
            }
			
			if (null != debug){
    			indent(debug, level + 1);
    			debug.println("Parsed " + getInstanceCount(_loopCount) + 
    		    " instance of " + node.getDisplayElementName() + " " + node.getName());
            }
			
			// A read that consumed nothing would otherwise repeat forever, so it is treated as no
			// data and triggers the reset.
			if (pos == in.getPosition()) {
				// No data parsed
				throw new NoDataException( (MFLChildNode)node, "No data parsed for unbounded loop");
			}
	            
    		// Remove the mark
            // No NoDataException was thrown.  Remove
            // the mark.
            in.unmark();
			
			// Feeds the instance label in debug output and the check in postRepeatingRead.
			_loopCount++;
		}

        // Need to forward the ChildNode
        catch( NoDataException e )
        {
            // Reset the input stream back to
            // the specified level.
            try
            {
                // An IOException while rewinding becomes a ParseException carrying both stream
                // positions.
                in.reset();
                if (null != debug){
                    showResetDebug(debug, (MFLChildNode)node, in, level);
                }
            }
            catch( IOException ioexcp )
            {
                throw new ParseException(              
                    (MFLChildNode)node,   
                    ioexcp,
                    in.getPosition(),
                    in.getPrevPosition()
                 );
                    
            }
            
            // Advance to the next node
            if (_childNode.isMessage()){
				// After no data, parsing moves to the next child; when none remain, the loop ends.
				if (_childNodeIter.hasNext() ) {
					_childNode = (MFLChildNode)_childNodeIter.next();
					_hasMoreStruct = true; 
				} else {
					_hasMoreStruct = false; // assume not more struct found
				}
			}
			if (!_hasMoreStruct) { // will not iterate as there are no more elements
				_loopDone = true;
			} else {
			    // No MFLField found at this position
                if (pos == in.getPosition()){// Nothing was parsed at this level
                    // Nothing consumed, so a later NoDataException ends the loop unless the
                    // iterator advances again.
                    _hasMoreStruct = false;
                }                
			}
        } finally {
            // restore optional flag
            node.setOptional(optional);
        }

        return document;
    }

    /**
     * This method check to see if we have parsed any instances of the Struct
     * We thru an exception if this is a required struct.
     * @param node the node being parsed
     * @throws NoDataException if no data was found and it was a required structure 
     */
    private void postRepeatingRead(RepeatingNode node)
        throws NoDataException
    {
        // Only a non-optional group with zero parsed instances fails here.
        if (_loopCount < 1 && !node.isOptional()){
            throw new NoDataException((MFLChildNode)node, "Required unbounded repeating group not found in data");
        }
    }

}
