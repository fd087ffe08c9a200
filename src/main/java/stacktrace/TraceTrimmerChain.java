/*
 * Combines several TraceTrimmers and applies them only to traces longer than 1024 frames,
 * finishing with FallbackTrimmer when none of them brings the trace within that limit.
 */
package stacktrace;

import internal.FallbackTrimmer;

public final class TraceTrimmerChain implements TraceTrimmer {
    public final FallbackTrimmer fallback;
    public final TraceTrimmer[] trimmers;

    public TraceTrimmerChain(TraceTrimmer... traceTrimmerArr) {
        this.trimmers = traceTrimmerArr;
        this.fallback = new FallbackTrimmer();
    }

    // Tries each trimmer on the original trace until the result fits in 1024 frames.
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] ste) {
        if (ste.length <= 1024) {
            return ste;
        }
        StackTraceElement[] trimmed = ste;
        for (TraceTrimmer trimmer : this.trimmers) {
            if (trimmed.length <= 1024) {
                break;
            }
            // Each trimmer gets the untrimmed input rather than the previous result, so only the
            // last trimmer tried decides the outcome.
            trimmed = trimmer.filter(ste);
        }
        if (trimmed.length > 1024) {
            // Works on the last trimmer's output, or on the original trace when no trimmers were
            // given.
            trimmed = this.fallback.trim(trimmed);
        }
        return trimmed;
    }
}
