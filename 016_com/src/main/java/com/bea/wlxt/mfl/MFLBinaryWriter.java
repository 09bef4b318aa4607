package com.bea.wlxt.mfl;

import org.apache.xmlbeans.impl.common.EncodingMap;
import com.bea.wlxt.bintype.Bintype;
import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.bintype.BintypeOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import org.apache.xerces.parsers.DOMParser;

/**
 * This class converts an XML Document to binary data, using an MFL description
 * of the binary layout, and writes the result to an output stream.
 *
 */
public class MFLBinaryWriter
{
  /**
   * Used for translating a dataset object to binary output. Parses the XML InputSource,
   *  builds a document, and then does the translation by call write(Document, mfl, out); 
   *
   *  @param  xml  The XML input to translate
   *  @param  mfl  The mfl to determine the binary layout
   *  @param  out  The output stream to write to
   */
  public void write(InputSource xml, MFLRoot mfl, OutputStream out)
                throws BintypeException,
                       MFLException,
                       IOException,
                       SAXException
  {
    // A null debug writer means no debug output.
    write(xml, mfl, out, null);
  }

  /**
   * Used for translating a dataset object to binary output.
   *  
   *  @param  xml  The XML input to translate
   *  @param  mfl  The mfl to determine the binary layout
   *  @param  out  The output stream to write to
   *  @param  debug  Where to write debugging messages, if you want any complain on
   */
  public void write(InputSource xml, MFLRoot mfl, OutputStream out, PrintWriter debug)
                throws BintypeException,
                       MFLException,
                       IOException,
                       SAXException
  {

    // Parsing and translation share this try block. Only SAXParseException is rewritten to carry
    // line and column; other SAXExceptions and all other exceptions pass through unchanged.
    try
    {
      //parse the input and build the Document
      parser.parse(xml);
      Document document = parser.getDocument();
      //now do the translation by calling the other write method that takes a Document
      write(document, mfl, out, debug);
    }
    catch (SAXParseException catchME)
    {
      throw new SAXException("XML parse error at line " +
	       catchME.getLineNumber() +
         " column " +
         catchME.getColumnNumber() +
         " : " + catchME.getMessage());
    }

  }

  /**
   * Used for translating a dataset object to binary output.
   *  
   *  @param  document  The XML input to translate
   *  @param  mfl  The mfl to determine the binary layout
   *  @param  out  The output stream to write to
   */
  public void write(Document document, MFLRoot mfl, OutputStream out)
                throws BintypeException,
                       MFLException
  {
    write(document, mfl, out, null);
  }

  /**
   * Used for translating a dataset object to binary output.
   *  
   *  @param  document  The XML input to translate
   *  @param  mfl  The mfl to determine the binary layout
   *  @param  out  The output stream to write to
   *  @param  debug  Where to write debugging messages, if you want any complain on
   */
  public void write(Document document, MFLRoot mfl, OutputStream out, PrintWriter debug)
                throws BintypeException,
                       MFLException
  {
    writeMsg(document, mfl, out, debug);
  }

  /**
   * Used for translating a dataset object to binary output.
   *  
   *  @param  document  The XML input to translate
   *  @param  mfl  The mfl to determine the binary layout
   *  @param  out  The output stream to write to
   *  @param  debug  Where to write debugging messages, if you want any complain on
   */
  public void writeMsg(Document document, MFLRoot mfl, OutputStream out, PrintWriter debug)
                throws BintypeException
  {
    //Initialize a local context for keeping track of values.
    delimValues = new HashMap();

    //get a reference to the root XML node
    Element root = document.getDocumentElement();

    BintypeOutputStream bytesOut;
    // Reuses a caller's BintypeOutputStream so reset() and writeDelim() act on that stream; any
    // other stream is wrapped.
    if (out instanceof BintypeOutputStream)
    {
      bytesOut = (BintypeOutputStream)out;
    }
    else
    {
      bytesOut = new BintypeOutputStream(out);
    }

    //now traverse the tree, beginning with the root XML node
    try
    {
      writeSingleDataInstance(root, mfl.getMessageFormat(), bytesOut, debug);
      // Pushes any buffered bytes to the underlying stream before returning.
      bytesOut.flush();
    }
    catch (IOException caughtME)
    {
      // IOException is reported as BintypeException against the message format, so the
      // Document-based write methods only surface BintypeException.
      throw new BintypeException(mfl.getMessageFormat(), caughtME);
    }
  }

