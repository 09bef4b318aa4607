/*
 * Management-side object for a trading partner's web service binding, wrapping a repository
 * WebServiceBinding as its delegate. It is built either from existing repository data, read inside
 * a transaction, or as a new binding under a TradingPartnerImpl, which publishes an add event. The
 * first constructor, remove and updateInternal run their repository work between startTransaction
 * and commitTransaction, calling abortTransaction on failure before rethrowing a wrapped
 * exception. publish sends cluster events only from the admin server once
 * ManagementService.initComplete is set, and the toXML methods render the binding as a
 * web-service-binding element.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.WebServiceBinding;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;
import com.bea.wli.tpm.management.configuration.WebServiceBindingMBean;

import java.util.Hashtable;

import javax.management.InvalidAttributeValueException;

public class WebServiceBindingImpl extends BindingImpl implements WebServiceBindingMBean {

    public WebServiceBindingImpl() {
        super();
    }

    /**
     * Loads an existing binding, and when ws is supplied readRepository copies its name instead of
     * looking it up.
     */
    public WebServiceBindingImpl(TradingPartner tp, WebServiceBinding ws) throws ConfigurationException {
        this();
        wsConfig = ws;
        tpConfig = tp;
        // commitTransaction in finally runs on every path, including after abortTransaction on
        // failure, and its own errors are only printed in debug mode.
        try {
            startTransaction();
            readRepository();
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new ConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                if (Debug.debug) {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * The partner object must be a TradingPartnerImpl because it is cast. The name and protocol
     * are set and an add event is published, while wsConfig is not set by this constructor.
     */
    public WebServiceBindingImpl(TradingPartnerMBean tp, String bindingName) throws ConfigurationException {
        this();

        tpInstance = (TradingPartnerImpl) tp;
        tpName = tpInstance.getPartnerName();
        tpConfig = (TradingPartner) tpInstance.getDelegateObject();

        try {
            setBindingName(bindingName);
            setBusinessProtocolName("WEBSERVICE");
            publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_ADD_WS_BINDING);
        } catch (InvalidAttributeValueException iave) {
            throw new ConfigurationException(iave);
        } catch (ManagementException me) {
            throw new ConfigurationException(me);
        }

        print();
    }

    private void print() {
        if (Debug.debug) {
            Debug.debug(20, "WebServiceBindingImpl.print() name = " + name + " isDefault = " + isDefault);
        }
    }

    /**
     * Without a delegate, looks the binding up on the partner by the current binding name. Either
     * way it then copies the delegate's name back, fixes the protocol to WEBSERVICE and rethrows
     * repository or attribute errors as ConfigurationException.
     */
    private void readRepository() throws ConfigurationException {
        if (wsConfig == null) {
            try {
                tpName = tpConfig.getName();
                wsConfig = tpConfig.retrieveWebServiceBindingByName(getBindingName());
            } catch (RepositoryException re) {
                throw new ConfigurationException(re);
            }
        }

        try {
            setBindingName(wsConfig.getName());
            setBusinessProtocolName("WEBSERVICE");
        } catch (InvalidAttributeValueException iave) {
            throw new ConfigurationException(iave);
        }

        print();
    }

    /**
     * With foreignRemove true, only the references held by other objects are cleared. With false,
     * the removal event is published before the base removal runs, so the event has already been
     * sent if that removal then fails and is aborted.
     */
    void remove(boolean foreignRemove) throws DeleteException {

        try {
            startTransaction();

            if (foreignRemove) {
                super.removeForeignReferencers();
            } else {
                publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_WS_BINDING);
                super.remove();
            }
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception e1) {
                if (Debug.debug) {
                    e1.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new DeleteException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                if (Debug.debug) {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    public void remove() throws DeleteException {
        remove(false);
    }

    public void removeForeignReferencers() throws DeleteException {
        remove(true);
    }

    /**
     * Updates with a shallow-refresh publish type.
     */
    public void update() throws UpdateException, ObjectActiveException {
        if (Debug.debug) {
            Debug.debug(20, "RosettaNetBindingImpl.update()");
        }

        updateInternal(TPMConstants.PUBLISH_REFRESH_SHALLOW);
    }

    /**
     * Returns without action when canUpdate is false or nothing is modified. Otherwise the
     * delegate receives the binding name, is saved, and the change is published with the given
     * publish type.
     */
    public void updateInternal(int publishType) throws UpdateException, ObjectActiveException {
        boolean aborted = true;

        if (!canUpdate()) {
            return;
        }
        if (!isModified) {
            return;
        }

        try {
            // First update the backing store
            startTransaction();

            // aborted is cleared before throwing, so an update on a running server with an active
            // binding commits instead of aborting, and the ObjectActiveException reaches the
            // caller wrapped in UpdateException.
            if (isServerRunning() && isActive()) {
                aborted = false;
                throw new com.bea.wli.tpm.management.configuration.ObjectActiveException(
                        TPMLogger.ActiveServerUpdateLoggable("WebServiceBinding").getMessage());
            } else {
                wsConfig.setName(getBindingName());
                wsConfig.update();

                // Then publish the update to the cluster
                publish(publishType, TPMConstants.ET_TP_UPDATE_WS_BINDING);

                aborted = false;
            }
        } catch (Exception e) {
            try {
                if (aborted) {
                    abortTransaction();
                }
            } catch (Exception e1) {
                if (Debug.debug) {
                    e1.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new UpdateException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                if (Debug.debug) {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Refresh publish types on an add or update send an event only while the partner is enabled
     * and test mode is on. In that case an update goes out only when the default status changed,
     * carrying the new status, and an add goes out only for the default binding. Shallow and deep
     * publishes attach the binding XML without or with the inherited content, and a remove is sent
     * only for an enabled partner.
     */
    public void publish(int publishType, int eventId) throws ManagementException {
        if (!isAdminServer()) {
            return;
        }
        if (publishType == TPMConstants.PUBLISH_NONE) {
            return;
        }
        if (!ManagementService.initComplete) {
            return;
        }

        final boolean testMode = TradingPartnerMgmtImpl.getInstance().isTestMode();

        // Every event carries the publish type, partner name and binding name, and further entries
        // depend on the case below.
        Hashtable ht = new Hashtable();
        ht.put("publish-type", String.valueOf(publishType));
        ht.put("trading-partner-name", tpName);
        ht.put("binding-name", getBindingName());

        switch (eventId) {
        case TPMConstants.ET_TP_UPDATE_WS_BINDING:
        case TPMConstants.ET_TP_ADD_WS_BINDING:
            switch (publishType) {
            case TPMConstants.PUBLISH_REFRESH_SHALLOW:
            case TPMConstants.PUBLISH_REFRESH_DEEP:
                if (tpInstance.isEnabled() && testMode) {
                    if (eventId == TPMConstants.ET_TP_UPDATE_WS_BINDING) {
                        if (defaultStatusChanged) {
                            ht.put("status", new Boolean(isDefaultBinding()));
                            updateCluster(eventId, ht);
                        }
                        return;
                    }
                    if (!isDefaultBinding()) {
                        return;
                    }
                    updateCluster(eventId, ht);
                }
                return;
            case TPMConstants.PUBLISH_SHALLOW:
                ht.put("web-service-binding", toXMLInternal(true, false));
                updateCluster(eventId, ht);
                return;
            case TPMConstants.PUBLISH_DEEP:
                ht.put("web-service-binding", toXMLInternal(true, true));
                updateCluster(eventId, ht);
                return;
            default:
                return;
            }

        case TPMConstants.ET_TP_REMOVE_WS_BINDING:
            if (!tpInstance.isEnabled()) {
                return;
            }
            updateCluster(eventId, ht);
            break;

        default:
            return;
        }
    }

    public void fromXML(String xmlIn) throws ManagementException {
    }

    public String toXML() throws ManagementException {

        final String xml = toXMLInternal(true, true);

        if (Debug.debug) {
            Debug.debug(20, "WebServiceBindingImpl.toXML() str = " + xml);
        }

        return xml;
    }

    /**
     * The element's start and end wrap the content. With fullExport, the base class content,
     * rendered without a namespace, goes between them.
     */
    public String toXMLInternal(boolean useNamespace, boolean fullExport) throws ManagementException {

        String xml = toXmlElement(useNamespace);
        if (fullExport) {
            xml += super.toXMLInternal(false, fullExport);
        }

        xml += toXmlElementEnd();

        return xml;
    }

    /**
     * Attributes go on separate indented lines. The last LINE_BREAK_LEN characters are cut before
     * '>' is appended, so the tag closes on the last attribute line.
     */
    public String toXmlElement(boolean useNamespace) throws ManagementException {

        String str = "        <web-service-binding" + TPMConstants.LINE_BREAK;
        if (useNamespace) {
            str += Helper.attrToXml("            ", "xmlns", "http://www.bea.com/2003/03/wli/tpm");
        }
        str += Helper.attrToXml("            ", "name", getBindingName());

        // Close out the XML
        str = str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN);
        str += ">" + TPMConstants.LINE_BREAK;
        return str;
    }

    public String toXmlElementEnd() throws ManagementException {
        String str = "        </web-service-binding>" + TPMConstants.LINE_BREAK;
        return str;
    }

    public Object getDelegateObject() {
        return wsConfig;
    }

    /**
     * Accepts a WebServiceBinding or null, and any other type fails the cast.
     */
    public void setDelegateObject(Object o) {
        if (o != null) {
            wsConfig = (WebServiceBinding) o;
        } else {
            wsConfig = null;
        }
    }
}
