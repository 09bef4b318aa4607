/*
 * Implements the SFTP transport as a single shared provider. It uploads outbound messages through
 * pooled SFTP connections and builds polling endpoints for inbound services. It also converts
 * endpoint configuration to and from environment values, external references and properties
 * derived from an existing endpoint. sendMessageAsync hands co-located messages to an in-process
 * context. Other messages go to sendMessage, which borrows a resource from SFTPConnectionPool
 * keyed by the service's full name, writes and renames the file, then releases the resource. A
 * scheduled SFTPWork then delivers the response to the listener, and deleteEndPoint expires pooled
 * connections under that same key.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.poller.IntervalScheduleProvider;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.sftp.FileDestNameSchemePrefixSuffix;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration;
import com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType;
import com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType;
import com.bea.wli.sb.transports.sftp.SftpRequestHeaders;
import com.bea.wli.sb.transports.sftp.SftpRequestMetaData;
import com.bea.wli.sb.transports.sftp.SftpResponseHeaders;
import com.bea.wli.sb.transports.sftp.SftpResponseMetaData;
import com.bea.wli.sb.transports.sftp.client.SFTPClient;
import com.bea.wli.sb.transports.sftp.client.SFTPClientException;
import com.bea.wli.sb.transports.sftp.resource.SFTPConnectionPool;
import com.bea.wli.sb.transports.sftp.resource.SFTPUtils;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * 
 * The SFTPTransportProvider implementation of XTransportProvider.
 * The provider is responsible for handling the inbound/outbound conversation between
 * SFTPClient and the Server. It will have operations for handling the inbound/outbound,
 * environment values management, validation and etc.
 *
 */
public class SFTPTransportProvider extends XTransportProvider
{
    /**
     * Single shared instance, created on the first getInstance call. getInstance is synchronized,
     * so concurrent first callers cannot create two providers. validateServiceProvider also
     * reaches the provider through getInstance.
     */
    private static SFTPTransportProvider _theProvider;

    /**
     * Map key under which getBusinessServicePropertiesForProxy publishes the inbound file mask; an
     * absent mask is published as an empty string.
     */
    private static final String FILE_MASK          = "filemask";
    /**
     * Map key for the inbound sort-by-arrival flag, published as the text "true" or "false".
     */
    private static final String SORT_BY_ARRIVAL    = "sort-by-arrival";

    /**
     * Initializes the sftp transport provider
     *
     * @throws TransportException Could throw the TransportException
     */
    private SFTPTransportProvider() throws TransportException
    {
    }

    /**
     * Returns the single instance of the sftp transport provider
     *
     * @return  Returns the single instance of the sftp transport provider.
     * @throws TransportException Could throw the TransportException
     */
    public static synchronized SFTPTransportProvider getInstance() throws TransportException
    {
        // The private constructor runs at most once, provided every caller goes through this
        // synchronized method.
        if ( _theProvider == null )
            _theProvider = new SFTPTransportProvider();
        return _theProvider;
    }

    /**
     * Returns the id of this transport provider
     */
    @Override
    public String getId()
    {
        // Scheme identifier: checkURI requires URIs to use it, and validateProxyService skips any
        // other provider's endpoints by comparing against it.
        return "sftp";
    }

    /**
     * @see com.bea.wli.sb.transports.TransportProvider#sendMessageAsync(
     *      com.bea.wli.sb.transports.TransportSender,
     *      com.bea.wli.sb.transports.TransportSendListener,
     *      com.bea.wli.sb.transports.TransportOptions)
     */
    @Override
    public void sendMessageAsync(TransportSender sender, TransportSendListener listener,
                                 TransportOptions optionBag)
    throws TransportException
    {
        // A sender counts as co-located only when it is a ServiceTransportSender whose endpoint is
        // inbound. Any other sender type, or an outbound endpoint, takes the remote upload path.
        boolean isCoLocated = false;
        if (sender instanceof ServiceTransportSender) {
            isCoLocated = ((ServiceTransportSender) sender).getEndPoint().isInbound();
        }
        if(!isCoLocated) {
            // On the remote path the upload runs synchronously on the calling thread inside
            // sendMessage. Only after it returns is the context marked successful and the response
            // delivery scheduled, so a failed upload never reaches the listener through SFTPWork.
            SFTPOutboundMessageContext messageContext
            = new SFTPOutboundMessageContext(optionBag, sender);
            try {
                sendMessage(messageContext);
                messageContext.setSuccess();
                SFTPWork work
                = new SFTPWork(messageContext, listener);
                // Response delivery runs as scheduled work, so the listener's onReceiveResponse
                // call happens on a different thread from the caller of sendMessageAsync.
                TransportManagerHelper.schedule(work, null);
            } catch(Exception ex) {
                // Every failure here, including a TransportException already raised by
                // sendMessage, is logged and then passed through TransportException.newInstance
                // before reaching the caller.
                FTPTransportLogger.transportError(ex);
                throw TransportException.newInstance(ex);
            }
        } else {
            // On the co-located path the message context sends directly to the listener, and no
            // SFTP connection or scheduled work is involved.
            SFTPCoLocatedMessageContext messageContext
            = new SFTPCoLocatedMessageContext(optionBag, (ServiceTransportSender) sender);
            messageContext.send(listener);
            //we do not schedule work for co-located messages
        }
    }