  /**
   * writeSingleDataInstance assumes that the input node is already known to
   * be a MFLChildNode that does not repeat.
   */
  protected void writeSingleDataInstance(Element xmlElement,
                                          MFLChildNode node,
                                          BintypeOutputStream out,
                                          PrintWriter debug)
          throws BintypeException, IOException
  {
    // A node that is neither a message nor a field writes nothing.
    if (node.isMessageType())
    {
      writeSingleStruct(xmlElement, (AbstractMFLMessage)node, out, debug);
    }
    else 
    if (node.isFieldType())
    {
      writeSingleField(xmlElement, (AbstractMFLField)node, out, debug);
    }
  }

  /**
   * Precondition: xmlIterator's current() is the first XML instance of this node. For a
   * non-repeating node only that one element is written and the iterator is not advanced.
   */
  private void writeRepeatingData(XMLChildElementIterator xmlIterator, 
                            RepeatingNode repeatNode,
                            BintypeOutputStream out,
                            PrintWriter debug)
                                throws BintypeException, IOException
  {
    if (repeatNode.isRepeating() == true)
    {
      int xmlRepCount = xmlIterator.getInstanceCount();
      // check for mismatch between actual count of repeats in XML data and 
      // fixed number of repeats to give to MFL
      if (repeatNode.hasRepeatCount() &&
          (repeatNode.getRepeatCount() != xmlRepCount) &&
          (repeatNode.getRepeatCount() < xmlRepCount))
      {      
        // Only an excess is an error. With a fixed repeat count of 3, two XML instances write 2
        // and pad 1 blank instance below, while four XML instances throw here.
        throw new BintypeException(
          (MFLChildNode) repeatNode, "There are " + xmlRepCount +
                        " instances of XML node " + repeatNode.getName() +
                        ", but MFL for " + repeatNode.getName() + 
                        " specifies a fixed repeat of " + 
                        repeatNode.getRepeatCount() + " instances.");
      }
      // repeat fields are not handled here
      if (repeatNode.hasRepeatField())
      {
      }
      // print out all the xml repeats for this field
      int outputRepeatCount = 0;
      while (outputRepeatCount < xmlRepCount)
      {
        Element childXMLElement = xmlIterator.current();				
        if (debug != null)
        {  
          debug.println("Writing " + outputRepeatCount + "th child " + childXMLElement.getNodeName());
        }		
        writeSingleDataInstance(childXMLElement, (MFLChildNode) repeatNode, out, debug);
        // Advance only between instances, so the iterator ends on the last written instance rather
        // than past it. The caller's next call to next() then yields the element that follows the
        // repeat group.
        if (++outputRepeatCount < xmlRepCount)
        {
          xmlIterator.next();
        }
      }
      // now we should pad the remainder if we are short 
      while (outputRepeatCount < repeatNode.getRepeatCount())
      {
        if (debug != null)
        {  
          debug.println("Padding binary file with blank data as " +
                        outputRepeatCount + "th child.");
        }
        writeBlankSingleDataInstance((MFLChildNode) repeatNode, out, debug);
        outputRepeatCount++;
      }
      //Write out the repeat delimiter if present.
      if (repeatNode.hasRepeatDelim() == true)
      {
        // The repeat delimiter is written once, after all instances including padding, not after
        // each instance.
        writeRepeatDelim(repeatNode, out, debug);
      }
    }
    else
    {
      Element xmlElement = xmlIterator.current();
      writeSingleDataInstance(xmlElement, (MFLChildNode)repeatNode, out, debug);
    }
  }

