package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportSender;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Defines the API for authentication modules.
 */
public interface AuthenticationRuntime {

    /**
     * Class representation for authentication result.
     */
    final static class AuthResult {

        /** Authenticated subject instance. */
        private AuthenticatedSubject _subject;

        /** Error code. */
        private int _errorCode;

        /** Error message */
        private String _errorMessage;

        /**
         * Class constructor.
         * 
         * @param subject
         *            Authenticated subject instance.
         */
        public AuthResult(final AuthenticatedSubject subject) {
            // A non-null subject is what marks success. Passing null here gives a failed result
            // with error code 0 and a null message.
            _subject = subject;
        }

        /**
         * Class constructor.
         * 
         * @param errorCode
         *            Error code.
         * @param errorMessage
         *            Error message.
         */
        public AuthResult(final int errorCode, final String errorMessage) {
            // No subject is set, so this result always reports failure, even when the error code
            // is 0.
            _errorCode = errorCode;
            _errorMessage = errorMessage;
        }

        /**
         * Test authentication result.
         * 
         * @return <tt>True</tt> if authentication was successful.
         */
        public boolean isSuccess() {
            // Success depends only on the subject. The error fields are never consulted.
            return _subject != null;
        }

        /**
         * Returns error code.
         * 
         * @return Error code
         * @throws IllegalStateException
         *             if authentication was successful.
         */
        public int getErrorCode() {
            // Error details exist only for failures, so asking a successful result for them is a
            // caller error.
            if (isSuccess()) {
                throw new IllegalStateException();
            }

            return _errorCode;
        }

        /**
         * Returns error message.
         * 
         * @return Error message
         * @throws IllegalStateException
         *             if authentication was successful.
         */
        public String getErrorMessage() {
            // Same rule as getErrorCode: the message can only be read from a failed result.
            if (isSuccess()) {
                throw new IllegalStateException();
            }

            return _errorMessage;
        }

        /**
         * Returns authenticated subject.
         * 
         * @return Authenticated subject instance.
         * @throws IllegalStateException
         *             if authentication was unsuccessful.
         */
        public AuthenticatedSubject getSubject() {
            // Prevents a failed result from handing out its null subject.
            if (!isSuccess()) {
                throw new IllegalStateException();
            }

            return _subject;
        }
    };

    /**
     * Performs inbound authentication.
     * 
     * @param svcInfo
     *            Service info
     * @param targetEndPoint
     *            Target endpoint instance.
     * @param servletConfig
     *            Servlet configuration instance.
     * @param request
     *            Servlet request instance.
     * @param response
     *            Servlet response instance.
     * @return AuthResult instance.
     * @throws IOException
     *             on I/O failure.
     */
    AuthResult doInboundAuthentication(ServiceInfo svcInfo,
            TransportEndPoint targetEndPoint, final ServletConfig servletConfig,
            final HttpServletRequest request, final HttpServletResponse response) throws IOException;

    /**
     * Performs outbound authentication.
     * 
     * @param targetEndPoint
     *            Target endpoint instance.
     * @param sender
     *            Http transport sender object.
     * @param httpCon
     *            HttpUrlConnection object.
     * @throws TransportException
     *             if authentication failed.
     */
    void doOutboundAuthentication(final TransportEndPoint targetEndPoint,
            final TransportSender sender, final HttpURLConnection httpCon) throws TransportException,
            CredentialNotFoundException;
}