    /**
     * Sends a message to the destination
     * @param messageContext is context message
     */
    private void sendMessage(SFTPOutboundMessageContext messageContext)
    throws TransportException {
        // Reads the provider-specific SFTP configuration; its outbound properties supply the
        // credentials, the preferred algorithms and the destination file name scheme used below.
        SftpEndPointConfiguration epConfig = (SFTPUtils.getSftpConfig
                (messageContext.getEndPointConfiguration()));
        String destinationFilePrefix = null;
        String destinationFileSuffix = null;
        // The pool hands out and takes back resources under the service's full name;
        // deleteEndPoint expires connections under the same key.
        String serviceName = messageContext.getServiceRef().getFullName();
        URI validURI = messageContext.getURI();
        SftpOutboundPropertiesType outboundProperties = epConfig.getOutboundProperties();
        SFTPTransferAuthInfo authInfo = outboundProperties.getAuthInfo();
        SFTPResource sftpres = null;
        try {
            // The timeout and the five algorithm preferences go to the pool with the credentials
            // and URI. An algorithm preference may be empty or hold the text "Use Runtime Default"
            // written by setEnvValues.
            short timeout = outboundProperties.getTimeout();
            String cipher = outboundProperties.getPreferredCipher();
            String hMac = outboundProperties.getPreferredHmac();
            String publicKey = outboundProperties.getPreferredPublicKey();
            String keyExchange = outboundProperties.getPreferredKeyExchange();
            String compression = outboundProperties.getPreferredCompression();
            sftpres = getSFTPResource(serviceName,authInfo,validURI,timeout,cipher,hMac,publicKey,keyExchange,compression);
        }
        catch (CredentialNotFoundException e) {
            // A missing credential is logged with its own message and rethrown as a
            // TransportException. That exception carries the cause of the original exception and
            // the same error code as a client failure.
            FTPTransportLogger.credentialNotFound(e.getMessage(), e);
            throw new TransportException(e.getMessage(), e.getCause(), "BEA-380002");
        }
        catch(SFTPClientException e)
            {
            // Client failures while acquiring a connection are only logged at info level before
            // the rethrow. No resource was obtained, and the throw leaves before the transfer
            // block, so nothing is released.
            FTPTransportLogger.info("SFTPClientException in sendMessage :: "+e.getMessage()); 
             throw new TransportException(e.getMessage(), e.getCause(), "BEA-380002");
        }
        String destinationDirectory = getPath(validURI);
        // destination filename prefix and suffix from the outbound properties
        if (outboundProperties.getDestinationFileName() != null) {
            // Prefix and suffix stay null when no destination file name or no prefix-suffix
            // element is configured; they are turned into empty strings below.
            FileDestNameSchemePrefixSuffix prefixSuffixElement =
                outboundProperties.getDestinationFileName().getPrefixSuffix();
            if (prefixSuffixElement != null) {
                destinationFilePrefix = prefixSuffixElement.getPrefix();
                destinationFileSuffix = prefixSuffixElement.getSuffix();
            }
        }
        RequestHeaders sftpReqHeaders = null;
        // The request metadata is expected to be an SFTPRequestMetaDataPojo. When it is absent,
        // isFilePath stays false and no headers are consulted.
        SFTPRequestMetaDataPojo reqMetaData =
            (SFTPRequestMetaDataPojo)messageContext.getRequestMetaData();
        boolean isFilePath = false;
        if (reqMetaData != null) {
            isFilePath = reqMetaData.isFilePath();
            sftpReqHeaders = reqMetaData.getHeaders();
        }
        String targetFileName = null;
        // get target filename header of the Outbound MessageContext
        if (sftpReqHeaders != null) {
            // The target file name comes from the "fileName" request header. A missing header,
            // missing headers or missing metadata all lead to an empty name being passed to
            // putData.
            targetFileName = (String) sftpReqHeaders.getHeader(
                    "fileName");
        }
        // Normalising the three strings to empty means putData always receives non-null name
        // parts. With no prefix, suffix or header it gets three empty strings.
        targetFileName = targetFileName != null? targetFileName : "";
        destinationFilePrefix = destinationFilePrefix != null? destinationFilePrefix : "";
        destinationFileSuffix = destinationFileSuffix != null? destinationFileSuffix : ""; 

        try { 
            // putData writes the payload into the destination directory and returns the path it
            // wrote. renameToUniqueFilePath then moves that file to a unique path, and only this
            // final path is stored on the context and logged with the host name.
            String remoteTempFilePath = sftpres.putData(destinationDirectory, targetFileName, isFilePath,
                    messageContext.getRequestPayload(), destinationFilePrefix, destinationFileSuffix);
            String remoteFilePath = sftpres.renameToUniqueFilePath(remoteTempFilePath);
            messageContext.setFilePath(remoteFilePath);
            FTPTransportLogger.fileCopiedToRemoteMachine(remoteFilePath,
                    sftpres.getHostname());
        }
        catch(IOException ioe)
        {
            // IO and client failures during the transfer are wrapped, keeping the original
            // exception as the cause.
            throw new TransportException(ioe.getMessage(), ioe);
        }
        catch(SFTPClientException e)
        {
            throw new TransportException(e.getMessage(), e);
        }
        finally
        {
            // Runs on success and on every failure after the resource was obtained. The pooled
            // connection therefore always goes back to the pool under the service name it was
            // borrowed with.
            if(sftpres != null) {
                releaseSFTPResource(serviceName, sftpres);
            }
        }

    }

    /**
     * @see TransportProvider#getEndPointConfigurationSchemaType()
     */
    @Override
    public SchemaType getEndPointConfigurationSchemaType()
    throws TransportException {
        // This and the following getters return the XMLBeans schema types for the
        // provider-specific endpoint configuration and for the SFTP request and response metadata
        // and headers.
        return SftpEndPointConfiguration.type;
    }

    /**
     * @see TransportProvider#getRequestMetaDataSchemaType()
     */
    @Override
    public SchemaType getRequestMetaDataSchemaType()
    throws TransportException {
        return SftpRequestMetaData.type;
    }
    /**
     * @see TransportProvider#getRequestHeadersSchemaType()
     */
    public SchemaType getRequestHeadersSchemaType()
    throws TransportException {
        return SftpRequestHeaders.type;
    }

    /**
     * @see TransportProvider#getResponseMetaDataSchemaType()
     */
    @Override
    public SchemaType getResponseMetaDataSchemaType()
    throws TransportException {
        return SftpResponseMetaData.type;
    }

    /**
     * @see TransportProvider#getResponseHeadersSchemaType()
     */
    public SchemaType getResponseHeadersSchemaType()
    throws TransportException {
        return SftpResponseHeaders.type;
    }
    /**
     * @see TransportProvider#getUIBinding(TransportUIContext)
     */
    public TransportUIBinding getUIBinding(TransportUIContext context)
    throws TransportException {
        // A new UI binding is created on each call, bound to the given UI context.
        return new SFTPTransportUIBinding(context);
    }

    /**
     * This method needs to be implemented to provide Shut Down
     * capabilities to the Transport provider. Logic to perform
     * graceful shutdown needs to be implemented in this method.
     */
    public void shutdown()
    throws TransportException
    {
        // current implementation has nothing to perform for shutting down.
    }

