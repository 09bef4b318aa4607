package com.bea.wli.broker.manifest;

import com.bea.wli.broker.SubscriptionRule;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.jws.util.Logger;

/**
 * Utility class that provides subscription-specific services for the message broker manifest
 * XML schema.
 */
public class SubscriptionManifestHelper
{
  private static final Logger _log = new InternalLogger(SubscriptionManifestHelper.class.getName());
  
  /**
   * Loads the subscription rules from the specified XML manifest and makes repeated callbacks to the
   * specified <em>visitor</em> instance to delegate processing.
   * 
   * <p>This method validates the input XML data against the schema used to define
   * subscription manifests.  However, it is up to the caller to ensure that the resulting
   * subscription information is valid.
   * 
   * @param manifestStream The stream that supplies the manifest data
   * @param visitor The <em>SubscriptionManifestVisitor</em> implementation to delegate processing to
   * 
   * @throws XmlException Thrown if errors occur while parsing or validating the XML data
   * @throws IOException Thrown if errors occur while reading the contents of the specified manifest
   */
  public static void loadSubscriptionRules(InputStream manifestStream, SubscriptionManifestVisitor visitor)
    throws XmlException, IOException
  {
    if (_log.isDebugEnabled()) _log.debug("Loading subscription manifest");
    
    // Validation is always requested here, so a manifest that breaks the schema or is not a
    // subscription manifest fails with XmlException before any visitor callback.
    MessageBrokerManifestDocument doc = loadSubscriptionManifest(manifestStream, true);
    
    Project[] projects = doc.getMessageBrokerManifest().getProjectArray();
    
    // Each level is guarded against a null array, so a manifest with no projects, groups or rules
    // produces no callbacks.
    if (projects != null) {
      // Scan each project in the subscription manifest...
      for (int i=0; i<projects.length; i++) {
        String projectUri = projects[i].getProjectUri();
        
        // A false return skips every JPD group and rule under this project; the loop then moves on
        // to the next project.
        if (visitor.visitProject(projectUri)) {
          Subscriptions[] subscriptions = projects[i].getSubscriptionsArray();
          
          if (subscriptions != null) {
            // Next, scan each subscription group within the current project
            for (int j=0; j<subscriptions.length; j++) {
              String jpdUri = subscriptions[j].getJpdUri();
            
              // A false return skips only the rules of this one JPD group.
              if (visitor.visitJPD(projectUri, jpdUri)) {
                Subscription[] subscription = subscriptions[j].getSubscriptionArray();
                
                if (subscription != null) {
                  // Finally, process each individual subscription rule within the current group
                  for (int k=0; k<subscription.length; k++) {
                    SubscriptionRule rule = getSubscriptionRule(subscription[k]);
                    
                    // The boolean returned by visitSubscription is not consulted, so every rule in
                    // an accepted group is visited.
                    visitor.visitSubscription(projectUri, jpdUri, rule);
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Extracts the subscription rules from the contained XML manifest.  The rules are returned
   * in no particular order as a <em>SubscriptionRule</em> array.
   * 
   * @param manifestStream The stream that supplies the manifest data
   * @throws XmlException Thrown if errors occur while parsing or validating the XML data
   * @throws IOException Thrown if errors occur while reading the contents of the specified manifest
   */
  public static SubscriptionRule[] loadSubscriptionRules(InputStream manifestStream)
    throws XmlException, IOException
  {
    if (_log.isDebugEnabled()) _log.debug("Loading subscription manifest");
    
    List subscriptionList = new ArrayList();
    
    MessageBrokerManifestDocument doc = loadSubscriptionManifest(manifestStream, true);
    
    Project[] projects = doc.getMessageBrokerManifest().getProjectArray();
    
    if (projects != null) {
      // Scan each project in the subscription manifest...
      for (int i=0; i<projects.length; i++) {
        Subscriptions[] subscriptions = projects[i].getSubscriptionsArray();
          
        if (subscriptions != null) {
          // Next, scan each subscription group within the current project
          for (int j=0; j<subscriptions.length; j++) {
            Subscription[] subscription = subscriptions[j].getSubscriptionArray();
                
            if (subscription != null) {
              // Finally, extract each individual subscription rule within the current group
              for (int k=0; k<subscription.length; k++) {
                subscriptionList.add(getSubscriptionRule(subscription[k]));
              }
             }
          }
        }
      }
    }
    
    // The result holds one entry per subscription element across all projects and groups; an empty
    // manifest yields a zero-length array, never null.
    return (SubscriptionRule[])subscriptionList.toArray(new SubscriptionRule[subscriptionList.size()]);
  }
  
  /**
   * Builds a map of all JPD URIs defined in the specified subscription manifest XML file and
   * associates each URI with the {@link SubscriptionRule} instances defined for the JPD.
   * 
   * @param manifestStream The stream that supplies the manifest data
   * @return The newly-constructed index as a {@link Map} instance, or <em>null</em> if the
   *   manifest contains no projects
   * 
   * @throws XmlException Thrown if errors occur while parsing or validating the XML data
   * @throws IOException Thrown if errors occur while reading the contents of the specified manifest
   */
  public static Map loadSubcriptionRuleIndex(InputStream manifestStream)
    throws XmlException, IOException
  {
    if (_log.isDebugEnabled()) _log.debug("Loading subscription manifest");
    
    MessageBrokerManifestDocument doc = loadSubscriptionManifest(manifestStream, true);
    
    Project[] projects = doc.getMessageBrokerManifest().getProjectArray();
    
    if (projects != null) {
      // A manifest with a zero-length project array still yields an empty map; only a null project
      // array yields null.
      Map ruleIndex = new HashMap();
      
      // Scan each project in the subscription manifest...
      for (int i=0; i<projects.length; i++) {        
        Subscriptions[] subscriptions = projects[i].getSubscriptionsArray();
        
        if (subscriptions != null) {
          // Next, scan each subscription group within the current project
          for (int j=0; j<subscriptions.length; j++) {
            Subscription[] subscription = subscriptions[j].getSubscriptionArray();
                
            if (subscription != null) {
              SubscriptionRule[] rules = new SubscriptionRule[subscription.length];
              
              // Finally, extract each individual subscription rule within the current group
              for (int k=0; k<subscription.length; k++) {
                rules[k] = getSubscriptionRule(subscription[k]);
              }
              // Keys are JPD URIs alone, so a group with the same JPD URI in another project, or
              // later in the same one, replaces the earlier rules. A group whose subscription
              // array is null gets no key.
              ruleIndex.put(subscriptions[j].getJpdUri(), rules);
             }
          }
        }
      }
      
      return ruleIndex;
    }
    
    return null;
  }
  
  /**
   * Adjusts the set of subscriptions within the specified manifest for the given project, or creates
   * a new manifest file if none exists.
   * 
   * <p>This method can also be used to clear all existing subscription rules for the given project
   * by passing a <em>null</em> value for the <em>subscriptionIndex</em> parameter.
   * 
   * <p>If the output file does not exist, only the manifest file itself will be
   * created by this method.  The caller is responsible for constructing any additional directories.
   * 
   * @param manifestFile The manifest {@link File} to modify
   * @param projectUri The URI of the associated project
   * @param subscriptionIndex A {@link Map} instance that associates each target JPD with the subscription information
   *   for that JPD.  Specifying <em>null</em> or an empty <em>Map</em> object will clear the current subscription
   *   information in the manifest for the given project.
   *   
   * @throws IOException Thrown if errors occur while reading from or writing to the specified manifest file
   */
  public static void updateSubscriptionRules(File manifestFile, String projectUri, Map subscriptionIndex)
    throws IOException
  {
    if (_log.isDebugEnabled()) _log.debug("Updating subscription manifest for project '" + projectUri + "'");
    
    MessageBrokerManifestDocument doc = null;
    
    // A missing file leaves doc null, and a fresh manifest is built below.
    if (manifestFile.exists()) {
      FileInputStream manifestStream = new FileInputStream(manifestFile);
      
      try {
        doc = loadSubscriptionManifest(manifestStream, true);
      }
      catch (XmlException e) {
        // Any XmlException, including a failed validation or a wrong manifest type, is swallowed.
        // The existing file is then overwritten by a new manifest, and its other projects are
        // lost. An IOException still propagates.
        if (_log.isDebugEnabled()) _log.debug("Failed to load manifest... creating a new one from scratch", e);
      }
      finally {
        // Closed in finally so the file handle is released before the same file is saved below.
        manifestStream.close();
      }
    }
    
    boolean modified = false;
    
    if (doc == null) {
      doc = createSubscriptionManifest();
      
      // A newly built document must be written out even if nothing else changes.
      modified = true;
    }
    
    MessageBrokerManifestDocument.MessageBrokerManifest manifest = doc.getMessageBrokerManifest();
    
    // Drop any existing subscriptions for the specified project, if they exist...
    Project[] projects = manifest.getProjectArray();
    
    if (projects != null) {
      for (int i=0; i<projects.length; i++) {
        if (projectUri.equals(projects[i].getProjectUri())) {
          if (_log.isDebugEnabled()) _log.debug("Dropping subscriptions for project '" + projectUri + "'");
          
          manifest.removeProject(i);
          
          modified = true;
        }
      }
    }
    
    // A null index leaves the project removed. An empty map still adds a Project element carrying
    // only its URI.
    if (subscriptionIndex != null) {
      if (_log.isDebugEnabled()) _log.debug("Adding subscriptions for project '" + projectUri + '"');
      
      // Add a new Project element for the specified target
      Project project = manifest.addNewProject();
      
      project.setProjectUri(projectUri);
      
      // Populate each subscription group for the project
      Iterator iter = subscriptionIndex.entrySet().iterator();      
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        String jpdUri = (String)entry.getKey();
        SubscriptionRule[] rules = (SubscriptionRule[])entry.getValue();
        
        Subscriptions selected = project.addNewSubscriptions();
        selected.setJpdUri(jpdUri);
        
        // A null rule array still writes a Subscriptions element with only its jpdUri attribute.
        if (rules != null) {
          for (int i=0; i<rules.length; i++) {
            if (_log.isDebugEnabled()) _log.debug("Adding new subscription: " + rules[i]);
            
            setSubscriptionBean(selected.addNewSubscription(), rules[i]);
          }
        }
      }
      
      modified = true;
    }
    // The file is rewritten only when something was removed, added or created; a non-null index
    // always counts as a change.
    if (modified) {
    // Write the updated manifest to the specified file
    XmlOptions options = new XmlOptions();
    options.setSavePrettyPrint();
    // Indentation is four spaces per nesting level.
    options.setSavePrettyPrintIndent(4);
    doc.save(manifestFile, options);
    }
    
  }
  
  /**
   * A convenience method to modify a subscription manifest file for a single project/JPD association,
   * creating a new manifest file if necessary.
   * 
   * @param manifestFile The output {@link File} to update or create
   * @param projectUri The project URI to associate with the JPD
   * @param jpdUri The target JPD
   * @param rules An array of {@link SubscriptionRule} instances describing the subscriptions to create
   * 
   * @throws IOException Thrown if errors occur while reading from or writing to the specified manifest file
   */
  public static void updateSubscriptionRules(File manifestFile, String projectUri, String jpdUri, SubscriptionRule[] rules)
    throws IOException
  {
    if (_log.isDebugEnabled()) _log.debug("Updating subscription manifest for project '" + projectUri +
        "' and JPD '" + jpdUri + "'");
    
    MessageBrokerManifestDocument doc = null;
    
    if (manifestFile.exists()) {
      FileInputStream manifestStream = new FileInputStream(manifestFile);
      
      try {
        doc = loadSubscriptionManifest(manifestStream, true);
      }
      catch (XmlException e) {
        if (_log.isDebugEnabled()) _log.debug("Failed to load manifest... creating a new one from scratch", e);
      }
      finally {
        manifestStream.close();
      }
    }

    if (doc == null) {
      doc = createSubscriptionManifest();
    }
    
    // Attempt to locate the specified JPD...
    MessageBrokerManifestDocument.MessageBrokerManifest manifest = doc.getMessageBrokerManifest();
    Project selectedProject = null;
    
    Project[] projects = manifest.getProjectArray();
    
    if (projects != null) {
      for (int i=0; i<projects.length; i++) {
        if (projectUri.equals(projects[i].getProjectUri())) {
          // If several Project elements share this URI, the last one checked ends up selected and
          // receives the new group.
          selectedProject = projects[i];
          
          Subscriptions[] subscriptions = selectedProject.getSubscriptionsArray();
          
          if (subscriptions != null) {
            for (int j=0; j<subscriptions.length; j++) {
              if (jpdUri.equals(subscriptions[j].getJpdUri())) {
                // Don't bother updating the manifest if the subscription set is the same...
                if (isEquivalentRuleSet(rules, subscriptions[j].getSubscriptionArray())) {
                  if (_log.isDebugEnabled()) _log.debug("Manifest appears to be up-to-date.  No changes will be made.");
                  
                  // Returning here skips the save, so the file's contents and timestamp stay as
                  // they were.
                  return;
                }
                
                // Only the first group with this JPD URI is removed; the break right after it
                // keeps the index shift from affecting this loop.
                selectedProject.removeSubscriptions(j);
                
                if (_log.isDebugEnabled()) _log.debug("Dropped out-of-date subscriptions");
                
                break;
              }
            }
          }
        }
      }
    }
    
    // Create a manifest entry for the specified project if one doesn't already exist    
    if (selectedProject == null) {
      selectedProject = manifest.addNewProject();
      
      selectedProject.setProjectUri(projectUri);
    }
    
    // With null or empty rules the JPD ends up with no group, but a Project element for the URI is
    // still created if none existed.
    if ((rules != null) && (rules.length > 0)) {
      Subscriptions selected = selectedProject.addNewSubscriptions();
      
      selected.setJpdUri(jpdUri);
      
      for (int i=0; i<rules.length; i++) {
        if (_log.isDebugEnabled()) _log.debug("Adding new subscription: " + rules[i]);
        
        setSubscriptionBean(selected.addNewSubscription(), rules[i]);
      }
    }
    
    // Write the updated manifest to the specified file
    XmlOptions options = new XmlOptions();
    options.setSavePrettyPrint();
    options.setSavePrettyPrintIndent(4);
    doc.save(manifestFile, options);
  }
  
  /**
   * Rewrites the manifest with only the wanted projects. A missing file is left alone, and unlike
   * the update methods a load or validation failure propagates instead of starting over.
   */
  public static void purgeProjects(File manifestFile, Set projectUris, boolean keepSelected)
    throws XmlException, IOException
  {
    if (_log.isDebugEnabled()) _log.debug("Purging projects from subscription manifest");
    
    MessageBrokerManifestDocument doc = null;
    
    if (manifestFile.exists()) {
      FileInputStream manifestStream = new FileInputStream(manifestFile);
      
      try {
        doc = loadSubscriptionManifest(manifestStream, true);
      }
      finally {
        manifestStream.close();
      }
      
      // Drop undesired projects
      MessageBrokerManifestDocument.MessageBrokerManifest manifest = doc.getMessageBrokerManifest();
      
      Project[] projects = manifest.getProjectArray();
      
      if (projects != null) {
        boolean modified = false;
        
        // Walk backwards so removals don't shift the indices still to be visited
        for (int i=projects.length-1; i>=0; i--) {
          String projectUri = projects[i].getProjectUri();
          
          // With keepSelected, drop every project not in projectUris; otherwise drop those in it
          if (keepSelected ^ projectUris.contains(projectUri)) {
            // For example, keepSelected=true with the URI in the set gives true^true=false, so the
            // project stays. keepSelected=false with the URI in the set gives false^true=true, so
            // it is dropped.
            if (_log.isDebugEnabled()) _log.debug("Dropping subscriptions for project '" + projectUri + "'");
            
            manifest.removeProject(i);
            
            modified = true;
          }
        }
        
        // The file is saved only if at least one project was dropped.
        if (modified) {
          XmlOptions options = new XmlOptions();
          options.setSavePrettyPrint();
          options.setSavePrettyPrintIndent(4);
          doc.save(manifestFile, options);
        }
      }
    }
  }
  
  /**
   * Creates a new {@link MessageBrokerManifestDocument} instance backed by the schema for
   * subscription manifests.
   * 
   * <p>This method will construct a new document that provides the stubbed root element
   * <em>MessageBrokerManifest</em> and assigns the value {@link ManifestType#SUBSCRIPTION}
   * to that node's <em>manifestType</em> attribute.
   * 
   * @return The newly-created, empty {@link MessageBrokerManifestDocument} instance
   */
  private static MessageBrokerManifestDocument createSubscriptionManifest()
  {
    MessageBrokerManifestDocument doc = MessageBrokerManifestDocument.Factory.newInstance();
    
    // The root element must exist before its manifestType can be set.
    doc.addNewMessageBrokerManifest();
    // Setting the SUBSCRIPTION type lets a later load of this file pass the type check in
    // loadSubscriptionManifest.
    doc.getMessageBrokerManifest().setManifestType(ManifestType.SUBSCRIPTION);
    
    return doc;
  }
  
  /**
   * Loads the specified manifest data.
   * 
   * <p>This method will optionally validate the <em>manifestStream</em> data against the
   * manifest schema.
   * 
   * @param manifestStream The <em>InputStream</em> to read the manifest XML data from
   * @param validate A flag that indicates whether the manifest data should be validated
   *   
   * @return A new {@link MessageBrokerManifestDocument} instance backed by the specified XML data
   * 
   * @throws XmlException Thrown if errors occur while parsing or validating the XML data
   * @throws IOException Thrown if errors occur while reading the contents of the specified manifest
   */
  private static MessageBrokerManifestDocument loadSubscriptionManifest(InputStream manifestStream, boolean validate)
    throws XmlException, IOException
  {
    XmlOptions xopt = new XmlOptions();
    xopt.setLoadLineNumbers();
      
    // Attempt to populate the XmlBeans instance from the given input stream...
    MessageBrokerManifestDocument doc = MessageBrokerManifestDocument.Factory.parse(manifestStream);
    
    // Optionally validate the loaded document...
    if (validate) {
      // The listener collects every validation error, not just the first.
      List errors = new ArrayList();
      
      xopt.setErrorListener(errors);
      
      if (!doc.validate(xopt)) {
        Iterator iter = errors.iterator();
        
        while (iter.hasNext()) {
          XmlError error = (XmlError)iter.next();
            
          // Every error is logged at error level, whatever the debug setting.
          _log.error("Error parsing manifest: " + error.getMessage());
        }
          
        // Only the first collected error travels in the exception; the rest reach the log only.
        throw new XmlException((XmlError)errors.get(0));
      }
    }
    
    // The type is checked even when validation is skipped.
    if (doc.getMessageBrokerManifest().getManifestType() != ManifestType.SUBSCRIPTION)
      throw new XmlException("Manifest does not contain subscription information");
    
    return doc;
  }
  
  /**
   * A utility method that uses the specified {@link SubscriptionRule} object to populate
   * the specified {@link Subscription} XmlBeans instance.
   * 
   * @param bean The target <em>Subscription</em> object to populate
   * @param rule The data source as a {@link SubscriptionRule} instance
   */
  private static void setSubscriptionBean(Subscription bean, SubscriptionRule rule)
  {
    // Name, dynamic flag, channel and subscriber URI are copied unconditionally.
    bean.setName(rule.getName());
    bean.setIsDynamic(rule.isDynamic());
    bean.setChannelName(rule.getChannelName());
    bean.setSubscriberUri(rule.getSubscriberUri());
    
    // A filter value is written only together with a filter expression, and it is stored through
    // toString().
    if (rule.getFilterExpression() != null) {
      bean.setFilterExpression(rule.getFilterExpression());
      
      if (rule.getFilterValue() != null)
        bean.setFilterValue(rule.getFilterValue().toString());
    }
    
    // A null transformation leaves that attribute out of the element.
    if (rule.getTransformation() != null)
      bean.setTransformation(rule.getTransformation());
  }
  
  /**
   * A utility method that creates and populates a new {@link SubscriptionRule} instance with
   * the contents of the specified XmlBeans <em>Subscription</em> object.
   * 
   * @param xbean The source <em>Subscription</em> object to encapsulate
   * @return The newly-constructed {@link SubscriptionRule} instance
   */
  private static SubscriptionRule getSubscriptionRule(Subscription xbean)
  {
    // Fields are passed in this order: name, isDynamic, channelName, filterExpression,
    // filterValue, transformation, subscriberUri.
    return new SubscriptionRule(xbean.getName(), xbean.getIsDynamic(), xbean.getChannelName(),
        xbean.getFilterExpression(), xbean.getFilterValue(), xbean.getTransformation(),
        xbean.getSubscriberUri());
  }
  
  /**
   * A utility method that determines whether the two arrays represent equivalent sets of
   * subscription rules.  Equivalent rule sets may be in different orders, but are considered
   * to be the same if each element in <em>rules</em> has an equal match in <em>subscriptions</em>
   * and vice versa.
   * 
   * @param rules An array of {@link SubscriptionRule} elements
   * @param subscriptions An array of {@link Subscription} elements
   * @return A <em>boolean</em> value indicating whether the two rule sets are equivalent
   */
  private static boolean isEquivalentRuleSet(SubscriptionRule[] rules, Subscription[] subscriptions)
  {
    // Determine whether the sets are the same size...
    if (rules != null && rules.length == subscriptions.length) {
      // Construct a set of the given rules...
      Set unmatched = new HashSet();
      
      // Matching relies on SubscriptionRule's equals and hashCode. Duplicate rules collapse here,
      // so a duplicate on either side makes the sets differ and the result false.
      for (int i=0; i<rules.length; i++)
        unmatched.add(rules[i]);
      
      // Each subscription must remove a distinct entry. For example, three rules and three
      // subscriptions match only if all three removals succeed.
      for (int i=0; i<subscriptions.length; i++) {
        // Attempt to remove each subscription rule from the matcher set...
        if (!unmatched.remove(getSubscriptionRule(subscriptions[i])))
          return false;
      }
      
      // The sets should be equivalent if all rules were matched
      if (unmatched.size() == 0)
        return true;
    }
    
    return false;
  }
  
  /**
   * A default {@link SubscriptionManifestVisitor} implementation that indexes subscription
   * rules by name.
   * 
   */
  private static class SubscriptionIndexCollector implements SubscriptionManifestVisitor
  {
    private Map _index;
    
    public SubscriptionIndexCollector(Map index)
    {
      this._index = index;
    }
    
    public boolean visitProject(String projectUri)
    {
      return true;
    }
    
    public boolean visitJPD(String projectUri, String jpdUri)
    {
      return true;
    }
    
    public boolean visitSubscription(String projectUri, String jpdUri, SubscriptionRule rule)
    {
      // Keyed by rule name, so a later rule with the same name replaces the earlier one, even
      // across projects or JPDs.
      _index.put(rule.getName(), rule);
      
      return true;
    }
  }
  
  /**
   * A default {@link SubscriptionManifestVisitor} implementation that collects subscription
   * rules in a {@link List} instance, in the order in which they are encountered.
   * 
   */
  private static class SubscriptionListCollector implements SubscriptionManifestVisitor
  {
    private List _list;
    
    public SubscriptionListCollector(List list)
    {
      this._list = list;
    }
    
    public boolean visitProject(String projectUri)
    {
      return true;
    }
    
    public boolean visitJPD(String projectUri, String jpdUri)
    {
      return true;
    }
    
    public boolean visitSubscription(String projectUri, String jpdUri, SubscriptionRule rule)
    {
      // Duplicates are kept, in manifest order: project, then group, then rule.
      _list.add(rule);
      
      return true;
    }
  }
}
