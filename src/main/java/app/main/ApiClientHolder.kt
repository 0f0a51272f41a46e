package app.main

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object ApiClientHolder {
    /**
     * Built once, on first access to ApiClientHolder; service below reuses this same config.
     */
    val config: Configuration = Configuration.Builder()
        .connectTimeout(90)
        .useHttps(false)
        .responseTimeout(90)
        .build()
    val service: UploadManager = UploadManager(config)
}
