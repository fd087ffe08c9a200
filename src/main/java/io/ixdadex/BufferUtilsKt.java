/*
 * Helpers over an okio Buffer: a lowercase hex digit table, a trie matcher that picks an Options
 * entry from the buffered bytes without consuming them, and a line reader that strips either an LF
 * or a CRLF ending. select reads bytes in place, following the buffer's segments as a ring from
 * head across segment boundaries.
 */
package io.ixdadex;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferUtilsKt {

    /**
     * Indexed by a nibble value 0 to 15 to get that digit's ASCII byte.
     */
    public static final byte[] HEX_DIGITS;

    static {
        String digits = "0123456789abcdef";
        Charset charset = Charsets.UTF_8;

        byte[] digitsBytes = digits.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(digitsBytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = digitsBytes;
    }

    /**
     * Walks the trie of {@code options} over the buffered bytes and returns the index of the
     * matched option, the longest matched prefix, -1 if nothing matches, or -2 if the buffer
     * ends before a match is decided and {@code selectTruncated} is set.
     */
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        // A null head means an empty buffer, so no byte can be matched.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each trie node starts with scanOrSelect and a prefix option index, -1 for none; a
        // negative next step is the negated trie index of the next node, and a non-negative one is
        // the matched option index.
        int[] trie = options.trie;
        Segment s = head;
        int prefixIndex = -1;
        int trieIndex = 0;

        navigate:
        while (true) {
            int scanOrSelect = trie[trieIndex];
            int possiblePrefixIndex = trie[trieIndex + 1];
            int index = trieIndex + 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // s becomes null once reading wraps back to head, meaning every buffered byte was
            // used; the loop then ends on the truncated-result path.
            if (s == null) {
                break;
            }

            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: each following byte has to match the trie in order.
                int scanEnd = scanOrSelect * -1 + index;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int nextIndex = index + 1;
                    if (b != trie[index]) {
                        return prefixIndex;
                    }

                    boolean scanComplete = nextIndex == scanEnd;
                    // At the end of a segment, reading moves to the next one; arriving back at
                    // head while the scan still needs bytes means the input is truncated.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(s);
                        s = s.next;
                        Intrinsics.checkNotNull(s);
                        nextPos = s.pos;
                        data = s.data;
                        limit = s.limit;
                        if (s == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            s = null;
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[nextIndex];
                        break;
                    }

                    pos = nextPos;
                    index = nextIndex;
                }
            } else {
                // Select node: the current byte chooses one of the branches.
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // A select node with n branches holds n branch bytes followed by their n next
                // steps, so a match at index i takes its step from i + n.
                int selectEnd = index + scanOrSelect;
                while (true) {
                    if (index == selectEnd) {
                        return prefixIndex;
                    }
                    if (b == trie[index]) {
                        nextStep = trie[index + scanOrSelect];
                        if (nextPos == limit) {
                            s = s.next;
                            Intrinsics.checkNotNull(s);
                            nextPos = s.pos;
                            data = s.data;
                            limit = s.limit;
                            if (s == head) {
                                s = null;
                            }
                        }
                        break;
                    }
                    index++;
                }
            }

            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = nextPos;
        }

        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    /**
     * Expects newlineIndex to be the position of a '\n' byte; the returned text excludes it and
     * any '\r' right before it, and both are consumed.
     */
    public static final String readLine(Buffer buffer, long newlineIndex) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        String result;

        if (newlineIndex > 0L) {
            long crIndex = newlineIndex - 1L;
            // 13 is '\r'. For "ab\r\n" with newlineIndex 3, index 2 holds '\r', so "ab" is read
            // and 2 bytes are skipped; with newlineIndex 0 the empty string is read and only the
            // newline is skipped.
            if (buffer.getByte(crIndex) == 13) {
                result = buffer.readUtf8(crIndex);
                buffer.skip(2L);
                return result;
            }
        }

        result = buffer.readUtf8(newlineIndex);
        buffer.skip(1L);
        return result;
    }
}
