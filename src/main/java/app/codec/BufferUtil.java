/*
 * Helpers that read from a segmented byte buffer. readLine takes the text before a newline at a
 * known offset and drops a carriage return that comes before it. selectOption matches the buffer's
 * leading bytes against a trie of options, walking the buffer's ring of segments node by node
 * without skipping any bytes.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

import r8.e_2;
import r8.q_2;
import r8.u_2;

public final class BufferUtil {
    /**
     * Lowercase hex digit bytes in order, so index n holds the digit for the value n.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(x7.a_2.b);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }

    public static final String readLine(e_2 buffer, long newline) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // If the byte before the newline is 13 (carriage return), the text is taken with length
        // newline - 1 and 2 bytes are skipped. For "ab\r\n" with newline 3, that reads "ab" and
        // skips the CR and LF.
        if (newline > 0 && buffer.r(newline - 1) == 13) {
            String line = buffer.D(newline - 1, x7.a_2.b);
            buffer.skip(2);
            return line;
        }
        String line = buffer.D(newline, x7.a_2.b);
        buffer.skip(1);
        return line;
    }

    /**
     * Returns the matched option index. It returns -1 when nothing matches, and -2 when truncated
     * is set and the input ended before the match was settled.
     */
    public static final int selectOption(e_2 buffer, q_2 options, boolean truncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        u_2 head = buffer.a;
        if (head == null) {
            return truncated ? -2 : -1;
        }
        byte[] data = head.a;
        int pos = head.b;
        int limit = head.c;
        int[] trie = options.b;
        u_2 segment = head;
        // Remembers the last option that ended at a node already passed. It is returned when a
        // longer match then fails.
        int prefixIndex = -1;
        int trieIndex = 0;
        navigate: while (true) {
            // Each node starts with a scan/select word, followed by a prefix-option word that is
            // -1 when no option ends there.
            int index = trieIndex + 1;
            int scanOrSelect = trie[trieIndex];
            int cursor = index + 1;
            int possiblePrefixIndex = trie[index];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan node: every following byte must match the stored run
                int scanLimit = scanOrSelect * -1 + cursor;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 255;
                    int next = cursor + 1;
                    if (value != trie[cursor]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = next == scanLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.f;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.b;
                        data = segment.a;
                        limit = segment.c;
                        // The segments form a ring, so reaching head again means the input is used
                        // up. Mid-run this stops navigation; at the end of a run it sets segment
                        // to null, so the next node only reads its prefix word.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[next];
                        break;
                    }
                    pos = nextPos;
                    cursor = next;
                }
            } else {
                // select node: one byte picks one of the listed branches
                nextPos = pos + 1;
                int value = data[pos] & 255;
                // A count of n lists n candidate bytes followed by their n next-steps. A hit at
                // cursor c therefore continues with trie[c + n].
                int selectLimit = cursor + scanOrSelect;
                while (true) {
                    if (cursor == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[cursor]) {
                        nextStep = trie[cursor + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    cursor++;
                }
            }
            // Non-negative steps are final option indexes, and negative steps are the negated trie
            // offset of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = nextPos;
        }
        // Reached when the input ended mid-match. With truncated set, the caller learns that more
        // bytes could change the result; otherwise the best prefix found is returned.
        return truncated ? -2 : prefixIndex;
    }
}
