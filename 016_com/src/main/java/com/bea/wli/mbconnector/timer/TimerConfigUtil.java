/*
 * Parses the timer event generator's XML configuration from a Reader when the object is
 * constructed, using a pull-style event stream. Tag and attribute names are compared
 * case-insensitively. The root tag supplies the connector name. Each channel tag becomes a
 * ChannelDef filled from its attributes, and an optional message-content child becomes that
 * channel's XmlObject payload. Channels are collected as their end tags arrive and are published
 * into _channelDefs only when the root end tag is read; getChannelDef then looks them up by name.
 * Any unknown tag or attribute, and any stream error, surfaces as ParseException.
 */
package com.bea.wli.mbconnector.timer;

import com.bea.wli.mbconnector.ConfigUtilBase;
import com.bea.wli.variables.ProcessXML;
import com.bea.wlw.runtime.core.util.Duration;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlObject;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import weblogic.jws.util.Logger;
import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.EndElement;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Parses the XML configuration file for the Timer Event Generator Connector.
 *
 */
public class TimerConfigUtil extends ConfigUtilBase {
  /**
   * The logger is named after TimerConnMDB, so this parser's debug output appears under that
   * class's logger category.
   */
  protected static final Logger _log = new InternalLogger(TimerConnMDB.class.getName());

  public String          _connectorName    = null;
  /**
   * This starts as an empty array, so getChannelDef returns null instead of failing when no root
   * end tag has been read.
   */
  public ChannelDef[]    _channelDefs      = new ChannelDef[0];

  public Hashtable       _eventGenerators = new Hashtable();

  // Static stuff ----------------------------------------------------

  private static final String _messageBrokerTag        = "TimerEventGenerators";
  /**
   * parseConfig accepts this wrapper tag and ignores it.
   */
  private static final String _eventGeneratorsTag      = "TimerEventGenConfiguration";
  private static final String _connectorNameAttr       = "name";

  private static final String _channelDefTag = "channel";
  private static final String _channelNameAttr = "name";
  private static final String _calendarNameAttr = "calendar-name";
  private static final String _commentAttr = "comment";
  private static final String _effectiveAttr = "effective";
  private static final String _expiryAttr = "expiry";
  private static final String _frequencyAttr = "frequency";
  private static final String _messageContentTag       = "message-content";


  /**
   * This is an inner, non-static class, so each instance is tied to its TimerConfigUtil. A null
   * field, or -1 for _frequency, means the attribute was absent.
   */
  public class ChannelDef {
    public String _channelName = null;
    public String _calendarName = null;
    public String _comment = null;
    public Date _effective = null;
    public Date _expiry = null;
    public long _frequency = -1; //seconds
    public XmlObject _messageContent = null;
  }

  /**
   * The whole configuration is parsed eagerly. An invalid document makes construction throw, so no
   * half-filled object is returned.
   */
  public TimerConfigUtil(Reader reader) throws ParseException {
    parseConfig(reader);
  }

  /**
   * This is a linear, case-sensitive search that returns the first match, or null if none matches.
   * Stored channels always have a non-null name because parseTagChannelDef rejects a missing one,
   * so the equals call cannot hit null.
   */
  public ChannelDef
  getChannelDef(String channelName) {
    for (int i = 0; i < _channelDefs.length; i++)
    {
      if (_channelDefs[i]._channelName.equals(channelName))
        return _channelDefs[i];
    }
    return null;
  }

  private void
  parseTagConnectorDef(StartElement startElement)
    throws XMLStreamException, ParseException
  {
    AttributeIterator   attrIter = startElement.getAttributes();
    while (attrIter.hasNext()) {
      Attribute attr = attrIter.next();

      String attrName = attr.getName().getLocalName();
      String attrValue = attr.getValue();
      if (_log.isDebugEnabled()) {
        _log.debug("  Attribute["+attrName+"] = "+attrValue);
      }

      // Besides the name attribute, only an attribute called "xmlsns" is tolerated; any other name
      // aborts the parse.
      if (attrName.equalsIgnoreCase(_connectorNameAttr))
        _connectorName = attrValue;
      else if (attrName.equalsIgnoreCase("xmlsns"))
        ; // nothing
      else
        throw new ParseException("Unknown attribute: "+attrName);
    }

    // This check runs after the loop, so a root tag with no attributes at all still fails here.
    if (_connectorName == null)
      throw new ParseException("Missing attribute: "+_connectorNameAttr);
  }


