/*
 * Models the SFTP transfer authentication settings as an XML element with three optional children:
 * a service account reference and two KeyAuthorization children, host-based and public-key. Each
 * child has the same group of accessors: get returns the first match or null, isSet counts
 * matches, set delegates to the XMLBeans setter helper, addNew appends an empty child and unset
 * removes the first one. The three children are handled independently, so setting one leaves the
 * others as they are. Direct store access happens under the document monitor after an attachment
 * check.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.sftp.KeyAuthorization;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SFTPTransferAuthInfoImpl extends XmlComplexContentImpl implements SFTPTransferAuthInfo {
    private static final long serialVersionUID = 1L;

    public SFTPTransferAuthInfoImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All three names use the sftp transport namespace; host-based and public-key hold the same
     * KeyAuthorization type and differ only by element name.
     */
    private static final QName SERVICEACCOUNT$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "service-account");
    private static final QName HOSTBASED$2 = new QName("http://www.bea.com/wli/sb/transports/sftp", "host-based");
    private static final QName PUBLICKEY$4 = new QName("http://www.bea.com/wli/sb/transports/sftp", "public-key");

    public ServiceAccountRef getServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            target = (ServiceAccountRef) get_store().find_element_user(SERVICEACCOUNT$0, 0);
            // Null when no service-account child exists; isSetServiceAccount gives the same answer
            // without fetching the node.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVICEACCOUNT$0) != 0;
        }
    }

    public void setServiceAccount(ServiceAccountRef serviceAccount) {
        // Index 0 and kind 1 make the helper update the single service-account child, adding it if
        // missing; the helper locks and checks attachment itself.
        generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$0, 0, (short) 1);
    }

    public ServiceAccountRef addNewServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends rather than replaces: calling this when a service account already exists
            // leaves two children, and the getter still returns the earlier one.
            target = (ServiceAccountRef) get_store().add_element_user(
                    SERVICEACCOUNT$0);
            return target;
        }
    }

    public void unsetServiceAccount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first service-account child.
            get_store().remove_element(SERVICEACCOUNT$0, 0);
        }
    }

    public KeyAuthorization getHostBased() {
        synchronized (monitor()) {
            check_orphaned();
            KeyAuthorization target = null;
            // The returned KeyAuthorization is the live node, so setting its username writes into
            // this document.
            target = (KeyAuthorization) get_store().find_element_user(
                    HOSTBASED$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetHostBased() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(HOSTBASED$2) != 0;
        }
    }

    public void setHostBased(KeyAuthorization hostBased) {
        // Same single-child helper call as setServiceAccount, aimed at the host-based element.
        generatedSetterHelperImpl(hostBased, HOSTBASED$2, 0, (short) 1);
    }

    public KeyAuthorization addNewHostBased() {
        synchronized (monitor()) {
            check_orphaned();
            KeyAuthorization target = null;
            // Appends an empty host-based child, to be filled through KeyAuthorization's setters.
            target = (KeyAuthorization) get_store().add_element_user(
                    HOSTBASED$2);
            return target;
        }
    }

    public void unsetHostBased() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first host-based child is removed; the other two children are left
            // untouched.
            get_store().remove_element(HOSTBASED$2, 0);
        }
    }

    public KeyAuthorization getPublicKey() {
        synchronized (monitor()) {
            check_orphaned();
            KeyAuthorization target = null;
            target = (KeyAuthorization) get_store().find_element_user(
                    PUBLICKEY$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetPublicKey() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PUBLICKEY$4) != 0;
        }
    }

    public void setPublicKey(KeyAuthorization publicKey) {
        // The public-key element uses the same index-0, kind-1 helper call.
        generatedSetterHelperImpl(publicKey, PUBLICKEY$4, 0,
                (short) 1);
    }

    public KeyAuthorization addNewPublicKey() {
        synchronized (monitor()) {
            check_orphaned();
            KeyAuthorization target = null;
            // Like the other addNew methods, this appends without checking for an existing
            // public-key child.
            target = (KeyAuthorization) get_store().add_element_user(
                    PUBLICKEY$4);
            return target;
        }
    }

    public void unsetPublicKey() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first public-key child is removed; host-based and service-account are left
            // untouched.
            get_store().remove_element(PUBLICKEY$4, 0);
        }
    }
}
