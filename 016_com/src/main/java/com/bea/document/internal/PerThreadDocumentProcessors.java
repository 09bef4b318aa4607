/*
 * Holds the XML processors that one thread reuses: a namespace-aware DocumentBuilder with external
 * entities switched off, a ClasspathEntityResolver attached to it, and an XPathSupportDefault, all
 * made in the constructor on the creating thread. DocumentProcessors keeps one instance per thread
 * and calls setBusy to stamp the last access time. Its reeper reads getOriginalThread, isBusy and
 * getLastAccessTime to decide when to call close. getParser and getSAXParser throw when called
 * from any thread other than the creator.
 */
package com.bea.document.internal;

import com.bea.document.DocumentRuntimeException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;

import weblogic.apache.xalan.xpath.XPathSupportDefault;
import org.apache.xerces.parsers.SAXParser;

/**
 * XML processors owned by a single thread:
 * DocumentBuilder, SAXParser (org.apache.xerces.parsers.SAXParser)
 * and XPathSupportDefault (weblogic.apache.xalan.xpath.XPathSupportDefault)
 */
class PerThreadDocumentProcessors {
    
    /**
     * Set once in the constructor to the creating thread and compared by identity in getParser and
     * getSAXParser. close sets it to null, after which those checks throw for every caller.
     */
    private Thread m_originalThread;
    private DocumentBuilder m_parser;
    /**
     * Records which mode m_parser was built with, so getParser(boolean) rebuilds only when the
     * requested mode differs.
     */
    private boolean m_parserIsValidating;

    private SAXParser m_saxParser;
    public SAXParser getSAXParser()
    {
    	if(Thread.currentThread() != m_originalThread)
    	{
    		throw new RuntimeException("Being called from wrong thread");
    	}
    	// A new SAXParser is built on every call and replaces the field, so a parser returned
    	// earlier is not reused. External general and parameter entities are switched off before
    	// it is returned.
    	m_saxParser = new SAXParser();
    	try
    	{
    		m_saxParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    		m_saxParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	}
    	catch (SAXException se)
    	{
    		// SAXException is checked, so it is wrapped for callers of this method, which declares
    		// no exceptions.
    		throw new RuntimeException(se);
    	}
    	return m_saxParser;
    }
    
    private EntityResolver m_entityResolver;
    private XPathSupportDefault m_xpathSupport;

    
    public PerThreadDocumentProcessors() {
        m_originalThread     = Thread.currentThread();
        m_parser             = null;
        m_saxParser			 = null;
        // createParser must run before setEntityResolver below, because m_parser is still null
        // until it does.
        createParser(false);
        
        m_entityResolver = new ClasspathEntityResolver();
        m_parser.setEntityResolver(m_entityResolver);
        
        m_xpathSupport = new XPathSupportDefault();
        
        m_lastAccessTime     = 0;
        m_busy = false;
        m_closed             = false;
    }

    private void createParser(boolean validating)
    {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(validating);
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setXIncludeAware(false);

            m_parser = dbf.newDocumentBuilder();
            // The flag is set only after newDocumentBuilder succeeds, so a configuration failure
            // leaves both m_parser and this flag as they were.
            m_parserIsValidating = validating;
        } 
        catch (ParserConfigurationException pce) 
        {
        		throw new DocumentRuntimeException(pce);
        }    	
    }
    
    public void setEntityResolver(EntityResolver entityResolver)
    {
    	m_entityResolver = entityResolver;
    	m_parser.setEntityResolver(m_entityResolver);
    }
    
    public EntityResolver getEntityResolver()
	{
    		return m_entityResolver;
	}
    
    
    public DocumentBuilder getParser()
    {
    		return getParser(false);
    }

    public DocumentBuilder getParser(boolean validating)
    {
    		// to do: figure out what to do if the parser is being called by an incorrect thread. 
        if(Thread.currentThread() != m_originalThread)
        {
            throw new RuntimeException("Being called from wrong thread");
        }
        // Example: after getParser(true), a later getParser() builds a fresh non-validating
        // builder. Alternating between modes creates a new DocumentBuilder at each switch.
        if(m_parserIsValidating != validating)
        {
            createParser(validating);
        }
        
        return m_parser;
    }
    
    
    
    public long getLastAccessTime() {
        synchronized(m_lastAccessTimeMonitor) {
            return m_lastAccessTime;
        }
    }

    /**
     * Update last access time to current timestamp so we won't be in 
     * immediate danger of being a candidate for reaping
     */

    public void refreshLastAccessTime() {
        synchronized(m_lastAccessTimeMonitor) {
            m_lastAccessTime = System.currentTimeMillis();
        }
    }
    public Thread getOriginalThread() {
        return m_originalThread;
    }


    public boolean isBusy() {
        synchronized(m_busyMonitor) {
            return m_busy;
        }
    }

    /**
     * Set the busy flag and update last access time to current timestamp
     * so we won't be in immediate danger of being a candidate for reaping
     */

    public void setBusy(boolean newValue) {
        // Takes m_busyMonitor and then, inside refreshLastAccessTime, m_lastAccessTimeMonitor.
        // Code that needs both locks keeps to this order.
        synchronized(m_busyMonitor) {
            m_busy = newValue;
            refreshLastAccessTime();
        }
    }
    
    
    public boolean isClosed() {
        synchronized(m_closedMonitor) {
            return m_closed;
        }
    }

    
    public void close() {
        // Only references are cleared here. Any later getParser or getSAXParser call throws,
        // because a null m_originalThread never equals the current thread.
        synchronized(m_closedMonitor) {
            m_closed = true;
            m_originalThread = null;
            m_parser         = null;
            m_parserIsValidating = false;
            m_entityResolver = null;
            m_xpathSupport   = null;
        }
    }
    //+ Member Variables
    private Object m_lastAccessTimeMonitor = new String("lastAccessTime");
    private long m_lastAccessTime;
    private boolean m_busy;
    private Object m_busyMonitor = new String("busy");
    private boolean m_closed;
	private Object m_closedMonitor = new String("closed");

}
