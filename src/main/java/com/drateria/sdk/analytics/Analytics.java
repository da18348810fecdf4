/*
 * Forwards analytics events to backend objects held in a static array, once init has run. init
 * builds the singleton, and its constructor fills that array. send and the other static entry
 * points loop over the array, or log or do nothing when init has not run. Events whose level code
 * is below the current verbosity, INFO by default, are dropped. The v, d, i and e helpers fix the
 * level, and sendDeviceInfo builds a JSON label from device properties.
 */
package com.drateria.sdk.analytics;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Analytics manager that forwards events to the registered analytics types.
 */
public class Analytics {
	private static final String LOG_TAG = Analytics.class.getName();
	/**
	 * resolve(2) yields INFO, so VERBOSE and DEBUG events are dropped until setVerbosity changes
	 * it.
	 */
	private static Verbosity currVerbosity = Verbosity.resolve(2);

	public class Cat {
		public static final String ERROR = "error";
		public static final String FAILED = "failed";
		public static final String INFO = "info";
		public static final String SUCCESS = "success";
		public static final String UEXCEPTION = "uexception";
		public static final String EXCEPTION = "exception";
	}

	public class Comp {
		public static final String CORE = "COR";
		public static final String FOURF = "4FF";
		public static final String NATIVE_BIO = "NBI";
		public static final String SERVER = "SER";
		public static final String VFACE = "VFA";
	}

	public class Label {
		public static final String CONFIG = "config";
		public static final String DEVICE = "device";
		public static final String CAMERA = "camera";
		public static final String SEQUENCE = "sequence";
		public static final String ENROL = "enrol";
		public static final String EXPORT = "export";
		public static final String ENROL_EXPORT = "enrolexport";
		public static final String AUTH = "authentication";
		public static final String LICENCE = "licence";
		public static final String LIVENESS = "liveness";
	}

	/*
		Verbosity levels, from most to least verbose.
		Events below the current verbosity are dropped.
	*/

	public enum Verbosity {
		VERBOSE(0), DEBUG(1), INFO(2), ERROR(3);

		private int code;

		private Verbosity(int paramInt) {
			this.code = paramInt;
		}

		public final int getCode() {
			return this.code;
		}

		/**
		 * Linear search over the codes; returns null for any value outside 0 to 3.
		 */
		public static Verbosity resolve(int paramInt) {
			Verbosity vals[] = values();
			for (Verbosity verb : vals) {
				if (verb.code == paramInt)
					return verb;
			}
			return null;
		}


		public static String getVerbosityAsString(Verbosity verb) {
			String outStr = "";
			switch(verb) {
				case DEBUG:
					outStr = "DEBUG";
					break;
				case ERROR:
					outStr = "ERROR";
					break;
				case INFO:
					outStr = "INFO";
					break;
				case VERBOSE:
					outStr = "VERBOSE";
					break;
				default:
					break;
			}
			return outStr;
		}

	}

	/**
	 * Static, yet assigned by the instance constructor, so it is non-null only after init.
	 */
	private static IAnalytics[] mAnalyticsTypes;
	private static volatile Analytics siAnalytics;
	
	private Analytics(Context context) {
		mAnalyticsTypes = new IAnalytics[]{
		 	new AnalyticsGoogle(context)
		};
	}
	
	public static void init(Context context) {
		if (siAnalytics == null) {
			synchronized(Analytics.class) {
				// The application context is used when available, falling back to the given
				// context when it is null.
				if (siAnalytics == null) { 
					// see Double Check Lock pattern
					siAnalytics = new Analytics(
							(context.getApplicationContext() != null) ? context
									.getApplicationContext() : context);
				}
			}
		}
	}
	
	public static void setVerbosity(Analytics.Verbosity userVerbosity){
		currVerbosity = userVerbosity;
	}

