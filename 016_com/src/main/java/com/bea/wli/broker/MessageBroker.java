package com.bea.wli.broker;

import com.bea.wli.broker.cache.Cache;
import com.bea.wli.broker.cache.CachedChannel;
import com.bea.wli.broker.cache.CachedFilter;
import com.bea.wli.broker.cache.CachedRule;
import com.bea.wli.broker.manifest.ApplicationManager;
import com.bea.wli.core.i18n.CoreBrokerLogger;
import com.bea.wli.util.ReadWriteLock;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.net.URISyntaxException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import weblogic.application.ApplicationContext;
import weblogic.logging.Loggable;
import weblogic.servlet.internal.WebAppServletContext;

public class MessageBroker {

  public static final String DEFAULT_SUBSCRIBER_PROPERTY = "defaultSubscriberUri";

  public static final String DEAD_LETTER_PREFIX_PROPERTY = "deadLetterPrefix";

  private static MessageBroker _broker = null;

  private static final Logger _log = new InternalLogger(MessageBroker.class.getName());

  /**
   * Static constructor to register the internal subscriber factories
   */
  static {

    // Registration happens in the static initializer, so the JWS factory exists before any broker
    // resolves a default subscriber URI.
    SubscriberFactory.registerFactory(JWSSubscriber.getFactory());
  }

  /**
   * Turn off the message broker singleton, irrevocably allowing no publishing and no subscription
   * rules to exist
   */
  public static synchronized void cripple() {

    _broker = new DisabledBroker();
  }

  /**
   * Initialize access to the single Message Broker instance, using default configuration
   * properties.
   *
   * @throws MessageBrokerException
   */
  public static synchronized void initialize() throws MessageBrokerException {

    Properties props = new Properties();
    // This is the default prefix used only by the no-argument initialize. A caller passing its own
    // Properties must set the prefix itself.
    props.setProperty(DEAD_LETTER_PREFIX_PROPERTY, "/deadletter");
    initialize(props);
  }

  /**
   * Initialize access to the single Message Broker instance, if it hasn't already been done.
   *
   * @throws MessageBrokerException
   */
  public static synchronized void initialize(Properties props) throws MessageBrokerException {

    // _broker is assigned only after start succeeds. If construction or start throws, it stays
    // null and initialize can be retried. After cripple() it is non-null, so this call does
    // nothing.
    if (_broker == null) {
      MessageBroker broker = new MessageBroker(props);
      broker.start();
      _broker = broker;
    }
  }

  /**
   * Shut down the single instance of the Message Broker and release the underlying database
   * resources.
   *
   * @throws MessageBrokerException
   */
  public static synchronized void shutdown() throws MessageBrokerException {

    // A disabled broker is never shut down, so cripple() cannot be undone. _broker is cleared
    // before stop() runs, so the broker reads as uninitialized even if stop throws.
    if (_broker != null && !(_broker instanceof DisabledBroker)) {
      MessageBroker broker = _broker;
      _broker = null;
      broker.stop();
    }
  }

  /**
   * Turn on message broker publishing so other threads can publish messages.
   *
   * @throws MessageBrokerException
   */
  public static synchronized void enablePublish() throws MessageBrokerException {

    if (_broker != null) {
      _broker.setPublishEnabled();
    }
  }

  /**
   * Access method for the underlying Message Broker instance. Initialize must be called first.
   *
   * @return The Message Broker instance
   */
  public static synchronized MessageBroker getMessageBroker() {

    // Calling this before initialize or cripple logs the error and throws an unchecked exception
    // rather than returning null.
    if (_broker == null) {
      Loggable loggable = CoreBrokerLogger.getMessageBrokerNotInitializedLoggable();
      loggable.log();
      throw new RuntimeException(loggable.getMessageText());
    }
    return _broker;
  }

  /**
   * Determines if the Message Broker has been initialized.
   *
   * @return true if initialized, false if not.
   */
  public static boolean isInitialized() {

    // This is not synchronized. It also returns true after cripple(), when the instance is a
    // DisabledBroker.
    return _broker != null;
  }

  protected MessageBroker() {

  }

  private Properties _properties;

  private ISubscriptionRepository _repository;

  private Cache _cache;

  private ReadWriteLock _lock;

  private ISubscriber _defaultSubscriber;

  private Map _deadLetterChannels;

  private MsgBrokerSecurityHelper _securityHelper;

  private Map _applicationManagers;

