/*
 * Static helpers that check the device maker and whether a media client's reported KTV audio
 * capabilities include a requested record or track setup. isTargetAudioSupported picks a lookup by
 * the concrete SupportInfo subtype, then scans the matching list in KtvSupportInfo using that
 * subtype's own comparison method.
 */
package com.zenrotro.opensdk.media.extensions;

import android.os.Build;
import android.util.Log;

import com.zenrotro.opensdk.media.MediaClient;

public class MediaClientUtil {
   private static final boolean DEBUG = false;
   public static final String TAG = "MEDIA_CLIENT_UTIL";

   /**
    * Compares Build.MANUFACTURER against three exact, case-sensitive strings, so a lowercase
    * "oppo" would return false.
    */
   public static boolean isOsOppo() {
      return "OPPO".equals(Build.MANUFACTURER) || "OnePlus".equals(Build.MANUFACTURER) || "realme".equals(Build.MANUFACTURER);
   }

   public static boolean isOsXiaoMi() {
      return "Xiaomi".equals(Build.MANUFACTURER);
   }

   public static boolean isOsVivo() {
      return "vivo".equals(Build.MANUFACTURER);
   }

   public static boolean isKtvNewApiSupported(MediaClient client) {
      return client.isSupported();
   }

   /**
    * Returns false, after logging, when either argument is null or when the info is neither a
    * track nor a record subtype.
    */
   public static boolean isTargetAudioSupported(KtvSupportInfo ktvSupportInfo, KtvSupportInfo.SupportInfo targetAudioInfo) {
      if (ktvSupportInfo == null) {
         Log.w(TAG, "targetRecordSupported, KtvSupportInfo is null");
         return false;
      } else if (targetAudioInfo == null) {
         Log.w(TAG, "targetRecordSupported, targetAudioInfo is null");
         return false;
      } else if (targetAudioInfo instanceof KtvSupportInfo.TrackSupportInfo) {
         return targetTrackSupported(ktvSupportInfo, (KtvSupportInfo.TrackSupportInfo)targetAudioInfo);
      } else if (targetAudioInfo instanceof KtvSupportInfo.RecordSupportInfo) {
         return targetRecordSupported(ktvSupportInfo, (KtvSupportInfo.RecordSupportInfo)targetAudioInfo);
      } else {
         Log.w(TAG, "isTargetAudioSupported, the SupportInfo class of targetAudioInfo is not implemented by Client!");
         return false;
      }
   }

   private static boolean targetRecordSupported(KtvSupportInfo ktvSupportInfo, KtvSupportInfo.RecordSupportInfo targetRecordInfo) {
      // Returns true at the first entry whose equalsR matches; an empty list yields false.
      for (KtvSupportInfo.RecordSupportInfo recordInfo : ktvSupportInfo.audioRecordParam) {
         if (recordInfo.equalsR(targetRecordInfo)) {
            return true;
         }
      }

      return false;
   }

   private static boolean targetTrackSupported(KtvSupportInfo ktvSupportInfo, KtvSupportInfo.TrackSupportInfo targetTrackInfo) {
      // Same first-match scan as the record case, but over audioTrackParam and using equalsT.
      for (KtvSupportInfo.TrackSupportInfo trackInfo : ktvSupportInfo.audioTrackParam) {
         if (trackInfo.equalsT(targetTrackInfo)) {
            return true;
         }
      }

      return false;
   }
}
