/*
 * Describes the outbound settings for one endpoint as an XMLBeans-bound schema type. It holds two
 * repeating string lists, one of remote access points and one of network addresses, and a
 * repeating list of LocalAccessPointMap entries. It also holds a request buffer type string, an
 * optional buffer subtype, and optional import-exists, response, transaction-suspension and
 * security flags plus a timeout. Each simple property has a plain Java accessor pair and an
 * x-prefixed pair that works with schema-typed XmlString, XmlBoolean or XmlLong objects. The
 * nested Factory creates or parses instances against the type field.
 */
package com.bea.wli.sb.transports.tuxedo;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TuxedoOutboundProperties extends XmlObject
{
    /**
     * Found once, when the interface is initialized, through this interface's class loader, in the
     * same type system as the message type enumeration; Factory passes it on every call so results
     * are typed as these properties.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader ( TuxedoOutboundProperties.class.getClassLoader (),
                "schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD" ).resolveHandle (
                    "tuxedooutboundpropertiesa9a5type" );
                        
    /**
     * The array form returns every remote access point in document order; the indexed form reads
     * one entry, with indexes from 0 to sizeOfRemoteAccessPointArray() - 1.
     */
    public java.lang.String[] getRemoteAccessPointArray ();
    
    public java.lang.String getRemoteAccessPointArray ( int i );
    
    /**
     * These return the schema-typed XmlString forms instead of plain strings, for callers that
     * need to validate or handle the values as XML.
     */
    public XmlString[] xgetRemoteAccessPointArray ();
    
    public XmlString xgetRemoteAccessPointArray ( int i );
    
    public int sizeOfRemoteAccessPointArray ();
    
    /**
     * Replaces the whole list, so afterwards the list size equals the array length.
     */
    public void setRemoteAccessPointArray ( java.lang.String[] remoteAccessPointArray );
    
    /**
     * Overwrites an existing entry at index i. insertRemoteAccessPoint moves later entries up by
     * one, and addRemoteAccessPoint appends at the end.
     */
    public void setRemoteAccessPointArray ( int i, java.lang.String remoteAccessPoint );
    
    public void xsetRemoteAccessPointArray ( XmlString[] remoteAccessPointArray );
    
    public void xsetRemoteAccessPointArray ( int i, XmlString remoteAccessPoint );
    
    public void insertRemoteAccessPoint ( int i, java.lang.String remoteAccessPoint );
    
    public void addRemoteAccessPoint ( java.lang.String remoteAccessPoint );
    
    /**
     * These create an empty element at the given position or at the end and return it, so the
     * caller fills in its text afterwards.
     */
    public XmlString insertNewRemoteAccessPoint ( int i );
    
    public XmlString addNewRemoteAccessPoint ();
    
    /**
     * Later entries move down, so removing index 0 from three entries leaves the other two at
     * indexes 0 and 1.
     */
    public void removeRemoteAccessPoint ( int i );
    
    /**
     * The network addresses use the same list operations as the remote access points, but over a
     * separate list with its own sizeOf count.
     */
    public java.lang.String[] getNetworkAddressArray ();
    
    public java.lang.String getNetworkAddressArray ( int i );
    
    public XmlString[] xgetNetworkAddressArray ();
    
    public XmlString xgetNetworkAddressArray ( int i );
    
    public int sizeOfNetworkAddressArray ();
    
    public void setNetworkAddressArray ( java.lang.String[] networkAddressArray );
    
    public void setNetworkAddressArray ( int i, java.lang.String networkAddress );
    
    public void xsetNetworkAddressArray ( XmlString[] networkAddressArray );
    
    public void xsetNetworkAddressArray ( int i, XmlString networkAddress );
    
    public void insertNetworkAddress ( int i, java.lang.String networkAddress );
    
    public void addNetworkAddress ( java.lang.String networkAddress );
    
    public XmlString insertNewNetworkAddress ( int i );
    
    public XmlString addNewNetworkAddress ();
    
    public void removeNetworkAddress ( int i );
    
    /**
     * Entries are LocalAccessPointMap objects rather than strings, so there is no x-prefixed
     * variant. New entries come from insertNew or addNew and are filled in by the caller.
     */
    public LocalAccessPointMap[] getLocalAccessPointMapArray ();
    
    public LocalAccessPointMap getLocalAccessPointMapArray ( int i );
    
    public int sizeOfLocalAccessPointMapArray ();
    
    /**
     * Replaces every map entry with the given array; the indexed overload replaces only the entry
     * at i.
     */
    public void setLocalAccessPointMapArray ( LocalAccessPointMap[] localAccessPointMapArray );
    
    public void setLocalAccessPointMapArray ( int i, LocalAccessPointMap localAccessPointMap );
    
    public LocalAccessPointMap insertNewLocalAccessPointMap ( int i );
    
    public LocalAccessPointMap addNewLocalAccessPointMap ();
    
    public void removeLocalAccessPointMap ( int i );
    
    /**
     * This flag is optional: isSetImportExists reports whether it is present, and
     * unsetImportExists removes it rather than setting it to false.
     */
    public boolean getImportExists ();
    
    public XmlBoolean xgetImportExists ();
    
    public boolean isSetImportExists ();
    
    public void setImportExists ( boolean importExists );
    
    public void xsetImportExists ( XmlBoolean importExists );
    
    public void unsetImportExists ();
    
    /**
     * Unlike the other single settings, the request buffer type has no isSet or unset pair, so it
     * cannot be marked absent through this interface.
     */
    public java.lang.String getRequestBufferType ();
    
    public XmlString xgetRequestBufferType ();
    
    public void setRequestBufferType ( java.lang.String requestBufferType );
    
    public void xsetRequestBufferType ( XmlString requestBufferType );
    
    /**
     * The subtype is optional, using the same isSet and unset pattern as the boolean flags.
     */
    public java.lang.String getRequestBufferSubtype ();
    
    public XmlString xgetRequestBufferSubtype ();
    
    public boolean isSetRequestBufferSubtype ();
    
    public void setRequestBufferSubtype ( java.lang.String requestBufferSubtype );
    
    public void xsetRequestBufferSubtype ( XmlString requestBufferSubtype );
    
    public void unsetRequestBufferSubtype ();
    
    /**
     * Whether a reply is expected; optional, so a caller that must tell "false" from "not given"
     * should check isSetResponseRequired first.
     */
    public boolean getResponseRequired ();
    
    public XmlBoolean xgetResponseRequired ();
    
    public boolean isSetResponseRequired ();
    
    public void setResponseRequired ( boolean responseRequired );
    
    public void xsetResponseRequired ( XmlBoolean responseRequired );
    
    public void unsetResponseRequired ();
    
    /**
     * Optional flag, with the same present-or-absent handling as the other booleans.
     */
    public boolean getSuspendTransaction ();
    
    public XmlBoolean xgetSuspendTransaction ();
    
    public boolean isSetSuspendTransaction ();
    
    public void setSuspendTransaction ( boolean suspendTransaction );
    
    public void xsetSuspendTransaction ( XmlBoolean suspendTransaction );
    
    public void unsetSuspendTransaction ();
    
    /**
     * Optional flag; unsetSecurityRequired removes it instead of storing false.
     */
    public boolean getSecurityRequired ();
    
    public XmlBoolean xgetSecurityRequired ();
    
    public boolean isSetSecurityRequired ();
    
    public void setSecurityRequired ( boolean securityRequired );
    
    public void xsetSecurityRequired ( XmlBoolean securityRequired );
    
    public void unsetSecurityRequired ();
    
    /**
     * The timeout is held as a 64-bit XmlLong and is optional. The code here does not fix its
     * unit, and isSetTimeout separates an explicit value from an absent one.
     */
    public long getTimeout ();
    
    public XmlLong xgetTimeout ();
    
    public boolean isSetTimeout ();
    
    public void setTimeout ( long timeout );
    
    public void xsetTimeout ( XmlLong timeout );
    
    public void unsetTimeout ();
    
    /**
     * Every method passes TuxedoOutboundProperties.type to the context type loader and casts the
     * result; overloads without options pass null.
     */
    public static final class Factory
    {
        public static TuxedoOutboundProperties newInstance ()
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().newInstance ( TuxedoOutboundProperties.type, null );
        }
        
        public static TuxedoOutboundProperties newInstance ( XmlOptions options )
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().newInstance ( TuxedoOutboundProperties.type, options );
        }
        
        /**
         * String input is parsed as a complete document; malformed or non-matching XML raises
         * XmlException.
         */
        public static TuxedoOutboundProperties parse ( java.lang.String xmlAsString )
            throws XmlException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( xmlAsString, TuxedoOutboundProperties.type, null );
        }
        
        public static TuxedoOutboundProperties parse ( java.lang.String xmlAsString,
                                                       XmlOptions options )
            throws XmlException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( xmlAsString, TuxedoOutboundProperties.type, options );
        }
        
        /**
         * Input from a file, URL, stream or reader can also fail while reading, so these overloads
         * declare IOException.
         */
        public static TuxedoOutboundProperties parse ( java.io.File file )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( file, TuxedoOutboundProperties.type, null );
        }

        public static TuxedoOutboundProperties parse ( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( file, TuxedoOutboundProperties.type, options );
        }
        
        public static TuxedoOutboundProperties parse ( java.net.URL u )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( u, TuxedoOutboundProperties.type, null );
        }

        public static TuxedoOutboundProperties parse ( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( u, TuxedoOutboundProperties.type, options );
        }
        
        public static TuxedoOutboundProperties parse ( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( is, TuxedoOutboundProperties.type, null );
        }

        public static TuxedoOutboundProperties parse ( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( is, TuxedoOutboundProperties.type, options );
        }
        
        public static TuxedoOutboundProperties parse ( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( r, TuxedoOutboundProperties.type, null );
        }
        
        public static TuxedoOutboundProperties parse ( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( r, TuxedoOutboundProperties.type, options );
        }
        
        /**
         * The StAX reader and DOM node overloads take input that is already read, so they declare
         * only XmlException.
         */
        public static TuxedoOutboundProperties parse ( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( sr, TuxedoOutboundProperties.type, null );
        }
        
        public static TuxedoOutboundProperties parse ( javax.xml.stream.XMLStreamReader sr,
                                                       XmlOptions options )
            throws XmlException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( sr, TuxedoOutboundProperties.type, options );
        }
        
        public static TuxedoOutboundProperties parse ( org.w3c.dom.Node node )
            throws XmlException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( node, TuxedoOutboundProperties.type, null );
        }

        public static TuxedoOutboundProperties parse ( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( node, TuxedoOutboundProperties.type, options );
        }
        
        public static TuxedoOutboundProperties parse ( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( xis, TuxedoOutboundProperties.type, null );
        }
        
        public static TuxedoOutboundProperties parse ( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return ( TuxedoOutboundProperties )
                XmlBeans.getContextTypeLoader ().parse ( xis, TuxedoOutboundProperties.type, options );
        }
        
        /**
         * Wraps the stream so that its events are validated against this type as they are
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis,
                TuxedoOutboundProperties.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream ( XMLInputStream xis,
                                                                  XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream ( xis,
                TuxedoOutboundProperties.type, options );
        }
        
        /**
         * The private constructor prevents Factory from being instantiated.
         */
        private Factory() {}
    }
}
