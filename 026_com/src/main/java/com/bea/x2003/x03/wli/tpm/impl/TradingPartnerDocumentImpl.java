/*
 * Maps a trading-partner XML element onto typed Java accessors through the XMLBeans store. The
 * outer document object holds a single trading-partner child, and its nested implementation
 * exposes one optional address element, eight repeating child element kinds (extended property
 * sets, four certificate kinds and three binding kinds) and twelve attributes. Two of those
 * attributes are string enumerations backed by the two innermost holder classes. Each accessor
 * locks the shared monitor, rejects use after the object has been detached, then reads or changes
 * the store by qualified name. No instance fields are kept beyond what the base class holds, so
 * the store is the only state and every read sees the latest edit.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import com.bea.x2003.x03.wli.tpm.ClientCertificateDocument;
import com.bea.x2003.x03.wli.tpm.EbxmlBindingDocument;
import com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument;
import com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument;
import com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument;
import com.bea.x2003.x03.wli.tpm.ServerCertificateDocument;
import com.bea.x2003.x03.wli.tpm.SignatureCertificateDocument;
import com.bea.x2003.x03.wli.tpm.TradingPartnerDocument;
import com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper whose only content is the trading-partner child. That child is looked up
 * again at index 0 on each call rather than cached, so a child replaced or removed through another
 * path is seen at once.
 */
public class TradingPartnerDocumentImpl extends XmlComplexContentImpl implements TradingPartnerDocument {
    /**
     * The schema type goes straight to the complex-content base, which keeps it as this object's
     * type.
     */
    public TradingPartnerDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the single child element. The getter and setter below look it up at
     * position 0, so only the first matching child is read or overwritten.
     */
    private static final QName TRADINGPARTNER = new QName("http://www.bea.com/2003/03/wli/tpm", "trading-partner");

