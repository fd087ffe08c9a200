// Stand-in for Crashlytics' middle-out stack trace trimming (the crash SDK can't be had): keeps the first and the
// last frames of a trace longer than 1024, dropping the middle.
package internal;

public final class FallbackTrimmer {
    private static final int MAX_FRAMES = 1024;

    public StackTraceElement[] trim(StackTraceElement[] frames) {
        if (frames.length <= MAX_FRAMES) {
            return frames;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(frames, 0, trimmed, 0, head);
        System.arraycopy(frames, frames.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