  private void writeSingleStruct(Element xmlElement, 
                                  AbstractMFLMessage mflMsg,
                                  BintypeOutputStream out,
                                  PrintWriter debug)
          throws BintypeException, IOException
  {
    //write tag if present for this field.
    if (mflMsg.hasTagField() == true)
    {
      // The tag is written before anything else, even when an optional alternative turns out
      // absent and only its delimiter follows.
      mflMsg.getTagField().writeTag(out);
    }

    if (mflMsg.isAlternative() == true)
    {
      //Alternative
      XMLChildElementIterator xmlIterator = new XMLChildElementIterator(xmlElement);
      // Only the first child element selects the alternative.
      Element xmlChildElement = xmlIterator.next();

      if (mflMsg.hasDelimRef() == true)
      {
        // Looks up the value recorded by an earlier value-ref target. It is null when nothing was
        // recorded under that name. It is cleared again after the struct is written.
        mflMsg.setDelimRefValue((String)delimValues.get(mflMsg.getDelimRef()));
      }
      // An empty alternative writes only its delimiter if optional, and is an error if required.
      if (null == xmlChildElement)
      {
        //Non-repeating alternative
        if (mflMsg.isOptional() == true)
        {
          if (mflMsg.hasDelim() == true)
          {
            //Since optional, we write a delimiter if present
            if (mflMsg.isSharedDelim() == true)
            {
              // Every shared-delimiter write in this class is preceded by out.reset(). Keep the
              // two together.
              out.reset();
            }
            writeDelim(mflMsg, out, debug);
          }
          //Optional and not present.
          return;
        }
        else
        {
          throw new BintypeException(mflMsg, "Unable to find matching alternative for " + 
                                        xmlElement.getNodeName());
        }
      }
      if (debug != null)
      {
        debug.println("Searching " + mflMsg.getName() + " for child " + xmlChildElement.getNodeName());
      }
      //Find the alternative that matches this element and its children.	
      boolean foundMatch = false;
      Iterator iter = mflMsg.getChildIterator();
      MFLChildNode mflChildNode = null;
      // The first MFL child whose name equals the XML element name wins, so MFL child order
      // decides between identical names.
      while ((foundMatch == false) && (iter.hasNext() == true))
      {
        mflChildNode = (MFLChildNode) iter.next();
        if (xmlChildElement.getNodeName().equals(mflChildNode.getName()))
        {
          foundMatch = true;
          if (debug != null)
          {
            debug.println("Found matching alternative "
               + mflChildNode.getName());
          }
        }
      }
      if (foundMatch == false)
      {
        if (debug != null)
        {
          debug.println("Found no matching alternative for " + xmlChildElement.getNodeName());
        }
        //Non-repeating alternative
        if (mflMsg.isOptional() == true)
        {
          if (mflMsg.hasDelim() == true)
          {
            //Since optional, we write a delimiter if present
            if (mflMsg.isSharedDelim() == true)
            {
              out.reset();
            }
            writeDelim(mflMsg, out, debug);
          }
          //Optional and not present.
          return;
        }
        else
        {
          throw new BintypeException(mflMsg, "Unable to find matching MFL "
               + "element for XML element "
               + xmlChildElement.getNodeName());
        }
      }
      if (mflChildNode.canRepeat() == true)
      {
        RepeatingNode repeatNode = (RepeatingNode) mflChildNode;
        writeRepeatingData(xmlIterator, repeatNode, out, debug);
      }
      // A non-repeating alternative takes exactly one choice. Any child element left after the
      // matched one, or after its last repeat, is an error.
      if (mflMsg.isRepeating() == false)
      {
        //Non-repeating alternative
        if (xmlIterator.hasNext() == true)
        {
          Element nextElement = xmlIterator.next();
          throw new BintypeException(mflMsg, "No MFL definition for "
                  + "remaining XML node "
                  + nextElement.getNodeName());
        }
      }
      //Write a delimiter if present
      if (mflMsg.hasDelim() == true)
      {
        if (mflMsg.isSharedDelim() == true)
        {
          out.reset();
        }
        writeDelim(mflMsg, out, debug);
      }
    }
    else
    {
      //Simple aggregate
      writeSimpleStruct(xmlElement, mflMsg, out, debug);
    }
    // Clears the reference value so a later use of this MFL node does not see this message's
    // value.
    if (mflMsg.hasDelimRef() == true)
    {
      mflMsg.setDelimRefValue(null);
    }
  }

