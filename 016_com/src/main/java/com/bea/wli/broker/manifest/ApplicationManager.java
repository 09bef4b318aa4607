package com.bea.wli.broker.manifest;

import com.bea.wli.broker.Channel;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.core.i18n.CoreBrokerLogger;
import com.bea.wlw.runtime.core.bean.WLSUtil;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlxt.mfl.MFLException;
import com.bea.wlxt.mfl.MFLParser;
import com.bea.wlxt.mfl.MFLRoot;
import org.apache.xmlbeans.XmlException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.xml.sax.InputSource;

import weblogic.application.ApplicationContext;
import weblogic.management.configuration.ApplicationMBean;

/**
 * Application container for application deployment
 */
public class ApplicationManager
{
   /**
    * Channel manifest file uri (relative to the root of the application)
    */
   public static final String CHANNEL_MANIFEST_URI = "META-INF/wli-channels.xml";

   /**
    * Subscription manifest file uri (relative to the root of the application)
    */
   public static final String SUBSCRIPTION_MANIFEST_URI = "META-INF/wli-subscriptions.xml";


   private ApplicationContext _context; 

   // Subscriptions
   private Map _webApps = null;
   private File _subscriptionManifestFile = null;
   private long _lastSubscriptionLoad = 0;

   // Channels
   private Map _channelsByName = null;
   private File _channelManifestFile = null;
   private long _lastChannelLoad = 0;

   /**
    * Creates an application manager for the given application context
    */
   public ApplicationManager(ApplicationContext context)
   {
      _context = context;
      _webApps = new HashMap();
      _channelsByName = new HashMap();
   }

   /**
    * Loads the application's channel and subscription definitions
    */
   public boolean load()
   {
      ApplicationMBean appBean = WLSUtil.getAppMBean(_context.getApplicationName());
      // Only EAR applications are managed. Anything else returns false without reading a manifest
      // and leaves both maps empty.
      if (appBean.isEar()) {
	 long channelLastModified = 0;
	 long subscriptionLastModified = 0;

	 try {
            // For an exploded application in iterative development, take
	    // the timestamps from the manifest files directly.
	    File root = new File(appBean.getFullPath());
	    // With iterative development off, or for an archived application, both timestamps come
	    // from the root and the manifest File fields stay null. That turns off both update checks
	    // for this application.
	    if (Config.iterativeDevDisabled() || !root.isDirectory()) {
	       // Not iterative, use the root application
	       channelLastModified = subscriptionLastModified = root.lastModified();
	    } else {
	       URI rootUri = (new File(appBean.getFullPath())).toURI();
	       _channelManifestFile = new File(rootUri.resolve(CHANNEL_MANIFEST_URI));
	       _subscriptionManifestFile = new File(rootUri.resolve(SUBSCRIPTION_MANIFEST_URI));
	       // File.lastModified returns 0 for a missing file, so a manifest created later compares
	       // newer and is picked up by the next update check.
	       channelLastModified = _channelManifestFile.lastModified();
	       subscriptionLastModified = _subscriptionManifestFile.lastModified();
	    }
	 } catch (Exception e) {
	    // On any failure the update checks are disabled and the timestamps start from 0.
	    _channelManifestFile = null;
	    _subscriptionManifestFile = null;
	    channelLastModified = 0;
	    subscriptionLastModified = 0;
	 }

	 // Each manifest loads in its own try, so a bad channel manifest is logged and the
	 // subscription manifest still loads. True is returned even when both fail.
	 try {
	    loadChannelManifest(channelLastModified);
	 } catch (Exception e) {
            CoreBrokerLogger.logLoadingChannelManifestFailed(_context.getApplicationName(), e);
	 }
	 try {
	    loadSubscriptionManifest(subscriptionLastModified);
	 } catch (Exception e) {
            CoreBrokerLogger.logLoadingSubscriptionManifestFailed(_context.getApplicationName(), e);
	 }
	 return true;
      } else {
	 return false;
      }
   }

   /**
    * Gets the name (alias) of the application
    */
   public String getName()
   {
      return _context.getApplicationName();
   }
   
   /**
    * Gets the application's channels.
    */
   public List getChannels()
   {
      // Returns a copy, so callers may change the list without touching the internal map.
      return new ArrayList(_channelsByName.values());
   }

   /**
    * Gets the named channel within the application.
    */
   public Channel getChannel(String name)
   {
      return (Channel)_channelsByName.get(name);
   }

