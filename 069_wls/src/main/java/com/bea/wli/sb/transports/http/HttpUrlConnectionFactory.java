package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.TransportException;

import java.net.HttpURLConnection;

/**
 * Opens the outbound HTTP connection of one request, to the endpoint's URL and through its proxy
 * server if it has one. Authentication runtimes and connectors get their connection from it.
 */
public interface HttpUrlConnectionFactory {

  /** Opens a new (not yet connected) connection; it becomes the factory's current one. */
  HttpURLConnection newConnection() throws TransportException;

  /** The current connection, opened on first call. */
  HttpURLConnection getHttpUrlConnection() throws TransportException;
}
