/*
 * Base class for receiving cloud-setting results; the empty default body lets a subclass override
 * only what it needs.
 */
package im.zego.connection.callback;

import im.zego.connection.entity.ZegoCloudSettingInfo;

public abstract class IZegoCloudSettingEventHandler {

    public void onCloudSettingResult(ZegoCloudSettingInfo changedInfo, ZegoCloudSettingInfo allInfo) {};

}
