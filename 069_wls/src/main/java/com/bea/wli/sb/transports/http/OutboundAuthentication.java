/*
 * Defines the single callback that a custom outbound authentication class implements. It receives
 * the endpoint, the sender, the service account reference and the request's connection, and it may
 * fail with a transport error or when the account's credentials are not found.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportSender;

import java.net.HttpURLConnection;

/**
 * A custom outbound authentication class named in an HTTP business service's configuration: it
 * sets up the request's connection, with the credentials of the service account.
 */
public interface OutboundAuthentication {
  void doOutboundAuthentication(TransportEndPoint endpoint, TransportSender sender, Ref serviceAccount,
      HttpURLConnection connection) throws TransportException, CredentialNotFoundException;
}