  private MessageBroker(Properties props) {

    _properties = props;
    _repository = new JDBCRepository(_properties);

    _lock = new ReadWriteLock();
    // This flag stays on until setPublishEnabled turns it off. enablePublish documents that step
    // as what lets other threads publish.
    _lock.setWritersOnly(true);

    String defaultSubscriberUri = _properties.getProperty(DEFAULT_SUBSCRIBER_PROPERTY);
    // A default subscriber that cannot be created is logged and left null. The broker still
    // starts, and unmatched messages then go only to the dead-letter channel.
    if (defaultSubscriberUri != null) {
      try {
        _defaultSubscriber = SubscriberFactory.getSubscriber(defaultSubscriberUri);
      } catch (Exception e) {
        CoreBrokerLogger.logDefaultSubscriberInitializationFailed(defaultSubscriberUri, e);
      }
    }

    String deadLetterPrefix = _properties.getProperty(DEAD_LETTER_PREFIX_PROPERTY);

    // The channel names are built by plain concatenation. If the prefix property is absent, each
    // name begins with "null", for example "null/xml".
    _deadLetterChannels = new HashMap();
    _deadLetterChannels.put("xml", deadLetterPrefix + "/xml");
    _deadLetterChannels.put("string", deadLetterPrefix + "/string");
    _deadLetterChannels.put("rawData", deadLetterPrefix + "/rawData");

    _securityHelper = MsgBrokerSecurityHelper.getInstance();
  }

  protected void start() throws MessageBrokerException {

    // The repository check is skipped because opening the repository is this method's job. Calling
    // start again on an open repository changes nothing.
    getExclusiveLock(false);
    try {
      if (!_repository.isOpen()) {
        _repository.open();
        _applicationManagers = new HashMap();
        initializeCache();
      }
    }
    finally {
      releaseExclusiveLock();
    }
  }

  protected void stop() throws MessageBrokerException {

    getExclusiveLock(false);
    try {
      if (_repository.isOpen()) {
        // The cache is cleared here. Later calls whose lock acquisition checks the repository fail
        // with "not started" before they touch it.
        _cache = null;
        _applicationManagers = null;
        _repository.close();
      }
    }
    finally {
      releaseExclusiveLock();
    }
  }

  protected void setPublishEnabled() throws MessageBrokerException {

    if (_log.isDebugEnabled()) {
      _log.debug("Publish enabled");
    }
    _lock.setWritersOnly(false);
  }

  public String getProperty(String propertyName) {

    return (_properties != null ? _properties.getProperty(propertyName) : null);
  }

