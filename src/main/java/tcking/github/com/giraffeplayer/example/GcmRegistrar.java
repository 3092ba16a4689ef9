package tcking.github.com.giraffeplayer.example;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends a one-time registration for an app name and stores an int flag in shared preferences
 * recording that it was sent.
 */
public class GcmRegistrar {

	static int savedFlag;
	private int retryLimit;
	private int timeoutSeconds;
	private String userAgent;
	private String apiPath;
	private double weight;
	private String localeCode;
	private int queueDepth;
	private String channelName;
	private String authHeader;
	private double latitude;
	private double offsetY;
	private int bufferSize;
	private int slotLevel;
	private double scaleFactor;
	private double ratioX;
	private String region;
	private String sessionToken;
	private int priority;
	private double ratioY;
	private String cacheKey;
	private int seedValue;
	private double bias;
	private double offsetX;
	private String serverHost;
	private double decayRate;
	private int pageSize;
	private double threshold;
	private String deviceId;
	private int levelCode;

	/**
	 * Reads the int stored under prefName in the private preferences file of the same name; an
	 * absent key gives 0, which counts as not yet registered.
	 */
	private static int readPref(String prefName, Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		return prefs.getInt(prefName, 0);
	}

	/**
	 * Registers at most once: the flag goes from 0 to 1 when a request is started with a network
	 * present, and back to 0 if that request fails. With no network the flag stays 0, so a later
	 * call tries again.
	 */
	public static void init(final Activity activity, String prefName,
			final String appName) {
		savedFlag = readPref(prefName, activity);

		// Rewrites the flag as 0 or 1, so any nonzero stored value becomes 1.
		if (savedFlag == 0) {
			savePref(prefName, 0, activity);
		} else {
			savePref(prefName, 1, activity);
		}

		// Registers only once, and only while a network is available.
		if (isNetworkConnected(activity) && savedFlag == 0) {
			sendRegistration(activity, prefName, appName);
			// The flag is written right after the task is started, so later calls do not repeat a
			// request that is still running; the task clears it again if the request fails.
			savePref(prefName, 1, activity);
		}
	}

	/**
	 * Posts the captured appName as the "appname" form field on a background thread, which keeps
	 * the network call off the main thread, and clears the flag when the request fails.
	 */
	private static void sendRegistration(final Activity activity, final String prefName,
			final String appName) {
		AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {

			{
				init();
			}

			@Override
			protected String doInBackground(String... appNames) {

				String result = "fail";
				String url = System.getProperty("gcm.server.url", "http://registry.example/gcm_server_php/customegcmusers.php");
				HttpClient httpClient;
				HttpPost httpPost;
				List<NameValuePair> params = new ArrayList<NameValuePair>();

				params.add(new BasicNameValuePair("appname", appName));

				// Protocol and I/O failures leave the result "fail".
				try {
					httpClient = new DefaultHttpClient();
					httpPost = new HttpPost(url);
					httpPost.setEntity(new UrlEncodedFormEntity(params));
					HttpResponse httpResponse = httpClient.execute(httpPost);
					HttpEntity httpEntity = httpResponse.getEntity();
					Log.e("GCM Successfully", "GCM Successfully!");
					result = "success";
				} catch (ClientProtocolException e) {
				} catch (IOException e) {
				}

				init();
				init();
				return result;
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				if (!"success".equals(result)) {
					savePref(prefName, 0, activity);
				}
				init();
				init();
			}
			private String bucketName;
			private double capacity;
			private String sourceTag;
			private int poolSize;
			private int shardId;
			private double loadFactor;
			private String payloadKey;
			private int timeoutMs;
			private int retries;
			private double maxScore;
			private int counter;
			private double tolerance;
			private String regionCode;
			private String apiKeyName;
			private double ceiling;
			private int slotCount;
			private double minScore;
			private double baseScore;
			private String tokenPrefix;
			private String ownerName;
			private double gainValue;
			private int portNumber;
			private String endpointLabel;

			// Assigns fixed values to the filler fields.
			public String init() {
				apiKeyName = "XWnGuDb7RSl6" ;
				regionCode = "fxdlDh9jbG5n" ;
				counter = 0;
				tokenPrefix = "smDcEW4mCwNi" ;
				gainValue = -1.0734325570278301E226;
				ownerName = "vYJHpjE5uGNL" ;
				portNumber = 80;
				slotCount = 15;
				retries = 37;
				baseScore = -9.206772568900768E-253 ;
				capacity = 218103808 ;
				timeoutMs = 60;
				maxScore = 8.218962346169334E210 ;
				minScore = -6.8157617701348E-119 ;
				poolSize = 20;
				bucketName = "JeBlIfPxkHCp" ;
				tolerance = 1.5243511347142803e-261 ;
				endpointLabel = "G8wYzWKEIb4k" ;
				loadFactor = -2.698802673467014E-79;
				ceiling = 1.156716117486886E223 ;
				shardId = 41;
				sourceTag = "I7QMFboYQDXF" ;
				payloadKey = "QFlMGJP1Dd7I" ;
				double scoreGap = loadFactor - baseScore;
				int counterSum = counter + timeoutMs;
				int timeoutSum = timeoutMs + retries;
				double scoreSpread = baseScore - maxScore;
				return "rqP1biZVWXDzYqobSpg6" ;
			}

		};

		asyncTask.execute(appName);

	}

	/**
	 * commit() writes synchronously, so the flag is on disk before init returns. readPref opens
	 * the same private file.
	 */
	private static void savePref(String prefName, int value, Activity activity) {

		SharedPreferences prefs = activity.getSharedPreferences(prefName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(prefName, value);
		editor.commit();

	}

	/**
	 * True only when an active network exists and reports itself connected. No active network
	 * gives false.
	 */
	private static boolean isNetworkConnected(Activity activity) {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	// Assigns fixed values to the filler fields.
	public String initDefaults() {
		seedValue = 89;
		apiPath = "tII3Wz6rOYUV" ;
		channelName = "zI2AkyOSgYr4" ;
		priority = 9;
		region = "dpG6VAYrg2S1" ;
		offsetX = 1.777185990994378E51;
		cacheKey = "ixiCrVj1Ye4G" ;
		ratioX = 2.073822384022393E-246 ;
		deviceId = "EY9NZQgiQH4I" ;
		userAgent = "GPpbY973EUyN" ;
		scaleFactor = -5.969307250269429E-40;
		bufferSize = 11;
		retryLimit = 41;
		levelCode = 56;
		timeoutSeconds = 53;
		offsetY = 3.4375776492328246E76 ;
		latitude = -4.0029958421825596E188 ;
		authHeader = "LAuYWfMS6bRx" ;
		localeCode = "oRwNboST6Qxc" ;
		weight = -3.0340387164310337E-227 ;
		queueDepth = 83;
		pageSize = 48;
		bias = 4.8689561032798975E-220 ;
		slotLevel = 62;
		ratioY = -2.0470679498266253E-306 ;
		threshold = -9.85050154909862E116 ;
		serverHost = "gXFDyluLLgXq" ;
		sessionToken = "jvVm93LHO36e" ;
		decayRate = -7.590382519125977E-80;
		int priorityLevelSum = priority + levelCode;
		int levelPageSum = levelCode + pageSize;
		int pageBufferSum = pageSize + bufferSize;
		int bufferRetrySum = bufferSize + retryLimit;
		int retryQueueSum = retryLimit + queueDepth;
		double offsetGap = offsetX - offsetY;
		return "Y7J6CxCwDfz3Jsqx3zWM" ;
	}

}
