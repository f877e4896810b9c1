/*
 * Tests authorisation through a minimal OpenAPI subclass. In one case AuthProvider answers 1002
 * and the failed listener is called with that code. In the other case no provider is registered
 * and no listener fires. Both listeners write to one list, so the order and count of calls are
 * checked together.
 */
package com.zenrotro.opensdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The failing and unanswered authorisation paths; MediaClientTest covers success. */
@RunWith(RobolectricTestRunner.class)
public class OpenAPITest {

    /**
     * Smallest OpenAPI subclass; its constructor starts authorisation under a test capability
     * name.
     */
    static class Capability extends OpenAPI<Capability> {
        Capability(Context context) {
            auth(context, "TEST_CAPABILITY", true);
        }

        @Override
        public int getVersion() {
            return 1;
        }
    }

    private final List<String> calls = new ArrayList<>();

    /**
     * Adds both listeners and returns the same capability, so it can be called again to check late
     * registration.
     */
    private Capability listen(Capability capability) {
        return capability.addOnConnectionSucceedListener(() -> calls.add("succeed"))
                .addOnConnectionFailedListener(code -> calls.add("failed " + code));
    }

    @Test
    public void otherCodeCallsFailedListenerWithIt() {
        AuthProvider.answer(1002);
        Capability capability = listen(new Capability(RuntimeEnvironment.getApplication()));
        // Nothing fires before the main looper runs, so the answer is delivered asynchronously.
        assertEquals(List.of(), calls);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed 1002"), calls);
        assertFalse(capability.mAuthResult);

        // Listeners added after a failure are called at once with the stored code, so a second
        // entry appears without idling.
        listen(capability);
        assertEquals(List.of("failed 1002", "failed 1002"), calls);
    }

    @Test
    public void noAnswerCallsNoListenerAndStaysLocked() {
        // AuthProvider.answer is not called here, so no provider replies and mAuthResult stays
        // false.
        Capability capability = listen(new Capability(RuntimeEnvironment.getApplication()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), calls);
        assertFalse(capability.mAuthResult);
    }
}