  private void writeSimpleStruct(Element xmlElement, 
                                  AbstractMFLMessage mflMsg,
                                  BintypeOutputStream out,
                                  PrintWriter debug)
          throws BintypeException, IOException
  {
    // The element name must equal the MFL name exactly. This is case-sensitive, with no namespace
    // handling.
    if (xmlElement.getNodeName().equals(mflMsg.getName()) == false)
    {
      throw new BintypeException(mflMsg, "XML Node "
              + xmlElement.getNodeName()
              + " does not match "
              + mflMsg.getName());
    }
    if (debug != null)
    {
      debug.println("Processing xml and mfl nodes " + xmlElement.getNodeName());
    }
    if (mflMsg.hasDelimRef() == true)
    {
      //If this field has a delimiter reference, then we fetch it from the local 
      //context as necessary.
      mflMsg.setDelimRefValue((String)(delimValues.get(mflMsg.getDelimRef())));
    }
    //Advance the iterator past the head node to the first child node.
    XMLChildElementIterator xmlIterator = new XMLChildElementIterator(xmlElement);
    // With no child elements, an optional struct writes only its delimiter. A required one
    // continues, and its children are filled from defaults or raise an error.
    if (xmlIterator.hasNext() == false)
    {
      //If we have no child elements in the XML data, we can still write out mandatory
      //fields if they have default values.
      if (mflMsg.isOptional() == true)
      {
      //Optional and not present.
        if (mflMsg.hasDelim() == true)
        {
          //Since optional, we write a delimiter if present
          if (mflMsg.isSharedDelim() == true)
          {
            out.reset();
          }
          writeDelim(mflMsg, out, debug);
        }
        return;
      }
    }
    //Now iterate through all the children.
    Iterator mflIterator = mflMsg.getChildIterator();
    // The loop runs while either side has items. MFL nodes left over after the XML runs out go
    // through handleNoDataForMFLNode or are written blank. XML left over after the MFL runs out
    // ends the loop, and those elements produce no output.
    while (mflIterator.hasNext() || xmlIterator.hasNext())
    {
      //Get the next MFL child
      MFLChildNode mflChildNode = null;
      if (mflIterator.hasNext() == true)
      {
        mflChildNode = (MFLChildNode) mflIterator.next();
      }
      // check for literals, if found then put them out
      if (mflChildNode != null)
      {
        if (mflChildNode.isComment() == true)
        {
          // skip comments
          continue;
        }
        if (mflChildNode.isFieldType() == true)
        {
          AbstractMFLField mflField = (AbstractMFLField) mflChildNode;
          if (mflField.hasDelimRef() == true)
          {
            mflField.setDelimRefValue((String)delimValues.get(mflField.getDelimRef()));
          }
          // Literals and fillers are written straight from the MFL before the XML iterator
          // advances, so they consume no XML element.
          if ((mflField.isLiteral() == true) || (mflField.isFiller() == true))
          {
            if (debug != null)
            {
              debug.println("Writing " + mflField.getType() + " " +
                            mflField.getName());
            }
            // A literal that is a value-ref target is recorded under its name, so a later
            // delimiter reference can resolve to it.
            if ((mflField.isLiteral() == true) && (mflField.isValueRefTarget() == true))
            {
              delimValues.put(mflField.getName(), mflField.getValue());
            }
            mflField.write(out, null);
            continue;
          }
        }
      }

      // next() returns null once the XML children are exhausted. The null checks below depend on
      // that.
      Element xmlChildElement = xmlIterator.next();

      if ((mflChildNode == null) && (xmlChildElement != null))
      {
        // more XML data but less MFL, problem
        break;
      }
    
      // Once the XML runs out, the order is: optional nodes are handled as absent, mandatory nodes
      // with a default are written blank, and anything else goes to handleNoDataForMFLNode. That
      // method writes literals, fillers and defaults, or throws.
      if ((mflChildNode != null) && (xmlChildElement == null))
      {
        if (mflChildNode.isOptional() == true)
        {
          //The xml data is done, but the mfl may not be, but that's okay, the rest is
          // optional.
          // no more xml data, but more optional mfl stuff
          // so just skip trying to map to xml data
          handleNoDataForMFLNode(mflMsg, mflChildNode, out, debug); 
          continue;
        }
        else
        if (((AbstractMFLNode)mflChildNode).hasDefaultValue()
            && (mflChildNode.isOptional() == false))
        {
          RepeatingNode repeatNode = (RepeatingNode) mflChildNode;
          writeBlankRepeatingData(repeatNode, out, debug);
          continue;
        }
        else
        {
          // no more xml data, but more mfl stuff, problem
          handleNoDataForMFLNode(mflMsg, mflChildNode, out, debug); 
          continue;
        }
      }
      //Now try to find an mflChild that matches this element.
      //Search the MFL children for a child that matches the child of this element.
      boolean found = false;
      // Walks the MFL children forward until one matches the current XML element. MFL nodes passed
      // over are written as absent or blank, never revisited.
      while ((found == false) && (mflChildNode != null))
      {
        if (xmlChildElement == null)
        {
          // XML did not contain any more data elements but MFL still thinks it 
          // should have some. Handle this the same way we would handle it if the
          // element was not found in the XML
          handleNoDataForMFLNode(mflMsg, mflChildNode, out, debug);
          break;
        }
        // Comment nodes produce no output and consume no XML.
        if (mflChildNode.isComment() == true)
        {
          //Ignore comments...
          mflChildNode = (mflIterator.hasNext() ? ((MFLChildNode) mflIterator.next()) : null);
          continue;
        }
        if (mflChildNode.isFieldType() == true)
        {
          AbstractMFLField mflField = (AbstractMFLField) mflChildNode;
          //If the node is a literal, then write it out directly and advance to the
          //next MFL field.
          if ((mflField.isLiteral() == true) || (mflField.isFiller() == true))
          {
            if (debug != null)
            {
              debug.println("Writing " + mflField.getType() + " " +
                            mflField.getName());
            }
            if ((mflField.isLiteral() == true) && (mflField.isValueRefTarget() == true))
            {
              delimValues.put(mflField.getName(), mflField.getValue());
            }
            mflField.write(out, null);
            mflChildNode = ((mflIterator.hasNext() == true) ?
                                 ((MFLChildNode) mflIterator.next()) :
                                 null);
            continue;
          }
        }
        //See if we have a match.
        if (debug != null)
        {
          debug.println("Processing xml node " + xmlChildElement.getNodeName());
          debug.println("Checking MFL node " + mflChildNode.getName());
        }
        String mflName = mflChildNode.getName();
        if (mflName.equals(xmlChildElement.getNodeName()))
        {
          found = true;
          if (debug != null)
          {
            debug.println("Found matching MFL node "
               + mflChildNode.getName());
          }
          if (mflChildNode.canRepeat() == true)
          {
            RepeatingNode repeatNode = (RepeatingNode) mflChildNode;
            writeRepeatingData(xmlIterator, repeatNode, out, debug);
          }
        }
        else
        {
          //check if we should ignore the current XML node, i.e. no later
          //MFL sibling can take it.
          if (ignoreXML(mflChildNode ,xmlChildElement, mflMsg.getChildIterator()) == true)
          {
            xmlChildElement = (xmlIterator.hasNext()) ? (xmlIterator.next()) : null;
            continue;
          } 
          else
          if (((AbstractMFLNode)mflChildNode).hasDefaultValue()
              && (mflChildNode.isOptional() == false))
          {
            RepeatingNode repeatNode = (RepeatingNode) mflChildNode;
            writeBlankRepeatingData(repeatNode, out, debug);
          }
          else
          {
            handleNoDataForMFLNode(mflMsg, mflChildNode, out, debug);
          }
          mflChildNode = (mflIterator.hasNext() ? 
                            ((MFLChildNode) mflIterator.next()) : 
                            null);
        }
      }
    }

    if (mflMsg.hasDelim() == true)
    {
      if (mflMsg.isSharedDelim() == true)
      {
        out.reset();
      }
      //puts out the delimiter for this entry if one exists.
      //this is independant of the repeat delimiter.
      writeDelim(mflMsg, out, debug);
    }

    if (mflMsg.hasDelimRef() == true)
    {
      mflMsg.setDelimRefValue(null);
    }
  }//writeSimpleStruct