    /**
     * Returns the environment values of the endpoint configuration.
     * For inbound properties these are the Archive, Download, Error Directory,
     * Managed server, preferred algorithms and authorization information;
     * for outbound properties the authorization information and preferred algorithms.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig)
    throws TransportException {
        // Collects environment-dependent values as typed entries. setEnvValues reads them back by
        // the same type strings, so renaming a type here requires the same change there.
        Collection<NonQualifiedEnvValue> values = new ArrayList <NonQualifiedEnvValue>();
        SftpInboundPropertiesType inbound =
            SFTPUtils.getSftpConfig(epConfig).getInboundProperties();
        if (inbound!= null) {
            // Directory values are exported only when set and non-empty, so an endpoint without an
            // archive directory contributes no archive entry at all.
            if (inbound.getArchiveDirectory() != null) {
                if(inbound.getArchiveDirectory().getValue() != null &&
                        !inbound.getArchiveDirectory().getValue().equals("")) {
                    NonQualifiedEnvValue arcValue = new NonQualifiedEnvValue(
                            "SFTP Archive Directory", null,
                            inbound.getArchiveDirectory().getValue());
                    values.add(arcValue);
                }
            }
            if(inbound.getDownloadDirectory() != null &&
                    inbound.getDownloadDirectory().getValue() != null &&
                    !inbound.getDownloadDirectory().getValue().equals("")) {
                NonQualifiedEnvValue dldValue = new NonQualifiedEnvValue(
                        "SFTP Download Directory", null,
                        inbound.getDownloadDirectory().getValue());
                values.add(dldValue);
            }
            if (inbound.getErrorDirectory() != null && inbound.getErrorDirectory().getValue() != null
                    && !inbound.getErrorDirectory().getValue().equals("")) {
                NonQualifiedEnvValue errValue = new NonQualifiedEnvValue(
                        "SFTP Error Directory", null,
                        inbound.getErrorDirectory().getValue());
                values.add(errValue);
            }

            // Unlike the directories, the polling server is exported whenever it is non-null, even
            // if it is empty.
            if(inbound.getPollerTargetManagedServer() != null){
                NonQualifiedEnvValue value = new NonQualifiedEnvValue(
                        "Managed Server for Polling", null,
                        inbound.getPollerTargetManagedServer());
                values.add(value);
            }

            // Each algorithm preference is exported only when non-empty. The text "Use Runtime
            // Default" written by setEnvValues is non-empty, so it is exported as well.
            if(inbound.getPreferredCipher() != null && !inbound.getPreferredCipher().equals("")) {
                NonQualifiedEnvValue arcValue = new NonQualifiedEnvValue(
                        "SFTP Preferred Cipher", null,
                        inbound.getPreferredCipher());
                values.add(arcValue);
            }

            if(inbound.getPreferredHmac()!= null && !inbound.getPreferredHmac().equals("")) {
                NonQualifiedEnvValue hMacValue
                = new NonQualifiedEnvValue("SFTP Preferred Data Integrity Algorithm",null,inbound.getPreferredHmac());
                values.add(hMacValue);
            }
            if(inbound.getPreferredPublicKey()!= null && !inbound.getPreferredPublicKey().equals("")) {
                NonQualifiedEnvValue publicKeyValue
                = new NonQualifiedEnvValue("SFTP Preferred Public Key Algorithm",null,inbound.getPreferredPublicKey());
                values.add(publicKeyValue);
            }
            if(inbound.getPreferredKeyExchange()!= null && !inbound.getPreferredKeyExchange().equals("")) {
                NonQualifiedEnvValue keyExchangeValue
                = new NonQualifiedEnvValue("SFTP Preferred Key Exchange Algorithm",null,inbound.getPreferredKeyExchange());
                values.add(keyExchangeValue);
            }
            if(inbound.getPreferredCompression() != null && !inbound.getPreferredCompression().equals("")) {
                NonQualifiedEnvValue compressionValue
                = new NonQualifiedEnvValue("SFTP Preferred Compression Algorithm",null,inbound.getPreferredCompression());
                values.add(compressionValue);
            }
            // The inbound authorization entry is always added, holding the auth info's XML text,
            // or null when there is none. setEnvValues treats a null value as a request to remove
            // the auth info.
            values.add(new NonQualifiedEnvValue("SFTP Service Authorization Information Reference",null,
                    _toString(inbound.getAuthInfo())));
        }
        // Outbound properties use the same type strings as inbound ones. On import, setEnvValues
        // tells the two sets apart only by whether the endpoint is inbound.
        SftpOutboundPropertiesType outbound =  SFTPUtils.getSftpConfig(epConfig).getOutboundProperties();
        if(outbound != null) {
            // As for inbound, the outbound authorization entry is added unconditionally, here
            // before the algorithm preferences.
            values.add(new NonQualifiedEnvValue("SFTP Service Authorization Information Reference",null,
                    _toString(outbound.getAuthInfo())));
            if(outbound.getPreferredCipher() != null &&
                    !outbound.getPreferredCipher().equals("")) {
                NonQualifiedEnvValue arcValue = new NonQualifiedEnvValue(
                        "SFTP Preferred Cipher", null,
                        outbound.getPreferredCipher());
                values.add(arcValue);
            }

            if(outbound.getPreferredHmac()!= null && !outbound.getPreferredHmac().equals("")) {
                NonQualifiedEnvValue hMacValue
                = new NonQualifiedEnvValue("SFTP Preferred Data Integrity Algorithm",null,outbound.getPreferredHmac());
                values.add(hMacValue);
            }
            if(outbound.getPreferredPublicKey()!= null && !outbound.getPreferredPublicKey().equals("")) {
                NonQualifiedEnvValue publicKeyValue
                = new NonQualifiedEnvValue("SFTP Preferred Public Key Algorithm",null,outbound.getPreferredPublicKey());
                values.add(publicKeyValue);
            }
            if(outbound.getPreferredKeyExchange()!= null && !outbound.getPreferredKeyExchange().equals("")) {
                NonQualifiedEnvValue keyExchangeValue
                = new NonQualifiedEnvValue("SFTP Preferred Key Exchange Algorithm",null,outbound.getPreferredKeyExchange());
                values.add(keyExchangeValue);
            }
            if(outbound.getPreferredCompression() != null &&
                    !outbound.getPreferredCompression().equals("")) {
                NonQualifiedEnvValue compressionValue
                = new NonQualifiedEnvValue("SFTP Preferred Compression Algorithm",null,outbound.getPreferredCompression());
                values.add(compressionValue);
            }
        }
        return values;
    }

    /**
     * Method updates env values from envValue Collection
     * to endpoint configuration
     */
    public void setEnvValues(Ref ref, EndPointConfiguration epConfig,
            Collection<NonQualifiedEnvValue> envValues)
    throws TransportException {
        // Applies environment values back to the configuration. Entries are matched by type string
        // and unknown types are ignored. The provider-specific configuration is written back only
        // if at least one entry changed something.
        SftpEndPointConfiguration ep =
            SFTPUtils.getSftpConfig(epConfig);
        boolean changed = false;
        try{ 
            // algorithm lists supported by the SFTP client
            SFTPClient sftpClient= new SFTPClient();
            // The supported algorithm lists come from a fresh SFTPClient and are cloned, so the
            // checks below work on private copies. Failure to obtain the lists aborts the whole
            // update with a TransportException.
            String[] cipherList =sftpClient.getCiphersList().clone();
            String[] hHmacList  = sftpClient.getHMacsList().clone();
            String[] publicKeyList = sftpClient.getPublicKeysList().clone();
            String[] keyExchangeList = sftpClient.getKeyExchangesList().clone();
            String[] compressionList = sftpClient.getCompressionsList().clone();
            // Inbound endpoints accept directories, polling server, algorithms and auth info. The
            // outbound branch below accepts only auth info and algorithms, and ignores directory
            // and polling-server entries.
            if (epConfig.getInbound()) {
                SftpInboundPropertiesType inbound =
                    ep.getInboundProperties();
                for (NonQualifiedEnvValue env : envValues) {
                    if ("SFTP Archive Directory".equals(env.getEnvValueType())) {
                        // A missing directory element is created first, so setting a directory
                        // works on a configuration that never had one.
                        if (inbound.getArchiveDirectory() == null) {
                            inbound.addNewArchiveDirectory();
                        }
                        inbound.getArchiveDirectory().setValue(
                                env.getValue().toString());
                        changed = true;
                    }
                    else if ("SFTP Download Directory".equals(
                            env.getEnvValueType())) {
                        if (inbound.getDownloadDirectory()== null) {
                            inbound.addNewDownloadDirectory();
                        }
                        inbound.getDownloadDirectory().setValue(
                                env.getValue().toString());
                        changed = true;
                    }
                    else if ("SFTP Error Directory".equals(
                            env.getEnvValueType())){
                        if (inbound.getErrorDirectory() == null) {
                            inbound.addNewErrorDirectory();
                        }
                        inbound.getErrorDirectory().setValue(
                                env.getValue().toString());
                        changed = true;
                    }
                    else if ("Managed Server for Polling".equals(
                            env.getEnvValueType())){
                        // The polling server is stored as given, without checking that it exists;
                        // validation checks it separately when not offline.
                        inbound.setPollerTargetManagedServer(env.getValue().toString());
                        changed = true;
                    }
                    else if ("SFTP Preferred Cipher".equals(
                            env.getEnvValueType())) {
                        // This rule holds for all five algorithm preferences. A non-empty value
                        // must exactly match one entry of the client's list (case-sensitive), or
                        // an SFTPTransportException is thrown and later entries are not processed.
                        // A null or empty value stores "Use Runtime Default". For example, a
                        // cipher missing from cipherList fails, while an empty one resets the
                        // preference.
                        if (env.getValue() != null && !env.getValue().toString().equals("")) { 
                            if(contains(cipherList,env.getValue().toString())) {
                                inbound.setPreferredCipher(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported Cipher");
                            }   
                        }else {
                            inbound.setPreferredCipher("Use Runtime Default");
                            changed = true;
                        }   
                    }
                    else if ("SFTP Preferred Data Integrity Algorithm".equals(env.getEnvValueType())) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) { 
                            if(contains(hHmacList,env.getValue().toString())) {
                                inbound.setPreferredHmac(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported Data Integrity Algorithm");
                            }
                        }  else {
                            inbound.setPreferredHmac("Use Runtime Default");
                            changed = true;
                        }  
                    }
                    else if ("SFTP Preferred Public Key Algorithm".equals(env.getEnvValueType())) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) { 
                            if(contains(publicKeyList,env.getValue().toString())) {
                                inbound.setPreferredPublicKey(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported PublicKey Algorithm");
                            }    
                        }  else {
                            inbound.setPreferredPublicKey("Use Runtime Default");
                            changed = true;
                        }   
                    }
                    else if ("SFTP Preferred Key Exchange Algorithm".equals(env.getEnvValueType())) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) { 
                            if(contains(keyExchangeList,env.getValue().toString())) {
                                inbound.setPreferredKeyExchange(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported KeyExchange Algorithm");
                            } 
                        }  else {
                            inbound.setPreferredKeyExchange("Use Runtime Default");
                            changed = true;
                        }    
                    }
                    else if ("SFTP Preferred Compression Algorithm".equals(env.getEnvValueType())) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) { 
                            if(contains(compressionList,env.getValue().toString())) {
                                inbound.setPreferredCompression(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported Compression Algorithm");
                            }
                        }  else {
                            inbound.setPreferredCompression("Use Runtime Default");
                            changed = true;
                        }     
                    }
                    else if ("SFTP Service Authorization Information Reference".equals(
                            env.getEnvValueType())) {
                        // The value is the auth info's XML text as produced by getEnvValues. It is
                        // parsed back here, and a parse failure surfaces as a TransportException.
                        SFTPTransferAuthInfo authInfo = _fromString((String)env.getValue());
                        if (authInfo != null) {
                            // Any existing auth info is removed before the parsed one is set. When
                            // the value is null, the existing auth info is removed, and this
                            // counts as a change only if one was present.
                            if (inbound.isSetAuthInfo()) {
                                inbound.unsetAuthInfo();
                            }
                            inbound.setAuthInfo(authInfo);
                            changed = true;
                        } else {
                            if (inbound.isSetAuthInfo()) {
                                inbound.unsetAuthInfo();
                                changed = true;
                            }
                        }
                    }
    
                }
            }
            else {
                SftpOutboundPropertiesType outbound =
                    ep.getOutboundProperties();
                for (NonQualifiedEnvValue env : envValues) {
                    if ("SFTP Service Authorization Information Reference".equals(
                            env.getEnvValueType())) {
                        // Same auth info handling as the inbound branch: parse and replace, or
                        // remove on a null value.
                        SFTPTransferAuthInfo authInfo = _fromString((String)env.getValue());
                        if (authInfo != null) {
                            if (outbound.isSetAuthInfo()) {
                                outbound.unsetAuthInfo();
                            }
                            outbound.setAuthInfo(authInfo);
                            changed = true;
                        } else {
                            if (outbound.isSetAuthInfo()) {
                                outbound.unsetAuthInfo();
                                changed = true;
                            }
                        } 
                    }

                    else if ("SFTP Preferred Cipher".equals(
                            env.getEnvValueType())) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) { 
                            if(contains(cipherList,env.getValue().toString())) {
                                outbound.setPreferredCipher(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported Cipher");
                            }
                        } else {
                            outbound.setPreferredCipher("Use Runtime Default");
                            changed = true;
                        }    
                    }
                    else if ("SFTP Preferred Data Integrity Algorithm".equals(env.getEnvValueType())) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) { 
                            if(contains(hHmacList,env.getValue().toString())) {
                                outbound.setPreferredHmac(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported Data Integrity Algorithm");
                            }
                        } else {
                            outbound.setPreferredHmac("Use Runtime Default");
                            changed = true;
                        }  
                    }
                    else if ("SFTP Preferred Public Key Algorithm".equals(env.getEnvValueType())) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) {
                            if(contains(publicKeyList,env.getValue().toString())) {
                                outbound.setPreferredPublicKey(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported PublicKey Algorithm");
                            }   
                        }  else {
                            outbound.setPreferredPublicKey("Use Runtime Default");
                            changed = true;
                        }    
                    }
                    else if ( "SFTP Preferred Key Exchange Algorithm".equals(env.getEnvValueType()) ) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) {
                            if(contains(keyExchangeList,env.getValue().toString())) {
                                outbound.setPreferredKeyExchange(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported KeyExchange Algorithm");
                            }
                        }  else {
                            outbound.setPreferredKeyExchange("Use Runtime Default");
                            changed = true;
                        }    
                    }
                    else if ("SFTP Preferred Compression Algorithm".equals(env.getEnvValueType()) ) {
                        if (env.getValue() != null && !env.getValue().toString().equals("")) {
                            if(contains(compressionList,env.getValue().toString())) {
                                outbound.setPreferredCompression(env.getValue().toString());
                                changed = true;
                            } else  {
                                throw new SFTPTransportException(env.getValue().toString()+" is not a supported Compression Algorithm");
                            }
                        }  else {
                            outbound.setPreferredCompression("Use Runtime Default");
                            changed = true;
                        }    
                    }
    
                }
            }
            // The modified document is written back only when something changed. An empty
            // collection, or one holding only unknown types, leaves epConfig untouched.
            if(changed) {
                epConfig.setProviderSpecific(ep);
            }
        } catch(SFTPClientException e) {
            // Client failures while reading the algorithm lists are wrapped with a fixed message
            // and the client exception as cause.
            throw new TransportException("SFTP Client Couldn't able to get Lists :", e);
        }

    }
    /**
     * Linear, exact and case-sensitive membership test, so an empty array always yields false. For
     * example, contains({"a","b"}, "B") is false.
     */
    private boolean contains( String []  array , String value) {
        for(String s: array) {
            if(s.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * API for validating if the URI is supported
     * by the current transport proivder.
     */
    @Override
    public boolean checkURI(URI uri)
    {
        return  (uri.getScheme().equals(getId()) &&
                ((uri.getHost() != null) && (uri.getUserInfo() == null)));
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.poller.connector.XTransportProvider#createNativeEndPoint(com.bea.wli.config.Ref,
     * com.bea.wli.sb.transports.EndPointConfiguration)
     */
    @Override
    public XEndPoint createNativeEndPoint(Ref ref,
            EndPointConfiguration endPointConfiguration)
    throws TransportException
    {
        // Outbound endpoints keep the 30000 ms default interval and no target server; inbound
        // endpoints take both from their poll settings. The interval feeds an
        // IntervalScheduleProvider, and the partitioning agent is created for the endpoint's ref.
        String pollerTargetServer = null;
        long pollInterval = 30000L;
        if(endPointConfiguration.getInbound())
        {
            SftpInboundPropertiesType inboundProps =
                SFTPUtils.getSftpConfig(endPointConfiguration).getInboundProperties();
            pollInterval = inboundProps.getPollInfo().getIntervalMilliseconds();
            pollerTargetServer = inboundProps.getPollerTargetManagedServer();
        }
        WorkPartitioningAgent msgDelegate = new SFTPWorkPartitioningAgent(ref);
        ScheduleProvider sc = new IntervalScheduleProvider(pollInterval);
        return new SFTPEndPoint(ref, endPointConfiguration,
                this, msgDelegate, sc, pollerTargetServer);
    }

    /**
     * Removes the endpoint through the superclass first. It then expires the pooled connections
     * held under the service's full name, the same key sendMessage borrows with.
     */
    @Override
    public void deleteEndPoint(EndPointOperations.Delete context) throws
    TransportException {
        super.deleteEndPoint(context);
        SFTPConnectionPool.getInstance().expireConnections(context.getRef().getFullName());
    }

    /**
     * Returns the name of the monitoring file
     */
    @Override
    public String getMonitoringFile() {
        // File name this provider reports for monitoring.
        return ("SftpConfig.xml");
    }

    /**
     * Checks the endpoint configuration and records problems in the context's diagnostics. Only a
     * null context, configuration or diagnostics causes an exception. An unparsable configuration
     * adds one diagnostic and stops all further checks.
     */
    @Override
    public void validateEndPointConfiguration(TransportValidationContext context)
    {
        if (context == null) {
            throw new IllegalArgumentException("null context");
        }
        ServiceInfo core = context.getServiceInfo();
        Diagnostics diags = context.getDiagnostics();
        Locale locale = context.getLocale();
        EndPointConfiguration config = core.getEndPointConfiguration();
        if (config == null) {
            throw new IllegalArgumentException("null endpoint configuration");
        }
        if (diags == null) {
            throw new IllegalArgumentException("null diagnostics");
        }
        // The superclass checks run before the SFTP-specific ones, and their diagnostics
        // accumulate in the same collection.
        super.validateEndPointConfiguration(context);
        SftpEndPointConfiguration epConfig = null;
        try {
            epConfig = SFTPUtils.getSftpConfig(config);
        } catch (TransportException te) {
            diags.add(Diagnostic.mkCannotCommit(0,
                    null,
                    FTPTransportLogger.couldNotParseEndpointConfigLoggable().getMessage(locale), null));
            return;
        }
        ServiceAccountRef serviceAccountRef = null;
        ServiceProviderRef serviceProviderRef = null;
        // Picks at most one credential reference to validate. An inbound service account counts
        // only with a non-empty ref; otherwise a public-key provider ref is chosen, then a
        // host-based one, in that order.
        if( config.getInbound() ) {
            SftpInboundPropertiesType inboundProps = epConfig.getInboundProperties();
            SFTPTransferAuthInfo authInfo = inboundProps.getAuthInfo();
            if (authInfo.isSetServiceAccount() && authInfo.getServiceAccount() != null && 
                    authInfo.getServiceAccount().getRef() != null && 
                    !authInfo.getServiceAccount().getRef().equals("")) {
                serviceAccountRef = authInfo.getServiceAccount();
            } else if (authInfo.isSetPublicKey()) {
                serviceProviderRef = authInfo.getPublicKey().getProxyProviderRef();
            } else if (authInfo.isSetHostBased()) {
                serviceProviderRef = authInfo.getHostBased().getProxyProviderRef();
            }
            int numUris = config.sizeOfURIArray();
            // A proxy without URIs gets one diagnostic and returns early, skipping the proxy,
            // credential and encoding checks. This also guarantees that validateProxyService can
            // read the first URI.
            if( numUris == 0) {
                String msg = SFTPTransportText.ERROR_URI_INCORRECT.get(locale);
                diags.add(Diagnostic.mkCannotCommit(0,
                        null,
                        msg, null));
                return;
            }
            validateProxyService(inboundProps, diags, locale, core, config);
        } else {
            SftpOutboundPropertiesType outProps = epConfig.getOutboundProperties();
            SFTPTransferAuthInfo authInfo = outProps.getAuthInfo();
            // For outbound configurations a set service account is chosen whatever its ref holds;
            // an empty ref is then reported by validateServiceAccount.
            if (authInfo.isSetServiceAccount() ) {
                serviceAccountRef = authInfo.getServiceAccount();
            } else if (authInfo.isSetPublicKey()) {
                serviceProviderRef = authInfo.getPublicKey().getProxyProviderRef();
            } else if (authInfo.isSetHostBased()) {
                serviceProviderRef = authInfo.getHostBased().getProxyProviderRef();
            }
            validateBusinessServiceConfig (outProps, diags, locale);
        }
        // Credential and encoding checks apply to both directions.
        if (serviceAccountRef != null) {
            validateServiceAccount(serviceAccountRef, diags, locale);
        }
        if (serviceProviderRef != null) {
            validateServiceProvider(serviceProviderRef, diags, locale);
        }
        validateRequestEncoding(epConfig.getRequestEncoding(), diags, locale);
    }

    private void validateProxyService(SftpInboundPropertiesType inboundProps,
            Diagnostics diags, Locale locale, ServiceInfo core,
            EndPointConfiguration config) {
        // The polling server is checked only when not running offline.
        if (! SFTPTransportProviderFactory.isOffline()) {
            validatePollertargetServer(
                    inboundProps.getPollerTargetManagedServer(), diags, locale);
        }
        // Pass-by-reference needs a binding type that allows it and, further below, a non-blank
        // archive directory. Each failed requirement adds its own diagnostic.
        if (inboundProps.getPassByReference()) {
            boolean isValid
            = validatePassByReference(core.getBindingTypeInfo());
            if (! isValid) {
                diags.add(Diagnostic.mkCannotCommit(0,
                        null,
                        FTPTransportLogger.invalidPassByReferenceLoggable().getMessage(locale), null));
            }
        }
        // Duplicate check: other proxy services indexed under the same proxy URI conflict only if
        // they are SFTP endpoints with an identical file mask. For example, two SFTP proxies on
        // one URI with masks *.xml and *.txt pass, while two with *.xml fail. Only the first
        // conflict is reported.
        String myUri = config.getURIArray(0).getValue();
        Set<Ref> others = null;
        try {
            // Resource collection is suspended around the lookup and resumed in the finally block,
            // so it resumes even if the lookup or a comparison throws.
            ResourceAccess.getResourceAccess().suspendCollection();
            others = ALSBConfigService.get().getConfigService().getConfigContext().getRefs("ProxyService", "proxyuri", myUri);
            others.remove(core.getRef()); // get rid of myself
            for( Ref otherRef : others ) {
                EndPointConfiguration otherConfig = TransportManagerHelper.getServiceInfo(otherRef).
                        getEndPointConfiguration();
                if (! otherConfig.getProviderId().equals(getId())) {
                    // only sftp endpoints are compared
                    continue;
                }
                SftpEndPointConfiguration otherFileConfig = SFTPUtils.getSftpConfig(otherConfig);
                SftpInboundPropertiesType otherInProps = otherFileConfig.getInboundProperties();
                if ((inboundProps.getFileMask()).equals(otherInProps.getFileMask())) {
                    diags.add(Diagnostic.mkCannotCommit(0,
                            null,
                            FTPTransportLogger.uriAlreadyUsedLoggable(myUri, otherRef.toString()).getMessage(locale), null));
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure during the duplicate check becomes a cannot-create diagnostic carrying
            // the exception instead of aborting validation, so the numeric checks below still run.
            diags.add(Diagnostic.mkCannotCreate(0, null, null, e));
        } finally {
            ResourceAccess.getResourceAccess().resumeCollection();
        }
        // The polling interval must be strictly positive, while retry count, timeout and read
        // limit may be zero but not negative. For example, an interval of 0 is reported, but a
        // retry count of 0 is not.
        long pollingInterval = inboundProps.getPollInfo().getIntervalMilliseconds();
        if (pollingInterval <= 0) {
            diags.add(Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidPollingIntervalLoggable(pollingInterval).getMessage(locale), null));
        }
        if (inboundProps.getRetryCount() < 0) {
            diags.add(Diagnostic.mkCannotCommit(0,
                    null,
                    FTPTransportLogger.invalidRetryCountLoggable(inboundProps.getRetryCount()).getMessage(locale), null));
        }
        if (inboundProps.getTimeout() < 0) {
            diags.add(Diagnostic.mkCannotCommit(0,
                    null,
                    FTPTransportLogger.invalidTimeoutLoggable(inboundProps.getTimeout()).getMessage(locale), null));
        }
        if (inboundProps.getReadLimit() < 0) {
            diags.add(Diagnostic.mkCannotCommit(0,
                    null,
                    FTPTransportLogger.invalidReadLimitLoggable(inboundProps.getReadLimit()).getMessage(locale), null));
        }
        if (inboundProps.getPassByReference()) {
            // Blank means null or only whitespace, so an archive directory of "  " is rejected
            // here.
            String archiveDir = inboundProps.getArchiveDirectory().getValue();
            if (archiveDir == null || archiveDir.trim().equals("")) {
                diags.add(Diagnostic.mkCannotCommit(0,
                        null,
                        FTPTransportLogger.invalidArchiveDirLoggable(archiveDir).getMessage(locale), null));
            }
        }
    }

    private void validateBusinessServiceConfig(
            SftpOutboundPropertiesType outboundProps, Diagnostics diags,
            Locale locale) {
        // The outbound timeout may be zero but not negative.
        short timeout = outboundProps.getTimeout();
        if (timeout < 0) {
            diags.add(Diagnostic.mkCannotCommit(0,
                    null,
                    FTPTransportLogger.invalidTimeoutLoggable(outboundProps.getTimeout()).getMessage(locale), null));
        }
    }

    private void validateRequestEncoding(String enc, Diagnostics diags,
            Locale locale) {
        // A null or blank encoding is allowed; only a non-blank name is checked against the
        // supported encodings.
        if (enc != null && (enc.trim()).length() > 0) {
            if (!UIBindingUtils.checkEncoding(enc) ) {
                diags.add(Diagnostic.mkCannotCommit(0,
                        null,
                        FTPTransportLogger.invalidEncodingLoggable(enc).getMessage(locale), null));
            }
        }
    }

    private void validateServiceAccount(ServiceAccountRef serviceAccountRef, 
            Diagnostics diags, Locale locale) {
        if (serviceAccountRef != null) {
            Ref ref = null;
            // An empty ref string is treated like a missing reference and gets the does-not-exist
            // diagnostic without being converted.
            if (!serviceAccountRef.getRef().equals("")) {
                ref = XmlRefHelper.toRef(serviceAccountRef);
            }
            if (ref == null) {
                diags.add(Diagnostic.mkCannotCommit(0,
                        null,
                        FTPTransportLogger.isServiceAccountRefDoesNotExistLoggable().getMessage(locale), null));
            } else {
                try {
                    // The referenced account must be of the static type. If its type cannot be
                    // determined, the TransportException is reported as a reference not found.
                    if (! SFTPUtils.isStaticServiceAccountType(ref)) {
                        diags.add(Diagnostic.mkCannotCommit(0,
                                null,
                                FTPTransportLogger.isNotStaticServiceAccountLoggable(ref.getFullName()).getMessage(locale), null));
                    }
                } catch (TransportException e) {
                    diags.add(Diagnostic.mkCannotCommit(0,
                            null,
                            FTPTransportLogger.isRefNotFoundForServiceAccountLoggable(ref.getFullName()).getMessage(locale), null));
                }
            }
        }
    }

    private void validateServiceProvider(ServiceProviderRef serviceProviderRef,
                                         Diagnostics diags, Locale locale) {
        // The provider must resolve to a ref that has an SSL client key pair for this transport. A
        // lookup failure is reported with the exception's own message.
        Ref ref = XmlRefHelper.toRef(serviceProviderRef);
        if (ref == null) {
            diags.add(Diagnostic.mkCannotCommit(0,
                    null,
                    FTPTransportLogger.serviceProviderRefDoesNotExistLoggable().getMessage(locale), null));
        } else {
            try {
                if (! TransportManagerHelper.hasSSLClientKeyPair(getInstance(), ref)) {
                    diags.add(Diagnostic.mkCannotCommit(0,
                            null,
                            FTPTransportLogger.keyPairNotFoundLoggable(ref.getFullName()).getMessage(locale), null));
                }
            } catch (TransportException e) {
                diags.add(Diagnostic.mkCannotCommit(0, null, e.getMessage(), null));
            }
        }
    }

	/**
	 * Rewrites the service account reference when the map holds its current ref as a key. The
	 * updated auth info and properties are stored back into epConfig only when a replacement
	 * happened. Host-based and public-key provider references are not remapped here.
	 */
	@Override
	public void setExternalReferences(Map<Ref, Ref> mapRefs,EndPointConfiguration epConfig) 
	throws TransportException {
		SftpEndPointConfiguration sftpConfig = 
			SFTPUtils.getSftpConfig(epConfig);
		SFTPTransferAuthInfo authInfo = null;
		if(epConfig.getInbound()) {
				SftpInboundPropertiesType inProps = sftpConfig.getInboundProperties();
				authInfo = inProps.getAuthInfo();
				if(setServiceRef(authInfo,mapRefs)) {
					inProps.setAuthInfo(authInfo);
					sftpConfig.setInboundProperties(inProps); 
					epConfig.setProviderSpecific(sftpConfig);
				}
		} else {
				SftpOutboundPropertiesType outProps = sftpConfig.getOutboundProperties();
				SFTPTransferAuthInfo sftpTransferAuthInfo = outProps.getAuthInfo();
				if(setServiceRef(sftpTransferAuthInfo,mapRefs)) {
					outProps.setAuthInfo(sftpTransferAuthInfo);
					sftpConfig.setOutboundProperties(outProps); 
					epConfig.setProviderSpecific(sftpConfig);
				}
		}
	}

	/**
	 * Returns true after replacing the service account with the mapped ref, converted back to a
	 * service account reference. Returns false when no service account is set or its ref is not a
	 * key in mapRefs. Keys are compared one by one with equals.
	 */
	private boolean setServiceRef(SFTPTransferAuthInfo sftpTransferAuthInfo,
			Map<Ref, Ref> mapRefs) {

			if(sftpTransferAuthInfo.isSetServiceAccount()) {
				Ref curRef = 
					XmlRefHelper.toRef(sftpTransferAuthInfo.getServiceAccount());
				for(Ref ref: mapRefs.keySet()) {
					if (ref.equals(curRef)) {
						sftpTransferAuthInfo.setServiceAccount(
							(ServiceAccountRef)XmlRefHelper.toReference(mapRefs.get(ref)));
						return true;
					}
				}
			}
			return false;
	}

    /**
     * Turns the URI's raw path into a remote directory that always ends in a slash and is usually
     * relative to the login directory. Examples: /in/data gives ./in/data/; //in gives ./in/;
     * /%2Fabs/dir gives the absolute /abs/dir/; /a//b gives ./b/.
     */
    private String getPath(URI uri) {
        String rawPath=null;
        rawPath=uri.getRawPath();
        // Null, empty or a single slash all mean the login directory itself.
        if(null==rawPath||rawPath.length()==0||rawPath.equals("/")){
            return "./";
        }
        rawPath  = rawPath.replaceFirst("/*","./");
        if (!rawPath.endsWith("/")) {
            rawPath +="/";
        }
        // URL encoded slash
        int index = rawPath.lastIndexOf("%2F");
        // An encoded slash marks an absolute path: everything after the last %2F is kept behind a
        // single leading slash, e.g. ./%2Fabs/dir/ becomes /abs/dir/.
        if(index!=-1){
            rawPath ="/" + rawPath.substring(index+3); 
        }  

        // Everything before the last double slash is dropped and replaced by ./, e.g. ./a//b/
        // becomes ./b/.
        index = rawPath.lastIndexOf("//");
        if(index!=-1){
            rawPath ="./" + rawPath.substring(index+2); 
        }  
        // Parsing through URI decodes any remaining percent escapes, e.g. %20 becomes a space. A
        // syntax error is logged and null is returned.
        try {
            URI temp = new URI(rawPath);
            return temp.getPath();
        }catch(URISyntaxException ex)
        {
            FTPTransportLogger.URISyntaxError(rawPath,ex);
            return null;
        }
    }

    /**
     * Builds properties for a business service derived from an existing endpoint. They hold its
     * first URI with the host resolved, the request encoding, auth mode, file mask and
     * sort-by-arrival flag. getProviderSpecificConfiguration reads the request-encoding and
     * auth-mode keys back.
     */
    @Override
    public Map<String,String> 
           getBusinessServicePropertiesForProxy(Ref ref)
    throws TransportException {
        SFTPEndPoint endPoint =
        (SFTPEndPoint) getEndPoint(ref);
        if (endPoint == null) {
            throw new TransportException("No end-point is registered for " + ref);
        }
        // Only endpoints that report themselves as inbound pass this check; any other endpoint is
        // rejected with an exception.
        if (!endPoint.isInbound()) {
            throw new TransportException("Given end-point " + ref + " is of proxy type, but business service is expected.");
        }
        Map<String,String> props = new HashMap<String,String>();
        // Only the first URI is used. The host is replaced by getResolvedHostName while scheme,
        // user info, port, path, query and fragment are kept. If the URI cannot be parsed or
        // rebuilt, the URI key is simply left out of the map.
        final String uriStr = endPoint.getURI()[0].toString();
        try {
            URI uri = new URI(uriStr);
            String host = getResolvedHostName(uri.getHost());
            URI endPointURI = new URI(uri.getScheme(), uri.getUserInfo(), host, uri.getPort(), uri.getPath(), uri.getQuery(), uri.getFragment());
            props.put("URI", endPointURI.toString());
        }catch(URISyntaxException ignore){
        }
        SftpEndPointConfiguration sftpConfig = SFTPUtils.getSftpConfig(endPoint.getConfiguration());
        SftpInboundPropertiesType inboundProperties = 
            sftpConfig.getInboundProperties();
        props.put("request-encoding", sftpConfig.getRequestEncoding());
        // The auth mode is one of the three mode names that setAuthInfo accepts, or invalid when
        // no credential element is set.
        props.put("auth-mode", getAuthMode(inboundProperties));
        props.put(FILE_MASK, inboundProperties.getFileMask()!=null?inboundProperties.getFileMask():"");
        props.put(SORT_BY_ARRIVAL, inboundProperties.getSortByArrival()?"true": "false");
        return props;	
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.TransportProvider#
     *      getProviderSpecificConfiguration(com.bea.wli.config.Ref,
     *              java.util.Map)
     */
    @Override
    public XmlObject 
           getProviderSpecificConfiguration(
                   Ref ref,
                   Map<String, String> props
           )
           throws TransportException {
        // Builds the outbound configuration. With a ref it starts from the registered endpoint's
        // existing configuration; with a null ref it starts from a new document. The request
        // encoding and auth mode from props are then applied in both cases.
        SftpEndPointConfiguration sftpConfig = null;
        SftpOutboundPropertiesType sftpOutboundPropertiesType = null;
        SFTPTransferAuthInfo authInfo = null;
        if (ref != null) {
            SFTPEndPoint endPoint =
            (SFTPEndPoint) getEndPoint(ref);
            if (endPoint == null)
                throw new TransportException("No end-point is registered with ref: " + ref);
            sftpConfig = SFTPUtils.getSftpConfig(endPoint.getConfiguration());
            sftpOutboundPropertiesType = sftpConfig.getOutboundProperties();
            authInfo = sftpOutboundPropertiesType.getAuthInfo();
        } else {
              sftpConfig = SftpEndPointConfiguration.Factory.newInstance();

              sftpOutboundPropertiesType = sftpConfig.addNewOutboundProperties();
              // A new configuration gets a zero timeout, which validateBusinessServiceConfig
              // accepts, since only negative timeouts are reported.
              sftpOutboundPropertiesType.setTimeout((short)0);
              sftpOutboundPropertiesType.addNewDestinationFileName();

              sftpOutboundPropertiesType.getDestinationFileName().addNewPrefixSuffix();

              sftpOutboundPropertiesType.getDestinationFileName().getPrefixSuffix().setPrefix("");
              sftpOutboundPropertiesType.getDestinationFileName().getPrefixSuffix().setSuffix("");

              // The new auth info starts empty; setAuthInfo below adds the element for the
              // requested mode.
              authInfo =  sftpOutboundPropertiesType.addNewAuthInfo();


        }
        // The request encoding comes straight from props, and setAuthInfo then adjusts the auth
        // info in place to the requested mode.
        sftpConfig.setRequestEncoding((props.get("request-encoding")));
        String authMode = props.get("auth-mode");
        setAuthInfo(authMode,authInfo);
        return sftpConfig;
    }

    /**
     * Makes the auth info hold only the element for the requested mode: the wanted element is
     * created if absent and the other two are removed. Any other mode string, including invalid,
     * leaves it unchanged. For example, hostbased-auth on auth info with a service account adds a
     * host-based element with an empty username and a new provider ref, then unsets the service
     * account.
     */
    private void setAuthInfo(String authMode, 
            SFTPTransferAuthInfo authInfo) {

        if (authMode.equals("username-password-auth")) {
           if(!authInfo.isSetServiceAccount()){
              authInfo.addNewServiceAccount();
           }
           if(authInfo.isSetHostBased()){
              authInfo.unsetHostBased();
           }
           if(authInfo.isSetPublicKey()){
               authInfo.unsetPublicKey();
           }
        } else if (authMode.equals("hostbased-auth")) {
            // Existing host-based settings are kept; a new element starts with an empty username
            // and a new provider reference.
            if (!authInfo.isSetHostBased()){
            authInfo.addNewHostBased().setUsername("");
            authInfo.getHostBased().addNewProxyProviderRef();
            }
            if(authInfo.isSetPublicKey()){
                authInfo.unsetPublicKey();
            }
            if(authInfo.isSetServiceAccount()){
                authInfo.unsetServiceAccount();
            }
        } else if (authMode.equals("public-key-auth")) {
            if (!authInfo.isSetPublicKey()) {
                authInfo.addNewPublicKey().setUsername("");
                authInfo.getPublicKey().addNewProxyProviderRef();
            }
            if(authInfo.isSetServiceAccount()){
                authInfo.unsetServiceAccount();
            }
            if(authInfo.isSetHostBased()){
                authInfo.unsetHostBased();
            }
        }
    }

    /**
     * Derives the mode from which credential element is set, checked in the order service account,
     * host-based, public key. Returns invalid when none is set.
     */
    private String getAuthMode(SftpInboundPropertiesType inbound) {
        String mode ="invalid";
        SFTPTransferAuthInfo authInfo =inbound.getAuthInfo();
        if (authInfo.isSetServiceAccount()) {
            mode = "username-password-auth";
        } else if (authInfo.isSetHostBased()) {
            mode = "hostbased-auth";
        } else if (authInfo.isSetPublicKey()) {
            mode = "public-key-auth";
        }
        return mode;
    }

	/**
	 * Lists at most one external reference: the service account if its ref is non-empty, otherwise
	 * the host-based provider ref, otherwise the public-key provider ref. Auth info that is not
	 * set, or that holds only empty refs, yields an empty collection.
	 */
	@Override
	public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
		throws TransportException {
	  Collection<Ref> values = new ArrayList <Ref>();
	  SftpEndPointConfiguration sftpConfig = 
		 SFTPUtils.getSftpConfig(epConfig);
         SFTPTransferAuthInfo  authInfo =null; 
         // Auth info counts only when its element is set, checked on the inbound or the outbound
         // properties according to the endpoint's direction.
         if(epConfig.getInbound()) 
                authInfo=sftpConfig.getInboundProperties().isSetAuthInfo() ? sftpConfig.getInboundProperties().getAuthInfo() : null ;
         else
                authInfo=sftpConfig.getOutboundProperties().isSetAuthInfo()?sftpConfig.getOutboundProperties().getAuthInfo():null;
	  if(authInfo != null) {
		if(authInfo.isSetServiceAccount() && authInfo.getServiceAccount() != null && 
				authInfo.getServiceAccount().getRef() != null && !authInfo.getServiceAccount().getRef().equals("")) {
			values.add(XmlRefHelper.toRef(authInfo.getServiceAccount()));
		} else {
			if(authInfo.isSetHostBased() && authInfo.getHostBased() != null && 
					authInfo.getHostBased().getProxyProviderRef() != null && !authInfo.getHostBased().getProxyProviderRef().equals("")) {
				values.add(XmlRefHelper.toRef(authInfo.getHostBased().getProxyProviderRef()));
			} else  if(authInfo.isSetPublicKey() && authInfo.getPublicKey() != null && 
					authInfo.getPublicKey().getProxyProviderRef() != null && !authInfo.getPublicKey().getProxyProviderRef().equals("")) {
				values.add(XmlRefHelper.toRef(authInfo.getPublicKey().getProxyProviderRef()));
			}
		}
	   }
	   return values;
	}

    /**
     * Serializes auth info to XML text for environment values. Null stays null, so the entry can
     * signal that there is no auth info.
     */
    private static String _toString(
        SFTPTransferAuthInfo info)
    {
        if (info == null)
            return null;
        return info.toString();
    }

    /**
     * Inverse of _toString: parses XML text back into auth info. Null input gives null, which
     * setEnvValues uses to remove auth info; malformed XML is wrapped in a TransportException.
     */
    private static SFTPTransferAuthInfo _fromString(
            String s)
        throws TransportException
    {
        if (s == null)
            return null;

        try
        {
            return SFTPTransferAuthInfo.Factory.parse(s);
        }
        catch (XmlException e)
        {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Creates Drectories - Error, Download, Archive
     */
    @Override
    protected void createDirs(EndPointConfiguration endPointConfiguration) throws TransportException
    {
        // The superclass directories are created first. With direct streaming no local directories
        // are needed, so the method returns before touching the error, download or archive paths.
        super.createDirs(endPointConfiguration);
        SftpInboundPropertiesType inboundProps =
            SFTPUtils.getSftpConfig(endPointConfiguration).getInboundProperties();
        if(inboundProps.getDirectStreaming())
        {
            //no directories to be created
            return;
        }
        // The error directory is required and used as given; download and archive directories are
        // created only when configured with a non-empty value. Each is created on the local file
        // system together with any missing parents. An existing directory is left as it is, and a
        // failed mkdirs raises a TransportException naming the directory.
        FilePathType errorPath = inboundProps.getErrorDirectory();
        String errorDir = errorPath.getValue();
        File errorDirPath = new File(errorDir);
        if(!errorDirPath.exists())
        {
            if(!errorDirPath.mkdirs())
                throw new TransportException("Error Directory: " + errorDir + " creation failed.");
        }

        FilePathType downloadPath = inboundProps.getDownloadDirectory();
        if(downloadPath!=null)
        {
            String downloadDir = downloadPath.getValue();
            if(downloadDir!=null && !downloadDir.equals(""))
            {
                File downloadDirPath = new File(downloadDir);
                if(!downloadDirPath.exists())
                {
                    if(!downloadDirPath.mkdirs())
                        throw new TransportException("Download Directory: " + downloadDir + " creation failed.");
                }
            }
        }

        FilePathType archivePath = inboundProps.getArchiveDirectory();
        if(archivePath!=null)
        {
            String archiveDir = archivePath.getValue();
            if(archiveDir!=null && !archiveDir.equals(""))
            {
                File archiveDirPath = new File(archiveDir);
                if(!archiveDirPath.exists())
                {
                    if(!archiveDirPath.mkdirs())
                        throw new TransportException("Archive Directory: " + archiveDir + " creation failed.");
                }
            }
        }


    }

    /*
     * Get A SFTP Resource from the Pool
     */
    private SFTPResource getSFTPResource(String serviceName, SFTPTransferAuthInfo authInfo,URI uri, short timeout,String cipher,String hMac,String publicKey,String keyExchange,	String compression) throws SFTPClientException,
    TransportException, com.bea.wli.sb.security.CredentialNotFoundException {

        // Delegates to the shared pool, passing the service name the resource must later be
        // released under, together with all connection parameters. It may throw a client or
        // credential exception, which sendMessage maps to TransportExceptions.
        return SFTPConnectionPool.getInstance().getResource(serviceName, authInfo, uri, timeout,cipher,hMac,publicKey,keyExchange,compression);
    }

    /*
     *  Release the SFTPResouce back into the pool
     */
    private void releaseSFTPResource(String serviceName, SFTPResource resource)
    {
    	// A null resource is ignored; otherwise the resource goes back to the pool under the same
    	// service name used to borrow it.
    	if (resource != null){
    		SFTPConnectionPool.getInstance().releaseResource(resource, serviceName);
    	}
    }

    /**
     * Deferred response delivery for the remote send path, scheduled through
     * TransportManagerHelper.schedule after the upload has succeeded.
     */
    static class SFTPWork implements Runnable {
        /**
         * Outbound context, already marked successful and holding the remote file path.
         */
        private OutboundTransportMessageContext ctx;

        /**
         * Listener that receives the response callback.
         */
        private TransportSendListener listener;

        SFTPWork(OutboundTransportMessageContext ctx,
                TransportSendListener listener) {
            this.ctx = ctx;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Exceptions from the listener are only logged, because the work runs apart from the
            // original caller and nothing else would receive them.
            try {
                listener.onReceiveResponse(ctx);
            } catch (Exception e) {	
                FTPTransportLogger.transportError(e);
            }
        }
    }
}
