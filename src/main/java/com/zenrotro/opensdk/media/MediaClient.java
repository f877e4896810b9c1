/*
 * Offers karaoke audio controls as a lazily created singleton that forwards each call to
 * KaraokeMediaHelper. Construction first decides support: it needs API level 31 or higher, a
 * helper that constructs without error, device and app support, and a helper version of at least
 * SDK_MIN_VERSION. It then requests authorization under MEDIA_CLIENT through the inherited auth().
 * The query methods (version, device and app support) only need support. Most of the other methods
 * also need a successful authorization, and without it they do nothing or return a default. Every
 * forwarded call catches UnsupportedOperationException and falls back to -1, false, null or no
 * action.
 */
package com.zenrotro.opensdk.media;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zenrotro.opensdk.common.OpenAPI;
import com.zenrotro.opensdk.media.extensions.MediaClientUtil;
import com.zenrotro.opensdk.mediaunit.KaraokeMediaHelper;

/**
 * 系统媒体内核扩展类，由单例模式实现
 */

public class MediaClient extends OpenAPI<MediaClient> {
    private static final String TAG = MediaClient.class.getSimpleName();


    private static final String MEDIA_CLIENT = "MEDIA_CLIENT";

    /**
     * getVersion() must reach this value for the client to stay supported; for example, a helper
     * version of 9999 disables it.
     */
    private static final int SDK_MIN_VERSION = 10000;

    private KaraokeMediaHelper mMediaUnit;
    /**
     * volatile so the double-checked locking in initialize() never exposes a partly built instance
     * to another thread.
     */
    private static volatile MediaClient sMediaClient;

    private MediaClient(Context context) {
        // initClient must run before auth, because auth returns at once when mIsSupport is false,
        // so an unsupported client never contacts the provider.
        initClient(context);

        auth(context, MEDIA_CLIENT, true);
    }

    /**
     * Only the first call builds the instance; later calls return it unchanged and their context
     * argument has no effect.
     */
    public static MediaClient initialize(Context context) {
        if (sMediaClient == null) {
            synchronized (MediaClient.class) {
                if (sMediaClient == null) {
                    sMediaClient = new MediaClient(context);

                }
            }
        }

        return sMediaClient;
    }

    private void initClient(Context context) {
        // Build.VERSION.SDK_INT 31 is Android 12.
        if(Build.VERSION.SDK_INT < 31) { //低于Android12不支持
            mIsSupport = false;
            return;
        }

        try {
            mMediaUnit = new KaraokeMediaHelper(context);
        } catch (Throwable e) {
            mIsSupport = false;
        }

        if (mIsSupport) {
            // These public checks each require mIsSupport to be true and mMediaUnit to be set,
            // which is why they run only while support is still true. The && short-circuits in
            // order, so an unsupported device skips the app and version queries.
            mIsSupport = isDeviceSupportKaraoke() && isAppSupportKaraoke(context.getPackageName())
                    && getVersion() >= SDK_MIN_VERSION;
        }
    }

    public boolean isSupported() {
        return mIsSupport;
    }

    @Override
    public int getVersion() {
        // -1 is returned when unsupported or when the helper throws, and it always fails the
        // SDK_MIN_VERSION check.
        int version = -1;
        if (mIsSupport && mMediaUnit != null) {
            try {
                version = mMediaUnit.getVersion();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getVersion not support");
            }
        }
        return version;
    }

    /**
     * 判断是否支持卡拉OK功能
     * @return true:支持  false:不支持
     */
    public boolean isDeviceSupportKaraoke() {
        boolean result = false;
        // No mAuthResult check, so this works before the authorization reply arrives, unlike the
        // control methods below.
        if (mIsSupport && mMediaUnit != null) {
            try {
                result = mMediaUnit.isDeviceSupportKaraoke();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isDeviceSupportKaraoke not support");
            }
        }

        return result;
    }

    /**
     * 判断指定应用是否支持卡拉OK功能
     * @param appPackageName 应用包名
     * @return true:支持  false:不支持
     */
    public boolean isAppSupportKaraoke(String appPackageName) {
        boolean result = false;
        if (mIsSupport && mMediaUnit != null) {
            try {
                result = mMediaUnit.isAppSupportKaraoke(appPackageName);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "isAppSupportKaraoke not support");
            }
        }