  private void handleNoDataForMFLNode(AbstractMFLMessage mflMsg,
                                      MFLChildNode mflChildNode, 
                                      BintypeOutputStream out,
                                      PrintWriter debug)
		throws IOException, BintypeException
  {
    // Zero-or-more repeat nodes are decided before the optional, literal and default checks below.
    // A node that is not optional throws even though it may repeat zero times. An optional one
    // writes only its repeat delimiter, if it has one.
    if (mflChildNode.repeatsZeroOrMore() == true)
    {
      //Use this to handle groups that are optional and repeat*,
      //and repeat*.
      //This causes tags like the following to be treated as though 
      //they were not present in the XML data:
      //      <REPEAT*ONLY>
      //      </REPEAT*ONLY>
      //
      //If this is the case and the node's minimum required
      //repeat is 1 or greater, barf.
      if (mflChildNode.isOptional() == false)
      {
        //We can't ignore this one, sorry...
        throw new BintypeException(mflChildNode, "Required repeat group requires "
                + "at least one instance");
      }
      else
      if (mflChildNode.canRepeat() == true)
      {
        //Write out the repeat delimiter if present.
        RepeatingNode repeatNode = (RepeatingNode) mflChildNode;
        if (repeatNode.hasRepeatDelim() == true)
        {
          writeRepeatDelim(repeatNode, out, debug);
        }
      }
      return;
    }

    if (mflChildNode.isOptional() == true)
    {
      //If this one was optional, then just get rid of it and advance to the
      //next mfl node.
      if (debug != null)
      {
        debug.println("Optional element " + mflChildNode.getName() + " is not present");
      }
      return;
    }

    // nodeType only changes the error message. Groups and fields without data both end in the
    // exception below.
    String nodeType = "group";
    if (mflChildNode.isFieldType() == true)
    {
      AbstractMFLField fld = (AbstractMFLField)mflChildNode;
      // Literals and fillers always write their fixed content, even when no XML data exists.
      if((fld.isLiteral() == true) || (fld.isFiller() == true))
      {
        if (debug != null)
        {
          debug.println("Writing " + fld.getType() + " " +
                        fld.getName());
        }
        if ((fld.isLiteral() == true) && (fld.isValueRefTarget() == true))
        {
          delimValues.put(fld.getName(), fld.getValue());
        }
        fld.write(out, null);
        return;
      }
      else
      if (fld.hasDefaultValue() == true)
      {
        //Here, we have no data for this field, but it has a default, so write the default
        //and keep going.
        fld.write(out, fld.getDefaultValue());
        if (null != debug)
        {
          debug.println("Default supplied for field " + fld.getName() + " value=[" + 
                        fld.getDefaultValue() + "]");
        }
        return;
      }
        
      //We have a field that isn't literal and has no data...
      //Oops. Gotta throw an exception about this.
      nodeType = "field";
    }
    throw new BintypeException(mflMsg, "No XML data for MFL " + nodeType + " " + mflChildNode.getName());
  }