   /**
    * Get all project uris loaded within the application
    */
   public List getProjectUris()
   {
      return new ArrayList(_webApps.keySet());
   }

   /**
    * Marks the project's web application as deployed, returns the
    * subscriptions already known for it.
    */
   public List deployWebApp(String projectUri)
   {
      // A project first seen here has no subscriptions, so the result is empty. A project already
      // loaded from the manifest as undeployed returns its subscriptions so the caller can
      // activate them, and a repeated call returns them again.
      WebApp webApp = (WebApp)_webApps.get(projectUri);
      if (webApp == null) {
	 webApp = new WebApp();
	 webApp.isDeployed = true;
	 webApp.subscriptionsByName = new HashMap();
	 webApp.subscriptionsByJpd = new HashMap();
	 _webApps.put(projectUri, webApp);
         return Collections.EMPTY_LIST;
      } 
      // Already known, just mark as deployed.
      webApp.isDeployed = true;
      return new ArrayList(webApp.subscriptionsByName.values());
   }
      
   /** 
    * Marks the project's web application as undeployed, returns its
    * subscriptions, or an empty list if it was not deployed.
    */
   public List undeployWebApp(String projectUri)
   {
      WebApp webApp = (WebApp)_webApps.get(projectUri);
      if (webApp == null || !webApp.isDeployed) return Collections.EMPTY_LIST;
      // Subscriptions are kept after undeploy so a later deployWebApp returns them. A second
      // undeploy returns an empty list.
      webApp.isDeployed = false;
      return new ArrayList(webApp.subscriptionsByName.values());
   }

   /**
    * Updates the list of subscriptions for the given project and jpd, returns
    * the subscriptions added and removed from the application.  Returns true if
    * the project is known or new rules were added, false otherwise.
    */
   public boolean updateSubscriptions(String projectUri, String jpdUri, 
	 SubscriptionRule[] rules, List addList, List dropList)
   {
      WebApp webApp = (WebApp)_webApps.get(projectUri);

      // Adjust subscriptions for existing project, if not present, create
      // as a new web application.
      if (webApp != null) {		 
	 // The difference is taken by equals and hashCode of SubscriptionRule, and duplicates in rules
	 // collapse to one. Example: old [r1, r2] and new [r2, r3] drop r1, add r3 and leave the JPD
	 // list as [r2, r3].
	 Set newRules = new HashSet();
	 List oldRules = (List)webApp.subscriptionsByJpd.get(jpdUri);
	 // Null or empty rules for a known project drop every old rule of that JPD and still return
	 // true.
	 if (rules != null) {
	    for (int i = 0; i < rules.length; i++) {
	       newRules.add(rules[i]);
	    }
	 }

	 if (oldRules != null) {
	    Iterator iter = oldRules.iterator();
	    while (iter.hasNext()) {
	       SubscriptionRule rule = (SubscriptionRule)iter.next();
	       if (!newRules.remove(rule)) {
		  // Old rule missing, drop it.
		  iter.remove();
		  dropList.add(rule);
		  // subscriptionsByName is keyed by rule name across all JPDs of the project, so equal
		  // names in two JPDs share one entry.
		  webApp.subscriptionsByName.remove(rule.getName());
	       }
	    }
	 } else {
	    oldRules = new ArrayList();
	    webApp.subscriptionsByJpd.put(jpdUri, oldRules);
	 }

	 // Any remaining rules in newRules haven't been subscribed to yet,
	 // subscribe and set for load.
	 Iterator iter = newRules.iterator();
	 while (iter.hasNext()) {
	    SubscriptionRule rule = (SubscriptionRule)iter.next();
	    addList.add(rule);
	    oldRules.add(rule);
	    webApp.subscriptionsByName.put(rule.getName(), rule);
	 }
	 return true;

      } else if (rules != null && rules.length > 0) {
	 // Unknown project: create it as deployed with the given rules.

	 webApp = new WebApp();
	 // An unknown project is created, as deployed, only when it brings rules. With none, nothing
	 // is recorded and false is returned.
	 webApp.isDeployed = true;
	 webApp.subscriptionsByJpd = new HashMap();
	 webApp.subscriptionsByName = new HashMap();

	 List newRules = new ArrayList(rules.length);
	 webApp.subscriptionsByJpd.put(jpdUri, newRules);

	 for (int i = 0; i < rules.length; i++) {
	    SubscriptionRule rule = rules[i];
	    addList.add(rule);
	    newRules.add(rule);
	    webApp.subscriptionsByName.put(rule.getName(), rule);
	 }

	 _webApps.put(projectUri, webApp);
	 return true;
      } else {
	 return false;
      }
   }

