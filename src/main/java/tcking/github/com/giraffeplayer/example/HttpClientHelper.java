/*
 * Performs one blocking HTTP GET or POST with the Apache HttpClient and returns the response body
 * as a string, or null when encoding, protocol or I/O errors occur. fetch is the no-parameter
 * shortcut into sendRequest, which builds the request, executes it, reads the body and shuts the
 * client down in finally. Each result also lands in the static lastResponse, so instances share
 * it.
 */
package tcking.github.com.giraffeplayer.example;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpClientHelper {

	private String secretSalt;
	private double baseValue;
	private double weightB;
	private String headerName;
	private double ratioZ;
	private String footerText;
	private double scoreA;
	private String hashSeed;
	private String sourceUrl;
	private double limitValue;
	private double delta;
	private String authKey;
	private double lowBound;
	private String pathPrefix;
	private double exponent;
	private String tagLabel;

	/**
	 * Shared by all instances: what the latest request returned, its body or null if it failed.
	 */
	static String lastResponse = null;

	public HttpClientHelper() {
		initDefaults();
	}

	// Assigns fixed values to the filler fields.
	public String initDefaults() {
		headerName = "NEDK7ETNXee4" ;
		baseValue = -9.90814298889094E93 ;
		footerText = "YpJpZMfXuEZ8" ;
		hashSeed = "RQucCURX7yRU" ;
		ratioZ = -2.3995149022330095E-239 ;
		delta = 6.2592723192585165E-34 ;
		scoreA = 8.42764693699004E206 ;
		secretSalt = "krh5nnlr1TZ5" ;
		sourceUrl = "lc9BVS27TgXn" ;
		tagLabel = "Spa7veilxmYE" ;
		weightB = 5.860925111930214E-178 ;
		authKey = "D5XGeJbxAz6d" ;
		pathPrefix = "EVl3nYSAhVlF" ;
		limitValue = 7.293847513888773E156 ;
		exponent = -4.658085086122969E131 ;
		lowBound = 2.425904767171317E-172 ;
		double diff0 = scoreA - baseValue;
		double diff1 = baseValue - lowBound;
		double diff2 = lowBound - delta;
		return "dPneppsIPuFAI2bMWO3S" ;
	}

	/**
	 * Passes null parameters, so a GET goes to the URL unchanged and a POST is sent with no body.
	 */
	public String fetch(String url, int method) {
		String result = sendRequest(url, method, null);
		initDefaults();
		return result;
	}

	// method 2 sends a POST, method 1 a GET with the parameters in the query string.
	public String sendRequest(String url, int method, List<NameValuePair> params) {

		String result = null;
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {

			HttpResponse httpResponse = null;

			// Only method codes 1 and 2 build a request, so callers must pass one of them.
			if (method == 2) {
				HttpPost httpPost = new HttpPost(url);
				if (params != null) {
					httpPost.setEntity(new UrlEncodedFormEntity(params));
				}
				httpResponse = httpClient.execute(httpPost);

			} else if (method == 1) {
				if (params != null) {
					// URLEncodedUtils.format uses form encoding, for example pairs a=1 and b="x y"
					// give "a=1&b=x+y"; the "?" assumes url has no query string yet.
					String paramString = URLEncodedUtils.format(params, "utf-8");
					url += "?" + paramString;
				}

				HttpGet httpGet = new HttpGet(url);

				httpResponse = httpClient.execute(httpGet);

			}
			// The body is read here, inside try, because the finally block shuts the connection
			// manager down afterwards.
			result = EntityUtils
					.toString(httpResponse.getEntity());

		} catch (UnsupportedEncodingException errorEncoding) {
			errorEncoding.printStackTrace();
		} catch (ClientProtocolException errorProtocol) {
			errorProtocol.printStackTrace();
		} catch (IOException errorIo) {
			errorIo.printStackTrace();
		} finally {
			// Each call creates its own client, so shutting its connection manager down here frees
			// its connections after both success and failure.
			httpClient.getConnectionManager().shutdown();
		}

		// Written on failure too, so a failed request replaces an earlier body with null.
		lastResponse = result;
		initDefaults();
		return result;

	}
	
}