  private void writeSingleField(Element xmlElement, 
                                  AbstractMFLField mflField,
                                  BintypeOutputStream out,
                                  PrintWriter debug)
          throws BintypeException, IOException
  {
    if (mflField.hasDelimRef() == true)
    {
      mflField.setDelimRefValue((String)delimValues.get(mflField.getDelimRef()));
    }
    //Strip the text data out for use as the attribute value.
    StringBuffer xmlValue	= new StringBuffer();
    NodeList children		= xmlElement.getChildNodes();
    if (children == null)
    {
      if (debug != null)
      {
        debug.println("XML for field " + mflField.getName() + " contained no data.");
      }
    }
    else
    {
      //iterate through the childNodes to retrieve the value.
      int len = children.getLength();
      // Concatenates the text and CDATA children in document order. Child elements and comments
      // are ignored. For example, text "ab" followed by CDATA "c" gives "abc".
      for (int currentChild=0; currentChild!=len; currentChild++)
      {
        if( (children.item(currentChild).getNodeType() == Node.TEXT_NODE) ||
            (children.item(currentChild).getNodeType() == Node.CDATA_SECTION_NODE) )
        {
          // Add the next piece of the value to the stringbuffer
          xmlValue = xmlValue.append( children.item(currentChild).getNodeValue() );
        }
      }
      // if there was no value or default print out a message
      if( (debug != null) && (0 == xmlValue.length()) )
      {
        debug.println("XML for field " + mflField.getName() + " contained no data.");
      }
    }

    //Now write out the field.
    String value = EntityReplacer.replaceEntities(xmlValue.toString());
    // The default applies only when the value is empty after entity replacement. Whitespace-only
    // text is kept as is.
    if((0 == value.length()) && mflField.hasDefaultValue())
    {
      // If the value was empty and there was a default value set value to that
      value = mflField.getDefaultValue();
    }
    if (debug != null)
    {
      debug.println("Writing field " + mflField.getName() + " value [" + value + "]");
    }
    mflField.write(out, value);
    //Place the value in the context, if necessary.
    if (mflField.isValueRefTarget() == true)
    {
      // Recorded after writing, under the field name. When the default was used, the default is
      // what is stored, and later delimiter references see that value.
      delimValues.put(mflField.getName(), value);
    }
    if (mflField.hasDelimRef() == true)
    {
      mflField.setDelimRefValue(null);
    }
  }

  /**
   * Writes out the repeat delimiter if present in the supplied MFLChildNode, taking
   * into account escaping and charset issues.
   *
   * @param out The output stream to write to
   * @param debug An optional PrintWriter to log debug diagnostic messages to 
   */
  protected void writeRepeatDelim(RepeatingNode repeatNode,
                                  BintypeOutputStream out, 
                                  PrintWriter debug)
          throws BintypeException, IOException
  {
    if (debug != null)
    {
      debug.println("Writing repeat delimiter:" + repeatNode.getRepeatDelim());
    }
    // Escaped delimiters are unescaped and turned into raw bytes with no charset. Unescaped ones
    // are encoded with the node's codepage, or else the root encoding.
    if (repeatNode.isRepeatDelimEscaped() == true)
    {
      try
      {
        out.writeDelim(Bintype.getBinaryBytes(
                           MFLChildNode.unescapeLiteral(repeatNode.getRepeatDelim())));
      }
      catch (MFLException caughtME)
      {
        throw new BintypeException(
                     (MFLChildNode) repeatNode, 
                     "Writing repeating delimiter [" +
                     repeatNode.getRepeatDelim() + "] failed", 
                     caughtME);
      }
    }
    else 
    {
      String codepage = null;
      if (repeatNode.hasEncoding() == true)
      {
        codepage = repeatNode.getCodepage();
      }
      else
      {
        codepage = repeatNode.getRootNode().getEncoding();
      }
      String javaCodepage = EncodingMap.getIANA2JavaMapping(codepage);
      // getBytes throws UnsupportedEncodingException, an IOException, when the mapped name is not
      // a known Java charset.
      out.writeDelim(repeatNode.getRepeatDelim().getBytes(javaCodepage));
    }
  }