   /**
    * Checks to see if the channels associated with this application were updated.
    */
   public boolean checkForChannelUpdates(List addList, List dropList) throws IOException, XmlException
   {
      if (_channelManifestFile != null) {
	 long lastModified = _channelManifestFile.lastModified();
	 // Reloads only on a strictly newer timestamp; a timestamp equal to the last load is ignored.
	 if (lastModified > _lastChannelLoad) {
	    // Manifest updated, reload
	    InputStream in = null;
	    try {
	       Map newChannels = new HashMap();
	       // If the manifest can no longer be read, the new map stays empty and every old channel
	       // is dropped.
	       if ((in = getResource(CHANNEL_MANIFEST_URI)) != null) {
		  // The visitor removes unchanged channels from _channelsByName as it parses, so what
		  // remains there afterwards is exactly what must be dropped. Example: old {A, B, C} and
		  // manifest {A, B', D} give addList B' and D, and dropList B and C.
		  ChannelUpdateVisitor visitor = new ChannelUpdateVisitor(_channelsByName, newChannels, addList);
		  ChannelManifestHelper.loadChannels(in, visitor);
	       }
	       if (_channelsByName.size() > 0) {
		  dropList.addAll(_channelsByName.values());
	       }
	       _channelsByName = newChannels;
	       // Set only after a successful parse, so an exception keeps the old time and the next
	       // check retries.
	       _lastChannelLoad = lastModified;
	       return true;
	    } finally {
	       try {
		  if (in != null) in.close();
	       } catch (Exception e) { 
	       }
	    }
	 }
      }
      return false;
   }

   /**
    * Checks to see if the subscriptions associated with this application have been updated.
    */
   public boolean checkForSubscriptionUpdates(List addList, List dropList) throws IOException, XmlException
   {
      if (_subscriptionManifestFile != null) {
	 long lastModified = _subscriptionManifestFile.lastModified();
	 // Check for update
	 if (lastModified > _lastSubscriptionLoad) {
	    // Manifest updated, reload
	    InputStream in = null;
	    try {
	       Map newWebApps = new HashMap();
	       if ((in = getResource(SUBSCRIPTION_MANIFEST_URI)) != null) {
		  // Only old projects that are deployed are compared. Their unchanged rules are removed
		  // from the old maps, and changed or new rules go to addList. Rules of undeployed or
		  // newly listed projects are never added.
		  SubscriptionManifestVisitor visitor = new SubscriptionUpdateVisitor(_webApps, newWebApps, addList);
		  SubscriptionManifestHelper.loadSubscriptionRules(in, visitor);
	       }
	       if (_webApps.size() > 0) {
		  // Iterate through previously loaded
		  Iterator iter = _webApps.values().iterator();
		  while (iter.hasNext()) {
		     WebApp webApp = (WebApp)iter.next();
		     // After the parse, a deployed project's remaining subscriptions are the ones removed
		     // or changed in the manifest. A deployed project missing from the new manifest loses
		     // its entry, including its deployed flag.
		     if (webApp.isDeployed) {
			dropList.addAll(webApp.subscriptionsByName.values());
		     }
		  }
	       }
	       // Swap loaded into visible set
	       _webApps = newWebApps;
	       _lastSubscriptionLoad = lastModified;
	       return true;
	    } finally {
	       try {
		  if (in != null) in.close();
	       } catch (Exception e) { 
	       }
	    }
	 }
      }
      return false;
   }



   /**
    * Loads channel manifest document, loaded before the subscription manifest
    * document.
    */
   private boolean loadChannelManifest(long lastModified) throws IOException, XmlException
   {
      InputStream in = null;
      // The visible map is replaced only after the whole document parses. With no manifest, the
      // previous map and load time are kept and false is returned.
      if ((in = getResource(CHANNEL_MANIFEST_URI)) != null) {
	 try {
	    Map channels = new HashMap();
	    ChannelLoadVisitor visitor = new ChannelLoadVisitor(channels);
	    ChannelManifestHelper.loadChannels(in, visitor);
	    // Store processed document as visible.
	    _channelsByName = channels;
	    _lastChannelLoad = lastModified;
	    return true;
	 } finally {
	    try {
	       in.close();
	    } catch (Exception e) { 
	    }
	 }
      } 
      return false;
   }


