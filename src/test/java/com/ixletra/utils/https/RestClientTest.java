/*
 * Tests RestClient's three request methods against a JDK HttpServer on a loopback port. The static
 * server, reply and request log are shared with the fragment tests, so startServer must run before
 * each use and stopServer after it; each start clears the log. setUp builds the history URL and a
 * reply split over two lines, which shows whether the client keeps line breaks.
 */
package com.ixletra.utils.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONStringer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

	/** What each request brought: "METHOD path Content-Type body". */
	public static final List<String> requests = new CopyOnWriteArrayList<String>();
	/**
	 * Sent back for every request, so it must be set before a request arrives; a null reply makes
	 * the handler throw.
	 */
	public static String reply;
	private static HttpServer server;

	/** Starts a server on this machine that records each request and answers with reply. */
	public static String startServer() throws Exception {
		requests.clear();
		// Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ exchange.getRequestHeaders().getFirst("Content-Type") + " " + body);
			byte[] out = reply.getBytes("UTF-8");
			// The length is the byte count rather than the char count, so multibyte replies are
			// framed correctly.
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		// The trailing slash lets callers append a path such as Credit/TransferPointHistory.
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public static void stopServer() {
		// A delay of 0 closes the server at once, so later calls find no listener.
		server.stop(0);
	}

	private String url;

	@Before
	public void setUp() throws Exception {
		url = startServer() + "Credit/TransferPointHistory";
		reply = "{\"flag\":\"true\",\n\"data\":[]}";
	}

	@After
	public void tearDown() {
		stopServer();
	}

	private static JSONStringer body() throws Exception {
		return new JSONStringer().object().key("user_unique_id").value("u1").endObject();
	}

	@Test
	public void postRequestToServerPostsJsonAndJoinsReplyLines() throws Exception {
		// The reply's newline is gone, so postRequestToServer joins the lines it reads without a
		// separator.
		assertEquals("{\"flag\":\"true\",\"data\":[]}", RestClient.getInstance().postRequestToServer(url, body()));
		assertEquals("POST /Credit/TransferPointHistory application/json {\"user_unique_id\":\"u1\"}", requests.get(0));
	}

	@Test
	public void sendPostReqPostsJsonAndReturnsReply() throws Exception {
		assertEquals("{\"flag\":\"true\",\"data\":[]}", RestClient.getInstance().sendPostReq(url, body()));
		assertEquals("POST /Credit/TransferPointHistory application/json {\"user_unique_id\":\"u1\"}", requests.get(0));
	}

	@Test
	public void postRequestToServerWithUrlOnlySendsGet() {
		// The overload that takes only a URL sends a GET with an empty body.
		assertEquals("{\"flag\":\"true\",\"data\":[]}", RestClient.getInstance().postRequestToServer(url));
		assertEquals("GET /Credit/TransferPointHistory null ", requests.get(0));
	}

	@Test
	public void eachCallReturnsEmptyWhenNothingListens() throws Exception {
		stopServer();
		RestClient client = RestClient.getInstance();
		// A refused connection makes each method return an empty string instead of throwing.
		assertEquals("", client.postRequestToServer(url, body()));
		assertEquals("", client.sendPostReq(url, body()));
		assertEquals("", client.postRequestToServer(url));
		assertTrue(requests.isEmpty());
	}
}
