package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fold step for plus: adds one element to the accumulated context, replacing any element that has
 * the same key.
 */
public final class PlusFold extends Lambda implements Function2 {

    public static final PlusFold instance = new PlusFold();

    public PlusFold() {
        super(2);
    }

    @Override
    public final Object invoke(Object accumulator, Object element) {
        CoroutineContext acc = (CoroutineContext) accumulator;
        CoroutineContext.Element element1 = (CoroutineContext.Element) element;
        CoroutineContext coroutineContext;

        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element1,"element");

        // Dropping the key first makes the incoming element win over an earlier one with the same
        // key.
        CoroutineContext minusKeyed =acc.minusKey(element1.getKey());
        EmptyCoroutineContext emptyCoroutineContext2 = EmptyCoroutineContext.instance;


        // If nothing else remains, the result is the element alone.
        if(minusKeyed==emptyCoroutineContext2) {
            coroutineContext = element1;
        } else {
            int keyIndex = ContinuationInterceptor.keyIndex;
            // the interceptor is kept as the outermost element of the combined context
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)minusKeyed.get(ContinuationInterceptor.InterceptorKey.instance);
            if(continuationInterceptor==null) {
                coroutineContext = new CombinedContext(minusKeyed,element1);
            } else {
                CoroutineContext coroutineContext7 = minusKeyed.minusKey(ContinuationInterceptor.InterceptorKey.instance);
                coroutineContext = coroutineContext7==emptyCoroutineContext2
                        ? new CombinedContext(element1,continuationInterceptor) :
                        new CombinedContext(new CombinedContext(coroutineContext7,element1),continuationInterceptor);
            }
        }
        return coroutineContext;
    }
}