   /**
    * Loads subscription manifest document
    */
   private boolean loadSubscriptionManifest(long lastModified) throws IOException, XmlException
   {
      InputStream in = null;
      if ((in = getResource(SUBSCRIPTION_MANIFEST_URI)) != null) {
	 try {
	    Map webApps = new HashMap();
	    SubscriptionLoadVisitor visitor = new SubscriptionLoadVisitor(webApps);
	    SubscriptionManifestHelper.loadSubscriptionRules(in, visitor);
	    // Store processed document as visible.
	    _webApps = webApps;
	    _lastSubscriptionLoad = lastModified;
	    return true;
	 } finally {
	    try {
	       in.close();
	    } catch (Exception e) { 
	    }
	 }
      } 
      return false;
   }

   /**
    * Get an application or jarfile relative resource; a "jar:path!/entry"
    * name reads the entry from the jar at the given path.
    */
   public InputStream getResource(String name) throws IOException
   {
      try {
	 // Example: "jar:lib/a.jar!/META-INF/x.mfl" reads entry "META-INF/x.mfl" from jar path
	 // "lib/a.jar".
	 if (name.startsWith("jar:")) {
	    int index = name.indexOf("!/");
	    if (index > 0) {
	       String jarPath = name.substring("jar:".length(), index);
	       String entryPath = name.substring(index + "!/".length());
	       InputStream in = _context.getElement(jarPath);
	       if (in != null) {
		  JarInputStream jarStream = new JarInputStream(in);
		  JarEntry entry = jarStream.getNextJarEntry();
		  while (entry != null) {
		     if (entry.getName().equals(entryPath)) {
			// The JarInputStream is positioned at the entry, so reading it yields only that
			// entry's bytes. Closing it also closes the underlying element stream.
			return jarStream;
		     }
		     entry = jarStream.getNextJarEntry();
		  }
	       }			       
	    }
	    // A missing "!/" separator or entry gives null, the same as a missing resource.
	    return null;
	 } else {
	    return _context.getElement(name);
	 }
      } catch (NullPointerException e) {
	 // A null name, or any NullPointerException from the context lookup, is reported as not found.
	 return null;
      }
   }

   /**
    * Parses the MFL resource at the given location and returns its corresponding
    * MFLRoot object.  There is no caching mechanism and the object is regenerated
    * after each call.
    */
   public MFLRoot getMFLRoot(String uri) throws IOException, MFLException
   {
      InputStream mflStream = getResource(uri);
      if (mflStream != null) {
	 MFLParser parser = new MFLParser();
	 return parser.parseMFL(new InputSource(mflStream));
      } else {
	 return null;
      }
   }


   /**
    * Local application container class for managed application information.
    */
   private static class WebApp
   {
      boolean isDeployed = false; // App deployed
      Map subscriptionsByName       = null; // All loaded subscriptions
      Map subscriptionsByJpd = null; // Loaded subscriptions by JPD
   }


   /**
    * Channel manifest visitor for document loading
    */
   private static class ChannelLoadVisitor implements ChannelManifestVisitor
   {
      private Map _channels;

      public ChannelLoadVisitor(Map channels)
      {
	 _channels = channels;
      }

      public boolean visitProject(String projectUri)
      {
	 return true; // Continue parsing.
      }

      public boolean visitChannelFile(String projectUri, String channelFile)
      {
	 return true; // Continue parsing.
      }

      public boolean visitChannel(String projectUri, String channelFile, Channel channel)
      {
	 // A later channel with the same name replaces the earlier one.
	 _channels.put(channel.getName(), channel);
	 return true; // Continue parsing.
      }
   }


   /**
    * Channel manifest visitor for comparison and storage, notes differences
    * in a change comparison.
    */
   private static class ChannelUpdateVisitor implements ChannelManifestVisitor
   {
      private Map _oldChannels;
      private Map _newChannels;
      private List _addList;
      
      public ChannelUpdateVisitor(Map oldChannels, Map newChannels, 
	    List addList)
      {
	 _newChannels = newChannels;
	 _oldChannels = oldChannels;
	 _addList = addList;
      }

      public boolean visitProject(String projectUri)
      {
	 return true; // Continue parsing.
      }

      public boolean visitChannelFile(String projectUri, String channelFile)
      {
	 return true; // continue parsing.
      }

