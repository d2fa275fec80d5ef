// Stand-in for the runtime package aws.smithy.kotlin.runtime, which cannot be had here.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encoding per RFC 3986: the UTF-8 bytes of every character outside [validChars] become
 * %XX with upper-case hex digits.
 */
public class PercentEncoding private constructor(private val validChars: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in validChars) append(c) else append('%').append(HEX[byte.toInt() shr 4 and 0xf]).append(HEX[byte.toInt() and 0xf])
        }
    }

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /** Leaves the characters a path segment may hold: unreserved, sub-delims, ':' and '@'. */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())

        /** Leaves only the unreserved characters, so a label never spans segments. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