    /**
     * Returns null when the document has no trading-partner child yet, so callers must test for
     * null or create the child with addNewTradingPartner or setTradingPartner first.
     */
    public TradingPartnerDocument.TradingPartner getTradingPartner() {
        synchronized (monitor()) {
            check_orphaned();
            TradingPartnerDocument.TradingPartner target = null;
            // The cast assumes the store hands back an object implementing TradingPartner for this
            // name; any other type would make it throw ClassCastException.
            target = (TradingPartnerDocument.TradingPartner) get_store().find_element_user(TRADINGPARTNER, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Find-or-create: an existing child is reused and a missing one is appended first, so repeated
     * calls update one element instead of adding a new one each time.
     */
    public void setTradingPartner(TradingPartnerDocument.TradingPartner tradingPartner) {
        synchronized (monitor()) {
            check_orphaned();
            TradingPartnerDocument.TradingPartner target = null;
            target = (TradingPartnerDocument.TradingPartner) get_store().find_element_user(TRADINGPARTNER, 0);
            if (target == null) {
                target = (TradingPartnerDocument.TradingPartner) get_store().add_element_user(TRADINGPARTNER);
            }
            // set overwrites the stored element's content with the argument's; the element object
            // held by the store stays in place.
            target.set(tradingPartner);
        }
    }

    /**
     * Unlike setTradingPartner, this never looks for an existing child. Each call appends a fresh
     * empty element, so calling it twice gives two trading-partner children, and getTradingPartner
     * still returns the first of them.
     */
    public TradingPartnerDocument.TradingPartner addNewTradingPartner() {
        synchronized (monitor()) {
            check_orphaned();
            TradingPartnerDocument.TradingPartner target = null;
            target = (TradingPartnerDocument.TradingPartner) get_store().add_element_user(TRADINGPARTNER);
            return target;
        }
    }
    /**
     * Backs one trading-partner element. Child elements are reached by element lookups with a
     * position, and attributes by attribute lookups with no position; the two kinds also test
     * presence differently, as noted at isSetAddress and isSetDescription.
     */
    public static class TradingPartnerImpl extends XmlComplexContentImpl implements TradingPartnerDocument.TradingPartner {
        public TradingPartnerImpl(SchemaType sType) {
            // Passes the schema type to the complex-content base, as the outer class does.
            super(sType);
        }

        /**
         * Names of child elements, all in the same namespace as the trading-partner element.
         * ADDRESS is treated as one optional value; the other eight are handled as repeating
         * sequences.
         */
        private static final QName ADDRESS = new QName("http://www.bea.com/2003/03/wli/tpm", "address");
        private static final QName EXTENDEDPROPERTYSET = new QName("http://www.bea.com/2003/03/wli/tpm", "extended-property-set");
        private static final QName CLIENTCERTIFICATE = new QName("http://www.bea.com/2003/03/wli/tpm", "client-certificate");
        private static final QName SERVERCERTIFICATE = new QName("http://www.bea.com/2003/03/wli/tpm", "server-certificate");
        private static final QName ENCRYPTIONCERTIFICATE = new QName("http://www.bea.com/2003/03/wli/tpm", "encryption-certificate");
        private static final QName SIGNATURECERTIFICATE = new QName("http://www.bea.com/2003/03/wli/tpm", "signature-certificate");
        private static final QName EBXMLBINDING = new QName("http://www.bea.com/2003/03/wli/tpm", "ebxml-binding");
        private static final QName ROSETTANETBINDING = new QName("http://www.bea.com/2003/03/wli/tpm", "rosettanet-binding");
        private static final QName WEBSERVICEBINDING = new QName("http://www.bea.com/2003/03/wli/tpm", "web-service-binding");
        /**
         * Attribute names use the empty namespace, so they appear unprefixed on the
         * trading-partner element. These names are only passed to the attribute calls, never to
         * the element calls.
         */
        private static final QName NAME = new QName("", "name");
        private static final QName DESCRIPTION = new QName("", "description");
        private static final QName NOTES = new QName("", "notes");
        private static final QName STATUS = new QName("", "status");
        private static final QName TYPE = new QName("", "type");
        /**
         * ISDEFAULT is the only boolean attribute; STATUS and TYPE carry enumeration values and
         * the remaining nine are plain strings.
         */
        private static final QName ISDEFAULT = new QName("", "is-default");
        private static final QName BUSINESSIDTYPE = new QName("", "business-id-type");
        private static final QName BUSINESSID = new QName("", "business-id");
        private static final QName EMAIL = new QName("", "email");
        private static final QName PHONE = new QName("", "phone");
        private static final QName FAX = new QName("", "fax");
        private static final QName USERNAME = new QName("", "username");

        /**
         * Reads the first address element's text. Returns null when the element is absent, which
         * lets callers tell a missing address from an empty one, since an empty element yields an
         * empty string.
         */
        public String getAddress() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ADDRESS, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the live typed value object instead of a String, so edits made through it land
         * in the store directly; null when no address element exists.
         */
        public XmlString xgetAddress() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(ADDRESS, 0);
                return target;
            }
        }

        /**
         * Optional-element presence is tested by counting matching children, whereas the
         * attributes below test whether the attribute lookup returns null. Both give false for a
         * missing node.
         */
        public boolean isSetAddress() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ADDRESS) != 0;
            }
        }

        /**
         * Find-or-create: a missing element is appended before its text is set, so calling this on
         * a partner without an address both adds the element and fills it.
         */
        public void setAddress(String address) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ADDRESS, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(ADDRESS);
                }
                target.setStringValue(address);
            }
        }

        /**
         * Same find-or-create path as setAddress, but copies a typed value with set instead of
         * converting from a String.
         */
        public void xsetAddress(XmlString address) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(ADDRESS, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(ADDRESS);
                }
                target.set(address);
            }
        }

        /**
         * Removes the address element at index 0, the same position the getters read, so with a
         * single address present isSetAddress turns false afterwards.
         */
        public void unsetAddress() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ADDRESS, 0);
            }
        }

        /**
         * Returns a live view, not a snapshot: each list call goes back to the store through the
         * indexed methods below, so size and contents follow later edits made by any path. The
         * view takes no lock of its own; each forwarded method locks separately, so a sequence of
         * list calls is not atomic.
         */
        public List<ExtendedPropertySetDocument.ExtendedPropertySet> getExtendedPropertySetList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<ExtendedPropertySetDocument.ExtendedPropertySet>() {
                    // An out-of-range i ends in IndexOutOfBoundsException from
                    // getExtendedPropertySetArray(int), as the List contract expects.
                    public ExtendedPropertySetDocument.ExtendedPropertySet get(int i) {
                        return getExtendedPropertySetArray(i);
                    }

                    // Reads the element at i before overwriting it so a value can be returned; an
                    // invalid i throws from that read before anything is changed.
                    public ExtendedPropertySetDocument.ExtendedPropertySet set(int i, ExtendedPropertySetDocument.ExtendedPropertySet o) {
                        ExtendedPropertySetDocument.ExtendedPropertySet old = getExtendedPropertySetArray(i);
                        setExtendedPropertySetArray(i, o);
                        return old;
                    }

                    // Inserts a new empty element at position i, then fills it from o. With three
                    // sets present, add(1, x) puts x at index 1 and moves the former indices 1 and
                    // 2 to 2 and 3. The inherited add(E) calls this with i equal to size(), which
                    // places the new set last.
                    public void add(int i, ExtendedPropertySetDocument.ExtendedPropertySet o) {
                        insertNewExtendedPropertySet(i).set(o);
                    }

                    // Looks up the element first, so an invalid index throws
                    // IndexOutOfBoundsException before the store is touched; the returned object
                    // is the one taken from the store just before it was removed.
                    public ExtendedPropertySetDocument.ExtendedPropertySet remove(int i) {
                        ExtendedPropertySetDocument.ExtendedPropertySet old = getExtendedPropertySetArray(i);
                        removeExtendedPropertySet(i);
                        return old;
                    }

                    // Recounted from the store on each call; AbstractList's iterator uses this
                    // value to bound its walk, so removing elements during iteration by another
                    // path changes where it stops.
                    public int size() {
                        return sizeOfExtendedPropertySetArray();
                    }
                };
            }
        }

        /**
         * Snapshot counterpart of the list view: collects every matching child into a temporary
         * list and copies it into an array of the same size. Later store changes do not alter the
         * array's length or order, and a partner with no sets gives a zero-length array rather
         * than null.
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet[] getExtendedPropertySetArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(EXTENDEDPROPERTYSET, targetList);
                // Sizing the array to the list lets toArray fill it in place instead of allocating
                // another.
                ExtendedPropertySetDocument.ExtendedPropertySet[] result = new ExtendedPropertySetDocument.ExtendedPropertySet[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Unlike the single-element getters, a missing position is an error here, not a null:
         * asking for index 2 with two sets present throws IndexOutOfBoundsException.
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet getExtendedPropertySetArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ExtendedPropertySetDocument.ExtendedPropertySet target = null;
                target = (ExtendedPropertySetDocument.ExtendedPropertySet) get_store().find_element_user(EXTENDEDPROPERTYSET, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Counts the current children with this name; the list view reports this as its size.
         */
        public int sizeOfExtendedPropertySetArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(EXTENDEDPROPERTYSET);
            }
        }

        /**
         * Replaces the whole extended-property-set sequence with the array's contents through the
         * base helper, so afterwards the sequence length equals the array length.
         */
        public void setExtendedPropertySetArray(ExtendedPropertySetDocument.ExtendedPropertySet[] extendedPropertySetArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(extendedPropertySetArray, EXTENDEDPROPERTYSET);
            }
        }

        /**
         * Rewrites the content at an existing position only and never grows the sequence, so i
         * equal to the current size throws instead of appending; insertNewExtendedPropertySet or
         * addNewExtendedPropertySet grow it.
         */
        public void setExtendedPropertySetArray(int i, ExtendedPropertySetDocument.ExtendedPropertySet extendedPropertySet) {
            synchronized (monitor()) {
                check_orphaned();
                ExtendedPropertySetDocument.ExtendedPropertySet target = null;
                target = (ExtendedPropertySetDocument.ExtendedPropertySet) get_store().find_element_user(EXTENDEDPROPERTYSET, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(extendedPropertySet);
            }
        }

        /**
         * Inserts an empty element at position i among extended-property-set children, moving
         * later ones up by one, and returns it for the caller to fill.
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet insertNewExtendedPropertySet(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ExtendedPropertySetDocument.ExtendedPropertySet target = null;
                target = (ExtendedPropertySetDocument.ExtendedPropertySet) get_store().insert_element_user(EXTENDEDPROPERTYSET, i);
                return target;
            }
        }

        /**
         * Appends after the last existing set; the returned object is empty but already attached,
         * so filling it updates the document directly.
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet addNewExtendedPropertySet() {
            synchronized (monitor()) {
                check_orphaned();
                ExtendedPropertySetDocument.ExtendedPropertySet target = null;
                target = (ExtendedPropertySetDocument.ExtendedPropertySet) get_store().add_element_user(EXTENDEDPROPERTYSET);
                return target;
            }
        }

        /**
         * Removes the element at i and later ones move down one position, so removing by ascending
         * index inside a loop skips every other element; loop from the end instead.
         */
        public void removeExtendedPropertySet(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(EXTENDEDPROPERTYSET, i);
            }
        }

        /**
         * Live view over client-certificate children with the same forwarding scheme as the
         * extended-property-set list. Because each call locks separately, a reader iterating while
         * another thread edits the partner can see the size change between steps.
         */
        public List<ClientCertificateDocument.ClientCertificate> getClientCertificateList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<ClientCertificateDocument.ClientCertificate>() {
                    public ClientCertificateDocument.ClientCertificate get(int i) {
                        return getClientCertificateArray(i);
                    }

                    // Both the read and the write check i, so set on an empty list throws
                    // IndexOutOfBoundsException rather than adding an element.
                    public ClientCertificateDocument.ClientCertificate set(int i, ClientCertificateDocument.ClientCertificate o) {
                        ClientCertificateDocument.ClientCertificate old = getClientCertificateArray(i);
                        setClientCertificateArray(i, o);
                        return old;
                    }

                    // Position semantics follow insertNewClientCertificate; a plain add(x) on the
                    // list lands here with i equal to size().
                    public void add(int i, ClientCertificateDocument.ClientCertificate o) {
                        insertNewClientCertificate(i).set(o);
                    }

                    // The element is read before removal so the List contract's return value is
                    // available; an invalid i throws from that read.
                    public ClientCertificateDocument.ClientCertificate remove(int i) {
                        ClientCertificateDocument.ClientCertificate old = getClientCertificateArray(i);
                        removeClientCertificate(i);
                        return old;
                    }

                    // Live count, recomputed from the store each time it is asked.
                    public int size() {
                        return sizeOfClientCertificateArray();
                    }
                };
            }
        }

        /**
         * Returns a fresh array on each call. Writing into it does not reorder or replace
         * children, although the objects it contains are the live store nodes and edits to them do
         * reach the document.
         */
        public ClientCertificateDocument.ClientCertificate[] getClientCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(CLIENTCERTIFICATE, targetList);
                ClientCertificateDocument.ClientCertificate[] result = new ClientCertificateDocument.ClientCertificate[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Position i counts only client-certificate children, not other siblings: with two server
         * certificates present, the first client certificate is still index 0.
         */
        public ClientCertificateDocument.ClientCertificate getClientCertificateArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ClientCertificateDocument.ClientCertificate target = null;
                target = (ClientCertificateDocument.ClientCertificate) get_store().find_element_user(CLIENTCERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of client-certificate children at this moment.
         */
        public int sizeOfClientCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CLIENTCERTIFICATE);
            }
        }

        /**
         * Bulk replacement through the base helper; passing an empty array leaves the partner with
         * no client-certificate children.
         */
        public void setClientCertificateArray(ClientCertificateDocument.ClientCertificate[] clientCertificateArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(clientCertificateArray, CLIENTCERTIFICATE);
            }
        }

        /**
         * Keeps the element at i where it is and rewrites its content, so its place among its
         * siblings does not change.
         */
        public void setClientCertificateArray(int i, ClientCertificateDocument.ClientCertificate clientCertificate) {
            synchronized (monitor()) {
                check_orphaned();
                ClientCertificateDocument.ClientCertificate target = null;
                target = (ClientCertificateDocument.ClientCertificate) get_store().find_element_user(CLIENTCERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(clientCertificate);
            }
        }

        /**
         * Position i is relative to client-certificate children only, as in
         * getClientCertificateArray(int).
         */
        public ClientCertificateDocument.ClientCertificate insertNewClientCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ClientCertificateDocument.ClientCertificate target = null;
                target = (ClientCertificateDocument.ClientCertificate) get_store().insert_element_user(CLIENTCERTIFICATE, i);
                return target;
            }
        }

        /**
         * Appends a new empty client certificate and returns it attached, ready to fill.
         */
        public ClientCertificateDocument.ClientCertificate addNewClientCertificate() {
            synchronized (monitor()) {
                check_orphaned();
                ClientCertificateDocument.ClientCertificate target = null;
                target = (ClientCertificateDocument.ClientCertificate) get_store().add_element_user(CLIENTCERTIFICATE);
                return target;
            }
        }

        /**
         * Removes one client certificate by its position among client-certificate children; the
         * others keep their order.
         */
        public void removeClientCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CLIENTCERTIFICATE, i);
            }
        }

        /**
         * Live view over server-certificate children. Since it only forwards calls, it stays
         * usable and current after other code calls setServerCertificateArray.
         */
        public List<ServerCertificateDocument.ServerCertificate> getServerCertificateList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<ServerCertificateDocument.ServerCertificate>() {
                    public ServerCertificateDocument.ServerCertificate get(int i) {
                        return getServerCertificateArray(i);
                    }

                    // Returns the element read before the overwrite; an invalid i throws before
                    // any write.
                    public ServerCertificateDocument.ServerCertificate set(int i, ServerCertificateDocument.ServerCertificate o) {
                        ServerCertificateDocument.ServerCertificate old = getServerCertificateArray(i);
                        setServerCertificateArray(i, o);
                        return old;
                    }

                    // Inserts at i then fills the new element from o, shifting later server
                    // certificates up by one.
                    public void add(int i, ServerCertificateDocument.ServerCertificate o) {
                        insertNewServerCertificate(i).set(o);
                    }

                    // Read-then-remove, so a bad index fails without changing the document.
                    public ServerCertificateDocument.ServerCertificate remove(int i) {
                        ServerCertificateDocument.ServerCertificate old = getServerCertificateArray(i);
                        removeServerCertificate(i);
                        return old;
                    }

                    public int size() {
                        return sizeOfServerCertificateArray();
                    }
                };
            }
        }

        /**
         * Snapshot of the server certificates in document order at the moment of the call.
         */
        public ServerCertificateDocument.ServerCertificate[] getServerCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(SERVERCERTIFICATE, targetList);
                ServerCertificateDocument.ServerCertificate[] result = new ServerCertificateDocument.ServerCertificate[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * A null from the store at i means no such child and is turned into
         * IndexOutOfBoundsException, so callers never receive null from this method.
         */
        public ServerCertificateDocument.ServerCertificate getServerCertificateArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ServerCertificateDocument.ServerCertificate target = null;
                target = (ServerCertificateDocument.ServerCertificate) get_store().find_element_user(SERVERCERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Live count of server-certificate children.
         */
        public int sizeOfServerCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SERVERCERTIFICATE);
            }
        }

        /**
         * Bulk replacement; afterwards sizeOfServerCertificateArray equals the array's length.
         */
        public void setServerCertificateArray(ServerCertificateDocument.ServerCertificate[] serverCertificateArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(serverCertificateArray, SERVERCERTIFICATE);
            }
        }

        /**
         * Overwrites the content at an existing position; it cannot be used to add a certificate.
         */
        public void setServerCertificateArray(int i, ServerCertificateDocument.ServerCertificate serverCertificate) {
            synchronized (monitor()) {
                check_orphaned();
                ServerCertificateDocument.ServerCertificate target = null;
                target = (ServerCertificateDocument.ServerCertificate) get_store().find_element_user(SERVERCERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(serverCertificate);
            }
        }

        /**
         * Creates an empty server certificate at position i for the caller to fill.
         */
        public ServerCertificateDocument.ServerCertificate insertNewServerCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ServerCertificateDocument.ServerCertificate target = null;
                target = (ServerCertificateDocument.ServerCertificate) get_store().insert_element_user(SERVERCERTIFICATE, i);
                return target;
            }
        }

        /**
         * Appends an empty server certificate after the existing ones.
         */
        public ServerCertificateDocument.ServerCertificate addNewServerCertificate() {
            synchronized (monitor()) {
                check_orphaned();
                ServerCertificateDocument.ServerCertificate target = null;
                target = (ServerCertificateDocument.ServerCertificate) get_store().add_element_user(SERVERCERTIFICATE);
                return target;
            }
        }

        /**
         * Removes by position among server-certificate children only.
         */
        public void removeServerCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SERVERCERTIFICATE, i);
            }
        }

        /**
         * Live view over encryption-certificate children; its methods reach the store through the
         * indexed accessors below, each taking the monitor on its own.
         */
        public List<EncryptionCertificateDocument.EncryptionCertificate> getEncryptionCertificateList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<EncryptionCertificateDocument.EncryptionCertificate>() {
                    public EncryptionCertificateDocument.EncryptionCertificate get(int i) {
                        return getEncryptionCertificateArray(i);
                    }

                    // set returns the element read at i before the write; set on a missing
                    // position throws instead of appending.
                    public EncryptionCertificateDocument.EncryptionCertificate set(int i, EncryptionCertificateDocument.EncryptionCertificate o) {
                        EncryptionCertificateDocument.EncryptionCertificate old = getEncryptionCertificateArray(i);
                        setEncryptionCertificateArray(i, o);
                        return old;
                    }

                    // Adding at index 0 places the new certificate before all existing encryption
                    // certificates.
                    public void add(int i, EncryptionCertificateDocument.EncryptionCertificate o) {
                        insertNewEncryptionCertificate(i).set(o);
                    }

                    // The removed element is fetched first, so the method can return it and an
                    // invalid i fails early.
                    public EncryptionCertificateDocument.EncryptionCertificate remove(int i) {
                        EncryptionCertificateDocument.EncryptionCertificate old = getEncryptionCertificateArray(i);
                        removeEncryptionCertificate(i);
                        return old;
                    }

                    public int size() {
                        return sizeOfEncryptionCertificateArray();
                    }
                };
            }
        }

        /**
         * Copies the current encryption certificates into a new array; an empty sequence gives a
         * zero-length array.
         */
        public EncryptionCertificateDocument.EncryptionCertificate[] getEncryptionCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(ENCRYPTIONCERTIFICATE, targetList);
                EncryptionCertificateDocument.EncryptionCertificate[] result = new EncryptionCertificateDocument.EncryptionCertificate[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Throws IndexOutOfBoundsException for any position with no encryption certificate,
         * including negative ones that the store reports as absent.
         */
        public EncryptionCertificateDocument.EncryptionCertificate getEncryptionCertificateArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                EncryptionCertificateDocument.EncryptionCertificate target = null;
                target = (EncryptionCertificateDocument.EncryptionCertificate) get_store().find_element_user(ENCRYPTIONCERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Live count of encryption-certificate children.
         */
        public int sizeOfEncryptionCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ENCRYPTIONCERTIFICATE);
            }
        }

        /**
         * Replaces all encryption certificates in one call through the base helper.
         */
        public void setEncryptionCertificateArray(EncryptionCertificateDocument.EncryptionCertificate[] encryptionCertificateArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(encryptionCertificateArray, ENCRYPTIONCERTIFICATE);
            }
        }

        /**
         * Rewrites an existing encryption certificate in place and fails for a missing position.
         */
        public void setEncryptionCertificateArray(int i, EncryptionCertificateDocument.EncryptionCertificate encryptionCertificate) {
            synchronized (monitor()) {
                check_orphaned();
                EncryptionCertificateDocument.EncryptionCertificate target = null;
                target = (EncryptionCertificateDocument.EncryptionCertificate) get_store().find_element_user(ENCRYPTIONCERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(encryptionCertificate);
            }
        }

        /**
         * Inserts an empty encryption certificate at i; later ones move up by one.
         */
        public EncryptionCertificateDocument.EncryptionCertificate insertNewEncryptionCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                EncryptionCertificateDocument.EncryptionCertificate target = null;
                target = (EncryptionCertificateDocument.EncryptionCertificate) get_store().insert_element_user(ENCRYPTIONCERTIFICATE, i);
                return target;
            }
        }

        /**
         * Appends an empty encryption certificate and returns it attached.
         */
        public EncryptionCertificateDocument.EncryptionCertificate addNewEncryptionCertificate() {
            synchronized (monitor()) {
                check_orphaned();
                EncryptionCertificateDocument.EncryptionCertificate target = null;
                target = (EncryptionCertificateDocument.EncryptionCertificate) get_store().add_element_user(ENCRYPTIONCERTIFICATE);
                return target;
            }
        }

        /**
         * Removes the encryption certificate at i; later ones move down by one.
         */
        public void removeEncryptionCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ENCRYPTIONCERTIFICATE, i);
            }
        }

        /**
         * Live view over signature-certificate children, kept current by going to the store on
         * each call.
         */
        public List<SignatureCertificateDocument.SignatureCertificate> getSignatureCertificateList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<SignatureCertificateDocument.SignatureCertificate>() {
                    public SignatureCertificateDocument.SignatureCertificate get(int i) {
                        return getSignatureCertificateArray(i);
                    }

                    // Reading first means set on an empty list throws IndexOutOfBoundsException
                    // before any write is attempted.
                    public SignatureCertificateDocument.SignatureCertificate set(int i, SignatureCertificateDocument.SignatureCertificate o) {
                        SignatureCertificateDocument.SignatureCertificate old = getSignatureCertificateArray(i);
                        setSignatureCertificateArray(i, o);
                        return old;
                    }

                    // With signature certificates A and B, add(2, C) goes through
                    // insertNewSignatureCertificate(2) and gives A, B, C.
                    public void add(int i, SignatureCertificateDocument.SignatureCertificate o) {
                        insertNewSignatureCertificate(i).set(o);
                    }

                    // Read-then-remove so the removed element can be returned and a bad index
                    // changes nothing.
                    public SignatureCertificateDocument.SignatureCertificate remove(int i) {
                        SignatureCertificateDocument.SignatureCertificate old = getSignatureCertificateArray(i);
                        removeSignatureCertificate(i);
                        return old;
                    }

                    public int size() {
                        return sizeOfSignatureCertificateArray();
                    }
                };
            }
        }

        /**
         * Snapshot array of signature certificates in document order.
         */
        public SignatureCertificateDocument.SignatureCertificate[] getSignatureCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(SIGNATURECERTIFICATE, targetList);
                SignatureCertificateDocument.SignatureCertificate[] result = new SignatureCertificateDocument.SignatureCertificate[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Positions count signature-certificate children only; a missing one throws rather than
         * returning null.
         */
        public SignatureCertificateDocument.SignatureCertificate getSignatureCertificateArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SignatureCertificateDocument.SignatureCertificate target = null;
                target = (SignatureCertificateDocument.SignatureCertificate) get_store().find_element_user(SIGNATURECERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Live count of signature-certificate children.
         */
        public int sizeOfSignatureCertificateArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SIGNATURECERTIFICATE);
            }
        }

        /**
         * Bulk replacement of all signature certificates through the base helper.
         */
        public void setSignatureCertificateArray(SignatureCertificateDocument.SignatureCertificate[] signatureCertificateArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(signatureCertificateArray, SIGNATURECERTIFICATE);
            }
        }

        /**
         * Overwrites an existing signature certificate; it never creates one.
         */
        public void setSignatureCertificateArray(int i, SignatureCertificateDocument.SignatureCertificate signatureCertificate) {
            synchronized (monitor()) {
                check_orphaned();
                SignatureCertificateDocument.SignatureCertificate target = null;
                target = (SignatureCertificateDocument.SignatureCertificate) get_store().find_element_user(SIGNATURECERTIFICATE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(signatureCertificate);
            }
        }

        /**
         * Inserts an empty signature certificate at position i and returns it to be filled.
         */
        public SignatureCertificateDocument.SignatureCertificate insertNewSignatureCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SignatureCertificateDocument.SignatureCertificate target = null;
                target = (SignatureCertificateDocument.SignatureCertificate) get_store().insert_element_user(SIGNATURECERTIFICATE, i);
                return target;
            }
        }

        /**
         * Appends an empty signature certificate after the current last one.
         */
        public SignatureCertificateDocument.SignatureCertificate addNewSignatureCertificate() {
            synchronized (monitor()) {
                check_orphaned();
                SignatureCertificateDocument.SignatureCertificate target = null;
                target = (SignatureCertificateDocument.SignatureCertificate) get_store().add_element_user(SIGNATURECERTIFICATE);
                return target;
            }
        }

        /**
         * Removes by position among signature-certificate children.
         */
        public void removeSignatureCertificate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SIGNATURECERTIFICATE, i);
            }
        }

        /**
         * Live view over ebxml-binding children; like the other lists it holds no copy and
         * reflects the store on each call.
         */
        public List<EbxmlBindingDocument.EbxmlBinding> getEbxmlBindingList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<EbxmlBindingDocument.EbxmlBinding>() {
                    public EbxmlBindingDocument.EbxmlBinding get(int i) {
                        return getEbxmlBindingArray(i);
                    }

                    // Returns the element read before the overwrite; a missing position throws
                    // before the write.
                    public EbxmlBindingDocument.EbxmlBinding set(int i, EbxmlBindingDocument.EbxmlBinding o) {
                        EbxmlBindingDocument.EbxmlBinding old = getEbxmlBindingArray(i);
                        setEbxmlBindingArray(i, o);
                        return old;
                    }

                    // Inserts an empty binding at i, then copies o into it.
                    public void add(int i, EbxmlBindingDocument.EbxmlBinding o) {
                        insertNewEbxmlBinding(i).set(o);
                    }

                    // A bad index throws from the preceding read, so the store is left unchanged.
                    public EbxmlBindingDocument.EbxmlBinding remove(int i) {
                        EbxmlBindingDocument.EbxmlBinding old = getEbxmlBindingArray(i);
                        removeEbxmlBinding(i);
                        return old;
                    }

                    public int size() {
                        return sizeOfEbxmlBindingArray();
                    }
                };
            }
        }

        /**
         * Collects the ebxml-binding children into a new array; its length is fixed at the count
         * found now.
         */
        public EbxmlBindingDocument.EbxmlBinding[] getEbxmlBindingArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(EBXMLBINDING, targetList);
                EbxmlBindingDocument.EbxmlBinding[] result = new EbxmlBindingDocument.EbxmlBinding[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Index 0 is the first ebxml-binding child regardless of any other elements before it; a
         * missing position throws.
         */
        public EbxmlBindingDocument.EbxmlBinding getEbxmlBindingArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                EbxmlBindingDocument.EbxmlBinding target = null;
                target = (EbxmlBindingDocument.EbxmlBinding) get_store().find_element_user(EBXMLBINDING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Live count of ebxml-binding children.
         */
        public int sizeOfEbxmlBindingArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(EBXMLBINDING);
            }
        }

        /**
         * Replaces every ebxml binding with the array's contents through the base helper.
         */
        public void setEbxmlBindingArray(EbxmlBindingDocument.EbxmlBinding[] ebxmlBindingArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(ebxmlBindingArray, EBXMLBINDING);
            }
        }

        /**
         * Rewrites an existing ebxml binding in place and throws for a missing position.
         */
        public void setEbxmlBindingArray(int i, EbxmlBindingDocument.EbxmlBinding ebxmlBinding) {
            synchronized (monitor()) {
                check_orphaned();
                EbxmlBindingDocument.EbxmlBinding target = null;
                target = (EbxmlBindingDocument.EbxmlBinding) get_store().find_element_user(EBXMLBINDING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(ebxmlBinding);
            }
        }

        /**
         * Inserts an empty ebxml binding at i, moving later ones up.
         */
        public EbxmlBindingDocument.EbxmlBinding insertNewEbxmlBinding(int i) {
            synchronized (monitor()) {
                check_orphaned();
                EbxmlBindingDocument.EbxmlBinding target = null;
                target = (EbxmlBindingDocument.EbxmlBinding) get_store().insert_element_user(EBXMLBINDING, i);
                return target;
            }
        }

        /**
         * Appends an empty ebxml binding and returns it attached.
         */
        public EbxmlBindingDocument.EbxmlBinding addNewEbxmlBinding() {
            synchronized (monitor()) {
                check_orphaned();
                EbxmlBindingDocument.EbxmlBinding target = null;
                target = (EbxmlBindingDocument.EbxmlBinding) get_store().add_element_user(EBXMLBINDING);
                return target;
            }
        }

        /**
         * Removes the ebxml binding at i; later ones move down.
         */
        public void removeEbxmlBinding(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(EBXMLBINDING, i);
            }
        }

        /**
         * Live view over rosettanet-binding children, forwarding to the indexed methods below.
         */
        public List<RosettanetBindingDocument.RosettanetBinding> getRosettanetBindingList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<RosettanetBindingDocument.RosettanetBinding>() {
                    public RosettanetBindingDocument.RosettanetBinding get(int i) {
                        return getRosettanetBindingArray(i);
                    }

                    // set reads then overwrites, so it needs an existing element at i.
                    public RosettanetBindingDocument.RosettanetBinding set(int i, RosettanetBindingDocument.RosettanetBinding o) {
                        RosettanetBindingDocument.RosettanetBinding old = getRosettanetBindingArray(i);
                        setRosettanetBindingArray(i, o);
                        return old;
                    }

                    // List insertion maps onto insertNewRosettanetBinding followed by a content
                    // copy from o.
                    public void add(int i, RosettanetBindingDocument.RosettanetBinding o) {
                        insertNewRosettanetBinding(i).set(o);
                    }

                    // Returns the element fetched just before removal; an invalid i throws first.
                    public RosettanetBindingDocument.RosettanetBinding remove(int i) {
                        RosettanetBindingDocument.RosettanetBinding old = getRosettanetBindingArray(i);
                        removeRosettanetBinding(i);
                        return old;
                    }

                    public int size() {
                        return sizeOfRosettanetBindingArray();
                    }
                };
            }
        }

        /**
         * New array holding the rosettanet bindings present now, in document order.
         */
        public RosettanetBindingDocument.RosettanetBinding[] getRosettanetBindingArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(ROSETTANETBINDING, targetList);
                RosettanetBindingDocument.RosettanetBinding[] result = new RosettanetBindingDocument.RosettanetBinding[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Missing positions throw IndexOutOfBoundsException instead of yielding null.
         */
        public RosettanetBindingDocument.RosettanetBinding getRosettanetBindingArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RosettanetBindingDocument.RosettanetBinding target = null;
                target = (RosettanetBindingDocument.RosettanetBinding) get_store().find_element_user(ROSETTANETBINDING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Live count of rosettanet-binding children.
         */
        public int sizeOfRosettanetBindingArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ROSETTANETBINDING);
            }
        }

        /**
         * Bulk replacement of the rosettanet bindings through the base helper.
         */
        public void setRosettanetBindingArray(RosettanetBindingDocument.RosettanetBinding[] rosettanetBindingArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(rosettanetBindingArray, ROSETTANETBINDING);
            }
        }

        /**
         * Overwrites the binding at i without moving it; fails when there is none.
         */
        public void setRosettanetBindingArray(int i, RosettanetBindingDocument.RosettanetBinding rosettanetBinding) {
            synchronized (monitor()) {
                check_orphaned();
                RosettanetBindingDocument.RosettanetBinding target = null;
                target = (RosettanetBindingDocument.RosettanetBinding) get_store().find_element_user(ROSETTANETBINDING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(rosettanetBinding);
            }
        }

        /**
         * Inserts an empty rosettanet binding at position i for the caller to fill.
         */
        public RosettanetBindingDocument.RosettanetBinding insertNewRosettanetBinding(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RosettanetBindingDocument.RosettanetBinding target = null;
                target = (RosettanetBindingDocument.RosettanetBinding) get_store().insert_element_user(ROSETTANETBINDING, i);
                return target;
            }
        }

        /**
         * Appends an empty rosettanet binding after the existing ones.
         */
        public RosettanetBindingDocument.RosettanetBinding addNewRosettanetBinding() {
            synchronized (monitor()) {
                check_orphaned();
                RosettanetBindingDocument.RosettanetBinding target = null;
                target = (RosettanetBindingDocument.RosettanetBinding) get_store().add_element_user(ROSETTANETBINDING);
                return target;
            }
        }

        /**
         * Removes the rosettanet binding at i.
         */
        public void removeRosettanetBinding(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ROSETTANETBINDING, i);
            }
        }

        /**
         * Live view over web-service-binding children, the last of the repeating element kinds on
         * this element.
         */
        public List<WebServiceBindingDocument.WebServiceBinding> getWebServiceBindingList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<WebServiceBindingDocument.WebServiceBinding>() {
                    public WebServiceBindingDocument.WebServiceBinding get(int i) {
                        return getWebServiceBindingArray(i);
                    }

                    // set on a position with no binding throws from the initial read, so it cannot
                    // grow the list.
                    public WebServiceBindingDocument.WebServiceBinding set(int i, WebServiceBindingDocument.WebServiceBinding o) {
                        WebServiceBindingDocument.WebServiceBinding old = getWebServiceBindingArray(i);
                        setWebServiceBindingArray(i, o);
                        return old;
                    }

                    // Adds at position i by inserting an empty binding and then copying o into it.
                    public void add(int i, WebServiceBindingDocument.WebServiceBinding o) {
                        insertNewWebServiceBinding(i).set(o);
                    }

                    // The binding is read before removal so it can be returned; a bad index throws
                    // without side effects.
                    public WebServiceBindingDocument.WebServiceBinding remove(int i) {
                        WebServiceBindingDocument.WebServiceBinding old = getWebServiceBindingArray(i);
                        removeWebServiceBinding(i);
                        return old;
                    }

                    public int size() {
                        return sizeOfWebServiceBindingArray();
                    }
                };
            }
        }

        /**
         * Snapshot of the web-service bindings; the array is not tied to later store changes.
         */
        public WebServiceBindingDocument.WebServiceBinding[] getWebServiceBindingArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(WEBSERVICEBINDING, targetList);
                WebServiceBindingDocument.WebServiceBinding[] result = new WebServiceBindingDocument.WebServiceBinding[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Positions count web-service-binding children only; a missing one throws
         * IndexOutOfBoundsException.
         */
        public WebServiceBindingDocument.WebServiceBinding getWebServiceBindingArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                WebServiceBindingDocument.WebServiceBinding target = null;
                target = (WebServiceBindingDocument.WebServiceBinding) get_store().find_element_user(WEBSERVICEBINDING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Live count of web-service-binding children.
         */
        public int sizeOfWebServiceBindingArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(WEBSERVICEBINDING);
            }
        }

        /**
         * Replaces all web-service bindings with the array's contents through the base helper.
         */
        public void setWebServiceBindingArray(WebServiceBindingDocument.WebServiceBinding[] webServiceBindingArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(webServiceBindingArray, WEBSERVICEBINDING);
            }
        }

        /**
         * Rewrites the binding at i in place and fails when there is none.
         */
        public void setWebServiceBindingArray(int i, WebServiceBindingDocument.WebServiceBinding webServiceBinding) {
            synchronized (monitor()) {
                check_orphaned();
                WebServiceBindingDocument.WebServiceBinding target = null;
                target = (WebServiceBindingDocument.WebServiceBinding) get_store().find_element_user(WEBSERVICEBINDING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(webServiceBinding);
            }
        }

        /**
         * Inserts an empty web-service binding at i; later ones move up.
         */
        public WebServiceBindingDocument.WebServiceBinding insertNewWebServiceBinding(int i) {
            synchronized (monitor()) {
                check_orphaned();
                WebServiceBindingDocument.WebServiceBinding target = null;
                target = (WebServiceBindingDocument.WebServiceBinding) get_store().insert_element_user(WEBSERVICEBINDING, i);
                return target;
            }
        }

        /**
         * Appends an empty web-service binding and returns it attached.
         */
        public WebServiceBindingDocument.WebServiceBinding addNewWebServiceBinding() {
            synchronized (monitor()) {
                check_orphaned();
                WebServiceBindingDocument.WebServiceBinding target = null;
                target = (WebServiceBindingDocument.WebServiceBinding) get_store().add_element_user(WEBSERVICEBINDING);
                return target;
            }
        }

        /**
         * Removes the web-service binding at i; later ones move down.
         */
        public void removeWebServiceBinding(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(WEBSERVICEBINDING, i);
            }
        }

        /**
         * Reads the name attribute and returns null when it is absent. Name has no isSet or unset
         * accessor here, so through this class it can be added and overwritten but not removed.
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder of the name attribute, or null when it is absent.
         */
        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NAME);
                return target;
            }
        }

        /**
         * Attribute lookups take no position because an element can carry at most one attribute of
         * a given name; a missing one is added before its text is set.
         */
        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(NAME);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Find-or-create like setName, copying a typed value in with set.
         */
        public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NAME);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(NAME);
                }
                target.set(name);
            }
        }

        /**
         * Returns the description attribute's text, or null when it is absent.
         */
        public String getDescription() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(DESCRIPTION);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for the description attribute; null when absent.
         */
        public XmlString xgetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(DESCRIPTION);
                return target;
            }
        }

        /**
         * Attribute presence is a null test on the lookup instead of a count, since there can be
         * no more than one attribute of this name.
         */
        public boolean isSetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(DESCRIPTION) != null;
            }
        }

        /**
         * Adds the description attribute if missing, then sets its text.
         */
        public void setDescription(String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(DESCRIPTION);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(DESCRIPTION);
                }
                target.setStringValue(description);
            }
        }

        /**
         * Typed counterpart of setDescription using the same find-or-create steps.
         */
        public void xsetDescription(XmlString description) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(DESCRIPTION);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(DESCRIPTION);
                }
                target.set(description);
            }
        }

        /**
         * Removes the attribute; afterwards getDescription returns null and isSetDescription
         * returns false.
         */
        public void unsetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(DESCRIPTION);
            }
        }

        /**
         * Returns the notes attribute's text, or null when it is absent.
         */
        public String getNotes() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NOTES);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for the notes attribute; null when absent.
         */
        public XmlString xgetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NOTES);
                return target;
            }
        }

        /**
         * True only while the notes attribute exists on the element, even if its value is empty.
         */
        public boolean isSetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(NOTES) != null;
            }
        }

        /**
         * Adds the notes attribute if missing, then sets its text.
         */
        public void setNotes(String notes) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NOTES);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(NOTES);
                }
                target.setStringValue(notes);
            }
        }

        /**
         * Typed counterpart of setNotes with the same find-or-create steps.
         */
        public void xsetNotes(XmlString notes) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NOTES);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(NOTES);
                }
                target.set(notes);
            }
        }

        /**
         * Removes the notes attribute so isSetNotes becomes false.
         */
        public void unsetNotes() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(NOTES);
            }
        }

        /**
         * Returns null when the status attribute is missing; otherwise the holder's enumeration
         * value, narrowed by the cast to Status.Enum.
         */
        public TradingPartnerDocument.TradingPartner.Status.Enum getStatus() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STATUS);
                if (target == null) {
                    return null;
                }
                return (TradingPartnerDocument.TradingPartner.Status.Enum) target.getEnumValue();
            }
        }

        /**
         * Returns the Status holder itself rather than its enumeration value; null when absent.
         */
        public TradingPartnerDocument.TradingPartner.Status xgetStatus() {
            synchronized (monitor()) {
                check_orphaned();
                TradingPartnerDocument.TradingPartner.Status target = null;
                target = (TradingPartnerDocument.TradingPartner.Status) get_store().find_attribute_user(STATUS);
                return target;
            }
        }

        /**
         * Presence test for status, independent of which enumeration value it holds.
         */
        public boolean isSetStatus() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(STATUS) != null;
            }
        }

        /**
         * Writes through setEnumValue, so the attribute text becomes the string form of the chosen
         * constant; the attribute is added first when missing.
         */
        public void setStatus(TradingPartnerDocument.TradingPartner.Status.Enum status) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(STATUS);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(STATUS);
                }
                target.setEnumValue(status);
            }
        }

        /**
         * Typed counterpart of setStatus, copying another Status holder's value in with set.
         */
        public void xsetStatus(TradingPartnerDocument.TradingPartner.Status status) {
            synchronized (monitor()) {
                check_orphaned();
                TradingPartnerDocument.TradingPartner.Status target = null;
                target = (TradingPartnerDocument.TradingPartner.Status) get_store().find_attribute_user(STATUS);
                if (target == null) {
                    target = (TradingPartnerDocument.TradingPartner.Status) get_store().add_attribute_user(STATUS);
                }
                target.set(status);
            }
        }

        /**
         * Removes the status attribute; getStatus then returns null.
         */
        public void unsetStatus() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(STATUS);
            }
        }

        /**
         * Returns null when the type attribute is missing; otherwise the holder's enumeration
         * value cast to Type.Enum.
         */
        public TradingPartnerDocument.TradingPartner.Type.Enum getType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE);
                if (target == null) {
                    return null;
                }
                return (TradingPartnerDocument.TradingPartner.Type.Enum) target.getEnumValue();
            }
        }

        /**
         * Returns the Type holder for the attribute, or null when it is absent.
         */
        public TradingPartnerDocument.TradingPartner.Type xgetType() {
            synchronized (monitor()) {
                check_orphaned();
                TradingPartnerDocument.TradingPartner.Type target = null;
                target = (TradingPartnerDocument.TradingPartner.Type) get_store().find_attribute_user(TYPE);
                return target;
            }
        }

        /**
         * Presence test for the type attribute.
         */
        public boolean isSetType() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TYPE) != null;
            }
        }

        /**
         * Stores the constant's string form through setEnumValue, adding the attribute first if
         * needed.
         */
        public void setType(TradingPartnerDocument.TradingPartner.Type.Enum type) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TYPE);
                }
                target.setEnumValue(type);
            }
        }

        /**
         * Typed counterpart of setType using a Type holder.
         */
        public void xsetType(TradingPartnerDocument.TradingPartner.Type type) {
            synchronized (monitor()) {
                check_orphaned();
                TradingPartnerDocument.TradingPartner.Type target = null;
                target = (TradingPartnerDocument.TradingPartner.Type) get_store().find_attribute_user(TYPE);
                if (target == null) {
                    target = (TradingPartnerDocument.TradingPartner.Type) get_store().add_attribute_user(TYPE);
                }
                target.set(type);
            }
        }

        /**
         * Removes the type attribute; getType then returns null.
         */
        public void unsetType() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TYPE);
            }
        }

        /**
         * An absent attribute reads as false, the same as an explicit false, so isSetIsDefault is
         * needed to tell them apart. Example: with no is-default attribute, getIsDefault() is
         * false and isSetIsDefault() is false; after setIsDefault(false), getIsDefault() is still
         * false but isSetIsDefault() is true.
         */
        public boolean getIsDefault() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ISDEFAULT);
                if (target == null) {
                    return false;
                }
                // getBooleanValue converts the attribute text to a Java boolean.
                return target.getBooleanValue();
            }
        }

        /**
         * Typed holder for is-default, or null when the attribute is absent.
         */
        public XmlBoolean xgetIsDefault() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ISDEFAULT);
                return target;
            }
        }

        /**
         * The only way to tell a missing is-default from an explicit false.
         */
        public boolean isSetIsDefault() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ISDEFAULT) != null;
            }
        }

        /**
         * Takes a primitive, so there is no null case; unsetIsDefault is the way to drop the
         * attribute.
         */
        public void setIsDefault(boolean isDefault) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ISDEFAULT);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ISDEFAULT);
                }
                target.setBooleanValue(isDefault);
            }
        }

        /**
         * Typed counterpart of setIsDefault, copying an XmlBoolean's value in.
         */
        public void xsetIsDefault(XmlBoolean isDefault) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ISDEFAULT);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ISDEFAULT);
                }
                target.set(isDefault);
            }
        }

        /**
         * Removes is-default so getIsDefault falls back to false.
         */
        public void unsetIsDefault() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ISDEFAULT);
            }
        }

        /**
         * Returns the business-id-type attribute's text, or null when it is absent.
         */
        public String getBusinessIdType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BUSINESSIDTYPE);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for business-id-type; null when absent.
         */
        public XmlString xgetBusinessIdType() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BUSINESSIDTYPE);
                return target;
            }
        }

        /**
         * Presence test for business-id-type; it does not look at business-id.
         */
        public boolean isSetBusinessIdType() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(BUSINESSIDTYPE) != null;
            }
        }

        /**
         * Adds business-id-type if missing, then sets its text; business-id is left untouched.
         */
        public void setBusinessIdType(String businessIdType) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BUSINESSIDTYPE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(BUSINESSIDTYPE);
                }
                target.setStringValue(businessIdType);
            }
        }

        /**
         * Typed counterpart of setBusinessIdType.
         */
        public void xsetBusinessIdType(XmlString businessIdType) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BUSINESSIDTYPE);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(BUSINESSIDTYPE);
                }
                target.set(businessIdType);
            }
        }

        /**
         * Removes business-id-type without touching business-id.
         */
        public void unsetBusinessIdType() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(BUSINESSIDTYPE);
            }
        }

        /**
         * Returns the business-id attribute's text, or null when it is absent.
         */
        public String getBusinessId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BUSINESSID);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for business-id; null when absent.
         */
        public XmlString xgetBusinessId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BUSINESSID);
                return target;
            }
        }

        /**
         * Presence test for business-id alone.
         */
        public boolean isSetBusinessId() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(BUSINESSID) != null;
            }
        }

        /**
         * Adds business-id if missing, then sets its text.
         */
        public void setBusinessId(String businessId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BUSINESSID);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(BUSINESSID);
                }
                target.setStringValue(businessId);
            }
        }

        /**
         * Typed counterpart of setBusinessId.
         */
        public void xsetBusinessId(XmlString businessId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BUSINESSID);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(BUSINESSID);
                }
                target.set(businessId);
            }
        }

        /**
         * Removes the business-id attribute.
         */
        public void unsetBusinessId() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(BUSINESSID);
            }
        }

        /**
         * Returns the email attribute's text, or null when absent; the text is returned as stored,
         * with no format check here.
         */
        public String getEmail() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(EMAIL);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for email; null when absent.
         */
        public XmlString xgetEmail() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(EMAIL);
                return target;
            }
        }

        /**
         * Presence test for the email attribute.
         */
        public boolean isSetEmail() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(EMAIL) != null;
            }
        }

        /**
         * Adds email if missing, then stores the given text.
         */
        public void setEmail(String email) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(EMAIL);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(EMAIL);
                }
                target.setStringValue(email);
            }
        }

        /**
         * Typed counterpart of setEmail.
         */
        public void xsetEmail(XmlString email) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(EMAIL);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(EMAIL);
                }
                target.set(email);
            }
        }

        /**
         * Removes the email attribute.
         */
        public void unsetEmail() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(EMAIL);
            }
        }

        /**
         * Returns the phone attribute's text, or null when it is absent.
         */
        public String getPhone() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(PHONE);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for phone; null when absent.
         */
        public XmlString xgetPhone() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(PHONE);
                return target;
            }
        }

        /**
         * Presence test for the phone attribute.
         */
        public boolean isSetPhone() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(PHONE) != null;
            }
        }

        /**
         * Adds phone if missing, then stores the given text as is.
         */
        public void setPhone(String phone) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(PHONE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(PHONE);
                }
                target.setStringValue(phone);
            }
        }

        /**
         * Typed counterpart of setPhone.
         */
        public void xsetPhone(XmlString phone) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(PHONE);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(PHONE);
                }
                target.set(phone);
            }
        }

        /**
         * Removes the phone attribute.
         */
        public void unsetPhone() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(PHONE);
            }
        }

        /**
         * Returns the fax attribute's text, or null when it is absent.
         */
        public String getFax() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FAX);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for fax; null when absent.
         */
        public XmlString xgetFax() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(FAX);
                return target;
            }
        }

        /**
         * Presence test for the fax attribute.
         */
        public boolean isSetFax() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(FAX) != null;
            }
        }

        /**
         * Adds fax if missing, then stores the given text.
         */
        public void setFax(String fax) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FAX);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(FAX);
                }
                target.setStringValue(fax);
            }
        }

        /**
         * Typed counterpart of setFax.
         */
        public void xsetFax(XmlString fax) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(FAX);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(FAX);
                }
                target.set(fax);
            }
        }

        /**
         * Removes the fax attribute.
         */
        public void unsetFax() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(FAX);
            }
        }

        /**
         * Returns the username attribute's text, or null when it is absent.
         */
        public String getUsername() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(USERNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed holder for username; null when absent.
         */
        public XmlString xgetUsername() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(USERNAME);
                return target;
            }
        }

        /**
         * Presence test for the username attribute.
         */
        public boolean isSetUsername() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(USERNAME) != null;
            }
        }

        /**
         * Adds username if missing, then stores the given text.
         */
        public void setUsername(String username) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(USERNAME);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(USERNAME);
                }
                target.setStringValue(username);
            }
        }

        /**
         * Typed counterpart of setUsername.
         */
        public void xsetUsername(XmlString username) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(USERNAME);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(USERNAME);
                }
                target.set(username);
            }
        }

        /**
         * Removes the username attribute; getUsername then returns null.
         */
        public void unsetUsername() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(USERNAME);
            }
        }
        /**
         * Holds the status attribute's value as a string enumeration; the accessors above read and
         * write it through getEnumValue and setEnumValue.
         */
        public static class StatusImpl extends JavaStringEnumerationHolderEx implements TradingPartnerDocument.TradingPartner.Status {
            public StatusImpl(SchemaType sType) {
                // The public constructor fixes the base class flag to false.
                super(sType, false);
            }

            /**
             * Lets a subclass pass its own flag value to the enumeration holder base.
             */
            protected StatusImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
        /**
         * Holds the type attribute's value as a string enumeration, built the same way as
         * StatusImpl.
         */
        public static class TypeImpl extends JavaStringEnumerationHolderEx implements TradingPartnerDocument.TradingPartner.Type {
            public TypeImpl(SchemaType sType) {
                // The public constructor fixes the base class flag to false.
                super(sType, false);
            }

            /**
             * Lets a subclass pass its own flag value to the enumeration holder base.
             */
            protected TypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
    }
}
