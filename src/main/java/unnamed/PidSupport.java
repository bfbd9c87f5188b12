/*
 * Decodes a supported-PIDs reply into the set of supported PID numbers, both overall and per
 * responding app id, for the block of 32 after offset. Each frame's four data bytes are read as a
 * 32-bit mask. Empty frames from the two KWP protocols are skipped, a wrong size throws, and a
 * no-data result throws unless allowNoData is set. nextPidSupported is then computed from PID
 * offset + 32.
 */
package unnamed;

import com.daltafen.core.obd.Protocol;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class PidSupport {
   public final LinkedHashMap pids;
   public final HashSet supportedPids;
   public final boolean nextPidSupported;

   public PidSupport(RequestInfo requestInfo, int offset, ParseResult parseResult, boolean allowNoData) {
      try {
         this.pids = new LinkedHashMap();
         TreeMap pidsByAddress = new TreeMap();
         this.supportedPids = new HashSet();
         if (parseResult instanceof FrameListResult) {
            for (ResponseFrame2 frame : (LinkedList<ResponseFrame2>) ((FrameListResult) parseResult).frames) {
               List data = frame.data;
               Protocol protocol = frame.protocol;
               int appId = frame.appId;
               if (data.isEmpty() && (protocol == Protocol.KWP_FAST || protocol == Protocol.KWP_5BAUD)) {
                  continue;
               }

               if (frame.size != 4) {
                  throw new FrameMismatchException("Invalid response: ".concat("Incorrect data size"));
               }

               long bits = ((long) frame.byteAt(0) << 24) + ((long) frame.byteAt(1) << 16) + ((long) frame.byteAt(2) << 8) + (long) frame.byteAt(3);

               // Each of the 32 bits, most significant first, flags support for the PID offset + bit + 1
               for (int bit = 0; bit < 32; ++bit) {
                  // With offset 0, bit 0 tests 0x80000000 and marks PID 1, while bit 31 tests 1
                  // and marks PID 32.
                  if ((2147483648L >> bit & bits) > 0L) {
                     // The first hit for an app id creates its set and registers it in
                     // pidsByAddress and, inside a DtcDetail, in pids, so later bits add to that
                     // same set.
                     Set set = (Set) pidsByAddress.get(appId);
                     if (set == null) {
                        HashSet created = new HashSet();
                        set = created;
                        pidsByAddress.put(appId, set);
                        this.pids.put(appId, new DtcDetail(appId, protocol, created));
                     }

                     if (TypeIntrinsics.isMutableSet(set)) {
                        set.add(offset + bit + 1);
                     }

                     this.supportedPids.add(offset + bit + 1);
                  }
               }
            }
         } else if (!allowNoData && parseResult instanceof NoDataResult) {
            throw new ResponseException(requestInfo, parseResult);
         }

         int next = offset + 32;
         // True when PID offset + 32 is absent or above 255. For example, offset 0 with PID 32
         // flagged gives false.
         this.nextPidSupported = !this.supportedPids.contains(Integer.valueOf(next)) || next > 255;
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged, checked or not, without a throws clause on the
         // constructor.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
