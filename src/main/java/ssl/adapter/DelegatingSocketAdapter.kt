/*
 * Wraps an AdapterFactory and obtains the real SocketAdapter from it lazily. matchesSocket asks
 * the factory directly, but getSelectedProtocol and configureTls go through findDelegate. Until
 * some socket has matched, those two calls do nothing and return null. After that, the one
 * delegate serves every socket.
 */
package ssl.adapter

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(private val socketAdapterFactory: AdapterFactory) : SocketAdapter {

  /**
   * Set at most once and then reused; it is only read and written inside the synchronized
   * findDelegate.
   */
  private var delegate: SocketAdapter? = null

  override val isSupported: Boolean
    get() = true

  /** Creates the delegate once, from the first socket the factory accepts. */
  @Synchronized
  private fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
    if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
      delegate = socketAdapterFactory.createDelegate(sslSocket)
    }
    return delegate
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return socketAdapterFactory.matchesSocket(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    findDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
  }

  interface AdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun createDelegate(sslSocket: SSLSocket): SocketAdapter
  }
}