	public static void send(Analytics.Verbosity verbosity, String category, String action, String label, String value) {
		if(siAnalytics != null) {
			// A lower code means more verbose. Example: with INFO (2) current, DEBUG (1) is
			// dropped while ERROR (3) passes.
			if(verbosity.getCode() < currVerbosity.getCode()) return;
			// Through the helpers this joins component and category, giving names such as
			// "COR_info".
			String eventName = category + '_' + action;
			for (IAnalytics current : mAnalyticsTypes) {
				current.send(verbosity, eventName, label, value);
			}
		} else {
			Log.d(LOG_TAG, "Analytics not initialized while trying to send analytics data");
		}
	}

	public static void sendAnalyticsData(Analytics.Verbosity verbosity, byte[] data, String extension, String label){
		// Here the level is checked before initialization, so a filtered call logs nothing even
		// when uninitialized.
		if(verbosity.getCode() < currVerbosity.getCode()) return;
		if(siAnalytics != null) {
			for (int i = 0; i < mAnalyticsTypes.length; i++) {
				mAnalyticsTypes[i].sendAnalyticsData(verbosity, data, extension, label);
			}
		} else {
			Log.e(LOG_TAG, "Analytics not initialized while trying to send analytics data");
		}
	}
	
	public static void provideServerCredentials(String userName, String password) {
		if(siAnalytics != null) {
			for (int i = 0; i < mAnalyticsTypes.length; i++) {
				mAnalyticsTypes[i].provideServerCredentials(userName, password);
			}
		} else {
			Log.e(LOG_TAG,
					"Analytics not initialized while trying to set server credentials");
		}
	}

	public static void logAnalyticsFileData(Analytics.Verbosity verbosity, String fileData, String folderName){
		if(verbosity.getCode() < currVerbosity.getCode()) return;
		if(siAnalytics != null) {
			for (int i = 0; i < mAnalyticsTypes.length; i++) {
				mAnalyticsTypes[i].logAnalyticsFileData(verbosity, fileData, folderName);
			}
		} else {
			Log.e(LOG_TAG, "Analytics not initialized while trying to log file data");
		}
	}

	/**
	 * Unlike the send methods, this and the next two do nothing, without logging, when init has
	 * not run.
	 */
	public static void forceFilesToBeSentToServer(){
		if(siAnalytics != null) {
			for (int i = 0; i < mAnalyticsTypes.length; i++) {
				mAnalyticsTypes[i].sendFilesInDirectoryThenDelete();
			}
		}
	}
	
	public static void setLabel(String label) {
		if(siAnalytics != null) {
			for (int i = 0; i < mAnalyticsTypes.length; i++) {
				mAnalyticsTypes[i].setLabel(label);
			}
		}
	}
	
	public static void split() {
		if(siAnalytics != null) {
			for (int i = 0; i < mAnalyticsTypes.length; i++) {
				mAnalyticsTypes[i].split();
			}
		}
	}
	
	//
	// Convenience methods below
	//
	public static void sendDeviceInfo(String comp) {
		try {
			// String values are quoted; SDK_INT is written as a bare number.
			String label = "{";
			label += "\"DEVICE\" : \"" + Build.DEVICE + "\"";
			label += ",\"MODEL\" : \"" + Build.MODEL + "\"";
			label += ",\"MANUFACTURER\" : \"" + Build.MANUFACTURER + "\"";
			label += ",\"RELEASE\" : \"" + Build.VERSION.RELEASE + "\"";
			label += ",\"SDK_INT\" : " + Build.VERSION.SDK_INT;
			label += '}';
			i(comp, Analytics.Cat.INFO, Analytics.Label.DEVICE, label);
		} catch (RuntimeException e) {
			Log.e(LOG_TAG, "Analytics, failed to send device info");
		}
	}

	/**
	 * The helpers pass component as send's category and category as its action, so both end up in
	 * the event name.
	 */
	public static void v(String component, String category, String label, String value) {
		send(Verbosity.VERBOSE, component, category, label, value);
	}
	
	public static void d(String component, String category, String label, String value) {
		send(Verbosity.DEBUG, component, category, label, value);
	}
	
	public static void i(String component, String category, String label, String value) {
		send(Verbosity.INFO, component, category, label, value);
	}
	
	public static void e(String component, String category, String label, String value) {
		send(Verbosity.ERROR, component, category, label, value);
	}

}
