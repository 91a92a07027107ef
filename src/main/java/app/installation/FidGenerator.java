/*
 * Builds a random 22-character Base64 string from a UUID with the top four bits of its first byte
 * forced to 0111.
 */
package app.installation;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {

    public static final byte VERSION_BITS  =
        Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK =
        Byte.parseByte("00001111", 2);


    public String generateFid() {
        final UUID   uuid   = UUID.randomUUID();
        final byte[] fidBuf = new byte[17];
        final ByteBuffer bb = ByteBuffer.wrap(fidBuf);

        bb.putLong( uuid.getMostSignificantBits()  );
        bb.putLong( uuid.getLeastSignificantBits() );
        final byte[] bytes = bb.array();

        // Keep the original first byte in the spare slot, then force the 0111 prefix
        bytes[16]  = bytes[0];
        // Example: a first byte of 0xA5 is masked to 0x05, then the OR with 0x70 gives 0x75.
        bytes[0]  &= LOW_NIBBLE_MASK;
        bytes[0]  |= VERSION_BITS;

        // 22 characters carry 132 bits: all 16 UUID bytes plus the top four bits of bytes[16].
        return new String(Base64.encode( bytes, 11 ), Charset.defaultCharset()).substring(0, 22);
    }
}