  private void
  parseTagChannelDef(StartElement startElement, ChannelDef chanDef,
                     XMLInputStream inputStream)
    throws XMLStreamException, ParseException
  {
    // A fresh formatter is created on each call because SimpleDateFormat is not thread-safe.
    // Values must follow the pattern year.month.day hour:minute:second.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    AttributeIterator   attrIter = startElement.getAttributes();
    while (attrIter.hasNext()) {
      Attribute attr = attrIter.next();
      String attrName = attr.getName().getLocalName();
      String attrValue = attr.getValue();

      if (_log.isDebugEnabled()) {
        _log.debug("  Attribute["+attrName+"] = "+attrValue);
      }

      if (attrName.equalsIgnoreCase(_channelNameAttr))
        chanDef._channelName = attrValue;
      else if (attrName.equalsIgnoreCase(_calendarNameAttr))
        chanDef._calendarName = attrValue;
      else if (attrName.equalsIgnoreCase(_commentAttr))
        chanDef._comment = attrValue;
      else if (attrName.equalsIgnoreCase(_effectiveAttr)) {
        try {
          chanDef._effective = formatter.parse(attrValue);
        } catch (Exception e) {
          throw new ParseException("Invalid effective attribute: "+e.toString());
        }
      }
      else if (attrName.equalsIgnoreCase(_expiryAttr)) {
        try {
          chanDef._expiry = formatter.parse(attrValue);
        } catch (Exception e) {
          throw new ParseException("Invalid expiry attribute: "+e.toString());
        }
      }
      else if (attrName.equalsIgnoreCase(_frequencyAttr)) {
        // The frequency text is converted to a whole number of seconds. If the attribute is
        // omitted, _frequency stays -1.
        if (attrValue != null) {
          try {
            Duration d = new Duration(attrValue);
            chanDef._frequency = d.convertToSeconds(null);
          } catch (Exception e) {
            throw new ParseException("Invalid frequency attribute: "+e.toString());
          }
        }
      }
      else
        throw new ParseException("Unknown attribute: "+attrName);
    }
    // The name must be present and not blank. For example, "  " passes the null check but fails
    // the trim check.
    if (chanDef._channelName==null)
      throw new ParseException("Missing attribute: "+_channelNameAttr);
    if (chanDef._channelName.trim().length()==0)
      throw new ParseException("Must specify value for: "+_channelNameAttr);
    // Expiry must be strictly later than effective when both are given. Equal instants give a
    // compareTo of 0 and are rejected.
    if (chanDef._effective != null &&
        chanDef._expiry != null &&
        chanDef._expiry.compareTo(chanDef._effective) <= 0) {
      throw new ParseException("expiry date is before effective date!");
    }
  }

