/*
 * Fold step used by the plus methods to merge contexts. Given the accumulated context and one
 * element, it removes any entry with the element's key from the accumulator and then adds the
 * element. A ContinuationInterceptor found in the accumulator is moved to the outermost position.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PlusFold extends Lambda implements Function2 {

    public static final PlusFold instance = new PlusFold();

    public PlusFold() {
        super(2);
    }

    @Override
    public final Object invoke(Object accumulator, Object element) {
        CoroutineContext acc = (CoroutineContext) accumulator;
        CoroutineContext.Element addedElement = (CoroutineContext.Element) element;
        CoroutineContext result;

        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(addedElement,"element");

        // Removing the key first makes a later element replace an earlier one with the same key.
        CoroutineContext remaining =acc.minusKey(addedElement.getKey());


        if(remaining==EmptyCoroutineContext.instance) {
            result = addedElement;
        } else {
            // the interceptor is kept as the outermost element of the combined context
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)remaining.get(ContinuationInterceptor.InterceptorKey.instance);
            if(continuationInterceptor==null) {
                result = new CombinedContext(remaining,addedElement);
            } else {
                CoroutineContext rest = remaining.minusKey(ContinuationInterceptor.InterceptorKey.instance);
                result = rest==EmptyCoroutineContext.instance
                        ? new CombinedContext(addedElement,continuationInterceptor) :
                        new CombinedContext(new CombinedContext(rest,addedElement),continuationInterceptor);
            }
        }
        return result;
    }
}
