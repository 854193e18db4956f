/*
 * Builds Apache HttpClient instances with a registry holding a single scheme, so a client made for
 * https cannot open plain http, and the reverse.
 */
package com.ixletra.utils.https;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.BasicClientConnectionManager;

public class HTTPUtils {

	/**
	 * A new client for every call, knowing the one scheme it is asked for. The https client uses
	 * the platform's SSL socket factory, which checks certificates and host names.
	 */
	@SuppressWarnings("deprecation")
	public static HttpClient getNewHttpClient(boolean isHttps) {
		SchemeRegistry registry = new SchemeRegistry();
		// The port is the scheme's default, used when a URL names none.
		registry.register(isHttps ? new Scheme("https", SSLSocketFactory.getSocketFactory(), 443)
				: new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		// BasicClientConnectionManager holds one connection at a time, so each client serves one
		// request at a time.
		return new DefaultHttpClient(new BasicClientConnectionManager(registry));
	}
}
