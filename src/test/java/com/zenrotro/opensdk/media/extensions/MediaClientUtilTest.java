/*
 * Tests MediaClientUtil's static helpers. The manufacturer checks compare the value set through
 * ShadowBuild exactly and with case. The new-API check runs on the authorised client. A wanted
 * audio path matches only an equal entry of its own kind in a KtvSupportInfo.
 */
package com.zenrotro.opensdk.media.extensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrotro.opensdk.media.MediaClientTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MediaClientUtilTest {

    @Test
    public void manufacturerChecksAreExactAndCaseSensitive() {
        ShadowBuild.setManufacturer("OnePlus");
        assertTrue(MediaClientUtil.isOsOppo());
        // isOsOppo accepts "OnePlus" but not "Realme" with a capital R, so the names must match
        // exactly, including case.
        ShadowBuild.setManufacturer("Realme");
        assertFalse(MediaClientUtil.isOsOppo());
        ShadowBuild.setManufacturer("Xiaomi");
        assertTrue(MediaClientUtil.isOsXiaoMi());
        assertFalse(MediaClientUtil.isOsVivo());
        ShadowBuild.setManufacturer("vivo");
        assertTrue(MediaClientUtil.isOsVivo());
        assertFalse(MediaClientUtil.isOsXiaoMi());
    }

    @Test
    public void newApiIsSupportedOnTheInitialisedClient() {
        // Uses MediaClientTest's helper so the single client is initialised behind an answering
        // provider.
        assertTrue(MediaClientUtil.isKtvNewApiSupported(MediaClientTest.authorisedClient()));
    }

    /**
     * Fills the shared SupportInfo fields and keeps the subtype T, so the result can go straight
     * into the typed lists.
     */
    private static <T extends KtvSupportInfo.SupportInfo> T entry(T info, String sampleRate) {
        info.streamType = "3";
        info.sampleRate = sampleRate;
        info.format = "1";
        info.flag = "0";
        return info;
    }

    private static KtvSupportInfo.RecordSupportInfo record(String source) {
        KtvSupportInfo.RecordSupportInfo info = entry(new KtvSupportInfo.RecordSupportInfo(), "48000");
        info.source = source;
        return info;
    }

    @Test
    public void targetAudioMatchesOnlyAnEqualEntryOfItsKind() {
        KtvSupportInfo supported = new KtvSupportInfo();
        supported.audioTrackParam.add(entry(new KtvSupportInfo.TrackSupportInfo(), "48000"));
        supported.audioRecordParam.add(record("1"));

        // A null support info or a null target both give false.
        assertFalse(MediaClientUtil.isTargetAudioSupported(null, record("1")));
        assertFalse(MediaClientUtil.isTargetAudioSupported(supported, null));
        assertTrue(MediaClientUtil.isTargetAudioSupported(supported, entry(new KtvSupportInfo.TrackSupportInfo(), "48000")));
        // 44100 differs from the listed 48000, so no track entry matches.
        assertFalse(MediaClientUtil.isTargetAudioSupported(supported, entry(new KtvSupportInfo.TrackSupportInfo(), "44100")));
        assertTrue(MediaClientUtil.isTargetAudioSupported(supported, record("1")));
        // Record entries must also match on source; "6" differs from "1".
        assertFalse(MediaClientUtil.isTargetAudioSupported(supported, record("6")));
        // A plain SupportInfo is neither a track nor a record entry, so it matches nothing even
        // with equal fields.
        assertFalse(MediaClientUtil.isTargetAudioSupported(supported, entry(new KtvSupportInfo.SupportInfo(), "48000")));
    }
}
