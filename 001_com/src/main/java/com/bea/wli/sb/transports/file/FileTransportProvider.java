/*
 * Implements a file-system transport as a single shared provider built on XTransportProvider.
 * Outbound sends write the message to a directory and then schedule a work item that reports
 * completion to the listener. A sender aimed at an inbound endpoint is instead handed to a
 * co-located message context. Inbound endpoints get a work-partitioning agent over the stage
 * directory and an interval schedule for polling. Validation reports most configuration problems
 * as diagnostics rather than exceptions. Environment values carry the directory and poller-server
 * settings out of and back into the endpoint configuration.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.FileTransportLogger;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.poller.IntervalScheduleProvider;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * File transport provider for using file system as the transport
 *
 */
public class FileTransportProvider extends XTransportProvider
{

    /**
     * The single provider instance handed out by getInstance; it stays null until the first call
     * and is then reused for the life of the class.
     */
    private static TransportProvider _theProvider = null;

    // private constructor
    private FileTransportProvider() throws TransportException
    {
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one provider; every later
     * call returns that same object.
     */
    public static synchronized TransportProvider getInstance()
            throws TransportException
    {
        if(_theProvider == null)
        {
            _theProvider = new FileTransportProvider();
        }
        return _theProvider;
    }

    /**
     * Chooses one of two send paths from the sender alone. Any failure on either path is logged
     * with the message context's string form and rethrown as a TransportException, so callers see
     * only that exception type.
     */
    public void sendMessageAsync(TransportSender sender,
                                 TransportSendListener listener,
                                 TransportOptions options)
            throws TransportException
    {
        // Declared outside the try so the catch block can log it; it is still null if building the
        // context itself throws, and null is then logged instead.
        Object mc = null;

        try
        {
            debug("+FileTransportProvider.sendMessageAsync");

            boolean isCoLocated = false;

            // The co-located path is taken only when the sender is a ServiceTransportSender whose
            // endpoint is inbound. Every other sender, including a ServiceTransportSender with an
            // outbound endpoint, goes through the file system.
            if((sender instanceof ServiceTransportSender) &&
               ((ServiceTransportSender)sender).getEndPoint().isInbound())
              isCoLocated = true;

            if(!isCoLocated){
              mc = new FileOutboundMessageContext(options, sender);
              // The file is written on the caller's thread before any work is scheduled. If the
              // write throws, success is never set, nothing is scheduled and control goes to the
              // catch block.
              FileUtil.sendMessage((FileOutboundMessageContext)mc);//write to outbound dir
              ((FileOutboundMessageContext)mc).setSuccess();
              FileWriteWork work = new FileWriteWork((OutboundTransportMessageContext)mc, listener);
              // The listener is told of the result by FileWriteWork through the transport
              // manager's scheduler, not directly from this method.
              TransportManagerHelper.schedule(work,null);
            }
            else{
              // The cast holds because isCoLocated becomes true only after the instanceof check
              // above; this context sends and notifies the listener itself.
              mc = new FileCoLocatedMessageContext(options, (ServiceTransportSender)sender);
              ((FileCoLocatedMessageContext)mc).send(listener);
            }
        }
        catch(Exception ex)
        {
          FileTransportLogger.transportError(mc != null ? mc.toString() : null, ex);
          // Every exception is wrapped here, including a TransportException thrown by the send
          // path.
          throw new TransportException(ex.getMessage(), ex);
        }
        finally
        {
            debug("-FileTransportProvider.sendMessageAsync");
        }
    }

    /**
     * These schema getters return the generated XMLBeans types for the endpoint configuration,
     * request and response metadata, and request headers.
     */
    public SchemaType getEndPointConfigurationSchemaType()  throws
            TransportException
    {
        return FileEndPointConfiguration.type;
    }

    public SchemaType getRequestMetaDataSchemaType()
            throws TransportException
    {
        return FileRequestMetaData.type;
    }

    public SchemaType getResponseMetaDataSchemaType()
            throws TransportException
    {
        return FileResponseMetaData.type;
    }

    public SchemaType getRequestHeadersSchemaType()
            throws TransportException
    {
        return FileRequestHeaders.type;
    }

    public SchemaType getResponseHeadersSchemaType()
            throws TransportException
    {
        // No schema type is supplied for response headers.
        return null;
    }

    /**
     * This method is used to create a native endpoint.
     *
     * @param serviceRef The reference of the service that uses this endpoint
     * @param endPointConfiguration The EndPointConfiguration
     * @return an endpoint instance
     * @throws TransportException
     */
    public XEndPoint createNativeEndPoint(Ref serviceRef,
            EndPointConfiguration endPointConfiguration)
            throws TransportException
    {
        // Both stay null for outbound endpoints, so FileEndPoint then receives no partitioning
        // agent and no poller target server.
        WorkPartitioningAgent partionAgent    = null;
        String                pollerTargetServer = null;

        try
        {
            debug("+FileTransportProvider.createNativeEndPoint");

            if(endPointConfiguration.getInbound())
            {
                FileInBoundProperties inbData =
                        FileUtil.getFileConfig(endPointConfiguration).
                        getInboundProperties();

                    pollerTargetServer = inbData.getPollerTargetManagedServer();

                    String stageDir = null;

                    FilePathType fType = inbData.getStageDir();
                    if (fType != null)
                       stageDir = fType.getValue();

                    if(stageDir.startsWith("file:///"))
                    {
                        URI uri = new URI(stageDir);
                        stageDir = uri.getRawPath();
                    }

                    File stageDirPath = new File(stageDir);
                    // The agent is built from the service ref and the resolved stage directory, so
                    // each inbound endpoint gets its own agent tied to that directory.
                    partionAgent = getWorkPartitioningAgent(serviceRef, stageDirPath);
            }
            // getScheduleProvider returns null for outbound endpoints, so only inbound endpoints
            // get a polling schedule.
            return new FileEndPoint(serviceRef, endPointConfiguration,
                    partionAgent, getScheduleProvider(endPointConfiguration), pollerTargetServer);

        }
        catch (Exception ex)
        {
            String epConfigString = endPointConfiguration != null ? endPointConfiguration.toString() : null;
            FileTransportLogger.createEndpointError(epConfigString, ex);
            // A TransportException is rethrown as it is and any other exception is wrapped. The
            // failure is logged with the configuration's string form first, or with null when
            // there is no configuration.
            throw ex instanceof TransportException ? (TransportException)ex:new TransportException(ex.getMessage(), ex);
        }
        finally
        {
            debug("-FileTransportProvider.createNativeEndPoint");
        }
    }

    /**
     * This method is used to create the necessary directories for the
     * endpoint that has been configured
     *
     * @param endPointConfiguration The configuration data using which the
     *                              directories will be created
     * @throws TransportException
     */
   protected void createDirs(EndPointConfiguration endPointConfiguration)
            throws TransportException
    {
        // The base class creates its own directories first; the stage, error and archive
        // directories are then created in that order, and the first failure stops the rest.
        super.createDirs(endPointConfiguration);
        
        FileInBoundProperties inbData =
                 FileUtil.getFileConfig(endPointConfiguration).
                 getInboundProperties();

        FilePathType fType = inbData.getStageDir();
        String stageDir = null;
        if (fType != null)
          stageDir = fType.getValue();

        if(stageDir.startsWith("file:///"))
        {
            URI uri = null;
            try {
                uri = new URI(stageDir);
            } catch (URISyntaxException e) {
                throw new TransportException(e.getMessage(),e);
            }
            stageDir = uri.getRawPath();
        }

        //create stage directory
        File stageDirPath = new File(stageDir);

        // File.mkdirs returns false when the directory already exists, so the exists check comes
        // first. Without it, an existing directory would be reported as a failed creation.
        if(!stageDirPath.exists())
        {
            if (!stageDirPath.mkdirs())
            {
                throw new TransportException("Stage Directory: "+stageDir+" creation failed.");
            }
        }

        //create error directory
        String errorDir = null;

        fType = inbData.getErrorDir();
        if (fType != null)
          errorDir = fType.getValue();

        // The error directory is handled like the stage directory: URI conversion, an exists
        // check, then mkdirs, with a TransportException if creation fails.
        if(errorDir.startsWith("file:///"))
        {
            URI uri = null;
            try {
                uri = new URI(errorDir);
            } catch (URISyntaxException e) {
                throw new TransportException(e.getMessage(),e);
            }
            errorDir = uri.getRawPath();
        }
        File errorDirPath = new File(errorDir);
        if(!errorDirPath.exists())
        {
            if (!errorDirPath.mkdirs())
            {
                throw new TransportException("Error Directory: "+errorDir+" creation failed.");
            }
        }

        //create archive directory
        String archiveDir = null;

        fType = inbData.getArchiveDir();
        // The archive directory is created only when it is configured; with no archive element the
        // method ends after the error directory.
        if (fType != null) { //archive dir is optional.
          archiveDir = fType.getValue();

          if(archiveDir.startsWith("file:///"))
          {
              URI uri = null;
              try {
                  uri = new URI(archiveDir);
              } catch (URISyntaxException e) {
                  throw new TransportException(e.getMessage(),e);
              }
              archiveDir = uri.getRawPath();
          }

          File archiveDirPath = new File(archiveDir);

          if(!archiveDirPath.exists())
          {
              if (!archiveDirPath.mkdirs())
              {
                  throw new TransportException("Archive Directory: "+archiveDir+" creation failed.");
              }
          }
        }
    }



    /**
     * Returns the constant "file" from ID, the identifier this provider is known by.
     */
    public String getId()
    {
        return ID;
    }

    /**
     * Problems in the configuration are added to the context's Diagnostics and do not throw. Only
     * a null context, endpoint configuration or diagnostics list throws IllegalArgumentException.
     * Validation stops early when the configuration cannot be parsed, when no URI is set, or when
     * the archive check fails.
     */
    public void validateEndPointConfiguration(TransportValidationContext context)
    {
    	super.validateEndPointConfiguration(context);
        if (context == null)  //null context
            throw new IllegalArgumentException("null context");

        ServiceInfo core = context.getServiceInfo();
        Diagnostics diags = context.getDiagnostics();
        Locale locale = context.getLocale();
        EndPointConfiguration config = core.getEndPointConfiguration();

        if (config == null)
            throw new IllegalArgumentException("null endpoint configuration");

        if (diags == null)
            throw new IllegalArgumentException("null diagnostics");
        
        FileInBoundProperties inboundProps = null;
        FileEndPointConfiguration fileEPConfig = null;
        config = core.getEndPointConfiguration();
        
        try
        {
            // If parsing fails, a cannot-commit diagnostic is added and the method returns,
            // because every later check reads fileEPConfig or inboundProps.
            fileEPConfig = FileUtil.getFileConfig(config);
            inboundProps = fileEPConfig.getInboundProperties();
        }
        catch (TransportException te)  
        {
          diags.add(Diagnostic.
                   mkCannotCommit
                   (0, null,
                    FileTransportLogger.couldNotParseEndpointConfigLoggable().getMessage(locale), null));
            return;  //return if endpoint configuration is not parsed properly.
          
        }
        
        int numUris = config.sizeOfURIArray();
        // At least one URI is needed; with none, a single cannot-commit diagnostic is added and
        // nothing else is checked.
        if (numUris == 0) {
        	//At least one URI must be specified.
	          String msg = FileTransportText.ERROR_URI_NOT_CONFIGURED.get(locale);
	          diags.add(Diagnostic.
	                    mkCannotCommit(0, null, msg, null));
	          return;
        }
        
       
        if (config.getInbound())
        {
            // Additional validations for inbound endpoints.
            
        	try {
            	String pollingDir = null;
            	// The polling directory is the decoded scheme-specific part of the first URI,
            	// which is everything after the scheme and its colon. It stays null when there is
            	// no first URI value.
            	if ((config.getURIArray() != null) && (config.getURIArray().length > 0) && (config.getURIArray(0).getValue() != null)) {
            		pollingDir =  new URI(config.getURIArray(0).getValue()).getSchemeSpecificPart();
            	}
            	
        		// A missing polling directory blocks the commit. A path with illegal characters
        		// only adds a Warning-severity diagnostic made with mkValid.
        		if (pollingDir == null) {
        			diags.add(Diagnostic.mkCannotCommit(0, null, FileTransportLogger.invalidURILoggable(null).getMessage(locale), null));
				} else if(!ValidationUtil.isValidDirPath(pollingDir)) {
                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
                            0, null, FileTransportText.FILE_PATH_ILLEGAL_CHARACTERS_MSG.get(locale)));
                }
        	} catch (URISyntaxException e) {
                diags.add(Diagnostic.
                        mkCannotCommit(0, null, FileTransportLogger.invalidURILoggable(e.getInput()).getMessage(locale), null));
        	}
        	
            // The file mask is mandatory for inbound endpoints; an invalid or missing mask adds a
            // cannot-commit diagnostic and the remaining checks still run.
            if(!ValidationUtil.isValidPollingMask(inboundProps.getFileMask()))
            {
                //Polling mask is mandatory
                String msg = FileTransportText.ERROR_MANDATORY_FILE_MASK.get(locale);
                diags.add(Diagnostic.
                            mkCannotCommit(0,
                                           null, msg, null));
            }
            
            // Check that the binding type allows pass by reference.
            if(inboundProps.getPassByReference())
            {
              // Pass-by-reference is checked against the service's binding type only when it is
              // switched on.
              boolean isValid = validatePassByReference(core.getBindingTypeInfo());
              if(!isValid)
              {
                diags.add(Diagnostic.
                        mkCannotCommit(0,
                                       null, FileTransportLogger.invalidPassByReferenceLoggable().getMessage(locale), null));
              }
            }

            // Polling Interval
            if(!ValidationUtil.isValidPollingInterval(inboundProps.getPollingInterval()+""))
            {
                //Polling Interval is mandatory
                String msg = FileTransportText.ERROR_POLLING_INTERVAL.get(locale);
                diags.add(Diagnostic.
                            mkCannotCommit(0,
                                           null, msg, null));
            }

            if(!ValidationUtil.isValidReadLimit(inboundProps.getReadLimit()+""))
            {
                //Read Limit is mandatory
                String msg = FileTransportText.ERROR_READ_LIMIT.get(locale);
                diags.add(Diagnostic.
                            mkCannotCommit(0,
                                           null, msg, null));
            }

            // Stage Directory
            String stageDirPath = inboundProps.getStageDir().getValue();

            // An empty stage directory blocks the commit. A value that is present is checked only
            // for illegal characters, which gives a warning.
            if(!ValidationUtil.isMandatoryValue(stageDirPath))
            {
                //Stage Directory is mandatory
                String msg = FileTransportText.ERROR_MANDATORY_STAGE_DIRECTORY.get(locale);
                diags.add(Diagnostic.
                            mkCannotCommit(0,
                                           null, msg, null));
            } else {
            	try {
            		if(stageDirPath.startsWith("file:///")) {
	                    URI uri = new URI(stageDirPath);
	                    stageDirPath = uri.getSchemeSpecificPart();
	                }
					if(!ValidationUtil.isValidDirPath(stageDirPath)) {
	                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
	                            0, null, FileTransportText.STAGE_PATH_ILLEGAL_CHARACTERS_MSG.get(locale)));
	                }
            	} catch (URISyntaxException e) {
	                diags.add(Diagnostic.
	                        mkCannotCommit(0, null, FileTransportLogger.invalidURILoggable(e.getInput()).getMessage(locale), null));
            	}
            }

            // Error Directory
            String errorDirPath = inboundProps.getErrorDir().getValue();

            // The error directory uses its own validator; when it passes, the path is converted
            // and checked for illegal characters like the stage directory.
            if(!ValidationUtil.isValidErrorDirectory(errorDirPath))
            {
                //Error Directory is mandatory
                String msg = FileTransportText.ERROR_MANDATORY_ERROR_DIRECTORY.get(locale);
                diags.add(Diagnostic.
                            mkCannotCommit(0,
                                           null, msg, null));
            } else {
            	try {
            		if(errorDirPath.startsWith("file:///")) {
	                    URI uri = new URI(errorDirPath);
	                    errorDirPath = uri.getSchemeSpecificPart();
	                }
	            	if(!ValidationUtil.isValidDirPath(errorDirPath)) {
	                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
	                            0, null, FileTransportText.ERROR_PATH_ILLEGAL_CHARACTERS_MSG.get(locale)));
	                }
            	} catch (URISyntaxException e) {
	                diags.add(Diagnostic.
	                        mkCannotCommit(0, null, FileTransportLogger.invalidURILoggable(e.getInput()).getMessage(locale), null));
            	}
            }
            
            
            // Archive Directory
            if (inboundProps.getPostAction().equals(FilePostActionType.ARCHIVE) || inboundProps.getPassByReference()) {
                // The archive directory is checked when the post action is ARCHIVE or
                // pass-by-reference is on. If it names the same File as the polling directory, or
                // either URI cannot be parsed, validation returns at once and the poller-server
                // and uniqueness checks below are skipped.
                try {
		            String archiveDir = inboundProps.getArchiveDir().getValue();
		            String pollingDir = new URI(config.getURIArray(0).getValue()).getSchemeSpecificPart();
	            	if(archiveDir.startsWith("file:///")) {
	                    URI uri = new URI(archiveDir);
	                    archiveDir = uri.getSchemeSpecificPart();
	                }
	            	if(!ValidationUtil.isValidDirPath(archiveDir)) {
	                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
	                            0, null, FileTransportText.ARCHIVE_PATH_ILLEGAL_CHARACTERS_MSG.get(locale)));
	                }
		            if (new File(archiveDir).equals(new File(pollingDir))) {
		                diags.add(Diagnostic.mkCannotCommit(0, null, FileTransportLogger.archiveDirConflictLoggable().getMessage(locale), null));
		                return;
		            }
                } catch (URISyntaxException e) {
	                diags.add(Diagnostic.
	                        mkCannotCommit(0, null, FileTransportLogger.invalidURILoggable(e.getInput()).getMessage(locale), null));
	                return;
            	}
            }
            

            //Managed server for polling
          String pollerTargetServer = inboundProps.getPollerTargetManagedServer();
          // In a cluster a poller target managed server is required; outside a cluster a null
          // value is accepted here.
          if (TransportManagerHelper.clusterExists() && pollerTargetServer == null) {
          	diags.add(Diagnostic.
                        mkCannotCommit(0, null, FileTransportLogger.pollerTargetServerDoesNotExistLoggable().getMessage(locale), null));
          }
          
          // Whether the named server exists is checked only when not offline, through the shared
          // XTransportProvider check.
          if(!TransportManagerHelper.isOffline()) {
          	XTransportProvider.validatePollertargetServer(inboundProps.getPollerTargetManagedServer(), diags, locale);
          }
          
            //Uniqueness criterion is matching the combination of URI and filemask.
            String myUri = config.getURIArray(0).getValue();
            Set<Ref> others = null;
            try {
                // Collection is suspended during the lookup and resumed in the finally block, so
                // it resumes even if the lookup or a later step throws.
                ResourceAccess.getResourceAccess().suspendCollection();
                // Finds every proxy service whose "proxyuri" equals this URI. This service's own
                // ref is then removed so it is never reported as a duplicate of itself.
                others = ALSBConfigService.get().getConfigService()
                                          .getConfigContext()
                                          .getRefs("ProxyService", "proxyuri", myUri);
                others.remove(core.getRef());

                // When this service sets no file mask, no duplicate check runs at all.
                if (inboundProps.isSetFileMask()) {
	                for(Ref otherRef : others)
	                {
	                  try
	                  {
	                    EndPointConfiguration otherConfig =
	                              TransportManagerHelper.getServiceInfo(otherRef).getEndPointConfiguration();
	                    FileEndPointConfiguration otherFileConfig = FileUtil.getFileConfig(otherConfig);
	                    FileInBoundProperties otherInProps = otherFileConfig.getInboundProperties();
	                    
	                    //If other proxy service uses the same URI and the filemask also matches, it is a duplicate.
	                    if (otherInProps.isSetFileMask() && inboundProps.getFileMask().equals(otherInProps.getFileMask())) {	                    
		                    // Masks must match exactly, so the same URI with "*.xml" and "*.txt"
		                    // is allowed. The loop breaks after the first duplicate, so at most
		                    // one such diagnostic is added.
		                    diags.add(Diagnostic.mkCannotCommit(0, null, 
		                    		FileTransportLogger.uriAlreadyUsedLoggable(myUri, otherRef.toString()).getMessage(locale), null));
		                    break;
	                    }
	                  }
	                  catch(Exception e)
	                  {
	                    // If another service's configuration cannot be read, a cannot-create
	                    // diagnostic is added and the loop moves on to the next ref.
	                    diags.add(Diagnostic.mkCannotCreate(0, null, null, e));
	                  }
	                }
                }
                
                
            } finally {
                ResourceAccess.getResourceAccess().resumeCollection();
            }
        }
        else {
        	// For outbound endpoints, each URI's path is checked for illegal characters, with one
        	// warning per bad path. The first URI that cannot be parsed ends the loop with a
        	// cannot-commit diagnostic.
        	try {
            	URIType uris[] = config.getURIArray();
            	
            	for(URIType uriType: uris) {
            		String dirPath = new URI(uriType.getValue()).getSchemeSpecificPart();
            		if(!ValidationUtil.isValidDirPath(dirPath)) {
            			diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
    		                            0, null, FileTransportText.FILE_PATH_ILLEGAL_CHARACTERS_MSG.get(locale)));
            		}
            	}
        	} catch (URISyntaxException e) {
            	diags.add(Diagnostic.
                        mkCannotCommit(0, null, FileTransportLogger.invalidURILoggable(e.getInput()).getMessage(locale), null));
        	}	
        }

        //Request Encoding
        String enc = fileEPConfig.getRequestEncoding();
        // The request encoding is checked for inbound and outbound endpoints alike; a null or
        // blank value is skipped.
        if(enc != null && enc.trim().length() > 0)
        {
            if(!UIBindingUtils.checkEncoding(enc))
            {
                // Invalid encoding
                String msg = FileTransportText.ERROR_INVALID_ENCODING.get(locale);
                diags.add(Diagnostic.
                            mkCannotCommit(0,
                                           null, msg, null));
            }
        }

    }

    public String getMonitoringFile()
    {
        // Returns the constant "FileConfig.xml".
        return MONITORING_FILE;
    }

    public boolean checkURI(URI uri)
    {
        // Accepts every URI; URI checks are made in validateEndPointConfiguration instead.
        return true;
    }

    public void shutdown()
            throws TransportException
    {
        // no op
    }

    /**
     * Gathers up to four environment values: archive, stage and error directories and the polling
     * server, each only when it is set. The type strings must match the ones setEnvValues looks
     * for. Any failure is rethrown as an unchecked RuntimeException.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig)
    {
        try
        {
            Collection<NonQualifiedEnvValue> values =
                new ArrayList<NonQualifiedEnvValue>();
            FileInBoundProperties inbound = FileUtil.getFileConfig(epConfig).
                    getInboundProperties();
            // Without inbound properties, as for an outbound endpoint, an empty collection is
            // returned.
            if (inbound != null)
            {
                if (inbound.getArchiveDir() != null && inbound.getArchiveDir().getValue() != null) {
                  NonQualifiedEnvValue arcValue = new NonQualifiedEnvValue(
                      "File Archive Directory",
                      null,
                      inbound.getArchiveDir().getValue());
                  values.add(arcValue);
                }
                
                if (inbound.getStageDir() != null && inbound.getStageDir().getValue() != null) {
                	NonQualifiedEnvValue stageValue = new NonQualifiedEnvValue("File Stage Directory",
                                                                       null, inbound.getStageDir().getValue());
                	values.add(stageValue);
                }
                if (inbound.getErrorDir() != null && inbound.getErrorDir().getValue() != null) {
                  NonQualifiedEnvValue errValue = new NonQualifiedEnvValue(
                      "File Error Directory",
                      null,
                      inbound.getErrorDir().getValue());
                  values.add(errValue);
                }
                
                if(inbound.getPollerTargetManagedServer()!=null) {
	          	      NonQualifiedEnvValue value = new NonQualifiedEnvValue("Managed Server for Polling",null,inbound.getPollerTargetManagedServer());
	          	      values.add(value);
                }
            }
            return values;
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Applies environment values to inbound configurations only. Each value is matched by its type
     * string, and a missing archive, stage or error element is created before it is set. Values of
     * any other type are ignored.
     */
    public void setEnvValues(Ref ref,
                             EndPointConfiguration epConfig, 
                             Collection<NonQualifiedEnvValue> envValues)
    {
        try
        {
            // The configuration is parsed before the inbound check, so an unparsable outbound
            // configuration still throws, wrapped in a RuntimeException.
            FileEndPointConfiguration fileConfig = FileUtil.getFileConfig(epConfig);
            
            //Checking if the epConfig is meant for inbound transport or not.
            //If not, need to take no further action. Just return from here. 
            if (!epConfig.getInbound()) {
            	return;
            }
            
            FileInBoundProperties inbound = fileConfig.getInboundProperties();
            
            boolean changed = false;
            
            for(NonQualifiedEnvValue env : envValues)
            {
               if("File Archive Directory".equals(env.getEnvValueType()))
               {
                 if (inbound.getArchiveDir() == null) {
                   inbound.addNewArchiveDir();
                 }
                 
                 inbound.getArchiveDir().setValue(env.getValue().toString());
                 changed = true;

                 continue;
               }
               if("File Stage Directory".equals(env.getEnvValueType()))
               {
                 if(inbound.getStageDir() == null)
                 {
                  inbound.addNewStageDir();
                 }
                 
                 inbound.getStageDir().setValue(env.getValue().toString());
                 changed = true;
                 
                 continue;
               }
               if("File Error Directory".equals(env.getEnvValueType()))
               {
                 if (inbound.getErrorDir() == null) {
                   inbound.addNewErrorDir();
                 }
                 
                 inbound.getErrorDir().setValue(env.getValue().toString());
                 changed = true;

                 continue;
               }
               if ("Managed Server for Polling".equals(env.getEnvValueType())) {
               	inbound.setPollerTargetManagedServer(env.getValue().toString());
            	  changed = true;
               }
            }
            // Edits are made on fileConfig and stored back into the endpoint configuration only
            // when at least one value matched; otherwise epConfig is left untouched.
            if(changed)
            {
              epConfig.setProviderSpecific(fileConfig);
            }
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    private WorkPartitioningAgent getWorkPartitioningAgent(Ref serviceref, File stageDir){
      // A new agent is built on every call; nothing is cached.
      return new FileWorkPartitioningAgent(serviceref, stageDir);
    }

   /**
    * Inbound endpoints get a fixed-interval schedule. The configured polling interval is
    * multiplied by 1000, so a value of 60 becomes 60000. Outbound endpoints get null.
    */
   private ScheduleProvider getScheduleProvider(EndPointConfiguration endPointConfig)
   throws TransportException
    {
        if(endPointConfig.getInbound())
        {
            FileEndPointConfiguration fileConfig = FileUtil.getFileConfig(endPointConfig);
            return new IntervalScheduleProvider(
                    fileConfig.getInboundProperties().getPollingInterval()*1000);
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns a proxy, not the binding itself. Every interface call is passed to a new
     * FileUIBinding while the thread's context class loader is set to the handler class's loader.
     */
    public TransportUIBinding getUIBinding(
            TransportUIContext context)
            throws TransportException
    {
        final FileUIBinding instance = new FileUIBinding(context);

        // Each call on the binding runs with this class loader as the thread's context class loader
        Object proxy = Proxy.newProxyInstance(this.getClass()
                .getClassLoader(), new Class[]{TransportUIBinding.class},
                new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                {
                    // The caller's context class loader is saved and put back in the finally
                    // block, even when the binding method throws.
                    ClassLoader initClassLoader =  Thread.currentThread().getContextClassLoader();
                    try
                    {
                        // Inside the anonymous handler, getClass() refers to the handler class,
                        // not to the provider.
                        Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
                        return method.invoke(instance, args);
                    } finally
                    {
                        Thread.currentThread().setContextClassLoader(initClassLoader);
                    }
                }
            });
        return (TransportUIBinding) proxy;
    }


    // provider specific xmlobjects for creating new proxy 
    public XmlObject getProviderSpecificConfiguration(Ref ref, 
    		Map<String, String> props)	throws TransportException {

      FileEndPointConfiguration fileEPConfig = null;
      FileOutBoundProperties fileOutBoundProperties = null;
      
      if (ref != null) {
      	FileEndPoint endPoint = (FileEndPoint) getEndPoint(ref);
      	
      	if (endPoint == null) {
  			 throw new TransportException("No end-point is registered with ref: "+ref);
      	}
      	fileEPConfig = endPoint.getFileConfig();
      	fileOutBoundProperties = fileEPConfig.getOutboundProperties();
      } else {
		  fileEPConfig = FileEndPointConfiguration.Factory.newInstance();
		  fileOutBoundProperties = fileEPConfig.addNewOutboundProperties();
      }
      
      fileEPConfig.setRequestEncoding(props.get(REQUEST_ENCODING));
      fileOutBoundProperties.setPrefix(props.get(PREFIX));
      fileOutBoundProperties.setSuffix(props.get(SUFFIX));
      
      return fileEPConfig;
    }


    // this function takes reference of file endpoint and returns properties
    // which need to be inserted into new proxy
     public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
     throws TransportException {
       // Reads an inbound endpoint's settings into a map keyed by the same constants that
       // getProviderSpecificConfiguration reads. A missing or non-inbound endpoint throws
       // TransportException.
       FileEndPoint endPoint = (FileEndPoint) getEndPoint(ref);

       if (endPoint == null) {
			 throw new TransportException("No end-point is registered for "+ref);
			
       } else if (!endPoint.isInbound()) {
			 throw new TransportException("Given end-point "+ref+" is of proxy type, but business service is expected.");
			 
       }
			
      Map<String, String> props =	new HashMap<String, String>();

      // fill all required properties
      props.put(URI, endPoint.getURI()[0].toString());
  
      props.put(REQUEST_ENCODING, endPoint.getFileConfig().getRequestEncoding());
      
		  // Prefix and suffix are always empty strings, because inbound endpoints have no outbound
		  // naming settings to carry over.
		  props.put(PREFIX, "");
		  props.put(SUFFIX, "");
		
		  FileInBoundProperties inboundProperties = endPoint.getFileConfig().getInboundProperties();
		  // A missing file mask becomes an empty string, and the sort flag becomes the string
		  // "true" or "false", so the map holds strings only.
		  props.put(FILE_MASK, inboundProperties.getFileMask() !=  null ? inboundProperties.getFileMask() : "" );
		  props.put(SORT_BY_ARRIVAL,(inboundProperties.getSortByArrival()) ? "true" : "false");

      return props;
    }

    /**
     * Map keys and the monitoring file name; the two map methods above must use the same key
     * strings to exchange properties.
     */
    private static final String MONITORING_FILE = "FileConfig.xml";
    private static final String ENV_ARCHIVE_DIR = "file-archive-dir";
    private static final String ENV_STAGE_DIR = "file-stage-dir";
    private static final String ENV_ERROR_DIR = "file-error-dir";
    private static final String REQUEST_ENCODING = "request-encoding";    
    private static final String PREFIX = "prefix";
    private static final String SUFFIX = "suffix";

    private static final String URI = "URI";    
    /**
     * Public transport identifier returned by getId.
     */
    public static final String ID = "file";    
    private static final String FILE_MASK = "filemask";      
    private static final String SORT_BY_ARRIVAL = "sort-by-arrival";    

}
