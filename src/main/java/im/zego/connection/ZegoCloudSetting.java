package im.zego.connection;

import im.zego.connection.callback.IZegoCloudSettingEventHandler;
import im.zego.connection.entity.ZegoCloudSettingOptions;
import im.zego.connection.internal.ZegoCloudSettingImpl;

import java.util.HashMap;

/**
 * Module for getting cloud settings information, used to assist in invoking the ZegoConnection module.
 */

public abstract class ZegoCloudSetting {
	
	/**
	 * Create ZegoCloudSetting singleton instance
	 * @param options create options
	 * @return singleton instance
	 */
	public static ZegoCloudSetting createCloudSetting(final ZegoCloudSettingOptions options , final IZegoCloudSettingEventHandler eventHandler) {
		return ZegoCloudSettingImpl.createCloudSetting(options, eventHandler);
	}
	
	/**
	 * Destroy cloud setting instance
	 */
	public static void destroyCloudSetting() {
		ZegoCloudSettingImpl.destroyCloudSetting();
	}
	

	/** 
	 * Set current userID
	 * @param userID current userID
	 */
	public abstract void setUserID(final String userID);
	
	/**
	 * Get cloudSetting config
	 * @return cloudSetting config
	 */
	public abstract HashMap<String,String> getCloudSettingCacheConfig();
	
	/**
	 * Start network request
	 */
	public abstract void fetchCloudSettingConfig();
	
	/**
	 * Set project token
	 * @param token project token
	 */
	public abstract void setToken(final String token);
	
	/**
	 * Set custom parameter
	 * @param key parameter name
	 * @param value parameter value
	 */
	public abstract void setCustomParam(final String key, final String value);

}
