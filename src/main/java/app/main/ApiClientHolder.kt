package app.main

import android.net.Uri
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object ApiClientHolder {
    /**
     * Built once, on first access to ApiClientHolder; service below reuses this same config.
     */
    val config: Configuration = Configuration.Builder()
        .connectTimeout(90)
        // https, unless the backend setting names a plain http server
        .useHttps(System.getProperty("sneakers.backend")?.startsWith("http:") != true)
        .responseTimeout(90)
        // the setting that points the app at another backend sends the uploads there too
        .apply { System.getProperty("sneakers.backend")?.let { zone(FixedZone(arrayOf(Uri.parse(it).authority))) } }
        .build()
    val service: UploadManager = UploadManager(config)
}
