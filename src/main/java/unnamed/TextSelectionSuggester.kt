/*
 * Coroutine that asks a TextClassifier to suggest a selection within a range of text and returns
 * the suggested bounds packed into one value. The suggestion's classification ends up in the
 * holder's cache in one of two ways. When the platform attached a classification (API 31 or
 * later), it is written under the holder's mutex; otherwise classifyCached is called. Fields carry
 * progress across suspensions, and state picks where a resumed call continues.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextSelectionSuggester(
    val range: Long,
    completion: Continuation<Any?>?,
    val holder: TextClassifierWrapper,
    val text: CharSequence,
) : SuspendLambda(2, completion), Function2<TextClassifier, Continuation<Any?>, Any?> {

    /**
     * Holds the classifier passed to invoke, then the TextSelection while the mutex is awaited.
     */
    var pendingSelection: Any? = null
    var classifierHolder: TextClassifierWrapper? = null
    var lastText: CharSequence? = null
    var mutex: SessionMutex? = null
    /**
     * Holds the packed start and end of the suggested selection, which is the result of every
     * completing branch.
     */
    var pendingSelectionStart: Long = 0L
    /**
     * 0 on the first run, 1 while awaiting the mutex, 2 while awaiting classifyCached.
     */
    var state = 0

    /**
     * Builds a new instance with the classifier stored in pendingSelection and runs it right away.
     */
    override fun invoke(classifier: TextClassifier, completion: Continuation<Any?>): Any? =
        (createSuggestCoroutine(completion, classifier) as TextSelectionSuggester).resumeSuspended(Unit)

    override fun createSuggestCoroutine(
        completion: Continuation<Any?>?,
        value: Any?,
    ): Continuation<Any?> {
        val coroutine = TextSelectionSuggester(range, completion, holder, text)
        coroutine.pendingSelection = value
        return coroutine
    }

    override fun resumeSuspended(result: Any?): Any? = when {
        state == 0 -> {
            ResultKt.throwOnFailure(result)
            val classifier = pendingSelection as TextClassifier
            // The request covers the start and end unpacked from range and uses the holder's
            // locales.
            val builder = TextSelection.Request.Builder(
                    text,
                    ValueUtil.start(range),
                    ValueUtil.end(range),
                )
                .setDefaultLocales(holder.buildLocales())
            if (Build.VERSION.SDK_INT >= 31) Api31Helper.configure(builder)
            val selection = classifier.suggestSelection(builder.build())
            // Start and end indexes are packed into one value with MaskUtil.pack.
            val value = MaskUtil.pack(
                selection.selectionStartIndex,
                selection.selectionEndIndex,
            )
            val suspended = COROUTINE_SUSPENDED
            // Below API 31 this branch is always taken; on 31 or later it is taken only when no
            // classification was attached.
            if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
                pendingSelectionStart = value
                // state is set to 2 before classifyCached, so a suspended call resumes straight to
                // returning the packed bounds.
                state = 2
                if (TextClassifierWrapper.classifyCached(
                        holder,
                        text,
                        value,
                        classifier,
                        this,
                    ) == suspended
                ) return suspended
                ValueUtil(value)
            } else {
                // Selection, mutex, holder and text are saved before locking, so a suspended lock
                // can resume in state 1 and finish the same write.
                val sessionMutex = holder.mutex
                pendingSelection = selection
                mutex = sessionMutex
                classifierHolder = holder
                lastText = text
                pendingSelectionStart = value
                state = 1
                // If the lock is taken without suspending, the cache is written inline, and
                // finally unlocks even if the null check or the constructor throws.
                if (sessionMutex.lock(this) == suspended) return suspended
                try {
                    val textClassification = selection.textClassification
                        ?: error("Required value was null.")
                    holder.cachedResult.value = TextClassificationResult(
                        text,
                        value,
                        textClassification,
                    )
                } finally {
                    sessionMutex.unlock(null)
                }
                ValueUtil(value)
            }
        }

        // Resumes after the mutex was acquired: it restores the saved values and performs the same
        // cache write and unlock as the inline path.
        state == 1 -> {
            val value = pendingSelectionStart
            val currentText = lastText ?: error("Required value was null.")
            val currentHolder = classifierHolder ?: error("Required value was null.")
            val sessionMutex = mutex ?: error("Required value was null.")
            val selection = pendingSelection as TextSelection
            // A failure result throws here, before the try, so unlock is not reached on that path.
            ResultKt.throwOnFailure(result)
            try {
                val textClassification = selection.textClassification
                    ?: error("Required value was null.")
                currentHolder.cachedResult.value = TextClassificationResult(
                    currentText,
                    value,
                    textClassification,
                )
            } finally {
                sessionMutex.unlock(null)
            }
            ValueUtil(value)
        }

        // Returns the saved packed bounds; whatever classifyCached produced is not used.
        state == 2 -> {
            val value = pendingSelectionStart
            ResultKt.throwOnFailure(result)
            ValueUtil(value)
        }

        else -> {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            null
        }
    }
}
