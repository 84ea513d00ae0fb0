/*
 * Adds one element to an accumulated coroutine context as the operation of a fold. An existing
 * element with the same key is replaced, and any continuation interceptor is moved to the end of
 * the result.
 */
package app.shader

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

object ContextCombiner : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        // If the element only replaces what was there, the result is the element alone.
        return if (removed == EmptyCoroutineContext) {
            element
        } else {
            // keep the interceptor last in the context
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) {
                removed + element
            } else {
                // For example, with acc = Job + dispatcher and element = name, the rest is Job and
                // the result is Job + name + dispatcher.
                removed.minusKey(ContinuationInterceptor).let {
                    if (it == EmptyCoroutineContext) element + interceptor
                    else it + element + interceptor
                }
            }
        }

    }
}
