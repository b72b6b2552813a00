/*
 * Context keyed by Key objects, with fold, get, minusKey and plus. An Element is a context holding
 * one entry, and ElementOps gives elements their default behaviour by comparing against their own
 * key. Both plus paths fold the right-hand context into the left one with PlusFold. They skip the
 * fold when the right side is EmptyCoroutineContext.instance.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
    <R> R fold(R initial,Function2<? super R,? super Element,? extends R> operation);
    <E extends Element> E get(Key<E> key);
    CoroutineContext minusKey(Key<?> key);
    CoroutineContext plus(CoroutineContext context);


    public static interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);
        Key<?> getKey();

        public static final class ElementOps {


            public static <E extends Element> E get(Element element,Key<E> key) {
                Intrinsics.checkNotNullParameter(key,"key");
                // Keys are compared by equals through areEqual, so an element answers only its own
                // key and yields null for any other key.
                if(!Intrinsics.areEqual(element.getKey(),key)) {
                    element = null;
                }
                return (E)element;
            }

            public static CoroutineContext minusKey(Element element,Key<?> key) {
                Intrinsics.checkNotNullParameter(key,"key");
                // Removing an element's own key leaves the empty context; any other key leaves the
                // element unchanged.
                return Intrinsics.areEqual(element.getKey(),key) ? EmptyCoroutineContext.instance : element;
            }

            public static CoroutineContext plus(Element element,CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context,"context");
                // Example: element A plus a context holding B folds B into A, giving PlusFold's
                // result for (A, B); plus the empty instance returns A itself.
                return context!=EmptyCoroutineContext.instance ? (CoroutineContext)context.fold(element,PlusFold.instance) : element;
            }
        }
    }

    public interface Key<E extends Element> {
    }

    public final class CoroutineContextOps {
        public static CoroutineContext plus(CoroutineContext left,CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context,"context");
            return context!=EmptyCoroutineContext.instance ? (CoroutineContext)context.fold(left,PlusFold.instance) : left;
        }
    }


}
