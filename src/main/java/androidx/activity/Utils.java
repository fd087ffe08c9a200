/*
 * Gathers unrelated static helpers used across the program: Android attribute id arrays,
 * precondition checks with formatted messages, keyset stream reading and writing, seek-table
 * parsing, coroutine scope, launch, resume and context-switch helpers, recursive file deletion,
 * whitespace and CSS handling for layout nodes, and reading and building PDF name trees. The index
 * checks share badPositionIndex for their messages. normalizeWhitespace depends on
 * trimLeadingSpaces and trimTrailingSpaces. collectNameTree flattens the Names and Kids layout
 * that buildNameTree writes. deleteRecursively relies on sneakyThrow to pass checked failures on
 * unchecked. Apart from the constant fields the class holds no state, so its two instances act
 * alike.
 */
package androidx.activity;

import androidx.appcompat.widget.Strings;

import ads.BufferedOutput;
import ads.ByteReader;
import ads.Constant;
import ads.Disposer;
import ads.ExtensionRegistries;
import ads.Flag;
import ads.KeysetHandle;
import ads.KeysetProto;
import ads.Message;
import ads.Metadata;
import ads.Protos;
import ads.Qualifiers;
import ads.Releasable;
import ads.Source;

import base.Unit;

import callbacks.Callbacks;

import checks.ContextChecks;

import continuations.Continuation;
import continuations.ContinuationInterceptor;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;

import coroutineinternals.ContextScope;
import coroutineinternals.DispatchedContinuation;
import coroutineinternals.ScopeCoroutine;
import coroutineinternals.Symbol;
import threadcontext.ThreadContext;

import coroutines.AbstractCoroutine;
import coroutines.CompletedWithCancellation;
import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.CoroutinesKt;
import coroutines.DispatchedCoroutine;
import coroutines.EventLoop;
import coroutines.Job;
import coroutines.JobImpl;
import coroutines.LazyCoroutine;
import coroutines.StandardCoroutine;
import coroutines.ThreadLocalEventLoop;
import coroutines.UndispatchedCoroutine;

import css.CssUtils;

import filesystem.FileSystem;
import filesystem.Path;

import flags.MemoryStats;

import functions.Function1;
import functions.Function2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import layout.ContentWriter;

import measurement.Handle;
import measurement.Registry;
import measurement.Shared;
import measurement.SizeReporter;

import metadata.QualifierParser;

import nodes.AttributedNode;
import nodes.Container;
import nodes.Node;
import nodes.TextNode;

import outputs.OutputHolder;

import pdf.reader.editor.pdfviewer.pdfreader.R;

import pdfobjects.PdfArray;
import pdfobjects.PdfDictionary;
import pdfobjects.PdfDocument;
import pdfobjects.PdfEncodings;
import pdfobjects.PdfIndirectReference;
import pdfobjects.PdfNames;
import pdfobjects.PdfObject;
import pdfobjects.PdfReader;
import pdfobjects.PdfString;

import properties.ClearSide;
import properties.FloatSide;

import results.ResultKt;

import runtime.CoroutineStart;
import runtime.Intrinsics;

import seeking.LongPairs;

import streams.StreamHolder;

import text.Whitespace;

import undispatched.Coroutines;

/**
 * Implements SizeReporter by reporting used memory and Disposer by releasing a Releasable; neither
 * instance method reads or writes fields.
 */
