/*
 * Builds the HTTP transport's log messages, each named by a fixed id string and tied to the one
 * localizer class held in LOCALIZER_CLASS. Every message comes as a pair of static methods that
 * share the same id and argument array. The plain method passes id, args and localizer name to
 * MessageLogger.log at once and returns the id. The method ending in Loggable only wraps the same
 * three values in a new Loggable and logs nothing, so the caller decides when to log it. The
 * constant is the only field, and each call builds its own args array, so no call depends on an
 * earlier one.
 */
package com.bea.b2b.transport.http;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class HttpLogger
{
    /**
     * Every method in the class passes this same name, so all messages here share one localizer
     * and no method carries its own; renaming or moving that class means changing only this
     * string.
     */
    private static final String LOCALIZER_CLASS =
	    "com.bea.b2b.transport.http.HttpLogLocalizer";

    /**
     * With no parameters the args array is empty, so the logger gets only the id 463500 and the
     * localizer name; the returned value is exactly the id that was logged, not any formatted
     * text.
     */
    public static String streamIsClosed()
    {
	final String id = "463500";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    /**
     * Counterpart of streamIsClosed: same id and same empty args, but nothing is logged here; if
     * one method's id changes without the other, the two paths stop naming the same message.
     */
    public static Loggable streamIsClosedLoggable()
    {
	final String id = "463500";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * The count arrives as a String, so a caller holding a number converts it first; it becomes
     * the only element of args, and a null is passed on as a null element rather than rejected.
     */
    public static String exceedingStatedContentLength(String bytes)
    {
	final String id = "463501";
	final Object[] args = { bytes };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    /**
     * Keeps the id 463501 and the single bytes argument of exceedingStatedContentLength, so the
     * deferred Loggable and the immediate log describe the same message.
     */
    public static Loggable exceedingStatedContentLengthLoggable
	    (String bytes)
    {
	final String id = "463501";
	final Object[] args = { bytes };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * args mirrors the parameter list, saying first and got second; a call site that swaps the two
     * strings swaps them in the message too, since nothing here checks which value is which.
     */
    public static String didNotMeetStatedContent(String saying, String got)
    {
	final String id = "463502";
	final Object[] args = { saying, got };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable didNotMeetStatedContentLoggable(String saying,
	    String got)
    {
	final String id = "463502";
	final Object[] args = { saying, got };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * key is the sole argument for 463503; couldNotOpenConnection and
     * couldNotOpenConnectionViaProxy also take one key but use their own ids 463504 and 463506, so
     * the id alone tells the three cases apart.
     */
    public static String unsupportedProtocol(String key)
    {
	final String id = "463503";
	final Object[] args = { key };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable unsupportedProtocolLoggable(String key)
    {
	final String id = "463503";
	final Object[] args = { key };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String couldNotOpenConnection(String key)
    {
	final String id = "463504";
	final Object[] args = { key };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable couldNotOpenConnectionLoggable(String key)
    {
	final String id = "463504";
	final Object[] args = { key };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Two arguments in the order which, key; for example triedAllAddresses("3", "host") builds
     * args {"3", "host"} and logs id 463505.
     */
    public static String triedAllAddresses(String which, String key)
    {
	final String id = "463505";
	final Object[] args = { which, key };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable triedAllAddressesLoggable(String which,
	    String key)
    {
	final String id = "463505";
	final Object[] args = { which, key };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String couldNotOpenConnectionViaProxy(String key)
    {
	final String id = "463506";
	final Object[] args = { key };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable couldNotOpenConnectionViaProxyLoggable
	    (String key)
    {
	final String id = "463506";
	final Object[] args = { key };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Takes and passes no arguments; the disabled and enabled cases differ only in id, 463507 here
     * against 463508 in ColocationSupportEnabled, so a caller picks the case by picking the
     * method.
     */
    public static String ColocationSupportDisabled()
    {
	final String id = "463507";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable ColocationSupportDisabledLoggable()
    {
	final String id = "463507";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String ColocationSupportEnabled()
    {
	final String id = "463508";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable ColocationSupportEnabledLoggable()
    {
	final String id = "463508";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Four arguments kept in parameter order: HttpSendError("a", "12", "b", "refused") logs id
     * 463509 with args {"a", "12", "b", "refused"}; sequence is a String, so a numeric sequence
     * must be converted by the caller.
     */
    public static String HttpSendError(String sender, String sequence,
	    String recipient, String reason)
    {
	final String id = "463509";
	final Object[] args = { sender, sequence, recipient, reason };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    /**
     * Builds the same four-element args as HttpSendError, in the same order, but returns it inside
     * a Loggable without logging.
     */
    public static Loggable HttpSendErrorLoggable(String sender,
	    String sequence, String recipient, String reason)
    {
	final String id = "463509";
	final Object[] args = { sender, sequence, recipient, reason };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String invalidURL(String url)
    {
	final String id = "463510";
	final Object[] args = { url };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable invalidURLLoggable(String url)
    {
	final String id = "463510";
	final Object[] args = { url };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String noContentTypeInReply()
    {
	final String id = "463511";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable noContentTypeInReplyLoggable()
    {
	final String id = "463511";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments, so no detail of the exception reaches the message; receivedRemoteError,
     * id 463513, is the method that carries a message string.
     */
    public static String receivedRemoteException()
    {
	final String id = "463512";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable receivedRemoteExceptionLoggable()
    {
	final String id = "463512";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String receivedRemoteError(String message)
    {
	final String id = "463513";
	final Object[] args = { message };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable receivedRemoteErrorLoggable(String message)
    {
	final String id = "463513";
	final Object[] args = { message };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String infoTransportServlet()
    {
	final String id = "463514";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable infoTransportServletLoggable()
    {
	final String id = "463514";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String errorResponseToRequester(String message)
    {
	final String id = "463515";
	final Object[] args = { message };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable errorResponseToRequesterLoggable(String
	    message)
    {
	final String id = "463515";
	final Object[] args = { message };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String loadingTransportServlet()
    {
	final String id = "463516";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable loadingTransportServletLoggable()
    {
	final String id = "463516";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * msg is the only argument of 463517; like every method here it passes the string through
     * unchanged, so any trimming or shortening has to happen before the call.
     */
    public static String TransportServletFilterPbs(String msg)
    {
	final String id = "463517";
	final Object[] args = { msg };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable TransportServletFilterPbsLoggable(
	    String msg)
    {
	final String id = "463517";
	final Object[] args = { msg };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String messageListenerDidNotReturnMessage()
    {
	final String id = "463518";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable messageListenerDidNotReturnMessageLoggable()
    {
	final String id = "463518";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String messageListenerThrewException()
    {
	final String id = "463519";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable messageListenerThrewExceptionLoggable()
    {
	final String id = "463519";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String noDefaultMessageListenerToProcessMessage()
    {
	final String id = "463520";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable noDefaultMessageListenerToProcessMessageLoggable()
    {
	final String id = "463520";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Unlike noDefaultMessageListenerToProcessMessage, which logs 463520 with no arguments, this
     * logs 463521 with msgsent as its only element.
     */
    public static String noMessageListenerToProcessMessage(String msgsent)
    {
	final String id = "463521";
	final Object[] args = { msgsent };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable noMessageListenerToProcessMessageLoggable(
	    String msgsent)
    {
	final String id = "463521";
	final Object[] args = { msgsent };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String doPostThrewTransportException()
    {
	final String id = "463522";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable doPostThrewTransportExceptionLoggable()
    {
	final String id = "463522";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Of the three doPost messages only this one, 463523, carries text;
     * doPostThrewTransportException (463522) and doPostThrewIOException (463524) pass empty args.
     */
    public static String doPostReThrewException(String msg)
    {
	final String id = "463523";
	final Object[] args = { msg };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable doPostReThrewExceptionLoggable(String msg)
    {
	final String id = "463523";
	final Object[] args = { msg };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String doPostThrewIOException()
    {
	final String id = "463524";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable doPostThrewIOExceptionLoggable()
    {
	final String id = "463524";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String mismatchInRecipientCertificate()
    {
	final String id = "463525";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable mismatchInRecipientCertificateLoggable()
    {
	final String id = "463525";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String UnTrustedSSLServer()
    {
	final String id = "463526";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable UnTrustedSSLServerLoggable()
    {
	final String id = "463526";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String securityException()
    {
	final String id = "463527";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable securityExceptionLoggable()
    {
	final String id = "463527";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String cannotWriteDoOutputFalse()
    {
	final String id = "463528";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable cannotWriteDoOutputFalseLoggable()
    {
	final String id = "463528";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * klass is a String, not a Class, so the caller supplies the exact name that goes into args.
     */
    public static String cannotWriteOutputNotSupported(String klass)
    {
	final String id = "463529";
	final Object[] args = { klass };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable cannotWriteOutputNotSupportedLoggable
	    (String klass)
    {
	final String id = "463529";
	final Object[] args = { klass };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String cannotWriteOutputAfterInput()
    {
	final String id = "463530";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable cannotWriteOutputAfterInputLoggable()
    {
	final String id = "463530";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String authenticationRequired()
    {
	final String id = "463531";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable authenticationRequiredLoggable()
    {
	final String id = "463531";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * args is {error, msg} in that order for 463532; proxyAuthenticationFailed, 463533, logs with
     * no arguments at all.
     */
    public static String proxyAuthenticatorFailed(String error, String msg)
    {
	final String id = "463532";
	final Object[] args = { error, msg };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable proxyAuthenticatorFailedLoggable(String error,
	    String msg)
    {
	final String id = "463532";
	final Object[] args = { error, msg };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String proxyAuthenticationFailed()
    {
	final String id = "463533";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable proxyAuthenticationFailedLoggable()
    {
	final String id = "463533";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Pairs with cannotWriteDoOutputFalse by shape only: both pass empty args, and they are told
     * apart solely by their ids, 463534 here and 463528 there.
     */
    public static String cannotReadDoInputFalse()
    {
	final String id = "463534";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable cannotReadDoInputFalseLoggable()
    {
	final String id = "463534";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * status is a String, so an int code such as 404 has to become "404" before it reaches args,
     * unlike TooManyRedirects, which boxes its int itself.
     */
    public static String errorResponse(String url, String status)
    {
	final String id = "463535";
	final Object[] args = { url, status };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable errorResponseLoggable(String url, String status)
    {
	final String id = "463535";
	final Object[] args = { url, status };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Not the same message as TooManyRedirects: the names differ only in the case of the first
     * letter, this one logs 463536 with the URL alone, and the other logs 463552 with the URL plus
     * the redirect limit.
     */
    public static String tooManyRedirects(String url)
    {
	final String id = "463536";
	final Object[] args = { url };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable tooManyRedirectsLoggable(String url)
    {
	final String id = "463536";
	final Object[] args = { url };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String alreadyConnected()
    {
	final String id = "463537";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable alreadyConnectedLoggable()
    {
	final String id = "463537";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String unrecognizedResponseSSLProxy(String msg)
    {
	final String id = "463538";
	final Object[] args = { msg };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable unrecognizedResponseSSLProxyLoggable
	    (String msg)
    {
	final String id = "463538";
	final Object[] args = { msg };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String responseContainedNoData()
    {
	final String id = "463539";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable responseContainedNoDataLoggable()
    {
	final String id = "463539";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * args is {owner, issuer}; both are plain strings, so any certificate fields have to be read
     * out and formatted before this call.
     */
    public static String UntrustedCA(String owner, String issuer)
    {
	final String id = "463540";
	final Object[] args = { owner, issuer };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable UntrustedCALoggable(String owner, String
	    issuer)
    {
	final String id = "463540";
	final Object[] args = { owner, issuer };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * The expiration is already a String here, so its format is whatever the caller produced; it
     * is logged under 463541 as the only argument.
     */
    public static String ExpiredCert(String expiration)
    {
	final String id = "463541";
	final Object[] args = { expiration };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable ExpiredCertLoggable(String expiration)
    {
	final String id = "463541";
	final Object[] args = { expiration };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String TransportServletNoProtocolFound(String uri)
    {
	final String id = "463542";
	final Object[] args = { uri };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable TransportServletNoProtocolFoundLoggable(
	    String uri)
    {
	final String id = "463542";
	final Object[] args = { uri };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String TransportServletIllegalAccess(String uri)
    {
	final String id = "463543";
	final Object[] args = { uri };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable TransportServletIllegalAccessLoggable(
	    String uri)
    {
	final String id = "463543";
	final Object[] args = { uri };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String NoCertificate(String msg)
    {
	final String id = "463544";
	final Object[] args = { msg };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable NoCertificateLoggable(String msg)
    {
	final String id = "463544";
	final Object[] args = { msg };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * NoCert logs 463545 with no arguments, while NoCertificate logs 463544 with a msg, so the two
     * are separate messages despite the similar names.
     */
    public static String NoCert()
    {
	final String id = "463545";
	final Object[] args = {};

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable NoCertLoggable()
    {
	final String id = "463545";
	final Object[] args = {};

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * The uri is the only argument; nothing about the wait length is passed, so the message can
     * show only what the caller put into that string.
     */
    public static String Timeout(String uri)
    {
	final String id = "463546";
	final Object[] args = { uri };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable TimeoutLoggable(String uri)
    {
	final String id = "463546";
	final Object[] args = { uri };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * The only method here whose argument is a Throwable; it goes into the Object array as is, so
     * how it is shown depends on the logger and localizer, not on this code.
     */
    public static String HttpSendFailed(Throwable t)
    {
	final String id = "463547";
	final Object[] args = { t };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable HttpSendFailedLoggable(Throwable t)
    {
	final String id = "463547";
	final Object[] args = { t };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String DuplicateExp(String msg)
    {
	final String id = "463548";
	final Object[] args = { msg };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable DuplicateExpLoggable(String msg)
    {
	final String id = "463548";
	final Object[] args = { msg };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * Three arguments in the order classyName, thisURL, errorMessage under 463549;
     * UnrecognizedProxyResponse and ProxyAuthMissing also take thisURL but put it second and first
     * respectively.
     */
    public static String SSLProxyUnexpectedEx(String classyName, String
	    thisURL, String errorMessage)
    {
	final String id = "463549";
	final Object[] args = { classyName, thisURL, errorMessage };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable SSLProxyUnexpectedExLoggable(String
	    classyName, String thisURL, String errorMessage)
    {
	final String id = "463549";
	final Object[] args = { classyName, thisURL, errorMessage };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String UnrecognizedProxyResponse(String statusCode,
	    String thisURL)
    {
	final String id = "463550";
	final Object[] args = { statusCode, thisURL };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable UnrecognizedProxyResponseLoggable(
	    String statusCode, String thisURL)
    {
	final String id = "463550";
	final Object[] args = { statusCode, thisURL };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    public static String ProxyAuthMissing(String thisURL)
    {
	final String id = "463551";
	final Object[] args = { thisURL };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable ProxyAuthMissingLoggable(String thisURL)
    {
	final String id = "463551";
	final Object[] args = { thisURL };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * The int is boxed with new Integer because args is an Object array: TooManyRedirects("u", 5)
     * gives args {"u", Integer 5} under 463552.
     */
    public static String TooManyRedirects(String thatURL, int
	    maxRedirectLevel)
    {
	final String id = "463552";
	final Object[] args = { thatURL, new Integer(maxRedirectLevel) };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    /**
     * Same boxing as TooManyRedirects, so both paths put an Integer rather than a String in the
     * second slot.
     */
    public static Loggable TooManyRedirectsLoggable(String thatURL, int
	    maxRedirectLevel)
    {
	final String id = "463552";
	final Object[] args = { thatURL, new Integer(maxRedirectLevel) };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

    /**
     * proxyHost comes first and thisURL second under 463553, the last id in the class; the ids run
     * from 463500 to 463553 with none skipped.
     */
    public static String ConnectionFailureThroughProxy(String proxyHost,
	    String thisURL)
    {
	final String id = "463553";
	final Object[] args = { proxyHost, thisURL };

	MessageLogger.log(id, args, HttpLogger.LOCALIZER_CLASS);

	return id;
    }

    public static Loggable ConnectionFailureThroughProxyLoggable
	    (String proxyHost, String thisURL)
    {
	final String id = "463553";
	final Object[] args = { proxyHost, thisURL };

	return new Loggable(id, args, HttpLogger.LOCALIZER_CLASS);
    }

}