  private void writeDelim(AbstractMFLMessage mflMsg,
                           BintypeOutputStream out, 
                           PrintWriter debug
                           )
          throws BintypeException, IOException
  {
    if (debug != null)
    {
      debug.println("Writing delimiter:" + mflMsg.getDelim());
    }
    // Same rule as writeRepeatDelim: escaped text becomes raw bytes, and plain text is encoded
    // with the message codepage or the root encoding.
    if (mflMsg.isDelimEscaped() == true)
    {
      try
      {
        out.writeDelim(Bintype.getBinaryBytes(
                             MFLChildNode.unescapeLiteral(mflMsg.getDelim())));
      }
      catch (MFLException caughtME)
      {
        throw new BintypeException(mflMsg, "Writing delimiter [" +
                       mflMsg.getDelim() + "] failed", caughtME);
      } 
    }
    else  
    {
      String codepage = null;
      if (mflMsg.hasEncoding() == true)
      {
        codepage = mflMsg.getCodepage();
      }
      else
      {
        codepage = mflMsg.getRootNode().getEncoding();
      }
      String javaCodepage = EncodingMap.getIANA2JavaMapping(codepage);
      out.writeDelim(mflMsg.getDelim().getBytes(javaCodepage));
    }
  }

  /**
   * Returns true if this XML Element should be ignored, i.e. no MFL sibling
   * following mflNode under the same parent has the XML Element's name;
   * returns false if such a sibling exists.
   * 
   * @param mflNode the MFL Node we are trying to map to
   * @param xmlChildElement the XML Node we are trying to find a home for
   * @param mflIterator the remaining MFL Nodes under the parent of 
   *        mflNode 
   */
  private boolean ignoreXML(MFLChildNode mflNode, Element xmlChildElement, Iterator mflIterator)
  {
    String xmlName = xmlChildElement.getNodeName();

    // Move the iterator to the current mflNode
    MFLChildNode sibling = (MFLChildNode)(mflIterator.next());
    // Positions the iterator by identity (!=), not equals(). mflNode must be one of the iterator's
    // elements, or the RuntimeException below is thrown. An empty iterator fails on the first
    // next() with NoSuchElementException.
    while (mflNode != sibling)
    {
      if (!mflIterator.hasNext())
      {
        throw new RuntimeException("Internal error in ignoreXML(); couldn't find myself");
      }
      sibling = (MFLChildNode)(mflIterator.next());
    }
    
    // Check the rest of the mflNodes under the parent of mflNode to see if they
    // can be satisified by xmlChildElement
    while (mflIterator.hasNext())
    {
      sibling = (MFLChildNode)(mflIterator.next());
      if (xmlName.equals(sibling.getName()))
      {
        return false; // i.e. It can be satisfied by a sibling, so don't ignore it
      }
    }
    return true; // i.e. Ignore
  }
  
  private void writeBlankSingleDataInstance(MFLChildNode node,
                                          BintypeOutputStream out,
                                          PrintWriter debug)
          throws BintypeException, IOException
  {
    if (node.isMessageType())
    {
      writeBlankSingleStruct((AbstractMFLMessage)node, out, debug);
    }
    else 
    if (node.isFieldType())
    {
      writeBlankSingleField((AbstractMFLField)node, out, debug);
    }
  }

  private void writeBlankRepeatingData(RepeatingNode repeatNode,
                                          BintypeOutputStream out,
                                          PrintWriter debug)
          throws BintypeException, IOException
  {
    if (repeatNode.isRepeating() == true)
    {
      // With a repeat delimiter, a single blank instance is written. With a fixed count, that many
      // blank instances are written; for example, a count of 2 gives two. A repeating node with
      // neither writes no instances.
      if (repeatNode.hasRepeatDelim() == true)
      {
        writeBlankSingleDataInstance((MFLChildNode)repeatNode, out, debug);
      }
      else
      if (repeatNode.hasRepeatCount() == true)
      {
        int outputRepeatCount = 0;
        while (outputRepeatCount < repeatNode.getRepeatCount())
        {
          writeBlankSingleDataInstance((MFLChildNode)repeatNode, out, debug);
          outputRepeatCount++;
        }
      }
      //Write out the repeat delimiter if present.
      if (repeatNode.hasRepeatDelim() == true)
      {
        writeRepeatDelim(repeatNode, out, debug);
      }
    }
    else
    {
      writeBlankSingleDataInstance((MFLChildNode)repeatNode, out, debug);
    }
  }

