package com.bea.alsb.ws.codec.xml;

/** The XML handler that a codec context gives its codec, to read and build the messages' XML. */
public interface IXmlDataHandler {
}
