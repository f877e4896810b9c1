/*
 * Exposes the native reporting layer as a single shared object. createReporter makes the one
 * instance and initialises ZegoReporterJniApi once, and destroyReporter uninitialises it and drops
 * the instance. Every instance method forwards its arguments unchanged to the matching static
 * ZegoReporterJniApi call, so all the state lives on the native side.
 */
package im.zego.connection;

import im.zego.connection.entity.ZegoReporterOptions;
import im.zego.connection.internal.ZegoReporterJniApi;

public class ZegoReporter {
	/**
	 * Read and written only inside the class lock in the code here.
	 */
	private static volatile ZegoReporter reporter;
	private ZegoReporter()
	{

	}
	public static ZegoReporter createReporter(String appName, ZegoReporterOptions options) {
		synchronized (ZegoReporter.class) {
			if (reporter == null) {
				reporter = new ZegoReporter();
				// Native initialisation runs only on the first creation; later calls return the
				// existing instance and ignore their appName and options.
				ZegoReporterJniApi.init(appName, options);
			}
			return reporter;
		}
	}

	public static void destroyReporter() {
		synchronized (ZegoReporter.class) {
			if (reporter != null) {
				// Native uninitialisation happens before the reference is cleared, and only if an
				// instance exists, so a second destroy does nothing.
				ZegoReporterJniApi.unInit();
				reporter = null;
			}
		}
	}

	/**
	 * Like every setter here, this acts on the native layer rather than on this object's fields.
	 */
	public void setToken(String token) {
		ZegoReporterJniApi.setToken(token);
	}

	public void setUrl(String url) {
		ZegoReporterJniApi.setUrl(url);
	}

	public void setPackageSizeByte(int bytes) {
		ZegoReporterJniApi.setPackageSizeByte(bytes);
	}

	public void setPackageItemCount(int count){
		ZegoReporterJniApi.setPackageItemCount(count);
	}

	public void setReportInterval(int interval) {
        ZegoReporterJniApi.setReportInterval(interval);
	}

	public void setRetryInterval(int interval)
	{
        ZegoReporterJniApi.setRetryInterval(interval);
	}

	public void setWaitNtpTimeout(int timeout)
	{
        ZegoReporterJniApi.setWaitNtpTimeout(timeout);
	}

	public void setNtpOffset(int offsetMs)
	{
        ZegoReporterJniApi.setNtpOffset(offsetMs);
	}

	public void startReport(String userId, String process) {
        ZegoReporterJniApi.startReport(userId, process);
	}

	public void report(String group, String key, int value, Boolean nativeReport) {
        ZegoReporterJniApi.report(group, key, value, nativeReport);
	}

	public void instantReport() {
        ZegoReporterJniApi.instantReport();
	}
}