  private void writeBlankSingleStruct(AbstractMFLMessage mflMsg,
                                   BintypeOutputStream out,
                                   PrintWriter debug)
          throws BintypeException, IOException
  {
    //write tag if present for this field.
    if (mflMsg.hasTagField() == true)
    {
      mflMsg.getTagField().writeTag(out);
    }
    writeBlankSimpleStruct(mflMsg, out, debug);
    if (mflMsg.hasDelimRef() == true)
    {
      mflMsg.setDelimRefValue(null);
    }
  }

  private void writeBlankSimpleStruct(AbstractMFLMessage mflMsg,
                                    BintypeOutputStream out,
                                    PrintWriter debug)
          throws BintypeException, IOException
  {
    if (mflMsg.hasDelimRef() == true)
    {
      //If this field has a delimiter reference, then we fetch it from the local 
      //context as necessary.
      mflMsg.setDelimRefValue((String)(delimValues.get(mflMsg.getDelimRef())));
    }
    //Now iterate through all the children.
    Iterator mflIterator = mflMsg.getChildIterator();
    while (mflIterator.hasNext())
    {
      //Get the next MFL child
      MFLChildNode mflChildNode = null;
      if (mflIterator.hasNext() == true)
      {
        mflChildNode = (MFLChildNode) mflIterator.next();
      }
      // check for literals, if found then put them out
      if (mflChildNode != null)
      {
        if (mflChildNode.isComment() == true)
        {
          // skip comments
          continue;
        }
        if (mflChildNode.isFieldType() == true)
        {
          AbstractMFLField mflField = (AbstractMFLField) mflChildNode;
          if ((mflField.isLiteral() == true) || (mflField.isFiller() == true))
          {
            // Literal values are still recorded so later references resolve.
            if ((mflField.isLiteral() == true) && (mflField.isValueRefTarget() == true))
            {
              delimValues.put(mflField.getName(), mflField.getValue());
            }
            mflField.write(out, null);
            continue;
          }
        }
      }
      // Mandatory children with a default are written blank. Every other child goes to
      // handleNoDataForMFLNode, which throws for required nodes without a default.
      if (((AbstractMFLNode)mflChildNode).hasDefaultValue()
            && (mflChildNode.isOptional() == false))
      {
        RepeatingNode repeatNode = (RepeatingNode) mflChildNode;
        writeBlankRepeatingData(repeatNode, out, debug);
        continue;
      }
      else
      {
        handleNoDataForMFLNode(mflMsg, mflChildNode, out, debug); 
        continue;
      }
    }

    if (mflMsg.hasDelim() == true)
    {
      if (mflMsg.isSharedDelim() == true)
      {
        out.reset();
      }
      //puts out the delimiter for this entry if one exists.
      //this is independant of the repeat delimiter.
      writeDelim(mflMsg, out, debug);
    }

    if (mflMsg.hasDelimRef() == true)
    {
      mflMsg.setDelimRefValue(null);
    }
  }//writeBlankSimpleStruct

  private void writeBlankSingleField(AbstractMFLField mflField,
                                  BintypeOutputStream out,
                                  PrintWriter debug)
          throws BintypeException, IOException
  {
    if (mflField.hasDelimRef() == true)
    {
      mflField.setDelimRefValue((String)delimValues.get(mflField.getDelimRef()));
    }
    // A blank field writes its default value. That value is also what gets recorded for
    // references.
    String value = mflField.getDefaultValue();
    mflField.write(out, value);
    //Place the value in the context, if necessary.
    if (mflField.isValueRefTarget() == true)
    {
      delimValues.put(mflField.getName(), value);
    }
    if (mflField.hasDelimRef() == true)
    {
      mflField.setDelimRefValue(null);
    }
  }

  //This map is used to store a delim when we encounter one while processing the children.
  //Its used to support incoming delims that need to match a previous xml value.
  protected Map delimValues = null;
  /**
   * The parser and delimValues are instance state, so calls on one instance must not overlap.
   */
  private DOMParser parser = null;

  /**
   * The constructor creates a new instance of this MFLBinaryWriter.
   *
   */
  public MFLBinaryWriter()
  {
    parser = new DOMParser();
    // Do not resolve external entities in the XML input.
    try
    {
      // Turns off external general and parameter entity resolution. If the parser rejects a
      // feature, the SAXException is swallowed and parsing keeps that parser's default.
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (SAXException ignored)
    {
      // feature not supported by this parser
    }
  }
}
