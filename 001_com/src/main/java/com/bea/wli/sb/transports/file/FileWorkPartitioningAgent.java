package com.bea.wli.sb.transports.file;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.FileTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.file.resource.FileResource;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Poller agent for one service. Each execute() round moves ready files from the polled directory
 * into the stage directory and returns one FileTask per moved file.
 */
public class FileWorkPartitioningAgent implements WorkPartitioningAgent {
	    /**
     * The directory in which FileTransport places files that are about
	 * to be processed by a FileTask.
	 */
    private static final String FILETRANSPORT_DIR = "FileTransport";

    /**
     * The stage directory.
     */
    private File _processingdir = new File(FILETRANSPORT_DIR);

	
	private FileResource _resource = null;

    private FileInboundPropertiesPojo _fileInboundProps = null;

	    private Ref _serviceref = null;
		
		/*
		 * Flag to remember if we've picked up the files left in the stage directory. 
		 * Once true, the stage directory is no longer scanned. 
		 */
		private boolean cleanStageFiles = false;
		

		
		/**
		 * Constructor
		 * 
		 * @param serviceref The ref to the service to be polled
		 * @param stageDir The Stage directory 
		 */
		public FileWorkPartitioningAgent(Ref serviceref, File stageDir) {
			_serviceref = serviceref;
			_processingdir = stageDir;
		}


	    /**
	     * @see com.bea.wli.sb.transports.poller.WorkPartitioningAgent#execute()
	     * Executes the work to be done and returns
	     *   a list of PublishedTask instances that represent the work to be done
	     */		
	    @Override
	    public synchronized List<PublishedTask> execute() throws TransportException {

	        // Any exception in a round, including from lazy initialisation, is rethrown as a
	        // TransportException. The exit debug line always runs.
	        try
	        {
	            FileTransportProvider.debug("+FileWorkPartitioningAgent.execute()");

	            // Find the endpoint
	            FileEndPoint endPoint = ( FileEndPoint )FileTransportProvider.getInstance().getEndPoint(_serviceref);

	            if (endPoint == null)
	            {
	                // With no endpoint registered for the ref, the round yields no work and the
	                // FileResource stays uninitialised.
	                return Collections.emptyList();
	            }

	            // Lazy init FileResource upon first poll
	            initFileResource(endPoint);

	            // All tasks identified in this polling round
	            LinkedList<PublishedTask> taskList = new LinkedList<PublishedTask>();

	            // Runs once per agent instance. Files staged later in this agent's life are
	            // already published by addFileTask in the same round, so rescanning would publish
	            // them twice.
	            if(!cleanStageFiles)
	            {		
	                String publishedDir = _resource.getDirectoryPath(); 
	                
	                List<File> stageFiles = _resource.listFiles(_processingdir);

	                if (stageFiles!=null)
	                {
	                    for (File file : stageFiles)
	                    {
	                        FileTask fileTask = new FileTask(_serviceref, file.getAbsolutePath());
	                        String name = file.getName();
	                        // Stage names have the form "<millis>_<name>", and this strips the
	                        // prefix up to the first underscore. For example, "123_order_1.xml"
	                        // gives "order_1.xml". A name without an underscore is kept whole,
	                        // because indexOf returns -1.
	                        name = name.substring(name.indexOf('_')+1, name.length());
	                    
	                        // Joined by plain string concatenation with the polled directory path,
	                        // so no separator is inserted between them.
	                        fileTask.setOriginalFileName(publishedDir+name);
	                        
	                        taskList.add(fileTask);
	                    }
	                }

	                // Set even when the listing returned null, so the stage directory is not
	                // listed again.
	                cleanStageFiles = true; 
	                FileTransportProvider.debug("Cleaned the stage files.");
	            }

	            File dir = new File(_resource.getDirectoryPath());

	            // Get the list of files satisfying all filter conditions
	            Map<File, Long> prevpollFileMap = _resource.getFileVsSizeMap(dir);


	            /*
	             * Sleep so that if the file is being written, the file size would change.
	             * Intentionally not polling in a loop (therefore sleep/waiting happens only 1x for 
	             * N files discovered in single polling iteration.  
	             */
	            try {
	                // Waits min(5, polling interval) seconds. For example, an interval of 60 waits
	                // 5 s and an interval of 2 waits 2 s. A file whose size changes in that window
	                // is left for a later round.
	                Thread.sleep(Math.min(5, (_fileInboundProps.getPollingInterval())) * 1000);
	            } catch (InterruptedException e){}


	            // The size snapshot must be taken before the sleep, so there is something to
	            // compare against here.
	            List<File> fileList = _resource.getUnmodifiedFiles(prevpollFileMap);


	            // Rename and enqueue each of those files
	            for (File eachFile : fileList)
	            {
	                String fileName = eachFile.getName();

	                // The millisecond prefix separates same-named files in the stage directory.
	                // The stage scan above strips it again.
	                String newFileName = System.currentTimeMillis()+"_"+fileName;
	                File dest = new File(_processingdir,newFileName);
	                // renameTo can fail, for example across file systems. That is why there is a
	                // copy-and-delete fallback.
	                if (eachFile.renameTo(dest))
	                {
	                    addFileTask( dest, eachFile, taskList);
	                }
	                // Rename did not work. Try a copy and delete.
	                else
	                {
	                    FileTransportProvider.debug("Rename failed. Will attempt a copy and delete operation");

	                    try 
	                    {
	                        FileInputStream in = null;
	                        FileOutputStream out = null;
	                        in = new FileInputStream(eachFile);
	                        out = new FileOutputStream(dest);

	                        byte[] buf = new byte[1024];
	                        int len;
	                        while ((len = in.read(buf)) > 0){
	                            out.write(buf, 0, len);
	                        }
	                        in.close();
	                        out.close();

	                        // The length comparison is the only check of the copy. On a mismatch
	                        // the partial stage copy is removed and the source stays for a later
	                        // round.
	                        if (eachFile.length() != dest.length()) {
	                            dest.delete();								
	                            FileTransportProvider.debug("Copy and delete failed.");        
	                            FileTransportLogger.renameError(eachFile.getAbsolutePath());
	                        }
	                        else 
	                        {
	                            // If the source cannot be deleted, no task is created. The source
	                            // is polled again next round, and the stage copy is left in place.
	                            if (!eachFile.delete())
	                            {
	                                FileTransportProvider.debug("Copy successful but delete failed.");        
	                            FileTransportLogger.renameError(eachFile.getAbsolutePath());

	                            }
	                            else
	                            {
	                                FileTransportProvider.debug("Copy and delete successful.");
	                                addFileTask( dest, eachFile, taskList);
	                            }
	                        }
	                    }
	                    catch (IOException ioe) {
	                        // The file gets no task in this round.
	                        FileTransportProvider.debug("Copy and delete failed.");
	                        FileTransportLogger.renameError(eachFile.getAbsolutePath());
	                    }
	                    
	                }
	            }

	            FileTransportProvider.debug("Returning "+taskList.size() + " tasks.");

	            return taskList;

	        } catch (Exception e) {
	            throw new TransportException(e.getMessage(), e);
	        }
	        finally {
	            FileTransportProvider.debug("-FileWorkPartitioningAgent.execute()");
	        }
	    }

