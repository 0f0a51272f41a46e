/*
 * Describes the TLS operations a platform adapter supplies for sockets it matches. The
 * trust-manager and socket-factory hooks default to null and false unless overridden.
 */
package ssl.adapter

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

interface SocketAdapter {
  fun matchesSocket(sslSocket: SSLSocket): Boolean
  fun getSelectedProtocol(sslSocket: SSLSocket): String?
  @Throws(IllegalAccessException::class)
  fun buildTrustManager(sslSocketFactory: SSLSocketFactory) : X509TrustManager? = null
  fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory) : Boolean = false
  fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
  val isSupported: Boolean
}