public class Utils implements SizeReporter, Disposer {
    /**
     * Attribute id arrays; a styled-attribute lookup reports each value at the position of its id
     * in the array, so reordering entries shifts every index that callers read.
     */
    public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            R.attr.alpha, R.attr.lStar};
    public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    public static final int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};
    /**
     * Utils has no instance fields, so this instance and sharedInstance behave identically.
     */
    public static final Utils instance = new Utils();
    public static final Symbol undefinedMarker = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimedMarker = new Symbol("REUSABLE_CLAIMED");
    public static final int[] RippleDrawable = {R.attr.mrl_rippleAlpha, R.attr.mrl_rippleBackground,
            R.attr.mrl_rippleColor, R.attr.mrl_rippleDelayClick, R.attr.mrl_rippleDimension,
            R.attr.mrl_rippleDuration, R.attr.mrl_rippleFadeDuration, R.attr.mrl_rippleHover,
            R.attr.mrl_rippleInAdapter, R.attr.mrl_rippleOverlay, R.attr.mrl_ripplePersistent,
            R.attr.mrl_rippleRoundedCorners};
    public static final Constant constantZero = new Constant(0);
    public static final Constant constantOne = new Constant(1);
    public static final Flag flagOne = new Flag(1);
    public static final Utils sharedInstance = new Utils();
    public static final Shared shared = new Shared();

    /**
     * The holder's stream must be an InputStream, or the cast throws. It is closed in the finally
     * block even when parsing fails, and the parse failure still propagates after the close.
     * KeysetHandle.fromProto runs only on a keyset that parsed.
     */
    public static KeysetHandle readKeyset(StreamHolder holder) throws IOException, GeneralSecurityException {
        KeysetProto keyset;
        try {
            keyset = KeysetProto.parseFrom((InputStream) holder.stream, ExtensionRegistries.EMPTY_REGISTRY);
        } finally {
            ((InputStream) holder.stream).close();
        }
        return KeysetHandle.fromProto(keyset);
    }

    // Each entry is 18 bytes: two longs followed by two skipped bytes; -1 ends the table early.
    public static LongPairs parseSeekTable(ByteReader reader) {
        // Skips one byte before the table's length field.
        reader.skip(1);
        int length = reader.readInt();
        // A negative length throws IllegalArgumentException before anything else is read.
        checkArgument(length >= 0);
        // Computed as a long so that position plus length cannot overflow int before the final
        // skip.
        long end = (long) reader.position + length;
        // Whole 18-byte entries only: with length 40, count is 2 and the 4 leftover bytes are
        // covered by the final skip.
        int count = length / 18;
        long[] keys = new long[0];
        long[] values = new long[0];
        int found = 0;
        for (int index = 0; index < count; index++) {
            long key = reader.readLong();
            if (key == -1L) {
                break;
            }
            if (found == keys.length) {
                // Capacity grows 1, 2, 4, … but never past count; with count 5 the arrays grow to
                // sizes 1, 2, 4 and then 5.
                int capacity = Math.min(count, Math.max(1, found * 2));
                keys = Arrays.copyOf(keys, capacity);
                values = Arrays.copyOf(values, capacity);
            }
            keys[found] = key;
            values[found] = reader.readLong();
            found++;
            reader.skip(2);
        }
        // Trims the arrays so LongPairs holds exactly the entries read, with no unused tail.
        if (found < keys.length) {
            keys = Arrays.copyOf(keys, found);
            values = Arrays.copyOf(values, found);
        }
        // Moves to the end of the table even after an early -1. With length 54, a -1 as the first
        // key has consumed 8 bytes, so 46 are skipped here.
        reader.skip((int) (end - reader.position));
        return new LongPairs(keys, values);
    }

    /**
     * The holder's stream must be an OutputStream. It is closed in the finally block even when the
     * keyset is null or writing throws.
     */
    public static void writeKeyset(KeysetHandle handle, OutputHolder holder) throws IOException {
        Message keyset = handle.keyset;
        try {
            OutputStream stream = (OutputStream) holder.stream;
            Objects.requireNonNull(keyset);
            int size = keyset.getSerializedSize();
            Logger logger = Protos.LOGGER;
            // The buffer is the serialized size capped at 4096. A 100-byte keyset gets a 100-byte
            // buffer, and a 10000-byte one is written through a 4096-byte buffer.
            int bufferSize = size > 4096 ? 4096 : size;
            BufferedOutput output = new BufferedOutput(stream, bufferSize);
            keyset.writeTo(output);
            // Flushes whatever is still buffered after writeTo; without this the last partial
            // buffer would never reach the stream.
            if (output.position > 0) {
                output.flushBuffer();
            }
        } finally {
            ((OutputStream) holder.stream).close();
        }
    }

    /**
     * Builds the message only; callers invoke it after deciding the index is out of range. A
     * negative index is reported before a negative size is checked. Index 5, size 3 and "index"
     * give "index (5) must not be greater than size (3)".
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return Messages.format("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(Strings.concat("negative size: ", size));
        }
        return Messages.format("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    /**
     * Adds a fresh parentless JobImpl only when the context has no Job, so every scope made here
     * carries one and cancelScope can find it.
     */
    public static final CoroutineScope createScope(CoroutineContext context) {
        int jobInit = Job.classInit;
        CoroutineContext scopeContext = context.get(Job.Key.INSTANCE) == null
                ? context.plus(new JobImpl(null)) : context;
        return new ContextScope(scopeContext);
    }

    /**
     * The scope must be a ContextScope, or the cast throws ClassCastException. A scope without a
     * Job throws IllegalStateException rather than being ignored.
     */
    public static void cancelScope(CoroutineScope scope) {
        Job job = ((ContextScope) scope).coroutineContext.get(Job.Key.INSTANCE);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope)
                    .toString());
        }
        job.cancel(null);
    }

    // Checked exceptions from the file system are passed on unchecked.
    public static final void deleteRecursively(FileSystem fileSystem, Path directory) {
        try {
            List<Path> children;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A missing directory counts as already deleted and returns quietly.
                children = fileSystem.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            // Keeps deleting the other children after a failure and rethrows only the first
            // IOException once the loop ends; later failures are dropped.
            IOException firstFailure = null;
            for (Path child : children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Subdirectories are emptied first so their own delete can succeed. Only the
                    // entries under directory are removed; directory itself stays.
                    if (fileSystem.stat(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }
            if (firstFailure != null) {
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including IOException, without the method
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Bit 0 of the mask selects the empty context, bit 1 selects start mode 1.
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // With bit 0 set, the context argument is replaced entirely. For example, mask 3 gives the
        // empty context and start mode 1.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        int start;
        if ((mask & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        // The scope's context is merged with the given one, so the new coroutine inherits the
        // scope's elements.
        CoroutineContext newContext = CoroutinesKt.newCoroutineContext(scope, context);
        AbstractCoroutine<Unit> coroutine;
        // When CoroutineStart.isLazy reports the mode as lazy, a LazyCoroutine keeps the block for
        // later; otherwise a StandardCoroutine is started at once.
        if (CoroutineStart.isLazy(start)) {
            coroutine = new LazyCoroutine(newContext, block);
        } else {
            coroutine = new StandardCoroutine(newContext, true);
        }
        // The coroutine is passed both as receiver and as completion of the block.
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * trimLeading applies only to the first text node met at this level and is cleared afterwards.
     * Nested containers get their own flag from startsBlock and are marked processed once their
     * subtree is done.
     */
    public static void normalizeWhitespace(Container container, boolean trimLeading) {
        for (Iterator iterator = Collections.unmodifiableList(container.children).iterator(); iterator.hasNext();) {
            Node node = (Node) iterator.next();
            if (node instanceof Container) {
                normalizeWhitespace((Container) node, node.startsBlock());
                ((Container) node).processed = true;
            }
            if (node instanceof TextNode) {
                AttributedNode textNode = (TextNode) node;
                // The regex turns each whitespace run into one space, and the loop below also
                // folds characters that Whitespace.isWhitespace accepts. For example, "  a \t b  "
                // becomes " a b ", which trims to "a b".
                String collapsed = textNode.getAttribute("text_content").replaceAll("\\s+", " ");
                HashSet whitespaceChars = Whitespace.CHARACTERS;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < collapsed.length(); i++) {
                    if (Whitespace.isWhitespace(collapsed.charAt(i))) {
                        // Appends a space only when the builder is empty or its last character is
                        // not whitespace, so adjacent whitespace never doubles.
                        if (builder.length() == 0 || !Whitespace.isWhitespace(builder.charAt(builder.length() - 1))) {
                            builder.append(" ");
                        }
                    } else {
                        builder.append(collapsed.charAt(i));
                    }
                }
                String joined = builder.toString();
                String result;
                if (trimLeading) {
                    result = trimTrailingSpaces(trimLeadingSpaces(joined));
                    trimLeading = false;
                } else {
                    result = trimTrailingSpaces(joined);
                }
                // Text nodes may have no attribute map yet; one is created so the put cannot fail.
                if (textNode.attributes == null) {
                    textNode.attributes = new HashMap<>();
                }
                textNode.attributes.put("text_content", result);
            }
        }
    }

    // Dispatches when needed, otherwise resumes on the thread's unconfined event loop.
    public static final void resumeCancellableWith(Continuation continuation, Object result,
            Function1 onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // Wraps the result together with onCancellation, so a later cancellation can still run
            // the callback.
            Object state = Intrinsics.toState(result, onCancellation);
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            dispatched.getContext();
            boolean dispatchNeeded = dispatcher.isDispatchNeeded();
            int cancelled = 1;
            if (dispatchNeeded) {
                // State and resume mode are stored before dispatch because the dispatched task
                // reads them when it runs.
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                ThreadLocalEventLoop loopHolder = ThreadLocalEventLoop.INSTANCE;
                EventLoop eventLoop = ThreadLocalEventLoop.eventLoop();
                // If an unconfined loop is already running on this thread, the continuation is
                // queued on it instead of being resumed inline, and that loop picks it up.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched.state = state;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // Each increment is matched by exactly one decrementUseCount: after the drain
                    // on the normal path, or before rethrowing when fatal handling itself fails.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = dispatched.getContext().get(Job.Key.INSTANCE);
                        // A missing or active job resumes normally. A cancelled job runs the
                        // onCancellation callback with the cause and resumes with a failure in
                        // place of the result.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            if (state instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) state).onCancellation.invoke(cause);
                            }
                            dispatched.resumeWith(ResultKt.createFailure(cause));
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            Continuation delegate = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = delegate.getContext();
                            // Thread-context elements are installed for the resume and restored in
                            // the finally block. When an UndispatchedCoroutine is tracking the
                            // context, it restores only if clearThreadContext returns true.
                            Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine undispatched;
                            if (oldValue != ThreadContext.NO_THREAD_ELEMENTS) {
                                undispatched = CoroutinesKt.updateUndispatchedCompletion(delegate, context, oldValue);
                            } else {
                                undispatched = null;
                            }
                            try {
                                dispatched.continuation.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContext.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Drains events queued on the unconfined loop during the resume before the
                        // use count drops.
                        while (eventLoop.processUnconfinedEvent()) {}
                    } catch (Throwable e) {
                        try {
                            // Failures from the resume go to handleFatalException; if that also
                            // throws, the count is decremented before rethrowing.
                            dispatched.handleFatalException(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount();
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount();
                }
            }
        } else {
            // Other continuations are resumed directly, and onCancellation is not used for them.
            continuation.resumeWith(result);
        }
    }

    /**
     * Picks one of three start paths by comparing the merged context with the caller's. The value
     * from the start, or from getResult, is returned unchanged.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        CoroutineContext oldContext = completion.getContext();
        CoroutineContext newContext;
        // Contexts with copyable elements are merged through foldCopies instead of a plain plus.
        if (!CoroutinesKt.hasCopyableElements(context)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = CoroutinesKt.foldCopies(oldContext, context, false);
        }
        // Throws at once if the merged context's job is no longer active, before the block starts.
        ContextChecks.ensureActive(newContext);
        Object result;
        // Identical context: the block runs in place through a ScopeCoroutine, with no dispatch
        // and no thread-context change.
        if (newContext == oldContext) {
            ScopeCoroutine coroutine = new ScopeCoroutine<>(newContext, completion);
            result = Coroutines.startUndispatchedOrReturn(coroutine, coroutine, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            // Same interceptor but other elements: runs undispatched and swaps in the new thread
            // context, restoring it in the finally block even if the block throws.
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                UndispatchedCoroutine coroutine = new UndispatchedCoroutine<>(newContext, completion);
                Object oldValue = ThreadContext.updateThreadContext(newContext, null);
                try {
                    result = Coroutines.startUndispatchedOrReturn(coroutine, coroutine, block);
                } finally {
                    ThreadContext.restoreThreadContext(newContext, oldValue);
                }
            } else {
                // Different interceptor: the block is started cancellably through the new
                // dispatcher.
                DispatchedCoroutine coroutine = new DispatchedCoroutine<>(newContext, completion);
                Callbacks.startCoroutineCancellable(block, coroutine, coroutine);
                result = coroutine.getResult();
            }
        }
        return result;
    }

    /**
     * Accepts 0 <= index < size, so size 0 rejects every index. Index 3 with size 3 throws "index
     * (3) must be less than size (3)". A negative size with a non-negative index throws
     * IllegalArgumentException instead.
     */
    public static int checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = Strings.concat("negative size: ", size);
                throw new IllegalArgumentException(sizeMessage);
            }
            message = Messages.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Messages.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public Object currentSize() {
        Handle handle = Registry.INSTANCE;
        // The used-memory figure is narrowed with an int cast and returned boxed.
        return (int) MemoryStats.INSTANCE.usage().used();
    }

    public static Metadata peekMetadata(Source source, boolean parseData) {
        Callbacks predicate;
        // Without parseData, the Callbacks.NO_FRAMES predicate is passed to the parser; with it,
        // no predicate is passed.
        if (parseData) {
            predicate = null;
        } else {
            int qualifiersInit = Qualifiers.classInit;
            predicate = Callbacks.NO_FRAMES;
        }
        Metadata metadata = new QualifierParser(10).peekMetadata(source, predicate);
        // A null result and metadata with no entries both return null, so callers test one case
        // only.
        if (metadata != null && metadata.entries.length != 0) {
            return metadata;
        }
        return null;
    }

    /**
     * Unlike checkElementIndex, index may equal size: with size 3, index 3 passes and 4 throws.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
        return index;
    }

    /**
     * The message must be a String or null, or the cast throws. The value is returned so the call
     * can be used inline.
     */
    public static Object requireNonNull(Object value, Object message) {
        Objects.requireNonNull(value, (String) message);
        return value;
    }

    public static Object checkNotNull(Object value, String template, Object argument) {
        if (value == null) {
            // The template is formatted only when the check fails.
            throw new NullPointerException(Messages.format(template, argument));
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException((String) message);
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Reports the first problem found: a bad start, then an end outside 0..size, then end
            // before start. Start 2, end 1, size 5 gives "end index (1) must not be less than
            // start index (2)".
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException((String) message);
        }
    }

    // Property 99 holds the float side, property 100 the clear side.
    public static void applyFloatAndClear(Map map, ContentWriter writer) {
        String floatValue = (String) map.get("float");
        if (floatValue != null) {
            FloatSide floatSide;
            // Values are compared case-sensitively, and any float value other than "left" or
            // "right" sets no property.
            if ("left".equals(floatValue)) {
                floatSide = FloatSide.LEFT;
                writer.setProperty(99, floatSide);
            } else if ("right".equals(floatValue)) {
                floatSide = FloatSide.RIGHT;
                writer.setProperty(99, floatSide);
            }
        }
        String clearValue = (String) map.get("clear");
        if (clearValue != null) {
            ClearSide clearSide;
            if ("left".equals(clearValue)) {
                clearSide = ClearSide.LEFT;
            } else if ("right".equals(clearValue)) {
                clearSide = ClearSide.RIGHT;
            } else {
                // An unrecognized clear value returns without setting property 100; a float
                // already set stays set.
                if (!"both".equals(clearValue)) {
                    return;
                }
                clearSide = ClearSide.BOTH;
            }
            writer.setProperty(100, clearSide);
        }
    }

    public static Float toFloat(Object value) {
        // A null value gives null; a value that is not a Number throws ClassCastException.
        Number number = (Number) value;
        return number != null ? Float.valueOf(number.floatValue()) : null;
    }

    public static Integer toInteger(Object value) {
        Number number = (Number) value;
        // intValue truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        return number != null ? Integer.valueOf(number.intValue()) : null;
    }

    public static void releaseDocument(PdfDocument document) {
        if (document != null) {
            document.release();
        }
    }

    // Returns the text before the first space or colon.
    public static String firstToken(String text) {
        int indexOf = text.indexOf(32);
        int colonIndex = text.indexOf(58);
        // Uses whichever separator comes first: "a b:c" gives "a", "k:v w" gives "k", and text
        // with neither is returned whole.
        if (indexOf == -1) {
            indexOf = colonIndex;
        } else if (colonIndex != -1) {
            indexOf = Math.min(indexOf, colonIndex);
        }
        return indexOf != -1 ? text.substring(0, indexOf) : text;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void isTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    /**
     * Flattens a name tree into map. Names arrays are read as key/value pairs, with the key
     * decoded from bytes and the value stored as the raw array element. Otherwise each Kids entry
     * is recursed into. A later duplicate key overwrites the earlier one.
     */
    public static void collectNameTree(PdfDictionary node, HashMap map) {
        PdfArray names = (PdfArray) PdfReader.getPdfObject(node.get(PdfNames.NAMES));
        int index = 0;
        if (names != null) {
            int valueIndex;
            // Steps two elements at a time: the key at index, its value at index + 1.
            for (; index < names.size(); index = valueIndex + 1) {
                valueIndex = index + 1;
                map.put(PdfEncodings.convertToString(
                        ((PdfString) PdfReader.getPdfObject(names.get(index))).getBytes(), null),
                        names.get(valueIndex));
            }
        } else {
            PdfArray kids = (PdfArray) PdfReader.getPdfObject(node.get(PdfNames.KIDS));
            if (kids != null) {
                for (; index < kids.size(); index++) {
                    collectNameTree((PdfDictionary) PdfReader.getPdfObject(kids.get(index)), map);
                }
            }
        }
    }

    /**
     * Returns a capacity that holds expectedSize entries at a 0.75 load factor without resizing.
     * For example, 0→1, 2→3, 3→5 and 12→17. Sizes of 2^30 and above give Integer.MAX_VALUE, and
     * negatives are returned unchanged.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static void notEmpty(String text) {
        // Both null and "" are rejected, but whitespace-only text passes.
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void notEmptyWithMessage(String text, String message) {
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    // Falls back to the parent size when the value is missing, invalid or negative.
    public static float resolveFontSize(Node node, float parentSize) {
        String fontSize = node.getAttribute("font-size");
        float size;
        if (fontSize != null && !fontSize.isEmpty()) {
            // Relative values and the keywords larger and smaller are resolved against parentSize;
            // everything else is parsed as an absolute length.
            if (!CssUtils.isRelativeValue(fontSize) && !"larger".equals(fontSize) && !"smaller".equals(fontSize)) {
                size = CssUtils.parseAbsoluteLength(fontSize);
            } else {
                size = CssUtils.parseRelativeValue(fontSize, parentSize);
            }
        } else {
            size = Float.NaN;
        }
        // Zero is accepted as a size. If the parse yields -3 with a parent of 12, the result is
        // 12.
        return !Float.isNaN(size) && !(size < 0.0F) ? size : parentSize;
    }

    /**
     * Keeps only the first entry in the map's iteration order and drops the rest. An empty map
     * makes iterator().next() throw NoSuchElementException, and a null map fails the parameter
     * check.
     */
    public static final Map toSingletonMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singleton, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleton;
    }

    // Strips leading whitespace except line breaks.
    public static String trimLeadingSpaces(String text) {
        if (text == null) {
            return "";
        }
        int index = 0;
        int length = text.length();
        for (; index < length; index++) {
            char charAt = text.charAt(index);
            // Stops at the first non-whitespace character or line break, so " \t\nx" becomes
            // "\nx". A null input gives "".
            if (!Character.isWhitespace(charAt) || charAt == '\n' || charAt == '\r') {
                break;
            }
        }
        return text.substring(index);
    }

    // Strips trailing whitespace except line breaks.
    public static String trimTrailingSpaces(String text) {
        if (text == null) {
            return "";
        }
        int length = text.length();
        if (length > 0) {
            length--;
            for (; length >= 0; length--) {
                char charAt = text.charAt(length);
                // Scans back from the end, so "ab \n  " becomes "ab \n", and an all-whitespace
                // string without line breaks becomes "".
                if (!Character.isWhitespace(charAt) || charAt == '\n' || charAt == '\r') {
                    break;
                }
            }
            if (length < 0) {
                return "";
            }
            length++;
            text = text.substring(0, length);
            return text;
        }
        return text;
    }

    // Builds a name tree with at most 64 entries or kids per node.
    public static PdfDictionary buildNameTree(HashMap map, PdfDocument document) {
        // An empty map gives null rather than an empty tree.
        if (map.isEmpty()) {
            return null;
        }
        String[] keys = new String[map.size()];
        String[] names = (String[]) map.keySet().toArray(keys);
        // Keys are sorted so each node's Limits can be taken as its first and last names.
        Arrays.sort(names);
        // Up to 64 names fit in a single root holding a Names array of alternating keys and
        // values.
        if (names.length <= 64) {
            PdfDictionary dictionary = new PdfDictionary();
            PdfArray array = new PdfArray();
            for (int i = 0; i < names.length; i++) {
                array.add(new PdfString(names[i], null));
                array.add((PdfObject) map.get(names[i]));
            }
            dictionary.put(PdfNames.NAMES, array);
            return dictionary;
        }
        // Leaf count is the ceiling of names.length / 64; for example, 130 names give leaves of
        // 64, 64 and 2.
        int nodeCount = (names.length + 64 - 1) / 64;
        PdfIndirectReference[] references = new PdfIndirectReference[nodeCount];
        for (int node = 0; node < nodeCount; node++) {
            int offset = node * 64;
            int end = Math.min(offset + 64, names.length);
            PdfDictionary leaf = new PdfDictionary();
            PdfArray limits = new PdfArray();
            limits.add(new PdfString(names[offset], null));
            limits.add(new PdfString(names[end - 1], null));
            leaf.put(PdfNames.LIMITS, limits);
            PdfArray entries = new PdfArray();
            for (; offset < end; offset++) {
                entries.add(new PdfString(names[offset], null));
                entries.add((PdfObject) map.get(names[offset]));
            }
            leaf.put(PdfNames.NAMES, entries);
            // Every leaf is added to the document body, and only its indirect reference is kept
            // for the parents.
            references[node] = document.addToBody(leaf).getIndirectReference();
        }
        int span = 64;
        int parentCount;
        // Adds levels while more than 64 nodes remain, with span as the names covered per parent.
        // For 5000 names, 79 leaves give span 4096 and 2 parents: children 0–63 with limits
        // names[0] and names[4095], and children 64–78 with limits names[4096] and names[4999].
        for (; nodeCount > 64; nodeCount = parentCount) {
            span *= 64;
            parentCount = (names.length + span - 1) / span;
            int nextParent;
            for (int parent = 0; parent < parentCount; parent = nextParent) {
                int child = parent * 64;
                int childEnd = Math.min(child + 64, nodeCount);
                PdfDictionary kidsNode = new PdfDictionary();
                PdfArray limits = new PdfArray();
                limits.add(new PdfString(names[parent * span], null));
                limits.add(new PdfString(names[Math.min((nextParent = parent + 1) * span, names.length) - 1], null));
                kidsNode.put(PdfNames.LIMITS, limits);
                PdfArray kids = new PdfArray();
                for (; child < childEnd; child++) {
                    kids.add(references[child]);
                }
                kidsNode.put(PdfNames.KIDS, kids);
                // Overwrites the array in place: parent ≤ parent × 64, so no child reference still
                // to be read is lost.
                references[parent] = document.addToBody(kidsNode).getIndirectReference();
            }
        }
        // The root carries only Kids, with no Limits, and holds at most 64 references.
        PdfArray kids = new PdfArray();
        for (int i = 0; i < nodeCount; i++) {
            kids.add(references[i]);
        }
        PdfDictionary root = new PdfDictionary();
        root.put(PdfNames.KIDS, kids);
        return root;
    }

    /**
     * The value must be a Releasable, or the cast throws ClassCastException.
     */
    @Override
    public void dispose(Object value) {
        ((Releasable) value).release();
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. It never
     * returns; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
