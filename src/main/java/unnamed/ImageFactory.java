/*
 * Builds images from a request origin, a transformation index and a context map. create is the
 * short form: it passes startContext as the last callback and null for onFinish.
 */
package unnamed;

import java.util.Map;

public interface ImageFactory extends ScaleScope {

    default ImageOutcome create(int requestOrigin, int transformationIndex, Map fetchContext, ValueTransform startContext) {
        return createWithCallbacks(requestOrigin, transformationIndex, fetchContext, null, startContext);
    }

    ImageOutcome createWithCallbacks(int requestOrigin, int transformationIndex, Map fetchContext, ValueTransform onFinish, ValueTransform onProgress);
}
