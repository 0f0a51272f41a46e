package app.interceptor

import coil.annotation.ExperimentalCoilApi
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

/**
 * Handles an [ImageRequest] passed along a [Chain] and produces its [ImageResult].
 */
@ExperimentalCoilApi
interface Interceptor {

    /**
     * An implementation may swap the request before calling chain.proceed, or return a result
     * without calling proceed at all.
     */
    suspend fun intercept(chain: Chain): ImageResult

    interface Chain {

        /** The [ImageRequest] being handled. */
        val request: ImageRequest

        /** The [Size] requested for the image. */
        val size: Size

        /**
         * Passes [request] on along the chain.
         *
         * @return The [ImageResult] for the request.
         */
        suspend fun proceed(request: ImageRequest): ImageResult

        /** Returns a [Chain] using the given [size]. */
        fun withSize(size: Size): Chain
    }

}
