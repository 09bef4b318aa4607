/*
 * Binds a transport element and its content to the XmlBeans store. The outer document class reads,
 * replaces or appends the single top-level transport element. The nested TransportImpl exposes
 * that element's repeated authentication children and its protocol, protocol-version, endpoint and
 * timeout attributes. Each method that touches the store first takes the object's monitor and
 * checks that the object is still attached, then reads or writes through get_store(), so no values
 * live in fields. Setters find an existing node or create one before writing, while the add and
 * insert methods always create new nodes.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import com.bea.x2003.x03.wli.tpm.AuthenticationDocument;
import com.bea.x2003.x03.wli.tpm.TransportDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper whose only content is one transport element, located by TRANSPORT_QNAME.
 */
public class TransportDocumentImpl extends XmlComplexContentImpl implements TransportDocument
{
    
    /**
     * Passes the schema type up to the base class; nothing else is stored here.
     */
    public TransportDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the transport element, used both to find an existing element and to create a new
     * one, so get, set and add all address the same child.
     */
    private static final QName TRANSPORT_QNAME = new QName("http://www.bea.com/2003/03/wli/tpm", "transport");
    
    public TransportDocument.Transport getTransport()
    {
        // Held on the store's monitor so the lookup cannot interleave with another thread's change
        // to the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than reading from
            // a store it no longer belongs to.
            check_orphaned();
            TransportDocument.Transport target = null;
            // Index 0 picks the first transport element; if addNewTransport has appended more,
            // only the first is seen here.
            target = (TransportDocument.Transport)get_store().find_element_user(TRANSPORT_QNAME, 0);
            // With no transport element present the caller gets null, not an empty object.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setTransport(TransportDocument.Transport transport)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransportDocument.Transport target = null;
            // Reuses the first transport element when present, so repeated setTransport calls
            // overwrite it instead of appending a second.
            target = (TransportDocument.Transport)get_store().find_element_user(TRANSPORT_QNAME, 0);
            if (target == null)
            {
                target = (TransportDocument.Transport)get_store().add_element_user(TRANSPORT_QNAME);
            }
            // Writes the argument's content into the stored element; the caller's object is not
            // itself placed in the tree.
            target.set(transport);
        }
    }
    
    public TransportDocument.Transport addNewTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransportDocument.Transport target = null;
            // Appends unconditionally: if a transport element already exists, a second one follows
            // it, and getTransport keeps returning the first.
            target = (TransportDocument.Transport)get_store().add_element_user(TRANSPORT_QNAME);
            return target;
        }
    }
    /**
     * An XML transport(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class TransportImpl extends XmlComplexContentImpl implements TransportDocument.Transport
    {
        
        public TransportImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element name of the repeated authentication children, shared by every authentication
         * accessor below.
         */
        private static final QName AUTHENTICATION_QNAME = new QName("http://www.bea.com/2003/03/wli/tpm", "authentication");
        /**
         * Attribute names on the transport element; each is looked up with find_attribute_user and
         * created with add_attribute_user.
         */
        private static final QName PROTOCOL_QNAME = new QName("", "protocol");
        private static final QName PROTOCOLVERSION_QNAME = new QName("", "protocol-version");
        private static final QName ENDPOINT_QNAME = new QName("", "endpoint");
        private static final QName TIMEOUT_QNAME = new QName("", "timeout");
        
        /**
         * Returns a live List view rather than a copy: each list call goes back to the store
         * through the indexed methods below, so it sees later changes and its writes change the
         * document. Each of those methods locks on its own, so a sequence of list calls is not
         * atomic as a whole.
         */
        public List<AuthenticationDocument.Authentication> getAuthenticationList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return new AbstractList<AuthenticationDocument.Authentication>()
                {
                    
                    public AuthenticationDocument.Authentication get(int i)
                    {
                        // An out-of-range index surfaces as IndexOutOfBoundsException from
                        // getAuthenticationArray(int).
                        return TransportImpl.this.getAuthenticationArray(i);
                    }
                    
                    public AuthenticationDocument.Authentication set(int i, AuthenticationDocument.Authentication o)
                    {
                        // The lookup runs first, so a bad index throws here before anything is
                        // written.
                        AuthenticationDocument.Authentication old = TransportImpl.this.getAuthenticationArray(i);
                        TransportImpl.this.setAuthenticationArray(i, o);
                        return old;
                    }
                    
                    public void add(int i, AuthenticationDocument.Authentication o)
                    {
                        // Inserts an empty element at i, shifting later ones up, then fills it
                        // from o; e.g. add(0, o) on two entries makes o the first of three.
                        TransportImpl.this.insertNewAuthentication(i).set(o);
                    }
                    
                    public AuthenticationDocument.Authentication remove(int i)
                    {
                        // Read before removal, since afterwards index i names what was the next
                        // element.
                        AuthenticationDocument.Authentication old = TransportImpl.this.getAuthenticationArray(i);
                        TransportImpl.this.removeAuthentication(i);
                        return old;
                    }
                    
                    public int size()
                    {
                        // Counted in the store on every call, so the size follows adds and removes
                        // made elsewhere.
                        return TransportImpl.this.sizeOfAuthenticationArray();
                    }
                    
                };
            }
        }
        
        /**
         * Snapshot of all authentication children in document order; later store changes do not
         * alter the returned array, and with none present it is zero-length.
         */
        public AuthenticationDocument.Authentication[] getAuthenticationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(AUTHENTICATION_QNAME, targetList);
                // Sized from the list so toArray fills this array rather than allocating another.
                AuthenticationDocument.Authentication[] result = new AuthenticationDocument.Authentication[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Indexed access; unlike getTransport, a missing element is an error, not null.
         */
        public AuthenticationDocument.Authentication getAuthenticationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthenticationDocument.Authentication target = null;
                target = (AuthenticationDocument.Authentication)get_store().find_element_user(AUTHENTICATION_QNAME, i);
                // find_element_user gives null past the last element; e.g. with two entries, i = 2
                // throws here.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        public int sizeOfAuthenticationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(AUTHENTICATION_QNAME);
            }
        }
        
        /**
         * Replaces the whole authentication sequence in one step through the base class helper,
         * which makes the stored elements match the array.
         */
        public void setAuthenticationArray(AuthenticationDocument.Authentication[] authenticationArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(authenticationArray, AUTHENTICATION_QNAME);
            }
        }
        
        /**
         * Only overwrites an existing entry and never creates one, so i must be below
         * sizeOfAuthenticationArray().
         */
        public void setAuthenticationArray(int i, AuthenticationDocument.Authentication authentication)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthenticationDocument.Authentication target = null;
                target = (AuthenticationDocument.Authentication)get_store().find_element_user(AUTHENTICATION_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(authentication);
            }
        }
        
        /**
         * Creates a new empty element at position i; entries from i onward move up one index.
         */
        public AuthenticationDocument.Authentication insertNewAuthentication(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthenticationDocument.Authentication target = null;
                target = (AuthenticationDocument.Authentication)get_store().insert_element_user(AUTHENTICATION_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends after the last authentication element and returns it empty for the caller to
         * fill.
         */
        public AuthenticationDocument.Authentication addNewAuthentication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AuthenticationDocument.Authentication target = null;
                target = (AuthenticationDocument.Authentication)get_store().add_element_user(AUTHENTICATION_QNAME);
                return target;
            }
        }
        
        /**
         * Entries after i move down one index, so removing in a forward loop skips every other
         * element.
         */
        public void removeAuthentication(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(AUTHENTICATION_QNAME, i);
            }
        }
        
        /**
         * Protocol is read from an attribute and converted to the generated enum.
         */
        public TransportDocument.Transport.Protocol.Enum getProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Returns null when the attribute is absent, which the caller sees as a null enum.
                target = (SimpleValue)get_store().find_attribute_user(PROTOCOL_QNAME);
                if (target == null)
                {
                    return null;
                }
                // The cast relies on the attribute's schema type being the Protocol enumeration,
                // which ProtocolImpl below holds.
                return (TransportDocument.Transport.Protocol.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Returns the typed attribute object itself, or null when absent, without converting it to
         * an enum.
         */
        public TransportDocument.Transport.Protocol xgetProtocol()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransportDocument.Transport.Protocol target = null;
                target = (TransportDocument.Transport.Protocol)get_store().find_attribute_user(PROTOCOL_QNAME);
                return target;
            }
        }
        
        public void setProtocol(TransportDocument.Transport.Protocol.Enum protocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTOCOL_QNAME);
                // Creates the attribute on first write; no unset method exists for protocol here,
                // so once written the attribute stays and only its value changes.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(PROTOCOL_QNAME);
                }
                target.setEnumValue(protocol);
            }
        }
        
        /**
         * Copies a typed Protocol value into the attribute, creating it if needed.
         */
        public void xsetProtocol(TransportDocument.Transport.Protocol protocol)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TransportDocument.Transport.Protocol target = null;
                target = (TransportDocument.Transport.Protocol)get_store().find_attribute_user(PROTOCOL_QNAME);
                if (target == null)
                {
                    target = (TransportDocument.Transport.Protocol)get_store().add_attribute_user(PROTOCOL_QNAME);
                }
                target.set(protocol);
            }
        }
        
        /**
         * Protocol version, endpoint and timeout are optional attributes: get and xget return null
         * when absent, isSet reports presence, set and xset create on demand and unset removes.
         */
        public String getProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTOCOLVERSION_QNAME);
                if (target == null)
                {
                    return null;
                }
                // Returned as the attribute's raw text.
                return target.getStringValue();
            }
        }
        
        public XmlString xgetProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(PROTOCOLVERSION_QNAME);
                return target;
            }
        }
        
        /**
         * Presence test only: true as soon as the attribute exists, whatever its value.
         */
        public boolean isSetProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(PROTOCOLVERSION_QNAME) != null;
            }
        }
        
        public void setProtocolVersion(String protocolVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(PROTOCOLVERSION_QNAME);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(PROTOCOLVERSION_QNAME);
                }
                target.setStringValue(protocolVersion);
            }
        }
        
        public void xsetProtocolVersion(XmlString protocolVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(PROTOCOLVERSION_QNAME);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(PROTOCOLVERSION_QNAME);
                }
                target.set(protocolVersion);
            }
        }
        
        /**
         * After removal, getProtocolVersion returns null and isSetProtocolVersion returns false.
         */
        public void unsetProtocolVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(PROTOCOLVERSION_QNAME);
            }
        }
        
        public String getEndpoint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ENDPOINT_QNAME);
                if (target == null)
                {
                    return null;
                }
                // The plain getter returns the lexical text, while xgetEndpoint returns the typed
                // anyURI object.
                return target.getStringValue();
            }
        }
        
        public XmlAnyURI xgetEndpoint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI)get_store().find_attribute_user(ENDPOINT_QNAME);
                return target;
            }
        }
        
        public boolean isSetEndpoint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(ENDPOINT_QNAME) != null;
            }
        }
        
        public void setEndpoint(String endpoint)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ENDPOINT_QNAME);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(ENDPOINT_QNAME);
                }
                // Stored as text; the anyURI form is only seen through xgetEndpoint.
                target.setStringValue(endpoint);
            }
        }
        
        public void xsetEndpoint(XmlAnyURI endpoint)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI)get_store().find_attribute_user(ENDPOINT_QNAME);
                if (target == null)
                {
                    target = (XmlAnyURI)get_store().add_attribute_user(ENDPOINT_QNAME);
                }
                target.set(endpoint);
            }
        }
        
        public void unsetEndpoint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(ENDPOINT_QNAME);
            }
        }
        
        /**
         * Timeout is kept as a string; nothing here parses it as a number, so callers must convert
         * it themselves.
         */
        public String getTimeout()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TIMEOUT_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        public XmlString xgetTimeout()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(TIMEOUT_QNAME);
                return target;
            }
        }
        
        public boolean isSetTimeout()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(TIMEOUT_QNAME) != null;
            }
        }
        
        public void setTimeout(String timeout)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(TIMEOUT_QNAME);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(TIMEOUT_QNAME);
                }
                target.setStringValue(timeout);
            }
        }
        
        public void xsetTimeout(XmlString timeout)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(TIMEOUT_QNAME);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(TIMEOUT_QNAME);
                }
                // Copies the typed string value in, creating the attribute when it is absent.
                target.set(timeout);
            }
        }
        
        public void unsetTimeout()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getTimeout returns null and isSetTimeout returns false.
                get_store().remove_attribute(TIMEOUT_QNAME);
            }
        }
        /**
         * An XML protocol(@http://www.bea.com/2003/03/wli/tpm).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.TransportDocument$Transport$Protocol.
         */
        public static class ProtocolImpl extends JavaStringEnumerationHolderEx implements TransportDocument.Transport.Protocol
        {
            
            /**
             * The public constructor passes false as the base class's flag, while the protected
             * one lets a subclass choose it.
             */
            public ProtocolImpl(SchemaType sType)
            {
                super(sType, false);
            }
            
            protected ProtocolImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