  private void
  parseTagMessageContent(StartElement startElement, ChannelDef chanDef,
                         XMLInputStream inputStream)
    throws XMLStreamException, ParseException
  {
    XMLInputStream msgStream = null;
    String endTagName = null;
    XMLEvent endElement = null;

    // The next event is peeked, not consumed. An immediately closing message-content leaves
    // _messageContent null, and parseConfig's loop later consumes that end tag.
    XMLEvent curElement = inputStream.peek();
    if (curElement.getType() == XMLEvent.END_ELEMENT) {
      endElement = (EndElement) curElement;
      endTagName = endElement.getName().getLocalName();
      if (!endTagName.equalsIgnoreCase(_messageContentTag))
        throw new ParseException("Couldn't find </"+_messageContentTag+">");
    }
    else {
      // The substream reads the child element that starts here. If building the ProcessXML fails,
      // the error is printed and _messageContent stays null; the parse does not stop.
      msgStream = inputStream.getSubStream();
      try {
        chanDef._messageContent = new ProcessXML(msgStream);
      }
      catch(Exception e) {
        e.printStackTrace();
      }
      finally {
        if (msgStream != null)
          try { msgStream.close(); } catch(Exception e2) {}
      }

      // Advancing the main stream past the child keeps its inner tags from reaching parseConfig's
      // switch, where they would be rejected as unknown tags.
      inputStream.skipElement();

      curElement = inputStream.peek();
      if (curElement.getType() == XMLEvent.END_ELEMENT) {
        endElement = (EndElement) curElement;
        endTagName = endElement.getName().getLocalName();
        if (!endTagName.equalsIgnoreCase(_messageContentTag))
          throw new ParseException("Couldn't get </"+_messageContentTag+">");
      }
    }
  }


  private void
  parseConfig(Reader reader)
    throws ParseException
  {
    XMLInputStreamFactory inputStreamFactory = null;
    XMLInputStream        stream = null;
    XMLEvent              event = null;
    StartElement          startElement = null;
    EndElement            endElement = null;
    String                tagName = null;
    ChannelDef            channelDef = null;
    // This list holds the finished channels until the root end tag turns it into the _channelDefs
    // array.
    ArrayList             channelDefList = new ArrayList();

    try {
      inputStreamFactory = XMLInputStreamFactory.newInstance();
      stream = inputStreamFactory.newInputStream(reader);

      while (stream.hasNext()) {
        event = stream.next();
        switch (event.getType()) {
        case XMLEvent.START_ELEMENT:
          startElement = (StartElement) event;
          tagName = startElement.getName().getLocalName();
          if (_log.isDebugEnabled())
            _log.debug("Start Element="+tagName);

          if (tagName.equalsIgnoreCase(_messageBrokerTag))
            parseTagConnectorDef(startElement);
          else if (tagName.equalsIgnoreCase(_channelDefTag)) {
            channelDef = new ChannelDef();
            parseTagChannelDef(startElement, channelDef, stream);
          }
          else if (tagName.equalsIgnoreCase(_messageContentTag)) {
            if (channelDef==null)
              throw new ParseException(
                "<"+_messageContentTag+"> should be within "+
                "<"+_channelDefTag+">");
            parseTagMessageContent(startElement, channelDef, stream);
          }
          else if (tagName.equalsIgnoreCase(_eventGeneratorsTag)) {
            // nothing
          }
          else
            throw new ParseException("Unknown tag: "+tagName);
          break;

        case XMLEvent.END_ELEMENT:
          endElement = (EndElement) event;
          tagName = endElement.getName().getLocalName();
          if (_log.isDebugEnabled())
            _log.debug("End Element="+tagName);

          // A channel is added only at its end tag, so message content parsed in between is
          // already attached to it.
          if (tagName.equalsIgnoreCase(_channelDefTag))
            channelDefList.add(channelDef);
          else if (tagName.equalsIgnoreCase(_messageBrokerTag)) {
            // The array is replaced only here, so channels closed after the root end tag are not
            // published.
            _channelDefs = (ChannelDef[])
              channelDefList.toArray(new ChannelDef[channelDefList.size()]);
          }
          break;
        }
      }
    } catch (XMLStreamException e) {
      if (_log.isDebugEnabled())
        _log.debug("XMLStreamException "+e.toString());
      // Only the message text of the stream exception is carried into the ParseException; the
      // original exception is not chained.
      throw new ParseException("XMLStreamException "+e.toString());
    } catch (ParseException e) {
      if (_log.isDebugEnabled())
        _log.debug("ParseException "+e.toString());
      throw e;
    } finally {
      // The stream is closed on every path. A failure while closing is ignored so it cannot
      // replace the parse result or exception.
      try { if (stream != null) stream.close(); }
      catch(Exception e2) {;}
    }
  }
}
