/*
 * Decodes a drawable resource, passes it through ImageFilter.desaturate, then sets the result on
 * placeholderView on the main thread. launchIn starts this work in the caller's scope. When the
 * work ends, attachListener is removed from view whether or not the bitmap was shown.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** decodes the thumbnail bitmap and shows it on the main thread. **/
internal class BitmapLoadCoroutine(
        private val view: View,
        private val attachListener: ViewScopeDetacher,
        private val imageView: ImageView,
        private val resId: Int,
        private val filter: ImageFilter,
        private val greyed: Boolean,
        private val placeholderView: ImageView,
){

    fun launchIn(scope: CoroutineScope) = scope.launch { loadBitmap() }

    private suspend fun CoroutineScope.loadBitmap() {
        val bitmap: Bitmap? = try {
            imageView.context.resources.run {
                val opts = BitmapFactory.Options()
                // A sample size of 4 decodes a quarter of each dimension, so a 400x400 resource
                // becomes 100x100.
                opts.inSampleSize = 4
                val bmp = BitmapFactory.decodeResource(this, resId, opts)
                ImageFilter.desaturate(filter, bmp, greyed)
            }
        } catch (x: Exception) {
            // A failed decode or filter is printed and yields null, which clears the placeholder.
            x.printStackTrace()
            null
        }
        val job = coroutineContext[Job]
        // This is true when there is no Job or the Job is still active, so a cancelled load skips
        // the UI update.
        if (job?.isActive != false) {
            try {
                withContext(Dispatchers.Main) {
                    placeholderView.setImageBitmap(bitmap)
                }
            } catch (x: Exception) {
                x.printStackTrace()
            }
        }
        view.removeOnAttachStateChangeListener(attachListener)
    }


}
