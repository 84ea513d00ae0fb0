package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object HandlerFactory
{

    // Null when building the main-thread handler throws, since runCatching swallows any failure.
    private val holder: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

    /** gets handler with desired sync/async mode. **/
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        /* api 28 has its own new methods for this */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // API 28 and up offers Handler.createAsync, so it is called reflectively here.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler

        /* below api 28: look up the constructor that takes the async flag */
        val refMethod = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor the handler is synchronous, so async mode is best
            // effort.
            return Handler(looper) // runs sync...
        }

        return refMethod.newInstance(looper, null, true)
    }


}
