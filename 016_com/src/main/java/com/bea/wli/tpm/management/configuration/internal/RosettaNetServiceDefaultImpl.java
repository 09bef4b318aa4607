/*
 * Holds the RosettaNet default settings of one trading-partner service: a content schema and three
 * validation flags, kept in local fields and mirrored to a RosettaNetServiceDefaults datastore
 * delegate. The setters only change the local fields and set isModified. updateInternal copies the
 * fields into the delegate, persists it inside a transaction and then hands a cluster event to
 * publish. The first full constructor loads the fields from the repository under a transaction;
 * the second takes them as arguments and publishes an add event. toXmlElement renders the current
 * fields as one self-closing XML element, used by toXML and by shallow or deep publishes.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RosettaNetServiceDefaults;
import com.bea.wli.tpm.datastore.Service;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.RosettaNetServiceDefaultMBean;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.Hashtable;

import javax.management.InvalidAttributeValueException;

/**
 * Equality and hash code depend only on the four setting values and not on the service or the
 * delegate, so instances for different services with identical settings compare equal.
 */
public class RosettaNetServiceDefaultImpl extends BaseCommoImpl implements RosettaNetServiceDefaultMBean
{
    // delegate impl for RosettaNetServiceDefaults
    private Service servConfig;
    /**
     * The owning service's MBean; isActive and the service-name property in publish both read
     * through it.
     */
    private ServiceImpl servInstance;
    /**
     * Datastore delegate that updateInternal writes to; set by the first full constructor, by
     * readRepository when null, or by setDelegateObject.
     */
    private RosettaNetServiceDefaults rnsConfig;

    private String serviceContentSchema;
    /**
     * These defaults of true are replaced by readRepository or by the setters.
     */
    private boolean useDTDValidation = true;
    private boolean validateServiceContent = true;
    private boolean validateServiceHeader = true;
    /**
     * Set by every accepted setter call and cleared only after updateInternal has fully succeeded;
     * while false, updateInternal does nothing.
     */
    private boolean isModified = false;

    private String serviceName = null;


    public RosettaNetServiceDefaultImpl()
    {
        // tpmInstance is needed by the full constructors to look up the owning service by name.
        tpmInstance = TradingPartnerMgmtImpl.getInstance();
    }

