/*
 * Parses and joins file system paths held as okio ByteString bytes, handling both '/' and '\'
 * separators plus Windows volume and UNC roots. rootLength measures a path's root, and resolve
 * decides whether a child replaces or extends a parent and picks the separator to join with.
 * buildPath then splits the joined bytes into parts, drops "." and empty parts, applies the ".."
 * rules and rebuilds a Path with a single separator kind. separatorOf and separatorFor map a byte
 * or string to the SLASH or BACKSLASH constant and reject anything else.
 */
package io.ixdadex;

import androidx.activity.l_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import ue.k_2;

public final class PathUtilsKt {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString SLASH_BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        ByteString.Companion companion = ByteString.Companion;
        SLASH = companion.encodeUtf8("/");
        BACKSLASH = companion.encodeUtf8("\\");
        SLASH_BACKSLASH = companion.encodeUtf8("/\\");
        DOT = companion.encodeUtf8(".");
        DOT_DOT = companion.encodeUtf8("..");         // previous dir
    }

    public static final int lastSeparatorIndex(Path path) {
        // Looks for SLASH first and falls back to BACKSLASH only when that lookup gives -1.
        int index = ByteString.q(path.bytes, SLASH, 0, 2, null);
        return index == -1 ? ByteString.q(path.bytes, BACKSLASH, 0, 2, null) : index;
    }

    /**
     * Returns the byte count of the root, or -1 for a relative path: "/a" gives 1, "\a" gives 1,
     * "C:\a" gives 3 and "a/b" gives -1.
     */
    public static final int rootLength(Path path) {
        if (path.bytes.size() != 0) {
            if (path.bytes.getByte(0) == 47) {
                return 1;
            } else if (path.bytes.getByte(0) == 92) {
                // A UNC root such as "\\server\share" runs up to the backslash after the server
                // name, here index 8; with no such backslash the whole path is the root.
                if (path.bytes.size() > 2 && path.bytes.getByte(1) == 92) {
                    ByteString bytes = path.bytes;
                    ByteString other = BACKSLASH;
                    int fromIndex = 2;
                    Objects.requireNonNull(bytes);
                    Intrinsics.checkNotNullParameter(other, "other");

                    int index = bytes.indexOf(other.n(), fromIndex);
                    return index == -1 ? path.bytes.size() : index;
                } else {
                    return 1;
                }
            } else if (path.bytes.size() > 2 && path.bytes.getByte(1) == 58 && path.bytes.getByte(2) == 92) {
                char c = (char) path.bytes.getByte(0);
                boolean isLetter;
                if ('a' <= c) {
                    if (c <= 'z') {
                        isLetter = true;
                        return isLetter ? 3 : -1;
                    }
                }

                if ('A' <= c) {
                    if (c <= 'Z') {
                        isLetter = true;
                        return isLetter ? 3 : -1;
                    }
                }

                isLetter = false;
                return isLetter ? 3 : -1;
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public static final Path resolve(Path parent, Path child, boolean normalize) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        boolean childHasRoot = false;
        // The child is returned unchanged, without normalizing, whenever it has a root or
        // child.k() is non-null.
        if (rootLength(child) != -1) {
            childHasRoot = true;
        }

        if (!childHasRoot) {
            if (child.k() == null) {
                // The separator comes from the parent, then the child, then the platform default,
                // so "a\b" joined with "c" gives "a\b\c".
                ByteString separator = findSeparator(parent);
                if (separator == null) {
                    separator = findSeparator(child);
                    if (separator == null) {
                        separator = separatorFor(Path.DIRECTORY_SEPARATOR);
                    }
                }

                Buffer buffer = new Buffer();
                buffer.write(parent.bytes);
                // An empty parent adds no separator, so the result is just the child's text.
                if (buffer.size() > 0L) {
                    buffer.write(separator);
                }

                buffer.write(child.bytes);
                return buildPath(buffer, normalize);
            }
        }

        return child;
    }

    public static final ByteString findSeparator(Path path) {
        ByteString bytes = path.bytes;
        ByteString slash = SLASH;
        // Prefers SLASH; BACKSLASH is returned only when the SLASH check gives -1, and null when
        // both checks do.
        if (ByteString.m(bytes, slash, 0, 2, null) == -1) {
            ByteString otherBytes = path.bytes;
            slash = BACKSLASH;
            if (ByteString.m(otherBytes, slash, 0, 2, null) == -1) {
                slash = null;
            }
        }

        return slash;
    }

    /**
     * Consumes the whole buffer. Two or more leading backslashes keep a UNC "\\" prefix, any other
     * run of leading separators collapses to one, and a path with none may start with a volume
     * such as "C:".
     */
    public static final Path buildPath(Buffer buffer, boolean normalize) {
        Buffer result = new Buffer();
        ByteString separator = null;

        // Consume the leading separators and remember which kind they are.
        int leadingSlashes;
        for (leadingSlashes = 0; buffer.U(SLASH) || buffer.U(BACKSLASH); ++leadingSlashes) {
            byte b = buffer.readByte();
            if (separator == null) {
                separator = separatorOf(b);
            }
        }

        boolean uncPath = leadingSlashes >= 2 && Intrinsics.areEqual(separator, BACKSLASH);
        if (uncPath) {
            Intrinsics.checkNotNull(separator);
            result.write(separator);
            result.write(separator);
        } else if (leadingSlashes <= 0) {
            // With no leading separator, the separator kind comes from the first separator in the
            // buffer, or the platform default if the buffer has none.
            long limit = buffer.indexOfElement(SLASH_BACKSLASH);
            if (separator == null) {
                if (limit == -1L) {
                    separator = separatorFor(Path.DIRECTORY_SEPARATOR);
                } else {
                    separator = separatorOf(buffer.getByte(limit));
                }
            }

            // A Windows volume letter followed by a colon, like "C:".
            boolean volumeLetter;
            if (Intrinsics.areEqual(separator, BACKSLASH) && buffer.size() >= 2L && buffer.getByte(1L) == 58) {
                char c = (char) buffer.getByte(0L);
                volumeLetter = ('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z');
            } else {
                volumeLetter = false;
            }

            if (volumeLetter) {
                // limit is the first separator's index, so "C:\x" copies the three bytes "C:\",
                // while "C:x" with a backslash separator copies only "C:".
                if (limit == 2L) {
                    result.write(buffer, 3L);
                } else {
                    result.write(buffer, 2L);
                }
            }
        } else {
            Intrinsics.checkNotNull(separator);
            result.write(separator);
        }

        // Any written root, even a bare volume "C:", makes the path absolute for the ".." rules
        // below.
        boolean absolute = result.size() > 0L;

        ArrayList parts = new ArrayList<>();
        while (!buffer.exhausted()) {
            long limit = buffer.indexOfElement(SLASH_BACKSLASH);
            ByteString part;
            if (limit == -1L) {
                part = buffer.readByteString();
            } else {
                // The separator after the part is consumed so the next search starts at the
                // following part.
                part = buffer.readByteString(limit);
                buffer.readByte();
            }

            if (Intrinsics.areEqual(part, DOT_DOT)) {
                // At the root there is nothing to go up to, so "/../a" becomes "/a".
                if (absolute && parts.isEmpty()) {
                    continue;
                }
                // Without normalize, or in a relative path with no part it may cancel, the ".." is
                // kept, so "../a" stays "../a".
                if (normalize && (absolute || !parts.isEmpty() && !Intrinsics.areEqual(k_2.e0(parts), DOT_DOT))) {
                    // In a UNC path the first part is the server name, and ".." never removes it.
                    if (uncPath && parts.size() == 1 || parts.isEmpty()) {
                        continue;
                    }
                    parts.remove(l_2.i(parts));
                    continue;
                }
            } else if (Intrinsics.areEqual(part, DOT) || Intrinsics.areEqual(part, ByteString.EMPTY)) {
                continue;
            }
            parts.add(part);
        }

        int size = parts.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                result.write(separator);
            }
            result.write((ByteString) parts.get(i));
        }

        // An empty result, as from "." or an empty buffer, becomes ".".
        if (result.size() == 0L) {
            result.write(DOT);
        }

        return new Path(result.readByteString());
    }

    /**
     * 47 is '/' and 92 is '\'.
     */
    public static final ByteString separatorOf(byte b) {
        ByteString byteString;
        if (b == 47) {
            byteString = SLASH;
        } else {
            if (b != 92) {
                throw new IllegalArgumentException("not a directory separator: " + b);
            }

            byteString = BACKSLASH;
        }
        return byteString;
    }

    /**
     * Accepts only "/" or "\" and throws IllegalArgumentException for any other string, including
     * an empty one.
     */
    public static final ByteString separatorFor(String separator) {
        ByteString byteString;
        if (Intrinsics.areEqual(separator, "/")) {
            byteString = SLASH;
        } else {
            if (!Intrinsics.areEqual(separator, "\\")) {
                throw new IllegalArgumentException("not a directory separator: " + separator);
            }

            byteString = BACKSLASH;
        }

        return byteString;
    }
}
