/*
 * Holds the track and record audio paths as public string fields and compares entries field by
 * field. Record entries must also match on source.
 */
package com.zenrotro.opensdk.media.extensions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The karaoke audio paths a device supports, as MediaClient.getKaraokeSupportParameters() reports
 * them in JSON; the field names are the keys of that JSON.
 */
public class KtvSupportInfo {
    public List<TrackSupportInfo> audioTrackParam = new ArrayList<>();
    public List<RecordSupportInfo> audioRecordParam = new ArrayList<>();

    public static class SupportInfo {
        public String streamType;
        public String sampleRate;
        public String format;
        public String flag;

        /**
         * Gives false for a null other; fields that are both null count as equal, because
         * Objects.equals treats two nulls as equal.
         */
        boolean equalsS(SupportInfo other) {
            return other != null && Objects.equals(streamType, other.streamType)
                    && Objects.equals(sampleRate, other.sampleRate)
                    && Objects.equals(format, other.format) && Objects.equals(flag, other.flag);
        }
    }

    public static class TrackSupportInfo extends SupportInfo {
        public boolean equalsT(TrackSupportInfo other) {
            return equalsS(other);
        }
    }

    public static class RecordSupportInfo extends SupportInfo {
        public String source;

        /**
         * A record entry that differs only in source does not match, so each record entry is
         * matched on five fields.
         */
        public boolean equalsR(RecordSupportInfo other) {
            return equalsS(other) && Objects.equals(source, other.source);
        }
    }
}
