/*
 * Runs Android text classification for a text range and caches the last result, so a repeat
 * request for the same text and range is skipped. classifyText rejects empty text or a collapsed
 * range; otherwise it launches a kind 5 LambdaCoroutine on the dispatcher, which calls
 * classifyCached with the classifier. The mutex guards only reading and writing the cache, not the
 * classification call, so two concurrent requests for the same input may both classify.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import java.util.Arrays
import java.util.Locale

class TextClassifierWrapper(
    val dispatcher: CoroutineDispatcherRef,
    val context: Context,
    val settings: Settings,
    val localePrefs: LocaleHolder?,
) {
    @JvmField
    var textClassifier: TextClassifier? = null

    val mutex: Mutex = Mutex()
    val cachedResult: StateHolder<LongId?> = StateFactory.mutableStateOf(null)
    val lock: Any = Any()

    fun buildLocales(): LocaleList {
        val d = localePrefs
        if (d != null) {
            // Preferred locales are used in their stored order when present; otherwise only the
            // first current locale is used.
            val list = ArrayList<Locale>(CollectionUtils.size(d, 10))
            for (u in d.locales) {
                list.add(u.locale)
            }
            val locales = list.toTypedArray()
            val locales1 = Arrays.copyOf(locales, locales.size)
            return LocaleList(*locales1)
        }
        return LocaleList(LocaleProvider.instance.current().locales[0].locale)
    }

    suspend fun classifyText(sequence: CharSequence, range: Long): Any? {
        // Empty text or a collapsed range returns Unit without launching anything.
        if (sequence.length == 0 || TextRanges.isCollapsed(range)) {
            return Unit
        }
        val block = LambdaCoroutine(range, this, sequence)
        return Coroutines.launch(dispatcher, ClassifierTask(this, block, null, 14))
    }

    companion object {
        @JvmStatic
        suspend fun classifyCached(
            wrapper: TextClassifierWrapper,
            text: CharSequence,
            range: Long,
            classifier: TextClassifier,
        ) {
            val cached = wrapper.cachedResult
            val mutex = wrapper.mutex
            mutex.lock()
            try {
                // Skip classification when the same text and range were already classified.
                val value = cached.value
                // component1 is the text and component2 the range, matching the LongId constructor
                // order, and both must match to skip.
                if (value != null && range == value.component2() && text == value.component1()) {
                    return
                }
            } finally {
                mutex.unlock(null)
            }

            val builder = TextClassification.Request.Builder(text, TextRanges.start(range), TextRanges.end(range))
            val request = builder.setDefaultLocales(wrapper.buildLocales()).build()
            val result = classifier.classifyText(request)

            // The lock was released during classification, so a result written by another call in
            // the meantime is overwritten here.
            mutex.lock()
            try {
                cached.value = LongId(text, range, result)
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
