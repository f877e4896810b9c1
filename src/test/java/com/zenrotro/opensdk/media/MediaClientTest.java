/*
 * Exercises MediaClient after authorisation with code 1001. It covers a success listener added
 * late, the support and version queries, the karaoke parameters JSON, and device setters read back
 * through their getters. It also checks that three manufacturer names make the extended mixer and
 * equaliser getters return null.
 */
package com.zenrotro.opensdk.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrotro.opensdk.common.AuthProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * MediaClient is one per process: every test gets it through authorisedClient(), so whichever
 * test initialises it first does so behind an answering provider.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaClientTest {

    /**
     * Registers the provider answering 1001 before initialize, then idles the main looper so the
     * reply is handled before the client is returned; MediaClientUtilTest also uses it.
     */
    public static MediaClient authorisedClient() {
        AuthProvider.answer(1001);
        MediaClient client = MediaClient.initialize(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    @Test
    public void authorisationSucceedsAndLateListenerIsCalledAtOnce() {
        MediaClient client = authorisedClient();
        boolean[] called = new boolean[1];
        client.addOnConnectionSucceedListener(() -> called[0] = true);
        // A listener added after success runs synchronously, so called[0] is already true without
        // idling.
        assertTrue(called[0]);
        assertTrue(client.isSupported());
    }

    @Test
    public void supportQueryGivesTheDeviceAnswers() throws Exception {
        MediaClient client = authorisedClient();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();

        assertTrue(client.isSupported());
        assertEquals(10000, client.getVersion());
        assertTrue(client.isDeviceSupportKaraoke());
        assertTrue(client.isAppSupportKaraoke(packageName));
        // An empty package name is reported unsupported, while the app's own package is supported.
        assertFalse(client.isAppSupportKaraoke(""));
        // The parameters come back as a JSON string under the keys that KtvSupportInfo uses: the
        // first track entry has sampleRate 48000 and there is one record entry.
        JSONObject parameters = new JSONObject(client.getKaraokeSupportParameters());
        assertEquals("48000", parameters.getJSONArray("audioTrackParam").getJSONObject(0).getString("sampleRate"));
        assertEquals(1, parameters.getJSONArray("audioRecordParam").length());
    }

    @Test
    public void deviceControlSetsAndReadsBack() {
        MediaClient client = authorisedClient();
        client.openKTVDevice();
        client.setPlayFeedbackParam(3);
        client.setListenRecordSame(4);
        client.setMicVolParam(5);
        client.setExtSpeakerParam(6);
        client.setToneMode(1);
        client.setMixerSoundType(2);
        client.setEqualizerType(1);

        assertEquals(3, client.getPlayFeedbackParam());
        assertEquals(4, client.getListenRecordSame());
        assertEquals(5, client.getMicVolParam());
        assertEquals(6, client.getExtSpeakerParam());
        // Before any manufacturer is set, the extended lists come back as arrays: four mixer types
        // and three equaliser types.
        assertArrayEquals(new int[]{0, 1, 2, 3}, client.getExtMixerSoundType());
        assertArrayEquals(new int[]{0, 1, 2}, client.getExtEqualizerType());
        client.closeKTVDevice();

        // Each of these three manufacturer names makes both extended-type getters return null,
        // even though the setters above succeeded.
        for (String manufacturer : new String[]{"OPPO", "OnePlus", "realme"}) {
            ShadowBuild.setManufacturer(manufacturer);
            assertNull(client.getExtMixerSoundType());
            assertNull(client.getExtEqualizerType());
        }
    }
}
