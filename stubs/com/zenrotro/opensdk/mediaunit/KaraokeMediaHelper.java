/*
 * Stand-in for the device's karaoke unit, which only exists on the phone's system image. It answers
 * as a device that supports karaoke at the client's minimum version, keeps each parameter that is
 * set, and accepts the mode and type settings.
 */
package com.zenrotro.opensdk.mediaunit;

import android.content.Context;

public class KaraokeMediaHelper {
    private static final String SUPPORT_PARAMETERS = "{"
            + "\"audioTrackParam\":[{\"streamType\":\"3\",\"sampleRate\":\"48000\",\"format\":\"1\",\"flag\":\"0\"}],"
            + "\"audioRecordParam\":[{\"streamType\":\"3\",\"sampleRate\":\"48000\",\"format\":\"1\",\"flag\":\"0\",\"source\":\"1\"}]"
            + "}";

    private int mPlayFeedbackParam;
    private int mListenRecordSame;
    private int mMicVolParam;
    private int mExtSpeakerParam;

    public KaraokeMediaHelper(Context context) {
    }

    public int getVersion() {
        return 10000;
    }

    public boolean isDeviceSupportKaraoke() {
        return true;
    }

    public boolean isAppSupportKaraoke(String appPackageName) {
        return appPackageName != null && !appPackageName.isEmpty();
    }

    public String getKaraokeSupportParameters() {
        return SUPPORT_PARAMETERS;
    }

    public void openKTVDevice() {
    }

    public void closeKTVDevice() {
    }

    public void setPlayFeedbackParam(int volume) {
        mPlayFeedbackParam = volume;
    }

    public int getPlayFeedbackParam() {
        return mPlayFeedbackParam;
    }

    public void setListenRecordSame(int volume) {
        mListenRecordSame = volume;
    }

    public int getListenRecordSame() {
        return mListenRecordSame;
    }

    public void setMicVolParam(int volume) {
        mMicVolParam = volume;
    }

    public int getMicVolParam() {
        return mMicVolParam;
    }

    public void setExtSpeakerParam(int volume) {
        mExtSpeakerParam = volume;
    }

    public int getExtSpeakerParam() {
        return mExtSpeakerParam;
    }

    public void setToneMode(int toneType) {
    }

    public void setMixerSoundType(int combineType) {
    }

    public void setEqualizerType(int equalizerType) {
    }

    public int[] getExtMixerSoundType() {
        return new int[]{0, 1, 2, 3};
    }

    public int[] getExtEqualizerType() {
        return new int[]{0, 1, 2};
    }
}
