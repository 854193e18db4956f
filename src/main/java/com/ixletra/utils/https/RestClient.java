/*
 * Sends HTTP requests and returns the response body as one string. Each call builds a new client
 * from HTTPUtils, choosing the secure variant when the URL starts with "https". The two POST
 * methods send a JSONStringer as a UTF-8 JSON body, and the single-argument postRequestToServer
 * issues a GET instead. Failures are caught and printed, so callers receive an empty string rather
 * than an exception.
 */
package com.ixletra.utils.https;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONStringer;

public class RestClient {

	private static RestClient instance = null;
	private static final String HTTPS_STRING = "https";

	/**
	 * Lazily creates the shared instance on the first call and returns that same object
	 * afterwards.
	 */
	public static RestClient getInstance() {
		if (instance == null)
			instance = new RestClient();
		return instance;
	}

	public String postRequestToServer(String url, JSONStringer jsonStringer) {

		// Stays empty if building, executing or reading the request throws.
		String responseString = "";

		HttpClient httpClient = HTTPUtils.getNewHttpClient(url.startsWith(HTTPS_STRING));

		HttpPost postMethod = new HttpPost(URI.create(url));
		try {

			postMethod.setEntity(new StringEntity(jsonStringer.toString(), "UTF-8"));
			postMethod.setHeader("Content-Type", "application/json");

			InputStream is = httpClient.execute(postMethod).getEntity().getContent();
			responseString = convertStreamToString(is);

		} catch (Exception e) {
			e.printStackTrace();

		}

		return responseString;
	}

	/**
	 * Same request as postRequestToServer with a body, but it keeps the HttpResponse so the status
	 * code can be logged with the body.
	 */
	public String sendPostReq(String url, JSONStringer jsonStringer) {

		String responseString = "";

		HttpClient httpClient = HTTPUtils.getNewHttpClient(url.startsWith(HTTPS_STRING));

		HttpResponse response = null;

		HttpPost postMethod = new HttpPost(URI.create(url));
		try {

			postMethod.setEntity(new StringEntity(jsonStringer.toString(), "UTF-8"));
			postMethod.setHeader("Content-Type", "application/json");

			response = httpClient.execute(postMethod);
			InputStream is = response.getEntity().getContent();
			responseString = convertStreamToString(is);

		} catch (Exception e) {
			e.printStackTrace();

		}
		// Null when execute threw, so the log line is skipped in that case.
		if (response != null) {
			Log.e("Code:-" + response.getStatusLine().getStatusCode(), "Response:-" + responseString);
		}
		return responseString;
	}

	/**
	 * Joins the lines with no separator, so a body of "a\nb" becomes "ab". The finally block
	 * closes the stream even if reading fails.
	 */
	public static String convertStreamToString(InputStream is) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} finally {
			is.close();
		}
		return sb.toString();
	}

	/**
	 * Sends a GET request to the given URL and returns the response body.
	 * 
	 * @param url
	 */
	public String postRequestToServer(String url) {
		// Empty string is returned when the GET or the read fails.
		String responseString = "";

		HttpClient httpClient = HTTPUtils.getNewHttpClient(url.startsWith(HTTPS_STRING));

		HttpGet getMethod = new HttpGet(URI.create(url));
		try {

			InputStream is = httpClient.execute(getMethod).getEntity().getContent();
			responseString = convertStreamToString(is);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return responseString;
	}

}
