/*
 * Base class for connection events, with an empty default body for every method so a subclass
 * overrides only the events it wants. ZegoConnectionJniCallback delivers each event by reading
 * ZegoConnectionImpl.mEventHandler, so events stop once destroyConnection clears that field.
 */
package im.zego.connection.callback;

import im.zego.connection.constants.ZegoDnsStrategy;
import im.zego.connection.entity.ZegoAppInfo;
import im.zego.connection.entity.ZegoCustomLogUploadRsp;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Every method except onNetAgentReceived is posted to the main thread. onNetAgentReceived runs on
 * whatever thread the native layer calls from, so an override must not assume it is on the UI
 * thread.
 */
public abstract class IZegoConnectionEventHandler {

    /**
     *
     * url地址变更回调通知
     */
    public void onSaveNsAddressInfo(ZegoAppInfo appInfo, ZegoDnsStrategy strategydns, ArrayList<ZegoNSAddressConfig> address) {};


	/**
	 *
	 * url地址变更回调通知
	 */
	public void onSaveNetAgentAddressInfo(ZegoAppInfo appInfo, ZegoNetAgentAddressConfig address) {};



	/**
	 *
	 * 上传日志结果回调
	 * @param uploadRspInfo 上传结果回调包体结构体
	 */
	public void onCustomLogUploadResult(ZegoCustomLogUploadRsp uploadRspInfo) {};

	/**
	 * 网络状态回调
	 * @param status        网络状态
	 */
	public void onNetTypeChanged(int status) {};

	/**
	 *
	 * @param state Netagent初始化状态
	 */
	public void onNetAgentInited(long state) {};

	/**
	 *
	 * @param state Netagent连接状态
	 */
	public void onNetAgentConnected(long connectionId, long state) {};

	/**
	 *
	 * Netagent接收数据回调
	 */
	public void onNetAgentReceived(long connectionId, ByteBuffer data, long buffLength) {};

	/**
	 *
	 * @param state Netagent用户关闭状态
	 */
	public void onNetAgentClosed(long connectionId, long state) {};
}
