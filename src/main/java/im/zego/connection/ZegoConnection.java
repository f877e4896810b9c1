/*
 * Defines the connection API as an abstract type. The static factory, teardown and log-file setup
 * forward to ZegoConnectionImpl, and every instance operation is abstract, so all behaviour comes
 * from whichever object createConnection returns. Callers obtain an instance with
 * createConnection, use the netAgent, HTTP, logging and NS-address methods on it, and end with
 * destroyConnection.
 */
package im.zego.connection;

import android.app.Application;

import im.zego.connection.callback.IZegoConnectionEventHandler;
import im.zego.connection.callback.IZegoNetAgentHttpResponseCallback;
import im.zego.connection.constants.ZegoCustomLogLevel;
import im.zego.connection.constants.ZegoServerSourceType;
import im.zego.connection.entity.ZegoCustomLogUploadReq;
import im.zego.connection.entity.ZegoNSAddressConfig;
import im.zego.connection.entity.ZegoNetAgentAddressConfig;
import im.zego.connection.entity.ZegoNetAgentHttpRequest;
import im.zego.connection.entity.ZegoNetAgentOptions;
import im.zego.connection.internal.ZegoConnectionImpl;

import java.util.ArrayList;

/**
 * Module for network detection.
 */

public abstract class ZegoConnection {
	//创建接口
	public static ZegoConnection createConnection(Application application, IZegoConnectionEventHandler handler) {
		// Returns whatever ZegoConnectionImpl.createConnection produces; callers see only this
		// abstract type.
		return ZegoConnectionImpl.createConnection(application, handler);
	}
	//销毁接口
	public static void destroyConnection() {
		// A static call that takes no instance, so teardown is handled entirely by the
		// implementation class.
		ZegoConnectionImpl.destroyConnection();
	}
	//设置日志目录
	public static void setLogFile(String logPath) {
		// Being static, this needs no instance from createConnection.
		ZegoConnectionImpl.setLogFile(logPath);
	}
	//设置自定义日志文件
	public static boolean setCustomLogFile(String logDir, String logName, String logHeader) {
		// Passes the implementation's boolean result back unchanged.
		return ZegoConnectionImpl.setCustomLogFile(logDir, logName, logHeader);
	}
	//上传自定义日志文件
	public abstract void uploadCustomLog(final ZegoCustomLogUploadReq zegoCustomLogUploadReq);
	//写网络相关的一些日志
    public abstract void writeCustomLog(String logContent, final ZegoCustomLogLevel zegoCustomLogLevel);
	//初始化netAgent
	public abstract void netAgentInit(ZegoNetAgentOptions zegoNetAgentOptions);
	//反初始化netAgent
	public abstract void netAgentUninit();
	//连接
	public abstract int netAgentConnect(final String url, int timeout);
    //关闭连接
    public abstract void netAgentClose(long netAgentID);
	//发起http请求
	public abstract void netAgentStartHttpRequest(ZegoNetAgentHttpRequest zegoNetAgentHttpRequest, IZegoNetAgentHttpResponseCallback callback);
	//设置netAgent获取接入地址的请求中userId信息
	public abstract void setNetAgentUserID(final String userID);
	//设置netAgent获取接入地址的请求色监信息
	public abstract void setNetAgentAddressInfo(final ZegoNetAgentAddressConfig zegoNetAgentAddressConfig);
	//设置默认接入地址域名
	public abstract void setNetAgentDefaultDomain(final String defaultDomain);
	//设置netAgent探测网络时的backup路由IP
    public abstract void setNetAgentBackupIps(final String backupIps);
	//初始化zegoHttp模块
	public abstract void netHttpInit();
	//反初始化zegoHttp模块
	public abstract void netHttpUninit();
	//设置zegoNS地址访问时的相关信息
	public abstract void setZegoNsAddressInfo(final ArrayList<ZegoNSAddressConfig> addressConfigs, ZegoServerSourceType zegoServerSourceType);

}
