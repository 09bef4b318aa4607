/*
 * An HTTP endpoint that chooses a target URI from request cookies, so that a client with a session
 * keeps reaching the same URI. The constructor reads the session id cookie name from the outbound
 * configuration. getURIIndex finds the Cookie header, and getIndex reads the URI index from the
 * stickiness cookie and detects the session id cookie. The index is used only when both cookies
 * appear.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPointUriStickinessExtension;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

import java.util.Iterator;

import javax.servlet.http.Cookie;

import weblogic.servlet.internal.CookieParser;
import weblogic.servlet.internal.MalformedCookieHeaderException;

/**
 * This class extends the Http Endpoint class and sticks to a particular endpoint URI based on the
 * cookies sent in a request.
 */
public class SessionStickinessHttpEndPoint extends HttpEndPoint implements
		TransportEndPointUriStickinessExtension {
	/**
	 * The name of the cookie whose value is parsed as the URI index, matched ignoring case.
	 */
	public static String OSB_SESSION_STCIKINESS_COOKIE_NAME = "oracle.osb.http.sessionstickiness.uri";
	private String sessionIdName;

	public SessionStickinessHttpEndPoint(TransportProvider provider,
			Ref serviceRef, EndPointConfiguration cfg) throws Exception {
		super(provider, serviceRef, cfg);
		HttpOutboundPropertiesType outboundProperties = _httpConfig
				.getOutboundProperties();
		// Without outbound properties, sessionIdName stays null and getIndex never reports a
		// session id cookie.
		if (outboundProperties != null) {
			sessionIdName = outboundProperties.getSessionSctikiness()
					.getSessionIdName();
		}

	}

	/**
	 * Returns the URI index, or -1 when no session id cookie or no stickiness cookie is found.
	 * Example: with sessionIdName sid, the cookies sid=x; oracle.osb.http.sessionstickiness.uri=2
	 * give 2, and dropping sid gives -1.
	 */
	public int getURIIndex(RequestMetaData requestMetaData)
			throws TransportException {
		RequestHeaders headers = requestMetaData.getHeaders();
		Iterator<String> names = headers.getHeaderNames();
		StickyIndexInfo stickyIndexInfo = null;
		while (names.hasNext()) {
			String headerName = names.next();
			if (HttpUtil.COOKIE.equalsIgnoreCase(headerName)) {
				Object cookieHeader = headers.getHeader(HttpUtil.COOKIE);
				try {

					// In the XML form the header holds several cookie values. The first index
					// found in any value is combined with the session cookie found in any value,
					// so the two can come from different values.
					if (!HttpUtil.cookieAsNoComplexElement){
					CookieValuesDocument cookieValuesDocument = CookieValuesDocument.Factory
							.parse(cookieHeader.toString());
					CookieValuesType values = cookieValuesDocument
							.getCookieValues();
					String[] cookieValues = values.getValueArray();
					
					Integer uriIndex = null;
					boolean containsSessionId = false;
					for (String cookieValue : cookieValues) {
						StickyIndexInfo index = getIndex(cookieValue);
						if (uriIndex == null && index.uriIndex != -1) {
							uriIndex = index.uriIndex;
						}
						if (!containsSessionId && index.containsSessionIdCookie) {
							containsSessionId = true;
						}
						if (containsSessionId && uriIndex != null) {
							stickyIndexInfo = new StickyIndexInfo(uriIndex,
									containsSessionId);
						}
					}
					// After the XML form the loop goes on over the remaining header names, while
					// the plain form stops at the first Cookie header.
					continue;
					}else{
						stickyIndexInfo = getIndex(cookieHeader.toString());
						
					}
					
				} catch (Exception e) {
					// Parse failures, a non-numeric index cookie included, are rethrown as
					// TransportException.
					throw TransportException.newInstance(e);
				}
				break;

			}
		}
		return stickyIndexInfo != null && stickyIndexInfo.containsSessionIdCookie ? stickyIndexInfo.uriIndex
				.intValue() : -1;
	}

	private StickyIndexInfo getIndex(String cookieValue)
			throws MalformedCookieHeaderException {
		
		// Only the first stickiness cookie sets the index, and Integer.valueOf throws on a
		// non-numeric value. The session id name must match exactly, case included.
		Iterator iterator = CookieParser.parseCookies(cookieValue);
		Integer uriIndex = null;
		boolean containsSessionId = false;
		while (iterator.hasNext()) {
			Cookie cookie = (Cookie) iterator.next();
			if (uriIndex == null && OSB_SESSION_STCIKINESS_COOKIE_NAME.equalsIgnoreCase(cookie.getName())) {
				uriIndex = Integer.valueOf(cookie.getValue());
			}
			if (!containsSessionId) {
				containsSessionId = cookie.getName().equals(
						sessionIdName);
			}

		}
		if (uriIndex == null) {
			uriIndex = -1;
		}
		return new StickyIndexInfo(uriIndex, containsSessionId);
	}

	static class StickyIndexInfo {
		final Integer uriIndex;

		final boolean containsSessionIdCookie;

		public StickyIndexInfo(int uriIndex, boolean containsSessionIdCookie) {
			this.uriIndex = uriIndex;
			this.containsSessionIdCookie = containsSessionIdCookie;
		}
	}

	public String getSessionIdName() {
		return sessionIdName;
	}


}
