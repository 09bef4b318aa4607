package com.bea.wli.reporting.jmsprovider.runtime;

import java.io.Serializable;

import org.apache.xmlbeans.XmlObject;

/**
 * Wrapper for a report message: its metadata and a payload of one of these types
 * 1. For XMLObject messages
 * 2. For String/text messages
 * 3. For Binary messages
 *
 */
public class ReportMessage implements Serializable	{

/**
 * The name is not serialVersionUID, so Java serialization does not use this value as the class
 * version.
 */
public static final long SUVID = 1L;
/* The user metadata for the message.*/
private XmlObject metadata = null;
/* The payload of the message. This could be "null". */
private String strPayload = null;
private XmlObject xmlPayload = null;
/**
 * The array is kept by reference, so later changes made by the caller show through.
 */
private byte[] binPayload = null;

/**
 * Each constructor sets one payload and leaves the other two null. The setters do not clear the
 * others, so more than one payload can end up set.
 */
public ReportMessage(XmlObject metadata, String strPayload){
	this.metadata=metadata;
	this.strPayload=strPayload;
}
public ReportMessage(XmlObject metadata, XmlObject xmlPayload){
	this.metadata=metadata;
	this.xmlPayload=xmlPayload;
}
public ReportMessage(XmlObject metadata, byte[] binPayload){
	this.metadata=metadata;
	this.binPayload=binPayload;
}

public XmlObject getMetadata(){
	return metadata;
}
public void setMetadata(XmlObject metadata){
	this.metadata=metadata;
}
public String getStrPayload(){
	return strPayload;
}
public void setStrPayload(String strPayload){
	this.strPayload=strPayload;
}
public XmlObject getXmlPayload(){
	return xmlPayload;
}
public void setXmlPayload(XmlObject xmlPayload){
	this.xmlPayload=xmlPayload;
}
public byte[] getBinPayload(){
	return binPayload;
}
public void setBinPayload(byte[] binPayload){
	this.binPayload=binPayload;
}
}
