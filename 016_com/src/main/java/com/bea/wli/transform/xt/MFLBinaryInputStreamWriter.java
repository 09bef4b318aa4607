/*
 * Encodes XML events into MFL binary output, one repeating-node instance per call, using a small
 * state machine kept across calls. The first writeNext() call writes the message tag, if there is
 * one, finds the repeating child of the message format and then writes the first instance. Each
 * later call cuts the next instance out of the event stream into a DOM document and writes it,
 * followed by its repeat delimiter. When no further instance is found the state becomes done, and
 * every call after that returns -1.
 */
package com.bea.wli.transform.xt;

import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;
import com.bea.wlxt.mfl.AbstractMFLMessage;
import com.bea.wlxt.mfl.MFLBinaryWriter;
import com.bea.wlxt.mfl.MFLChildNode;
import com.bea.wlxt.mfl.MFLRoot;
import com.bea.wlxt.mfl.RepeatingNode;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A helper class to the MFLBinaryInputStream. This class's writeNext()
 * method is called when the MFLBinaryInputStream needs more bytes.
 */
public class MFLBinaryInputStreamWriter
	extends MFLBinaryWriter
{
	private PrintWriter _debug = null;
    /**
     * Current processing state: it moves from PROC_START to PROC_LOOP on the first call, and to
     * PROC_DONE once the events hold no more instances.
     */
    private int _step;
    
    
    private static final int PROC_START = 1;
    private static final int PROC_LOOP = 2;
    private static final int PROC_END = 3;
    private static final int PROC_DONE = 4;

    private MFLChildNode    _repNode;

	/**
	 * Shared by all instances and created once when the class loads.
	 */
	private  static XMLOutputStreamFactory outputFactory;

	static {
		outputFactory = XMLOutputStreamFactory.newInstance();
	}
	
	public MFLBinaryInputStreamWriter() {
		super();
		delimValues = new HashMap();
		_step = PROC_START;
	}

	public int writeNext(MFLRoot mfl, XMLInputStream in, OutputStream outStream)
		throws BintypeException, IOException, XMLStreamException 
	{
		if(_step == PROC_DONE) {
			return(-1);
		}
		BintypeOutputStream out;

        // A caller-supplied BintypeOutputStream is reused; any other stream is wrapped for binary
        // writes.
        if (outStream instanceof BintypeOutputStream) {
            out = (BintypeOutputStream)outStream;
        }
        else {
        	out = new BintypeOutputStream(outStream);
        }
        switch(_step){
            case PROC_START:
            {
                processMessageFormatTag(mfl, in, out);
                _repNode = getRepeatingChildNode(mfl);
                _step = PROC_LOOP;
            }
            // falls through to write the first instance
            case PROC_LOOP:
            {
                Document doc = constructDocumentForRepeatingNode(_repNode, in);
                Element element = doc.getDocumentElement();
                // A document with no root element means the events ran out before another start
                // tag of the repeating node.
                if(element != null)
                {
                    // The first child of the message format is cast to RepeatingNode here, so the
                    // cast fails for any other kind of node.
                    RepeatingNode repeatNode = (RepeatingNode)_repNode;
                    writeSingleDataInstance(element, _repNode, out, _debug);
                    if (repeatNode.hasRepeatDelim()==true) {
                        writeRepeatDelim(repeatNode,out,_debug);
                    }
                    out.flush();
                }
                else {
                    // This call writes nothing yet still returns 1; the caller sees -1 only on the
                    // following call.
                    _step = PROC_DONE;
                }
            }
        }
        return(1);
	}//end writeNext
	
	public void processMessageFormatTag(MFLRoot mfl, XMLInputStream in,
			BintypeOutputStream out) throws BintypeException {
		
		//read the tag if it exists and write Tag value
		AbstractMFLMessage mflMsg = mfl.getMessageFormat();
		// The message tag is written once, ahead of every instance.
		if (mflMsg.hasTagField ()){		
		  mflMsg.getTagField().writeTag(out);
		}
	}

	public MFLChildNode getRepeatingChildNode(MFLRoot mfl)
		throws BintypeException 
	{
		// Only formats that support output streaming are accepted. The first child of the message
		// format is used as the repeating node, and a format with no children is rejected.
		if (!mfl.outputStreamingSupported()) {
			throw new BintypeException(mfl, "MFLBinaryInputStreamWriter only supports simple unbounded MFL schemes");
		}
		Iterator iter = mfl.getMessageFormat().getChildIterator ();
		MFLChildNode mflChildNode =null;
		if (iter.hasNext()){
		  mflChildNode = (MFLChildNode)iter.next();
		  return mflChildNode;
		} else {
			throw new BintypeException(mfl, "MFLBinaryInputStreamWriter only supports simple unbounded MFL schemes");
		}
		
		
	}

	public Document constructDocumentForRepeatingNode(MFLChildNode repeatNode,XMLInputStream xin)
			throws XMLStreamException {

		Document doc = new DocumentImpl();
		XMLOutputStream outXMLStream = outputFactory.newOutputStream (doc);

		XMLEvent eve = null;
		boolean foundStart = false;
		boolean foundEnd = false;

		// Events before the first matching start tag are dropped. From that start tag on, every
		// event is copied into the document, including the matching end tag, which is added just
		// before the loop breaks. Names are compared by qualified name, prefix included, against
		// the node's name.
		while(xin.hasNext()) {
			eve = xin.next();

			if(foundStart)
				outXMLStream.add(eve);

			//check to see if it's the start tag of interest
			if(eve.getType() == XMLEvent.START_ELEMENT) {
			   String local=eve.getName().getQualifiedName();
			   if (local.equals(repeatNode.getName())) {
			   	 foundStart = true;
				 outXMLStream.add(eve);
			   	 continue;
			   }
 			}
			//check to see if it's the end tag of interest
			else if(eve.getType() == XMLEvent.END_ELEMENT) {
 			   String local=eve.getName().getQualifiedName();
			   if (local.equals(repeatNode.getName())) {
			   	 foundEnd = true;
			   	 break;
			   }
 			}
		}
		// Closing the output stream finishes the document; if the input ran out without a match,
		// the document has no root element.
		outXMLStream.close();
		return doc;
	}
}