        return result;
    }

    /**
     * 获取卡拉OK特性参数
     * @return  卡拉OK特性
     */
    public String getKaraokeSupportParameters() {
        String result = null;
        // Returns null until authorization succeeds, so callers should wait for the success
        // listener before reading parameters.
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                result = mMediaUnit.getKaraokeSupportParameters();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getKaraokeSupportParameters not support");
            }
        }

        return result;
    }

    /**
     * 打开卡拉OK功能
     */
    public void openKTVDevice() {
        // Does nothing silently when unsupported or unauthorized; the caller gets no signal that
        // the device was not opened.
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                mMediaUnit.openKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "openKTVDevice not support");
            }
        }
    }

    /**
     * 关闭卡拉OK功能
     */
    public void closeKTVDevice() {
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                mMediaUnit.closeKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "closeKTVDevice not support");
            }
        }
    }

    /**
     * 设置外放人声音量
     * @param volume 音量值
     */
    public void setPlayFeedbackParam(int volume) {
        // A no-op until authorized; the value is passed to the helper unchanged, with no range
        // check here.
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                mMediaUnit.setPlayFeedbackParam(volume);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setPlayFeedbackParam not support");
            }
        }
    }

    /**
     * 获取外放人声音量
     */
    public int getPlayFeedbackParam() {
        // -1 means unsupported, not yet authorized, or rejected by the helper; it is not a real
        // volume reading.
        int result = -1;
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                result = mMediaUnit.getPlayFeedbackParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getPlayFeedbackParam not support");
            }
        }

        return result;
    }

    /**
     * 设置外放合成人声和伴音的音量大小
     * @param volume 音量值
     */
    public void setListenRecordSame(int volume) {
        // Same gating as the other setters: support, authorization and a helper instance must all
        // be present.
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                mMediaUnit.setListenRecordSame(volume);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setListenRecordSame not support");
            }
        }
    }

    /**
     * 获取外放合成人声和伴音的音量大小
     */
    public int getListenRecordSame() {
        int result = -1;
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                result = mMediaUnit.getListenRecordSame();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getListenRecordSame not support");
            }
        }

        return result;
    }

    /**
     * 设置mic音量大小
     * @param volume 音量值
     */
    public void setMicVolParam(int volume) {
        // The volume is not validated here; any int reaches the helper.
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try {
                mMediaUnit.setMicVolParam(volume);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMicVolParam not support");
            }
        }
    }

    /**
     * 获取mic音量大小
     */
    public int getMicVolParam() {
        int result = -1;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try {
                result = mMediaUnit.getMicVolParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getMicVolParam not support");
            }
        }

        return result;
    }

    /**
     * 设置外部扬声器参数
     * @param volume 参数值
     */
    public void setExtSpeakerParam(int volume) {
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                mMediaUnit.setExtSpeakerParam(volume);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setExtSpeakerParam not support");
            }
        }
    }

    /**
     * 获取外部扬声器参数
     */
    public int getExtSpeakerParam() {
        // Returns -1 for every failure case, the same sentinel as the other int getters.
        int result = -1;
        if (mIsSupport && mAuthResult &&  mMediaUnit != null) {
            try {
                result = mMediaUnit.getExtSpeakerParam();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtSpeakerParam not support");
            }
        }

        return result;
    }

    /**
     * 设置混响和移调的转换
     * @param toneType 混响和移调的转换值
     */
    public void setToneMode(int toneType) {
        // The meaning of toneType values is left to the helper; this class only forwards the
        // value.
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try {
                mMediaUnit.setToneMode(toneType);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setToneMode not support");
            }
        }
    }

    /**
     * 设置组合音效
     * @param combineType 组合音效类型
     */
    public void setMixerSoundType(int combineType) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try {
                mMediaUnit.setMixerSoundType(combineType);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "setMixerSoundType not support");
            }
        }
    }

    /**
     * 设置均衡器类型
     * @param equalizerType 均衡器类型
     */
    public void setEqualizerType(int equalizerType) {
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try {
                mMediaUnit.setEqualizerType(equalizerType);
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "equalizerType not support");
            }
        }
    }

    /**
     * 获取扩展支持的组合音效类型
     * 注意：OPPO不支持该能力
     * @return 音效模式
     */
    public int[] getExtMixerSoundType() {
        // Returns null when MediaClientUtil.isOsOppo() is true, before any support or
        // authorization check, so callers cannot tell this case from an unsupported one.
        if (MediaClientUtil.isOsOppo()) { //OPPO系统禁用
            return null;
        }

        int[] result = null;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try {
                result = mMediaUnit.getExtMixerSoundType();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtMixerSoundType not support");
            }
        }

        return result;
    }

    /**
     * 获取扩展支持的均衡器类型
     * 注意：OPPO不支持该能力
     * @return 均衡器类型
     */
    public int[] getExtEqualizerType() {
        // Same early null return as getExtMixerSoundType when MediaClientUtil.isOsOppo() is true.
        if (MediaClientUtil.isOsOppo()) { //OPPO系统禁用
            return null;
        }

        int[] result = null;
        if (mIsSupport && mAuthResult && mMediaUnit != null) {
            try {
                result = mMediaUnit.getExtEqualizerType();
            } catch (UnsupportedOperationException e) {
                Log.e(TAG, "getExtEqualizerType not support");
            }
        }

        return result;
    }
}
