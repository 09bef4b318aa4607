/*
 * Holds one parsed copy of the EmailEventGen.xml document in static state, loaded by init and
 * replaced each time the config file manager reports an update. Lookups find generator entries by
 * name and channels by an ID built from channel name, host name and user name, converting XML
 * channels into EmailEventGenChannelConfiguration beans. Adding, replacing and deleting entries
 * change the in-memory document and then write the whole document back through persist, which also
 * refreshes the timestamp. init must have run before the other static methods, since they
 * dereference _doc; most public methods synchronize on the class.
 */
package com.bea.wli.management.mbconnector.email;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.EmailEventGenChannelConfiguration;
import com.bea.wli.mbconnector.email.config.EmailEventGenConfiguration;
import com.bea.wli.mbconnector.email.config.EmailEventGenConfiguration.Channel;
import com.bea.wli.mbconnector.email.config.EmailEventGeneratorsDocument;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class EmailEventGenConfigManager implements ConfigFileChangeListener{
    private static final String CONFIG_FILE_NAME="EmailEventGen.xml";
    /**
     * Set at the end of init whether or not loading threw, so later init calls return at once.
     */
    private static boolean _init=false;
    private static EmailEventGeneratorsDocument _doc;
    /**
     * Written as the initial file content when no config file exists yet: an empty root element in
     * the config namespace.
     */
    private static String BOOTSTRAP_CONFIG_CONTENTS="<EmailEventGenerators xmlns=\"http://www.bea.com/wli/mbconnector/email/config\"/>";
    /**
     * Milliseconds of the last load, reload or persist; stays 0 until init runs.
     */
    private static long _configTimestamp=0;
    
    /**
     * Creates the configuration file or loads it if already present
     *
     */
    public static void init(){
    	ConfigFile cf=null;
    	if(_init)
    		return;
    	try {
    		ConfigFileManager confMgr=ConfigFileManager.getInstance();
    		if(confMgr.configFileExists(CONFIG_FILE_NAME)) {
    			cf=confMgr.getConfigFile(CONFIG_FILE_NAME);
			} else {
				// The bootstrap text is turned into bytes with the platform default charset before
				// the file is created.
				cf=confMgr.createConfigFile(CONFIG_FILE_NAME, new ByteArrayInputStream(BOOTSTRAP_CONFIG_CONTENTS.getBytes()));
			}
    		EmailEventGenConfigManager.parseConfig(cf.getInputStream());
		} catch (Exception e) {
			e.printStackTrace();
		}
		_configTimestamp=System.currentTimeMillis();
		// _init must be true before the listener is constructed, because its constructor calls
		// init and would otherwise start loading and registering again.
		EmailEventGenConfigManager._init=true;
		// The listener is registered only when a config file was obtained; if creation or lookup
		// threw, no reloads will arrive.
		if(cf!=null)
			cf.registerChangeListener(new EmailEventGenConfigManager());
    }
    
    /**
     * Invoked by the ConfigFileManager each time the config file is updated
     * 
     */
	public void onConfigFileUpdate(InputStream inStream) {
		// If parsing fails the exception is printed and _doc keeps its previous value, yet the
		// timestamp below still advances.
		parseConfig(inStream);
		_configTimestamp=System.currentTimeMillis();
	}
	public static long getConfigTimestamp(){
		return _configTimestamp;
	}
	/**
	 * Static synchronized, so it shares the class lock with the other synchronized methods and a
	 * reload cannot swap _doc in the middle of one of them.
	 */
	private synchronized static void parseConfig(InputStream inStream){
		try {
			_doc=EmailEventGeneratorsDocument.Factory.parse(inStream);		
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	/**
	 * Instances exist to receive file updates; init returns at once when already done.
	 */
	public EmailEventGenConfigManager(){
		init();
	}
	/**
	 * Not synchronized itself; every caller shown is a synchronized method, so the document is
	 * written under the class lock.
	 */
	private static void persist() throws ConfigException{
		ConfigFile cf=ConfigFileManager.getInstance().getConfigFile(CONFIG_FILE_NAME);
		cf.write(EmailEventGenConfigManager._doc.newInputStream());
		_configTimestamp=System.currentTimeMillis();
	}
	/**
	 * Not synchronized; builds a separate list of names in document order, so the returned
	 * iterator is unaffected by later changes.
	 */
	public static Iterator getEventGeneratorNames(){
		ArrayList list=new ArrayList();
		EmailEventGenConfiguration [] configs=_doc.getEmailEventGenerators().getEmailEventGenConfigurationArray();
		for (int i = 0; i < configs.length; i++) {
			list.add(configs[i].getName());
		}
		return list.iterator();
	}
	/**
	 * Returns the first entry whose name matches exactly, or null when none does.
	 */
	private synchronized static EmailEventGenConfiguration getEmailEventGenConfiguration(String name){
		EmailEventGenConfiguration [] configs=_doc.getEmailEventGenerators().getEmailEventGenConfigurationArray();
		if(configs==null)
			return null;
		EmailEventGenConfiguration config=null;
		for (int i = 0; i < configs.length; i++) {
			if(configs[i].getName().equals(name)){
				config= configs[i];
				break;
			}
		}
		return config;
	}
	/**
	 * 
	 * @param config
	 * @param channelName
	 * @return Channel from the EmailEventGenConfiguration specified by channelName
	 */
	private synchronized static Channel getChannel(EmailEventGenConfiguration config,String channelName){
		// Null config or null channel name gives null; otherwise the first channel whose name
		// matches exactly.
		if(config==null||channelName==null)
			return null;
		Channel [] channels=config.getChannelArray();
		Channel channel=null;
		for (int i=0; i < channels.length; i++) {
			if(channels[i].getChannel().equals(channelName)){
			    channel = channels[i];
			    break;
			}
	    }
		return channel;
	}
	/**
	 * A name already present makes this a no-op with no write; otherwise the new entry is appended
	 * and the file written.
	 */
	public synchronized static void addEmailEventGenConfiguration(String name) throws Exception{
		if(getEmailEventGenConfiguration(name)!=null){
			return;
		}
		EmailEventGenConfiguration config=_doc.getEmailEventGenerators().addNewEmailEventGenConfiguration();
		config.setName(name);
		persist();
	}
	/**
	 * Checks the four required fields in order and throws on the first null; fields set before the
	 * failure remain on the channel, which setChannels discards by removing the whole entry.
	 */
	private static void setChannel(Channel channel, EmailEventGenChannelConfiguration cData) throws Exception{
		if(cData.getChannel()==null)
			throw new Exception("Channel name cannot be null");
		channel.setChannel(cData.getChannel());
		if(cData.getHostname()==null)
			throw new Exception("hostName cannot be null");
		channel.setHostname(cData.getHostname());
		if(cData.getUsername()==null)
			throw new Exception("userName cannot be null");
		channel.setUsername(cData.getUsername());
		if(cData.getProtocol()==null)
			throw new Exception("protocol not specified");
		channel.setProtocol(cData.getProtocol());
		// Port, comment, password and the remaining optional fields are copied as given without
		// checks.
		channel.setPortNumber(cData.getPortNumber());
	    channel.setComment(cData.getComment());
	    channel.setPassword(cData.getPassword());
	    channel.setPasswordAlias(cData.getPasswordAlias());
	    
	    channel.setPollingInterval(cData.getPollingInterval());
	    channel.setImapMoveFolder(cData.getImapMoveFolder());
	    channel.setSubjectFilter(cData.getSubjectFilter());
	    channel.setErrorDirectory(cData.getErrorDirectory());
	    channel.setArchiveDirectory(cData.getArchiveDirectory());
	    channel.setReadLimit(cData.getReadLimit());
	    // A null post-read action leaves the field unset; "archive", "delete" and "move" are
	    // accepted exactly, and any other text throws.
	    if(cData.getPostReadAction()!=null){
	    	if(cData.getPostReadAction().equals("archive"))
	    		channel.setPostRead(Channel.PostRead.ARCHIVE);
	    	else if(cData.getPostReadAction().equals("delete"))
	    		channel.setPostRead(Channel.PostRead.DELETE);
	    	else if(cData.getPostReadAction().equals("move"))
	    		channel.setPostRead(Channel.PostRead.MOVE);
	    	else
	        	throw new Exception("Incorrect value for attribute post-read"+cData.getPostReadAction());
	    }
	    // Only "archive" and "ignore" set the attachment action; any other text leaves it
	    // unchanged without an error.
	    if(cData.getAttachmentAction().equals("archive")){
	    	channel.setAttachmentAction(Channel.AttachmentAction.ARCHIVE);
	    }else if(cData.getAttachmentAction().equals("ignore")){
	    	channel.setAttachmentAction(Channel.AttachmentAction.IGNORE);
	    }
	    channel.setPublishAsUser(cData.getPublishAsUser());
	}
	/**
	 * An unknown generator name gives an empty array, not null; otherwise one bean per channel in
	 * document order.
	 */
	public synchronized static EmailEventGenChannelConfiguration[] getChannels(String eventGenName) throws Exception{
		EmailEventGenConfiguration config=getEmailEventGenConfiguration(eventGenName);
		if(config==null)
			return new EmailEventGenChannelConfiguration[0];
		Channel [] channels=config.getChannelArray();
		EmailEventGenChannelConfiguration [] channelData=new EmailEventGenChannelConfiguration[channels.length];
		for (int i = 0; i < channels.length; i++) {
			channelData[i]=getEmailEventGenChannelConfiguration(channels[i]);
		}
		return channelData;
	}
	/**
	 * 
	 * @param channel
	 * @return the  utility JavaBean equivalent of Channel configuration
	 */
	private static EmailEventGenChannelConfiguration getEmailEventGenChannelConfiguration(Channel channel){
		// Copies each XML channel field into a new bean, the reverse of setChannel.
		EmailEventGenChannelConfiguration channelConfig=new EmailEventGenChannelConfiguration();
		channelConfig.setChannel(channel.getChannel());
		channelConfig.setHostname(channel.getHostname());
		channelConfig.setPortNumber(channel.getPortNumber());
		channelConfig.setUsername(channel.getUsername());
		channelConfig.setProtocol(channel.getProtocol());
		channelConfig.setComment(channel.getComment());
		channelConfig.setPassword(channel.getPassword());
		channelConfig.setPollingInterval(channel.getPollingInterval());
		channelConfig.setReadLimit(channel.getReadLimit());
		channelConfig.setArchiveDirectory(channel.getArchiveDirectory());
		channelConfig.setErrorDirectory(channel.getErrorDirectory());
		channelConfig.setImapMoveFolder(channel.getImapMoveFolder());
		channelConfig.setSubjectFilter(channel.getSubjectFilter());
		channelConfig.setPasswordAlias(channel.getPasswordAlias());
		// String.valueOf turns a missing value into the text "null", which matches no case and
		// leaves the bean's action unset; matching ignores case.
		String postRead=String.valueOf(channel.getPostRead());
		if(postRead.equalsIgnoreCase("archive"))
			channelConfig.setPostReadAction("archive");
		else if(postRead.equalsIgnoreCase("delete"))
			channelConfig.setPostReadAction("delete");
		else if(postRead.equalsIgnoreCase("move"))
			channelConfig.setPostReadAction("move");
		String attachAction=String.valueOf(channel.getAttachmentAction());
		if(attachAction.equalsIgnoreCase("archive"))
			channelConfig.setAttachmentAction("archive");
		else if(attachAction.equalsIgnoreCase("ignore"))
			channelConfig.setAttachmentAction("ignore");
		channelConfig.setPublishAsUser(channel.getPublishAsUser());
		return channelConfig;
	}
	public static String getChannelID(EmailEventGenChannelConfiguration channel){
		// Plain concatenation with no separator, e.g. channel "in", host "host", user "bob" gives
		// "inhostbob"; both overloads must build the same string, since getChannelConfiguration
		// compares IDs of XML channels with IDs handed out from beans.
		return channel.getChannel()+channel.getHostname()+channel.getUsername();
	}
	public static String getChannelID(Channel cData){
		return cData.getChannel()+cData.getHostname()+cData.getUsername();
	}
	/**
	 * IDs come out in the same order as getChannels, and an unknown generator gives an empty
	 * array.
	 */
	public synchronized static String[] getChannelIDs(String eventGenName) throws Exception{
		ArrayList IDList=new ArrayList();
		EmailEventGenChannelConfiguration [] channels=getChannels(eventGenName);
		for (int i = 0; i < channels.length; i++) {
			IDList.add(getChannelID(channels[i]));
		}
		return (String[])IDList.toArray(new String[IDList.size()]);
	}
	
	/**
	 * Null when the generator is unknown or no channel ID matches; otherwise a bean for the first
	 * matching channel.
	 */
	public synchronized static EmailEventGenChannelConfiguration getChannelConfiguration(String eventGenName,String channelID) throws Exception{
		EmailEventGenConfiguration config=getEmailEventGenConfiguration(eventGenName);
		if(config==null)
			return null;
		Channel [] channels=config.getChannelArray();
		EmailEventGenChannelConfiguration channelData=null;
		for (int i = 0; i < channels.length; i++) {
			if(getChannelID(channels[i]).equals(channelID)){
				channelData=getEmailEventGenChannelConfiguration(channels[i]);
				break;
			}
		}
		return channelData;
	}
	/**
	 * 
	 * @param eventGenName
	 * @param cData
	 * Adds the utility JavaBean equivalents of Channel configurations to the document
	 */
	public synchronized static void setChannels(String eventGenName,EmailEventGenChannelConfiguration [] cData) throws Exception{
		// Replaces rather than merges: channels not in cData are dropped, and the re-added entry
		// goes to the end of the document. The new entry is built first and removed again if any
		// channel fails setChannel; only then is the old entry, if any, deleted and the document
		// written.
		boolean hasOld=getEmailEventGenConfiguration(eventGenName)!=null;
		// The new entry is appended at the end of the list, which the rollback below relies on.
		EmailEventGenConfiguration config=_doc.getEmailEventGenerators().addNewEmailEventGenConfiguration();
		config.setName(eventGenName);
		Channel channel=null;
		try {
			for (int i = 0; i < cData.length; i++) {
				channel=config.addNewChannel();
				EmailEventGenConfigManager.setChannel(channel,cData[i]);
			}
		} catch (Exception e) {
			// Removing the last index undoes exactly the entry added above, because the class lock
			// keeps anything else from appending in between.
			_doc.getEmailEventGenerators().removeEmailEventGenConfiguration(_doc.getEmailEventGenerators().getEmailEventGenConfigurationArray().length-1);
			throw e;
		}
		// hasOld was taken before the append; deleteEmailEventGenConfiguration removes the first
		// entry with this name, which is the old one since the new one sits at the end.
		if(hasOld)
			EmailEventGenConfigManager.deleteEmailEventGenConfiguration(eventGenName);
		// When an old entry existed the delete has already written once, so the file is written a
		// second time here with the final document.
		EmailEventGenConfigManager.persist();
	}
	
	/**
	 * Removes only the first entry with the given name and writes the file; an unknown name
	 * changes nothing and writes nothing.
	 */
	public synchronized static void deleteEmailEventGenConfiguration(String eventGenName) throws Exception{
		EmailEventGenConfiguration [] configs=_doc.getEmailEventGenerators().getEmailEventGenConfigurationArray();
		for (int i = 0; i < configs.length; i++) {
			if(configs[i].getName().equals(eventGenName)){
					_doc.getEmailEventGenerators().removeEmailEventGenConfiguration(i);
					persist();
					break;
			}	
		}
	}
	
}
