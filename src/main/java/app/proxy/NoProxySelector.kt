/*
 * Makes every URI connect directly, never through a proxy, and ignores connection failures.
 */
package app.proxy

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

object NoProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        // A null URI throws IllegalArgumentException instead of returning a list.
        require(uri != null) { "uri must not be null" }
        return listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        /* Not used */
    }
}
