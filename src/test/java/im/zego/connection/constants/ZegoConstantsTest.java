/*
 * Checks that each connection constant enum gives its constants consecutive int codes from 0 in
 * declaration order, and that its static lookup turns each code back into the same constant and
 * gives null for codes outside that range.
 */
package im.zego.connection.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ZegoConstantsTest {

    /**
     * The expected codes in values must follow the order of the enum's values(), since
     * constants[i] is paired with values[i].
     */
    private static <E extends Enum<E>> void roundTrips(E[] constants, ToIntFunction<E> value, IntFunction<E> lookup, int... values) {
        assertEquals(values.length, constants.length);
        for (int i = 0; i < constants.length; i++) {
            assertEquals(values[i], value.applyAsInt(constants[i]));
            assertSame(constants[i], lookup.apply(values[i]));
        }
        // These probes assume the codes run from 0 to n-1; for ZegoDnsStrategy, with codes 0 and
        // 1, they look up -1 and 2.
        assertNull(lookup.apply(-1));
        assertNull(lookup.apply(values.length));
    }

    @Test
    public void valuesAndLookupsRoundTripAndUnknownGivesNull() {
        roundTrips(ZegoCustomLogLevel.values(), ZegoCustomLogLevel::value, ZegoCustomLogLevel::getZegoCustomLogLevel, 0, 1, 2, 3);
        roundTrips(ZegoDnsStrategy.values(), ZegoDnsStrategy::value, ZegoDnsStrategy::getZegoDnsStrategy, 0, 1);
        roundTrips(ZegoNetAgentContentType.values(), ZegoNetAgentContentType::value, ZegoNetAgentContentType::getZegoNetAgentContentType, 0, 1, 2);
        roundTrips(ZegoNetAgentHttpMethod.values(), ZegoNetAgentHttpMethod::value, ZegoNetAgentHttpMethod::getZegoNetAgentHttpMethod, 0, 1);
        roundTrips(ZegoServerProtocolType.values(), ZegoServerProtocolType::value, ZegoServerProtocolType::getZegoServerProtocolType, 0, 1);
        roundTrips(ZegoServerSourceType.values(), ZegoServerSourceType::value, ZegoServerSourceType::getZegoServerSourceType, 0, 1, 2);
    }
}