  /**
   * Get the total number of messages received by the message broker since it was started.
   *
   * @return the message broker's current message count
   *
   * @see #resetMsgCount()
   */
  public int getMsgCount() throws MessageBrokerException {

    getSharedLock(true);
    try {
      int count = 0;
      Iterator iter = _cache.getChannels();
      while (iter.hasNext()) {
        CachedChannel channel = (CachedChannel) iter.next();
        count += channel.getStatistics().getNumMessagesMatched();
      }
      return count;
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Get the number of messages received by a particular channel since the channel was last
   * registered or reset.
   *
   * @param channelName the channel for which to return the message count.
   *
   * @return the current message count for the channel.
   */
  public int getMsgCount(String channelName) throws MessageBrokerException {

    // Manifest updates are applied before the shared lock is taken. checkForManifestUpdates takes
    // and releases the exclusive lock itself.
    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      CachedChannel channel = _cache.getChannel(channelName);
      if (channel == null) {
        return 0;
      }
      return channel.getStatistics().getNumMessagesMatched();
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Get the number of messages published to a particular channel that did not match any
   * subscriptions. This always depends on subscriptions, so no subscriptions at all for a channel
   * will result in all messages going to this statistic and none to the matched count.
   *
   * @param channelName the channel for which to return the message count.
   *
   * @return the current message count for the channel.
   */
  public int getDeadMsgCount(String channelName) throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      CachedChannel channel = _cache.getChannel(channelName);
      if (channel == null) {
        return 0;
      }
      return channel.getStatistics().getNumMessagesUnmatched();
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Reset the total number of messages received by the message broker since it was started. The
   * count of messages for each channel will be reset along with it.
   *
   * @see #getMsgCount()
   */
  public void resetMsgCount() throws MessageBrokerException {

    // Statistics are reset under the shared lock, so this can run concurrently with publishing.
    getSharedLock(true);
    try {
      Iterator iter = _cache.getChannels();
      while (iter.hasNext()) {
        CachedChannel channel = (CachedChannel) iter.next();
        channel.getStatistics().reset();
      }
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Reset the total number of messages received by a channel since the channel was last registered
   * or reset.
   *
   * @see #getMsgCount(String)
   */
  public void resetMsgCount(String channelName) throws MessageBrokerException {

    getSharedLock(true);
    try {
      CachedChannel channel = _cache.getChannel(channelName);
      if (channel != null) {
        channel.getStatistics().reset();
      }
    }
    finally {
      releaseSharedLock();
    }
  }

  private boolean createChannel(Channel newChannel) throws MessageBrokerException {

    return _cache.addChannel(newChannel);
  }

  private Channel dropChannel(String name) throws MessageBrokerException {

    CachedChannel channel = _cache.dropChannel(name);
    if (channel != null) {
      return channel.getChannel();
    }
    return null;
  }

  /**
   * Get a single registered channel.
   *
   * @param name The name of the channel to retrieve
   */
  public Channel getChannel(String name) throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      CachedChannel channel = _cache.getChannel(name);
      return (channel == null ? null : channel.getChannel());
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Get a list of all registered publishable channels.
   *
   * @return A List containing registered Channel instances
   */
  public List getChannels() throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      List channels = new ArrayList();
      Iterator iter = _cache.getChannels();
      while (iter.hasNext()) {
        CachedChannel channel = (CachedChannel) iter.next();
        // Channels that are not publishable are left out of this list. getChannel(String) still
        // returns them.
        if (channel.getChannel().isPublishable()) {
          channels.add(channel.getChannel());
        }
      }
      return channels;
    }
    finally {
      releaseSharedLock();
    }
  }

  private boolean createSubscriptionRule(SubscriptionRule newRule) throws MessageBrokerException {

    return _cache.addSubscriptionRule(newRule);
  }

  private SubscriptionRule dropSubscriptionRule(String name, boolean dropRepos)
    throws MessageBrokerException {

    CachedRule rule = _cache.dropSubscriptionRule(name);
    if (rule != null) {
      // Repository rows for a dynamic rule are deleted only when dropRepos is true. Webapp and
      // application undeploys pass false, so those rows survive. Manifest and JPD updates pass
      // true.
      if (rule.getRule().isDynamic() && dropRepos) {
        _repository.dropDynamicSubscriptionsByRuleName(name);
      }
      return rule.getRule();
    }
    return null;
  }

  /**
   * Get a list of all registered subscription rules.
   *
   * @return A list of registered SubscriptionRule instances.
   */
  public List getSubscriptionRules() throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      ArrayList ruleSet = new ArrayList();
      Iterator rules = _cache.getSubscriptionRules();
      while (rules.hasNext()) {
        CachedRule rule = (CachedRule) rules.next();
        ruleSet.add(rule.getRule());
      }
      return ruleSet;
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Get all subscription rules for a channel.
   *
   * @param channelName The name of the channel whose rules should be returned
   *
   * @return A list of SubscriptionRule instances for the channel
   */
  public List getSubscriptionRules(String channelName) throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      ArrayList ruleSet = new ArrayList();
      Iterator rules = _cache.getSubscriptionRules(channelName);
      while (rules.hasNext()) {
        CachedRule rule = (CachedRule) rules.next();
        ruleSet.add(rule.getRule());
      }
      return ruleSet;
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Get an existing subscription rule by name.
   *
   * @param ruleName The name of the subscription rule to return
   *
   * @return The named SubscriptionRule, or null if it does not exist
   */
  public SubscriptionRule getSubscriptionRule(String ruleName) throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      CachedRule rule = _cache.getSubscriptionRule(ruleName);
      return (rule == null ? null : rule.getRule());
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Create a new dynamic subscription.
   *
   * @see #dropDynamicSubscription(String, String)
   *
   * @param ruleName The existing dynamic subscription rule associated with the subscription
   * @param subscriberInstance The instance ID of the subscriber to include in the subscription, to
   * ensure uniqueness
   * @param filterValue The value to match against the rule's filter expression when publishing
   * messages.
   */
  public void createDynamicSubscription(String ruleName, String subscriberInstance,
    Object filterValue) throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();
    }

    getSharedLock(true);
    try {
      CachedRule rule = _cache.getSubscriptionRule(ruleName);
      if (rule == null) {
        throw new MessageBrokerException(CoreBrokerLogger.getDynamicSubscriptionCreateFailedNoRule());
      }

      // The privilege check runs against the rule's channel, not against a channel given by the
      // caller.
      if (MsgBrokerSecurityHelper.isSecurityEnabled()) {
        try {
          _securityHelper.checkSubscriptionPrivileges(rule.getRule().getChannelName());
        } catch (com.bea.wli.security.SecurityException e) {
          throw new MessageBrokerException(CoreBrokerLogger.getDynamicSubscriptionCreateFailedSecurity(e), e);
        }
      }

      _repository.createDynamicSubscription(ruleName, subscriberInstance,
        FilterValue.convert(filterValue));
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Drop an existing dynamic subscription.
   *
   * @param ruleName The name of the dynamic rule associated with the subscription
   * @param subscriberInstance The instance ID of the subscriber associated with the subscription
   *
   * @return true if a subscription was removed, false if no subscription matched the name
   * parameters
   */
  public boolean dropDynamicSubscription(String ruleName, String subscriberInstance)
    throws MessageBrokerException {

    getSharedLock(true);
    try {
      return _repository.dropDynamicSubscription(ruleName, subscriberInstance);
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Drop dynamic subscriptions by subscriber id. All subscriptions for the subscriber will be
   * dropped.
   *
   * @param subscriberInstance The instance ID of the subscriber whose subscriptions to drop
   *
   * @return The number of subscriptions that were dropped
   */
  public int dropDynamicSubscriptions(String subscriberInstance) throws MessageBrokerException {

    getSharedLock(true);
    try {
      return _repository.dropDynamicSubscriptionsBySubscriberInstance(subscriberInstance);
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Get a list of all registered dynamic subscriptions.
   *
   * @return A list of registered DynamicSubscription instances.
   */
  public List getDynamicSubscriptions() throws MessageBrokerException {

    getSharedLock(true);
    try {
      ArrayList dynamicSet = new ArrayList();
      Iterator subscriptions = _repository.getDynamicSubscriptions();
      while (subscriptions.hasNext()) {
        DynamicSubscription subscription = (DynamicSubscription) subscriptions.next();
        dynamicSet.add(subscription);
      }
      return dynamicSet;
    }
    finally {
      releaseSharedLock();
    }
  }

  /**
   * Publish a message to be dispatched to existing subscribers based on the filter rules
   * provisioned for the channel.
   *
   * @param channelName The name of the channel to publish to
   * @param msg The wrapper for the message to publish
   *
   * @return The results of message delivery to the scheduled subscribers, or null if nothing was
   * dispatched.
   */
  public Object[] publishMessage(String channelName, Message msg) throws MessageBrokerException {

    if (!Config.iterativeDevDisabled()) {
      if (_log.isDebugEnabled()) {
        _log.debug("Publishing message to channel " + channelName + ": " + msg);
      }

      checkForManifestUpdates();
    }

    String deadLetterChannel = null;
    SubscriptionDispatcher dispatcher = null;
    Object[] returnValues = null;

    getSharedLock(true);
    try {
      CachedChannel channel = _cache.getChannel(channelName);
      if (channel == null) {
        throw new MessageBrokerException(CoreBrokerLogger.getChannelDoesNotExistError(channelName));
      }

      if (!channel.getChannel().isPublishable()) {
        throw new MessageBrokerException(
          CoreBrokerLogger.getPublishFailedChannelNotPublishable(channelName));
      }

      if (MsgBrokerSecurityHelper.isSecurityEnabled()) {
        try {
          _securityHelper.checkPublishPrivileges(channelName);
        } catch (com.bea.wli.security.SecurityException e) {
          throw new MessageBrokerException(
              CoreBrokerLogger.getPublishFailedSecurityViolation(channelName, e));
        }
      }

      if (!msg.isTypeCompatible(channel.getChannel())) {
        throw new MessageBrokerException(CoreBrokerLogger.getPublishFailedTypeIncompatible(
          channelName, channel.getChannel().getMessageType()));
      }

      // don't publish to dead-letter channel if the publish to this channel
      // was to a dead-letter channel
      String tempDeadLetter = (String) _deadLetterChannels.get(channel.getChannel().getMessageType());
      if (channelName.equals(tempDeadLetter)) {
        deadLetterChannel = null;
      }
      else {
        deadLetterChannel = tempDeadLetter;
      }

      ChannelStatistics stats = channel.getStatistics();
      // Published is counted before matching, so it includes messages that end up unmatched or
      // fail later in this method.
      stats.addNumMessagesPublished(1);

      dispatcher = new PrivilegedSubscriptionDispatcher(channelName, msg);

      // schedule triggers for all subscription rules with no filter expression
      Map dynamicRules = new HashMap();
      Iterator ruleIter = _cache.getUnfilteredSubscriptionRulesByChannel(channelName);
      triggerSubscriptionRules(ruleIter, null, dispatcher, dynamicRules);

      // for any other rules (with a filter expression), evaluate the filter expression for the
      // message, then schedule subscribers that matched exactly and generically
      Iterator filterIter = _cache.getFiltersByChannel(channelName);

      while (filterIter.hasNext()) {
        CachedFilter filter = (CachedFilter) filterIter.next();

        FilterValue filterValue;
        try {
          filterValue = filter.getFilterEvaluator().evaluate(msg);

          if (_log.isDebugEnabled()) {
            _log.debug("Evaluated filter \"" + filter.getFilterExpression() + "\" and got: "
                       + (filterValue == null ? null : filterValue.toString()));
          }
        }
        catch (MessageBrokerException e) {
          // A filter that fails to evaluate counts as producing no value. Its rules are skipped,
          // and publishing continues with the next filter.
          CoreBrokerLogger.logFilterEvaluationError(filter.toString(), e);
          filterValue = null;
        }

        // A null value means no filtered rule can match. A non-null value triggers both the rules
        // on this filter with no fixed value and the rules fixed to exactly this value.
        if (filterValue != null) {
          ruleIter = _cache.getNullFilteredSubscriptionRules(filter);
          triggerSubscriptionRules(ruleIter, filterValue, dispatcher, dynamicRules);

          ruleIter = _cache.getFilteredSubscriptionRules(filter, filterValue);
          triggerSubscriptionRules(ruleIter, filterValue, dispatcher, dynamicRules);
        }
      }

      // Ask repository whether any dynamic rules have been exactly matched
      if (dynamicRules.size() > 0) {
        _repository.dispatchDynamicSubscriptions(dynamicRules, dispatcher);
      }

      // if no subscriptions matched, schedule the message for the default subscriber, if there is
      // one
      if (dispatcher.getNumSubscribersScheduled() == 0) {
        stats.addNumMessagesUnmatched(1);

        if (_defaultSubscriber != null) {
          dispatcher.scheduleDispatch(_defaultSubscriber);
        }
      }
      else {
        stats.addNumSubscribersNotified(dispatcher.getNumSubscribersScheduled());
      }
    }
    finally {
      // The shared lock is released before dispatching. Subscribers and the dead-letter republish
      // at the end therefore run without it, and the recursive publishMessage call takes the lock
      // afresh instead of nesting inside this one.
      releaseSharedLock();
    }

    // If any subscribers are scheduled, dispatch the message to them.
    if (dispatcher != null && dispatcher.getNumSubscribersScheduled() > 0) {
      returnValues = dispatcher.doDispatch();
    }
    else {
      if (!Config.iterativeDevDisabled()) {
        if (_log.isDebugEnabled()) {
          _log.debug("No subscribers found for message published to channel '" + channelName
                     + "': " + msg.toString());
        }
      }

      // if no subscribers (other than the default subscriber) were scheduled, try to deliver the
      // message to the configured dead-letter channel
      if (deadLetterChannel != null) {
        returnValues = publishMessage(deadLetterChannel, msg);
      }
    }
    return returnValues;
  }

  public void registerApplication(ApplicationContext context) throws MessageBrokerException {

    getExclusiveLock(true);
    try {
      ApplicationManager appManager = new ApplicationManager(context);

      // A second registration under the same name is ignored. A new application is recorded only
      // when its manifest loads successfully.
      if (_applicationManagers.containsKey(appManager.getName())) {
        if (_log.isDebugEnabled()) {
          _log.debug("Application is already registered: " + appManager.getName());
        }
      }
      else if (appManager.load()) {
        if (_log.isDebugEnabled()) {
          _log.debug("Registering application: " + appManager.getName());
        }
        _applicationManagers.put(appManager.getName(), appManager);
        createChannels(appManager.getChannels());
      }
    }
    finally {
      releaseExclusiveLock();
    }
  }

  public void unregisterApplication(ApplicationContext context) throws MessageBrokerException {

    getExclusiveLock(true);
    try {
      if (_log.isDebugEnabled()) {
        _log.debug("Dropping application: " + context.getApplicationName());
      }

      // The application is removed from the map before its channels are dropped. Otherwise
      // dropChannels would find this same application still declaring each channel and would keep
      // all of them.
      ApplicationManager appMgr = (ApplicationManager) _applicationManagers.remove(context.getApplicationName());

      if (appMgr != null) {
        Iterator iter = appMgr.getProjectUris().iterator();
        while (iter.hasNext()) {
          String projectUri = (String) iter.next();
          List subscriptions = appMgr.undeployWebApp(projectUri);
          dropSubscriptions(subscriptions, false);
        }

        List channels = appMgr.getChannels();
        if (channels != null && channels.size() > 0) {
          dropChannels(channels);
        }
      }
    }
    finally {
      releaseExclusiveLock();
    }
  }

  public void deployWebApp(WebAppServletContext context) throws MessageBrokerException {

    getExclusiveLock(true);
    try {
      if (_log.isDebugEnabled()) {
        _log.debug("Deploying webapp: " + context.getName());
      }

      // Find the ApplicationManager instance for the webapp's application
      String appName = context.getApplicationName();
      ApplicationManager appMgr = (ApplicationManager) _applicationManagers.get(appName);

      // A webapp whose application was never registered is only logged. Its subscriptions are not
      // created.
      if (appMgr != null) {
        List subscriptions = appMgr.deployWebApp(context.getURI());
        if (subscriptions != null && subscriptions.size() > 0) {
          if (_log.isDebugEnabled()) {
            _log.debug("WebApp contains " + subscriptions.size() + " subscriptions");
          }

          createSubscriptions(subscriptions);
        }
        else if (_log.isDebugEnabled()) {
          _log.debug("WebApp contains 0 subscriptions");
        }
      }
      else if (_log.isDebugEnabled()) {
        _log.debug("The application for this webapp does not appear to be registered with the MB: "
                   + context.getName());
      }
    }
    finally {
      releaseExclusiveLock();
    }
  }

  public void undeployWebApp(WebAppServletContext context) throws MessageBrokerException {

    getExclusiveLock(true);
    try {
      if (_log.isDebugEnabled()) {
        _log.debug("Undeploying webapp: " + context.getName());
      }

      // Find the ApplicationManager instance for the webapp's application
      String appName = context.getApplicationName();
      ApplicationManager appMgr = (ApplicationManager) _applicationManagers.get(appName);

      if (appMgr != null) {
        List subscriptions = appMgr.undeployWebApp(context.getURI());
        if (subscriptions != null && subscriptions.size() > 0) {
          if (_log.isDebugEnabled()) {
            _log.debug("WebApp contains " + subscriptions.size() + " subscriptions to drop");
          }

          dropSubscriptions(subscriptions, false);
        }
        else if (_log.isDebugEnabled()) {
          _log.debug("WebApp contains 0 subscriptions to drop");
        }
      }
      else if (_log.isDebugEnabled()) {
        _log.debug("The application for this webapp no longer appears to be registered "
                   + "with the MB: " + context.getName());
      }
    }
    finally {
      releaseExclusiveLock();
    }
  }

  private void createChannels(List channels) throws MessageBrokerException {

    Iterator iter = channels.iterator();

    while (iter.hasNext()) {
      Channel channel = (Channel) iter.next();

      if (_log.isDebugEnabled()) {
        _log.debug("Registering channel: " + channel);
      }

      createChannel(channel);
    }
  }

  private void dropChannels(List channels) throws MessageBrokerException {

    Iterator iter = channels.iterator();

    while (iter.hasNext()) {
      String channelName = ((Channel) iter.next()).getName();

      // Check to see if another application is also declaring the channel
      Iterator appIter = _applicationManagers.values().iterator();
      while (appIter.hasNext()) {
        if (((ApplicationManager) appIter.next()).getChannel(channelName) != null) {
          channelName = null;
          break;
        }
      }

      // Drop the channel if no other applications are also declaring it
      if (channelName != null) {
        if (_log.isDebugEnabled()) {
          _log.debug("Dropping channel: " + channelName);
        }

        dropChannel(channelName);
      }
    }
  }

  private void createSubscriptions(List subscriptions) throws MessageBrokerException {

    Iterator iter = subscriptions.iterator();

    while (iter.hasNext()) {
      SubscriptionRule rule = (SubscriptionRule) iter.next();

      if (_log.isDebugEnabled()) {
        _log.debug("Registering subscription: " + rule);
      }

      createSubscriptionRule(rule);
    }
  }

  private void dropSubscriptions(List subscriptions, boolean dropRepos) throws MessageBrokerException {

    Iterator iter = subscriptions.iterator();

    while (iter.hasNext()) {
      SubscriptionRule rule = (SubscriptionRule) iter.next();

      if (_log.isDebugEnabled()) {
        _log.debug("Dropping subscription: " + rule);
      }

      dropSubscriptionRule(rule.getName(), dropRepos);
    }
  }

  private void checkForManifestUpdates() throws MessageBrokerException {

    getExclusiveLock(true);
    try {
      List addChannelList = new ArrayList();
      List dropChannelList = new ArrayList();
      List addSubscriptionList = new ArrayList();
      List dropSubscriptionList = new ArrayList();

      Iterator iter = _applicationManagers.values().iterator();
      while (iter.hasNext()) {
        ApplicationManager appMgr = (ApplicationManager) iter.next();
        try {
          appMgr.checkForChannelUpdates(addChannelList, dropChannelList);
          appMgr.checkForSubscriptionUpdates(addSubscriptionList, dropSubscriptionList);
        }
        catch (Exception e) {
          _log.error("Failed to load channel and subscription updates for application: "
                     + appMgr.getName(), e);
        }
      }

      // All applications' changes are gathered first and then applied in one order. Subscriptions
      // are dropped before channels, and channels are created before new subscriptions, so rules
      // are added only after the channels they name exist.
      dropSubscriptions(dropSubscriptionList, true);
      dropChannels(dropChannelList);
      createChannels(addChannelList);
      createSubscriptions(addSubscriptionList);
    }
    finally {
      releaseExclusiveLock();
    }
  }

  public void registerSubscriptionRules(String appName, String projectUri, String jpdUri,
    SubscriptionRule[] rules) throws MessageBrokerException {

    // Rules registered this way are applied only while iterative development is on. Otherwise the
    // call does nothing.
    if (!Config.iterativeDevDisabled()) {
      checkForManifestUpdates();

      getExclusiveLock(true);
      try {
        ApplicationManager appManager = (ApplicationManager) _applicationManagers.get(appName);
        if (appManager != null) {
          List addList = new ArrayList();
          List dropList = new ArrayList();

          // Changes are applied only when the manager reports a difference. Old rules are dropped
          // before the new ones are added.
          if (appManager.updateSubscriptions(projectUri, jpdUri, rules, addList, dropList)) {
            dropSubscriptions(dropList, true);
            createSubscriptions(addList);
          }
        }
        else {
          _log.error("The application for this JPD does not appear to be registered "
                     + "with the MB: " + appName);
        }
      }
      finally {
        releaseExclusiveLock();
      }
    }
  }

  /**
   * When checkRepository is true, the lock is refused once the repository is closed, and a "not
   * started" error is thrown instead.
   */
  private void getSharedLock(boolean checkRepository) throws MessageBrokerException {

    try {
      _lock.getReadLock();
      // The read lock is released here before throwing because every caller takes the lock outside
      // its try block. An exception from this method never reaches the caller's finally, so
      // without this release the lock would stay held.
      if (checkRepository && !_repository.isOpen()) {
        releaseSharedLock();
        throw new MessageBrokerException(CoreBrokerLogger.getMessageBrokerNotStarted());
      }
    }
    catch (InterruptedException e) {
      throw new MessageBrokerException(CoreBrokerLogger.getSharedAccessInterrupted());
    }
  }

  private void releaseSharedLock() {

    _lock.releaseReadLock();
  }

  private void getExclusiveLock(boolean checkRepository) throws MessageBrokerException {

    try {
      _lock.getWriteLock();
      // The write lock is released before throwing for the same reason as in getSharedLock:
      // callers' finally blocks only cover work done after the lock is successfully held.
      if (checkRepository && !_repository.isOpen()) {
        releaseExclusiveLock();
        throw new MessageBrokerException(CoreBrokerLogger.getMessageBrokerNotStarted());
      }
    }
    catch (InterruptedException e) {
      throw new MessageBrokerException(CoreBrokerLogger.getExclusiveAccessInterrupted());
    }
  }

  private void releaseExclusiveLock() {

    _lock.releaseWriteLock();
  }

  /**
   * Create an empty channel cache holding only the built-in dead-letter channels.
   *
   * @throws MessageBrokerException
   */
  private void initializeCache() throws MessageBrokerException {

    // Since all channels and rules are dynamically registered and unregistered, just
    // create a blank slate
    Cache cache = new Cache();

    // declare builtin channels for dead letters
    Iterator iter = _deadLetterChannels.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry) iter.next();
      // The map value becomes the channel name and the key becomes the message type. For example,
      // the key "string" under the default prefix gives the channel "/deadletter/string" with
      // message type "string".
      Channel c = new Channel((String) entry.getValue(), (String) entry.getKey(), null, null, null);
      cache.addChannel(c);
    }

    // The cache is published only after the dead-letter channels are added.
    _cache = cache;
  }

  private void triggerSubscriptionRules(Iterator rules, FilterValue filterValue,
    SubscriptionDispatcher dispatcher, Map dynamicRules) {

    while (rules.hasNext()) {
      CachedRule rule = (CachedRule) rules.next();
      try {
        // Dynamic rules are not dispatched here. They are collected by rule name for a single
        // repository lookup after all filters run. A rule triggered twice keeps only its last
        // tuple.
        if (rule.getRule().isDynamic()) {
          dynamicRules.put(rule.getName(),
            new ImmutableTuple(rule.getRule(), filterValue, rule.getSubscriber()));
        }
        else {
          dispatcher.scheduleDispatch(rule.getSubscriber());
        }
      }
      catch (URISyntaxException e) {
        SubscriptionRule r = rule.getRule();
        CoreBrokerLogger.logSubscriptionRuleInvalidSubscriber(r.getName(), r.getSubscriberUri());
      }
    }
  }

  /**
   * This is an inner class rather than a static one so that it can reach the broker's
   * _securityHelper.
   */
  class PrivilegedSubscriptionDispatcher extends SubscriptionDispatcher implements PrivilegedExceptionAction {

    private String _channelName;

    public PrivilegedSubscriptionDispatcher(String channelName, Message msg) {

      super(msg);
      _channelName = channelName;
    }

    public Object[] doDispatch() throws MessageBrokerException {

      try {
        // The dispatch runs through the security helper, with this object passed as the privileged
        // action. run() then performs the actual dispatch. MessageBrokerException passes through
        // unchanged. Any other exception is logged as a warning and wrapped.
        return (Object[]) _securityHelper.doDispatch(_channelName, this);
      } catch(MessageBrokerException e) {
        throw e;
      } catch(Exception e) {
        Loggable loggable = CoreBrokerLogger.logPrivilegedDispatchFailedLoggable(_channelName, e);
        String msg = loggable.getMessage();
        _log.warn(msg, e);
        throw new MessageBrokerException(msg, e);
      }
    }

    public Object run() throws Exception {
      return super.doDispatch();
    }

  };

  /**
   * This stands in for the singleton after cripple(). It is built with the protected constructor,
   * so it has no repository, cache or lock. Listing and lifecycle calls return empty results or do
   * nothing. Calls about a specific channel, rule or subscription, as well as publishing, throw a
   * license error.
   */
  private static class DisabledBroker extends MessageBroker {

    /**
     * Because this throws, enablePublish after cripple() fails.
     */
    protected void setPublishEnabled() throws MessageBrokerException {

      reportLicenseError();
    }

    public String getProperty(String propertyName) {

      return null;
    }

    public int getMsgCount() throws MessageBrokerException {

      return 0;
    }

    public void resetMsgCount() throws MessageBrokerException {

      // no op
    }

    public int getMsgCount(String channelName) throws MessageBrokerException {

      reportLicenseError();
      return 0;
    }

    public int getDeadMsgCount(String channelName) throws MessageBrokerException {

      reportLicenseError();
      return 0;
    }

    public void resetMsgCount(String channelName) throws MessageBrokerException {

      reportLicenseError();
    }

    public List getChannels() throws MessageBrokerException {

      return Collections.EMPTY_LIST;
    }

    public List getSubscriptionRules() throws MessageBrokerException {

      return Collections.EMPTY_LIST;
    }

    public List getDynamicSubscriptions() throws MessageBrokerException {

      return Collections.EMPTY_LIST;
    }

    public Channel getChannel(String name) throws MessageBrokerException {

      reportLicenseError();
      return null;
    }

    public List getSubscriptionRules(String channelName) throws MessageBrokerException {

      reportLicenseError();
      return null;
    }

    public SubscriptionRule getSubscriptionRule(String ruleName) throws MessageBrokerException {

      reportLicenseError();
      return null;
    }

    public void createDynamicSubscription(String ruleName, String subscriberInstance,
      Object filterValue) throws MessageBrokerException {

      reportLicenseError();
    }

    public boolean dropDynamicSubscription(String ruleName, String subscriberInstance)
      throws MessageBrokerException {

      reportLicenseError();
      return false;
    }

    public int dropDynamicSubscriptions(String subscriberInstance) throws MessageBrokerException {

      reportLicenseError();
      return 0;
    }

    public Object[] publishMessage(String channelName, Message msg) throws MessageBrokerException {

      reportLicenseError();
      return null;
    }

    public void registerApplication(ApplicationContext context) throws MessageBrokerException {

      // no op
    }

    public void unregisterApplication(ApplicationContext context) throws MessageBrokerException {

      // no op
    }

    public void deployWebApp(WebAppServletContext context) throws MessageBrokerException {

      // no op
    }

    public void undeployWebApp(WebAppServletContext context) throws MessageBrokerException {

      // no op
    }

    public void registerSubscriptionRules(String appName, String projectUri, String jpdUri,
      SubscriptionRule[] rules) throws MessageBrokerException {

      // An empty or null rule array is accepted silently. Only an attempt to register real rules
      // reports the license error.
      if (rules != null && rules.length > 0) {
        reportLicenseError();
      }
    }

    private void reportLicenseError() throws MessageBrokerException {

      Loggable loggable = CoreBrokerLogger.getMessageBrokerLicenseErrorLoggable();
      loggable.log();
      throw new MessageBrokerException(loggable.getMessageText());
    }

  }

}