    /**
     * Use this contructor to initialize the MBean useing a RosettaNetServiceDefaults configuration
     * delegate.
     *
     * @param serv the object for a <code>Service<code> configuration.
     * @param rns the delegate impl object for a <code>RosettaNetServiceDefaults<code> configuration.
     *
     * @exception ConfigurationException
     */
    public RosettaNetServiceDefaultImpl(Service serv, RosettaNetServiceDefaults rns) throws ConfigurationException
    {
        this();
        try
        {
            // The lookup and the repository read share one transaction; on failure it is aborted,
            // and the finally block still calls commit, whose errors are only printed under
            // Debug.debug.
            startTransaction();

            servConfig = serv;
            serviceName = servConfig.getName();
            rnsConfig = rns;
            // The cast requires the management layer to return its ServiceImpl implementation.
            servInstance = (ServiceImpl)tpmInstance.retrieveService(serviceName);

            // Uses the passed rns when not null, otherwise fetches the defaults from the service.
            readRepository();
        }
        catch (Exception e)
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
            {
                if (Debug.debug)
                {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new ConfigurationException(e);
        }
        finally
        {
            try
            {
                commitTransaction();
            }
            catch (Exception e)
            {
                if (Debug.debug)
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }


    public RosettaNetServiceDefaultImpl(ServiceMBean serv, String scSchema, boolean dtdValidation,
        boolean validateServiceContent, boolean validateServiceHeader) throws ConfigurationException
    {
        this();
        servInstance = (ServiceImpl)serv;
        serviceName = servInstance.getServiceName();
        // servConfig is taken from the service's own delegate, so no repository lookup is made
        // here.
        servConfig = (Service)servInstance.getDelegateObject();
        try
        {
            // These setters only fill the local fields and mark them modified; nothing is written
            // to the repository by this constructor.
            this.setServiceContentSchema(scSchema);
            this.setDTDValidation(dtdValidation);
            this.setValidateServiceContent(validateServiceContent);
            this.setValidateServiceHeader(validateServiceHeader);
            // With PUBLISH_REFRESH_SHALLOW the event carries only publish-type and service-name,
            // with no XML payload.
            this.publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_SERVICE_ADD_RN_DEFAULTS);
        }
        catch (InvalidAttributeValueException e)
        {
            // The message is rebuilt through TPMLogger before wrapping, so callers receive a
            // localized text rather than the original exception.
            throw new ConfigurationException(
                TPMLogger.InvalidAttributeValueLoggable(e.getLocalizedMessage()).getMessage());
        }
        catch (ManagementException e)
        {
            throw new ConfigurationException(e);
        }
        print();
    }


    private void readRepository() throws ConfigurationException
    {
        if (Debug.debug)
        {
            Debug.debug(20, "RosettaNetServiceDefaultImpl.readRepository()");
        }
        // A null check lets callers that already hold the delegate skip the repository fetch.
        if (rnsConfig == null)
        {
            try
            {
                rnsConfig = servConfig.retrieveRosettaNetServiceDefaults();
            }
            catch (RepositoryException e)
            {
                throw new ConfigurationException(e);
            }
        }
        serviceContentSchema = rnsConfig.getServiceContentSchema();
        useDTDValidation = rnsConfig.getUseDtdValidation();
        validateServiceContent = rnsConfig.getValidateServiceContent();
        validateServiceHeader = rnsConfig.getValidateServiceHeader();
        print();
    }


    private void print()
    {
        if (Debug.debug)
        {
            Debug.debug(20, "RosettaNetServiceDefaultImpl.print() serviceContentSchema = " +
            this.serviceContentSchema + " useDTDValidation = " + this.useDTDValidation +
                " validateServiceContent = " + this.validateServiceContent + " validateServiceHeader = " +
                this.validateServiceHeader);
        }
    }


    public String getServiceContentSchema()
    {
        return this.serviceContentSchema;
    }


    public void setServiceContentSchema(String newValue) throws InvalidAttributeValueException
    {
        // When Helper.isValidAndNull returns false, both the field and isModified stay as they
        // were.
        if (Helper.isValidAndNull("serviceContentSchema", newValue))
        {
            serviceContentSchema = newValue;
            if (!this.isModified)
            {

            }
            this.isModified = true;
        }
    }


    public boolean isDTDValidation()
    {
        return this.useDTDValidation;
    }


    public void setDTDValidation(boolean newValue) throws InvalidAttributeValueException
    {
        // Any value is accepted and marks the object modified, even when it equals the current
        // value.
        useDTDValidation = newValue;
        if (!this.isModified)
        {

        }
        this.isModified = true;
    }


    public boolean isValidateServiceContent()
    {
        return this.validateServiceContent;
    }


    public void setValidateServiceContent(boolean newValue) throws InvalidAttributeValueException
    {
        validateServiceContent = newValue;
        if (!this.isModified)
        {

        }
        this.isModified = true;
    }


    public boolean isValidateServiceHeader()
    {
        return this.validateServiceHeader;
    }


    public void setValidateServiceHeader(boolean newValue) throws InvalidAttributeValueException
    {
        validateServiceHeader = newValue;
        if (!this.isModified)
        {

        }
        this.isModified = true;
    }


    public void update() throws UpdateException, ObjectActiveException
    {
        if (Debug.debug)
        {
            Debug.debug(20, "RosettaNetServiceDefaultImpl.update()");
        }
        // PUBLISH_NONE makes publish return at once, so update persists the change without sending
        // a cluster event.
        this.updateInternal(TPMConstants.PUBLISH_NONE);
    }


    public void updateInternal(int publishType) throws UpdateException, ObjectActiveException
    {
        boolean isAborted = true;

        // When updates are not allowed, pending changes stay in the fields and isModified stays
        // true.
        if (!canUpdate())
        {
            return;
        }
        // No transaction is started when nothing has changed since the last successful update.
        if (isModified)
        {
            try
            {
                startTransaction();
                // Changes are refused only when the server is running and the owning service is
                // active.
                if (isServerRunning() && isActive())
                {
                    // Cleared so the catch block does not abort for this case. The exception
                    // reaches the caller as it is, not wrapped in UpdateException.
                    isAborted = false;
                    throw new ObjectActiveException(
                        TPMLogger.ActiveServerUpdateLoggable("TradingPartner").getMessage());
                }
                rnsConfig.setServiceContentSchema(serviceContentSchema);
                rnsConfig.setUseDtdValidation(useDTDValidation);
                rnsConfig.setValidateServiceContent(validateServiceContent);
                rnsConfig.setValidateServiceHeader(validateServiceHeader);
                // The four values are copied into the delegate first; this call persists them.
                rnsConfig.update();
                publish(publishType, TPMConstants.ET_SERVICE_UPDATE_RN_DEFAULTS);
                // isModified and isAborted stay true until every step including publish has
                // succeeded, so any failure before this point aborts the transaction and leaves
                // the change pending for a retry.
                isModified = false;
                isAborted = false;
            }
            catch (Exception e)
            {
                try
                {
                    // isAborted is false here only for the ObjectActiveException thrown above, so
                    // that case is committed in the finally block rather than aborted.
                    if (isAborted)
                    {
                        abortTransaction();
                    }
                }
                catch (Exception ae)
                {
                    if (Debug.debug)
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
                if (e instanceof ObjectActiveException)
                {
                    throw (ObjectActiveException)e;
                }
                throw new UpdateException(e);
            }
            finally
            {
                try
                {
                    // Runs after success, after an abort and after the active-service refusal; any
                    // commit failure is discarded without logging.
                    commitTransaction();
                }
                catch (Exception e)
                {
                }
            }
        }
    }


    public void publish(int publishType, int eventType) throws ManagementException
    {
        // Events are sent only from the admin server, for a publish type other than PUBLISH_NONE,
        // and after ManagementService has finished initializing.
        if (!isAdminServer() || publishType == TPMConstants.PUBLISH_NONE || !ManagementService.initComplete)
        {
            return;
        }
        Hashtable eventProps = new Hashtable();
        eventProps.put("publish-type", String.valueOf(publishType));
        eventProps.put("service-name", servInstance.getServiceName());
        // Example: PUBLISH_DEEP with ET_SERVICE_UPDATE_RN_DEFAULTS adds the XML element under
        // rosettanet-service-defaults; either refresh type sends no XML; the remove event sends no
        // XML whatever the publish type; an unknown event or publish type returns without sending
        // anything.
        switch (eventType)
        {
            case TPMConstants.ET_SERVICE_ADD_RN_DEFAULTS:
            case TPMConstants.ET_SERVICE_UPDATE_RN_DEFAULTS:
                switch (publishType)
                {
                    case TPMConstants.PUBLISH_REFRESH_SHALLOW:
                        // fall through
                    case TPMConstants.PUBLISH_REFRESH_DEEP:
                        break;
                    case TPMConstants.PUBLISH_SHALLOW:
                        eventProps.put("rosettanet-service-defaults", toXMLInternal(true, false));
                        break;
                    case TPMConstants.PUBLISH_DEEP:
                        eventProps.put("rosettanet-service-defaults", toXMLInternal(true, true));
                        break;
                    default:
                        return;
                }
                break;
            case TPMConstants.ET_SERVICE_REMOVE_RN_DEFAULTS:
                break;
            default:
                return;
        }
        // Inherited from BaseCommoImpl; receives the event type and the property table built
        // above.
        updateCluster(eventType, eventProps);
        return;
    }


    public void fromXML(String xmlString) throws ManagementException
    {
    }


    public String toXML() throws ManagementException
    {
        if (Debug.debug)
        {
            Debug.debug(20, "RosettaNetServiceDefaultImpl.toXML()");
        }
        String str = toXMLInternal(true, true);
        if (Debug.debug)
        {
            Debug.debug(20, "RosettaNetServiceDefaultImpl.toXML() str = " + str);
        }
        return str;
    }


    public String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException
    {
        return toXmlElement(useNamespace);
    }


    public String toXmlElement(boolean useNamespace) throws ManagementException
    {
        String str = "        <rosettanet-service-defaults" + TPMConstants.LINE_BREAK;
        if (useNamespace)
        {
            str = str + Helper.attrToXml("            ", "xmlns", "http://www.bea.com/2003/03/wli/tpm");
        }
        str = str + Helper.attrToXml("            ", "service-content-schema", this.getServiceContentSchema());
        str = str + Helper.attrToXml("            ", "use-dtd-validation", this.isDTDValidation());
        str = str + Helper.attrToXml("            ", "validate-service-content", this.isValidateServiceContent());
        str = str + Helper.attrToXml("            ", "validate-service-header", this.isValidateServiceHeader());
        // Drops the trailing LINE_BREAK_LEN characters so the last attribute is followed by "/>"
        // and a single line break, closing the element on that line.
        str = str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN) + "/" + ">" + TPMConstants.LINE_BREAK;
        return str;
    }


    public Object getDelegateObject()
    {
        return rnsConfig;
    }


    /**
     * A null argument clears the delegate; any other type fails the cast with ClassCastException.
     */
    public void setDelegateObject(Object object)
    {
        if (object != null)
        {
            rnsConfig = (RosettaNetServiceDefaults)object;
        }
        else
        {
            rnsConfig = (RosettaNetServiceDefaults)object;
        }
    }


    public boolean isActive() throws ManagementException
    {
        // Asks the owning service, so this object is active exactly when its service is.
        return this.retrieveService().isActive();
    }


    public void remove() throws DeleteException
    {
        // A remove event is published only when updates are allowed; no repository call is made
        // here.
        if (canUpdate())
        {
            try
            {
                this.publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_SERVICE_REMOVE_RN_DEFAULTS);
            }
            catch (ManagementException e)
            {
                throw new DeleteException(e);
            }
        }
        // The references are cleared even when nothing was published, so this instance no longer
        // holds a service or delegate afterwards.
        tpmInstance = null;
        servConfig = null;
        servInstance = null;
        rnsConfig = null;
        serviceContentSchema = null;
    }


    public ServiceMBean retrieveService() throws ManagementException
    {
        return this.servInstance;
    }


    /**
     * The setters and update run inside one outer transaction that is aborted on any exception;
     * checked exceptions of the declared types are rethrown as they are and anything else is
     * wrapped in UpdateException. Fields set before a failure are not restored.
     */
    public void updateAll(String serviceContentSchema, boolean useDtdValidation, boolean validateServiceContent,
        boolean validateServiceHeader) throws InvalidAttributeValueException, UpdateException, ObjectActiveException
    {
        try
        {
            startTransaction();
            this.setServiceContentSchema(serviceContentSchema);
            this.setDTDValidation(useDtdValidation);
            this.setValidateServiceContent(validateServiceContent);
            this.setValidateServiceHeader(validateServiceHeader);
            this.update();
        }
        catch (Exception e)
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
            {
                if (Debug.debug)
                {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if (e instanceof InvalidAttributeValueException)
            {
                throw (InvalidAttributeValueException)e;
            }
            else if (e instanceof UpdateException)
            {
                throw (UpdateException)e;
            }
            else if (e instanceof ObjectActiveException)
            {
                throw (ObjectActiveException)e;
            }
            else
            {
                throw new UpdateException(e);
            }
        }
        finally
        {
            try
            {
                commitTransaction();
            }
            catch (Exception ce)
            {
                if (Debug.debug)
                {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }


    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof RosettaNetServiceDefaultImpl))
        {
            return false;
        }
        final RosettaNetServiceDefaultImpl rosettaNetServiceDefault = (RosettaNetServiceDefaultImpl)o;
        if (useDTDValidation != rosettaNetServiceDefault.useDTDValidation)
        {
            return false;
        }
        if (validateServiceContent != rosettaNetServiceDefault.validateServiceContent)
        {
            return false;
        }
        if (validateServiceHeader != rosettaNetServiceDefault.validateServiceHeader)
        {
            return false;
        }
        if (serviceContentSchema != null ?
            !serviceContentSchema.equals(rosettaNetServiceDefault.serviceContentSchema) :
            rosettaNetServiceDefault.serviceContentSchema != null)
        {
            return false;
        }

        return true;
    }


    public int hashCode()
    {
        int result;
        result = (serviceContentSchema != null ? serviceContentSchema.hashCode() : 0);
        // Example: with a null schema and all three flags true, result goes 0, then 0*29+1 = 1,
        // then 1*29+1 = 30, then 30*29+1 = 871.
        result = 29 * result + (useDTDValidation ? 1 : 0);
        result = 29 * result + (validateServiceContent ? 1 : 0);
        result = 29 * result + (validateServiceHeader ? 1 : 0);
        return result;
    }
}

/*
 * Standard Edit Modes:
 *
 * Local Variables:
 * mode: java
 * c-basic-offset: 4
 * tab-width: 4
 * End:
 */