	    /**
	     * The task reads the stage copy. The original name records where the file was polled from.
	     */
	    private void addFileTask( File dest,
	                                      File eachFile,
	                                      LinkedList<PublishedTask> taskList)
	    {
	        FileTask fileTask = new FileTask(_serviceref, dest.getAbsolutePath());
	        fileTask.setOriginalFileName(eachFile.getAbsolutePath());

	        if (FileTransportProvider.isDebugEnabled())
	        {
	            FileTransportProvider.debug("Created a task for the file polled:"+eachFile.getAbsolutePath());
	        }

	        taskList.add(fileTask);        
	    }


	/**
	 * Runs only while _resource is null, so endpoint settings are read once per agent instance.
	 */
	private FileResource initFileResource(FileEndPoint endPoint) throws URISyntaxException {
		if (_resource == null)
		{
			FileEndPointConfigPojo config = endPoint.getConfigPojo();
			_fileInboundProps = config.getInboundProperties();
			_resource = new FileResource();
			// Only the first endpoint URI is polled. Its raw path keeps percent-escapes undecoded.
			_resource.setDirectoryName(endPoint.getURI()[0].getRawPath());
			_resource.setFileMask(_fileInboundProps.getFileMask());
			if (_fileInboundProps.isSortByArrival())
				_resource.setSortType("modified-time");
			_resource.setReadLimit(_fileInboundProps.getReadLimit());
	String archiveDir = null;
	FilePathType archiveFilePath = _fileInboundProps.getArchiveDir();
	if(archiveFilePath != null)
	{
		archiveDir = archiveFilePath.getValue();
	}
	if(archiveDir != null && !archiveDir.equalsIgnoreCase(""))
	{
		if(archiveDir.startsWith("file:///"))
		{
			URI uri = new URI(archiveDir);
			archiveDir = uri.getRawPath();
		}
		_resource.setArchiveDirectoryName(archiveDir);
	}
	String errorDir = null;
	FilePathType errorFilePath = _fileInboundProps.getErrorDir();
	if(errorFilePath != null)
	{
		errorDir = errorFilePath.getValue();
	}
	if(errorDir != null && !errorDir.equalsIgnoreCase(""))
	{
		if (errorDir.startsWith("file:///"))
		{
			URI uri = new URI(errorDir);
			errorDir = uri.getRawPath();
		}
		_resource.setErrorDirectoryName(errorDir);
	}
            _resource.setScanSubDirs(_fileInboundProps.isScanSubDirectories());
		}
		return _resource;
	}
	
	/**
	 * Returns the ref to the service
	 * @return The ref to the polled service
	 */
	@Override
	public Ref getServiceRef()
	{
		return _serviceref;
	}
	
	
	/**
	 * @return The scheme of this transport
	 */
	@Override
	public String getScheme() {
		return "file";
	}

}