      public boolean visitChannel(String projectUri, String channelFile, Channel channel)
      {
	 String name = channel.getName();
	 _newChannels.put(name, channel);
         Channel oldChannel = (Channel)_oldChannels.get(channel.getName());
	 if (channel.equals(oldChannel)) {
	    // Unchanged, no update necessary
	    _oldChannels.remove(channel.getName());
	 } else {
	    _addList.add(channel);
	 }
	 return true; // Continue parsing.
      }
   }

   
   /**
    * Subscription manifest visitor for document load
    */
   private static class SubscriptionLoadVisitor implements SubscriptionManifestVisitor
   {
      private Map _webApps;
      private WebApp _webApp;
      private List _subscriptionList;

      public SubscriptionLoadVisitor(Map webApps)
      {
	 _webApps = webApps;
      }

      public boolean visitProject(String projectUri)
      {
	 _webApp = (WebApp)_webApps.get(projectUri);
	 if (_webApp == null) {
	    // First time this project is encountered, create it as not deployed.
	    _webApp = new WebApp();
	    _webApp.isDeployed = false;
	    _webApp.subscriptionsByName = new HashMap();
	    _webApp.subscriptionsByJpd = new HashMap();
	    _webApps.put(projectUri, _webApp);
	 }
	 return true; // Continue parsing
      }

      public boolean visitJPD(String projectUri, String jpdUri)
      {
	 _subscriptionList = (List)_webApp.subscriptionsByJpd.get(jpdUri);
	 if (_subscriptionList == null) {
	    _subscriptionList = new ArrayList();
	    _webApp.subscriptionsByJpd.put(jpdUri, _subscriptionList);
	 }
	 return true; // Continue parsing
      }

      public boolean visitSubscription(String projectUri, 
	    String jpdUri, SubscriptionRule rule)
      {
	 _webApp.subscriptionsByName.put(rule.getName(), rule);
	 _subscriptionList.add(rule);
	 return true; // Continue parsing
      }
   }


   /**
    * Subscription manifest visitor for document comparison
    */
   private static class SubscriptionUpdateVisitor implements SubscriptionManifestVisitor
   {
      private Map _oldWebApps;
      private Map _newWebApps;
      private List _addList;

      private WebApp _newWebApp;
      private WebApp _oldWebApp;
      private List _subscriptionList; // New list of subscribed rules

      public SubscriptionUpdateVisitor(Map oldWebApps, Map newWebApps, 
	    List addList)
      {
	 _oldWebApps = oldWebApps;
	 _newWebApps = newWebApps;
	 _addList = addList;
      }

      public boolean visitProject(String projectUri)
      {
	 _oldWebApp = (WebApp)_oldWebApps.get(projectUri);
	 _newWebApp = (WebApp)_newWebApps.get(projectUri);
	 if (_newWebApp == null) {
	    _newWebApp = new WebApp();
	    // The deployed state carries over from the previous load; a project new to the manifest
	    // starts undeployed.
	    _newWebApp.isDeployed = (_oldWebApp != null) && _oldWebApp.isDeployed;
	    _newWebApp.subscriptionsByName = new HashMap();
	    _newWebApp.subscriptionsByJpd = new HashMap();
	    _newWebApps.put(projectUri, _newWebApp);
	 } 
	 return true; // Continue parsing.
      }

      public boolean visitJPD(String projectUri, String jpdUri)
      {
	 _subscriptionList = (List)_newWebApp.subscriptionsByJpd.get(jpdUri);
	 if (_subscriptionList == null) {
	    _subscriptionList = new ArrayList();
	    _newWebApp.subscriptionsByJpd.put(jpdUri, _subscriptionList);
	 }
	 return true; // Continue parsing.
      }

      public boolean visitSubscription(String projectUri, 
	    String jpdUri, SubscriptionRule rule)
      {
	 String name = rule.getName();
	 _newWebApp.subscriptionsByName.put(name, rule);
	 _subscriptionList.add(rule);

         // Only compare against an old web application that is deployed
	 if (_oldWebApp != null && _oldWebApp.isDeployed) {
	    SubscriptionRule oldSubscription = (SubscriptionRule)_oldWebApp.subscriptionsByName.get(name);
	    if (rule.equals(oldSubscription)) {
	       // Unchanged, no update necessary
	       _oldWebApp.subscriptionsByName.remove(name);
	    } else {
	       _addList.add(rule);
	    }
	 }
	 return true; // Continue parsing.
      }
   }
}
