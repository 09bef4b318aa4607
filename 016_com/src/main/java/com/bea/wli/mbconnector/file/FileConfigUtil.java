/*
 * Reads a file event generator configuration from a Reader into public fields: the connector name
 * and an array of per-channel TopicDef settings. The constructor runs the parse at once, so a
 * constructed object is either fully populated or the constructor threw ParseException.
 * parseConfig walks the XML event stream and matches element local names without regard to case.
 * It hands attribute handling to parseTagConnectorDef and parseTagTopicDef and collects each
 * TopicDef in a list. That list reaches _topicDefs only when the closing generator-def tag is
 * seen. Any unknown tag or attribute, or a missing mandatory attribute, aborts the whole parse.
 */
package com.bea.wli.mbconnector.file;

import com.bea.wli.mbconnector.ConfigUtilBase;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.EndElement;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public class FileConfigUtil extends ConfigUtilBase
{
    /**
     * Inner (non-static) class, so each instance is tied to the FileConfigUtil that created it;
     * the field initializers are the defaults kept when the matching attribute is absent, e.g. a
     * polling interval of 60 and a read limit of 0.
     */
    public class TopicDef
    {
        public String _topicName      = null;
        public String _fileDir        = null;
        public boolean _scanSubdirs   = false;
        public String _filePattern    = null;
        public boolean _isXML         = false;
        public int _pollingInterval   = 60;
        public boolean _sortByArrival = false;
        public int _readLimit         = 0;
        public String _errorDirectory = null;
        public String _archiveDirectory = null;
        public String _postRead         = null;
    };
    
    /**
     * Parsing happens inside the constructor, so there is no separate step a caller must remember
     * before reading the public fields.
     */
    public FileConfigUtil(Reader rdr)
        throws ParseException
    {
        parseConfig(rdr);
    }
    
    
    
    
    /**
     * Starts as an empty array so callers see zero channels, not null, if the closing
     * generator-def tag never arrives.
     */
    public  TopicDef[]        _topicDefs         = new TopicDef[0];
    /**
     * Stays null until a generator-def start tag with a name attribute has been parsed.
     */
    public  String            _connectorName     = null;
    public  Hashtable         _eventGenerators   = new Hashtable();
    
    private static final XMLInputStreamFactory parserFactory =
              XMLInputStreamFactory.newInstance();
    
    /**
     * Wrapper tag that is accepted and otherwise ignored by parseConfig.
     */
    public static final String _eventGeneratorsTag = "message-broker-file-event-generators";
    public static final String _messageBrokerTag = "message-broker-file-event-generator-def";

    private static final String _connectorNameAttr          = "name";

    /**
     * Each element with this tag becomes one TopicDef.
     */
    private static final String _topicDefTag                = "channel";
    private static final String _topicNameAttr              = "name";
    private static final String _topicFileDirectoryAttr     = "file-directory";
    private static final String _topicScanSubdirsAttr       = "scan-subdirs";
    private static final String _topicFilePatternAttr       = "file-pattern";
    private static final String _topicIsXmlAttr             = "is-XML";
    private static final String _topicPollingIntervalAttr   = "polling-interval";
    private static final String _topicSortByArrivalAttr     = "sort-by-arrival";
    private static final String _topicReadLimitAttr         = "read-limit";
    private static final String _topicErrorDirectoryAttr    = "error-directory";
    private static final String _topicArchiveDirectoryAttr  = "archive-directory";
    private static final String _topicPostReadAttr          = "post-read";

    /**
     * Copies each attribute of a channel element into topicDef by matching local names without
     * regard to case, so "Is-Xml" sets the same field as "is-XML". It then enforces the mandatory
     * attributes: name must be non-blank, file-directory present, and error-directory present and
     * non-empty.
     */
    private void parseTagTopicDef(StartElement startElement, TopicDef topicDef)
        throws XMLStreamException, ParseException
    {
        String        attrName        = null;
        String        attrValue       = null;
        Attribute     attr            = null;
        AttributeIterator attrIter    = startElement.getAttributes();

        while (attrIter.hasNext()) {
            attr = attrIter.next();
            // Only the local name is compared, so any namespace prefix on the attribute is
            // ignored.
            attrName = attr.getName().getLocalName();
            attrValue = attr.getValue();

            // The guard skips building the debug string when debug logging is off.
            if (_log.isDebugEnabled()) {
                _log.debug("  Attribute[" + attrName + "] = " + attrValue);
            }

            if (attrName.equalsIgnoreCase(_topicNameAttr)) {
                topicDef._topicName = attrValue;
            } else if (attrName.equalsIgnoreCase(_topicFileDirectoryAttr)) {
                topicDef._fileDir = attrValue;
            } else if (attrName.equalsIgnoreCase(_topicScanSubdirsAttr)) {
                // Booleans and integers are converted by helpers inherited from ConfigUtilBase.
                topicDef._scanSubdirs = parseValueBoolean(attrValue);
            } else if (attrName.equalsIgnoreCase(_topicFilePatternAttr)) {
                topicDef._filePattern = attrValue;
            } else if (attrName.equalsIgnoreCase(_topicIsXmlAttr)) {
                topicDef._isXML = parseValueBoolean(attrValue);
            } else if (attrName.equalsIgnoreCase(_topicPollingIntervalAttr)) {
                topicDef._pollingInterval = parseValueInt(attrValue);
            } else if (attrName.equalsIgnoreCase(_topicSortByArrivalAttr)) {
                topicDef._sortByArrival = parseValueBoolean(attrValue);
            } else if (attrName.equalsIgnoreCase(_topicReadLimitAttr)) {
                topicDef._readLimit = parseValueInt(attrValue);
            } else if (attrName.equalsIgnoreCase(_topicErrorDirectoryAttr)) {
                topicDef._errorDirectory = attrValue;
            } else if (attrName.equalsIgnoreCase(_topicArchiveDirectoryAttr)) {
                topicDef._archiveDirectory = attrValue;
            } else if (attrName.equalsIgnoreCase(_topicPostReadAttr)) {
                topicDef._postRead = attrValue;
            } else {
                // An attribute that is not in the list above fails the whole configuration, not
                // just this channel.
                throw new ParseException("Unknown attribute: "+ attrName);
            }
        }
        
        //
        //  Check for Mandatory attributes
        //
        if (topicDef._topicName == null) {
            throw new ParseException("Missing attribute: "+ _topicNameAttr);
        } else if (topicDef._topicName.trim().length() == 0) {
            throw new ParseException("Must specify value for: "+ _topicNameAttr);
        }

        // Only null is rejected, so file-directory="" passes this check.
        if (topicDef._fileDir == null) {
            throw new ParseException("Missing attribute: "+ _topicFileDirectoryAttr);
        }

        // Unlike file-directory, an empty error-directory is rejected as well as a missing one.
        if (topicDef._errorDirectory == null || topicDef._errorDirectory.length() == 0) {
            throw new ParseException("Missing attribute: "+ _topicErrorDirectoryAttr);
        }

        return;
    }

    /**
     * Reads the generator-def element's attributes into _connectorName; the name attribute is
     * required and one other attribute name is skipped.
     */
    private void parseTagConnectorDef(StartElement startElement)
        throws XMLStreamException, ParseException
    {
        String        attrName        = null;
        String        attrValue       = null;
        Attribute     attr            = null;
        AttributeIterator attrIter    = startElement.getAttributes();

        while (attrIter.hasNext()) {
            attr = attrIter.next();
            attrName = attr.getName().getLocalName();
            attrValue = attr.getValue();

            if (_log.isDebugEnabled()) {
                _log.debug("  Attribute[" + attrName + "] = " + attrValue);
            }

            if (attrName.equalsIgnoreCase(_connectorNameAttr)) {
                // _connectorName is an instance field, so a second generator-def tag overwrites
                // the first name, and if it lacks a name the earlier value still satisfies the
                // check below.
                _connectorName = attrValue;
            } else if(attrName.equalsIgnoreCase("xmlsns")) {
                // do nothing
            } else {
                throw new ParseException("Unknown attribute: "+ attrName);
            }
        }
        
        //
        //  Check for Mandatory attributes
        //
        if (_connectorName == null) {
            throw new ParseException("Missing attribute: "+ _connectorNameAttr);
        }

        return;
    }

    private void parseConfig(Reader rdr)
        throws ParseException
    {
        XMLInputStreamFactory factory     = null;
        XMLInputStream  stream            = null;
        TopicDef                  topicDef    = null;
        StartElement         startElement = null;
        EndElement             endElement   = null;
        String                         tagName      = null;
        // One list accumulates channels across the whole document and is never cleared between
        // generator-def blocks.
        ArrayList                  topicDefList       = new ArrayList();

        try {
            
            factory             = XMLInputStreamFactory.newInstance();
            stream              = factory.newInputStream(rdr);

            //
            //  Parse through the XML
            //
            while(stream.hasNext()) {
                XMLEvent event = stream.next();
                switch( event.getType() ) {
                    case XMLEvent.START_ELEMENT:
                        startElement = (StartElement)event;
                        tagName = startElement.getName().getLocalName();
                        if (_log.isDebugEnabled()) {
                            _log.debug("Start Element=" + tagName);
                        }
                        // Tag names are matched without regard to case, like attributes.
                        if (tagName.equalsIgnoreCase(_messageBrokerTag)) {
                            parseTagConnectorDef(startElement);
                        }  else if(tagName.equalsIgnoreCase(_topicDefTag)) {
                            topicDef = new TopicDef();
                            parseTagTopicDef(startElement, topicDef);
                            topicDefList.add(topicDef);
                        } else if (tagName.equalsIgnoreCase(_eventGeneratorsTag)) {
                        } else {
                            // Any element not named above, even a harmless extra one, makes the
                            // whole parse fail.
                            throw new ParseException("Unknown tag: "+ tagName);
                        }
                        break;
                    case XMLEvent.END_ELEMENT:
                        endElement = (EndElement)event;
                        tagName = endElement.getName().getLocalName();
                        if (_log.isDebugEnabled()) {
                            _log.debug("End Element=" + tagName);
                        }
                        if (tagName.equalsIgnoreCase(_messageBrokerTag)) {
                            // Channels are published only here; because the list is never cleared,
                            // two generator-def blocks with 2 and 3 channels leave 5 entries after
                            // the second closing tag.
                            _topicDefs = (TopicDef[])(topicDefList.toArray(new TopicDef[topicDefList.size()]));
                        }
                        break;
                }
            }
        } catch (XMLStreamException e) {
            // Stream errors are rethrown as ParseException so callers handle a single exception
            // type.
            if (_log.isDebugEnabled()) _log.debug("XMLStreamException " + e.toString());
            throw new ParseException("XMLStreamException " + e.toString());
        } catch (ParseException e) {
            // ParseException from the helpers is logged and rethrown unchanged; other runtime
            // exceptions pass through without being caught.
            if (_log.isDebugEnabled()) _log.debug("ParseException " + e.toString());
            throw e;
        } finally {
            // Close errors are swallowed so they cannot replace the exception that ended the
            // parse.
            try{if(stream != null) {stream.close(); }}catch(Exception e){}
        }
    }
}
