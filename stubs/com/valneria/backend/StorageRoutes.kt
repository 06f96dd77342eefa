// Stand-in for the object storage service (OSS) the app uploads its images to: on the backend stand-in's own host, it keeps what the SDK PUTs on /BUCKET/KEY (path style, as the SDK addresses an IP host) and serves it back on GET.
package com.valneria.backend

import com.sun.net.httpserver.HttpExchange

internal class StoredObject(val type: String, val bytes: ByteArray)

/** Stores a PUT object or serves a stored one; false for any other request. */
internal fun BackendStandIn.storageRoute(exchange: HttpExchange): Boolean {
    val path = exchange.requestURI.path
    when {
        exchange.requestMethod == "PUT" -> {
            val bytes = exchange.requestBody.readBytes()
            objects[path] = StoredObject(exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream", bytes)
            log("PUT $path -> ${bytes.size} bytes")
            exchange.sendResponseHeaders(200, -1)
        }
        // A key that was never PUT gives false here and falls through to the other routes, whereas
        // the object storage service itself answers a GET for a missing key with 404.
        exchange.requestMethod == "GET" && path in objects -> {
            val stored = objects.getValue(path)
            exchange.responseHeaders.add("Content-Type", stored.type)
            exchange.sendResponseHeaders(200, stored.bytes.size.toLong())
            exchange.responseBody.write(stored.bytes)
        }
        else -> return false
    }
    exchange.close()
    return true
}
