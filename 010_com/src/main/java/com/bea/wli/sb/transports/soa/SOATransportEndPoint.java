/*
 * Represents one configured endpoint of the SOA direct transport. The package-private constructor
 * copies the service accounts, caller-subject flag, role, callback and fault proxies, addressing
 * version and dispatch policy out of the provider-specific XML into fields. It then builds a
 * delegate bound to this endpoint. After that point the values are only read through the getters.
 * A changed configuration therefore takes effect only through a new endpoint object.
 * sendMessageAsync logs those values when debugging and passes the send to the delegate, which
 * does the actual work.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

public class SOATransportEndPoint extends AbstractTransportEndPoint {

  /**
   * Set only by the package-private constructor; instances made with the protected constructor
   * return null from getProvider.
   */
  private TransportProvider provider;

  /**
   * Receives sends in sendMessageAsync; created after the configuration fields are filled.
   */
  private TransportEndPointDelegate delegate;


  // Values read from the provider-specific endpoint configuration

  private Ref jndiServiceAccount;
  private boolean passCallersSubject;
  private Ref invocationServiceAccount;
  private RoleTypeChoice.Enum role;
  private Ref  callbackProxy;
  private Ref faultProxy;
  private WsaVersionTypeChoice.Enum wsaVersion;
  private String dispatchPolicy;


  // Constructors

  SOATransportEndPoint(SOATransportProvider prov, Ref ref, EndPointConfiguration config) throws TransportException {
    // The superclass stores ref and config; initConfig reads that stored configuration through
    // _config.
    super(ref, config);
    if (isDebugEnabled()) {
      debug("+SOATransportEndPoint.SOATransportEndPoint " + ref);
    }
    provider = prov;
    // initConfig runs before initDelegate, so every field is already filled when the delegate is
    // given this endpoint.
    initConfig();
    initDelegate();
    if (isDebugEnabled()) {
      debug("-SOATransportEndPoint.SOATransportEndPoint");
    }
  }

  private void initDelegate() throws TransportException {
    delegate = new TransportEndPointDelegate(this);
  }

  public TransportEndPointDelegate getDelegate() {
    return delegate;
  }

  private void initConfig() throws TransportException {
    // Converts the generic endpoint configuration into its SOA-specific XML form; all reads below
    // come from this one object.
    SOAEndPointConfiguration epConfig = SOATransportUtils.getConfig(_config);

    jndiServiceAccount = (epConfig.getJndiServiceAccount() == null) ? null : XmlRefHelper.toRef(epConfig.getJndiServiceAccount());
    passCallersSubject = epConfig.getPassCallersSubject();
    invocationServiceAccount = (epConfig.getInvocationServiceAccount() == null) ? null: XmlRefHelper.toRef(epConfig.getInvocationServiceAccount());
    // Role, addressing version and dispatch policy are copied as returned, with no null check.
    role = epConfig.getRole();
    callbackProxy = (epConfig.getCallbackProxy() == null) ? null : XmlRefHelper.toRef(epConfig.getCallbackProxy());
    faultProxy = (epConfig.getFaultProxy() == null) ? null : XmlRefHelper.toRef(epConfig.getFaultProxy());
    wsaVersion = epConfig.getWsaVersion();
    dispatchPolicy = epConfig.getDispatchPolicy();
  }

  protected SOATransportEndPoint(Ref ref, EndPointConfiguration config) {
    // Only the superclass state is set here: no configuration is read, no delegate is built, the
    // provider stays null and the boolean flag stays false.
    super(ref, config);
  }


  // Methods from TransportEndPoint

  @Override
  public TransportProvider getProvider() {
    return provider;
  }

  @Override
  public boolean isTransactional() throws TransportException {
    // Always reports this endpoint as transactional, whatever its configuration.
    return true;
  }

  @Override
  public MessagePatternEnum getMessagePattern() throws TransportException {
    // Always reports a synchronous pattern, even though sends enter through sendMessageAsync.
    return MessagePatternEnum.SYNCHRONOUS;
  }

  public RequestMetaData createRequestMetaData2() throws TransportException {
    // Returns a fresh, empty SOA request metadata object on each call.
    return new SOARequestMetaDataImpl();
  }

  public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options) throws TransportException {
    if (isDebugEnabled()) {
      debug("+SOATransportEndPoint.sendMessageAsync");
      debug("SOATransportEndPoint.sendMessageAsync - Mode=" + options.getMode());
      debug("SOATransportEndPoint.sendMessageAsync - QoS=" + options.getQoS());
      debug("SOATransportEndPoint.sendMessageAsync - URI =" + options.getURI());
      // Logs the cached configuration values alongside the send options; runs only when debugging
      // is on.
      debugSend();
    }

    // All send work happens in the delegate; this method only wraps it with debug tracing.
    delegate.sendMessageAsync(sender, listener, options);

    if (isDebugEnabled()) {
      debug("-SOATransportEndPoint.sendMessageAsync()");
    }
  }

  // Access & get methods for private members

  public Ref getJndiServiceAccount() {
    return jndiServiceAccount;
  }

  public boolean getPassCallersSubject() {
    return passCallersSubject;
  }

  public Ref getInvocationServiceAccount() {
    return invocationServiceAccount;
  }

  public RoleTypeChoice.Enum getRole() {
    return role;
  }

  public Ref getCallbackProxy() {
    return callbackProxy;
  }

  public Ref getFaultProxy() {
    return faultProxy;
  }

  public WsaVersionTypeChoice.Enum getWsaVersion() {
    return wsaVersion;
  }

  public String getDispatchPolicy() {
    return dispatchPolicy;
  }

  // Helpers

  private static void debug(String msg) {
    // Logging is routed through the provider's shared static transport debug logger.
    SOATransportProvider.debug(msg);
  }

  private static boolean isDebugEnabled() {
    return SOATransportProvider.isDebugEnabled();
  }

  private void debugSend() {
    debug("SOATransportEndPoint.sendMessageAsync - jndiServiceAccount=" + (getJndiServiceAccount() == null ? "<none>" : getJndiServiceAccount().getFullName()));
    debug("SOATransportEndPoint.sendMessageAsyncMessageAsync - passCallersSubject=" + getPassCallersSubject());
    debug("SOATransportEndPoint.sendMessageAsync - invocationServiceAccount=" + (getInvocationServiceAccount() == null? "<none>" : getInvocationServiceAccount().getFullName()));
    debug("SOATransportEndPoint.sendMessageAsyncMessageAsync - role=" + getRole());
    debug("SOATransportEndPoint.sendMessageAsync - callbackProxy=" + (getCallbackProxy() == null ? "<none>" : getCallbackProxy().getFullName()));
    debug("SOATransportEndPoint.sendMessageAsync - faultProxy=" + (getFaultProxy() == null ? "<none>" : getFaultProxy().getFullName()));
    debug("SOATransportEndPoint.sendMessageAsyncMessageAsync - wsaVersion=" + getWsaVersion());
    debug("SOATransportEndPoint.sendMessageAsync - dispatchPolicy=" + getDispatchPolicy());
  }
}
