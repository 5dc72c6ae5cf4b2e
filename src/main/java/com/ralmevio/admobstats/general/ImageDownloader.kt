/*
 * Downloads an image over HTTPS on the IO dispatcher and decodes it into a Bitmap. It returns null
 * when the status is not 200, when any exception occurs, or when BitmapFactory cannot decode the
 * stream.
 */
package com.ralmevio.admobstats.general

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadImageFromPath(path: String): Bitmap? {
    return withContext(Dispatchers.IO) { // Realizar la descarga en un hilo de fondo
        var bitmap: Bitmap? = null
        try {
            val url = URL(path)
            val connection = url.openConnection() as HttpsURLConnection
            connection.doInput = true
            connection.connect()
            val responseCode = connection.responseCode
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                // The stream is closed also when decoding throws.
                connection.inputStream.use { bitmap = BitmapFactory.decodeStream(it) }
            }
            connection.disconnect()
        } catch (e: Exception) {
            Log.e("SP ------>>", "downloadImageFromPath() --> ERROR: $e")
        }
        // The last expression of the withContext block becomes the function's return value.
        bitmap
    }
}
